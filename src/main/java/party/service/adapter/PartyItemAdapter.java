/*
 * Binds a mixed RecyclerView list whose items are BaseInfo objects, each carrying a numeric view
 * type. getItemViewType reads that type from the item, onCreateViewHolder maps it to one of the
 * inner holder classes and a layout, and each holder's setItemDataToShow casts the item to its
 * bean and fills its views. Partial updates arrive as payloads: onBindViewHolder rebinds only the
 * image-picker and advice-type holders from the first payload, and falls back to a full bind when
 * there is none. The list and context come from the HomeNewsAdapter superclass, and member rows
 * report phone taps through its item-click callback.
 */
package party.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.partyservice.bean.AdviceTypeInfo;
import com.dalmevel.partyservice.bean.ChoosePicInfo;
import com.dalmevel.partyservice.bean.HistoryDataInfo;
import com.dalmevel.partyservice.bean.HonorDataInfo;
import com.dalmevel.partyservice.bean.JoinPartyInfo;
import com.dalmevel.partyservice.bean.MemberDataInfo;
import com.dalmevel.partyservice.bean.PartyAdviceDataInfo;
import com.dalmevel.partyservice.bean.PartyBranchInfo;
import com.dalmevel.partyservice.bean.PartyBrandInfo;
import com.dalmevel.partyservice.bean.VolunteerInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;

import app.resources.ColorRes;
import app.resources.Drawables;
import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.HomeNewsAdapter;

import java.util.List;

/**
 * Extends HomeNewsAdapter, from which it takes the context, the dataList and backView for
 * inflating row layouts.
 */
public class PartyItemAdapter extends HomeNewsAdapter {
    /**
     * Set to the holder just built by onCreateViewHolder and returned from there; each call
     * replaces it, so it refers only to the latest created holder, not to any particular row.
     */
    BaseRecycleViewHolder currentHolder = null;

    /**
     * Image-picker cell for view type 3, bound from a ChoosePicInfo.
     */
    class AddPicViewHolder extends BaseRecycleViewHolder {
        private ImageView picView;

        public AddPicViewHolder(View view) {
            super(view);
            this.picView = (ImageView) view.findViewById(IdRes.add_pic_iv);
        }

