package app.image;

import com.facebook.drawee.view.SimpleDraweeView;

/** The image loader under the name the profile screen uses. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static com.facebook.fresco.helper.Phoenix.Builder with(SimpleDraweeView view) {
        return com.image.load.util.ImageLoader.with(view);
    }
}
