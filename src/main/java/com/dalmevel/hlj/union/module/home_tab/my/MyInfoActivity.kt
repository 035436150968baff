/*
 * Shows and edits the signed-in user's profile: avatar, nickname, real name and sex, read from and
 * written back to the user info held by App. Each row's click is debounced first. The avatar row
 * picks a photo from the camera or gallery and uploads it. The nickname and name rows open
 * UpdateActivity for a result, and the sex row picks from a list popup. Edits end in
 * updateUserInfo or updateHead, which call the server, store the changed field through
 * App.saveUserInfo and call refreshUserInfo to redraw every row from that stored copy.
 */
package com.dalmevel.hlj.union.module.home_tab.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.ViewIds
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.common.GlideImageEngine
import com.dalmevel.hlj.union.common.MyUtils
import com.dalmevel.hlj.union.common.getLastClickTime
import com.dalmevel.hlj.union.common.getTextString
import com.dalmevel.hlj.union.common.setLastClickTime
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.image.ImageLoader
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import app.network.ext.showErrorToast
import app.network.ext.showNormalToast
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.withPermissionsCheck
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

/**
 * initData and both retry hooks are empty, so all setup happens in init.
 */
class MyInfoActivity : BaseActivity() {

    override fun initData() {

    }

    override fun onEmptyRetry() {

    }

    override fun onErrorRetry() {

    }

