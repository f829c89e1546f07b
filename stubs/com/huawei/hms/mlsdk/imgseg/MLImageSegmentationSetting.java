/* Stand-in for Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-segmentation, not served on
 * these machines): the segmentation settings. The stand-in analyzer keeps them but segments the
 * same way for every setting. */
package com.huawei.hms.mlsdk.imgseg;

public final class MLImageSegmentationSetting {
    public final boolean exact;
    public final int analyzerType;
    public final int scene;

    private MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
        this.exact = exact;
        this.analyzerType = analyzerType;
        this.scene = scene;
    }

    public static final class Factory {
        private boolean exact;
        private int analyzerType;
        private int scene;

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(this.exact, this.analyzerType, this.scene);
        }
    }
}
