/*
 * Renders a mixed list in a RecyclerView, where each list entry picks its own row layout and the
 * holder class that fills it. getItemViewType casts each dataList entry to BaseInfo and returns
 * its getViewType(). onCreateViewHolder maps values 1 to 17 to a layout and a holder, and sends
 * any other value to a "no data" holder. Each holder looks up its child views once in its
 * constructor, then fills them in setItemDataToShow from the bean type it expects. Full binds go
 * to the superclass. Partial binds that carry a payload send that payload straight to the
 * add-picture or type holder.
 */
package com.dalmevel.partyservice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.partyservice.R;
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
import com.syravel.xxbusiness.base.AllBaseRecycleAdapter;

import java.util.List;

/**
 * Every dataList entry must be a BaseInfo, because getItemViewType casts it. The view type it
 * reports decides both the inflated layout and which bean class the matching holder will cast the
 * entry to. The holders are inner classes, so they can use the adapter's context when loading
 * images and colours.
 */
public class ServiceAdapter extends AllBaseRecycleAdapter {

    /**
     * Overwritten with the newly built holder on every onCreateViewHolder call, then returned from
     * that same call.
     */
    BaseRecycleViewHolder viewHolder = null;

    /**
     * The list is passed to the superclass unchanged. getItemViewType later reads it as dataList
     * by position.
     */
    public ServiceAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, an entry whose getViewType() returns 3 gets item_add_pic_layout inflated
        // through backView and wrapped in AddpicViewHolder. A value of 0 or 18 matches no case and
        // gets item_default_layout with DefaultViewHolder.
        switch (viewType) {
            case 1:
                viewHolder = new AdviceViewHolder(backView(R.layout.item_party_advice_layout, parent));
                break;
            case 2:
                viewHolder = new TypeDefaultViewHolder(backView(R.layout.item_advice_layout, parent));
                break;
            case 3:
                viewHolder = new AddpicViewHolder(backView(R.layout.item_add_pic_layout, parent));
                break;
            case 4:
                // Type 4 inflates the same item_home_data_layout0 as type 13, but binds it with
                // PartyOpenViewHolder, which casts its object to PartyBrandInfo.
                viewHolder = new PartyOpenViewHolder(backView(R.layout.item_home_data_layout0, parent));
                break;
            case 5:
                viewHolder = new PartyBranchItemViewHolder(backView(R.layout.item_party_branch_layout, parent));
                break;
            case 6:
                viewHolder = new BranchOrgItemViewHolder(backView(R.layout.item_branch_layout, parent));
                break;
            case 7:
                viewHolder = new JoinPartyItemViewHolder(backView(R.layout.item_joinparty_layout, parent));
                break;
            case 8:
                viewHolder = new ReadBookItemViewHolder(backView(R.layout.item_read_book_layout, parent));
                break;
            case 9:
                viewHolder = new HonorItem0ViewHolder(backView(R.layout.item_honor_hint_layout, parent));
                break;
            case 10:
                viewHolder = new HonorItemViewHolder(backView(R.layout.item_honor_layout, parent));
                break;
            case 11:
                viewHolder = new HistoryItemViewHolder(backView(R.layout.item_history_layout, parent));
                break;
            case 12:
                viewHolder = new HonorDetailsItemViewHolder(backView(R.layout.item_honor_details_layout, parent));
                break;
            case 13:
                // Types 13 to 17 all use TemplateType0ViewHolder and differ only in which of the
                // five home data layouts, 0 to 4, is inflated.
                viewHolder = new TemplateType0ViewHolder(backView(R.layout.item_home_data_layout0, parent));
                break;
            case 14:
                viewHolder = new TemplateType0ViewHolder(backView(R.layout.item_home_data_layout1, parent));
                break;
            case 15:
                viewHolder = new TemplateType0ViewHolder(backView(R.layout.item_home_data_layout2, parent));
                break;
            case 16:
                viewHolder = new TemplateType0ViewHolder(backView(R.layout.item_home_data_layout3, parent));
                break;
            case 17:
                viewHolder = new TemplateType0ViewHolder(backView(R.layout.item_home_data_layout4, parent));
                break;
            // Any view type without a case, including one a new bean returns before a case is
            // added here, falls back to the no data row.
            default:
                viewHolder = new DefaultViewHolder(backView(R.layout.item_default_layout, parent));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        // A full bind is handed to the superclass as is; this class adds no work of its own to the
        // two-argument bind.
        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemViewType(int position) {
        // A non-BaseInfo entry throws a ClassCastException here. A type with no matching case in
        // onCreateViewHolder ends up as the no data row.
        return ((BaseInfo) dataList.get(position)).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The superclass's three-argument bind runs before the payload list is checked, on every
        // call.
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind, so it is passed on to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder((BaseRecycleViewHolder) holder, position);
        } else {
            // Only the first payload is read, and it must be a BaseInfo. A ChoosePicInfo payload
            // assumes the holder is an AddpicViewHolder (type 3), and an AdviceTypeInfo payload
            // assumes a TypeDefaultViewHolder (type 2). A payload of any other class gets no
            // further handling here.
            BaseInfo baseInfo = (BaseInfo) payloads.get(0);
            if (baseInfo instanceof ChoosePicInfo) {
                ChoosePicInfo entity = (ChoosePicInfo) baseInfo;
                AddpicViewHolder addpicViewHolder = (AddpicViewHolder) holder;
                // The payload object itself is shown, not dataList.get(position). A caller can
                // therefore refresh one cell's picture or selected state by passing the updated
                // bean as the payload.
                addpicViewHolder.setItemDataToShow(position, entity);
            } else if (baseInfo instanceof AdviceTypeInfo) {
                AdviceTypeInfo entity = (AdviceTypeInfo) baseInfo;
                TypeDefaultViewHolder addpicViewHolder = (TypeDefaultViewHolder) holder;
                addpicViewHolder.setItemDataToShow(position, entity);
            }
        }
    }

