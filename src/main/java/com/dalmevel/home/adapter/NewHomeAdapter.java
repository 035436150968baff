/*
 * Builds a detail-screen list where a row is a web page, a comment or an empty placeholder. As in
 * the home list, getItemViewType reads each element's stored view type. onCreateViewHolder turns 1
 * into a web-view row, 2 into a comment row and any other code into a blank default row, and
 * binding goes through the parent adapter. The web row loads the URL carried by a CommentInfo and
 * drives a progress bar from the page's load progress.
 */
package com.dalmevel.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmevel.home.R;
import com.dalmevel.home.bean.CommentInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.jsbridge.BridgeWebChromeClient;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.xxbusiness.base.AllBaseRecycleAdapter;

import java.util.List;

public class NewHomeAdapter extends AllBaseRecycleAdapter {

    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the last holder created.
     */
    BaseRecycleViewHolder baseRecycleViewHolder = null;

    public NewHomeAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The numbering differs from HomeAdapter: here 1 means the web detail row, while 2 is a
        // comment row in both adapters.
        switch (viewType) {
            case 1:
                baseRecycleViewHolder = new ShowDeatilViewHolder(backView(R.layout.item_show_detail_webview, parent));
                break;
            case 2:
                baseRecycleViewHolder = new CommentItemViewHolder(backView(R.layout.item_comment_layout, parent));
                break;
            default:
                baseRecycleViewHolder = new DefaultViewHolder(backView(R.layout.item_default_layout, parent));
                break;
        }
        return baseRecycleViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each element in dataList must be a BaseInfo, or this cast throws ClassCastException.
        return ((BaseInfo) dataList.get(position)).getViewType();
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

        /**
         * Binds nothing, so a default row shows only what item_default_layout defines.
         */
        @Override
        public void setItemDataToShow(int position, Object o) {

        }
    }

    /**
     * 展示详情内容
     */
    class ShowDeatilViewHolder extends BaseRecycleViewHolder {
        private BridgeWebView newsShowWebview;
        private ProgressBar newsShowProgressbar;

        public ShowDeatilViewHolder(View itemView) {
            super(itemView);
            newsShowWebview = (BridgeWebView) itemView.findViewById(R.id.news_show_webview);
            newsShowProgressbar = (ProgressBar) itemView.findViewById(R.id.news_show_progressbar);

            // The client is attached once per holder, so every page this recycled web view loads
            // reports to the same progress bar.
            newsShowWebview.setWebChromeClient(new BridgeWebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    LogUtil.showLog("onProgressChanged", "newProgress:" + newProgress);
                    // newProgress runs from 0 to 100 and is copied straight into the bar; with the
                    // bar's default maximum of 100, a value of 40 fills it to 40 percent.
                    newsShowProgressbar.setProgress(newProgress);
                    // The bar is hidden at 100 and shown again while any later load is in
                    // progress.
                    if (newProgress == 100) {
                        newsShowProgressbar.setVisibility(View.GONE);
                    } else {
                        newsShowProgressbar.setVisibility(View.VISIBLE);
                    }
                    // The parent BridgeWebChromeClient still receives every progress update after
                    // the bar is adjusted.
                    super.onProgressChanged(view, newProgress);
                }
            });
        }

        @Override
        public void setItemDataToShow(int position, Object o) {
            // instanceof also rejects null, so only a CommentInfo reaches loadUrl, and other items
            // leave the web view on whatever it last loaded.
            if (o instanceof CommentInfo) {
                CommentInfo commentInfo = (CommentInfo) o;
                if (commentInfo != null) {
                    // Each bind calls loadUrl again, so rebinding the same position restarts the
                    // page load and shows the bar until progress reaches 100.
                    newsShowWebview.loadUrl(commentInfo.getShowWebUrl());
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
                // Unlike the web row, this cast is unchecked, so a non-CommentInfo item throws
                // ClassCastException.
                CommentInfo commentInfo = (CommentInfo) o;
                if (commentInfo != null) {
                    // The avatar URL is made a String with "" and loaded as a bitmap, with
                    // R.mipmap.default_head as the default image resource.
                    ImageViewUtils.getInstance().showUrlAsBitmap(context, commentInfo.getAvatar() + "", itemUserHeadIv, R.mipmap.default_head);
                    itemUserPhoneIv.setText(commentInfo.getRealName() + "");
                    itemUserContentIv.setText(commentInfo.getContent() + "");
                    itemUserTimeIv.setText(commentInfo.getCreateTime() + "");
                }
            }
        }
    }

}
