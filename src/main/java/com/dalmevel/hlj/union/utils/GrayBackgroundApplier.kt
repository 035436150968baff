/*
 * Fetches a flag from the remote service off the main thread, then redraws a whole view tree
 * through a hardware layer whose paint either removes color saturation or keeps it unchanged.
 */
package com.dalmevel.hlj.union.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.dalmevel.hlj.union.api.ApiService
import app.network.api.ApiClientFactory
import app.network.api.ApiException
import app.network.api.ApiExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GrayBackgroundApplier{

    /**
     * Does nothing, so ApiExceptions reaching the handler produce no visible reaction.
     */
    private object IgnoreErrors: (ApiException)-> Unit {
        override fun invoke(p1: ApiException) {}
    }

     /** [onFlag] hears whether the flag turned grey mode on, e.g. for a bar outside [layout]. */
     fun applyGrayBackground(scope: CoroutineScope, layout: ViewGroup, onFlag: (Boolean) -> Unit = {}) {
         val handler = ApiExceptionHandler(IgnoreErrors)
        scope.launch(handler) {
            val api = withContext(Dispatchers.IO) {
                ApiClientFactory.createService(ApiService::class.java).getBlackFlag()
            }
            val data = api.data
            // A null flag changes nothing: the layer stays as it was and onFlag is not called.
            if (data != null) {
                // A flag of 1 renders the whole layout in grayscale, anything else restores full color
                val paint= if (1 == data) {
                    Paint().apply {
                        colorFilter =
                            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0F) })
                    }
                } else Paint().apply {
                    // Saturation 1 leaves colors as they are, so a flag of 0 or 2 still installs a
                    // layer but draws normally.
                    colorFilter =
                        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) })
                }
                // The filter applies when the layer is composited, so every child is grayed
                // without touching each view.
                layout.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                onFlag(1 == data)
            }
        }
    }
}
