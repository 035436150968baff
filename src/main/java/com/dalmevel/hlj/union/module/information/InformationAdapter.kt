/*
 * Multi-type adapter that chooses a provider for each row from InformationModel.showType.
 */
package com.dalmevel.hlj.union.module.information

import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 资讯列表适配器
 */
class InformationAdapter(dataList: MutableList<InformationModel>) : BaseProviderMultiAdapter<InformationModel>(dataList) {

    init {
        addItemProvider(InformationProvider1())
        addItemProvider(InformationProvider2())
        addItemProvider(InformationProvider3())
        addItemProvider(InformationProvider4())
        addItemProvider(InformationProvider5())
    }

    /**
     * Each call rewrites showType for every item, not only the one at position: infoType 1 or 2
     * becomes 2, 3 becomes 0 and 4 becomes 4, and any other infoType keeps the server's
     * templateType. For example, an item with infoType 3 goes to the provider whose view type is
     * 0.
     */
    override fun getItemType(data: List<InformationModel>, position: Int): Int {
        data.forEach {
            it.showType = when (it.infoType) {
                1, 2 -> InformationModel.SHOW_TYPE_03
                3 -> InformationModel.SHOW_TYPE_04
                4 -> InformationModel.SHOW_TYPE_05
                else -> it.showType
            }
        }
        return data[position].showType
    }
}
