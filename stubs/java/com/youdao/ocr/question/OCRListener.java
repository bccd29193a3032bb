package com.youdao.ocr.question;

/**
 * Stand-in for the Youdao OCR question search's callbacks (the SDK is not served here).
 */
public interface OCRListener {

    void onError(OcrErrorCode error);

    void onResult(String result);
}
