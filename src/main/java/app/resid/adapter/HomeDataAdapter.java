/*
 * Maps a list of home-screen items to rows: search history, comments, a banner, five home data
 * layouts, and an empty placeholder for any other type. Each element is read as a BaseInfo, and
 * the number from its getViewType picks, in onCreateViewHolder, the layout passed to backView and
 * the holder that wraps it. Holders fill their views from the item object in setItemDataToShow,
 * using the inherited context to load images through ImageViewUtils. The numbers mean different
 * rows than in DetailDataAdapter: type 1 here is a history row, there a web page.
 */
package app.resid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevel.home.bean.CommentInfo;
import com.dalmevel.home.bean.HistoryDataInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import java.util.List;

import app.resid.ImageIds;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.ui.base.HomeNewsAdapter;

public class HomeDataAdapter extends HomeNewsAdapter {

    /**
     * Overwritten by every onCreateViewHolder call, so it only ever points at the last holder
     * created.
     */
    BaseRecycleViewHolder currentHolder = null;

    public HomeDataAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Each element must be a BaseInfo or the cast throws ClassCastException; for example, an
        // item reporting 3 becomes a banner row.
        BaseInfo baseInfo = (BaseInfo) dataList.get(position);
        return baseInfo.getViewType();
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        // Types 4 to 8 take item_home_data_layout0 to item_home_data_layout4 in order, e.g. type 7
        // builds ThreePicHolder on item_home_data_layout3; anything outside 1 to 8 falls to the
        // empty layout.
        switch (viewType) {
            case 1:
                itemView = backView(LayoutIds.item_history_layout, parent);
                currentHolder = new HistoryViewHolder(itemView);
                break;
            case 2:
                itemView = backView(LayoutIds.item_comment_layout, parent);
                currentHolder = new CommentViewHolder(itemView);
                break;
            case 3:
                itemView = backView(LayoutIds.item_home_banner_layout, parent);
                currentHolder = new BannerViewHolder(itemView);
                break;
            case 4:
                itemView = backView(LayoutIds.item_home_data_layout0, parent);
                currentHolder = new PicNewsDefaultHolder(itemView);
                break;
            case 5:
                itemView = backView(LayoutIds.item_home_data_layout1, parent);
                currentHolder = new PicNewsCompactHolder(itemView);
                break;
            case 6:
                itemView = backView(LayoutIds.item_home_data_layout2, parent);
                currentHolder = new PicNewsHolder(itemView);
                break;
            case 7:
                itemView = backView(LayoutIds.item_home_data_layout3, parent);
                currentHolder = new ThreePicHolder(itemView);
                break;
            case 8:
                itemView = backView(LayoutIds.item_home_data_layout4, parent);
                currentHolder = new TypeTitleHolder(itemView);
                break;
            default:
                itemView = backView(LayoutIds.item_default_layout, parent);
                currentHolder = new EmptyViewHolder(itemView);
        }
        return currentHolder;
    }

    class HistoryViewHolder extends BaseRecycleViewHolder {
        private TextView historyText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            historyText = itemView.findViewById(ViewIds.item_seach_history_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object == null) {
                return;
            }
            // Cast without a type check, so a non-null object of another class throws
            // ClassCastException; the history string goes to setText as is, without appending "".
            HistoryDataInfo historyInfo = (HistoryDataInfo) object;
            if (historyInfo == null) {
                return;
            }
            historyText.setText(historyInfo.getHistoryData());
        }
    }

    class BannerViewHolder extends BaseRecycleViewHolder {
        private ImageView cover;
        private TextView title;

        public BannerViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(ViewIds.item_banner_iv);
            title = itemView.findViewById(ViewIds.item_banner_tv);
            // Set once per created view, so every banner row keeps its title at half opacity
            // across rebinds.
            title.setAlpha(0.5f);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // Null or non-HomeDataInfo objects return early, leaving the previous cover and title
            // on a reused row.
            if (object == null || !(object instanceof HomeDataInfo)) {
                return;
            }
            HomeDataInfo newsInfo = (HomeDataInfo) object;
            if (newsInfo == null) {
                return;
            }
            // A null cover path reaches the loader as the string "null" through the appended "";
            // default_banner is the fallback image.
            ImageViewUtils.getInstance().showUrlImg(HomeDataAdapter.this.context, newsInfo.getCoverPath() + "", cover, ImageIds.default_banner);
            title.setText(newsInfo.getTitle() + "");
        }
    }

    class CommentViewHolder extends BaseRecycleViewHolder {
        private CircleImageView headImage;
        private TextView phone;
        private TextView content;
        private TextView commentStatus, timeView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(ViewIds.item_user_head_iv);
            commentStatus = itemView.findViewById(ViewIds.item_user_comment_status_iv);
            phone = itemView.findViewById(ViewIds.item_user_phone_iv);
            content = itemView.findViewById(ViewIds.item_user_content_iv);
            timeView = itemView.findViewById(ViewIds.item_user_time_iv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if (object == null) {
                return;
            }
            CommentInfo newsInfo = (CommentInfo) object;

            if (newsInfo == null) {
                return;
            }
            // Same binding as the comment rows in DetailDataAdapter: appending "" makes a null
            // field show as "null", and default_head is the fallback head image.
            ImageViewUtils.getInstance().showUrlAsBitmap(HomeDataAdapter.this.context, newsInfo.getAvatar() + "", headImage, ImageIds.default_head);
            phone.setText(newsInfo.getRealName() + "");
            content.setText(newsInfo.getContent() + "");
            timeView.setText(newsInfo.getCreateTime() + "");
        }
    }

    class EmptyViewHolder extends BaseRecycleViewHolder {
        private ImageView noDataIcon;
        private TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            noDataIcon = itemView.findViewById(ViewIds.default_no_data_iv);
            emptyText = itemView.findViewById(ViewIds.default_no_data_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // Writes the same fixed placeholder text on every bind, whatever the position or
            // object, including null.
            emptyText.setText("暂无数据");
        }
    }

}
