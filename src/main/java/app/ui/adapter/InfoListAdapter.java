/*
 * Adapts a list of BaseInfo items into recycler rows of two kinds. getItemViewType asks each item
 * for its own view type, onCreateViewHolder turns type 1 into a CriticalViewHolder and any other
 * type into a DefaultViewHolder, and each holder fills its views in setItemDataToShow. Binding
 * itself is left to BaseRecycleAdapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevel.communication.bean.CriticalDataInfo;
import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleAdapter;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;

import app.res.IdRes;
import app.res.LayoutRes;

import java.util.List;

public  class InfoListAdapter extends BaseRecycleAdapter {
    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the most recently created
     * holder, not to the one bound at any given position.
     */
    BaseRecycleViewHolder currentHolder = null;

    public InfoListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of dataList must be a BaseInfo; any other object raises ClassCastException
        // here, and a null element raises NullPointerException on the next line.
        BaseInfo baseInfo = (BaseInfo) dataList.get(position);
        return baseInfo.getViewType();
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact value 1 selects the critical row; 0, 2 or negative types all fall through
        // to the default placeholder row.
        switch (viewType) {
            case 1:

                currentHolder = new CriticalViewHolder(backView(LayoutRes.item_critical_layout, parent));
                break;

            default:
                currentHolder = new DefaultViewHolder(backView(LayoutRes.item_default_layout, parent));
                break;
        }
        return currentHolder;
    }

    class DefaultViewHolder extends BaseRecycleViewHolder {
        private TextView noDataText;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ImageView noDataIcon = (ImageView) itemView.findViewById(IdRes.default_no_data_iv);
            noDataText = (TextView) itemView.findViewById(IdRes.default_no_data_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            // Ignores both position and data, so every default row shows the same fixed text.
            noDataText.setText("暂无数据");
        }

    }

    class CriticalViewHolder extends BaseRecycleViewHolder {
        private RoundImageView coverImage;
        /**
         * //标题
         */
        private TextView titleText;
        /**
         * //信息来源
         */
        private TextView sourceText;
        /**
         * //时间
         */
        private TextView timeText;
        /**
         * //评论数
         */
        private TextView likeNumText;

        public CriticalViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from the inflated layout, which would
            // only surface as a NullPointerException when the row is bound.
            coverImage = itemView.findViewById(IdRes.item_left_show_iv);
            titleText = itemView.findViewById(IdRes.item_title_tv);
            sourceText = itemView.findViewById(IdRes.item_from_tv);
            timeText = itemView.findViewById(IdRes.item_time_tv);
            likeNumText = itemView.findViewById(IdRes.item_like_num_tv);
            
        }

        @Override
        public void setItemDataToShow(int position, Object data) {
            // With null data the method returns without touching the views, so a reused holder
            // keeps the texts and image of its previous item.
            if (data != null) {
                // Throws ClassCastException if an item reporting view type 1 is not a
                // CriticalDataInfo.
                final CriticalDataInfo critical = (CriticalDataInfo) data;
                if (critical != null) {
                    //显示封面
                    ImageViewUtils.getInstance().showUrlImg(InfoListAdapter.this.context, "" + critical.getCoverPath(), coverImage, critical.getErrorRes());
                    //标题信息
                    titleText.setText("" + critical.getTitle());

                    //信息来源
                    sourceText.setText("" + critical.getSourceFrom());
                    //时间
                    timeText.setText("" + critical.getPublishedTime());
                    //评论数量
                    likeNumText.setText(critical.getCommentNum() + "评论");

                }

            }
        }

    }


}
