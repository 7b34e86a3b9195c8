package server;

// Stand-in for the shop's backend (https://api.shop.example/app/<module>/v330/<path>), which cannot be
// had: a small HTTP server (JDK com.sun.net.httpserver) answering the endpoints the app calls, in the
// app's envelope {"code":200,"message":..,"data":..}, from and into an in-memory store seeded from
// stubs/server/seed.json (or the file in system property shop.seed). The app reaches it when the OkGo
// stand-in is given system property shop.server = url().

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {
    private final HttpServer http;
    private final Store store = new Store();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = a free one). */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port);
        s.http.start();
        return s;
    }

    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops every change and reloads the seed. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    /** Adds a row to a collection of the store, for a test that needs a state the seed lacks. */
    public void add(String collection, String json) {
        synchronized (store) {
            store.insert(collection, JSON.parseObject(json));
        }
    }

    /** The code the last text message carried (printed in the log instead of sent). */
    public String sms() {
        synchronized (store) {
            java.util.List<JSONObject> l = store.rows("sms");
            return l.get(l.size() - 1).getString("code");
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("shop server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8900).url());
    }

    private void handle(HttpExchange x) throws IOException {
        JSONObject env = new JSONObject(true);
        int status = 200;
        try {
            Req q = new Req(x);
            Api.H h = Api.ROUTES.get(q.path);
            Object data;
            synchronized (store) {
                data = h != null ? h.run(store, q) : store.doc(q.path);
            }
            if (h == null && data == null) {
                status = 404;
                throw new Fail(404, "接口不存在: " + q.path);
            }
            env.put("code", 200);
            env.put("message", "操作成功");
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("message", f.getMessage());
            env.put("description", f.getMessage());
        } catch (RuntimeException e) {
            env.put("code", 500);
            env.put("message", "服务器错误: " + e);
        }
        byte[] out = JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        x.sendResponseHeaders(status, out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** A failed call: answered with this code and message (also as description, which some screens read). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its endpoint key (module/path without the host, "app/" and version) and all its
     *  parameters from the query, a form or multipart body, or a JSON body's top-level fields. */
    static final class Req {
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();

        Req(HttpExchange x) throws IOException {
            String raw = x.getRequestURI().getRawPath().replaceAll("/+", "/");
            int i = raw.indexOf("/app/");
            path = (i < 0 ? raw.substring(1) : raw.substring(i + 5)).replaceFirst("(^|/)v330/", "$1");
            form(x.getRequestURI().getRawQuery());
            byte[] b = read(x.getRequestBody());
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(b, StandardCharsets.UTF_8);
            if (ct.contains("multipart/")) {
                multipart(new String(b, StandardCharsets.ISO_8859_1), ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.trim().startsWith("{")) {
                for (Map.Entry<String, Object> e : JSON.parseObject(body).entrySet()) {
                    p.put(e.getKey(), String.valueOf(e.getValue()));
                }
            } else {
                form(body);
            }
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        private void form(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        }

        /** Text parts become parameters; a file part's value is its file name. */
        private void multipart(String s, String boundary) {
            for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                int n = part.indexOf("name=\"");
                if (h < 0 || n < 0 || n > h) {
                    continue;
                }
                String name = part.substring(n + 6, part.indexOf('"', n + 6));
                int f = part.indexOf("filename=\"");
                String v = f >= 0 && f < h ? part.substring(f + 10, part.indexOf('"', f + 10))
                        : part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
                p.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                o.write(buf, 0, n);
            }
            return o.toByteArray();
        }
    }
}
