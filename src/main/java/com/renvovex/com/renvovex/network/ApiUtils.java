/*
 * Sends the app's JSON HTTP requests through OkGo and turns each reply into calls on an
 * IPresenter. The get, post, put and delete helpers add a JSON Content-Type header, tag the
 * request with the presenter and turn caching off. They then hand the request to execute, which
 * reports onStart, then a success, failure or error, then onFinish, each with the request URL.
 * Replies are read as a ResponseModel envelope whose code picks the outcome. download only logs
 * its result, and upload passes the raw reply to the presenter.
 */
package com.renvovex.com.renvovex.network;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiUtils {
    /**
     * Passed to onError in place of any error detail, so every network or HTTP error looks the
     * same to a presenter.
     */
    public static final String ERROR = "ERROR";

    /**
     * Envelope code that marks success; the other codes are handled one by one in execute.
     */
    private static final int  SUCCESS = 1;

    /**
     * The bean's getter values are sent as query parameters, built by beanToHttpParams.
     */
    public static void get(final String path, final Object bean, final IPresenter iPresenter) {

        execute(OkGo.<String>get(path)
                .headers(getBasicHeaders())
                .params(beanToHttpParams(bean))
                .tag(iPresenter)
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    public static void get(final String path, final HttpParams httpParams, final IPresenter iPresenter) {

        execute(OkGo.<String>get(path)
                .headers(getBasicHeaders()).params(httpParams)
                .tag(iPresenter)
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    public static void get(final String path, final IPresenter iPresenter) {
        execute(OkGo.<String>get(path)
                .headers(getBasicHeaders())
                .tag(iPresenter)
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    /**
     * The JSON body is made with GsonUtils here, while put and delete use fastjson.
     */
    public static void post(final String path, final Object bean, final IPresenter iPresenter) {

        execute(OkGo.<String>post(path).tag(iPresenter)
                .headers(getBasicHeaders())
                .upJson(GsonUtils.toJson(bean))
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    /**
     * For callers that already hold JSON text; it is sent as given.
     */
    public static void post(final String path, final String   json, final IPresenter iPresenter) {

        execute(OkGo.<String>post(path).tag(iPresenter)
                .headers(getBasicHeaders())
                .upJson(json)
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    public static void put(final String path, final Object bean, final IPresenter iPresenter) {

        execute(OkGo.<String>put(path).tag(iPresenter)
                .headers(getBasicHeaders())
                .upJson(JSON.toJSONString(bean))
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    public static void delete(final String path, final Object bean, final IPresenter iPresenter) {

        execute(OkGo.<String>delete(path).tag(iPresenter)
                .headers(getBasicHeaders())
                .upJson(JSON.toJSONString(bean))
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    public static void delete(final String path, final IPresenter iPresenter) {

        execute(OkGo.<String>delete(path).tag(iPresenter)
                .headers(getBasicHeaders())
                .cacheKey(path)
                .cacheMode(CacheMode.NO_CACHE), iPresenter);
    }

    private static void execute(final Request request, final IPresenter iPresenter) {
        request.execute(new StringCallback() {
            // Set in onStart so the later callbacks can report which URL they belong to.
            private String requestPath = null;

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                requestPath = request.getUrl();
                if (iPresenter != null) {
                    iPresenter.onStart(requestPath);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The body must be a JSON envelope. Parse errors, and exceptions thrown by the
                    // presenter's own callbacks, land in the catch below, so that response gets no
                    // success or failure call.
                    ResponseModel data = JSON.parseObject(response.body(), ResponseModel.class);
                    if (SUCCESS == data.getCode()) {

                        // The payload reaches the presenter as text: null stays null, a string
                        // passes unchanged, and any other value is written back to JSON, so data
                        // {"id":3} arrives as "{\"id\":3}".
                        Object json = data.getData();

                        if (iPresenter != null) {
                            if (json == null) {
                                iPresenter.onSuccess(requestPath, null);
                            } else {
                                if (json instanceof String) {
                                    iPresenter.onSuccess(requestPath, (String) json);
                                } else {
                                    iPresenter.onSuccess(requestPath, JSON.toJSONString(json));
                                }
                            }
                        }
                    } else if (16 == data.getCode()) {//清空密码并返回登录
                        // The saved password and the current project id are cleared before the
                        // login screen opens.
                        InfoConfig.setData(AppContext.getInstance(), "password", "");
                        AppContext.projId="";
                        Intent intent = new Intent(AppContext.getInstance(), LoginActivity2.class);
                        // CLEAR_TASK together with NEW_TASK removes the existing activities, so
                        // back cannot return to them; NEW_TASK is also needed to start an activity
                        // from the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.getInstance().startActivity(intent);
                ToastUtil.showToast(AppContext.getInstance(),data.getDesc(),false);

                    } else if (7 == data.getCode()) {
                        // For code 7 the presenter gets a null success first and then a failure
                        // that carries the description.
                        iPresenter.onSuccess(requestPath, null);

                        if (iPresenter != null) {
                            iPresenter.onFailure(requestPath, data.getDesc());
                        }
                    } else if (14 == data.getCode()) {
                        if (iPresenter != null) {
                            // Code 14 is passed as the literal text "14" rather than the
                            // description, so presenters can test for that value.
                            iPresenter.onFailure(requestPath, "14");
                        }
                    }else {
                        if (iPresenter != null) {
                            // Any other code reports the envelope's description as the failure
                            // message.
                            iPresenter.onFailure(requestPath, data.getDesc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport and HTTP errors arrive here instead of in onSuccess and carry only the
                // ERROR constant.
                super.onError(response);
                if (iPresenter != null) {
                    iPresenter.onError(requestPath, ERROR);
                }
            }

            @Override
            public void onFinish() {
                // OkGo calls this after the success or error callback, so the presenter hears of
                // the finish last.
                super.onFinish();
                if (iPresenter != null) {
                    iPresenter.onFinish(requestPath);
                }
            }
        });
    }

    /**
     * Calls the bean's getters through reflection, scanning only methods declared on the bean's
     * own class and not inherited ones. Each name starting with "get" becomes a key with its first
     * letter lowercased, so getProjId gives "projId". Null values, and values other than String,
     * Integer, Boolean, Long, Double or Float, are skipped. Any exception, for example from a null
     * bean or a getter that takes arguments, ends the scan, and the params gathered so far are
     * returned.
     */
    public static HttpParams beanToHttpParams(Object bean) {
        HttpParams params = new HttpParams();
        try {
            for (Method m : bean.getClass().getDeclaredMethods()) {
                if (m.getName().startsWith("get")) {
                    String str = m.getName();
                    String key = str.substring(str.indexOf("get") + 3);
                    key = key.toLowerCase().charAt(0) + key.substring(1);
                    Object value = m.invoke(bean, (Object[]) null);

                    if (value != null) {
                        if (value instanceof String) {
                            params.put(key, (String) value);
                        } else if (value instanceof Integer) {
                            params.put(key, (int) value);
                        } else if (value instanceof Boolean) {
                            params.put(key, (boolean) value);
                        } else if (value instanceof Long) {
                            params.put(key, (long) value);
                        } else if (value instanceof Double) {
                            params.put(key, (double) value);
                        } else if (value instanceof Float) {
                            params.put(key, (float) value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * A new header set is built for each request, and Content-Type is its only entry.
     */
    public static HttpHeaders getBasicHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");// 设置Content-Type
        Log.i("test", headers.toString());
        return headers;
    }

    /**
     * 下载文件
     */
    public static void download(String url, String fileName, String filePath) {
        File file = new File(filePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The outcome is only written to the log; nothing is returned to the caller.
        OkGo.<File>get(url).execute(new FileCallback(filePath, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                Log.i("randomcode", "下载成功1 " + response.body());
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                Log.i("randomcode", "下载失败1 " + response.body());
            }

        });
    }

    public static void upload(File file, final IPresenter iPresenter) {
        // The address is a fixed base followed by AppContext.upload_url, so that value must be set
        // before uploading.
        String url = "https://upload.example/app/" + AppContext.upload_url;
        MediaType MEDIA_TYPE_BYTE = MediaType.parse("application/octet-stream");


        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_BYTE, file);
        // The form has two parts: a fixed username field, and the file itself under the field name
        // mFile with its own file name, sent as application/octet-stream.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"username\""),
                        RequestBody.create(null, "DEMO"))
                .addPart(
                        Headers.of("Content-Disposition","form-data; name=\"mFile\"; filename=\"" + file.getName() + "\""),
                        requestBody
                )
                .build();
        Log.i("API", "filename= " + file.getName());
        OkGo.<String>post(url)
                .upRequestBody(body)
                .isMultipart(true)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Every upload callback reports an empty path, so presenters cannot tell
                        // uploads apart by path.
                        iPresenter.onStart("");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        Log.i("API", "上传 " + body);

                        // The raw body is passed on without reading the ResponseModel envelope, so
                        // the presenter has to interpret any result code itself.
                        iPresenter.onSuccess("", body);
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }

                    @Override
                    public void onFinish() {
                        iPresenter.onFinish("");
                    }
                });
    }
}
