package com.qq.e.ads.cfg;

/**
 * Stand-in for the Tencent ad SDK's video options (the SDK is not served here). The stand-in ads
 * play no video, so the options change nothing.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
