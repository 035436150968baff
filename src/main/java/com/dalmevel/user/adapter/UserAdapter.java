/*
 * Adapts a mixed list for a user's personal-centre screen (saved news, branch members, manuals,
 * points tasks, profile rows, a monthly points chart and the points log) to a RecyclerView.
 * getItemViewType reads each item's own view type, onCreateViewHolder maps that number to one of
 * nine holder classes and layouts, and each holder's setItemDataToShow casts the item and fills
 * its views. Partial refreshes come in as payloads and are routed straight to the profile-row or
 * month-bar holder. Clicks from holders go through backClick to the item-child listener held by
 * the base adapter.
 */
package com.dalmevel.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.user.R;
import com.dalmevel.user.bean.BranchDataInfo;
import com.dalmevel.user.bean.CollectDataInfo;
import com.dalmevel.user.bean.IntergraHintInfo;
import com.dalmevel.user.bean.ManualDataInfo;
import com.dalmevel.user.bean.MonthIntegralInfo;
import com.dalmevel.user.bean.ScoreDataInfo;
import com.dalmevel.user.bean.UserDataInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.HorizontalActionLayout;
import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleAdapter;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.List;

/**
 * Describe:用户个人中心 首页数收藏资讯
 */
public class UserAdapter extends BaseRecycleAdapter {
    /**
     * Shared slot that onCreateViewHolder overwrites on every call and returns at once, so it only
     * ever holds the most recently created holder.
     */
    BaseRecycleViewHolder baseRecycleViewHolder = null;

