/*
 * Binds home-feed records to five RecyclerView row layouts, one view holder per template, for
 * adapters built on BaseRecycleAdapter. Each holder caches its child views once in its
 * constructor, and setItemDataToShow later fills them from a HomeDataInfo, ignoring any other
 * object. The holders are non-static inner classes, so they must be created through an adapter
 * instance and read that adapter's context when loading images. The class is abstract; choosing
 * which holder serves which row is left to subclasses.
 */
package com.syravel.xxbusiness.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleAdapter;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;
import com.syravel.xxbussiness.R;

import java.util.List;

/**
 *@describe 描述 这个页面可以所有的rev recycleAdapter
 */
public abstract class AllBaseRecycleAdapter extends BaseRecycleAdapter {

    /**
     * Passes the context and the list straight to BaseRecycleAdapter; nothing is stored here, and
     * the holders later read the context through the enclosing instance.
     */
    public AllBaseRecycleAdapter(Context context, List list){
        super(context,list);
    }

    /**
     * Row with one cover image, title, publish time, browse count, thumbs-up count and a bottom
     * divider; types 1 and 2 bind the same view ids in the same way.
     */
    public class TemplateType0ViewHolder extends BaseRecycleViewHolder{
        //新闻图片
        private RoundImageView newsPicIv;
        //新闻标题
        private TextView newsTitleTv;
        //新闻时间
        private TextView newsTimeTv;
       //查看次数图片
        private ImageView newsSeeNumIv;
       //查看次数
        private TextView newsSeeNumTv;
        //点赞次数图片
        private ImageView newsLikeNumIv;
        //点赞次数
        private TextView newsLikeNumTv;
        /**
         * Divider under the row, shown or hidden per item by isShowCutLine.
         */
        private TextView itemBottomLineTv;

