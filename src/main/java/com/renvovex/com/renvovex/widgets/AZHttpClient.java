/*
 * Sends asynchronous HTTP requests with JSON bodies or query strings through OkHttp and hands each
 * result to the caller's Callback. getInstance must run once before any static request method,
 * because it creates the shared Gson those methods use for logging and bodies. Each request method
 * builds its own OkHttpClient around AppContext.cookieJar, so cookies carry across calls through
 * that jar, not through the static client field. The variants that take a parameter map add a
 * fixed base address in front of a relative path, while the others take a full URL.
 */
package com.renvovex.com.renvovex.widgets;

import android.util.Log;

import com.renvovex.com.renvovex.app.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AZHttpClient {

        private static AZHttpClient azClient;
        /**
         * Created under a lock on OkHttpClient.class; the request methods below do not use it and
         * each build a fresh client.
         */
        private static OkHttpClient client;
        /**
         * Content type of every JSON body sent here, encoded as UTF-8.
         */
        public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        /**
         * Stays null until getInstance runs, so a static request method called earlier throws a
         * NullPointerException when it serialises its payload.
         */
        private static Gson gson = null;

        /**
         * Creates the instance, the client and the Gson on the first call, each only if still
         * null, and returns the same instance on later calls.
         */
        public static AZHttpClient getInstance() {
            if (azClient == null) {
                azClient = new AZHttpClient();
            }
            if (client == null){
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a client.
                synchronized (OkHttpClient.class){
                    if (client==null){
                        client = new OkHttpClient();
                    }
                }
            }
            if (gson == null) {
                gson = new Gson();
            }
            return azClient;
        }

        /**
         * 设置证书
         *
         * @param certificates 证书inputstream
         */
        public void setCertificates(InputStream... certificates) {
            try {
                // Each stream is parsed as one X.509 certificate and stored under its position as
                // alias, so three streams give the aliases "0", "1" and "2".
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStorestore = KeyStore.getInstance(KeyStore.getDefaultType());

                // Loading with null creates an empty keystore instead of reading one, so only the
                // given certificates end up in it.
                keyStorestore.load(null);
                int index = 0;
                for (InputStream stream : certificates) {
                    String certificateAlias = Integer.toString(index++);
                    keyStorestore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(stream));
                    try {
                        // Each stream is closed once its certificate is read, and a failed close
                        // is ignored so the loop goes on to the next stream.
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException e) {

                    }
                }
                SSLContext sc = SSLContext.getInstance("TLS");
                // The trust managers are built from the keystore above, so the TLS context trusts
                // only these certificates as anchors.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStorestore);
                sc.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                client.newBuilder().sslSocketFactory(sc.getSocketFactory());

            } catch (Exception e) {
                // Any failure, such as a malformed certificate, is printed and the method returns
                // without building the context.
                e.printStackTrace();
            }
        }

        /**
         * 异步post请求
         */
        public static void postAsyncHttp(String url, JsonObject jsonObject, Callback callback) {
            Log.i("API","请求url=="+url+"\n请求数据: "+gson.toJson(jsonObject));
            // The JSON is serialised twice, once for the log and once for the body; a null
            // JsonObject is sent as the text "null".
            RequestBody body = RequestBody.create(JSON, gson.toJson(jsonObject));
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            // Library default timeouts apply here, and enqueue returns at once; the callback runs
            // on an OkHttp worker thread, so UI work inside it has to be posted to the main
            // thread.
            new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).build().newCall(request).enqueue(callback);
        }

        /**
         * Works like postAsyncHttp, but serialises any object with Gson and sets 30-second connect
         * and read timeouts.
         */
        public static void postAsyncHttp2(String url, Object object, Callback callback) {
            Log.i("API","请求url=="+url+"\n请求数据: "+gson.toJson(object));
            RequestBody body = RequestBody.create(JSON, gson.toJson(object));
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30,TimeUnit.SECONDS).build().newCall(request).enqueue(callback);
        }

        /**
         * 异步get请求，无参数
         */
        public static void getAsyncHttp(String url, Callback callback) {
            Request.Builder builder = new Request.Builder()
                    .url(url);
            // This is the request that is sent: a plain GET to the full URL, with 30-second
            // connect and read timeouts.
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            builder.method("GET", null);
            new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30,TimeUnit.SECONDS).build().newCall(request).enqueue(callback);
        }

        /**
         * 异步get请求，有参数
         */
        public static void getAsyncHttp(String url, HashMap<String,String> param, Callback callback) {
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            // Everything from the iteration to the enqueue sits in this try, so a null map, a null
            // value or a URL OkHttp rejects ends the call and the callback never fires.
            try {
                Iterator<String> iter = param.keySet().iterator();
                while (iter.hasNext()) { // 使用了泛型 ,无需在进行类型转换
                    String key = iter.next();
                    // The counter puts "&" in front of every pair except the first.
                    if (i++ > 0) {
                        stringBuilder.append("&");
                    }
                    // A null value makes URLEncoder.encode throw a NullPointerException, which the
                    // catch below absorbs.
                    stringBuilder.append(String.format("%s=%s", key, URLEncoder.encode(param.get(key), "utf-8")));
                }
                // The path is joined right after the base, which already ends in "/", and an
                // empty map still leaves a trailing "?".
                String url1 = String.format("%s%s?%s", "https://api.example/app/", url, stringBuilder.toString());
                Log.i("test",url1);
                Log.i("API","请求数据: "+url1);
                Request request = new Request.Builder()
                        .url(url1)
                        .build();
                new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30,TimeUnit.SECONDS).build().newCall(request).enqueue(callback);
            } catch (Exception e) {

            }
        }

        /**
         * 异步delete请求，有参数
         */
        public static void deleteAsyncHttp(String url, HashMap<String,String> param, Callback callback) {
            // Builds the query string and URL exactly as the GET variant with parameters does,
            // with the same catch.
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            try {
                Iterator<String> iter = param.keySet().iterator();
                while (iter.hasNext()) { // 使用了泛型 ,无需在进行类型转换
                    String key = iter.next();
                    if (i++ > 0) {
                        stringBuilder.append("&");
                    }
                    stringBuilder.append(String.format("%s=%s", key, URLEncoder.encode(param.get(key), "utf-8")));
                }
                String url1 = String.format("%s%s?%s", "https://api.example/app/", url, stringBuilder.toString());
                Request.Builder builder = new Request.Builder()
                        .url(url1)
                        .delete();
                // This replaces the DELETE set by delete() with a DELETE that has no body, so the
                // final request carries none.
                builder.method("DELETE", null);
                // Library default timeouts apply, unlike the GET variants.
                new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).build().newCall(builder.build()).enqueue(callback);
            } catch (Exception e) {

            }
        }

        /**
         * 异步put请求，有参数
         */
        public static void putAsyncHttp(String url, JsonObject jsonObject, Map<String,String> param, Callback callback) {
            // The body is serialised before the try, so a Gson failure here reaches the caller
            // instead of being caught.
            RequestBody body = RequestBody.create(JSON, gson.toJson(jsonObject));
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            try {
                Iterator<String> iter = param.keySet().iterator();
                while (iter.hasNext()) { // 使用了泛型 ,无需在进行类型转换
                    String key = iter.next();
                    if (i++ > 0) {
                        stringBuilder.append("&");
                    }
                    stringBuilder.append(String.format("%s=%s", key, URLEncoder.encode(param.get(key), "utf-8")));
                }
                // The JSON goes in the body and the map goes in the query string after the base
                // address, as in the GET variant.
                String url1 = String.format("%s%s?%s", "https://api.example/app/", url, stringBuilder.toString());
                Log.i("API","请求数据: "+url1);
                Request.Builder builder = new Request.Builder()
                        .url(url1)
                        .put(body);
                new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).build().newCall(builder.build()).enqueue(callback);
            } catch (Exception e) {

            }
        }

        // 只含有url和数据
        public static void putAsyncHttp2(String url, Object object, Callback callback) {
            // Takes a full URL and any object, with no query string and no try block, so every
            // exception reaches the caller.
            RequestBody body = RequestBody.create(JSON, gson.toJson(object));
            Log.i("API","请求url=="+url+"\n请求数据: "+gson.toJson(object));
            Request request = new Request.Builder()
                    .url(url)
                    .put(body)
                    .build();
            new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).build().newCall(request).enqueue(callback);
        }

    // 只含有url和数据，无参数
    public static void putAsyncHttp3(String url, JsonObject jsonObject, Callback callback) {
        // Serialisation errors reach the caller because they happen outside the try, while a URL
        // the builder rejects is caught and the request is dropped.
        RequestBody body = RequestBody.create(JSON, gson.toJson(jsonObject));
        Log.i("API","请求url"+url+"\n请求数据: "+gson.toJson(jsonObject));
        try {
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .put(body);
            new OkHttpClient.Builder().cookieJar(AppContext.cookieJar).build().newCall(builder.build()).enqueue(callback);
        } catch (Exception e) {
        }
    }

}
