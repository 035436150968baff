package com.syravel.toolboxlibrary;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into ImageViews with Glide. A path that is not a full address is taken relative
 * to the picture host set by setUrl; an empty one shows the error picture.
 */
public class ImageViewUtils {
    private static final ImageViewUtils instance = new ImageViewUtils();
    private String url = "";

    public static ImageViewUtils getInstance() {
        return instance;
    }

    public void setUrl(String url) {
        this.url = StringUtils.backInput(url);
    }

    private String fullUrl(String path) {
        return path.startsWith("http") ? path : url + path;
    }

    public void showUrlImg(Context context, String path, ImageView imageView, int errorRes) {
        if (StringUtils.isStringToNUll(path)) {
            imageView.setImageResource(errorRes);
            return;
        }
        Glide.with(context).load(fullUrl(path)).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public void showUrlImg(Context context, String path, ImageView imageView) {
        if (StringUtils.isStringToNUll(path)) {
            return;
        }
        Glide.with(context).load(fullUrl(path)).into(imageView);
    }

    public void showUrlAsBitmap(Context context, String path, ImageView imageView, int errorRes) {
        if (StringUtils.isStringToNUll(path)) {
            imageView.setImageResource(errorRes);
            return;
        }
        Glide.with(context).asBitmap().load(fullUrl(path)).placeholder(errorRes).error(errorRes).into(imageView);
    }
}
