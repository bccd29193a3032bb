package com.youdao.ocr.question;

/**
 * Stand-in for the Youdao OCR question search's parameters (the SDK is not served here). The
 * stand-in search is local, so the parameters change nothing.
 */
public class OCRParameters {

    public static class Builder {

        public Builder timeout(int timeout) {
            return this;
        }

        public Builder packageName(String packageName) {
            return this;
        }

        public OCRParameters build() {
            return new OCRParameters();
        }
    }
}
