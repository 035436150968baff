package com.image.load.util;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.core.ImageTranscoderType;

/**
 * Image loading (Fresco through Phoenix): {@code init} once for the application, then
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

    public static Phoenix.Builder with(SimpleDraweeView view) {
        return Phoenix.with(view);
    }
}
