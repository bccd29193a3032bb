// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), not served here: a small working replacement.
// Native calls reach the page through evaluateJavascript, the page answers through the "AndroidBridge" object.
// The page sends nothing of its own to the app, so the default handler is never called.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},q={},A=window.AndroidBridge;"
            + "function s(v){return v==null?'':typeof v=='string'?v:JSON.stringify(v)}"
            + "var b=window.WebViewJavascriptBridge={"
            + "registerHandler:function(k,f){h[k]=f;var p=q[k]||[];delete q[k];"
            + "for(var i=0;i<p.length;i++)b._handle(k,p[i][0],p[i][1])},"
            + "_handle:function(k,d,id){if(!h[k]){(q[k]=q[k]||[]).push([d,id]);return}"
            + "h[k](d,function(r){if(id)A.response(id,s(r))})}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=b;document.dispatchEvent(e)})();";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> queue = new ArrayList<>();
    private boolean ready;
    private int nextId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ready = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(BRIDGE, null);
                ready = true;
                for (String script : queue) {
                    evaluateJavascript(script, null);
                }
                queue.clear();
            }
        });
    }

    /**
     * Ignores the handler, whereas JsBridge's BridgeWebView keeps it to answer page messages that
     * name no handler.
     */
    public void setDefaultHandler(DefaultHandler handler) {
    }

    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "cb_" + ++nextId;
            callbacks.put(id, callback);
        }
        String script = call("_handle", handlerName, data, id);
        if (ready) {
            evaluateJavascript(script, null);
        } else {
            queue.add(script);
        }
    }

    private static String call(String function, String... args) {
        StringBuilder sb = new StringBuilder("window.WebViewJavascriptBridge.").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            sb.append(i > 0 ? "," : "").append(JSONObject.quote(args[i]));
        }
        return sb.append(");").toString();
    }

    public class JsInterface {
        @JavascriptInterface
        public void response(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction callback = callbacks.remove(callbackId);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }
}