    /**
     * The context and dataList used throughout this class are inherited from BaseRecycleAdapter,
     * which receives them here; every list element must be a BaseInfo or getItemViewType fails
     * with a ClassCastException.
     */
    public UserAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    /**
     * Types 1 to 8 each get their own layout and holder. Any other value, such as 0 or 9, falls to
     * DefaultViewHolder, which shows nothing.
     */
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view types come from BaseInfo.getViewType() of each item
        switch (viewType) {
            case 1:
                baseRecycleViewHolder = new CollectViewHolder(backView(R.layout.item_home_data_layout0, parent));
                break;
            case 2:
                baseRecycleViewHolder = new BranchViewHolder(backView(R.layout.item_branch_layout, parent));
                break;
            case 3:
                baseRecycleViewHolder = new ManualViewHolder(backView(R.layout.item_manual_layout, parent));
                break;
            case 4:
                baseRecycleViewHolder = new IntegralItemViewHolder(backView(R.layout.item_integal_layout, parent));
                break;
            case 5:
                baseRecycleViewHolder = new UserInfoViewHolder(backView(R.layout.item_user_info_layout, parent));
                break;
            case 6:
                baseRecycleViewHolder = new MonthIntegralViewHolder(backView(R.layout.item_month_integral_layout, parent));
                break;
            case 7:
                baseRecycleViewHolder = new TodayGetHint(backView(R.layout.item_today_jifen_layout, parent));
                break;
            case 8:
                baseRecycleViewHolder = new GetDetailsItemHint(backView(R.layout.item_get_jifen_hint_layout, parent));
                break;
            default:
                baseRecycleViewHolder = new DefaultViewHolder(backView(R.layout.item_default_layout, parent));
                break;
        }
        return baseRecycleViewHolder;
    }

    /**
     * Full binds are handled entirely by the base class; this override only defers to it.
     */
    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * The base method runs first in both cases. With no payload the full bind path is taken;
     * otherwise only payloads.get(0) is used, and any further payloads are ignored.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder((BaseRecycleViewHolder) holder, position);
        } else {
            // partial refresh: the payload carries the updated item
            BaseInfo baseInfo = (BaseInfo) payloads.get(0);
            // The casts below assume the holder at this position matches the payload class: a
            // UserDataInfo payload must land on a view type 5 row and a MonthIntegralInfo on a
            // type 6 row, or a ClassCastException is thrown. Payloads of any other BaseInfo class
            // leave the row unchanged.
            if (baseInfo instanceof UserDataInfo) {
                UserDataInfo userInfo = (UserDataInfo) baseInfo;
                ((UserInfoViewHolder) holder).setItemDataToShow(position, userInfo);
            } else if (baseInfo instanceof MonthIntegralInfo) {
                MonthIntegralInfo monthInfo = (MonthIntegralInfo) baseInfo;
                ((MonthIntegralViewHolder) holder).setItemDataToShow(position, monthInfo);
            }
        }
    }

    /**
     * Each item's getViewType() is used as-is, so the numbers it returns must match the cases in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return ((BaseInfo) dataList.get(position)).getViewType();
    }

    /**
     * Type 1 row for a saved news item: cover image, title, publish time, view count and like
     * count.
     */
    class CollectViewHolder extends BaseRecycleViewHolder {
        private RoundImageView newsPicIv;
        private TextView newsTitleTv;
        private TextView newsTimeTv;
        private TextView newsSeeNumTv;
        private TextView newsLikeNumTv;

        public CollectViewHolder(View itemView) {
            super(itemView);
            newsPicIv = itemView.findViewById(R.id.news_pic_iv);
            newsTitleTv = itemView.findViewById(R.id.news_title_tv);
            newsTimeTv = itemView.findViewById(R.id.news_time_tv);
            newsSeeNumTv = itemView.findViewById(R.id.news_see_num_tv);
            newsLikeNumTv = itemView.findViewById(R.id.news_like_num_tv);
        }

        /**
         * The empty-string concatenations turn any value, including null, into text, so a null
         * getter shows as the word "null" instead of throwing.
         */
        @Override
        public void setItemDataToShow(int position, Object objData) {
            if (objData != null) {
                CollectDataInfo collectDataInfo = (CollectDataInfo) objData;
                if (collectDataInfo != null) {
                    ImageViewUtils.getInstance().showUrlImg(context, "" + collectDataInfo.getCoverPath(), newsPicIv, R.mipmap.default_banner);
                    newsTitleTv.setText("" + collectDataInfo.getTitle());
                    newsTimeTv.setText("" + collectDataInfo.getPublishedTime());
                    newsSeeNumTv.setText("" + collectDataInfo.getBrowseNum());
                    // The like count is converted to text first and then tested with
                    // StringUtils.isStringToNUll; when that test passes the row shows "0" instead
                    // of the raw value.
                    if (StringUtils.isStringToNUll("" + collectDataInfo.getThumbsUpNum())) {
                        newsLikeNumTv.setText("0");
                    } else {
                        newsLikeNumTv.setText("" + collectDataInfo.getThumbsUpNum());
                    }
                }
            }
        }
    }

    /**
     * Type 2 row for a branch member. The avatar falls back to the item's own error resource, not
     * a fixed default.
     */
    class BranchViewHolder extends BaseRecycleViewHolder {
        private CircleImageView itemMemberHeadIv;
        private TextView itemMemberNameTv;
        private TextView itemMemberTypeTv;
        private TextView itemMemberBranchTypeTv;
        private TextView itemMemberJoinTimeTv;
        private TextView itemMemberPhoneTv;

        public BranchViewHolder(View itemView) {
            super(itemView);
            itemMemberHeadIv = itemView.findViewById(R.id.item_member_head_iv);
            itemMemberNameTv = itemView.findViewById(R.id.item_member_name_tv);
            itemMemberTypeTv = itemView.findViewById(R.id.item_member_type_tv);
            itemMemberBranchTypeTv = itemView.findViewById(R.id.item_member_branch_type_tv);
            itemMemberJoinTimeTv = itemView.findViewById(R.id.item_member_join_time_tv);
            itemMemberPhoneTv = itemView.findViewById(R.id.item_member_phone_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            // The listener is attached before the null check, so even an empty row reports clicks.
            // Both the flag and the position passed on are the adapter position, so position 3
            // reports (3, 3).
            itemMemberPhoneTv.setOnClickListener(backClick(position, position));
            if (objData != null) {
                BranchDataInfo branchInfo = (BranchDataInfo) objData;
                if (branchInfo != null) {
                    ImageViewUtils.getInstance().showUrlImg(context, "" + branchInfo.getHeadUrl(), itemMemberHeadIv, branchInfo.getErrorRes());
                    itemMemberNameTv.setText(branchInfo.getName());
                    itemMemberTypeTv.setText(branchInfo.getMeberType());
                    itemMemberBranchTypeTv.setText(branchInfo.getBranchType());
                    itemMemberJoinTimeTv.setText(branchInfo.getJoinYear());
                }
            }
        }
    }


    /**
     * Type 3 row that serves two item classes and picks its layout by the runtime class of the
     * item.
     */
    class ManualViewHolder extends BaseRecycleViewHolder {
        private TextView itemManualTitleTv;
        private TextView itemManualTimeTv;

        public ManualViewHolder(View itemView) {
            super(itemView);
            itemManualTitleTv = itemView.findViewById(R.id.item_manual_title_tv);
            itemManualTimeTv = itemView.findViewById(R.id.item_manual_time_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            if (objData instanceof ManualDataInfo) {
                ManualDataInfo branchInfo = (ManualDataInfo) objData;
                if (branchInfo != null) {
                    itemManualTitleTv.setText("" + branchInfo.getTitle());
                    itemManualTimeTv.setText("" + branchInfo.getPublishedTime());
                }
            } else if (objData instanceof IntergraHintInfo) {
                IntergraHintInfo branchInfo = (IntergraHintInfo) objData;
                if (branchInfo != null) {
                    // The title is hidden yet its text is still set. Nothing in this branch makes
                    // it visible again, so a recycled holder later bound to a ManualDataInfo keeps
                    // the title hidden.
                    itemManualTitleTv.setVisibility(View.GONE);
                    itemManualTitleTv.setText("" + branchInfo.getRuleName());
                    itemManualTimeTv.setText((position + 1) + "." + branchInfo.getRuleIntro());
                }
            }
        }
    }


    /**
     * Type 4 row for one points rule: name, intro, a progress bar, earned-versus-cap text and a
     * status button.
     */
    class IntegralItemViewHolder extends BaseRecycleViewHolder {
        private TextView itemActionNameTv;
        private TextView itemActionHintTv;
        private ProgressBar itemScoreProgressbar;
        private TextView itemScoreHintTv;
        private TextView itemScroeStatusTv;

        public IntegralItemViewHolder(View itemView) {
            super(itemView);
            itemActionNameTv = itemView.findViewById(R.id.item_action_name_tv);
            itemActionHintTv = itemView.findViewById(R.id.item_action_hint_tv);
            itemScoreProgressbar = itemView.findViewById(R.id.item_score_progressbar);
            itemScoreHintTv = itemView.findViewById(R.id.item_score_hint_tv);
            itemScroeStatusTv = itemView.findViewById(R.id.item_scroe_status_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            if (objData != null) {
                ScoreDataInfo integalDataInfo = (ScoreDataInfo) objData;
                if (integalDataInfo != null) {
                   itemActionNameTv.setText(integalDataInfo.getRuleName());
                    itemActionHintTv.setText(integalDataInfo.getRuleIntro());
                    // Progress is a whole percentage from integer arithmetic. Earned 3 with cap 5
                    // gives 300 / 5 = 60, and earned 1 with cap 3 gives 33. A cap of 0 or less
                    // leaves progress at 0, which avoids dividing by zero.
                    int progress = 0;
                    if (integalDataInfo.getRuleMaximum() > 0) {
                        progress = integalDataInfo.getSumIntegral() * 100 / integalDataInfo.getRuleMaximum();
                    }
                    itemScoreProgressbar.setProgress(progress);
                    // Earned 3 with cap 5 reads "已获3分/上限5分".
                    itemScoreHintTv.setText("已获" + integalDataInfo.getSumIntegral() + "分/上限" + integalDataInfo.getRuleMaximum() + "分");
                    // The listener is cleared on finished rows so a recycled holder cannot keep an
                    // older row's click. Only unfinished rows report clicks, with flag 0 and the
                    // row position. With cap 0 any non-negative total counts as finished.
                    if (integalDataInfo.getSumIntegral() >= integalDataInfo.getRuleMaximum()) {
                        itemScroeStatusTv.setText("已完成");
                        itemScroeStatusTv.setOnClickListener(null);
                    }else {
                        itemScroeStatusTv.setText("去看看");
                        itemScroeStatusTv.setOnClickListener(backClick(0,position));
                    }
                }
            }
        }

    }

    /**
     * Type 5 profile row. Its right side shows either an image or a text value, chosen by the
     * item's error resource.
     */
    class UserInfoViewHolder extends BaseRecycleViewHolder {
        private HorizontalActionLayout itemUserinfoLayout;
        private TextView itemUserinfoLineTv;
        private int defaultHeight;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            itemUserinfoLayout = itemView.findViewById(R.id.item_userinfo_layout);
            itemUserinfoLineTv = itemView.findViewById(R.id.item_userinfo_line_tv);
            // Read once here, before any bind can resize the layout, so the text branch can
            // restore the layout's original height after a recycled holder was stretched to 70dp.
            defaultHeight = itemUserinfoLayout.getLayoutParams().height;
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            // a separator line after every fourth row
            if (position>0){
                itemUserinfoLineTv.setVisibility(position%4==0?View.VISIBLE:View.GONE);
            }
            if (objData != null) {
                UserDataInfo userDataInfo = (UserDataInfo) objData;
                if (userDataInfo != null) {
                    itemUserinfoLayout.showLeftHintData(userDataInfo.getActionLeftName());
                    // An error resource of -1 marks a text row. Any other value shows the
                    // right-hand image with that resource as fallback and raises the row to 70dp
                    // converted to pixels.
                    if (-1 != userDataInfo.getErrorRes()) {
                        ViewUtils.initHeightPXSize(context, itemUserinfoLayout, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(context, 70f));
                        itemUserinfoLayout.showRihgtImg(userDataInfo.getActionRightImgUrl(), userDataInfo.getErrorRes());
                    } else {
                        ViewUtils.initHeightPXSize(context, itemUserinfoLayout, ViewUtils.LineraLayoutFlag, defaultHeight);
                        // A missing right-hand value is shown through StringUtils.backDefaultStr
                        // with an empty-string default.
                        itemUserinfoLayout.showRihgtHintData(StringUtils.backDefaultStr(userDataInfo.getActionRightName(), ""));
                    }
                }
            }
        }
    }


    /**
     * Type 6 column of the monthly points chart: date label, points text, a bar whose height
     * follows the points, and a highlight background.
     */
    class MonthIntegralViewHolder extends BaseRecycleViewHolder {
        private RelativeLayout itemMonthGetLayout;
        private TextView itemMonthGetTv;
        private TextView itemMonthNumTv;
        private TextView itemProTv;

        public MonthIntegralViewHolder(View itemView) {
            super(itemView);
            itemMonthGetLayout = itemView.findViewById(R.id.item_month_get_layout);
            itemMonthGetTv = itemView.findViewById(R.id.item_month_get_tv);
            itemMonthNumTv = itemView.findViewById(R.id.item_month_num_tv);
            itemProTv = itemView.findViewById(R.id.item_pro_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            // Unlike the other holders this casts without an instanceof check, so any
            // non-MonthIntegralInfo item throws here. A null item skips the whole bind.
            MonthIntegralInfo monthIntegralInfo = (MonthIntegralInfo) objData;
            if (monthIntegralInfo != null) {
                // The date is turned to text first and then passed to StringUtils.backMonthAndDay
                // for the label.
                itemMonthGetTv.setText(StringUtils.backMonthAndDay("" + monthIntegralInfo.getDate()));
                itemMonthNumTv.setText(monthIntegralInfo.getNum() + "分");
                // bar height scaled to at most 150dp relative to the month's maximum
                if (monthIntegralInfo.getMax() > 0) {
                    ViewUtils.initHeightPXSize(context, itemProTv, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(context, (monthIntegralInfo.getNum() * 150) / monthIntegralInfo.getMax()));
                } else {
                    ViewUtils.initHeightPXSize(context, itemProTv, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(context, 0f));
                }
                // Both branches set a colour, so a recycled column never keeps a previous column's
                // highlight.
                if (monthIntegralInfo.isShowBg()) {
                    itemMonthGetLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffecec));
                } else {
                    itemMonthGetLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f9f9f9));
                }
            }
        }
    }

    /**
     * Type 7 header that shows the points earned for the selected day and that day's date.
     */
    class TodayGetHint extends BaseRecycleViewHolder {
        private TextView todayGetNumTv;
        private TextView integalTodayAddNumTv;
        private TextView todayDateTv;

        public TodayGetHint(View itemView) {
            super(itemView);
            todayGetNumTv = itemView.findViewById(R.id.today_get_num_tv);
            integalTodayAddNumTv = itemView.findViewById(R.id.integal_today_add_num_tv);
            todayDateTv = itemView.findViewById(R.id.today_date_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            if (objData instanceof ScoreDataInfo) {
                ScoreDataInfo dataInfo = (ScoreDataInfo) objData;
                if (dataInfo != null) {
                    // getScoreNum() goes to setText directly, with no empty-string concatenation
                    // as on the date line below.
                    integalTodayAddNumTv.setText(dataInfo.getScoreNum());
                    todayDateTv.setText("" + dataInfo.getScreeningTime());
                }
            }
        }
    }

    /**
     * Type 8 points-log row: the time of a points event, its description and the points added.
     */
    class GetDetailsItemHint extends BaseRecycleViewHolder {
        private TextView itemTimeLineTv;
        private TextView itemTimeTv;
        private TextView itemTimeBottomLineTv;
        private TextView itemGetTimeTv;
        private TextView itemGetHintTv;
        private TextView itemGetAddTv;

        public GetDetailsItemHint(View itemView) {
            super(itemView);
            itemTimeLineTv = itemView.findViewById(R.id.item_time_line_tv);
            itemTimeTv = itemView.findViewById(R.id.item_time_tv);
            itemTimeBottomLineTv = itemView.findViewById(R.id.item_time_bottom_line_tv);
            itemGetTimeTv = itemView.findViewById(R.id.item_get_time_tv);
            itemGetHintTv = itemView.findViewById(R.id.item_get_hint_tv);
            itemGetAddTv = itemView.findViewById(R.id.item_get_add_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {
            if (objData instanceof ScoreDataInfo) {
                ScoreDataInfo dataInfo = (ScoreDataInfo) objData;
                if (dataInfo != null) {
                    // show only the time part: strip the date and spaces
                    itemGetTimeTv.setText(dataInfo.getCreateTime().replace(dataInfo.getScreeningTime() + "", "").replace(" ", ""));
                    itemGetHintTv.setText(dataInfo.getInstructions());
                    // The fraction 5 reads "+5分".
                    itemGetAddTv.setText("+" + dataInfo.getFraction() + "分");
                }
            }
        }
    }

    /**
     * Fallback holder for unknown view types. It binds nothing, so such rows show only their
     * layout's static content.
     */
    class DefaultViewHolder extends BaseRecycleViewHolder {
        public DefaultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemDataToShow(int position, Object objData) {

        }
    }

    /**
     * Builds a listener that captures the flag and position at bind time. It looks up the base
     * adapter's item-child listener only when clicked, so a listener registered after binding
     * still receives the call.
     */
    private View.OnClickListener backClick(int viewClickFlag, int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(viewClickFlag, position);
            }
        };
    }

}
