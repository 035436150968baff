/*
 * Gives list rows a holder that remembers each child view the first time it is looked up by id, so
 * later lookups skip the view tree search. setText is built on that cache and returns the holder,
 * so calls can be chained. The Factory either inflates a row layout or wraps a view that already
 * exists.
 */
package app.ui.recycler

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项的ViewHolder
 *
 */
class ItemViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

    /**
     * Keyed by view id; a slot is filled on the first getView call for that id.
     */
    private val views: SparseArray<View> = SparseArray()

    fun getItemView(): View {
        return this.itemView
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(layId: Int): T {
        var view: View? = views.get(layId)
        // An id that is not found also caches null, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(layId)
            views.put(layId, view)
        }
        // The cast is unchecked, so asking for the wrong view type fails where the result is used,
        // not here.
        return view as T
    }

    fun setText(id: Int, text: CharSequence): ItemViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    /**
     * Factory 提供 createFromLayout 和 createFromView 两个方法 用来创建RecyclerView.ViewHolder
     *
     */
    companion object Factory {
        fun createFromLayout(context: Context, parent: ViewGroup, layoutId: Int): ItemViewHolder {
            // Passing false sizes the row against the parent without attaching it, since
            // RecyclerView attaches rows itself.
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ItemViewHolder(view)
        }

        fun createFromView(itemView: View): ItemViewHolder {
            return ItemViewHolder(itemView)
        }
    }

}