        /**
         * Looks up every child view once, so binding a recycled row needs no further findViewById
         * calls; the layout passed in must contain all these ids for the later setters to have
         * targets.
         */
        public TemplateType0ViewHolder(View itemView) {
            super(itemView);
            newsPicIv = (RoundImageView)itemView.findViewById(R.id.news_pic_iv);
            newsTitleTv = (TextView) itemView.findViewById(R.id.news_title_tv);
            newsTimeTv = (TextView) itemView.findViewById(R.id.news_time_tv);
            newsSeeNumIv = (ImageView) itemView.findViewById(R.id.news_see_num_iv);
            newsSeeNumTv = (TextView) itemView.findViewById(R.id.news_see_num_tv);
            newsLikeNumIv = (ImageView) itemView.findViewById(R.id.news_like_num_iv);
            newsLikeNumTv = (TextView) itemView.findViewById(R.id.news_like_num_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(R.id.item_bottom_line_tv);
        }

        /**
         * Called with the row's position and its list item; position is not used in the binding.
         */
        @Override
        public void setItemDataToShow(int position, Object homeObject) {
            // Any item that is not a HomeDataInfo, including null, leaves the row's views as they
            // were, so a recycled row keeps its earlier content.
            if(homeObject==null||!(homeObject instanceof HomeDataInfo)){return;}
            HomeDataInfo t = (HomeDataInfo) homeObject;
            if(t==null){return;}
            // Unless StringUtils.isStringToNUll flags the cover path, the image is loaded from it
            // with default_banner as the placeholder; otherwise default_banner is set directly,
            // which also clears a picture left by a recycled row.
            if(!StringUtils.isStringToNUll(t.getCoverPath())){
                ImageViewUtils.getInstance().showUrlImg(context,""+t.getCoverPath(),newsPicIv,R.mipmap.default_banner);
            }else{
                newsPicIv.setImageResource(R.mipmap.default_banner);
            }
            // The empty-string prefix turns each value into a String, so setText always takes the
            // text overload and never the int resource-id one.
            newsTitleTv.setText(""+t.getTitle());
            newsTimeTv.setText(""+t.getPublishedTime());
            newsSeeNumTv.setText(""+t.getBrowseNum());
            // The thumbs-up count goes through StringUtils.checkZero before display, unlike the
            // browse count on the line above.
            newsLikeNumTv.setText(StringUtils.checkZero(""+t.getThumbsUpNum()));
            // INVISIBLE, not GONE, keeps the divider's space, so row height does not change with
            // isShowCutLine.
            itemBottomLineTv.setVisibility(t.isShowCutLine()?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Same fields, lookups and binding as TemplateType0ViewHolder, kept as a separate class so
     * each template has its own holder type.
     */
    public class TemplateType1ViewHolder extends BaseRecycleViewHolder{

        private RoundImageView newsPicIv;
        private TextView newsTitleTv;
        private TextView newsTimeTv;
        private ImageView newsSeeNumIv;
        private TextView newsSeeNumTv;
        private ImageView newsLikeNumIv;
        private TextView newsLikeNumTv;
        private TextView itemBottomLineTv;

        public TemplateType1ViewHolder(View itemView) {
            super(itemView);
            newsPicIv = (RoundImageView) itemView.findViewById(R.id.news_pic_iv);
            newsTitleTv = (TextView) itemView.findViewById(R.id.news_title_tv);
            newsTimeTv = (TextView) itemView.findViewById(R.id.news_time_tv);
            newsSeeNumIv = (ImageView) itemView.findViewById(R.id.news_see_num_iv);
            newsSeeNumTv = (TextView) itemView.findViewById(R.id.news_see_num_tv);
            newsLikeNumIv = (ImageView) itemView.findViewById(R.id.news_like_num_iv);
            newsLikeNumTv = (TextView) itemView.findViewById(R.id.news_like_num_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(R.id.item_bottom_line_tv);
        }

        /**
         * Binds exactly as TemplateType0ViewHolder: cover with default_banner fallback, text
         * fields, then divider visibility.
         */
        @Override
        public void setItemDataToShow(int position, Object homeObject) {
            if(homeObject==null||!(homeObject instanceof HomeDataInfo)){return;}
            HomeDataInfo t = (HomeDataInfo) homeObject;
            if(t==null){return;}
            if(!StringUtils.isStringToNUll(t.getCoverPath())){
                ImageViewUtils.getInstance().showUrlImg(context,""+t.getCoverPath(),newsPicIv,R.mipmap.default_banner);
            }else{
                newsPicIv.setImageResource(R.mipmap.default_banner);
            }
            newsTitleTv.setText(""+t.getTitle());
            newsTimeTv.setText(""+t.getPublishedTime());
            newsSeeNumTv.setText(""+t.getBrowseNum());
            newsLikeNumTv.setText(StringUtils.checkZero(""+t.getThumbsUpNum()));
            itemBottomLineTv.setVisibility(t.isShowCutLine()?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * A third holder with the same view ids and binding as TemplateType0ViewHolder.
     */
    public class TemplateType2ViewHolder extends BaseRecycleViewHolder{

        private RoundImageView newsPicIv;
        private TextView newsTitleTv;
        private TextView newsTimeTv;
        private ImageView newsSeeNumIv;
        private TextView newsSeeNumTv;
        private ImageView newsLikeNumIv;
        private TextView newsLikeNumTv;
        private TextView itemBottomLineTv;

        public TemplateType2ViewHolder(View itemView) {
            super(itemView);
            newsPicIv = (RoundImageView) itemView.findViewById(R.id.news_pic_iv);
            newsTitleTv = (TextView) itemView.findViewById(R.id.news_title_tv);
            newsTimeTv = (TextView) itemView.findViewById(R.id.news_time_tv);
            newsSeeNumIv = (ImageView) itemView.findViewById(R.id.news_see_num_iv);
            newsSeeNumTv = (TextView) itemView.findViewById(R.id.news_see_num_tv);
            newsLikeNumIv = (ImageView) itemView.findViewById(R.id.news_like_num_iv);
            newsLikeNumTv = (TextView) itemView.findViewById(R.id.news_like_num_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(R.id.item_bottom_line_tv);
        }

        /**
         * Same guard, cover fallback, text binding and divider rule as the type 0 holder.
         */
        @Override
        public void setItemDataToShow(int position, Object homeObject) {
            if(homeObject==null||!(homeObject instanceof HomeDataInfo)){return;}
            HomeDataInfo t = (HomeDataInfo) homeObject;
            if(t==null){return;}
            if(!StringUtils.isStringToNUll(t.getCoverPath())){
                ImageViewUtils.getInstance().showUrlImg(context,""+t.getCoverPath(),newsPicIv,R.mipmap.default_banner);
            }else{
                newsPicIv.setImageResource(R.mipmap.default_banner);
            }
            newsTitleTv.setText(""+t.getTitle());
            newsTimeTv.setText(""+t.getPublishedTime());
            newsSeeNumTv.setText(""+t.getBrowseNum());
            newsLikeNumTv.setText(StringUtils.checkZero(""+t.getThumbsUpNum()));
            itemBottomLineTv.setVisibility(t.isShowCutLine()?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Row with three cover images in place of one, plus the same title, time, counts and divider
     * as types 0 to 2.
     */
    public class TemplateType3ViewHolder extends BaseRecycleViewHolder{

        private TextView newsTitleTv ;
        private TextView newsTimeTv ;
        private ImageView newsSeeNumIv ;
        private TextView newsSeeNumTv ;
        private ImageView newsLikeNumIv ;
        private TextView newsLikeNumTv ;
        /**
         * The three picture slots, filled in order from getCoverImage1, getCoverImage2 and
         * getCoverImage3.
         */
        private RoundImageView newsPicIv1 ;
        private RoundImageView newsPicIv2 ;
        private RoundImageView newsPicIv3 ;
        private TextView itemBottomLineTv ;

        /**
         * Expects a layout holding news_pic_iv1 to news_pic_iv3 instead of news_pic_iv.
         */
        public TemplateType3ViewHolder(View itemView) {
            super(itemView);
            newsTitleTv = (TextView) itemView.findViewById(R.id.news_title_tv);
            newsTimeTv = (TextView) itemView.findViewById(R.id.news_time_tv);
            newsSeeNumIv = (ImageView) itemView.findViewById(R.id.news_see_num_iv);
            newsSeeNumTv = (TextView) itemView.findViewById(R.id.news_see_num_tv);
            newsLikeNumIv = (ImageView) itemView.findViewById(R.id.news_like_num_iv);
            newsLikeNumTv = (TextView) itemView.findViewById(R.id.news_like_num_tv);
            newsPicIv1 = (RoundImageView) itemView.findViewById(R.id.news_pic_iv1);
            newsPicIv2 = (RoundImageView) itemView.findViewById(R.id.news_pic_iv2);
            newsPicIv3 = (RoundImageView) itemView.findViewById(R.id.news_pic_iv3);
            itemBottomLineTv = (TextView) itemView.findViewById(R.id.item_bottom_line_tv);

        }

        /**
         * Each picture slot is handled on its own, so one missing image falls back to
         * default_banner without affecting the other two.
         */
        @Override
        public void setItemDataToShow(int position, Object homeObject) {
            if(homeObject==null||!(homeObject instanceof HomeDataInfo)){return;}
            HomeDataInfo t = (HomeDataInfo) homeObject;
            if(t==null){return;}
            // Here the check receives the cover value after the empty-string prefix, whereas the
            // single-image holders check the raw getCoverPath result.
            if(!StringUtils.isStringToNUll(""+t.getCoverImage1())){
                ImageViewUtils.getInstance().showUrlImg(context,""+t.getCoverImage1(),newsPicIv1,R.mipmap.default_banner);
            }else{
                newsPicIv1.setImageResource(R.mipmap.default_banner);
            }
            if(!StringUtils.isStringToNUll(""+t.getCoverImage2())){
                ImageViewUtils.getInstance().showUrlImg(context,""+t.getCoverImage2(),newsPicIv2,R.mipmap.default_banner);
            }else{
                newsPicIv2.setImageResource(R.mipmap.default_banner);
            }
            if(!StringUtils.isStringToNUll(""+t.getCoverImage3())){
                ImageViewUtils.getInstance().showUrlImg(context,""+t.getCoverImage3(),newsPicIv3,R.mipmap.default_banner);
            }else{
                newsPicIv3.setImageResource(R.mipmap.default_banner);
            }
            newsTitleTv.setText(""+t.getTitle());
            newsTimeTv.setText(""+t.getPublishedTime());
            newsSeeNumTv.setText(""+t.getBrowseNum());
            newsLikeNumTv.setText(StringUtils.checkZero(""+t.getThumbsUpNum()));
            itemBottomLineTv.setVisibility(t.isShowCutLine()?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Text-only row with title, time and divider, using the item_type_* ids instead of the news_*
     * ones.
     */
    public class TemplateType4ViewHolder extends BaseRecycleViewHolder{

        private TextView itemTypeTitleTv;
        private TextView itemTypeTimeTv;
        private TextView itemBottomLineTv;

        public TemplateType4ViewHolder(View itemView) {
            super(itemView);
            itemTypeTitleTv = (TextView) itemView.findViewById(R.id.item_type_title_tv);
            itemTypeTimeTv = (TextView) itemView.findViewById(R.id.item_type_time_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(R.id.item_bottom_line_tv);
        }

        /**
         * No images or counts are bound; only the title, publish time and divider visibility are
         * set after the same type guard.
         */
        @Override
        public void setItemDataToShow(int position, Object homeObject) {
            if(homeObject==null||!(homeObject instanceof HomeDataInfo)){return;}
            HomeDataInfo t = (HomeDataInfo) homeObject;
            if(t==null){return;}
            itemTypeTitleTv.setText(""+t.getTitle());
            itemTypeTimeTv.setText(""+t.getPublishedTime());
            itemBottomLineTv.setVisibility(t.isShowCutLine()?View.VISIBLE:View.INVISIBLE);
        }
    }

}
