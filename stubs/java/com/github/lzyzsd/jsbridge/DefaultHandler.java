// Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd.jsbridge), not served here:
// answers what the page sends with send(...) by echoing its data.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler {
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(data);
    }
}
