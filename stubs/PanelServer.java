// A stand-in for the app's panel server, not the real one: a small in-memory replacement that answers
// the endpoints of com.cz.Multi.API.APIInterface from a data file. Its licence answer (is_allowed,
// remaining_days) always refuses. Run: java -cp CLASSPATH stubs/PanelServer.java [port] [data file]

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class PanelServer {

    static final String[] LISTS = {"data", "admin_allow_url", "userAdded_playlist", "allow_playlist_details", "resaller_added_playlist"};
    static JsonObject panel;
    static final Set<String> devices = new HashSet<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        try (FileReader reader = new FileReader(args.length > 1 ? args[1] : "stubs/panel.json")) {
            panel = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", PanelServer::handle);
        server.start();
        System.out.println("Panel server stand-in on http://localhost:" + port + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject in = body.startsWith("{") ? new Gson().fromJson(body, JsonObject.class) : form(body);
        String mac = value(in, "mac_address"), app = value(in, "app_name");
        JsonObject known = panel.getAsJsonObject("apps").getAsJsonObject(app);
        JsonObject out = new JsonObject();
        if (path.endsWith("api/device-reg") || path.endsWith("api/custom_url")) {
            if (known == null) {
                answer(out, "error", "Unknown app: " + app);
            } else if (path.endsWith("api/device-reg")) {
                devices.add(mac + "|" + app);
                answer(out, "success", null).add("theme", known.get("theme"));
            } else {
                answer(out, "success", null).add("base_url", known.get("base_url"));
            }
        } else if (path.endsWith("macPlaylist")) {
            boolean any = false;
            String device = value(in, "mac");
            for (String list : LISTS) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : panel.getAsJsonArray(list)) {
                    if (value(row.getAsJsonObject(), "mac_id").equals(device)) {
                        rows.add(row);
                    }
                }
                out.add(list, rows);
                any |= rows.size() > 0;
            }
            out.addProperty("success", any);
            if (!any) {
                out.addProperty("message", "No playlists for this device");
            }
        } else if (path.endsWith("api/create-new-user")) {
            if (mac.isEmpty()) {
                answer(out, "error", "mac_address is required").addProperty("code", 400);
            } else {
                answer(out, "success", "User created").addProperty("code", 200);
                out.add("data", in);
                out.addProperty("is_allowed", 0);
                out.addProperty("remaining_days", 0);
            }
        } else if (path.endsWith("api/logout")) {
            if (devices.remove(mac + "|" + app)) {
                answer(out, "success", "Logged out");
            } else {
                answer(out, "error", "Device is not registered");
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    static JsonObject answer(JsonObject out, String status, String message) {
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    static String value(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static JsonObject form(String body) throws IOException {
        JsonObject fields = new JsonObject();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                fields.addProperty(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        return fields;
    }
}
