/*
 * Renders each parent entry as a row whose root view is a RecyclerView, filled with a four-column
 * grid of that entry's column items through HomeColumnAdapter. A tap on a cell is passed up, with
 * that cell's position and entry, to the listener given to setOnChildClickListener.
 */
package com.dalmevel.hlj.union.module.home_tab.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevel.hlj.union.R

class HomeColumnAdapterParent(private val dataList: MutableList<HomeColumnParent>) : BaseQuickAdapter<HomeColumnParent, BaseViewHolder>(R.layout.layout_column_parent, dataList) {

    override fun convert(holder: BaseViewHolder, item: HomeColumnParent) {
        item.dataList?.let {
            holder.itemView.let { itemView ->

                val recyclerView = itemView as RecyclerView

                recyclerView.layoutManager = GridLayoutManager(context, 4)
                val adapter = HomeColumnAdapter(it)
                adapter.setOnItemClickListener { _, _, position ->
                    onChildClickListener?.invoke(position, it[position])
                }
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Must be set before any cell is tapped, because reading an unset lateinit property throws.
     */
    private lateinit var onChildClickListener: (position: Int, item: HomeModel.HomeColumn) -> Unit

    fun setOnChildClickListener(listener: (position: Int, item: HomeModel.HomeColumn) -> Unit) {
        onChildClickListener = listener
    }
}
