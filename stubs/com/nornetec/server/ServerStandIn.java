// Stand-in for the app's backend server: an in-memory HTTP server for every endpoint of com.nornetec.api.
package com.nornetec.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entities are kept as the JSON objects the app sends, so dates stay the ISO-8601 strings written
 * by the app's Gson.
 */
public class ServerStandIn implements HttpHandler {

    /** A list filter such as (UserId eq 'abc'): a field, compared for equality with a string. */
    private static final Pattern FILTER = Pattern.compile("\\((\\w+) eq '([^']*)'\\)");

    private final Gson mGson = new Gson();
    private final HttpServer mServer;
    private final Map<String, JsonObject> mAccounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> mKids = new LinkedHashMap<>();
    private final Map<String, JsonObject> mToothbrushes = new LinkedHashMap<>();
    private final Map<String, JsonObject> mBrushings = new LinkedHashMap<>();

    private ServerStandIn(HttpServer server) {
        mServer = server;
    }

    /**
     * Starts serving on the loopback address; port 0 picks a free port.
     */
    public static ServerStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ServerStandIn standIn = new ServerStandIn(server);
        server.createContext("/", standIn);
        server.start();
        return standIn;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public String url() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement answer = null;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            JsonObject body = null;
            if (method.equals("POST") || method.equals("PATCH")) {
                JsonElement element = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                if (!element.isJsonObject()) {
                    throw new Status(400);
                }
                body = element.getAsJsonObject();
            }
            answer = route(method, exchange.getRequestURI().getPath(), query, body);
            if (answer == null) {
                code = 204;
            }
        } catch (Status status) {
            code = status.code;
        } catch (JsonParseException e) {
            code = 400;
        }
        byte[] bytes = answer == null ? null : mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * Returns the answer body, or null for 204 No Content.
     */
    private JsonElement route(String method, String path, Map<String, String> query, JsonObject body) throws Status {
        if (!path.startsWith("/api/")) {
            throw new Status(404);
        }
        String[] parts = path.substring(5).split("/", 2);
        String id = parts.length > 1 ? parts[1] : null;
        switch (method + " " + parts[0] + (id == null ? "" : "/")) {
            case "POST Accounts":
                return createAccount(body);
            case "POST Login":
                return login(body);
            case "POST Password/":
                if (!id.equals("forgot")) {
                    break;
                }
                if (first(mAccounts, "username", body.get("email")) == null) {
                    throw new Status(404);
                }
                return null;
            case "GET Kids":
                return list(mKids, query);
            case "POST Kids":
                return add(mKids, body);
            case "PATCH Kids/":
                JsonObject kid = find(mKids, id);
                for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                    kid.add(field.getKey(), field.getValue());
                }
                kid.addProperty("id", id);
                return kid;
            case "POST Toothbrushes":
                return add(mToothbrushes, body);
            case "GET Toothbrushes/":
                return find(mToothbrushes, id);
            case "DELETE Toothbrushes/":
                find(mToothbrushes, id);
                mToothbrushes.remove(id);
                return null;
            case "POST KidBrushTeeth":
                return add(mBrushings, body);
            case "GET KidBrushTeeth":
                return list(mBrushings, query);
        }
        throw new Status(404);
    }

    /**
     * Needs a username and a password or secret code; the username must be free.
     */
    private JsonElement createAccount(JsonObject login) throws Status {
        if (login.get("username") == null || (login.get("password") == null && login.get("secretCode") == null)) {
            throw new Status(400);
        }
        if (first(mAccounts, "username", login.get("username")) != null) {
            throw new Status(409);
        }
        login.addProperty("authenticationToken", UUID.randomUUID().toString());
        return add(mAccounts, login);
    }

    /**
     * Finds the account by Facebook uid when one is sent, else by username, checking the password.
     */
    private JsonElement login(JsonObject request) throws Status {
        JsonElement facebookUid = request.get("facebookUid");
        if (facebookUid == null && (request.get("username") == null || request.get("password") == null)) {
            throw new Status(400);
        }
        JsonObject account = facebookUid != null
                ? first(mAccounts, "facebookUid", facebookUid)
                : first(mAccounts, "username", request.get("username"));
        if (account == null) {
            throw new Status(404);
        }
        if (facebookUid == null && !request.get("password").equals(account.get("password"))) {
            throw new Status(401);
        }
        return account;
    }

    private static JsonObject add(Map<String, JsonObject> store, JsonObject entity) {
        String id = UUID.randomUUID().toString();
        entity.addProperty("id", id);
        store.put(id, entity);
        return entity;
    }

    private static JsonObject find(Map<String, JsonObject> store, String id) throws Status {
        JsonObject entity = store.get(id);
        if (entity == null) {
            throw new Status(404);
        }
        return entity;
    }

    /**
     * The filter's field name is matched with its first letter lower-cased: UserId reads userId.
     */
    private static JsonElement list(Map<String, JsonObject> store, Map<String, String> query) throws Status {
        Matcher filter = FILTER.matcher(String.valueOf(query.get("filter")));
        if (!filter.matches()) {
            throw new Status(400);
        }
        String field = Character.toLowerCase(filter.group(1).charAt(0)) + filter.group(1).substring(1);
        JsonArray found = new JsonArray();
        for (JsonObject entity : matching(store, field, new JsonPrimitive(filter.group(2)))) {
            found.add(entity);
        }
        return found;
    }

    private static JsonObject first(Map<String, JsonObject> store, String field, JsonElement value) {
        List<JsonObject> found = matching(store, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> matching(Map<String, JsonObject> store, String field, JsonElement value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entity : store.values()) {
            if (value != null && value.equals(entity.get(field))) {
                found.add(entity);
            }
        }
        return found;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], "UTF-8"),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
        }
        return query;
    }

    /** Ends a request with an HTTP error status. */
    private static final class Status extends Exception {
        final int code;

        Status(int code) {
            this.code = code;
        }
    }
}