        /**
         * Chooses among three ways to show the picture: a non-empty path marked as from a URL is
         * loaded with getErrorRes as the extra resource, a non-empty local path is loaded without
         * it, and when isStringToNUll returns true for the path the error resource is set directly
         * with no load. The ChoosePicInfo payload branch of onBindViewHolder also calls this
         * method.
         */
        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                ChoosePicInfo dataInfo = (ChoosePicInfo) obj;
                if (dataInfo != null) {
                    if (!StringUtils.isStringToNUll(dataInfo.getPicFileurl())) {
                        if (dataInfo.isFromUrl()) {
                            ImageViewUtils.getInstance().showUrlImg(PartyItemAdapter.this.context, "" + dataInfo.getPicFileurl(), this.picView, dataInfo.getErrorRes());
                        } else {
                            ImageViewUtils.getInstance().showUrlImg(PartyItemAdapter.this.context, "" + dataInfo.getPicFileurl(), this.picView);
                        }
                    } else {
                        this.picView.setImageResource(dataInfo.getErrorRes());
                    }
                }
            }
        }
    }

    /**
     * Selectable advice-type chip for view type 2.
     */
    class AdviceTypeViewHolder extends BaseRecycleViewHolder {
        private TextView typeView;

        public AdviceTypeViewHolder(View view) {
            super(view);
            this.typeView = (TextView) view.findViewById(IdRes.advice_type_tv);
        }

        /**
         * Recomputes the background from isChoose on every bind, so flipping the flag on the
         * AdviceTypeInfo and sending it as a payload reaches this method through the partial-bind
         * branch of onBindViewHolder.
         */
        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                AdviceTypeInfo dataInfo = (AdviceTypeInfo) obj;
                if (dataInfo != null) {
                    TextView textView = this.typeView;
                    // Both branches set a background, so a recycled chip never keeps the previous
                    // item's chosen or unchosen look.
                    int backgroundRes = dataInfo.isChoose() ? PartyResourceIds.advice_choose_on : Drawables.advice_un_shape;
                    textView.setBackgroundResource(backgroundRes);
                    //类型
                    this.typeView.setText(dataInfo.getDictName());
                }
            }
        }
    }

    /**
     * Fallback row built for any view type onCreateViewHolder does not list.
     */
    class DefaultViewHolder extends BaseRecycleViewHolder {
        private TextView noDataView;

        public DefaultViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) view.findViewById(IdRes.default_no_data_iv);
            this.noDataView = (TextView) view.findViewById(IdRes.default_no_data_tv);
        }

        /**
         * Ignores the item and position and always shows the same fixed placeholder text.
         */
        public void setItemDataToShow(int parms, Object obj) {
            this.noDataView.setText("暂无数据");
        }
    }

    /**
     * Search-history row for view type 11.
     */
    class HistoryViewHolder extends BaseRecycleViewHolder {
        private TextView historyView;

        public HistoryViewHolder(View view) {
            super(view);
            this.historyView = (TextView) view.findViewById(IdRes.item_seach_history_tv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                HistoryDataInfo dataInfo = (HistoryDataInfo) obj;
                if (dataInfo != null) {
                    this.historyView.setText(dataInfo.getHistoryData());
                }
            }
        }
    }

    /**
     * Static header row for view type 9; its layout is shown as inflated and binding changes
     * nothing.
     */
    class HonorHintViewHolder extends BaseRecycleViewHolder {
        public HonorHintViewHolder(View view) {
            super(view);
        }

        public void setItemDataToShow(int parms, Object obj) {
        }
    }

    /**
     * Honor row for view type 10 showing year, name and honor title.
     */
    class HonorItemViewHolder extends BaseRecycleViewHolder {
        private TextView hintView;
        private TextView nameView;
        private TextView timeView;

        public HonorItemViewHolder(View view) {
            super(view);
            RelativeLayout honorLayout = (RelativeLayout) view.findViewById(IdRes.item_honor_layout);
            this.timeView = (TextView) view.findViewById(IdRes.item_honor_time_tv);
            this.nameView = (TextView) view.findViewById(IdRes.item_honor_name_tv);
            this.hintView = (TextView) view.findViewById(IdRes.item_honor_hint_tv);
            TextView lineView = (TextView) view.findViewById(IdRes.item_honor_line_tv);
        }

        /**
         * The instanceof test skips any item that is not a HonorDataInfo, leaving the views with
         * whatever a previous bind put there. The "" + prefix turns each value, including a number
         * or null, into text before setText.
         */
        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                if (obj instanceof HonorDataInfo) {
                    HonorDataInfo honorDataInfo = (HonorDataInfo) obj;
                    this.timeView.setText("" + honorDataInfo.getYear());
                    this.nameView.setText("" + honorDataInfo.getName());
                    this.hintView.setText("" + honorDataInfo.getHonorTitle());
                }
            }
        }
    }

    /**
     * Honor-detail row for view type 12; unlike HonorItemViewHolder it shows getHonor rather than
     * getHonorTitle, has no year and toggles a divider.
     */
    class HonorViewHolder extends BaseRecycleViewHolder {
        private TextView hintView;
        private TextView lineView;
        private TextView nameView;

        public HonorViewHolder(View view) {
            super(view);
            this.lineView = (TextView) view.findViewById(IdRes.item_honor_line_tv);
            this.nameView = (TextView) view.findViewById(IdRes.item_honor_name_tv);
            this.hintView = (TextView) view.findViewById(IdRes.item_honor_hint_tv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                HonorDataInfo honorDataInfo = (HonorDataInfo) obj;
                if (honorDataInfo != null) {
                    this.nameView.setText("" + honorDataInfo.getName());
                    this.hintView.setText("" + honorDataInfo.getHonor());
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden divider takes no space in
                    // the row.
                    this.lineView.setVisibility(honorDataInfo.isShowLine() ? 0 : 8);
                }
            }
        }
    }

    /**
     * Row for view type 7 showing a member's avatar, name and join date.
     */
    class JoinPartyViewHolder extends BaseRecycleViewHolder {
        private CircleImageView headView;
        private TextView nameView;
        private TextView timeView;

        public JoinPartyViewHolder(View view) {
            super(view);
            this.headView = (CircleImageView) view.findViewById(IdRes.item_join_user_head_iv);
            this.nameView = (TextView) view.findViewById(IdRes.item_join_user_name_tv);
            this.timeView = (TextView) view.findViewById(IdRes.item_join_time_iv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            // instanceof is false for null, so a null or differently typed item leaves the row
            // unchanged.
            if (obj instanceof JoinPartyInfo) {
                JoinPartyInfo dataInfo = (JoinPartyInfo) obj;
                if (dataInfo != null) {
                    // The avatar is loaded with showUrlAsBitmap into the circular view, with the
                    // bean's own error resource as the extra argument.
                    ImageViewUtils.getInstance().showUrlAsBitmap(PartyItemAdapter.this.context, "" + dataInfo.getAvatar(), this.headView, dataInfo.getErrorRes());
                    this.nameView.setText("" + dataInfo.getName());
                    this.timeView.setText("入党时间:" + dataInfo.getOfficialPartyOrgDate());
                }
            }
        }
    }

    /**
     * Branch-member row for view type 6.
     */
    class MemberViewHolder extends BaseRecycleViewHolder {
        private TextView branchTypeView;
        private CircleImageView headView;
        private TextView joinTimeView;
        private TextView lineView;
        private TextView nameView;
        private TextView phoneView;
        private TextView typeView;

        public MemberViewHolder(View view) {
            super(view);
            this.lineView = (TextView) view.findViewById(IdRes.item_member_line_tv);
            this.headView = (CircleImageView) view.findViewById(IdRes.item_member_head_iv);
            this.nameView = (TextView) view.findViewById(IdRes.item_member_name_tv);
            this.typeView = (TextView) view.findViewById(IdRes.item_member_type_tv);
            this.branchTypeView = (TextView) view.findViewById(IdRes.item_member_branch_type_tv);
            this.joinTimeView = (TextView) view.findViewById(IdRes.item_member_join_time_tv);
            this.phoneView = (TextView) view.findViewById(IdRes.item_member_phone_tv);
        }

        /**
         * position is final because the click listener created below captures it.
         */
        public void setItemDataToShow(final int position, Object obj) {
            if (obj != null) {
                // The listener is attached whenever the item is non-null, before the type check,
                // and reports the bound position as both arguments of
                // onItemChildrenViewClickListener; it keeps the position from this bind, and each
                // rebind replaces the listener with a new one.
                this.phoneView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        PartyItemAdapter.this.getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(position, position);
                    }
                });
                if (obj instanceof MemberDataInfo) {
                    MemberDataInfo  dataInfo = (MemberDataInfo) obj;
                    if (dataInfo != null) {
                        ImageViewUtils.getInstance().showUrlAsBitmap(PartyItemAdapter.this.context, "" + dataInfo.getAvatar(), this.headView, dataInfo.getErrorRes());
                        this.nameView.setText("" + dataInfo.getName());
                        // The divider is GONE (8) when isStringToNUll returns true for
                        // getPosition() and VISIBLE (0) otherwise; typeView shows the same value
                        // through backInput.
                        this.lineView.setVisibility(StringUtils.isStringToNUll(dataInfo.getPosition()) ? 8 : 0);
                        this.typeView.setText(StringUtils.backInput(dataInfo.getPosition()));
                        this.branchTypeView.setText("" + dataInfo.getPartyOrgName());
                        // Party age goes through checkZero as a string and is wrapped in a fixed
                        // prefix and a year suffix.
                        this.joinTimeView.setText("党龄" + StringUtils.checkZero("" + dataInfo.getPartyAge()) + "年");
                    }
                }
            }
        }
    }

    /**
     * News row for view type 4, bound from a PartyBrandInfo; view type 13 inflates the same layout
     * but binds through PicNewsDefaultHolder.
     */
    class NewsViewHolder extends BaseRecycleViewHolder {
        private TextView likeNumView;
        private RoundImageView picView;
        private TextView seeNumView;
        private TextView timeView;
        private TextView titleView;

        public NewsViewHolder(View view) {
            super(view);
            this.picView = (RoundImageView) view.findViewById(IdRes.news_pic_iv);
            this.titleView = (TextView) view.findViewById(IdRes.news_title_tv);
            this.timeView = (TextView) view.findViewById(IdRes.news_time_tv);
            this.seeNumView = (TextView) view.findViewById(IdRes.news_see_num_tv);
            this.likeNumView = (TextView) view.findViewById(IdRes.news_like_num_tv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                PartyBrandInfo dataInfo = (PartyBrandInfo) obj;
                if (dataInfo != null) {
                    // An empty cover path shows default_banner directly instead of starting a
                    // load; a non-empty one is loaded with default_banner as the extra resource.
                    if (!StringUtils.isStringToNUll(dataInfo.getCoverPath())) {
                        ImageViewUtils.getInstance().showUrlImg(PartyItemAdapter.this.context, "" + dataInfo.getCoverPath(), this.picView, PartyResourceIds.default_banner);
                    } else {
                        this.picView.setImageResource(PartyResourceIds.default_banner);
                    }
                    this.titleView.setText("" + dataInfo.getTitle());
                    this.timeView.setText("" + dataInfo.getPublishedTime());
                    this.seeNumView.setText("" + dataInfo.getBrowseNum());
                    // isStringToNUll checks the text form of the like count; when it returns true
                    // the row shows "0", otherwise the count itself.
                    this.likeNumView.setText(StringUtils.isStringToNUll("" + dataInfo.getThumbsUpNum()) ? "0" : "" + dataInfo.getThumbsUpNum());
                }
            }
        }
    }

    /**
     * Advice list row for view type 1 showing title, short content and creation time.
     */
    class PartyAdviceViewHolder extends BaseRecycleViewHolder {
        private TextView contentView;
        private ImageView moreIcon;
        private TextView moreView;
        private TextView timeView;
        private TextView typeView;

        public PartyAdviceViewHolder(View view) {
            super(view);
            this.typeView = (TextView) view.findViewById(IdRes.item_advice_type_tv);
            this.contentView = (TextView) view.findViewById(IdRes.item_advice_content_tv);
            this.timeView = (TextView) view.findViewById(IdRes.item_advice_time_tv);
            LinearLayout moreLayout = (LinearLayout) view.findViewById(IdRes.item_advice_more_layout);
            this.moreView = (TextView) view.findViewById(IdRes.item_advice_more_tv);
            this.moreIcon = (ImageView) view.findViewById(IdRes.item_advice_more_iv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                PartyAdviceDataInfo dataInfo = (PartyAdviceDataInfo) obj;
                if (dataInfo != null) {
                    //type
                    this.typeView.setText(dataInfo.getTitle());
                    //content
                    this.contentView.setText(dataInfo.getShortContent());
                    //time
                    this.timeView.setText(dataInfo.getCreateTime());
                }
            }
        }
    }

    /**
     * Branch row for view type 5.
     */
    class PartyBranchViewHolder extends BaseRecycleViewHolder {
        private TextView lineView;
        private TextView nameView;

        public PartyBranchViewHolder(View view) {
            super(view);
            RelativeLayout bgLayout = (RelativeLayout) view.findViewById(IdRes.item_bg_layout);
            this.nameView = (TextView) view.findViewById(IdRes.item_party_name_tv);
            ImageView img = (ImageView) view.findViewById(IdRes.item_party_ring_iv);
            this.lineView = (TextView) view.findViewById(IdRes.item_party_line_tv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                if (obj instanceof PartyBranchInfo) {
                    PartyBranchInfo dataInfo = (PartyBranchInfo) obj;
                    if (dataInfo != null) {
                        // View.INVISIBLE rather than GONE keeps the divider's space, so rows with
                        // and without the line keep the same height.
                        this.lineView.setVisibility(dataInfo.isShowCutLine() ? View.VISIBLE : View.INVISIBLE);
                        this.nameView.setText("" + dataInfo.getFullname());
                    }
                }
            }
        }
    }

    /**
     * Volunteer-activity row for view type 8, bound from a VolunteerInfo.
     */
    class ReadBookViewHolder extends BaseRecycleViewHolder {
        private TextView addressView;
        private RoundImageView coverView;
        private TextView statusView;
        private TextView timeView;
        private TextView titleView;

        public ReadBookViewHolder(View view) {
            super(view);
            this.coverView = (RoundImageView) view.findViewById(IdRes.item_read_book_iv);
            this.statusView = (TextView) view.findViewById(IdRes.item_status_tv);
            this.titleView = (TextView) view.findViewById(IdRes.item_read_title_tv);
            ImageView timeIcon = (ImageView) view.findViewById(IdRes.item_read_time_iv);
            this.timeView = (TextView) view.findViewById(IdRes.item_read_time_tv);
            ImageView addressIcon = (ImageView) view.findViewById(IdRes.item_read_address_iv);
            this.addressView = (TextView) view.findViewById(IdRes.item_read_address_tv);
        }

        public void setItemDataToShow(int parms, Object obj) {
            if (obj != null) {
                VolunteerInfo dataInfo = (VolunteerInfo) obj;
                if (dataInfo != null) {
                    // The cover loads with volunteer1 as the extra resource.
                    ImageViewUtils.getInstance().showUrlImg(PartyItemAdapter.this.context, "" + dataInfo.getImgUrl(), this.coverView, PartyResourceIds.volunteer1);
                    // Status "0", "1" or "2" maps to a fixed label and a badge colour of
                    // color_22ac38, color_e32416 or color_999999; calling equals on the literal
                    // keeps a null status from throwing. Any other value, null included, sets
                    // neither, so the badge keeps what it showed for the item last bound to this
                    // recycled holder.
                    String status = dataInfo.getWhether();
                    if ("0".equals(status)) {
                        this.statusView.setText("未开始");
                        ViewUtils.changeShapeSolidColor(this.statusView, PartyItemAdapter.this.context.getResources().getColor(ColorRes.color_22ac38));
                    } else if ("1".equals(status)) {
                        this.statusView.setText("进行中");
                        ViewUtils.changeShapeSolidColor(this.statusView, PartyItemAdapter.this.context.getResources().getColor(ColorRes.color_e32416));
                    } else if ("2".equals(status)) {
                        this.statusView.setText("已结束");
                        ViewUtils.changeShapeSolidColor(this.statusView, PartyItemAdapter.this.context.getResources().getColor(ColorRes.color_999999));
                    }
                    this.titleView.setText("" + dataInfo.getTitle());
                    // Start and end times are joined with " - " after a fixed label, and the
                    // address gets its own fixed label.
                    this.timeView.setText("时间：" + dataInfo.getStarttime() + " - " + dataInfo.getEndtime());
                    this.addressView.setText("地点：" + dataInfo.getAddress());
                }
            }
        }
    }

    /**
     * Hands the context and item list to HomeNewsAdapter; the raw List must hold BaseInfo items,
     * since getItemViewType casts each one.
     */
    public PartyItemAdapter(Context referenceContext, List inDataList) {
        super(referenceContext, inDataList);
    }

    /**
     * The item's own getViewType decides which holder onCreateViewHolder builds; an element that
     * is not a BaseInfo throws ClassCastException here.
     */
    public int getItemViewType(int position) {
        return ((BaseInfo) this.dataList.get(position)).getViewType();
    }

    /**
     * Partial-bind entry point. The superclass version runs first; then an empty payload list
     * means a full bind through the two-argument overload, while a non-empty list uses only its
     * first element, which must be a BaseInfo.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder((BaseRecycleViewHolder) holder, position);
            return;
        }
        BaseInfo info = (BaseInfo) payloads.get(0);
        // The holder is cast to match the payload type, so a ChoosePicInfo payload must target a
        // view type 3 row and an AdviceTypeInfo one a view type 2 row, or the cast throws; for
        // example notifyItemChanged(i, info) with an AdviceTypeInfo at a type 2 position re-runs
        // only AdviceTypeViewHolder.setItemDataToShow. Other payload types do nothing after the
        // superclass call.
        if (info instanceof ChoosePicInfo) {
            ((AddPicViewHolder) holder).setItemDataToShow(position, (ChoosePicInfo) info);
        } else if (info instanceof AdviceTypeInfo) {
            ((AdviceTypeViewHolder) holder).setItemDataToShow(position, (AdviceTypeInfo) info);
        }
    }

    /**
     * Full bind; it only delegates to HomeNewsAdapter and is what the payload overload calls when
     * there are no payloads.
     */
    public void onBindViewHolder(BaseRecycleViewHolder holder, int postion) {
        super.onBindViewHolder(holder, postion);
    }

    /**
     * Maps the view type from getItemViewType to a holder and layout: 1 to 12 each get a holder
     * class defined above, 13 to 17 all use PicNewsDefaultHolder over item_home_data_layout0 to
     * item_home_data_layout4, and any other value gets DefaultViewHolder. Example: an item whose
     * getViewType returns 8 gets a ReadBookViewHolder over item_read_book_layout, while 4 and 13
     * share item_home_data_layout0 but bind through different holders.
     */
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parentView, int inViewType) {
        switch (inViewType) {
            case 1:
                this.currentHolder = new PartyAdviceViewHolder(backView(Layouts.item_party_advice_layout, parentView));
                break;
            case 2:
                this.currentHolder = new AdviceTypeViewHolder(backView(Layouts.item_advice_layout, parentView));
                break;
            case 3:
                this.currentHolder = new AddPicViewHolder(backView(Layouts.item_add_pic_layout, parentView));
                break;
            case 4:
                this.currentHolder = new NewsViewHolder(backView(Layouts.item_home_data_layout0, parentView));
                break;
            case 5:
                this.currentHolder = new PartyBranchViewHolder(backView(Layouts.item_party_branch_layout, parentView));
                break;
            case 6:
                this.currentHolder = new MemberViewHolder(backView(Layouts.item_branch_layout, parentView));
                break;
            case 7:
                this.currentHolder = new JoinPartyViewHolder(backView(Layouts.item_joinparty_layout, parentView));
                break;
            case 8:
                this.currentHolder = new ReadBookViewHolder(backView(Layouts.item_read_book_layout, parentView));
                break;
            case 9:
                this.currentHolder = new HonorHintViewHolder(backView(Layouts.item_honor_hint_layout, parentView));
                break;
            case 10:
                this.currentHolder = new HonorItemViewHolder(backView(Layouts.item_honor_layout, parentView));
                break;
            case 11:
                this.currentHolder = new HistoryViewHolder(backView(Layouts.item_history_layout, parentView));
                break;
            case 12:
                this.currentHolder = new HonorViewHolder(backView(Layouts.item_honor_details_layout, parentView));
                break;
            case 13:
                this.currentHolder = new PicNewsDefaultHolder(backView(Layouts.item_home_data_layout0, parentView));
                break;
            case 14:
                this.currentHolder = new PicNewsDefaultHolder(backView(Layouts.item_home_data_layout1, parentView));
                break;
            case 15:
                this.currentHolder = new PicNewsDefaultHolder(backView(Layouts.item_home_data_layout2, parentView));
                break;
            case 16:
                this.currentHolder = new PicNewsDefaultHolder(backView(Layouts.item_home_data_layout3, parentView));
                break;
            case 17:
                this.currentHolder = new PicNewsDefaultHolder(backView(Layouts.item_home_data_layout4, parentView));
                break;
            // Any unlisted type, such as 0 or a negative value, ends here.
            default:
                this.currentHolder = new DefaultViewHolder(backView(Layouts.item_default_layout, parentView));
                break;
        }
        return currentHolder;
    }
}
