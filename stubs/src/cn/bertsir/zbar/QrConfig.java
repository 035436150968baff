// Stand-in for zBar's scan options (cn.bertsir.zbar), which no registry here serves. Written from this
// project's call sites: the options QrConfig.Builder sets, read by the scan screen QRActivity.
package cn.bertsir.zbar;

import android.graphics.Color;

public class QrConfig {
    String desText = "";
    boolean showDes = true;
    boolean showLight = true;
    boolean showAlbum = true;
    boolean needCrop;
    int cornerColor = Color.GREEN;
    int lineColor = Color.GREEN;
    boolean looperScan;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        /** Text under the scan frame. */
        public Builder setDesText(String text) {
            config.desText = text;
            return this;
        }

        public Builder setShowDes(boolean show) {
            config.showDes = show;
            return this;
        }

        /** Shows the torch switch. */
        public Builder setShowLight(boolean show) {
            config.showLight = show;
            return this;
        }

        /** Shows the album button, which hands over to OnScanResultCallback.openAlbum(). */
        public Builder setShowAlbum(boolean show) {
            config.showAlbum = show;
            return this;
        }

        /** Cropping an album picture is the caller's picker's job; kept for the caller's call. */
        public Builder setNeedCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder setCornerColor(int color) {
            config.cornerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.lineColor = color;
            return this;
        }

        /** true keeps scanning after a result; false closes the scan screen on the first one. */
        public Builder setLooperScan(boolean looperScan) {
            config.looperScan = looperScan;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
