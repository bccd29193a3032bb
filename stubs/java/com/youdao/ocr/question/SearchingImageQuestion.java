package com.youdao.ocr.question;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the Youdao OCR question search (the SDK and its recognition service are not served
 * here). It recognises nothing: any readable image is answered with the questions of the bank
 * file named by the system property homework.ocr.bank (default stubs/data/questions.json), as
 * {"questions":[...]}. An empty or unreadable image fails with INPUT_EMPTY, a bank without
 * questions with NOT_FOUND. Listeners are called on a worker thread, as the SDK does.
 */
public class SearchingImageQuestion {
    public static SearchingImageQuestion getInstance(OCRParameters parameters) {
        return new SearchingImageQuestion();
    }

    public void startSearching(final String imageBase64, final OCRListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!readable(imageBase64)) {
                    listener.onError(OcrErrorCode.INPUT_EMPTY);
                    return;
                }
                File bank = new File(System.getProperty("homework.ocr.bank", "stubs/data/questions.json"));
                try {
                    JSONArray questions = new JSONObject(new String(Files.readAllBytes(bank.toPath()), StandardCharsets.UTF_8))
                            .optJSONArray("questions");
                    if (questions != null && questions.length() > 0) {
                        listener.onResult(new JSONObject().put("questions", questions).toString());
                        return;
                    }
                } catch (IOException | JSONException e) {
                    // An unreadable bank holds no questions.
                }
                listener.onError(OcrErrorCode.NOT_FOUND);
            }
        }).start();
    }

    private static boolean readable(String imageBase64) {
        try {
            return imageBase64 != null && Base64.decode(imageBase64, Base64.DEFAULT).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
