/*
 * Stand-in for the app's server (https://edu-platform.example/api/app/) and for the click-to-call
 * service that NetworkClientVolley.postCallStudent is given. Neither can be had here, so this
 * serves, on 127.0.0.1, the JSON kept in data files and keeps every request it gets. No server
 * logic is rebuilt: a reply is whatever its file (or a put() made at run time) says.
 *
 * A request for path P (no leading slash, URL-decoded, trailing slash stripped) is answered with
 * <dataDir>/P?<rawQuery>.json when the request has a query and that file exists, else with
 * <dataDir>/P.json. A request with no query but a urlencoded body is looked up by its body (less
 * a trailing '&') in the same way. The status is 200, or the integer in the file of the same name ending in
 * .status instead of .json. No file: 404 {"message":"not found"}.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request as it reached the stand-in: path without its leading slash, raw query or "". */
    public static class Recorded {
        public final String method, path, query;
        /** The urlencoded body fields merged with the query fields. */
        public final Map<String, String> form;
        /** Header names lower-cased, first value of each. */
        public final Map<String, String> headers;

        Recorded(String method, String path, String query, Map<String, String> form, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = Collections.unmodifiableMap(form);
            this.headers = Collections.unmodifiableMap(headers);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + " " + form;
        }
    }

    private static final String NOT_FOUND = "{\"message\":\"not found\"}";

    private final File dataDir;
    private final List<Recorded> recorded = new ArrayList<>();
    private final Map<String, Object[]> replies = new HashMap<>(); // path -> {status, json}
    private HttpServer server;
    private ExecutorService executor;

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public StubServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException ex) {
            throw new IllegalStateException("Could not bind the stub server", ex);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    /**
     * Sets the reply (status 200) for a path, or for "path?rawQuery", at run time; it is checked
     * before the files.
     */
    public void put(String path, String json) {
        put(path, 200, json);
    }

    public synchronized void put(String path, int status, String json) {
        replies.put(strip(path), new Object[]{status, json});
    }

    public synchronized List<Recorded> requests(String path) {
        String wanted = strip(path);
        List<Recorded> list = new ArrayList<>();
        for (Recorded r : recorded) {
            if (strip(r.path).equals(wanted)) {
                list.add(r);
            }
        }
        return list;
    }

    public synchronized Recorded last(String path) {
        List<Recorded> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public synchronized List<Recorded> all() {
        return new ArrayList<>(recorded);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            String query = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = new LinkedHashMap<>();
            String lookup = query;
            if (type == null || type.contains("urlencoded")) {
                parseForm(body, form);
                // A form body is looked up like a query; Volley ends it with '&', which is dropped.
                lookup = query.isEmpty() ? body.replaceAll("&$", "") : query;
            }
            parseForm(query, form);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
            }

            Object[] reply;
            synchronized (this) {
                recorded.add(new Recorded(exchange.getRequestMethod(), path, query, form, headers));
                reply = findReply(strip(path), lookup);
            }
            byte[] bytes = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            int status = (Integer) reply[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            boolean noBody = status == 204 || status == 304 || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, noBody ? -1 : bytes.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** Returns {status, json}: a put() reply first, then the query file, then the plain file. */
    private Object[] findReply(String path, String query) throws IOException {
        if (!query.isEmpty() && replies.containsKey(path + "?" + query)) {
            return replies.get(path + "?" + query);
        }
        if (replies.containsKey(path)) {
            return replies.get(path);
        }
        if (!path.contains("..")) {
            List<String> names = new ArrayList<>();
            if (!query.isEmpty()) {
                names.add(path + "?" + query);
            }
            names.add(path);
            for (String name : names) {
                File json = new File(dataDir, name + ".json");
                if (json.isFile()) {
                    File statusFile = new File(dataDir, name + ".status");
                    int status = statusFile.isFile()
                            ? Integer.parseInt(Files.readString(statusFile.toPath()).trim()) : 200;
                    return new Object[]{status, Files.readString(json.toPath(), StandardCharsets.UTF_8)};
                }
            }
        }
        return new Object[]{404, NOT_FOUND};
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Drops a leading and a trailing slash, so "foo/" and "/foo" name the same path as "foo". */
    private static String strip(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: java stubserver.StubServer <dataDir>");
            System.exit(2);
        }
        StubServer stub = new StubServer(new File(args[0])).start();
        System.out.println(stub.baseUrl());
    }
}
