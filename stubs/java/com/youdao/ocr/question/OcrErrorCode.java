package com.youdao.ocr.question;

/**
 * Stand-in for the Youdao OCR question search's errors (the SDK is not served here).
 */
public enum OcrErrorCode {
    NOT_FOUND(0, "没有搜到这道题"),
    INPUT_EMPTY(1, "图片为空或无法读取");

    private final int code;
    private final String message;

    OcrErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
