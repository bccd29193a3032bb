/*
 * Sends HTTP GET requests to the composition list, composition detail, idiom and news services.
 * Each public method builds a path from a Urls constant and query parameters, then hands it to
 * get. get runs the request on a shared pool thread, parses a 2xx body with Gson into the given
 * class, and posts either the result or a code and message to the main thread. The public method's
 * Callback then checks the service's own status field and calls the listener's success or fail
 * method, so each request ends in exactly one listener call.
 */
package com.quamefen.homework.https;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quamefen.homework.entity.CompositionDetail;
import com.quamefen.homework.entity.CompostionList;
import com.quamefen.homework.entity.Phrase;
import com.quamefen.homework.https.listener.OnCompositionDetailListener;
import com.quamefen.homework.https.listener.OnCompositionListListener;
import com.quamefen.homework.https.listener.OnPhraseListener;
import com.quamefen.homework.ui.fragment.news.entity.News;
import com.quamefen.homework.ui.fragment.news.listener.OnNewsListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the services at Urls.base(). Each runs on a worker thread; its listener is called on
 * the main thread.
 */
public class RequestManager {
    /**
     * Code of a request that got no answer from the server.
     */
    public static final int NO_NETWORK = -1;

    private static RequestManager instance;
    /**
     * At most four requests run at the same time; any further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper, so every Callback method, and every listener call made from it,
     * runs on the main thread and can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Gson is shared by all pool threads; Gson instances can be used from several threads at
     * once.
     */
    private final Gson gson = new Gson();

    /**
     * Lazily created, so every caller shares the same pool and handler.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * Exactly one of these two methods is called per request, on the main thread.
     */
    private interface Callback<T> {
        void onResult(T result);

        void onFail(int code, String msg);
    }

    /**
     * The word is URL-encoded, and null is sent as an empty word; on success the listener also
     * gets the word that was queried.
     */
    public void queryPhrase(final String name, final OnPhraseListener listener) {
        get(Urls.PHRASE + "?word=" + encode(name), Phrase.class, new Callback<Phrase>() {
            @Override
            public void onResult(Phrase phrase) {
                // An answer with error_code 0 but no result is reported as a failure with code 0
                // and the service's reason.
                if (phrase.getError_code() == 0 && phrase.getResult() != null) {
                    listener.onPhraseSuccess(phrase, name);
                } else {
                    listener.onPhraseFail(phrase.getError_code(), phrase.getReason());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onPhraseFail(code, msg);
            }
        });
    }

    /**
     * waysOfDataCheck is handed back to the listener unchanged. A filter with no articles fails
     * with code 0.
     */
    public void compositionList(int page, int gradeId, int wordId, int typeId, int levelId,
                                final int waysOfDataCheck, final OnCompositionListListener listener) {
        // The numbers are added without encoding; page 2, grade 3, word 13, type 2, level 0 gives
        // "composition/list?page=2&grade=3&word=13&type=2&level=0".
        String path = Urls.COMPOSITION_LIST + "?page=" + page + "&grade=" + gradeId + "&word=" + wordId
                + "&type=" + typeId + "&level=" + levelId;
        get(path, CompostionList.class, new Callback<CompostionList>() {
            @Override
            public void onResult(CompostionList list) {
                // A status other than 1, or missing data, passes the server's own status and msg
                // on to the listener.
                if (list.getStatus() != 1 || list.getData() == null) {
                    listener.onCompositionListFail(list.getStatus(), list.getMsg(), waysOfDataCheck);
                } else if (list.getData().getList() == null || list.getData().getList().isEmpty()) {
                    listener.onCompositionListFail(0, "no articles", waysOfDataCheck);
                } else {
                    listener.onCompositionListSuccess(waysOfDataCheck, list);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onCompositionListFail(code, msg, waysOfDataCheck);
            }
        });
    }

    /**
     * Success needs status 1 and a non-null data object.
     */
    public void compositionDetail(int id, final OnCompositionDetailListener listener) {
        get(Urls.COMPOSITION_DETAIL + "?id=" + id, CompositionDetail.class, new Callback<CompositionDetail>() {
            @Override
            public void onResult(CompositionDetail detail) {
                if (detail.getStatus() == 1 && detail.getData() != null) {
                    listener.onCompositionDetailSuccess(detail);
                } else {
                    listener.onCompositionDetailFail(detail.getStatus(), detail.getMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onCompositionDetailFail(code, msg);
            }
        });
    }

    /**
     * Only the inner data of the result reaches the listener on success, not the whole News
     * object.
     */
    public void requestNews(String type, final OnNewsListener listener) {
        get(Urls.NEWS + "?type=" + encode(type), News.class, new Callback<News>() {
            @Override
            public void onResult(News news) {
                if (news.getError_code() == 0 && news.getResult() != null) {
                    listener.onNewsSuccess(news.getResult().getData());
                } else {
                    listener.onNewsFail(news.getError_code(), news.getReason());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onNewsFail(code, msg);
            }
        });
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the catch only satisfies the
     * compiler's checked-exception rule.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An answer outside 2xx fails with its HTTP status; no answer fails with NO_NETWORK.
     */
    private <T> void get(final String path, final Class<T> type, final Callback<T> callback) {
        // The request runs on a pool thread because Android does not allow network calls on the
        // main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String msg;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Urls.base() + path).openConnection();
                    // A connect or read that takes longer than 10 seconds throws
                    // SocketTimeoutException, an IOException, which is reported as NO_NETWORK.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try {
                        code = connection.getResponseCode();
                        msg = connection.getResponseMessage();
                        // Integer division groups the statuses: 200/100 and 204/100 are 2 and
                        // count as success, while 404/100 is 4 and falls through to onFail with
                        // 404 and the server's message.
                        if (code / 100 == 2) {
                            // Reading and parsing happen on the pool thread; a JSON syntax error
                            // is a RuntimeException and reaches the catch below.
                            final T result = gson.fromJson(read(connection.getInputStream()), type);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResult(result);
                                }
                            });
                            // The return skips the failure post below, but the finally block still
                            // disconnects.
                            return;
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException | RuntimeException e) {
                    code = NO_NETWORK;
                    msg = "网络请求失败";
                }
                // code and msg are assigned in two places, so they are not effectively final; the
                // anonymous Runnable needs final copies.
                final int failCode = code;
                final String failMsg = msg;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail(failCode, failMsg);
                    }
                });
            }
        });
    }

    /**
     * The try-with-resources closes the stream even if reading fails.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once, at the end, so a multi-byte character split across
            // two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