    /**
     * The layout must contain every ViewIds view looked up here, because the findViewById results
     * are used without null checks.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_my_info
    }

    /**
     * Wires the four rows, then fills them once from the stored user info.
     */
    override fun init() {
        setTitleText("个人信息")
        // 头像
        val viewHead: View = findViewById<View>(ViewIds.view_head)
        viewHead.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Debounce: a click counts only if more than 800 ms have passed since the last
            // accepted click on this view. With the last accepted click at 1000 ms, a click at
            // 1500 ms is dropped and one at 1900 ms passes. A Checkable view skips the check. The
            // time is kept on the view through setLastClickTime.
            if (currentTime - viewHead.getLastClickTime() > 800 || viewHead is Checkable) {
                viewHead.setLastClickTime(currentTime)
                showPhotoSourceDialog()
            }
        }
        // 昵称栏目
        val nickname = findViewById<TextView>(ViewIds.my_info_nc)
        val viewNc: View = findViewById<View>(ViewIds.view_nc)
        // The on-screen nickname is passed as the old value, so UpdateActivity starts from what
        // the user currently sees.
        viewNc.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewNc.getLastClickTime() > 800 || viewNc is Checkable) {
                viewNc.setLastClickTime(currentTime)
                // 修改昵称
                openUpdateActivity("昵称", "nickname", nickname.getTextString())
            }
        }
        // 姓名栏目
        val name = findViewById<TextView>(ViewIds.my_info_name)
        val viewName: View = findViewById<View>(ViewIds.view_name)
        viewName.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewName.getLastClickTime() > 800 || viewName is Checkable) {
                // Name edits are allowed only while the stored user info has no memberInfo,
                // including when no user info is stored at all.
                viewName.setLastClickTime(currentTime)
                // 没有会员信息时才能编辑姓名
                if (App.getInstance().getUserInfo()?.memberInfo == null) {
                    // 打开修改姓名
                    openUpdateActivity("姓名", "realName", name.getTextString())
                }
            }
        }
        // 性别栏目
        val viewSex: View = findViewById<View>(ViewIds.view_sex)
        viewSex.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewSex.getLastClickTime() > 800 || viewSex is Checkable) {
                // The popup's text argument is unused: index 0 is sent as "1" and index 1 as "2".
                viewSex.setLastClickTime(currentTime)
                // 没有会员信息时才能编辑性别
                if (App.getInstance().getUserInfo()?.memberInfo == null) {
                    // 打开修改性别，提交的值为选中位置加一
                    showListPopup(
                        R.array.sexArray
                    ) { index, text ->
                        updateUserInfo("sex", (index + 1).toString())
                    }
                }
            }
        }
        // Runs after the listeners are set so the rows and arrow icons match the stored user info
        // before any edit.
        refreshUserInfo()
    }

    // 显示选择头像方式的对话框
    private fun showPhotoSourceDialog() {
        showListPopup(R.array.selectPhotoItems) { index, _ ->
            onPhotoOptionSelected(index)
        }
    }

    // 处理点击选择的是打开相机还是打开相册
    // 0：相机；1：打开相册
    private fun onPhotoOptionSelected(index: Int) {
        // Indices follow the order of R.array.selectPhotoItems, and any index other than 0 or 1
        // does nothing.
        when(index) {
            0 -> {
                openCamera2()
            }
            1 -> {
                choosePhoto()
            }
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera2() {
        // Camera and storage-write permissions must both be granted before the camera opens. A
        // rationale request simply proceeds, and denial and never-ask-again both only show a
        // toast.
        withPermissionsCheck(
            *arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onShowRationale = ::requestPermission,
            onPermissionDenied = ::openCameraDenied,
            onNeverAskAgain = ::openCameraNeverAskAgain
        ) {
            // The photo is cropped to a square with a round dimmed overlay and then compressed, so
            // the result's compressPath points to the file that gets uploaded.
            PictureSelector.create(this@MyInfoActivity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .circleDimmedLayer(true)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .withAspectRatio(1, 1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // onResult Callback
                        if (result != null)
                            // Only the first item is used, and a null result does nothing.
                            updateHead(File(result[0].compressPath))
                    }

                    override fun onCancel() {
                        // onCancel Callback
                    }
                })
        }
    }

    private fun openCameraDenied() {
        showErrorToast("没有相机权限!")
    }

    private fun openCameraNeverAskAgain() {
        showErrorToast("没有相机权限!")
    }

    /**
     * 从相册选择一张图片作为头像
     */
    private fun choosePhoto() {
        // Same flow as openCamera2, but it needs storage read and write permissions.
        withPermissionsCheck(
            *arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onShowRationale = ::requestPermission,
            onPermissionDenied = ::choosePhotoDenied,
            onNeverAskAgain = ::choosePhotoNeverAskAgain
        ) {
            // Exactly one image can be picked, a photo can also be taken from inside the gallery,
            // and the same square crop and compression as the camera path apply.
            PictureSelector.create(this@MyInfoActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 显示列数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)
                .enableCrop(true)
                .imageFormat(".png")
                .compress(true)// 是否压缩
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .withAspectRatio(1, 1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // 结果回调
                        if (result != null)
                            updateHead(File(result[0].compressPath))
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
        }
    }

    private fun choosePhotoDenied() {
        showErrorToast("没有文件读写权限!")
    }

    private fun choosePhotoNeverAskAgain() {
        showErrorToast("没有文件读写权限!")
    }

    /**
     * 继续权限申请
     *
     * @param request 权限请求
     */
    private fun requestPermission(request: PermissionRequest) {
        // Proceeding at once asks the system again without showing any explanation to the user.
        request.proceed()
    }

    /**
     * 上传头像
     */
    private fun updateHead(file: File) {
        // The file goes into a multipart part named "file", and the same part is used by both
        // uploads below.
        val surfaceBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, surfaceBody)
        // This part is sent only with uploadOssFile.
        val codePart = MultipartBody.Part.createFormData("tenantCode", "123");
        // 上传头像文件，再用返回的地址更新资料
        launch(ApiExceptionHandler { showNormalToast(it.errorMessage) }) {
            // First upload: uploadOssFile returns data from which "src" is read, and that address
            // is then sent as avatar together with the account as mobile. Nothing from this path
            // is stored locally.
            val resultDjHead = withContext(dispatcher) {
                ApiClientFactory.createService(ApiService::class.java).uploadOssFile(body, codePart)
            }
            val mData = resultDjHead.data
            // A null data or missing "src" gives an empty avatar string.
            val src = mData?.get("src")?.asString ?: ""
            // 更新头像
            val param = hashMapOf(
                "avatar" to src,
                "mobile" to (App.getInstance().getUserInfo()?.account ?: "")
            )
            val resultDjInfo = withContext(dispatcher) {
                ApiClientFactory.createService(ApiService::class.java).updateUserPhone(MyUtils.toJsonBody(param))
            }
        }
        // Second upload, launched right after the first without waiting for it. On error it
        // dismisses the loading dialog before the toast so the dialog does not stay up.
        launch(ApiExceptionHandler {
            dismissLoading()
            showNormalToast(it.errorMessage)
        }) {
            showLoading()
            val result = withContext(dispatcher) {
                ApiClientFactory.createService(ApiService::class.java).uploadHead(body)
            }
            dismissLoading()
            showNormalToast(result.msg)
            val url = result.data
            // If data is null the message is still shown, but the stored avatar stays unchanged.
            if (url != null) {
                // 刷新头像
                val userInfo = App.getInstance().getUserInfo()
                userInfo?.avatar = url
                App.getInstance().saveUserInfo(userInfo)
                refreshUserInfo()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1108 is the request code from openUpdateActivity, so other results and cancelled edits
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1108) {
            if (data != null) {
                val keyName = data.getStringExtra("key_name") ?: ""
                // 获取新的资料
                val result = data.getStringExtra("result") ?: ""
                var urlKey = ""
                // Only nickname and realName map to a row, and any other key gives 0, so nothing
                // is shown or sent. urlKey equals keyName in both cases and is the field name sent
                // to the server.
                val viewId = when(keyName) {
                    "nickname" -> {
                        urlKey = keyName // 昵称
                        ViewIds.my_info_nc
                    }
                    "realName" -> {
                        urlKey = keyName
                        ViewIds.my_info_name
                    }
                    else -> 0
                }
                if (viewId != 0) {
                    // 设置本地新渲染上去
                    val tv = findViewById<TextView>(viewId)
                    // The row shows the new text at once. If the server call fails, the text stays
                    // until the next refreshUserInfo.
                    tv.text = result
                    // 将新的昵称，姓名提交给服务器
                    updateUserInfo(urlKey, result)
                }
            }
        }
    }

    /**
     * 更新资料
     */
    private fun updateUserInfo(key: String, value: String) {
        // data always ends up with realName, nickname and sex: the changed field from value, the
        // other two from the rows. For example, a nickname change to "A" while the sex row shows
        // "女" gives nickname "A", realName from the name row and sex "2". param carries only the
        // changed key and the account.
        showLoading()
        // 提交给服务器的完整资料
        val data = HashMap<String, String>()
        // 哪个值改变了，就提交哪个改变的值到服务器
        val param = hashMapOf(
            key to value,
            "mobile" to (App.getInstance().getUserInfo()?.account ?: "")
        )
        // 设置真正需要改变的数据，如姓名，性别，昵称
        data[key] = value
        // 补全其余资料
        when(key) {
            "realName" -> {
                // 取出昵称和性别
                val nickname = findViewById<TextView>(ViewIds.my_info_nc)
                data["nickname"] = nickname.getTextString()
                val sex = findViewById<TextView>(ViewIds.my_info_sex)
                // The sex TextView is turned back into a code: "男" gives "1", "女" gives "2", and
                // anything else keeps the stored code.
                data["sex"] = when (sex.getTextString()) { "男" -> "1"; "女" -> "2"; else -> App.getInstance().getUserInfo()?.sex ?: "" }
            }
            "nickname" -> {
                // 取出姓名和性别
                val name = findViewById<TextView>(ViewIds.my_info_name)
                // The name row's text is sent as it is shown, even if it is empty.
                data["realName"] = name.getTextString()
                val sex = findViewById<TextView>(ViewIds.my_info_sex)
                data["sex"] = when (sex.getTextString()) { "男" -> "1"; "女" -> "2"; else -> App.getInstance().getUserInfo()?.sex ?: "" }
            }
            "sex" -> {
                // 取出姓名和昵称
                val name = findViewById<TextView>(ViewIds.my_info_name)
                data["realName"] = name.getTextString()
                val nickname = findViewById<TextView>(ViewIds.my_info_nc)
                // For a sex change, value is already the code from the popup, so only the text
                // rows are read.
                data["nickname"] = nickname.getTextString()
            }
        }
        // 提交参数
        launch(ApiExceptionHandler { showNormalToast(it.errorMessage) }) {
            // This runs alongside MyUtils.updateUserInfo with only the changed key and the account
            // as mobile. Its errors are shown as a toast but do not affect the local save.
            withContext(dispatcher) {
                ApiClientFactory.createService(ApiService::class.java).updateUserPhone(MyUtils.toJsonBody(param))
            }
        }

        // The full map goes through MyUtils.updateUserInfo. Both callbacks dismiss the loading
        // dialog shown at the start. On success, only the changed key is written into the stored
        // user info.
        MyUtils.updateUserInfo(
            this,
            data,
            value,
            successCall = { msg: String, v: String ->
                dismissLoading()
                // 成功啦
                showNormalToast(msg)
                // 更新本地保存的用户信息
                val userInfo = App.getInstance().getUserInfo()
                when(key) {
                    "realName" -> {
                        userInfo?.realName = value
                    }
                    "nickname" -> {
                        userInfo?.nickname = value
                    }
                    "sex" -> {
                        // Sex is stored from v, which the success callback passes back, not from
                        // value.
                        userInfo?.sex = v
                    }
                }
                // 存储更新
                App.getInstance().saveUserInfo(userInfo)
                // 刷新视图
                refreshUserInfo()
            },
            error =  {
                // 提交错误
                dismissLoading()
                showNormalToast(it)
            }
        )
    }

    /**
     * 打开修改昵称，姓名的界面
     */
    private fun openUpdateActivity(title: String, key: String, oldValue: String) {
        // key_name comes back in the result intent and selects the row in onActivityResult.
        val intent = Intent(context, UpdateActivity::class.java)
        intent.putExtra("title", title) // 设置标题
        intent.putExtra("old_value", oldValue) // 设置旧值
        intent.putExtra("key_name", key) // 设置 KEY
        // 1108 must match the check in onActivityResult.
        startActivityForResult(intent, 1108)
    }

    /**
     * 刷新用户资料
     */
    private fun refreshUserInfo() {
        // If no user info is stored, the texts and avatar are left as they are, but the arrows
        // below are still updated.
        val userInfo = App.getInstance().getUserInfo()
        if (userInfo != null) {
            // 设置头像
            val sdv = findViewById<SimpleDraweeView>(ViewIds.my_info_sdv)
            ImageLoader.with(sdv)
                .load(userInfo.avatar ?: "")
            // 展示昵称
            val nc = findViewById<TextView>(ViewIds.my_info_nc)
            nc.text = userInfo.nickname
            // 展示姓名
            val name = findViewById<TextView>(ViewIds.my_info_name)
            name.text = userInfo.realName
            // 展示性别
            val sex = findViewById<TextView>(ViewIds.my_info_sex)
            // The sex row shows App's sexText, not the raw code in userInfo.sex.
            sex.text = App.getInstance().sexText
        }
        // 右侧箭头，有会员信息时隐藏
        val rightIcon3 = findViewById<ImageView>(ViewIds.right_icon3)
        val rightIcon4 = findViewById<ImageView>(ViewIds.right_icon4)
        // The arrows show under the same condition the name and sex click handlers check before
        // allowing an edit.
        if (userInfo?.memberInfo == null) {
            rightIcon3.visibility = View.VISIBLE
            rightIcon4.visibility = View.VISIBLE
        } else {
            rightIcon3.visibility = View.GONE
            rightIcon4.visibility = View.GONE
        }
    }

    /**
     * Keeps the title bar shown for the title set in init.
     */
    override fun isTitleVisible(): Boolean {
        return true
    }
}
