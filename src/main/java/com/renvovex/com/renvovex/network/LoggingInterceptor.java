/*
 * OkHttp interceptor that logs the request line and text body and forwards the request unchanged.
 * It then logs the status, elapsed time, and the response body or its content type.
 */
package com.renvovex.com.renvovex.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 日志拦截器：打印请求地址、请求体、耗时与返回内容（文件等二进制内容只打印类型）
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null && isText(request.body().contentType())) {
            Buffer buffer = new Buffer();
            // The body is written into a separate Buffer only to read it for the log; the request
            // itself is passed on as is.
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url() + " " + body);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds become milliseconds by integer division, so 250,400,000 ns logs as 250ms.
        long ms = (System.nanoTime() - start) / 1000000;
        String content = "";
        if (response.body() != null) {
            // Text bodies are peeked up to 1 MiB, so larger ones appear cut off in the log. Other
            // bodies log only their type, or "null" when there is none.
            MediaType type = response.body().contentType();
            // peekBody 不消耗原响应体
            content = isText(type) ? response.peekBody(1024 * 1024).string() : String.valueOf(type);
        }
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms) " + content);
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String s = type.toString();
        // A null type is never text. Otherwise it matches type "text", or a full type string
        // containing json, xml or x-www-form-urlencoded, such as "application/json;
        // charset=utf-8".
        return "text".equals(type.type()) || s.contains("json") || s.contains("xml") || s.contains("x-www-form-urlencoded");
    }
}
