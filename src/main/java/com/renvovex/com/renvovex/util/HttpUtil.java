/*
 * Sends a blocking POST with an access_token query parameter and a UTF-8 body, then returns the
 * whole response body as one string. The short overload fixes the content type to form encoding.
 */
package com.renvovex.com.renvovex.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 同步 HTTP 请求（表单提交，需在子线程调用）
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        return post(requestUrl, accessToken, "application/x-www-form-urlencoded", params);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        // The token is appended as a query parameter, so requestUrl must not already contain a
        // query string.
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            // A null params sends an empty body.
            out.write((params == null ? "" : params).getBytes("UTF-8"));
            out.flush();
        }
        StringBuilder result = new StringBuilder();
        // HttpURLConnection.getInputStream throws IOException for error statuses, so a 4xx or 5xx
        // reaches the caller as an exception rather than as a body.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                // readLine strips line breaks, so multi-line responses are joined with no
                // separator.
                result.append(line);
            }
        } finally {
            connection.disconnect();
        }
        return result.toString();
    }
}
