/*
 * Turns a list of items into rows of a detail screen: a row that loads a page into a bridge web
 * view, comment rows, and an empty placeholder for any other type. Each element is read as a
 * BaseInfo, and the number its getViewType returns decides in onCreateViewHolder which layout
 * backView builds and which holder wraps it. Each holder fills its views from the item object in
 * setItemDataToShow. The context and dataList fields it uses are inherited, not declared here.
 */
package app.resid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmevel.home.bean.CommentInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.jsbridge.BridgeWebChromeClient;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.LogUtil;

import java.util.List;

import app.resid.ImageIds;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.ui.base.HomeNewsAdapter;

public class DetailDataAdapter extends HomeNewsAdapter {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers to the most recently created
     * holder, not the one bound at any given position.
     */
    BaseRecycleViewHolder currentHolder = null;
    public DetailDataAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Every list element must be a BaseInfo or this cast throws ClassCastException; the type
        // it reports is the number onCreateViewHolder later receives.
        BaseInfo baseInfo = (BaseInfo) dataList.get(position);
        return baseInfo.getViewType();
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        // Only forwards to the superclass, so binding behaves exactly as in HomeNewsAdapter.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        switch (viewType) {
            case 1://webview 显示
                itemView = backView(LayoutIds.item_show_detail_webview, parent);
                currentHolder = new WebViewHolder(itemView);
                break;
            case 2://评论列表
                itemView = backView(LayoutIds.item_comment_layout, parent);
                currentHolder = new CommentViewHolder(itemView);
                break;
            // Any type other than 1 and 2 lands here, for example 0, or 3, which HomeDataAdapter
            // uses for a banner.
            default:
                itemView = backView(LayoutIds.item_default_layout, parent);
                currentHolder = new EmptyViewHolder(itemView);
        }
        return currentHolder;
    }
    class WebViewHolder extends BaseRecycleViewHolder{
        private BridgeWebView webView;
        private ProgressBar progressBar;

        public WebViewHolder(View itemView) {
            super(itemView);
            webView=itemView.findViewById(ViewIds.news_show_webview);
            progressBar=itemView.findViewById(ViewIds.news_show_progressbar);
            // The client is attached once per holder and stays for every reuse. The bar is hidden
            // at exactly 100 and shown again while a later load is in progress.
            webView.setWebChromeClient(new BridgeWebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    LogUtil.showLog("onProgressChanged","newProgress:"+newProgress);
                    progressBar.setProgress(newProgress);
                    if(newProgress==100){
                        progressBar.setVisibility(View.GONE);
                    }else{
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // Only a CommentInfo carries the page URL here; any other object, or null, leaves the
            // web view as it was, so a reused holder keeps showing its earlier page.
            if(object instanceof CommentInfo){
                CommentInfo info= (CommentInfo) object;
                if(info!=null){
                    webView.loadUrl(info.getShowWebUrl());
                }
            }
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
            // Unlike the web holder, this cast has no type check, so any non-null object that is
            // not a CommentInfo throws ClassCastException.
            CommentInfo newsInfo = (CommentInfo) object;

            if (newsInfo == null) {
                return;
            }
            // Appending "" turns each value into a String, so a null avatar, name, content or time
            // becomes the text "null"; default_head is passed as the fallback image.
            ImageViewUtils.getInstance().showUrlAsBitmap(DetailDataAdapter.this.context, newsInfo.getAvatar() + "", headImage, ImageIds.default_head);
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

        /**
         * Binding leaves the views exactly as the layout inflated them; unlike the empty holder in
         * HomeDataAdapter, no text is set.
         */
        @Override
        public void setItemDataToShow(int position, Object object) {

        }
    }
}
