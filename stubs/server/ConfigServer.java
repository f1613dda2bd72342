// Stand-in for the app's ad-config server (ApiConfig.baseUrl): answers api/queryConfigByKey (form
// field "key") and api/getPolicy (form field "umengid"), under /m/ or not, from the JSON data files
// beside it: config/<key>.json and policy/<umengid>.json.
// Run: java stubs/server/ConfigServer.java [port]   (default 8089, binds 127.0.0.1 only)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {

    private static final String NOT_FOUND = "{\"code\":404,\"msg\":\"not found\"}";

    private static Path dataDir;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        dataDir = findDataDir();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ConfigServer::handle);
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/m/");
        System.out.flush();
    }

    /** The folder holding this source file (run as a single-file program), else stubs/server. */
    private static Path findDataDir() {
        try {
            Path source = Paths.get(ConfigServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (source.toString().endsWith(".java")) {
                return source.getParent();
            }
        } catch (Exception ignored) {
            // fall back below
        }
        return Paths.get("stubs", "server");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/m/")) {
                path = path.substring(2);
            }
            boolean known = path.equals("/api/queryConfigByKey") || path.equals("/api/getPolicy");
            if (!known) {
                send(exchange, 404, NOT_FOUND);
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"code\":405,\"msg\":\"use POST\"}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = parseForm(body);
            if (path.equals("/api/queryConfigByKey")) {
                send(exchange, 200, configAnswer(form.get("key")));
            } else {
                send(exchange, 200, policyAnswer(form.get("umengid")));
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"server error\"}");
        } finally {
            exchange.close();
        }
    }

    /** config/<key>.json is {"closeAd":..,"vacation":..,"obj":{..}}; its members follow code and msg. */
    private static String configAnswer(String key) throws IOException {
        String file = readData("config", key);
        if (file == null) {
            return NOT_FOUND;
        }
        String members = file.substring(file.indexOf('{') + 1, file.lastIndexOf('}')).trim();
        return "{\"code\":200,\"msg\":\"ok\"" + (members.isEmpty() ? "" : "," + members) + "}";
    }

    /** policy/<umengid>.json is {"privContent":"..."}; it becomes the answer's obj. */
    private static String policyAnswer(String umengid) throws IOException {
        String file = readData("policy", umengid);
        if (file == null) {
            return NOT_FOUND;
        }
        return "{\"code\":200,\"msg\":\"ok\",\"obj\":" + file + "}";
    }

    /** The text of <folder>/<name>.json, or null when the name is missing, unsafe or has no file. */
    private static String readData(String folder, String name) throws IOException {
        if (name == null || !name.matches("[A-Za-z0-9_\\-][A-Za-z0-9_.\\-]*")) {
            return null;
        }
        Path file = dataDir.resolve(folder).resolve(name + ".json");
        if (!Files.isRegularFile(file)) {
            return null;
        }
        String text = Files.readString(file, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") && text.endsWith("}") ? text : null;
    }

    /** Parses an application/x-www-form-urlencoded body. */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
