/*
 * Binds home-screen news items of type HomeDataInfo into RecyclerView rows through five view
 * holders declared as inner classes of an abstract adapter. Each holder looks up its child views
 * once, in its constructor. BaseRecycleAdapter's setItemDataToShow hook then copies the title,
 * publish time, counts, cover images and a divider flag from the item into those views. The
 * holders are non-static inner classes, so each one needs an enclosing HomeNewsAdapter instance,
 * and the image holders use the context in that scope when calling ImageViewUtils.
 */
package app.ui.base;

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

import app.res.ids.IdRes;
import app.res.ids.ImageIds;

import java.util.List;

/**
 * 首页各种新闻类型data
 */

public abstract class HomeNewsAdapter extends BaseRecycleAdapter {


    /**
     * The class is abstract, so it is only used through a subclass; the context and the raw item
     * list go to BaseRecycleAdapter unchanged, with no checks here.
     */
    public HomeNewsAdapter(Context context, List itemDataLt) {
        super(context, itemDataLt);


    }


    /**
     * 新闻 标题  + 时间
     */
    public class TypeTitleHolder extends BaseRecycleViewHolder {

        /**
         * Text-only row: it reads item_type_ ids for the title and time, and shares only
         * item_bottom_line_tv with the news holders below.
         */
        private TextView titleTv;
        private TextView timeTv;
        private TextView itemBottomLineTv;

        /**
         * findViewById returns null when the inflated view lacks an id, and the bind step then
         * fails on that field, so the view passed in must contain all three ids.
         */
        public TypeTitleHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(IdRes.item_type_title_tv);
            timeTv = (TextView) itemView.findViewById(IdRes.item_type_time_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(IdRes.item_bottom_line_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object itemInfo) {
            // instanceof is already false for null, so this guard returns for null and for any
            // other item type alike. The row then keeps whatever it showed for the item it was
            // last bound to, since RecyclerView reuses views. The position argument is not read by
            // any holder here.
            if (itemInfo == null || (!(itemInfo instanceof HomeDataInfo))) {
                return;
            }
            HomeDataInfo dataInfo = (HomeDataInfo) itemInfo;
            if (dataInfo == null) {
                return;
            }
            // Concatenating with "" turns each value into a String, so a non-String getter result
            // is accepted, and a null field shows as the text "null".
            titleTv.setText("" + dataInfo.getTitle());
            timeTv.setText("" + dataInfo.getPublishedTime());

            // INVISIBLE rather than GONE keeps the divider's space in the layout, so rows with and
            // without the line keep the same height. Both states are written on every bind because
            // a recycled row may still carry the other one.
            itemBottomLineTv.setVisibility((dataInfo.isShowCutLine() ? View.VISIBLE : View.INVISIBLE));
        }
    }


    /**
     * 新闻 3张图片  + 标题  + 时间 浏览数 点赞数
     */
    public class ThreePicHolder extends BaseRecycleViewHolder {

        /**
         * Three cover slots, each filled on its own from getCoverImage1 to getCoverImage3 of the
         * same item.
         */
        private RoundImageView picView1;
        private RoundImageView picView2;
        private RoundImageView picView3;

        private TextView titleTv;
        private TextView timeTv;
        private ImageView seeNumIv;
        private TextView seeNumTv;
        private ImageView likeNumIv;
        private TextView likeNumTv;
        private TextView itemBottomLineTv;

