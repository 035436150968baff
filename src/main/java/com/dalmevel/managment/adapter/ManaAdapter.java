/*
 * Shows the app's management lists in one RecyclerView adapter that picks a row layout and holder
 * from each item's view type. getItemViewType reads the type from every BaseInfo item in dataList,
 * onCreateViewHolder maps it to one of the inner holders, and each holder's setItemDataToShow
 * casts the row's data to its own bean and fills its views. Buttons inside rows report taps
 * through backClick as a numeric flag plus row position to the adapter's item-click listener. The
 * deliberation holder nests a second ManaAdapter inside its row, so the same type switch also
 * renders the child rows.
 */
package com.dalmevel.managment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.managment.R;
import com.dalmevel.managment.bean.CommissionDataInfo;
import com.dalmevel.managment.bean.DeliberateDataInfo;
import com.dalmevel.managment.bean.HaveDeliberateDataInfo;
import com.dalmevel.managment.bean.MessageDataInfo;
import com.dalmevel.managment.bean.NoticeDataInfo;
import com.dalmevel.managment.bean.ThemeEduDataInfo;
import com.dalmevel.managment.bean.ThreeMeetsOneClassDataInfo;
import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleAdapter;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.List;

public class ManaAdapter extends BaseRecycleAdapter {
    public ManaAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    /**
     * Each onCreateViewHolder call overwrites this field with the holder it just built and returns
     * it. No other member reads it, so it only carries the latest created holder.
     */
    BaseRecycleViewHolder baseRecycleViewHolder = null;

