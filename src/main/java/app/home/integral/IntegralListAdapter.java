/*
 * Turns a mixed list of data items into RecyclerView rows, choosing one of eight layouts from each
 * item's own view type and falling back to a blank row for any other type. getItemViewType reads
 * the type from the item, onCreateViewHolder builds the matching holder, and each holder's
 * setItemDataToShow fills its views from the item cast to the expected data class. Partial rebinds
 * with a payload skip the full bind and push the payload straight into user-info or monthly-score
 * rows. Child clicks, such as the phone field of a member row or the status field of a rule row,
 * are routed through createClickListener to the item-click callback of the base adapter.
 */
package app.home.integral;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ColorRes;
import app.resources2.DrawableResources;
import app.resources2.LayoutResources;
import app.resources2.ViewIds;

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

public class IntegralListAdapter extends BaseRecycleAdapter {

    /**
     * Holds whichever holder onCreateViewHolder built most recently; each new creation replaces
     * it.
     */
    BaseRecycleViewHolder lastHolder = null;

    public IntegralListAdapter(Context context, List level1Info) {
        super(context, level1Info);
    }

    /**
     * Captures position and type when the row is bound and forwards both to the base adapter's
     * child-click callback when the view is tapped. Because holders rebuild their listener on
     * every bind, a recycled view reports the values of its newest row, not its first one.
     */
    private View.OnClickListener createClickListener(final int position, final int type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(position, type);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Every list entry must be a BaseInfo, or this cast throws; the returned number is the key
        // that onCreateViewHolder switches on.
        return ((BaseInfo) dataList.get(position)).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind, done through the two-argument overload.
        // Otherwise only the first payload is used, and its class decides how the holder is cast:
        // a UserDataInfo payload must arrive for a type 5 row and a MonthIntegralInfo payload for
        // a type 6 row, or the cast fails. Any other payload class leaves the row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder((BaseRecycleViewHolder) holder, position);
        } else {
            BaseInfo baseInfo = (BaseInfo) payloads.get(0);
            if (baseInfo instanceof UserDataInfo) {
                UserDataInfo info = (UserDataInfo) baseInfo;
                ((UserInfoHolder) holder).setItemDataToShow(position, info);
            } else if (baseInfo instanceof MonthIntegralInfo) {
                MonthIntegralInfo info = (MonthIntegralInfo) baseInfo;
                ((MonthIntegralHolder) holder).setItemDataToShow(position, info);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder baseRecycleViewHolder = null;
        // Types 1 to 8 each pair a layout with a holder; zero, negative or larger values all get
        // EmptyHolder, so an unknown type still produces a view instead of a null holder.
        switch (viewType) {
            case 1:
                baseRecycleViewHolder = new NewsHolder(backView(LayoutResources.item_home_data_layout0, parent));
                break;
            case 2:
                baseRecycleViewHolder = new MemberHolder(backView(LayoutResources.item_branch_layout, parent));
                break;
            case 3:
                baseRecycleViewHolder = new ManualHolder(backView(LayoutResources.item_manual_layout, parent));
                break;
            case 4:
                baseRecycleViewHolder = new ScoreRuleHolder(backView(LayoutResources.item_integal_layout, parent));
                break;
            case 5: //userinfo
                baseRecycleViewHolder = new UserInfoHolder(backView(LayoutResources.item_user_info_layout, parent));
                break;
            case 6:
                baseRecycleViewHolder = new MonthIntegralHolder(backView(LayoutResources.item_month_integral_layout, parent));
                break;
            case 7:
                baseRecycleViewHolder = new TodayScoreHolder(backView(LayoutResources.item_today_jifen_layout, parent));
                break;
            case 8:
                baseRecycleViewHolder = new ScoreHolder(backView(LayoutResources.item_get_jifen_hint_layout, parent));
                break;
            default:
                baseRecycleViewHolder = new EmptyHolder(backView(LayoutResources.item_default_layout, parent));
                break;
        }
        lastHolder = baseRecycleViewHolder;
        return lastHolder;
    }

    /**
     * 新闻
     */
    class NewsHolder extends BaseRecycleViewHolder {

        private RoundImageView coverImage;                  //封面图片
        private TextView titleText, timeText, seeNumText, likeNumText;//标题,  时间, 查看数, 点赞数

        public NewsHolder(View view) {
            super(view);
            coverImage = view.findViewById(ViewIds.news_pic_iv);
            titleText = view.findViewById(ViewIds.news_title_tv);
            timeText = view.findViewById(ViewIds.news_time_tv);
            seeNumText = view.findViewById(ViewIds.news_see_num_tv);
            likeNumText = view.findViewById(ViewIds.news_like_num_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object info) {
            if (null == info) {
                return;
            }

            CollectDataInfo collectDataInfo = (CollectDataInfo) info;
            if (null == collectDataInfo) {
                return;
            }

            // Appending an empty string turns a null field into the text "null" rather than
            // passing null to the view, so null values show up as that text instead of throwing.
            ImageViewUtils.getInstance().showUrlImg(context, collectDataInfo.getCoverPath() + "", coverImage, DrawableResources.default_banner);
            titleText.setText(collectDataInfo.getTitle() + "");
            timeText.setText(collectDataInfo.getPublishedTime() + "");
            seeNumText.setText(collectDataInfo.getBrowseNum() + "");
            // The thumbs-up count passes through the StringUtils check first; when that check
            // matches, a literal "0" is shown in place of the count.
            likeNumText.setText(StringUtils.isStringToNUll(collectDataInfo.getThumbsUpNum() + "") ? "0" : collectDataInfo.getThumbsUpNum() + "");
        }
    }

    /**
     * 支部成员
     */
    class MemberHolder extends BaseRecycleViewHolder {

        private CircleImageView headImage;
        private TextView nameText, typeText, branchTypeText, joinTimeText, phoneText;

        public MemberHolder(View v) {
            super(v);
            headImage = v.findViewById(ViewIds.item_member_head_iv);
            nameText = v.findViewById(ViewIds.item_member_name_tv);
            typeText = v.findViewById(ViewIds.item_member_type_tv);
            branchTypeText = v.findViewById(ViewIds.item_member_branch_type_tv);
            joinTimeText = v.findViewById(ViewIds.item_member_join_time_tv);
            phoneText = v.findViewById(ViewIds.item_member_phone_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // The phone listener is attached before the null check, so even a row bound with no
            // data reacts to taps, reporting its position as both arguments.
            View.OnClickListener createClickListener1 = createClickListener(position, position);
            phoneText.setOnClickListener(createClickListener1);
            if (null == o) {
                return;
            }
            BranchDataInfo branchDataInfo = (BranchDataInfo) o;
            if (null == branchDataInfo) {
                return;
            }

            ImageViewUtils.getInstance().showUrlImg(context, branchDataInfo.getHeadUrl() + "", headImage, branchDataInfo.getErrorRes());
            nameText.setText(branchDataInfo.getName());
            typeText.setText(branchDataInfo.getMeberType());
            branchTypeText.setText(branchDataInfo.getBranchType());
            joinTimeText.setText(branchDataInfo.getJoinYear());
        }
    }

    /**
     * 手册条目 / 积分规则说明
     */
    class ManualHolder extends BaseRecycleViewHolder {

        private TextView titleText, timeText;

        public ManualHolder(View v) {
            super(v);
            titleText = v.findViewById(ViewIds.item_manual_title_tv);
            timeText = v.findViewById(ViewIds.item_manual_time_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // This layout is shared by two data classes. Manual entries show a title and a publish
            // time, while rule hints reuse the time view for a numbered description. An object of
            // any other class leaves the previous contents in place.
            if (o instanceof ManualDataInfo) {
                ManualDataInfo manualDataInfo = (ManualDataInfo) o;
                if (null == manualDataInfo) {
                    return;
                }
                titleText.setText(manualDataInfo.getTitle() + "");
                timeText.setText(manualDataInfo.getPublishedTime() + "");
            } else if (o instanceof IntergraHintInfo) {
                IntergraHintInfo intergraHintInfo = (IntergraHintInfo) o;
                if (null == intergraHintInfo) {
                    return;
                }
                // For rule hints the title view is hidden and the number comes from the adapter
                // position: position 0 shows "1." before the intro and position 4 shows "5.".
                titleText.setVisibility(View.GONE);
                titleText.setText(intergraHintInfo.getRuleName() + "");
                timeText.setText((position + 1) + "." + intergraHintInfo.getRuleIntro());
            }
        }
    }

    /**
     * 分值
     */
    class ScoreRuleHolder extends BaseRecycleViewHolder {
        private TextView actionNameText, actionHintText, scoreHintText;
        private ProgressBar progressBar;
        private TextView statusText;

        public ScoreRuleHolder(View v) {
            super(v);
            actionNameText = v.findViewById(ViewIds.item_action_name_tv);
            actionHintText = v.findViewById(ViewIds.item_action_hint_tv);
            progressBar = v.findViewById(ViewIds.item_score_progressbar);
            scoreHintText = v.findViewById(ViewIds.item_score_hint_tv);
            statusText = v.findViewById(ViewIds.item_scroe_status_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            if (null == o) {
                return;
            }

            ScoreDataInfo scoreDataInfo = (ScoreDataInfo) o;
            if (null == scoreDataInfo) {
                return;
            }
            actionNameText.setText(scoreDataInfo.getRuleName());
            actionHintText.setText(scoreDataInfo.getRuleIntro());
            // Progress is a whole-number percentage computed with integer division, so 3 earned of
            // a 10 maximum gives 30 and 2 of 3 gives 66. A zero or negative maximum skips the
            // division, which avoids dividing by zero, and progress stays 0.
            int proInt = 0;
            if (scoreDataInfo.getRuleMaximum() > 0) {
                proInt = scoreDataInfo.getSumIntegral() * 100 / scoreDataInfo.getRuleMaximum();
            }
            progressBar.setProgress(proInt);
            scoreHintText.setText("已获" + scoreDataInfo.getSumIntegral() + "分/上限" + scoreDataInfo.getRuleMaximum() + "分");
            // Reaching or passing the maximum marks the rule as done and removes the click
            // handler, so a recycled row never keeps a handler from an earlier row. With a maximum
            // of 0 and a sum of 0 the row also counts as done, while showing 0 progress.
            if (scoreDataInfo.getSumIntegral() >= scoreDataInfo.getRuleMaximum()) {
                statusText.setText("已完成");
                statusText.setOnClickListener(null);
            } else {
                statusText.setText("去看看");
                // Unlike the member row, this listener passes 0 as the position and the adapter
                // position as the type, so the receiving callback must read the row from its
                // second argument.
                View.OnClickListener createClickListener = createClickListener(0, position);
                statusText.setOnClickListener(createClickListener);
            }
        }
    }

    /**
     * 用户信息
     */
    class UserInfoHolder extends BaseRecycleViewHolder {
        private HorizontalActionLayout actionLayout;
        private TextView lineView;
        private int defaultLineVisibility;
        private int defaultActionHeight;

        public UserInfoHolder(View v) {
            super(v);
            actionLayout = v.findViewById(ViewIds.item_userinfo_layout);
            lineView = v.findViewById(ViewIds.item_userinfo_line_tv);
            // The divider visibility and row height are read from the inflated layout once, so
            // later binds can restore them after a recycled holder has been changed for another
            // row.
            defaultLineVisibility = lineView.getVisibility();
            defaultActionHeight = actionLayout.getLayoutParams().height;
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            if (position > 0) {
                // Shows a divider on every fourth row (4, 8, 12…). Position 0 keeps the
                // layout's initial visibility.
                lineView.setVisibility(position % 4 == 0 ? View.VISIBLE : View.GONE);
            } else {
                lineView.setVisibility(defaultLineVisibility);
            }
            if (null == o) {
                return;
            }

            UserDataInfo userDataInfo = (UserDataInfo) o;
            if (null == userDataInfo) {
                return;
            }
            actionLayout.showLeftHintData(userDataInfo.getActionLeftName());
            // An error resource of -1 marks a text-only row, which keeps the layout's own height
            // and shows the right-hand text, with an empty string in place of null. Any other
            // value switches to image mode, with a fixed 70 dp height and that resource used by
            // showRihgtImg.
            if (-1 != userDataInfo.getErrorRes()) {
                ViewUtils.initHeightPXSize(context, actionLayout, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(context, 70));
                actionLayout.showRihgtImg(userDataInfo.getActionRightImgUrl(), userDataInfo.getErrorRes());
            } else {
                ViewUtils.initHeightPXSize(context, actionLayout, ViewUtils.LineraLayoutFlag, defaultActionHeight);
                actionLayout.showRihgtHintData(StringUtils.backDefaultStr(userDataInfo.getActionRightName(), ""));
            }
        }
    }

    /**
     * 本月积分
     */
    class MonthIntegralHolder extends BaseRecycleViewHolder {
        private RelativeLayout rowLayout;
        private TextView getText;
        private TextView numText;
        private TextView barView;

        public MonthIntegralHolder(View v) {
            super(v);
            rowLayout = v.findViewById(ViewIds.item_month_get_layout);
            getText = v.findViewById(ViewIds.item_month_get_tv);
            numText = v.findViewById(ViewIds.item_month_num_tv);
            barView = v.findViewById(ViewIds.item_pro_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // No type check is made here, so the item must be a MonthIntegralInfo; a null item
            // passes the cast and returns before any view is touched.
            MonthIntegralInfo monthIntegralInfo = (MonthIntegralInfo) o;
            if (null == monthIntegralInfo) {
                return;
            }
            getText.setText(StringUtils.backMonthAndDay(monthIntegralInfo.getDate() + ""));
            numText.setText(monthIntegralInfo.getNum() + "分");
            // The bar height is scaled so the maximum maps to 150 dp, using integer division: 40
            // points of an 80 maximum gives 75 dp, and 1 of 3 gives 50 dp. A zero or negative
            // maximum sets the height to 0 dp and avoids dividing by zero.
            if (monthIntegralInfo.getMax() > 0) {
                ViewUtils.initHeightPXSize(context, barView, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(context, monthIntegralInfo.getNum() * 150 / monthIntegralInfo.getMax()));
            } else {
                ViewUtils.initHeightPXSize(context, barView, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(context, 0));
            }
            // Rows flagged by isShowBg get the ColorRes.color_ffecec background and all others get
            // ColorRes.color_f9f9f9; setting it on every bind keeps a recycled row from keeping an
            // earlier row's color.
            rowLayout.setBackgroundColor(monthIntegralInfo.isShowBg() ? context.getResources().getColor(ColorRes.color_ffecec) : context.getResources().getColor(ColorRes.color_f9f9f9));
        }
    }

    /**
     * 今日积分
     */
    class TodayScoreHolder extends BaseRecycleViewHolder {

        private TextView addNumText;
        private TextView dateText;

        public TodayScoreHolder(View v) {
            super(v);
            TextView todayAddNumText = v.findViewById(ViewIds.today_get_num_tv);
            addNumText = v.findViewById(ViewIds.integal_today_add_num_tv);
            dateText = v.findViewById(ViewIds.today_date_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // Only ScoreDataInfo items are shown; an item of any other class leaves whatever the
            // recycled view last displayed.
            if (o instanceof ScoreDataInfo) {
                ScoreDataInfo scoreDataInfo = (ScoreDataInfo) o;
                if (null == scoreDataInfo) {
                    return;
                }
                addNumText.setText(scoreDataInfo.getScoreNum());
                dateText.setText(scoreDataInfo.getScreeningTime() + "");
            }
        }
    }

    /**
     * 积分明细项
     */
    class ScoreHolder extends BaseRecycleViewHolder {
        private TextView timeText, hintText, addText;

        public ScoreHolder(View v) {
            super(v);
            TextView lineTv = v.findViewById(ViewIds.item_time_line_tv);
            TextView ovalTv = v.findViewById(ViewIds.item_time_tv);
            TextView bottomLineTv = v.findViewById(ViewIds.item_time_bottom_line_tv);
            timeText = v.findViewById(ViewIds.item_get_time_tv);
            hintText = v.findViewById(ViewIds.item_get_hint_tv);
            addText = v.findViewById(ViewIds.item_get_add_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            if (o instanceof ScoreDataInfo) {
                ScoreDataInfo scoreDataInfo = (ScoreDataInfo) o;
                if (null == scoreDataInfo) {
                    return;
                }
                // The screening time is cut out of the creation time and all spaces are then
                // removed, so a creation time made of the screening time, a space and a clock time
                // shows only the clock time. If the screening time is not part of the creation
                // time, only the spaces are removed.
                timeText.setText(scoreDataInfo.getCreateTime().replace(scoreDataInfo.getScreeningTime() + "", "").replace(" ", ""));
                hintText.setText(scoreDataInfo.getInstructions());
                // The score always gets a leading plus sign, so this row reads as earned points
                // whatever sign the value has.
                addText.setText("+" + scoreDataInfo.getFraction() + "分");
            }
        }
    }

    /**
     * 空白项
     */
    class EmptyHolder extends BaseRecycleViewHolder {
        public EmptyHolder(View v) {
            super(v);
        }

        /**
         * Binding does nothing, so rows of unknown type show the default layout as inflated.
         */
        @Override
        public void setItemDataToShow(int position, Object info) {
        }
    }
}