        /**
         * Uses the same news_ title, time and count ids as the single-picture holders, plus three
         * picture ids in place of news_pic_iv.
         */
        public ThreePicHolder(View itemView) {
            super(itemView);

            titleTv = (TextView) itemView.findViewById(IdRes.news_title_tv);
            timeTv = (TextView) itemView.findViewById(IdRes.news_time_tv);

            seeNumIv = (ImageView) itemView.findViewById(IdRes.news_see_num_iv);
            seeNumTv = (TextView) itemView.findViewById(IdRes.news_see_num_tv);
            likeNumIv = (ImageView) itemView.findViewById(IdRes.news_like_num_iv);
            likeNumTv = (TextView) itemView.findViewById(IdRes.news_like_num_tv);
            picView1 = (RoundImageView) itemView.findViewById(IdRes.news_pic_iv1);
            picView2 = (RoundImageView) itemView.findViewById(IdRes.news_pic_iv2);
            picView3 = (RoundImageView) itemView.findViewById(IdRes.news_pic_iv3);
            itemBottomLineTv = (TextView) itemView.findViewById(IdRes.item_bottom_line_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemInfo) {
            if (itemInfo == null || (!(itemInfo instanceof HomeDataInfo))) {
                return;
            }
            HomeDataInfo dataInfo = (HomeDataInfo) itemInfo;

            if (dataInfo == null) {
                return;
            }

            // Here the cover value is concatenated before the check, unlike the single-picture
            // holders, which pass getCoverPath as returned. A null cover therefore reaches
            // isStringToNUll as the text "null", and that check alone decides between loading and
            // the placeholder.
            if (!StringUtils.isStringToNUll("" + dataInfo.getCoverImage1())) {
                ImageViewUtils.getInstance().showUrlImg(context, "" + dataInfo.getCoverImage1(), picView1, ImageIds.default_banner);
            } else {
                // Setting the placeholder directly replaces an image that a recycled row may still
                // show from an earlier item; the same default_banner is also handed to showUrlImg
                // in the load branch.
                picView1.setImageResource(ImageIds.default_banner);
            }
            if (!StringUtils.isStringToNUll("" + dataInfo.getCoverImage2())) {
                ImageViewUtils.getInstance().showUrlImg(context, "" + dataInfo.getCoverImage2(), picView2, ImageIds.default_banner);
            } else {
                picView2.setImageResource(ImageIds.default_banner);
            }
            if (!StringUtils.isStringToNUll("" + dataInfo.getCoverImage3())) {
                ImageViewUtils.getInstance().showUrlImg(context, "" + dataInfo.getCoverImage3(), picView3, ImageIds.default_banner);
            } else {
                picView3.setImageResource(ImageIds.default_banner);
            }

            titleTv.setText("" + dataInfo.getTitle());
            timeTv.setText("" + dataInfo.getPublishedTime());
            // The browse count is shown in its plain string form, while the like count on the next
            // line first passes through StringUtils.checkZero.
            seeNumTv.setText("" + dataInfo.getBrowseNum());
            // For a thumbs-up count of 0, the argument is the text "0"; what is then displayed is
            // decided by checkZero.
            likeNumTv.setText(StringUtils.checkZero("" + dataInfo.getThumbsUpNum()));

            itemBottomLineTv.setVisibility((dataInfo.isShowCutLine() ? View.VISIBLE : View.INVISIBLE));
        }
    }


    /**
     * 新闻 带图片
     */
    public class PicNewsHolder extends BaseRecycleViewHolder {

        /**
         * Single cover image, taken from getCoverPath rather than from the numbered cover getters.
         */
        private RoundImageView picIv;

        private TextView titleTv;
        private TextView timeTv;
        private ImageView seeNumIv;
        private TextView seeNumTv;
        private ImageView likeNumIv;
        private TextView likeNumTv;
        private TextView itemBottomLineTv;

