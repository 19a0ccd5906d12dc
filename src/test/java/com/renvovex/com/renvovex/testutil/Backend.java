package com.renvovex.com.renvovex.testutil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the backend stand-in (stubs/backend/Backend.java) as its own process, loads a test's data into it,
 * reads what it received, and stops it. One process serves the whole test JVM; each start() gives it fresh data.
 * Ports: -Dbackend.httpsPort / -Dbackend.httpPort (default 443 / 80, the ports the app's URLs name).
 */
public final class Backend {
    private static final int HTTPS = Integer.getInteger("backend.httpsPort", 443);
    private static final int HTTP = Integer.getInteger("backend.httpPort", 80);
    private static Process process;

    private Backend() {
    }

    /** Starts the stand-in if it is not running, and gives it this data (path → data, plus "accounts" and "replies"); clears journal and stored files. */
    public static synchronized void start(String dataJson) throws IOException, InterruptedException {
        if (!answers()) {
            File log = new File("target/backend/server.log");
            log.getParentFile().mkdirs();
            process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/backend/Backend.java",
                    "--https=" + HTTPS, "--http=" + HTTP)
                    .redirectErrorStream(true).redirectOutput(log).start();
            final Process p = process;
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            long end = System.currentTimeMillis() + 60000;
            while (!answers()) {
                if (!p.isAlive() || System.currentTimeMillis() > end) {
                    throw new IOException("backend stand-in did not start: " + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
                }
                Thread.sleep(200);
            }
        }
        call("POST", "/stub/data", dataJson);
    }

    /** Every request the stand-in received since start(), in order: {method, host, path, query, body}. */
    public static JSONArray journal() throws IOException {
        return JSON.parseArray(new String(call("GET", "/stub/journal", null), StandardCharsets.UTF_8));
    }

    /** The journal entries for one path (e.g. "/app/task/addTask"). */
    public static List<JSONObject> received(String path) throws IOException {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : journal()) {
            if (path.equals(((JSONObject) o).getString("path"))) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    public static void clearJournal() throws IOException {
        call("DELETE", "/stub/journal", null);
    }

    /** A file uploaded to the OSS stand-in, by its path ("/" + object key), or null. */
    public static byte[] object(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + HTTP + path).openConnection();
        return c.getResponseCode() == 200 ? read(c.getInputStream()) : null;
    }

    /** Stops the stand-in and returns once it no longer answers (one left by an earlier test JVM goes down on its own). */
    public static synchronized void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            process = null;
        }
        long end = System.currentTimeMillis() + 60000;
        while (answers() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    private static boolean answers() {
        try {
            call("GET", "/stub/journal", null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + HTTP + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(2000);
        c.setReadTimeout(10000);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() != 200) {
            throw new IOException(method + " " + path + ": " + c.getResponseCode());
        }
        return read(c.getInputStream());
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) {
                b.write(buf, 0, n);
            }
            return b.toByteArray();
        }
    }
}
