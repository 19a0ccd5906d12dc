/*
 * Request callback contract. Each method receives the request path, and getContext and isDetached
 * expose the receiver's context and attachment state.
 */
package com.renvovex.com.renvovex.network;

import android.content.Context;

/**
 * ApiUtils 请求回调。requestPath 为请求的完整 URL。
 */
public interface IPresenter {
    Context getContext();

    void onStart(String requestPath);

    void onSuccess(String requestPath, String result);

    void onFailure(String requestPath, String error);

    void onError(String requestPath, String error);

    void onFinish(String requestPath);

    boolean isDetached();
}
