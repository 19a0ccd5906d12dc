// Stand-in for OkGo 3 request.base.Request: builds the OkHttp call and delivers callbacks on the main thread
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected HttpHeaders headers = new HttpHeaders();
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        if (params != null) this.params.urlParamsMap.putAll(params.urlParamsMap);
        return (R) this;
    }

    // Only CacheMode.NO_CACHE exists here: the key and mode change nothing.
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final AbsCallback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                final okhttp3.Request request;
                try {
                    okhttp3.Request.Builder b = generateRequest().tag(tag);
                    for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
                    request = b.build();
                } catch (Exception e) {
                    deliver(callback, null, e);
                    return;
                }
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                    private int retried;

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (e instanceof SocketTimeoutException && !call.isCanceled() && retried < OkGo.getInstance().getRetryCount()) {
                            retried++;
                            call.clone().enqueue(this);
                        } else {
                            deliver(callback, null, e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            // OkGo reports a 404 or 5xx code with its own HttpException; this stub
                            // passes a plain IOException, so a check on the exception type sees
                            // another class.
                            deliver(callback, null, new IOException("network error! http response code is " + code));
                            return;
                        }
                        try {
                            deliver(callback, callback.convertResponse(response), null);
                        } catch (Throwable t) {
                            deliver(callback, null, t);
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final T body, final Throwable error) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                Response<T> response = new Response<>(body, error);
                if (error == null) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
