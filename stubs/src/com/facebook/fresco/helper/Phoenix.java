// Stand-in for fresco-helper's Phoenix (com.facebook.fresco.helper), which no registry here serves. Written
// from this project's call sites: init starts Fresco; with(view).load(url or drawable id) shows the picture
// in a SimpleDraweeView through Fresco.
package com.facebook.fresco.helper;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public final class Phoenix {
    private Phoenix() {
    }

    public static void init(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }

    public static <T extends SimpleDraweeView> Builder with(T view) {
        return new Builder(view);
    }

    public static final class Builder {
        private final SimpleDraweeView view;

        Builder(SimpleDraweeView view) {
            this.view = view;
        }

        /** A null or empty url clears the view. */
        public void load(String url) {
            view.setImageURI(url);
        }

        public void load(int resId) {
            view.setActualImageResource(resId);
        }
    }
}
