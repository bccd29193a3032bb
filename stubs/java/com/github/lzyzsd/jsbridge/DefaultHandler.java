// Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd.jsbridge), not served here:
// the handler for what the page sends on its own; this app's page sends nothing.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler {
}
