/*
 * Runs one RecyclerView adapter in which each BaseInfo item reports a view type, and that type
 * picks a holder class that copies the item's bean into views. Two holder kinds embed a second
 * MainRecycleAdapter in a grid, so the same class also draws the inner cells. Those holders pass
 * inner clicks to the outer click listener with codes 5 and 4. Selection in the type grid is kept
 * by flipping the chosen flag on FileTypeInfo items and calling notifyItemChanged with the item as
 * payload. The payload overload of onBindViewHolder then redraws just that TypeItemViewHolder. The
 * context, the item list and the holder field are inherited and shared by all inner holders.
 */
package com.dalmevel.wizpb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.wizpb.bean.BranchFortressDataInfo;
import com.dalmevel.wizpb.bean.BranchFortressItemInfo;
import com.dalmevel.wizpb.bean.CommunDataInfo;
import com.dalmevel.wizpb.bean.FileTypeInfo;
import com.dalmevel.wizpb.bean.ManageDataInfo;
import com.dalmevel.wizpb.bean.ManageTopInfo;
import com.dalmevel.wizpb.bean.PartyAffairsOpenDataInfo;
import com.dalmevel.wizpb.bean.PartyFileInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import java.util.List;

public class MainRecycleAdapter extends MainAdapter {


    /**
     * Every element of data must be a BaseInfo, because getItemViewType casts each entry to read
     * its view type.
     */
    public MainRecycleAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    public int getItemViewType(int position) {
        // The returned number is the switch key in onCreateViewHolder, so each item chooses its
        // own row layout. An entry that is not a BaseInfo fails here with a ClassCastException.
        return ((BaseInfo) dataList.get(position)).getViewType();
    }


    /**
     * 局部刷新
     * 进行局部刷新操作
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The superclass bind runs before the payload check, so it sees both full and partial
        // binds.
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind, which goes through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder((BaseRecycleViewHolder) holder, position);
        } else {
            // Only the first payload is read. RecyclerView may merge several notifyItemChanged
            // payloads for one position before binding, and any after the first are ignored.
            // Payloads arrive from changeChooseData, which passes the changed FileTypeInfo itself.
            BaseInfo data = (BaseInfo) payloads.get(0);
            // A FileTypeInfo payload repaints only the name chip, and the cast takes the holder at
            // that position to be a TypeItemViewHolder. Other payload types do nothing more here.
            if (data instanceof FileTypeInfo) {
                FileTypeInfo fileTypeInfo = (FileTypeInfo) data;
                ((TypeItemViewHolder) holder).setItemDataToShow(position, fileTypeInfo);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        // Full binds are left entirely to the superclass.
        super.onBindViewHolder(holder, position);

    }

    /**
     * 设置页面显示内容
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case builds its holder into the shared baseRecycleViewHolder field, and the method
        // returns that field. The layout item_have_type_layout serves both 11 and 8, since each
        // only needs the inner have_type_recycleview.
        switch (viewType) {
            case 14:
                baseRecycleViewHolder = new ViewPagerBannerViewHolder(backView(R.layout.item_banner_viewpager_layout, parent));
                break;
            case 7:
                baseRecycleViewHolder = new AccountActionItemViewHolder(backView(R.layout.item_account_action_layout, parent));
                break;
            case 13:
                baseRecycleViewHolder = new HaveMarginBannerItem(backView(R.layout.item_margin_banner_layout, parent));
                break;


            case 6:
                baseRecycleViewHolder = new CommuDataViewHolder(backView(R.layout.item_comm_data_layout, parent));
                break;

            case 15:
                baseRecycleViewHolder = new ManaTopViewHolder(backView(R.layout.item_manage_top_layout, parent));
                break;

            case 16:
                baseRecycleViewHolder = new ManaDataViewHolder(backView(R.layout.item_manage_data_layout, parent));
                break;

            case 12:
                baseRecycleViewHolder = new BranchFortressItemViewHolder(backView(R.layout.item_branch_fortress_layout, parent));
                break;

            case 11:
                baseRecycleViewHolder = new BranchFortressDataViewHolder(backView(R.layout.item_have_type_layout, parent));
                break;


            case 9:
                baseRecycleViewHolder = new ServiceFileItemViewHolder(backView(R.layout.item_home_data_layout4, parent));
                break;
            case 10:
                baseRecycleViewHolder = new TypeItemViewHolder(backView(R.layout.item_type_layout, parent));
                break;
            case 8:
                baseRecycleViewHolder = new ServiceTypeItemViewHolder(backView(R.layout.item_have_type_layout, parent));
                break;

            default:
                // The superclass's return value is not used, so for these types the method returns
                // whatever the superclass call leaves in baseRecycleViewHolder.
                super.onCreateViewHolder(parent, viewType);
                break;


        }
        return baseRecycleViewHolder;
    }


    /**
     * 主页面内容
     */
    class CommuDataViewHolder extends BaseRecycleViewHolder {
        private ImageView itemActionIv;
        private TextView itemActionNameTv;

