/*
 * Thin wrappers over one shared Gson instance, converting JSON to objects by Class or TypeToken
 * and objects back to JSON.
 */
package com.renvovex.com.renvovex.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析工具
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The TypeToken form keeps generic arguments, such as a List of some bean type, which a Class
     * cannot express.
     */
    public static <T> T jsonToBean(String json, TypeToken<T> token) {
        return gson.fromJson(json, token.getType());
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
