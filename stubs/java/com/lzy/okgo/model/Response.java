// Stand-in for OkGo 3 model.Response: the converted body or the failure
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable throwable;

    public Response(T body, Throwable throwable) {
        this.body = body;
        this.throwable = throwable;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }
}
