/*
 * onAttach stores the context. onCreateView builds fragment_base around the subclass's top and
 * content layouts and wires the error and empty views to their retry hooks, and onViewCreated then
 * hands control to the subclass. The loading, error and empty views all go through showState,
 * which leaves at most one of them visible. The coroutine scope comes from MainScope delegation
 * and ends in onDestroy, not when the view is destroyed.
 */
package lib.core.app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.LayoutRes
import app.ui.ext.showNormalToast
import com.dalmevel.hlj.union.R
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 页面碎片基类（fragment_base）：顶部布局加内容布局，内容之上可显示加载中、出错（点击重试 onErrorRetry）、
 * 空数据（点击重试 onEmptyRetry）状态。视图创建后先 initView 后 initData；碎片销毁时取消其协程。
 */
abstract class CoreFragment : Fragment(), CoroutineScope by MainScope() {

    /**
     * Set in onAttach. Reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    val context2: Context
        get() = requireContext()

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun onEmptyRetry()

    protected abstract fun onErrorRetry()

    protected open fun getTopLayoutId(): Int = 0

    open fun `_$_clearFindViewByIdCache`() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutRes.fragment_base, container, false)
        // The top layout is optional, and 0 skips it.
        if (getTopLayoutId() != 0) inflater.inflate(getTopLayoutId(), root.findViewById(R.id.base_top), true)
        // The content layout is inflated without a check, so getLayoutId must return a real layout
        // id.
        inflater.inflate(getLayoutId(), root.findViewById(R.id.base_content), true)
        root.findViewById<View>(R.id.base_error).setOnClickListener { onErrorRetry() }
        root.findViewById<View>(R.id.base_empty).setOnClickListener { onEmptyRetry() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroy() {
        // The scope is cancelled at onDestroy, not onDestroyView. A coroutine still running after
        // the view is gone that calls showState reaches requireView, which throws when there is no
        // view.
        cancel()
        super.onDestroy()
    }

    private fun showState(id: Int) {
        for (state in intArrayOf(R.id.base_loading, R.id.base_error, R.id.base_empty)) {
            // For example, showError passes base_error: that view becomes VISIBLE, and
            // base_loading and base_empty become GONE.
            requireView().findViewById<View>(state).visibility = if (state == id) View.VISIBLE else View.GONE
        }
    }

    fun showLoading() = showState(R.id.base_loading)

    fun showError() = showState(R.id.base_error)

    fun showEmpty() = showState(R.id.base_empty)

    /** Back to the content: every state view hidden. */
    fun hideLoading() = showState(0)

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }

    fun showNormalToast(msg: String) {
        requireContext().showNormalToast(msg)
    }

    /** A confirm popup: 取消 closes it, the confirm button closes it and runs confirm. */
    fun showConfirmPopup(title: String, content: String, confirmText: String, confirm: () -> Unit) {
        XPopup.Builder(requireContext()).asConfirm(title, content, "取消", confirmText, { confirm() }, null, false).show()
    }
}
