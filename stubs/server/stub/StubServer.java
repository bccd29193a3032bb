/*
 * Stand-in for the app's remote composition, idiom and news services.
 * Serves small JSON files from stubs/data over HTTP, bound to loopback only.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";

    private static JsonArray compositions;
    private static JsonObject phrases;
    private static JsonObject news;

    public static HttpServer start(int port) throws IOException {
        compositions = read("compositions.json").getAsJsonArray();
        phrases = read("phrases.json").getAsJsonObject();
        news = read("news.json").getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("Stub server listening on http://" + server.getAddress().getHostString()
                + ":" + server.getAddress().getPort());
    }

    private static JsonElement read(String name) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get("stubs", "data", name));
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) {
                notFound(ex);
            } else if (path.equals("/composition/list")) {
                list(ex, q);
            } else if (path.equals("/composition/detail")) {
                detail(ex, q);
            } else if (path.equals("/phrase")) {
                phrase(ex, q);
            } else if (path.equals("/news")) {
                news(ex, q);
            } else if (path.equals("/news/page")) {
                newsPage(ex, q);
            } else {
                notFound(ex);
            }
        } finally {
            ex.close();
        }
    }

    private static void list(HttpExchange ex, Map<String, String> q) throws IOException {
        int page;
        int grade;
        int word;
        int type;
        try {
            page = Integer.parseInt(q.get("page"));
            grade = Integer.parseInt(q.get("grade"));
            word = Integer.parseInt(q.get("word"));
            type = Integer.parseInt(q.get("type"));
        } catch (NumberFormatException e) {
            badRequest(ex);
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : compositions) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("gradeId").getAsInt() == grade && c.get("wordId").getAsInt() == word
                    && c.get("typeId").getAsInt() == type) {
                JsonObject item = c.deepCopy();
                item.remove("content");
                found.add(item);
            }
        }
        int total = found.size();
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * 10; page > 0 && i < total && i < page * 10; i++) {
            items.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pages", (total + 9) / 10);
        data.addProperty("total", total);
        data.add("list", items);
        send(ex, 200, JSON, status(1, "success", data));
    }

    private static void detail(HttpExchange ex, Map<String, String> q) throws IOException {
        int id;
        try {
            id = Integer.parseInt(q.get("id"));
        } catch (NumberFormatException e) {
            badRequest(ex);
            return;
        }
        for (JsonElement e : compositions) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                JsonObject data = new JsonObject();
                for (String k : new String[] {"id", "name", "writer", "time", "content"}) {
                    data.add(k, c.get(k));
                }
                send(ex, 200, JSON, status(1, "success", data));
                return;
            }
        }
        notFound(ex);
    }

    private static void phrase(HttpExchange ex, Map<String, String> q) throws IOException {
        String word = q.get("word");
        JsonElement p = word == null ? null : phrases.get(word);
        send(ex, 200, JSON, result(p == null ? 1 : 0, p == null ? "未查询到该成语" : "success", p));
    }

    private static void news(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = q.get("type");
        JsonElement items = type == null ? null : news.get(type);
        if (items == null) {
            send(ex, 200, JSON, result(1, "不支持的新闻类型", null));
            return;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String k : new String[] {"uniquekey", "title", "date", "category", "author_name"}) {
                item.add(k, n.get(k));
            }
            item.addProperty("url", "http://" + host + "/news/page?key=" + n.get("uniquekey").getAsString());
            item.add("thumbnail_pic_s", null);
            item.add("thumbnail_pic_s02", null);
            item.add("thumbnail_pic_s03", null);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("stat", "1");
        result.add("data", list);
        send(ex, 200, JSON, result(0, "success", result));
    }

    private static void newsPage(HttpExchange ex, Map<String, String> q) throws IOException {
        String key = q.get("key");
        for (Map.Entry<String, JsonElement> type : news.entrySet()) {
            for (JsonElement e : type.getValue().getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("uniquekey").getAsString().equals(key)) {
                    String title = esc(n, "title");
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                            + "</title></head><body><h1>" + title + "</h1><p>" + esc(n, "author_name") + " "
                            + esc(n, "date") + "</p><p>" + esc(n, "body") + "</p></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html);
                    return;
                }
            }
        }
        notFound(ex);
    }

    private static String esc(JsonObject o, String key) {
        return o.get(key).getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                try {
                    map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (IllegalArgumentException e) {
                    map.put(k, v);
                }
            }
        }
        return map;
    }

    private static String status(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return GSON.toJson(o);
    }

    private static String result(int code, String reason, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("reason", reason);
        o.add("result", result);
        return GSON.toJson(o);
    }

    private static void badRequest(HttpExchange ex) throws IOException {
        send(ex, 400, JSON, status(0, "bad request", null));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, JSON, status(0, "not found", null));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
