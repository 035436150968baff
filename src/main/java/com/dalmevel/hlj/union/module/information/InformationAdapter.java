/*
 * Multi-template news list adapter. It registers five item providers and, for each row, reports a
 * template number that the base adapter matches to a provider's getItemViewType. The template is
 * derived from the item's info type and written back into the model's showType.
 */
package com.dalmevel.hlj.union.module.information;

import com.dalmevel.hlj.union.model.InformationModel;

public final class InformationAdapter extends com.chad.library.adapter.base.BaseProviderMultiAdapter {
    public InformationAdapter(java.util.List list) {
        super(list);
        addItemProvider(new InformationTemplate01Provider());
        addItemProvider(new InformationTemplate02Provider());
        addItemProvider(new InformationTemplate03Provider());
        addItemProvider(new InformationTemplate04Provider());
        addItemProvider(new InformationTemplate05Provider());
    }

    @Override
    protected int getItemType(java.util.List data, int position) {
        // 按资讯类型确定每条数据的展示模板
        for (InformationModel model : (java.util.List<InformationModel>) data) {
            int infoType = model.getInfoType();
            // Types 1 and 2 give template 2, type 3 gives 0 and type 4 keeps this 4. Any other
            // type keeps the showType the model already has; for example, infoType 7 with showType
            // 3 stays 3.
            int showType = 4;
            if (infoType != 1 && infoType != 2) {
                if (infoType != 3) {
                    if (infoType != 4) {
                        showType = model.getShowType();
                    }
                } else {
                    showType = 0;
                }
            } else {
                showType = 2;
            }
            model.setShowType(showType);
        }
        // Every item's showType has been rewritten above before the one at position is read.
        return ((InformationModel) data.get(position)).getShowType();
    }
}
