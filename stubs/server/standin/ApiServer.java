// Stand-in for the servers the app calls (advert.example's config and policy API, api.leafone.cn's
// ICP lookup): a JDK HttpServer on 127.0.0.1 answering from api-data.json or a test's own data.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers GET /api/queryConfigByKey?key=K, /api/getPolicyInfo?umengid=U&channelId=C and
 * /api/icp?type=6&name=N. Unknown keys, pages or names get code 404 in the JSON body.
 */
public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private volatile int status;

    private ApiServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("api.base", baseUrl());
    }

    /**
     * Starts a server on a free port with the bundled api-data.json and points api.base at it.
     */
    public static ApiServer start() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
            return start(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Starts a server on a free port with the given data (same shape as api-data.json) and points
     * api.base at it.
     */
    public static ApiServer start(String dataJson) throws IOException {
        return new ApiServer(GSON.fromJson(dataJson, JsonObject.class));
    }

    /**
     * For example http://127.0.0.1:40123/.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Stops the server and clears api.base.
     */
    public void stop() {
        server.stop(0);
        System.clearProperty("api.base");
    }

    /**
     * How many requests the given path (for example /api/icp) has had.
     */
    public int requests(String path) {
        AtomicInteger count = counts.get(path);
        return count == null ? 0 : count.get();
    }

    /**
     * Makes every later answer this HTTP status with an empty body; 0 restores the normal answers.
     */
    public void setStatus(int httpStatus) {
        status = httpStatus;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        counts.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        JsonObject answer = status == 0 ? answer(path, query(exchange.getRequestURI().getRawQuery())) : null;
        if (answer == null) {
            exchange.sendResponseHeaders(status == 0 ? 404 : status, -1);
            exchange.close();
            return;
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        if (path.equals("/api/queryConfigByKey")) {
            JsonElement config = data.getAsJsonObject("configs").get(query.getOrDefault("key", ""));
            if (config == null) {
                return notFound(answer, "no config for this key");
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            for (Map.Entry<String, JsonElement> entry : config.getAsJsonObject().entrySet()) {
                answer.add(entry.getKey(), entry.getValue());
            }
        } else if (path.equals("/api/getPolicyInfo")) {
            JsonElement page = data.getAsJsonObject("policies").get(query.getOrDefault("umengid", ""));
            if (page == null) {
                return notFound(answer, "no page for this umengid");
            }
            JsonObject obj = new JsonObject();
            obj.add("pageUrl", page);
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.add("obj", obj);
        } else if (path.equals("/api/icp")) {
            String name = query.getOrDefault("name", "");
            JsonArray list = new JsonArray();
            for (JsonElement record : data.getAsJsonArray("icp")) {
                JsonObject r = record.getAsJsonObject();
                if (r.get("serviceName").getAsString().contains(name)
                        || r.get("unitName").getAsString().contains(name)
                        || r.get("serviceLicence").getAsString().contains(name)) {
                    list.add(r);
                }
            }
            if (list.size() == 0) {
                return notFound(answer, "no filing record found");
            }
            JsonObject result = new JsonObject();
            result.addProperty("list", GSON.toJson(list));
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.add("data", result);
        } else {
            return null;
        }
        return answer;
    }

    private static JsonObject notFound(JsonObject answer, String message) {
        answer.addProperty("code", 404);
        answer.addProperty("msg", message);
        return answer;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (!pair.isEmpty()) {
                    String[] parts = pair.split("=", 2);
                    query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
        return query;
    }

    /**
     * Starts the server with the bundled data and prints its base URL; runs until killed.
     */
    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }
}