    @NonNull
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type must match the bean each holder casts to. For example, an item whose
        // getViewType() is 13 gets the commission layout and must be a CommissionDataInfo, or the
        // cast in setItemDataToShow throws ClassCastException. Any type not listed here, such as
        // 5, falls to the empty default holder.
        switch (viewType) {
            case 1:
                //三会一课
                baseRecycleViewHolder = new MeetClassItemViewHolder(backView(R.layout.item_threemeet_oneclass_layout, parent));
                break;

            case 2:
                //民主评议
                baseRecycleViewHolder = new DeliberateViewHolder(backView(R.layout.item_deliberate_layout, parent));
                break;
            case 3:
                //民主评议中的部门
                baseRecycleViewHolder = new DepartmentViewHolder(backView(R.layout.item_department_layout, parent));
                break;
            case 12:
                //通知公告
                baseRecycleViewHolder = new NoticeItemViewHolder(backView(R.layout.item_notice_layout, parent));
                break;
            case 13:
                baseRecycleViewHolder = new CommissionItemViewHolder(backView(R.layout.item_commission_layout, parent));
                break;
            case 14:
                //信息管理
                baseRecycleViewHolder = new MessageItemViewHolder(backView(R.layout.item_message_layout, parent));
                break;
            case 8:
                //专题及相关
                baseRecycleViewHolder = new ThemeEduItemViewHolder(backView(R.layout.item_theme_education, parent));
                break;
            default:
                baseRecycleViewHolder = new DefaultViewHolder(backView(R.layout.item_default_layout, parent));
                break;

        }
        return baseRecycleViewHolder;
    }

    /**
     * Adds nothing of its own and leaves all binding to the base adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Every element of dataList has to be a BaseInfo, because the cast here fails for any other
     * object; the returned number drives the switch in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return ((BaseInfo) dataList.get(position)).getViewType();
    }

    /**
     * 返回item内控件点击事件
     */
    private View.OnClickListener backClick(final int viewClickFlag, final int position) {
        // The flag and position are captured when the row is bound, so a click reports the
        // position the row had at its last bind. Flags in use are 1 (join), 4 (not join), 2
        // (message "more") and 3 (department).
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(viewClickFlag, position);
            }
        };
    }

    /**
     * 三会一课
     */
    class MeetClassItemViewHolder extends BaseRecycleViewHolder {
        /**
         * The holder keeps references to the row's views so binding does not look them up again
         * for every row.
         */
        private TextView itemThreemeetDateTv;
        private TextView itemThreemeetDaynumTv;
        private TextView itemThreemeetWeekdayTv;
        private TextView itemThreemeetTitleTv;
        private TextView itemThreemeetTimeTv;
        private TextView itemThreemeetAddressTv;

        public MeetClassItemViewHolder(View itemView) {
            super(itemView);
            itemThreemeetDateTv = (TextView) itemView.findViewById(R.id.item_threemeet_date_tv);
            itemThreemeetDaynumTv = (TextView) itemView.findViewById(R.id.item_threemeet_weeknum_tv);
            itemThreemeetWeekdayTv = (TextView) itemView.findViewById(R.id.item_threemeet_weekday_tv);
            itemThreemeetTitleTv = (TextView) itemView.findViewById(R.id.item_threemeet_title_tv);
            itemThreemeetTimeTv = (TextView) itemView.findViewById(R.id.item_threemeet_time_tv);
            itemThreemeetAddressTv = (TextView) itemView.findViewById(R.id.item_threemeet_address_tv);
        }

        /**
         * All six texts are written on every bind, so a recycled row never keeps an earlier
         * meeting's values; a null data item leaves them unchanged.
         */
        @Override
        public void setItemDataToShow(int position, Object data) {
            if (data != null) {
                ThreeMeetsOneClassDataInfo infos = (ThreeMeetsOneClassDataInfo) data;
                if (infos != null) {
                    itemThreemeetDateTv.setText(infos.getDate());
                    itemThreemeetDaynumTv.setText(infos.getDay());
                    itemThreemeetWeekdayTv.setText(infos.getWeekDay());
                    itemThreemeetTitleTv.setText(infos.getMeetTitle());
                    itemThreemeetTimeTv.setText(infos.getTime());
                    itemThreemeetAddressTv.setText(infos.getMeetAddress());
                }
            }
        }
    }

    /**
     * 民主评议
     */
    class DeliberateViewHolder extends BaseRecycleViewHolder {
        /**
         * The row shows a time label above a nested list of its own entries.
         */
        private TextView itemDeliberateTimeTv;
        private BaseRecycleView itemDeliberateBaseRecycleview;

        public DeliberateViewHolder(View itemView) {
            super(itemView);
            itemDeliberateTimeTv = (TextView) itemView.findViewById(R.id.item_deliberate_time_tv);
            // The child list gets its layout manager and the click listener once, when the holder
            // is built. It receives the listener the outer adapter holds at that moment, so that
            // listener must be set before rows are created.
            itemDeliberateBaseRecycleview = (BaseRecycleView) itemView.findViewById(R.id.item_deliberate_baseRecycleview);
            itemDeliberateBaseRecycleview.setLayoutManager(new LinearLayoutManager(context));
            itemDeliberateBaseRecycleview.setOnBaseRecycleItemViewCLick(getBaseRecycleItemViewCLick());
        }

        /**
         * A new ManaAdapter is built over info.getList() on each bind, and its rows go through the
         * same type switch. Child clicks report positions within the nested list, not within the
         * outer list.
         */
        @Override
        public void setItemDataToShow(int position, Object data) {
            if (data != null) {
                HaveDeliberateDataInfo info = (HaveDeliberateDataInfo) data;
                if (info != null) {
                    itemDeliberateTimeTv.setText(info.getTime());
                    ManaAdapter manaAdapter = new ManaAdapter(context, info.getList());
                    itemDeliberateBaseRecycleview.setAdapter(manaAdapter);
                }
            }

        }
    }

    /**
     * 民主评议中的部门
     */
    class DepartmentViewHolder extends BaseRecycleViewHolder {
        /**
         * Shows one department inside a deliberation entry, with a tappable label and an optional
         * bottom separator.
         */
        private TextView departmentHintTv;
        private ImageView toDepartmentIv;
        private TextView toDepartmentTv;

        private TextView itemBottomLineTv;

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            departmentHintTv = (TextView) itemView.findViewById(R.id.department_hint_tv);
            toDepartmentIv = (ImageView) itemView.findViewById(R.id.to_department_iv);
            toDepartmentTv = (TextView) itemView.findViewById(R.id.to_department_tv);

            itemBottomLineTv = (TextView) itemView.findViewById(R.id.item_bottom_line_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            // The listener is attached before the null check, so a row with null data still
            // reports flag 3 with its position when tapped.
            toDepartmentTv.setOnClickListener(backClick(3, position));

            if (data != null) {
                DeliberateDataInfo infos = (DeliberateDataInfo) data;
                if (infos != null) {
                    // Builds the label as type and name joined by a colon, e.g. type "A" and name
                    // "B" give "A:B".
                    departmentHintTv.setText(infos.getDepartmentType() + ":" + infos.getDepartmentName());
                    // Visibility is set in both branches because holders are reused, and a
                    // separator shown for one row would otherwise carry over to the next.
                    if (infos.isShowLineBg()) {
                        itemBottomLineTv.setVisibility(View.VISIBLE);
                    } else {
                        itemBottomLineTv.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * 通知公告
     */
    class NoticeItemViewHolder extends BaseRecycleViewHolder {
        /**
         * Renders a notice row; its top strip looks different on the first row than on later rows.
         */
        private TextView lineTopTv;
        private TextView itemNoticeTitleTv;
        private TextView itemNoticeFromTv;
        private TextView itemNoticeTimeTv;
        private ImageView itemNoticeFileIv;

        public NoticeItemViewHolder(View itemView) {
            super(itemView);
            lineTopTv = (TextView) itemView.findViewById(R.id.line_top_tv);
            itemNoticeTitleTv = (TextView) itemView.findViewById(R.id.item_notice_title_tv);
            itemNoticeFromTv = (TextView) itemView.findViewById(R.id.item_notice_from_tv);
            itemNoticeTimeTv = (TextView) itemView.findViewById(R.id.item_notice_time_tv);
            itemNoticeFileIv = (ImageView) itemView.findViewById(R.id.item_notice_file_iv);
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            if (data != null) {
                // The first row (position 0) gets a 10dp bottom margin under the top strip and a
                // grey background, and later rows get no margin and a white one. Both branches set
                // margin and colour so a recycled holder drops the look of its earlier position.
                if (position > 0) {
                    ViewUtils.setBottomMargin(context, lineTopTv, ViewUtils.RelativeLayoutFlag, 0);
                    lineTopTv.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                } else {
                    ViewUtils.setBottomMargin(context, lineTopTv, ViewUtils.RelativeLayoutFlag, TransformUtil.dip2px(context, 10.0F));
                    lineTopTv.setBackgroundColor(context.getResources().getColor(R.color.color_dcdcdc));
                }
                NoticeDataInfo infos = (NoticeDataInfo) data;
                if (infos != null) {
                    itemNoticeTitleTv.setText(infos.getTitle());
                    itemNoticeTimeTv.setText(infos.getTime());
                    itemNoticeFromTv.setText(infos.getFrom());

                    // Concatenating with an empty string turns a null URL into the text "null".
                    // The mipmap resource is passed as the fallback image.
                    ImageViewUtils.getInstance().showUrlImg(context, "" + infos.getFileIngUrl(), itemNoticeFileIv, R.mipmap.choose_payment_way_un);

                }
            }


        }
    }

    /**
     * Renders a commission row with time, title and content, plus join and not-join buttons
     * reported through backClick.
     */
    class CommissionItemViewHolder extends BaseRecycleViewHolder {
        private TextView itemLineTopTv;//上划线
        private TextView itemCommTimeTv;
        private TextView itemCommTitleTv;
        private TextView itemCommContentTv;
        private TextView itemNotJoinTv;
        private TextView itemJoinTv;

        public CommissionItemViewHolder(View itemView) {
            super(itemView);
            itemLineTopTv = (TextView) itemView.findViewById(R.id.item_line_top_tv);
            itemCommTimeTv = (TextView) itemView.findViewById(R.id.item_comm_time_tv);
            itemCommTitleTv = (TextView) itemView.findViewById(R.id.item_comm_title_tv);
            itemCommContentTv = (TextView) itemView.findViewById(R.id.item_comm_content_tv);
            itemNotJoinTv = (TextView) itemView.findViewById(R.id.item_not_join_tv);
            itemJoinTv = (TextView) itemView.findViewById(R.id.item_join_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            // The top divider is hidden only on the first row, so the list does not begin with a
            // line; both states are set because rows are recycled.
            if (position > 0) {
                itemLineTopTv.setVisibility(View.VISIBLE);
            } else {
                itemLineTopTv.setVisibility(View.GONE);
            }
            // The join button reports flag 1 and the not-join button flag 4, with the row position.
            itemJoinTv.setOnClickListener(backClick(1, position));
            itemNotJoinTv.setOnClickListener(backClick(4, position));
            // The click listeners above are set even when data is null, so the buttons still
            // report their flags for such a row.
            if (data != null) {
                CommissionDataInfo infos = (CommissionDataInfo) data;
                if (infos != null) {
                    itemCommTimeTv.setText(infos.getTime());
                    itemCommTitleTv.setText(infos.getTitle());
                    itemCommContentTv.setText(infos.getContent());

                }
            }

        }
    }

    /**
     * 信息管理
     */
    class MessageItemViewHolder extends BaseRecycleViewHolder {
        /**
         * Renders a message row with time and content, plus a "more" text and icon that lead to
         * the same action.
         */
        private TextView itemMessageTimeTv;
        private TextView itemMessageContentTv;
        private TextView itemToMoreTv;
        private ImageView itemToMoreIv;

        public MessageItemViewHolder(View itemView) {
            super(itemView);
            itemMessageTimeTv = (TextView) itemView.findViewById(R.id.item_message_time_tv);
            itemMessageContentTv = (TextView) itemView.findViewById(R.id.item_message_content_tv);
            itemToMoreTv = (TextView) itemView.findViewById(R.id.item_to_more_tv);
            itemToMoreIv = (ImageView) itemView.findViewById(R.id.item_to_more_iv);
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            // The text and the icon both report flag 2 with the same position, so the click
            // listener cannot tell which one was tapped.
            itemToMoreTv.setOnClickListener(backClick(2, position));
            itemToMoreIv.setOnClickListener(backClick(2, position));
            if (data != null) {
                MessageDataInfo infos = (MessageDataInfo) data;
                if (infos != null) {
                    itemMessageTimeTv.setText(infos.getTime());
                    itemMessageContentTv.setText(infos.getContent());

                }
            }

        }
    }

    /**
     * 专题及相关
     */
    class ThemeEduItemViewHolder extends BaseRecycleViewHolder {
        /**
         * Renders a topic row: a rounded image on the left, then title, source, time and like
         * count.
         */
        private RoundImageView itemLeftShowIv;
        private TextView itemTitleTv;
        private TextView itemFromTv;
        private TextView itemTimeTv;
        private TextView itemLikeNumTv;

        public ThemeEduItemViewHolder(View itemView) {
            super(itemView);
            itemLeftShowIv = (RoundImageView) itemView.findViewById(R.id.item_left_show_iv);
            itemTitleTv = (TextView) itemView.findViewById(R.id.item_title_tv);
            itemFromTv = (TextView) itemView.findViewById(R.id.item_from_tv);
            itemTimeTv = (TextView) itemView.findViewById(R.id.item_time_tv);
            itemLikeNumTv = (TextView) itemView.findViewById(R.id.item_like_num_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            if (data != null) {
                ThemeEduDataInfo infos = (ThemeEduDataInfo) data;
                if (infos != null) {
                    // The fallback image comes from the data item itself rather than from a fixed
                    // resource, so each item can choose its own placeholder.
                    ImageViewUtils.getInstance().showUrlImg(context, "" + infos.getCriticalImgUrl(), itemLeftShowIv, infos.getErrorRes());

                    itemTitleTv.setText(infos.getCriticalTitle());
                    itemFromTv.setText(infos.getCriticalFrom());
                    itemTimeTv.setText(infos.getCriticalTime());
                    itemLikeNumTv.setText(infos.getCriticalLikeNum());
                }
            }
        }
    }

    /**
     * Catches every view type the switch does not list; its row binds no data.
     */
    class DefaultViewHolder extends BaseRecycleViewHolder {

        public DefaultViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty on purpose of the switch: a default row only shows its static layout.
         */
        @Override
        public void setItemDataToShow(int position, Object data) {

        }
    }
}
