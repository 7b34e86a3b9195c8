// Stand-in for the Hyphenate helpdesk SDK's Callback: the outcome of an asynchronous call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
