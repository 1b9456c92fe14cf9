// Stand-in for the Hyphenate chat SDK (com.hyphenate.EMCallBack): the outcome of an asynchronous
// call (log-in, log-out, sending a message, a push report).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
