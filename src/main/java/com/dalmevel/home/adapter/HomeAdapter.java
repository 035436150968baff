/*
 * Shows a mixed home-screen list in a RecyclerView where each item picks its own row layout.
 * getItemViewType reads the view type number stored in each list element, and onCreateViewHolder
 * maps that number to a layout and a matching holder. Binding is handed to the parent adapter's
 * onBindViewHolder. The holders written here fill banner, comment, search-history and no-data rows
 * from the item passed to setItemDataToShow. Codes 4 to 8 pick the TemplateType holders, and any
 * other code falls back to the no-data row.
 */
package com.dalmevel.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevel.home.R;
import com.dalmevel.home.bean.CommentInfo;
import com.dalmevel.home.bean.HistoryDataInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.xxbusiness.base.AllBaseRecycleAdapter;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import java.util.List;

public class HomeAdapter extends AllBaseRecycleAdapter {

    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently created
     * holder; each call still returns its own new holder.
     */
    BaseRecycleViewHolder baseRecycleViewHolder = null;

    public HomeAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: an element whose getViewType returns 3 inflates item_home_banner_layout into a
        // BannerItemViewHolder, while 0 or 9 reach the default branch.
        switch (viewType) {
            case 1:
                baseRecycleViewHolder = new HistoryItemViewHolder(backView(R.layout.item_history_layout, parent));
                break;
            case 2:
                baseRecycleViewHolder = new CommentItemViewHolder(backView(R.layout.item_comment_layout, parent));
                break;
            case 3:
                baseRecycleViewHolder = new BannerItemViewHolder(backView(R.layout.item_home_banner_layout, parent));
                break;
            case 4:
                baseRecycleViewHolder = new TemplateType0ViewHolder(backView(R.layout.item_home_data_layout0, parent));
                break;
            case 5:
                baseRecycleViewHolder = new TemplateType1ViewHolder(backView(R.layout.item_home_data_layout1, parent));
                break;
            case 6:
                baseRecycleViewHolder = new TemplateType2ViewHolder(backView(R.layout.item_home_data_layout2, parent));
                break;
            case 7:
                baseRecycleViewHolder = new TemplateType3ViewHolder(backView(R.layout.item_home_data_layout3, parent));
                break;
            case 8:
                baseRecycleViewHolder = new TemplateType4ViewHolder(backView(R.layout.item_home_data_layout4, parent));
                break;
            default:
                baseRecycleViewHolder = new DefaultViewHolder(backView(R.layout.item_default_layout, parent));
                break;
        }
        return baseRecycleViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        // No per-position logic is added, so whatever the parent adapter does with the holder and
        // position applies unchanged.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every element in dataList must be a BaseInfo, or this cast throws ClassCastException;
        // the returned number is the viewType that onCreateViewHolder later receives.
        return ((BaseInfo) dataList.get(position)).getViewType();
    }


    /**
     * 首页轮播图
     */
    class BannerItemViewHolder extends BaseRecycleViewHolder {
        private ImageView itemBannerIv;
        private TextView itemBannerTv;

        public BannerItemViewHolder(View itemView) {
            super(itemView);
            itemBannerIv = (ImageView) itemView.findViewById(R.id.item_banner_iv);
            itemBannerTv = (TextView) itemView.findViewById(R.id.item_banner_tv);
            // Half opacity is set once when the holder is built, so it stays for every banner this
            // recycled holder shows.
            itemBannerTv.setAlpha(0.5f);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // Items that are not a HomeDataInfo, including null, are skipped and leave the
            // previous image and title in place.
            if (o != null && o instanceof HomeDataInfo) {
                HomeDataInfo homeDataInfo = (HomeDataInfo) o;
                if (homeDataInfo != null) {
                    // Appending "" turns the cover path into a String for the loader, with
                    // R.mipmap.default_banner passed as the default image resource.
                    ImageViewUtils.getInstance().showUrlImg(context, homeDataInfo.getCoverPath() + "", itemBannerIv, R.mipmap.default_banner);
                    itemBannerTv.setText(homeDataInfo.getTitle() + "");
                }
            }
        }

    }

    /**
     * 评论内容
     */
    class CommentItemViewHolder extends BaseRecycleViewHolder {
        private CircleImageView itemUserHeadIv;
        private TextView itemUserPhoneIv, itemUserTimeIv, itemUserContentIv, itemUserCommentStatusIv;

        public CommentItemViewHolder(View itemView) {
            super(itemView);
            itemUserHeadIv = (CircleImageView) itemView.findViewById(R.id.item_user_head_iv);
            itemUserCommentStatusIv = (TextView) itemView.findViewById(R.id.item_user_comment_status_iv);
            itemUserPhoneIv = (TextView) itemView.findViewById(R.id.item_user_phone_iv);
            itemUserContentIv = (TextView) itemView.findViewById(R.id.item_user_content_iv);
            itemUserTimeIv = (TextView) itemView.findViewById(R.id.item_user_time_iv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            if (o != null) {
                // The cast is unchecked, so this row expects a CommentInfo; any other non-null
                // item throws ClassCastException.
                CommentInfo commentInfo = (CommentInfo) o;
                if (commentInfo != null) {
                    // The avatar goes through showUrlAsBitmap, not the banner's showUrlImg, with
                    // R.mipmap.default_head as the default image resource.
                    ImageViewUtils.getInstance().showUrlAsBitmap(context, commentInfo.getAvatar() + "", itemUserHeadIv, R.mipmap.default_head);
                    itemUserPhoneIv.setText(commentInfo.getRealName() + "");
                    itemUserContentIv.setText(commentInfo.getContent() + "");
                    // Concatenating with "" turns the creation time into text whatever its type.
                    itemUserTimeIv.setText(commentInfo.getCreateTime() + "");
                }
            }
        }
    }


    /**
     * 历史搜索记录
     */
    class HistoryItemViewHolder extends BaseRecycleViewHolder {

        private TextView itemSeachHistoryTv;

        public HistoryItemViewHolder(View itemView) {
            super(itemView);
            itemSeachHistoryTv = (TextView) itemView.findViewById(R.id.item_seach_history_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            if (o != null) {
                // Like the comment row, this cast expects a HistoryDataInfo, and the history
                // string is set as is, without the "" conversion used elsewhere.
                HistoryDataInfo historyDataInfo = (HistoryDataInfo) o;
                if (historyDataInfo != null) {
                    itemSeachHistoryTv.setText(historyDataInfo.getHistoryData());
                }
            }
        }
    }


    /**
     * 默认显示的空视图
     */
    class DefaultViewHolder extends BaseRecycleViewHolder {

        private ImageView defaultNoDataIv;
        private TextView defaultNoDataTv;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            defaultNoDataIv = (ImageView) itemView.findViewById(R.id.default_no_data_iv);
            defaultNoDataTv = (TextView) itemView.findViewById(R.id.default_no_data_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // Position and item are ignored: every default row shows the same fixed no-data text,
            // and the image keeps whatever the layout defines.
            defaultNoDataTv.setText("暂无数据");
        }
    }
}
