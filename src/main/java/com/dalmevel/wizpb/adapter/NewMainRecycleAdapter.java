/*
 * Turns a list of BaseInfo items into RecyclerView rows, picking a holder from each item's view
 * type: types 6 to 14 are built here, and any other type goes to MainAdapter. Some holders contain
 * nested BaseRecycleViews and fill them with new instances of this same adapter, so one class
 * renders both the outer page and its inner grids. The home head holder builds type-12 and type-13
 * items from the fixed arrays below. The account head holder passes its item's list straight on.
 * Inner holders use the enclosing adapter's context field and bind through setItemDataToShow.
 */
package com.dalmevel.wizpb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmevel.wizpb.bean.AccountTopInfo;
import com.dalmevel.wizpb.bean.CommunDataInfo;
import com.dalmevel.wizpb.bean.HomeHeadInfo;
import com.dalmevel.wizpb.bean.HomeHeadNewInfo;
import com.dalmevel.wizpb.bean.HomeTypeInfo;
import com.dalmevel.wizpb.bean.PartyLifeInfo;
import com.dalmevel.wizpb.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewMainRecycleAdapter extends MainAdapter {

    /**
     * Icons for the six home-head actions. Index i pairs with showActionNames[i], and the build
     * loop runs over this array's length, so showActionNames needs at least as many entries.
     */
    private int[] showActionImgRes = {R.mipmap.head_action1, R.mipmap.head_action2, R.mipmap.head_action3, R.mipmap.head_action4, R.mipmap.head_action5, R.mipmap.head_action6};
    private String[] showActionNames = {"党员大会", "支委会", "党小组会", "民主评议", "支部党课", "主题教育"};
    /**
     * Four images that become type-13 banner items, shown two per row by the head banner grid.
     */
    private int[] showNewImg = {R.mipmap.banner_new_1, R.mipmap.banner_new_2, R.mipmap.banner_new_3, R.mipmap.banner_new_4};

    public NewMainRecycleAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item in dataList must be a BaseInfo, because the cast here fails otherwise. The
        // type stored on the item picks the holder in onCreateViewHolder; for example, a
        // HomeHeadInfo given type 12 gets a HomeHeadItemViewHolder.
        return ((BaseInfo) dataList.get(position)).getViewType();
    }


    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case builds its holder on a view inflated through backView and stores it in the
        // shared baseRecycleViewHolder field, which is the value returned.
        switch (viewType) {
            case 6:
                MianItemTypeViewHolder mianItemTypeViewHolder = new MianItemTypeViewHolder(backView(R.layout.item_main_type_layout, parent));
                baseRecycleViewHolder = mianItemTypeViewHolder;
                break;
            case 7:
                MianHeadItemViewHolder mianHeadItemViewHolder = new MianHeadItemViewHolder(backView(R.layout.new_home_head_layout, parent));
                baseRecycleViewHolder = mianHeadItemViewHolder;
                break;
            case 8:
                ViewPagerBannerViewHolder viewPagerBannerViewHolder = new ViewPagerBannerViewHolder(backView(R.layout.item_banner_viewpager_layout, parent));
                baseRecycleViewHolder = viewPagerBannerViewHolder;
                break;

            case 9:
                AccountHeadItemViewHolder accountHeadItemViewHolder = new AccountHeadItemViewHolder(backView(R.layout.item_account_userinfo_layout, parent));
                baseRecycleViewHolder = accountHeadItemViewHolder;
                break;
            case 10:
                AccountActionItemViewHolder accountActionItemViewHolder = new AccountActionItemViewHolder(backView(R.layout.item_account_action_layout, parent));
                baseRecycleViewHolder = accountActionItemViewHolder;
                break;
            case 11:
                HeadActionViewHolder headActionViewHolder = new HeadActionViewHolder(backView(R.layout.item_comm_data_layout, parent));
                baseRecycleViewHolder = headActionViewHolder;
                break;
            case 12:
                HomeHeadItemViewHolder homeHeadItemViewHolder = new HomeHeadItemViewHolder(backView(R.layout.head_item_layout, parent));
                baseRecycleViewHolder = homeHeadItemViewHolder;
                break;
            case 13:
                HeadNewViewHolder headNewViewHolder = new HeadNewViewHolder(backView(R.layout.item_head_banner_layout, parent));
                baseRecycleViewHolder = headNewViewHolder;
                break;
            case 14:
                PartyLifeViewHolder partyLifeViewHolder = new PartyLifeViewHolder(backView(R.layout.item_party_life_layout, parent));
                baseRecycleViewHolder = partyLifeViewHolder;
                break;
            default:
                // The value returned by the super call is not used, so the result below is
                // whatever baseRecycleViewHolder holds after that call.
                super.onCreateViewHolder(parent, viewType);
                break;
        }

        return baseRecycleViewHolder;

    }

    /**
     * Type-11 row that binds a CommunDataInfo as an icon plus a name.
     */
    class HeadActionViewHolder extends BaseRecycleViewHolder {

        private TextView itemActionNameTv;
        private ImageView itemActionIv;


        public HeadActionViewHolder(View itemView) {
            super(itemView);
            itemActionIv = itemView.findViewById(R.id.item_action_iv);
            itemActionNameTv = itemView.findViewById(R.id.item_action_name_tv);
            // The icon is sized to 120 by 120 through ViewUtils with its LineraLayoutFlag. The
            // label is fixed at 14 scaled pixels, the TextView default unit. Both are set once per
            // holder, not on each bind.
            ViewUtils.initViewSize(context, itemActionIv, 120, 120, ViewUtils.LineraLayoutFlag);
            itemActionNameTv.setTextSize(14);
        }

        @Override
        public void setItemDataToShow(final int position, final Object obj) {
            // A null item returns at once, so the recycled views keep whatever they last showed.
            if (obj == null) {
                return;
            }
            CommunDataInfo commdataInfo = (CommunDataInfo) obj;
            if (commdataInfo != null) {
                itemActionIv.setImageResource(commdataInfo.getActionRes());

                itemActionNameTv.setText(commdataInfo.getName());
            }
        }
    }

    /**
     * 个人中心顶部
     */
    class AccountHeadItemViewHolder extends BaseRecycleViewHolder {

        private CircleImageView itemShowUserHeadIv;
        private TextView itemShowUserNameTv;
        private TextView itemShowUserPartyTv;
        private TextView itemShowUserPartyOrgTv;

        private TextView itemUserLineTv;
        private BaseRecycleView itemInfoRecycleView;

        public AccountHeadItemViewHolder(View itemView) {
            super(itemView);
            itemShowUserHeadIv = itemView.findViewById(R.id.item_show_user_head_iv);
            itemShowUserNameTv = itemView.findViewById(R.id.item_show_user_name_tv);
            itemUserLineTv = itemView.findViewById(R.id.item_user_line_tv);
            itemShowUserPartyTv = itemView.findViewById(R.id.item_show_user_party_tv);
            itemShowUserPartyOrgTv = itemView.findViewById(R.id.item_show_user_party_org_tv);
            itemInfoRecycleView = itemView.findViewById(R.id.item_info_recycle_view);
            // User info entries are laid out three per row.
            itemInfoRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
        }

        @Override
        public void setItemDataToShow(int position, Object obj) {
            // Anything other than an AccountTopInfo is ignored. Otherwise the item's list becomes
            // a fresh nested adapter, so its entries must themselves be BaseInfo items of a type
            // this adapter handles.
            if (obj instanceof AccountTopInfo) {
                AccountTopInfo accountTopInfo = (AccountTopInfo) obj;
                if (accountTopInfo != null) {
                    itemInfoRecycleView.setAdapter(new NewMainRecycleAdapter(context, accountTopInfo.getList()));
                }
            }
        }
    }


    /**
     * 首页item
     */
    class MianHeadItemViewHolder extends BaseRecycleViewHolder {

        /**
         * Both lists belong to the holder and are cleared and refilled on every bind, and the
         * nested adapters created below are given these same lists.
         */
        private List<HomeHeadInfo> homeHeadInfoList = new ArrayList<>();
        private List<HomeHeadNewInfo> headNewInfoList = new ArrayList<>();
        private ImageView itemBannerIv1;
        private BaseRecycleView headRecycleView;
        private ImageView itemBannerIv2;
        private BaseRecycleView headBannerRecycleView;
        private AppBarLayout head_al;
        private View home_head_layout;

        public MianHeadItemViewHolder(View itemView) {
            super(itemView);
            home_head_layout = itemView.findViewById(R.id.home_head_layout);
            head_al = itemView.findViewById(R.id.head_appbarlayout);
            itemBannerIv1 = itemView.findViewById(R.id.item_banner_iv1);
            headRecycleView = itemView.findViewById(R.id.head_recycleView);
            itemBannerIv2 = itemView.findViewById(R.id.item_banner_iv2);
            headBannerRecycleView = itemView.findViewById(R.id.head_banner_recycleView);
            // The action grid has three columns, matching the i % 3 divider rules applied when the
            // items are built. The banner grid has two columns.
            headRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            headBannerRecycleView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        @Override
        public void setItemDataToShow(final int position, final Object obj) {
            // Clearing first stops a rebind of the same holder from appending a second set of
            // items.
            homeHeadInfoList.clear();
            headNewInfoList.clear();
            // The content of obj is not read: any BaseInfo produces the same fixed six actions and
            // four banners.
            if (obj instanceof BaseInfo) {
                for (int i = 0; i < showActionImgRes.length; i++) {
                    HomeHeadInfo headInfo = new HomeHeadInfo();
                    headInfo.setViewType(12);
                    headInfo.setShowActionName(showActionNames[i]);
                    headInfo.setShowActionRes(showActionImgRes[i]);
                    // The last cell in each row of three gets no right divider. With six items,
                    // indexes 2 and 5 get false.
                    if (i % 3 == 2) {
                        headInfo.setShowRightLine(false);
                    } else {
                        headInfo.setShowRightLine(true);
                    }

                    // Only the first row gets a bottom divider. Since 6 - 3 = 3, indexes 0, 1 and
                    // 2 get true, and 3 to 5 get false.
                    if (i < showActionImgRes.length - 3) {
                        headInfo.setShowBottomLine(true);
                    } else {
                        headInfo.setShowBottomLine(false);
                    }
                    homeHeadInfoList.add(headInfo);
                }

                for (int i = 0; i < showNewImg.length; i++) {
                    HomeHeadNewInfo headNewInfo = new HomeHeadNewInfo();
                    headNewInfo.setViewType(13);
                    headNewInfo.setShowActionRes(showNewImg[i]);
                    headNewInfoList.add(headNewInfo);
                }

                // A new adapter is set on each bind, and the nested RecyclerViews then resolve
                // types 12 and 13 through this same class.
                headRecycleView.setAdapter(new NewMainRecycleAdapter(context, homeHeadInfoList));
                headBannerRecycleView.setAdapter(new NewMainRecycleAdapter(context, headNewInfoList));
            }
        }
    }

    /**
     * Type-12 cell in the three-column head grid, showing one action icon and its name.
     */
    class HomeHeadItemViewHolder extends BaseRecycleViewHolder {

        private ImageView itemHeadIv;
        private TextView itemHeadTv;
        private TextView itemRightLineTv;
        private TextView itemBottomLineTv;

        public HomeHeadItemViewHolder(View itemView) {
            super(itemView);
            itemHeadIv = itemView.findViewById(R.id.item_head_iv);
            itemHeadTv = itemView.findViewById(R.id.item_head_tv);


            itemRightLineTv = itemView.findViewById(R.id.item_right_line_tv);
            itemBottomLineTv = itemView.findViewById(R.id.item_bottom_line_tv);
        }

        @Override
        public void setItemDataToShow(final int position, final Object obj) {
            if (obj instanceof HomeHeadInfo) {
                HomeHeadInfo headInfo = (HomeHeadInfo) obj;
                if (headInfo != null) {
                    // the line flags are read, but both lines are always hidden
                    headInfo.isShowRightLine();
                    itemRightLineTv.setVisibility(View.INVISIBLE);
                    headInfo.isShowBottomLine();
                    itemBottomLineTv.setVisibility(View.INVISIBLE);

                    itemHeadIv.setImageResource(headInfo.getShowActionRes());
                    // Appending an empty string turns a null name into the text "null" instead of
                    // passing null to setText.
                    itemHeadTv.setText(headInfo.getShowActionName() + "");

                    // The column comes from the position in the three-column grid. Position 3
                    // gives 0, which sets a 20dp left margin; position 5 gives 2, which sets a
                    // 20dp right margin. The middle column is left unchanged.
                    if (position % 3 == 0) {
                        ViewUtils.setLeftMargin(context, itemBottomLineTv, ViewUtils.RelativeLayoutFlag, TransformUtil.dip2px(context, 20));
                    } else if (position % 3 == 2) {
                        ViewUtils.setRightMargin(context, itemBottomLineTv, ViewUtils.RelativeLayoutFlag, TransformUtil.dip2px(context, 20));
                    }
                }
            }
        }
    }

    /**
     * 主题类型
     */
    class MianItemTypeViewHolder extends BaseRecycleViewHolder {

        private TextView itemMainTypeTv;
        private TextView itemMainMoreTv;
        private ImageView itemRightIv;

        public MianItemTypeViewHolder(View itemView) {
            super(itemView);
            itemMainTypeTv = itemView.findViewById(R.id.item_main_type_tv);
            itemMainMoreTv = itemView.findViewById(R.id.item_main_more_tv);
            itemRightIv = itemView.findViewById(R.id.item_right_iv);
        }


        @Override
        public void setItemDataToShow(final int position, final Object obj) {
            // Only the type name is bound; the more label and the right icon are not touched by
            // this bind.
            if (obj instanceof HomeTypeInfo) {
                HomeTypeInfo typeInfo = (HomeTypeInfo) obj;
                if (typeInfo != null) {
                    itemMainTypeTv.setText(typeInfo.getName());
                }
            }
        }
    }


    /**
     * Type-13 banner cell in the two-column head banner grid, bound from the image resource of a
     * HomeHeadNewInfo.
     */
    class HeadNewViewHolder extends BaseRecycleViewHolder {

        private ImageView itemNewIv;
        private TextView itemNewTitleTv;
        private TextView itemNewContentTv;

        public HeadNewViewHolder(View itemView) {
            super(itemView);
            itemNewTitleTv = itemView.findViewById(R.id.item_new_title_tv);
            itemNewContentTv = itemView.findViewById(R.id.item_new_content_tv);

            itemNewIv = itemView.findViewById(R.id.item_new_iv);
        }

        @Override
        public void setItemDataToShow(final int position, final Object obj) {
            if (obj instanceof HomeHeadNewInfo) {
                HomeHeadNewInfo headInfo = (HomeHeadNewInfo) obj;
                if (headInfo != null) {
                    itemNewIv.setImageResource(headInfo.getShowActionRes());

                }
            }
        }
    }


    /**
     * Type-14 menu cell with an icon, a name, an unread badge, and four divider views whose
     * visibility depends on the column.
     */
    class PartyLifeViewHolder extends BaseRecycleViewHolder {
        private TextView itemMenuNameTv;
        private TextView itemNoReadTv;
        private ImageView itemMenuIv;
        private RelativeLayout item_menu_layout;
        private TextView leftLineTv;
        private TextView leftLineTv1;
        private TextView rightLineTv;
        private TextView rightLineTv1;

        public PartyLifeViewHolder(View itemView) {
            super(itemView);
            itemMenuIv = itemView.findViewById(R.id.item_menu_iv);
            itemMenuNameTv = itemView.findViewById(R.id.item_menu_name_tv);
            itemNoReadTv = itemView.findViewById(R.id.item_no_read_tv);
            item_menu_layout = itemView.findViewById(R.id.item_menu_layout);

            leftLineTv = itemView.findViewById(R.id.left_line_tv);
            leftLineTv1 = itemView.findViewById(R.id.left_line_tv1);
            rightLineTv = itemView.findViewById(R.id.right_line_tv);
            rightLineTv1 = itemView.findViewById(R.id.right_line_tv1);
            // Dividers start hidden, and setItemDataToShow decides which ones to show.
            leftLineTv.setVisibility(View.GONE);
            leftLineTv1.setVisibility(View.GONE);
            rightLineTv.setVisibility(View.GONE);
            rightLineTv1.setVisibility(View.GONE);
        }

        @Override
        public void setItemDataToShow(final int position, final Object obj) {
            // Column in a three-wide layout. Position 4 gives 1, which shows leftLineTv1 and
            // rightLineTv1; column 0 shows only leftLineTv, and column 2 only rightLineTv.
            int i = position % 3;
            // All four are reset before choosing, because a recycled holder may still show the
            // dividers of the column it was last bound to.
            leftLineTv.setVisibility(View.GONE);
            leftLineTv1.setVisibility(View.GONE);
            rightLineTv.setVisibility(View.GONE);
            rightLineTv1.setVisibility(View.GONE);
            if (i == 0) {
                leftLineTv.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                leftLineTv1.setVisibility(View.VISIBLE);
                rightLineTv1.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                rightLineTv.setVisibility(View.VISIBLE);
            }
            // The dividers are set even when obj is not a PartyLifeInfo, since that step runs
            // before this type check.
            if (obj instanceof PartyLifeInfo) {
                PartyLifeInfo info = (PartyLifeInfo) obj;
                if (info != null) {
                    itemMenuIv.setImageResource(info.getShowActionRes());
                    itemMenuNameTv.setText(info.getShowActionName() + "");
                    // The badge shows only for a positive count, so 3 is shown as "3". Zero or a
                    // negative count hides it with GONE, so it takes no space.
                    if (info.getShowMsgNum() > 0) {
                        itemNoReadTv.setText(info.getShowMsgNum() + "");
                        itemNoReadTv.setVisibility(View.VISIBLE);
                    } else {
                        itemNoReadTv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


}
