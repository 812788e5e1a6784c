package com.obmenix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's API server and for ArcGIS's reverse geocoding, on 127.0.0.1: GET /boards[?lat=&lng=],
 * GET /issues?board_id=N and GET /arcgis/rest/services/World/GeocodeServer/reverseGeocode?location=lng,lat,
 * each answer computed from the request and standin-data.json; 404 where there is none.
 */
public final class StandInServer {

    private final JsonObject data = JsonParser.parseReader(new InputStreamReader(
            StandInServer.class.getResourceAsStream("/standin-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        handle("/boards", this::boards);
        handle("/issues", query -> data.getAsJsonObject("issues").get(query.get("board_id")));
        handle("/arcgis/rest/services/World/GeocodeServer/reverseGeocode", this::nearestAddress);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(String path, Function<Map<String, String>, JsonElement> answer) {
        server.createContext(path, exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8));
            }
            JsonElement body;
            try {
                body = answer.apply(query);
            } catch (RuntimeException e) {
                body = null;
            }
            byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    /** The boards whose area (south, west, north, east) holds the point; all of them without one. */
    private JsonArray boards(Map<String, String> query) {
        JsonArray boards = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("boards")) {
            JsonObject board = element.getAsJsonObject().deepCopy();
            JsonArray area = board.remove("area").getAsJsonArray();
            if (query.containsKey("lat")) {
                double lat = Double.parseDouble(query.get("lat"));
                double lng = Double.parseDouble(query.get("lng"));
                if (lat < area.get(0).getAsDouble() || lng < area.get(1).getAsDouble()
                        || lat > area.get(2).getAsDouble() || lng > area.get(3).getAsDouble()) {
                    continue;
                }
            }
            boards.add(board);
        }
        return boards;
    }

    /**
     * Picks the nearest address in standin-data.json by squared difference in degrees, whatever
     * the distance, and ignores query parameters other than location (such as f), unlike ArcGIS's
     * service, which geocodes any real location.
     */
    private JsonObject nearestAddress(Map<String, String> query) {
        String[] point = query.get("location").split(",");
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : data.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            double distance = Math.pow(address.get("lng").getAsDouble() - Double.parseDouble(point[0]), 2)
                    + Math.pow(address.get("lat").getAsDouble() - Double.parseDouble(point[1]), 2);
            if (distance < best) {
                best = distance;
                nearest = address;
            }
        }
        // The answer holds only address.Match_addr, while ArcGIS's reverseGeocode response also
        // carries a location and further address fields.
        JsonObject match = new JsonObject();
        match.add("Match_addr", nearest.get("address"));
        JsonObject answer = new JsonObject();
        answer.add("address", match);
        return answer;
    }
}
