package app.resources.drawable;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.image.load.util.ImageLoader;

/**
 * The image loader under the name BaseApp and the list adapters use: {@code register} sets it up,
 * {@code load(view)} gives a builder for a URL or a resource id.
 */
public final class EventBus {
    private EventBus() {
    }

    public static void register(Context context) {
        ImageLoader.init(context);
    }

    public static Builder load(SimpleDraweeView view) {
        return new Builder(view);
    }

    public static final class Builder {
        private final SimpleDraweeView view;

        Builder(SimpleDraweeView view) {
            this.view = view;
        }

        public void setUrl(String url) {
            ImageLoader.with(view).load(url);
        }

        public void setResource(int resId) {
            ImageLoader.with(view).load(resId);
        }
    }
}
