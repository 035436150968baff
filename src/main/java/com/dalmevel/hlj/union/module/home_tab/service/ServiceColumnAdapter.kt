/*
 * Renders each ServiceModel as a titled section holding a four-column grid of its children, each
 * grid backed by its own ServiceChildColumnAdapter. A tap on a child cell is passed to the invoke
 * callback with the matching MyColumnModel.
 */
package com.dalmevel.hlj.union.module.home_tab.service

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.module.home_tab.my.MyColumnModel

class ServiceColumnAdapter(
    var dataList: List<ServiceModel>,
    var invoke: (model: MyColumnModel?) -> Unit
) :
    BaseQuickAdapter<ServiceModel, BaseViewHolder>(R.layout.layout_service_item, dataList as MutableList) {

    override fun convert(holder: BaseViewHolder, item: ServiceModel) {
        holder.setText(R.id.tv_title, item.name)
        val rv = holder.getView(R.id.rv) as RecyclerView

        // A new layout manager and child adapter are made on every bind, so a recycled row keeps
        // nothing from its previous section.
        rv.layoutManager = GridLayoutManager(context, 4)
        // A null childList becomes an empty grid with no cells.
        val childList = item.childList ?: ArrayList<MyColumnModel>()

        val childAdapter = ServiceChildColumnAdapter(childList)
        childAdapter.setOnItemClickListener { adapter, view, positions ->
            invoke(item.childList?.get(positions))
        }
        rv.adapter = childAdapter

        // the last item fills the parent, the others wrap their content
        if (holder.adapterPosition == (dataList.size - 1)) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; both branches set the height because a
            // recycled row keeps its previous value. With 5 sections, only position 4 fills.
            holder.itemView.layoutParams.height = -1
        } else {
            holder.itemView.layoutParams.height = -2
        }

    }
}
