package app.resources.drawable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.image.load.util.ImageLoader;

/**
 * The image loader under the short name the banner and news rows use: {@code b_2.a(view).a(url)}.
 */
public final class b_2 {
    private b_2() {
    }

    public static a_2 a(SimpleDraweeView view) {
        return new a_2(view);
    }

    public static final class a_2 {
        private final SimpleDraweeView view;

        a_2(SimpleDraweeView view) {
            this.view = view;
        }

        public void a(String url) {
            ImageLoader.with(view).load(url);
        }
    }
}