        public CommuDataViewHolder(@NonNull View itemView) {
            super(itemView);
            itemActionIv = itemView.findViewById(R.id.item_action_iv);
            itemActionNameTv = itemView.findViewById(R.id.item_action_name_tv);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                CommunDataInfo actionInfos = (CommunDataInfo) itemData;
                if (actionInfos != null) {
                    // The icon URL is turned into a String by concatenation and loaded with the
                    // bean's getActionRes as the fallback resource.
                    ImageViewUtils.getInstance().showUrlImg(context,
                            "" + actionInfos.getIconUrl(),
                            itemActionIv, actionInfos.getActionRes());
                    itemActionNameTv.setText(actionInfos.getName());
                }
            }
        }
    }

    /**
     * 中间通知加中间轮播样式
     */
    class HaveMarginBannerItem extends BaseRecycleViewHolder {
        private RoundImageView itemMargunBannerIv;


        public HaveMarginBannerItem(@NonNull View itemView) {
            super(itemView);
            itemMargunBannerIv = itemView.findViewById(R.id.item_margun_banner_iv);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setItemDataToShow(int position, Object itemData) {
            // The banner URL comes from whichever of four bean types the row holds. PartyFileInfo
            // and BranchFortressItemInfo fall back to service_banner and the other two to
            // default_banner. Any other type leaves the image view as it was.
            if (itemData instanceof PartyFileInfo) {
                PartyFileInfo partyFileInfo = (PartyFileInfo) itemData;
                if (partyFileInfo == null) {
                    return;
                }
                ImageViewUtils.getInstance().showUrlImg(context, "" + partyFileInfo.getBannerImgUrl(), itemMargunBannerIv, R.mipmap.service_banner);
            } else if (itemData instanceof PartyAffairsOpenDataInfo) {
                PartyAffairsOpenDataInfo partyFileInfo = (PartyAffairsOpenDataInfo) itemData;
                if (partyFileInfo == null) {
                    return;
                }
                ImageViewUtils.getInstance().showUrlImg(context, "" + partyFileInfo.getBannerImgUrl(), itemMargunBannerIv, R.mipmap.default_banner);
            } else if (itemData instanceof BranchFortressItemInfo) {
                BranchFortressItemInfo branchFortressItemInfo = (BranchFortressItemInfo) itemData;
                if (branchFortressItemInfo == null) {
                    return;
                }
                ImageViewUtils.getInstance().showUrlImg(context, "" + branchFortressItemInfo.getBannerImgUrl(), itemMargunBannerIv, R.mipmap.service_banner);
            } else if (itemData instanceof HomeDataInfo) {
                HomeDataInfo homeDataInfo = (HomeDataInfo) itemData;
                if (homeDataInfo == null) {
                    return;
                }
                ImageViewUtils.getInstance().showUrlImg(context, "" + homeDataInfo.getCoverPath(), itemMargunBannerIv, R.mipmap.default_banner);

            }


        }
    }


    /**
     * 管理北文件统计数据
     */
    class ManaTopViewHolder extends BaseRecycleViewHolder {
        private ImageView itemActionIv;
        private TextView itemActionHintNumTv;
        private TextView itemActionTv;

        public ManaTopViewHolder(@NonNull View itemView) {
            super(itemView);
            itemActionIv = itemView.findViewById(R.id.item_action_iv);
            itemActionHintNumTv = itemView.findViewById(R.id.item_action_hint_num_tv);
            itemActionTv = itemView.findViewById(R.id.item_action_tv);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                ManageTopInfo actionInfos = (ManageTopInfo) itemData;
                if (actionInfos != null) {
                    itemActionIv.setImageResource(actionInfos.getActionRes());
                    // The unread badge appears only for counts above zero: 3 shows "3", while 0 or
                    // a negative count hides it with GONE. Both branches set visibility because a
                    // recycled holder may still show an earlier row's badge.
                    if (actionInfos.getNoReadNum() > 0) {
                        itemActionHintNumTv.setVisibility(View.VISIBLE);
                        itemActionHintNumTv.setText("" + actionInfos.getNoReadNum());
                    } else {
                        itemActionHintNumTv.setVisibility(View.GONE);
                    }
                    itemActionTv.setText("" + actionInfos.getActionName());
                }
            }
        }
    }


    /**
     * 管理北文件统计数据
     */
    class ManaDataViewHolder extends BaseRecycleViewHolder {
        private ImageView itemLeftBgIv,
                itemActionLeftIv;
        private TextView itemActionNameTv;

        public ManaDataViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLeftBgIv = itemView.findViewById(R.id.item_left_bg_iv);
            itemActionLeftIv = itemView.findViewById(R.id.item_action_left_iv);
            itemActionNameTv = itemView.findViewById(R.id.item_action_name_tv);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                ManageDataInfo actionInfos = (ManageDataInfo) itemData;
                if (actionInfos != null) {
                    // The background and icon are both drawable resource ids from the bean, so no
                    // URL loading happens in this holder.
                    itemLeftBgIv.setImageResource(actionInfos.getBgRes());
                    itemActionLeftIv.setImageResource(actionInfos.getActionRes());
                    itemActionNameTv.setText(actionInfos.getActionName());
                }
            }
        }
    }


    /**
     * 支部堡垒标题
     */
    class BranchFortressItemViewHolder extends BaseRecycleViewHolder {
        private ImageView itemBranchTypeIv;
        private TextView itemBranchTypeTv;

        public BranchFortressItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBranchTypeIv = itemView.findViewById(R.id.item_branch_type_iv);
            itemBranchTypeTv = itemView.findViewById(R.id.item_branch_type_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                // Title rows carry BranchFortressDataInfo, not the BranchFortressItemInfo used by
                // the content rows, and its getBgRes supplies the icon.
                BranchFortressDataInfo actionInfos = (BranchFortressDataInfo) itemData;
                if (actionInfos != null) {
                    itemBranchTypeIv.setImageResource(actionInfos.getBgRes());
                    itemBranchTypeTv.setText(actionInfos.getActionName());
                }
            }
        }
    }


    /**
     * 支部堡垒内容
     */
    class BranchFortressDataViewHolder extends BaseRecycleViewHolder {
        /**
         * Inner grid inside this row, whose cells are drawn by a nested MainRecycleAdapter.
         */
        private BaseRecycleView haveTypeRecycleview;
        /**
         * Null until the first bind creates it.
         */
        private MainRecycleAdapter mainRecycleAdapter;

        public BranchFortressDataViewHolder(@NonNull View itemView) {
            super(itemView);
            haveTypeRecycleview = itemView.findViewById(R.id.have_type_recycleview);
            // The inner list lays out its cells two per row.
            haveTypeRecycleview.setLayoutManager(new GridLayoutManager(context, 2));
            haveTypeRecycleview.setOnRecycleItemClick(new BaseRecycleItemClick() {
                @Override
                public void OnItemClickListener(View view, int viewPosition) {
                    // Any inner cell click is reported to the outer listener as code 5 with the
                    // cell's position inside the inner grid, not this row's position.
                    getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(5, viewPosition);
                }
            });

        }

        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                BranchFortressItemInfo fileTypeInfo = (BranchFortressItemInfo) itemData;
                if (fileTypeInfo != null) {
                    // The inner adapter is built on the first bind and then reused. Later binds,
                    // including after this holder is recycled for another row, hand the new list
                    // to setData instead of replacing the adapter.
                    if (mainRecycleAdapter == null) {
                        mainRecycleAdapter = new MainRecycleAdapter(context, fileTypeInfo.getFortressDataInfoList());
                        haveTypeRecycleview.setAdapter(mainRecycleAdapter);
                    } else {
                        mainRecycleAdapter.setData(true, fileTypeInfo.getFortressDataInfoList());
                    }
                }
            }
        }
    }

    /**
     * 服务type列表
     */
    class ServiceTypeItemViewHolder extends BaseRecycleViewHolder {
        /**
         * Nested adapter whose FileTypeInfo cells carry the chosen flags. It stays null until the
         * first bind.
         */
        private MainRecycleAdapter mainRecycleAdapter;
        GridLayoutManager layoutManage;
        /**
         * Position 0 counts as selected until the first click. Each bind sets it again from the
         * chosen entry of the row's list, or 0 when none is chosen.
         */
        private int index = 0;
        private BaseRecycleView haveTypeRecycleview;

        public ServiceTypeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            haveTypeRecycleview = itemView.findViewById(R.id.have_type_recycleview);
            // Five cells per row; layoutManage keeps a reference to the same manager.
            haveTypeRecycleview.setLayoutManager(layoutManage = new GridLayoutManager(context, 5));
            haveTypeRecycleview.setOnRecycleItemClick(new BaseRecycleItemClick() {
                @Override
                public void OnItemClickListener(View view, int viewPosition) {


                    // Clicking the cell that is already selected skips the swap but still reaches
                    // the listener below. The old cell must be cleared while index still holds its
                    // position. Example: with 0 selected, a click on 3 clears cell 0, marks cell
                    // 3, sets index to 3 and reports (4, 3).
                    if (index != viewPosition) {//不是同一个view时    恢复颜色
                        //局部刷新
                        changeChooseData(index, false);
                        changeChooseData(viewPosition, true);
                        // Updating index after both refreshes keeps it pointing at the cell whose
                        // flag is now true.
                        index = viewPosition;
                    }

                    // Code 4 plus the inner position tells the outer listener which type was
                    // picked.
                    getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(4, viewPosition);

                }
            });
        }


        /**
         * The parameter index hides the field of the same name. This needs the inner adapter to
         * exist, which setItemDataToShow ensures before any cell can be clicked. The entry at
         * index must also be a FileTypeInfo, or the cast throws.
         */
        private void changeChooseData(int index, boolean isChoose) {
            List dataList = mainRecycleAdapter.getDataList();
            FileTypeInfo actionInfos = (FileTypeInfo) dataList.get(index);
            actionInfos.setChoose(isChoose);
            // The same object is stored back; the flag change is already visible through the list.
            dataList.set(index, actionInfos);
            // Passing the item as payload routes the refresh through the payload overload of
            // onBindViewHolder, which redraws just the chip instead of rebinding the whole cell.
            mainRecycleAdapter.notifyItemChanged(index, dataList.get(index));
        }

        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                PartyFileInfo fileTypeInfo = (PartyFileInfo) itemData;
                if (fileTypeInfo != null) {
                    if (mainRecycleAdapter == null) {
                        // As in the fortress row, the inner adapter is created once and later
                        // given new lists through setData.
                        mainRecycleAdapter = new MainRecycleAdapter(context, fileTypeInfo.getList());
                        haveTypeRecycleview.setAdapter(mainRecycleAdapter);
                    } else {
                        mainRecycleAdapter.setData(true, fileTypeInfo.getList());
                    }
                    // After each new list, the selection index is rebuilt from the data, so the
                    // next click clears the correct cell.
                    index = 0;
                    List dataList = mainRecycleAdapter.getDataList();
                    // The first FileTypeInfo with its chosen flag set wins and other entries are
                    // skipped. Flags false, false, true, true give index 2, and all false leaves
                    // 0.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i) instanceof FileTypeInfo && ((FileTypeInfo) dataList.get(i)).isChoose()) {
                            index = i;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 服务标题
     */
    class ServiceFileItemViewHolder extends BaseRecycleViewHolder {
        private TextView itemTypeTitleTv;
        private TextView itemTypeTimeTv;

        public ServiceFileItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTypeTitleTv = itemView.findViewById(R.id.item_type_title_tv);
            itemTypeTimeTv = itemView.findViewById(R.id.item_type_time_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                // Title and time text come straight from the PartyFileInfo bean.
                PartyFileInfo fileTypeInfo = (PartyFileInfo) itemData;
                if (fileTypeInfo != null) {
                    itemTypeTitleTv.setText(fileTypeInfo.getTitle());
                    itemTypeTimeTv.setText(fileTypeInfo.getTime());
                }

            }
        }
    }


    /**
     * 服务文件列表
     */
    class TypeItemViewHolder extends BaseRecycleViewHolder {
        private TextView leftMarginTv;
        private TextView itemTypeNameTv;

        public TypeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            leftMarginTv = itemView.findViewById(R.id.left_margin_tv);
            itemTypeNameTv = itemView.findViewById(R.id.item_type_name_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemData) {
            if (itemData != null) {
                FileTypeInfo fileTypeInfo = (FileTypeInfo) itemData;
                if (fileTypeInfo != null) {
                    itemTypeNameTv.setVisibility(View.VISIBLE);
                    itemTypeNameTv.setText("" + fileTypeInfo.getTypyName());
                    // Both branches set the background and text color, so a chip recycled from a
                    // chosen cell does not keep the highlighted look. Chosen uses type_on_shape
                    // with color_ffffff, and unchosen uses type_un_shape with color_666666. This
                    // method is also what the payload refresh from changeChooseData calls.
                    if (fileTypeInfo.isChoose()) {
                        itemTypeNameTv.setBackgroundResource(R.drawable.type_on_shape);
                        itemTypeNameTv.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    } else {
                        itemTypeNameTv.setBackgroundResource(R.drawable.type_un_shape);
                        itemTypeNameTv.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }

                }
            }
        }
    }


}
