// Stand-in for the club's web service (club.php), which can't be had here: answers the app's actions from a data folder.
package clubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import clubs.zerotwo.com.miclubapp.ClubServicesConstants;
import clubs.zerotwo.com.miclubapp.managers.SCManager;

/**
 * An HTTP server on 127.0.0.1 that answers each action with the envelope
 * {"status": ..., "message": ..., "data": ...}:
 * <ul>
 * <li>gettoken issues a token for ClubServicesConstants' SERVER_USER_TOKEN and SERVER_PWD_TOKEN;
 * every other action needs that token as TokenID.</li>
 * <li>getsocio and getinfosocio answer the member of members.json whose credentials match the
 * posted data (getinfosocio's comes encrypted), encrypted with the app's SCManager scheme.</li>
 * <li>a POST of a set... action answers status true.</li>
 * <li>any other action answers the JSON file named after it (action.json); a list keeps only the
 * items whose fields match the request's parameters of the same name (an empty one matches all).</li>
 * </ul>
 * Run it with: ClubServerStandIn port dataFolder
 */
public class ClubServerStandIn {

    private final ObjectMapper mapper = new ObjectMapper();
    private final File dataFolder;
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    public ClubServerStandIn(int port, File dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ClubServerStandIn standIn = new ClubServerStandIn(Integer.parseInt(args[0]), new File(args[1]));
        standIn.start();
        System.out.println("Club server stand-in on " + standIn.getUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The URL that the app's clubservice.url setting takes.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/services/club.php";
    }

    /**
     * The parameters of each request received, in order.
     */
    public List<Map<String, String>> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean post = "POST".equals(exchange.getRequestMethod());
        String query = post
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parse(query);
        requests.add(params);
        System.out.println("[club stand-in] " + exchange.getRequestMethod() + " " + params);
        byte[] body = mapper.writeValueAsBytes(answer(post, params));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private ObjectNode answer(boolean post, Map<String, String> params) throws IOException {
        String action = params.getOrDefault("action", "");
        if (action.equals("gettoken")) {
            if (!ClubServicesConstants.SERVER_USER_TOKEN.equals(params.get("Usuario"))
                    || !ClubServicesConstants.SERVER_PWD_TOKEN.equals(params.get("Clave"))) {
                return envelope(false, "Usuario o clave de servicio inválidos", null);
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            ArrayNode data = mapper.createArrayNode();
            data.addObject().put("TokenID", token);
            return envelope(true, "", data);
        }
        if (!tokens.contains(params.get("TokenID"))) {
            return envelope(false, "Token no válido", null);
        }
        if (action.equals("getsocio") || action.equals("getinfosocio")) {
            String credentials = params.getOrDefault("data", "");
            JsonNode posted = null;
            try {
                if (action.equals("getinfosocio")) credentials = SCManager.getInstance().decrypt(credentials);
                posted = mapper.readTree(credentials);
            } catch (IOException | RuntimeException e) {
                // data that can't be read matches no member
            }
            for (JsonNode member : mapper.readTree(new File(dataFolder, "members.json"))) {
                if (member.get("credentials").equals(posted)) {
                    String encrypted = SCManager.getInstance().encrypt(mapper.writeValueAsString(member.get("member")));
                    return envelope(true, "", mapper.getNodeFactory().textNode(encrypted));
                }
            }
            return envelope(false, "Usuario o clave incorrectos", null);
        }
        if (post && action.startsWith("set")) {
            return envelope(true, "Acción registrada", null);
        }
        File file = new File(dataFolder, action + ".json");
        if (!file.isFile()) {
            return envelope(false, "Acción no disponible: " + action, null);
        }
        JsonNode data = mapper.readTree(file);
        if (data.isArray()) {
            ArrayNode kept = mapper.createArrayNode();
            for (JsonNode item : data) {
                if (matches(item, params)) kept.add(item);
            }
            data = kept;
        }
        return envelope(true, "", data);
    }

    private boolean matches(JsonNode item, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            JsonNode field = item.get(param.getKey());
            if (!param.getValue().isEmpty() && field != null && !field.asText().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private ObjectNode envelope(boolean status, String message, JsonNode data) {
        ObjectNode envelope = mapper.createObjectNode();
        envelope.put("status", status);
        envelope.put("message", message);
        envelope.set("data", data);
        return envelope;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
        return params;
    }
}
