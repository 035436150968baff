/*
 * Adds view-holder creation to HomeNewsAdapter. onCreateViewHolder maps view types 1 to 5 to the
 * parent's news holders, each with its own layout, and any other type to DefaultViewHolder, an
 * empty-state row. Two more holders are declared here: one for an account action row and one that
 * wraps a banner ViewPager fed by BannerPagerAdapter. Each holder binds in setItemDataToShow,
 * which takes the row position and its data object and casts that object to the type the holder
 * expects.
 */
package com.dalmevel.wizpb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.HomeNewsAdapter;

import com.dalmevel.wizpb.bean.AccountActionDataInfo;
import com.dalmevel.wizpb.bean.ViewPagerBannerInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.List;

public abstract class MainAdapter extends HomeNewsAdapter {

    /**
     * Holds whichever holder onCreateViewHolder created last, since each call overwrites it.
     */
    protected BaseRecycleViewHolder baseRecycleViewHolder = null;

    public MainAdapter(Context context, List baseInfoList) {
        super(context, baseInfoList);
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 5 pick item_home_data_layout0 to item_home_data_layout4 in order; for
        // example, type 4 gives ThreePicHolder with layout3. Unknown types, including 0 and
        // negatives, fall through to the default holder rather than failing.
        switch (viewType) {
            case 1:
                baseRecycleViewHolder = new HomeNewsAdapter.PicNewsDefaultHolder(backView(R.layout.item_home_data_layout0, parent));
                break;
            case 2:
                baseRecycleViewHolder = new HomeNewsAdapter.PicNewsCompactHolder(backView(R.layout.item_home_data_layout1, parent));
                break;
            case 3:
                baseRecycleViewHolder = new HomeNewsAdapter.PicNewsHolder(backView(R.layout.item_home_data_layout2, parent));
                break;
            case 4:
                baseRecycleViewHolder = new HomeNewsAdapter.ThreePicHolder(backView(R.layout.item_home_data_layout3, parent));
                break;
            case 5:
                baseRecycleViewHolder = new HomeNewsAdapter.TypeTitleHolder(backView(R.layout.item_home_data_layout4, parent));
                break;
            default:
                baseRecycleViewHolder = new DefaultViewHolder(backView(R.layout.item_default_layout, parent));
                break;
        }
        return baseRecycleViewHolder;
    }


    /**
     * A row for one account action: a left icon, a name, a background, an optional divider and
     * optional top and bottom spacer views.
     */
    class AccountActionItemViewHolder extends BaseRecycleViewHolder {
        private TextView marginTopTv;
        private RelativeLayout itemActionLayout;
        private TextView marginBottomTv;
        private ImageView itemLeftIv;
        private TextView itemHintTv;
        private ImageView itemRightIv;
        private TextView bottomLineTv;

        public AccountActionItemViewHolder(View itemView) {
            super(itemView);
            marginTopTv = itemView.findViewById(R.id.margin_top_tv);
            itemActionLayout = itemView.findViewById(R.id.item_action_layout);
            itemLeftIv = itemView.findViewById(R.id.item_left_iv);
            itemHintTv = itemView.findViewById(R.id.item_hint_tv);
            itemRightIv = itemView.findViewById(R.id.item_right_iv);
            bottomLineTv = itemView.findViewById(R.id.bottom_line_tv);
            marginBottomTv = itemView.findViewById(R.id.margin_bottom_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // A null item leaves the views showing whatever an earlier binding put there.
            if (null == object) {
                return;
            }
            // Any other type throws ClassCastException, so only AccountActionDataInfo items may
            // reach this holder.
            AccountActionDataInfo actionDataInfo = (AccountActionDataInfo) object;
            if (null != actionDataInfo) {
                itemLeftIv.setImageResource(actionDataInfo.getActionLeftRes());
                itemHintTv.setText(actionDataInfo.getActionName());
                itemActionLayout.setBackgroundResource(actionDataInfo.getShowBg());
                // GONE, not INVISIBLE, so a hidden divider or spacer takes up no room in the row.
                bottomLineTv.setVisibility(actionDataInfo.isShowCutLine() ? View.VISIBLE : View.GONE);
                marginTopTv.setVisibility(actionDataInfo.getShowTop() ? View.VISIBLE : View.GONE);
                marginBottomTv.setVisibility(actionDataInfo.getShowBottom() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * A row that hosts a banner pager inside the list.
     */
    class ViewPagerBannerViewHolder extends BaseRecycleViewHolder {
        private ViewPager itemBannerViewpager;

        BannerPagerAdapter bannerPagerAdapter;

        public ViewPagerBannerViewHolder(View itemView) {
            super(itemView);
            itemBannerViewpager = itemView.findViewById(R.id.item_banner_viewpager);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (null != object) {
                if (object instanceof ViewPagerBannerInfo) {
                    ViewPagerBannerInfo viewPagerBannerInfo = (ViewPagerBannerInfo) object;
                    // A fresh BannerPagerAdapter is set on every binding that has banner items, so
                    // the pager restarts with the new data. When the list is empty, or the object
                    // is of another type, the pager keeps its earlier adapter, if it had one.
                    if (ListUtils.backArrayListSize(viewPagerBannerInfo.getBaseInfoList()) > 0) {
                        // Banner taps go to the callback returned by getBaseRecycleItemViewCLick.
                        bannerPagerAdapter = new BannerPagerAdapter(context, viewPagerBannerInfo.getBaseInfoList(),getBaseRecycleItemViewCLick());
                        itemBannerViewpager.setAdapter(bannerPagerAdapter);
                    }
                }
            }
        }
    }


    /**
     * A placeholder row, shown while the first load runs and when there is no data.
     */
    class DefaultViewHolder extends BaseRecycleViewHolder {
        private ImageView defaultNoDataIv;
        private TextView defaultNoDataTv;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            defaultNoDataIv = itemView.findViewById(R.id.default_no_data_iv);
            defaultNoDataTv = itemView.findViewById(R.id.default_no_data_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // A non-BaseInfo object throws ClassCastException, and null leaves the row unchanged.
            BaseInfo baseInfo = (BaseInfo) object;

            if (null != baseInfo) {
                // On first load the row shows the badge image, sized from 50 and 59 dp, with a
                // loading message. Otherwise it shows the no-data icon, sized from 80 and 52 dp,
                // with an empty-data message.
                if (baseInfo.isFirstLoad()) {
                    ViewUtils.initViewSize(context, defaultNoDataIv, TransformUtil.dip2px(context, 50),
                            TransformUtil.dip2px(context, 59), ViewUtils.LineraLayoutFlag);
                    defaultNoDataIv.setImageResource(R.mipmap.party_badge);
                    defaultNoDataTv.setText("页面加载中");

                } else {
                    ViewUtils.initViewSize(context, defaultNoDataIv, TransformUtil.dip2px(context, 80),
                            TransformUtil.dip2px(context, 52), ViewUtils.LineraLayoutFlag);
                    defaultNoDataIv.setImageResource(R.mipmap.no_data_icon);
                    defaultNoDataTv.setText("暂无数据");
                }
            }

        }
    }
}