        /**
         * The three single-picture holders read the same ids and bind the same fields in the same
         * order; which one a row gets, and any difference in look, depend on the view passed to
         * the constructor.
         */
        public PicNewsHolder(View itemView) {
            super(itemView);

            picIv = (RoundImageView) itemView.findViewById(IdRes.news_pic_iv);
            titleTv = (TextView) itemView.findViewById(IdRes.news_title_tv);
            timeTv = (TextView) itemView.findViewById(IdRes.news_time_tv);

            seeNumIv = (ImageView) itemView.findViewById(IdRes.news_see_num_iv);
            seeNumTv = (TextView) itemView.findViewById(IdRes.news_see_num_tv);
            likeNumIv = (ImageView) itemView.findViewById(IdRes.news_like_num_iv);
            likeNumTv = (TextView) itemView.findViewById(IdRes.news_like_num_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(IdRes.item_bottom_line_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemInfo) {
            if (itemInfo == null || (!(itemInfo instanceof HomeDataInfo))) {
                return;
            }
            HomeDataInfo dataInfo = (HomeDataInfo) itemInfo;

            if (dataInfo == null) {
                return;
            }

            // getCoverPath goes to the check as returned; only the URL handed to showUrlImg is
            // concatenated with "".
            if (!StringUtils.isStringToNUll(dataInfo.getCoverPath())) {
                ImageViewUtils.getInstance().showUrlImg(context, "" + dataInfo.getCoverPath(), picIv, ImageIds.default_banner);
            } else {
                picIv.setImageResource(ImageIds.default_banner);
            }

            titleTv.setText("" + dataInfo.getTitle());
            timeTv.setText("" + dataInfo.getPublishedTime());
            seeNumTv.setText("" + dataInfo.getBrowseNum());
            likeNumTv.setText(StringUtils.checkZero("" + dataInfo.getThumbsUpNum()));

            itemBottomLineTv.setVisibility((dataInfo.isShowCutLine() ? View.VISIBLE : View.INVISIBLE));
        }
    }


    /**
     * 带图片  + 标题  + 时间 浏览数 点赞数
     */
    public class PicNewsCompactHolder extends BaseRecycleViewHolder {

        /**
         * Same fields as PicNewsHolder.
         */
        private RoundImageView picIv;

        private TextView titleTv;
        private TextView timeTv;
        private ImageView seeNumIv;
        private TextView seeNumTv;
        private ImageView likeNumIv;
        private TextView likeNumTv;
        private TextView itemBottomLineTv;

        /**
         * Reads the same ids as PicNewsHolder, so any view given here must define news_pic_iv, the
         * news_ text and count ids, and item_bottom_line_tv.
         */
        public PicNewsCompactHolder(View itemView) {
            super(itemView);


            picIv = (RoundImageView) itemView.findViewById(IdRes.news_pic_iv);
            titleTv = (TextView) itemView.findViewById(IdRes.news_title_tv);
            timeTv = (TextView) itemView.findViewById(IdRes.news_time_tv);

            seeNumIv = (ImageView) itemView.findViewById(IdRes.news_see_num_iv);
            seeNumTv = (TextView) itemView.findViewById(IdRes.news_see_num_tv);
            likeNumIv = (ImageView) itemView.findViewById(IdRes.news_like_num_iv);
            likeNumTv = (TextView) itemView.findViewById(IdRes.news_like_num_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(IdRes.item_bottom_line_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemInfo) {
            if (itemInfo == null || (!(itemInfo instanceof HomeDataInfo))) {
                return;
            }
            HomeDataInfo dataInfo = (HomeDataInfo) itemInfo;

            if (dataInfo == null) {
                return;
            }
            // Binding matches PicNewsHolder step for step: cover or placeholder, then title, time,
            // counts and divider.
            if (!StringUtils.isStringToNUll(dataInfo.getCoverPath())) {
                ImageViewUtils.getInstance().showUrlImg(context, "" + dataInfo.getCoverPath(), picIv, ImageIds.default_banner);
            } else {
                picIv.setImageResource(ImageIds.default_banner);
            }
            titleTv.setText("" + dataInfo.getTitle());
            timeTv.setText("" + dataInfo.getPublishedTime());
            seeNumTv.setText("" + dataInfo.getBrowseNum());
            likeNumTv.setText(StringUtils.checkZero("" + dataInfo.getThumbsUpNum()));
            itemBottomLineTv.setVisibility((dataInfo.isShowCutLine() ? View.VISIBLE : View.INVISIBLE));
        }
    }


    /**
     * 带图片  + 标题  + 时间 浏览数 点赞数
     */
    public class PicNewsDefaultHolder extends BaseRecycleViewHolder {

        /**
         * Third copy of the single-picture holder. A change to the cover, count or divider logic
         * has to be made in PicNewsHolder, PicNewsCompactHolder and this class alike to keep the
         * rows consistent.
         */
        private RoundImageView picIv;

        private TextView titleTv;
        private TextView timeTv;
        private ImageView seeNumIv;
        private TextView seeNumTv;
        private ImageView likeNumIv;
        private TextView likeNumTv;
        private TextView itemBottomLineTv;

        public PicNewsDefaultHolder(View itemView) {
            super(itemView);


            picIv = (RoundImageView) itemView.findViewById(IdRes.news_pic_iv);
            titleTv = (TextView) itemView.findViewById(IdRes.news_title_tv);
            timeTv = (TextView) itemView.findViewById(IdRes.news_time_tv);

            seeNumIv = (ImageView) itemView.findViewById(IdRes.news_see_num_iv);
            seeNumTv = (TextView) itemView.findViewById(IdRes.news_see_num_tv);
            likeNumIv = (ImageView) itemView.findViewById(IdRes.news_like_num_iv);
            likeNumTv = (TextView) itemView.findViewById(IdRes.news_like_num_tv);
            itemBottomLineTv = (TextView) itemView.findViewById(IdRes.item_bottom_line_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object itemInfo) {
            if (itemInfo == null || (!(itemInfo instanceof HomeDataInfo))) {
                return;
            }
            HomeDataInfo dataInfo = (HomeDataInfo) itemInfo;

            if (dataInfo == null) {
                return;
            }
            // A cover path that isStringToNUll rejects shows default_banner without starting a
            // load.
            if (!StringUtils.isStringToNUll(dataInfo.getCoverPath())) {
                ImageViewUtils.getInstance().showUrlImg(context, "" + dataInfo.getCoverPath(), picIv, ImageIds.default_banner);
            } else {
                picIv.setImageResource(ImageIds.default_banner);
            }

            titleTv.setText("" + dataInfo.getTitle());
            timeTv.setText("" + dataInfo.getPublishedTime());
            seeNumTv.setText("" + dataInfo.getBrowseNum());
            likeNumTv.setText(StringUtils.checkZero("" + dataInfo.getThumbsUpNum()));

            // Last step of the bind: divider visibility, written on every call so that reused rows
            // pick up this item's flag.
            itemBottomLineTv.setVisibility((dataInfo.isShowCutLine() ? View.VISIBLE : View.INVISIBLE));
        }
    }
}
