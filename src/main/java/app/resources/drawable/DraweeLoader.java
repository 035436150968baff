package app.resources.drawable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.image.load.util.ImageLoader;

/** The image loader under the name the service grid uses. */
public final class DraweeLoader {
    private DraweeLoader() {
    }

    public static com.facebook.fresco.helper.Phoenix.Builder with(SimpleDraweeView view) {
        return ImageLoader.with(view);
    }
}
