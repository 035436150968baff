package com.image.load.util;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.core.ImageTranscoderType;

/**
 * Fresco image loading: {@code init} once for the application, then
 * {@code ImageLoader.with(view).load(url or resource id)}.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Fresco runs on its Java memory, transcoder and decoders, so no native library has to be
     * loaded (hosts without Fresco's native libraries, such as the test host, start the same way).
     */
    public static void init(Context context) {
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(context, config, null, false);
    }

    public static Builder with(SimpleDraweeView view) {
        return new Builder(view);
    }

    public static class Builder {
        protected final SimpleDraweeView view;

        public Builder(SimpleDraweeView view) {
            this.view = view;
        }

        public Builder load(String url) {
            view.setImageURI(url == null ? "" : url);
            return this;
        }

        public Builder load(int resId) {
            view.setActualImageResource(resId);
            return this;
        }

        public Builder setUrl(String url) {
            return load(url);
        }

        public Builder setResource(int resId) {
            return load(resId);
        }
    }
}