    /**
     *
     * 党支部
     */
    class PartyBranchItemViewHolder extends BaseRecycleViewHolder {

        private RelativeLayout itemBgLayout;
        private TextView itemPartyNameTv;
        private ImageView itemPartyRingIv;
        private TextView itemPartyLineTv;

        public PartyBranchItemViewHolder(View convertView) {
            super(convertView);
            itemBgLayout = (RelativeLayout) convertView.findViewById(R.id.item_bg_layout);
            itemPartyNameTv = (TextView) convertView.findViewById(R.id.item_party_name_tv);
            itemPartyRingIv = (ImageView) convertView.findViewById(R.id.item_party_ring_iv);
            itemPartyLineTv = (TextView) convertView.findViewById(R.id.item_party_line_tv);

        }

        /**
         * Anything other than a PartyBranchInfo is ignored, so the row keeps whatever a recycled
         * view showed before.
         */
        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                if (object instanceof PartyBranchInfo) {
                    PartyBranchInfo entity = (PartyBranchInfo) object;
                    if (entity != null) {
                        // INVISIBLE rather than GONE keeps the space the divider takes in the
                        // layout when isShowCutLine() is false.
                        itemPartyLineTv.setVisibility(entity.isShowCutLine() ? View.VISIBLE : View.INVISIBLE);
                        // Adding the name to an empty string turns a null full name into the text
                        // "null" rather than passing null to setText. The same pattern recurs in
                        // the holders below.
                        itemPartyNameTv.setText("" + entity.getFullname());
                    }
                }
            }
        }
    }

    /**
     *
     * 支部成员
     */
    class BranchOrgItemViewHolder extends BaseRecycleViewHolder {

        private TextView itemMemberLineTv;
        private CircleImageView itemMemberHeadIv;
        private TextView itemMemberNameTv;
        private TextView itemMemberTypeTv;
        private TextView itemMemberBranchTypeTv;
        private TextView itemMemberJoinTimeTv;
        private TextView itemMemberPhoneTv;

        public BranchOrgItemViewHolder(View convertView) {
            super(convertView);
            itemMemberLineTv = (TextView) convertView.findViewById(R.id.item_member_line_tv);
            itemMemberHeadIv = (CircleImageView) convertView.findViewById(R.id.item_member_head_iv);
            itemMemberNameTv = (TextView) convertView.findViewById(R.id.item_member_name_tv);
            itemMemberTypeTv = (TextView) convertView.findViewById(R.id.item_member_type_tv);
            itemMemberBranchTypeTv = (TextView) convertView.findViewById(R.id.item_member_branch_type_tv);
            itemMemberJoinTimeTv = (TextView) convertView.findViewById(R.id.item_member_join_time_tv);
            itemMemberPhoneTv = (TextView) convertView.findViewById(R.id.item_member_phone_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {

                // The phone listener is replaced on every bind, so a recycled view never reports a
                // stale position. It passes the bound position as both arguments of
                // onItemChildrenViewClickListener. It is attached for any non-null object, even
                // one that is not a MemberDataInfo.
                itemMemberPhoneTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(position, position);
                    }
                });
                if (object instanceof MemberDataInfo) {
                    MemberDataInfo entity = (MemberDataInfo) object;
                    if (entity != null) {
                        // The avatar is loaded by URL, with the entity's own error resource as the
                        // fallback image.
                        ImageViewUtils.getInstance().showUrlAsBitmap(context, "" + entity.getAvatar(), itemMemberHeadIv, entity.getErrorRes());
                        itemMemberNameTv.setText("" + entity.getName());
                        // The divider before the position text is GONE when
                        // StringUtils.isStringToNUll returns true for the position, and VISIBLE
                        // otherwise. The position text itself is always set, through
                        // StringUtils.backInput.
                        if (StringUtils.isStringToNUll(entity.getPosition())) {
                            itemMemberLineTv.setVisibility(View.GONE);
                        } else {
                            itemMemberLineTv.setVisibility(View.VISIBLE);
                        }
                        itemMemberTypeTv.setText(StringUtils.backInput(entity.getPosition()));
                        itemMemberBranchTypeTv.setText("" + entity.getPartyOrgName());
                        // The party age is turned into a string, passed through
                        // StringUtils.checkZero, and wrapped between the literals 党龄 and 年. For
                        // example, an age of 5 gives 党龄 + checkZero("5") + 年.
                        itemMemberJoinTimeTv.setText("党龄" + StringUtils.checkZero("" + entity.getPartyAge()) + "年");
                    }
                }
            }
        }
    }

    /**
     *
     * 入党人员
     */
    class JoinPartyItemViewHolder extends BaseRecycleViewHolder {

        private CircleImageView itemJoinUserHeadIv;
        private TextView itemJoinUserNameTv;
        private TextView itemJoinTimeTv;

        public JoinPartyItemViewHolder(View convertView) {
            super(convertView);
            itemJoinUserHeadIv = (CircleImageView) convertView.findViewById(R.id.item_join_user_head_iv);
            itemJoinUserNameTv = (TextView) convertView.findViewById(R.id.item_join_user_name_tv);
            itemJoinTimeTv = (TextView) convertView.findViewById(R.id.item_join_time_iv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // A non-JoinPartyInfo object, null included, is skipped, so nothing on the row is
            // updated for it.
            if (object instanceof JoinPartyInfo) {
                JoinPartyInfo entity = (JoinPartyInfo) object;
                if (entity != null) {
                    ImageViewUtils.getInstance().showUrlAsBitmap(context, "" + entity.getAvatar(), itemJoinUserHeadIv, entity.getErrorRes());
                    itemJoinUserNameTv.setText("" + entity.getName());
                    // The official join date is added after the 入党时间: prefix with no formatting,
                    // so a null date shows as "null".
                    itemJoinTimeTv.setText("入党时间:" + entity.getOfficialPartyOrgDate());
                }

            }
        }
    }
    /**
     *
     * 志愿活动
     */
    class ReadBookItemViewHolder extends BaseRecycleViewHolder {

        private RoundImageView itemReadBookIv;
        private TextView itemStatusTv;
        private TextView itemReadTitleTv;
        private ImageView itemReadTimeIv;
        private TextView itemReadTimeTv;
        private ImageView itemReadAddressIv;
        private TextView itemReadAddressTv;

        public ReadBookItemViewHolder(View convertView) {
            super(convertView);
            itemReadBookIv = (RoundImageView) convertView.findViewById(R.id.item_read_book_iv);
            itemStatusTv = (TextView) convertView.findViewById(R.id.item_status_tv);
            itemReadTitleTv = (TextView) convertView.findViewById(R.id.item_read_title_tv);
            itemReadTimeIv = (ImageView) convertView.findViewById(R.id.item_read_time_iv);
            itemReadTimeTv = (TextView) convertView.findViewById(R.id.item_read_time_tv);
            itemReadAddressIv = (ImageView) convertView.findViewById(R.id.item_read_address_iv);
            itemReadAddressTv = (TextView) convertView.findViewById(R.id.item_read_address_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                // The object is cast without an instanceof test. This holder is only built for
                // view type 8, so the entry at that position must be a VolunteerInfo or the cast
                // throws.
                VolunteerInfo entity = (VolunteerInfo) object;
                if (entity != null) {
                    // The cover is loaded by URL, with R.mipmap.volunteer1 as the fallback image.
                    ImageViewUtils.getInstance().showUrlImg(context, ""+entity.getImgUrl(),itemReadBookIv,R.mipmap.volunteer1);
                    // The status is compared with "0", "1" and "2" by calling equals on the
                    // literal, which also handles a null status. Any other value leaves the label
                    // text and shape colour from whatever this recycled view showed last.
                    String status = entity.getWhether();
                    if ("0".equals(status)) {
                        //未开始
                        itemStatusTv.setText("未开始");
                        ViewUtils.changeShapeSolidColor(itemStatusTv, context.getResources().getColor(R.color.color_22ac38));

                    } else if ("1".equals(status)) {
                        //进行中
                        itemStatusTv.setText("进行中");
                        ViewUtils.changeShapeSolidColor(itemStatusTv, context.getResources().getColor(R.color.color_e32416));

                    } else if ("2".equals(status)) {
                        //已结束
                        itemStatusTv.setText("已结束");
                        ViewUtils.changeShapeSolidColor(itemStatusTv, context.getResources().getColor(R.color.color_999999));

                    }
                    itemReadTitleTv.setText("" + entity.getTitle());
                    // The start and end values are joined as-is. For example, starttime "09:00"
                    // and endtime "11:00" give 时间：09:00 - 11:00.
                    itemReadTimeTv.setText("时间：" + entity.getStarttime() + " - " + entity.getEndtime());
                    itemReadAddressTv.setText("地点：" + entity.getAddress());
                }
            }
        }
    }

    /**
     *
     * 荣誉提示
     */
    class HonorItem0ViewHolder extends BaseRecycleViewHolder {

        /**
         * Used for view type 9, whose layout is shown as inflated; no views are looked up.
         */
        public HonorItem0ViewHolder(View convertView) {
            super(convertView);
        }

        /**
         * Nothing is bound, so the row content comes entirely from item_honor_hint_layout.
         */
        @Override
        public void setItemDataToShow(int position, Object object) {

        }
    }
    /**
     *
     * 荣誉
     */
    class HonorItemViewHolder extends BaseRecycleViewHolder {

        private RelativeLayout itemHonorLayout;
        private TextView itemHonorTimeTv;
        private TextView itemHonorNameTv;
        private TextView itemHonorHintTv;
        private TextView itemHonorLineTv;

        public HonorItemViewHolder(View convertView) {
            super(convertView);
            itemHonorLayout = (RelativeLayout) convertView.findViewById(R.id.item_honor_layout);
            itemHonorTimeTv = (TextView) convertView.findViewById(R.id.item_honor_time_tv);
            itemHonorNameTv = (TextView) convertView.findViewById(R.id.item_honor_name_tv);
            itemHonorHintTv = (TextView) convertView.findViewById(R.id.item_honor_hint_tv);
            itemHonorLineTv = (TextView) convertView.findViewById(R.id.item_honor_line_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // The instanceof test already rules out null. Any other object leaves the year, name
            // and title views untouched.
            if (object != null && object instanceof HonorDataInfo) {
                HonorDataInfo entity = (HonorDataInfo) object;
                itemHonorTimeTv.setText("" + entity.getYear());
                itemHonorNameTv.setText("" + entity.getName());
                // This holder shows getHonorTitle(), while HonorDetailsItemViewHolder shows
                // getHonor() from the same bean class.
                itemHonorHintTv.setText("" + entity.getHonorTitle());
            }
        }
    }
    /**
     *
     * 历史数据
     */
    class HistoryItemViewHolder extends BaseRecycleViewHolder {


        private TextView itemSeachHistoryTv;

        public HistoryItemViewHolder(View convertView) {
            super(convertView);
            itemSeachHistoryTv = (TextView) convertView.findViewById(R.id.item_seach_history_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                // The object is cast directly, so a non-HistoryDataInfo entry for view type 11
                // throws.
                HistoryDataInfo entity = (HistoryDataInfo) object;
                if (entity != null) {
                    // Passed to setText without the empty-string prefix used elsewhere, so a null
                    // value is not turned into the text "null".
                    itemSeachHistoryTv.setText(entity.getHistoryData());
                }
            }
        }
    }

    /**
     *
     * 荣耀展览内容
     */
    class HonorDetailsItemViewHolder extends BaseRecycleViewHolder {


        private TextView item_honor_line_tv;
        private TextView itemHonorNameTv;
        private TextView itemHonorHintTv;

        public HonorDetailsItemViewHolder(View convertView) {
            super(convertView);
            item_honor_line_tv = (TextView) convertView.findViewById(R.id.item_honor_line_tv);
            itemHonorNameTv = (TextView) convertView.findViewById(R.id.item_honor_name_tv);
            itemHonorHintTv = (TextView) convertView.findViewById(R.id.item_honor_hint_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                // The object is cast directly, so view type 12 entries must be HonorDataInfo
                // beans.
                HonorDataInfo entity = (HonorDataInfo) object;
                if (entity != null) {
                    itemHonorNameTv.setText("" + entity.getName());
                    itemHonorHintTv.setText("" + entity.getHonor());
                    // GONE removes the divider's space entirely, unlike the INVISIBLE used in the
                    // branch row. Both branches set the visibility, so a recycled row never keeps
                    // a previous item's divider state.
                    if (entity.isShowLine()) {
                        item_honor_line_tv.setVisibility(View.VISIBLE);
                    } else {
                        item_honor_line_tv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    /**
     *
     * 无数据
     */
    class DefaultViewHolder extends BaseRecycleViewHolder {

        private ImageView defaultNoDataIv;
        private TextView defaultNoDataTv;

        public DefaultViewHolder(View convertView) {
            super(convertView);
            defaultNoDataIv = (ImageView) convertView.findViewById(R.id.default_no_data_iv);
            defaultNoDataTv = (TextView) convertView.findViewById(R.id.default_no_data_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // The object is ignored and the text is always 暂无数据. The image view is looked up but
            // not changed here.
            defaultNoDataTv.setText("暂无数据");
        }
    }

    /**
     *
     * 党务公开
     */
    class PartyOpenViewHolder extends BaseRecycleViewHolder {

        private RoundImageView newsPicIv;
        private TextView newsTitleTv;
        private TextView newsTimeTv;
        private TextView newsSeeNumTv;
        private TextView newsLikeNumTv;

        public PartyOpenViewHolder(View convertView) {
            super(convertView);

            newsPicIv = (RoundImageView) convertView.findViewById(R.id.news_pic_iv);
            newsTitleTv = (TextView) convertView.findViewById(R.id.news_title_tv);
            newsTimeTv = (TextView) convertView.findViewById(R.id.news_time_tv);
            newsSeeNumTv = (TextView) convertView.findViewById(R.id.news_see_num_tv);
            newsLikeNumTv = (TextView) convertView.findViewById(R.id.news_like_num_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                // The object is cast without an instanceof test; the type-4 entry must be a
                // PartyBrandInfo.
                PartyBrandInfo entity = (PartyBrandInfo) object;
                if (entity != null) {

                    // A non-empty cover path is loaded with default_banner as the fallback. An
                    // empty one sets default_banner directly. Without the else branch, a recycled
                    // view would keep the previous item's cover.
                    if (!StringUtils.isStringToNUll(entity.getCoverPath())) {
                        ImageViewUtils.getInstance().showUrlImg(context, "" + entity.getCoverPath(), newsPicIv, R.mipmap.default_banner);
                    } else {
                        newsPicIv.setImageResource(R.mipmap.default_banner);
                    }
                    newsTitleTv.setText("" + entity.getTitle());
                    newsTimeTv.setText("" + entity.getPublishedTime());
                    // The browse count is shown as given, with no empty check, unlike the like
                    // count below.
                    newsSeeNumTv.setText("" + entity.getBrowseNum());
                    // The like count is turned into a string before the check, and any value that
                    // StringUtils.isStringToNUll flags is shown as 0.
                    if (StringUtils.isStringToNUll("" + entity.getThumbsUpNum())) {
                        newsLikeNumTv.setText("0");
                    } else {
                        newsLikeNumTv.setText("" + entity.getThumbsUpNum());
                    }
                }
            }
        }
    }

    /**
     *
     * 添加图片
     */
    class AddpicViewHolder extends BaseRecycleViewHolder {

        private ImageView addPicIv;

        public AddpicViewHolder(View convertView) {
            super(convertView);
            addPicIv = (ImageView) convertView.findViewById(R.id.add_pic_iv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                // The object is cast directly. Both the full bind and the ChoosePicInfo payload
                // path arrive here with a ChoosePicInfo.
                ChoosePicInfo entity = (ChoosePicInfo) object;
                if (entity != null) {

                    if (!StringUtils.isStringToNUll(entity.getPicFileurl())) {
                        // When isFromUrl() is true, the load passes the entity's error resource as
                        // a fallback. Otherwise the two-image-argument overload is used with the
                        // same path.
                        if (entity.isFromUrl()) {
                            ImageViewUtils.getInstance().showUrlImg(context, "" + entity.getPicFileurl(), addPicIv, entity.getErrorRes());
                        } else {
                            ImageViewUtils.getInstance().showUrlImg(context, "" + entity.getPicFileurl(), addPicIv);
                        }

                    } else {
                        // An empty path shows the entity's error resource directly. This also
                        // resets a recycled view that last held a loaded picture.
                        addPicIv.setImageResource(entity.getErrorRes());
                    }
                }
            }
        }
    }
    /**
     *
     * 类型
     */
    class TypeDefaultViewHolder extends BaseRecycleViewHolder {

        private TextView adviceTypeTv;

        public TypeDefaultViewHolder(View convertView) {
            super(convertView);
            adviceTypeTv = (TextView) convertView.findViewById(R.id.advice_type_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                AdviceTypeInfo entity = (AdviceTypeInfo) object;
                if (entity != null) {
                    // Both branches set a background, so toggling isChoose() through the
                    // AdviceTypeInfo payload path swaps between the advice_choose_on mipmap and
                    // the advice_un_shape drawable without leaving stale state.
                    if (entity.isChoose()) {
                        adviceTypeTv.setBackgroundResource(R.mipmap.advice_choose_on);
                    } else {
                        adviceTypeTv.setBackgroundResource(R.drawable.advice_un_shape);
                    }
                    // The dictionary name is set after the background, on both full and payload
                    // binds.
                    adviceTypeTv.setText(entity.getDictName());
                }
            }
        }
    }
    /**
     *
     * 党员意见
     */
    class AdviceViewHolder extends BaseRecycleViewHolder {

        private TextView itemAdviceTypeTv;
        private TextView itemAdviceContentTv;
        private TextView itemAdviceTimeTv;
        private LinearLayout itemAdviceMoreLayout;
        private TextView itemAdviceMoreTv;
        private ImageView itemAdviceMoreIv;

        public AdviceViewHolder(View convertView) {
            super(convertView);
            itemAdviceTypeTv = (TextView) convertView.findViewById(R.id.item_advice_type_tv);
            itemAdviceContentTv = (TextView) convertView.findViewById(R.id.item_advice_content_tv);
            itemAdviceTimeTv = (TextView) convertView.findViewById(R.id.item_advice_time_tv);
            itemAdviceMoreLayout = (LinearLayout) convertView.findViewById(R.id.item_advice_more_layout);
            itemAdviceMoreTv = (TextView) convertView.findViewById(R.id.item_advice_more_tv);
            itemAdviceMoreIv = (ImageView) convertView.findViewById(R.id.item_advice_more_iv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object != null) {
                // The object is cast directly, so view type 1 entries must be PartyAdviceDataInfo
                // beans.
                PartyAdviceDataInfo entity = (PartyAdviceDataInfo) object;
                if (entity != null) {
                    // The title, short content and create time go straight to setText with no
                    // empty-string prefix. Only these three views are written; the "more" layout,
                    // text and icon are left as inflated.
                    itemAdviceTypeTv.setText(entity.getTitle());
                    itemAdviceContentTv.setText(entity.getShortContent());
                    itemAdviceTimeTv.setText(entity.getCreateTime());

                }
            }
        }
    }


}
