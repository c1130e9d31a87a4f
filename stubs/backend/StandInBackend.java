// A plain stand-in of the app's backend service, on loopback only. Every reply is the app's
// envelope {code, message, data}, save where the data file gives a path's whole answer. The
// answers come from the JSON data file given at start ({"data": {path: data}, "links": {write
// path: read path}, "removes": {write path: read path}, "changes": {write path: change},
// "defaults": {read path: list path}, "details": {read path: list path}, "users": {phone: user},
// "whole": {path: whole answer}}; a links, removes or changes entry may name a list of read
// paths). What the app writes (POST/PUT/DELETE; a file as its size) is kept: a later read
// (GET) of its path returns it where no links, removes or changes entry names the path, and where
// the data file links the path to a read path, it is added to that path's list (with the next
// "id" past those of all the path's lists, or of its object's lists, where their items
// carry one), merged into the list's item with the write's "id", or merged into its object (a form
// field "object.name" as "name"); a read path "path#field" names the list in that field of the
// path's object, and a read path with keyed data ("path?name=value...") names each keyed answer
// whose values the write holds, else the bare path's. Where "removes" names a read path for the
// write's path (or a GET's, whose query says what goes), the write removes from that path's lists (the bare and every keyed one) each item
// that holds one or more of the write's fields, all with the write's values, or every item where
// the write holds no fields (a list cleared); a removal {"to": read path, "by": {write field: item
// field}} takes out instead, from the lists the write's fields pick, the items whose "by" fields
// hold the write's values (after the links, so that a link and a removal move an item); a write's list, such
// as "ids": [1, 2], is held by an item whose "ids", or "id", is one of its values. A link may be
// {"to": read path, "from": path, "by": {write field: item field}, "as": field, "set": {...}}: what
// it adds is then each item of the "from" path's list (picked by the write's fields as a read path
// is) whose "by" fields hold the write's values, with the write's other fields (or, with "as", the
// write holding the item under that field), the "copy" fields ({field: field}: the write's field,
// else the item's, under another name), the item as it was under its "nest" field, and the "set"
// fields. A change {"to": read path, "set": {field: value}} sets those fields on each item the
// write names, and on an object answer that holds no field of the write with another value; the
// item then leaves each keyed list whose
// values it no longer holds and joins each whose values it now holds (an order between its status
// tabs). A read of a path in "defaults" that no keyed data answers takes the key that the first
// item of the named list matches (the family the user still has). A change's "serial" {field: read
// path} sets that field too, numbered past the values it has in that path's lists (R2, R3: a
// refund's refundSn on its order, which a link from the order list then carries). A read of a path
// in "details" that no keyed data answers, where the bare data holds one of its fields with another
// value, is answered with the item of the named list's lists that holds them (a new refund's detail).
// The write itself is answered with the data file's data for its path, else null;
// a multipart write (a file upload) answered with an address gets, from the path's second request
// on, that address numbered (p1.jpg, p1-2.jpg, p1-3.jpg...), so each file has its own. The sign-in
// paths issue a token for the phone number given; the user-info path then answers with that
// phone's user. A read's data is one page: asked for a later page (page > 1),
// its lists come back empty. Beside it, on a second loopback port, the call socket: a connection
// belongs to the user whose token it sends as Authorization; every message received is kept and
// relayed to the connections of the user whose userUuid is the message's receiverId; push()
// sends to a user's connections what a doctor's side would. A data key, or a whole answer's, may name a
// query ("path?name=value&..."): it answers, before the bare path, a request whose query or body fields
// hold each of those values. The older shell's sign-ins set a session cookie; without it, its
// user path answers as a server does an expired session.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {

    /** Paths that ask for an SMS code, and that sign in and answer {token, user}. */
    static final String CODE_PATH = "/auth/phone/code";
    static final List<String> SIGN_IN_PATHS = Arrays.asList("/auth/phone/loginRegister", "/auth/phone/login", "/auth/ali/login");
    /** The read path of the signed-in user's profile. */
    static final String USER_PATH = "/auth/info/small";
    /** The older shell's sign-ins, which set its session cookie, and its user path, which needs it. */
    static final List<String> SHELL_SIGN_IN_PATHS = Arrays.asList("/user/doLogin", "/smart/api/user/bindPhone");
    static final String SHELL_USER_PATH = "/smart/api/user/me";
    private static final String SESSION_COOKIE = "JSESSIONID";
    /** Body fields that carry the phone number on the sign-in and code paths. */
    private static final List<String> PHONE_FIELDS = Arrays.asList("username", "numbers", "phone", "accessToken");

    /** One request as received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String authorization;
        public final JsonElement body;

        Received(String method, String path, String query, String authorization, JsonElement body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }

        /** A query parameter's value, or null. */
        public String param(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                    return decode(pair.substring(eq + 1));
                }
            }
            return null;
        }
    }

    private final Map<String, JsonElement> mState = new LinkedHashMap<>();
    private final Map<String, JsonElement> mWritten = new HashMap<>();
    /** The data file's sections other than "data", each {path or phone: entry}, in the file's order. */
    private final JsonObject mLinks;
    private final JsonObject mRemoves;
    private final JsonObject mChanges;
    private final JsonObject mDefaults;
    private final JsonObject mDetails;
    private final JsonObject mWhole;
    private final JsonObject mUsers;
    private final Map<String, String> mTokens = new HashMap<>();
    private final List<String> mSessions = new ArrayList<>();
    private final List<Received> mReceived = new ArrayList<>();
    /** Each open call-socket connection and its user's userUuid ("" for an unknown token). */
    private final Map<WebSocket, String> mSockets = new HashMap<>();
    private final List<String> mSocketReceived = new ArrayList<>();
    private HttpServer mServer;
    private WebSocketServer mSocketServer;
    private int mIssued;

    public StandInBackend(File dataFile) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        if (root.has("data")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("data").entrySet()) {
                mState.put(e.getKey(), e.getValue());
            }
        }
        mLinks = section(root, "links");
        mRemoves = section(root, "removes");
        mChanges = section(root, "changes");
        mDefaults = section(root, "defaults");
        mDetails = section(root, "details");
        mWhole = section(root, "whole");
        mUsers = section(root, "users");
    }

    private static JsonObject section(JsonObject root, String name) {
        return root.has(name) ? root.getAsJsonObject(name) : new JsonObject();
    }

    /** Serves on 127.0.0.1; port 0 picks a free one. */
    public synchronized StandInBackend start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        CountDownLatch started = new CountDownLatch(1);
        mSocketServer = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                synchronized (StandInBackend.this) {
                    JsonObject user = user(handshake.getFieldValue("Authorization"));
                    mSockets.put(conn, user != null && user.has("userUuid") ? user.get("userUuid").getAsString() : "");
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                synchronized (StandInBackend.this) {
                    mSockets.remove(conn);
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                synchronized (StandInBackend.this) {
                    mSocketReceived.add(message);
                }
                JsonElement receiver = JsonParser.parseString(message).getAsJsonObject().get("receiverId");
                if (receiver != null && receiver.isJsonPrimitive()) {
                    push(receiver.getAsString(), message);
                }
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                started.countDown();
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        mSocketServer.start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return this;
    }

    /** Stops without holding the lock, so a request still being answered can finish. */
    public void stop() {
        HttpServer server;
        WebSocketServer socketServer;
        synchronized (this) {
            server = mServer;
            socketServer = mSocketServer;
            mServer = null;
        }
        if (server != null) {
            server.stop(0);
        }
        try {
            socketServer.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The base address, such as http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** The call socket's address, such as ws://127.0.0.1:8081. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + mSocketServer.getPort();
    }

    /** Every message the call socket received, oldest first. */
    public synchronized List<String> socketReceived() {
        return new ArrayList<>(mSocketReceived);
    }

    /** Sends a message to every open call-socket connection of the user; how many got it. */
    public synchronized int push(String userUuid, String message) {
        int sent = 0;
        for (Map.Entry<WebSocket, String> e : mSockets.entrySet()) {
            if (e.getValue().equals(userUuid) && e.getKey().isOpen()) {
                e.getKey().send(message);
                sent++;
            }
        }
        return sent;
    }

    /** Every request received on a path, oldest first. */
    public synchronized List<Received> received(String path) {
        List<Received> list = new ArrayList<>();
        for (Received r : mReceived) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            reply = envelope(500, "stand-in backend: " + e, JsonNull.INSTANCE);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonElement answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonElement body = body(exchange);
        mReceived.add(new Received(method, path, query, authorization, body));
        JsonObject fields = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        String whole = keyed(path, fields, mWhole.keySet());
        if (mWhole.has(whole)) {
            return mWhole.get(whole);
        }

        if (path.equals(CODE_PATH) || SIGN_IN_PATHS.contains(path)) {
            String phone = phone(fields);
            if (phone == null) {
                return envelope(400, "手机号不能为空", JsonNull.INSTANCE);
            }
            if (path.equals(CODE_PATH)) {
                JsonObject code = new JsonObject();
                code.addProperty("uuid", "code-" + phone + "-" + (++mIssued));
                return envelope(200, "验证码已发送", code);
            }
            return envelope(200, "登录成功", signIn(phone));
        }

        if (path.equals(SHELL_USER_PATH) && !hasSession(exchange.getRequestHeaders().getFirst("Cookie"))) {
            return envelope(401, "登录已过期，请重新登录", JsonNull.INSTANCE);
        }
        if (SHELL_SIGN_IN_PATHS.contains(path)) {
            String session = "s-" + (++mIssued);
            mSessions.add(session);
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        }
        JsonObject user = user(authorization);
        JsonElement sent = "GET".equals(method) ? fields : body; // a removal asked by a GET sends its query
        if (mChanges.has(path) && sent.isJsonObject()) {
            change(mChanges.getAsJsonObject(path), sent.getAsJsonObject(), fields, user);
        }
        if (!"GET".equals(method)) {
            if (!mLinks.has(path) && !mRemoves.has(path) && !mChanges.has(path)) {
                mWritten.put(path, body);
            }
            JsonElement link = mLinks.get(path);
            JsonObject spec = link != null && link.isJsonObject() ? link.getAsJsonObject() : new JsonObject();
            for (String read : paths(spec.has("to") ? spec.get("to") : link)) {
                for (JsonElement added : spec.has("from") ? found(spec, body, fields, user) : Arrays.asList(body)) {
                    JsonElement item = numbered(targets(read.split("#", 2)[0], fields, user, true), added);
                    boolean kept = false;
                    for (JsonElement target : targets(read, fields, user, false)) {
                        JsonElement into = target.isJsonArray() ? sameId(target.getAsJsonArray(), added) : target;
                        if (into == null) {
                            target.getAsJsonArray().add(item);
                            kept = true;
                        } else if (into.isJsonObject() && added.isJsonObject()) {
                            for (Map.Entry<String, JsonElement> e : added.getAsJsonObject().entrySet()) {
                                into.getAsJsonObject().add(e.getKey().substring(e.getKey().lastIndexOf('.') + 1), e.getValue());
                            }
                            kept = true;
                        }
                    }
                    if (!kept) {
                        mState.put(keyed(read, fields), added);
                    }
                }
            }
        }
        // after the links, so that a link may move an item that the removal then takes out of its list
        JsonElement removal = sent.isJsonObject() ? mRemoves.get(path) : null;
        JsonObject by = removal != null && removal.isJsonObject() ? removal.getAsJsonObject().getAsJsonObject("by") : null;
        JsonObject wanted = by != null ? renamed(by, fields) : removal != null ? sent.getAsJsonObject() : null;
        for (String read : paths(by != null ? removal.getAsJsonObject().get("to") : removal)) {
            for (JsonElement list : targets(read, fields, user, by == null)) {
                for (int i = list.isJsonArray() ? list.getAsJsonArray().size() - 1 : -1; i >= 0; i--) {
                    if (sent.getAsJsonObject().size() == 0 || matches(list.getAsJsonArray().get(i), wanted)) {
                        list.getAsJsonArray().remove(i);
                    }
                }
            }
        }
        if (!"GET".equals(method)) {
            JsonElement answer = mState.get(keyed(path, fields));
            if (answer != null && answer.isJsonPrimitive() && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/form-data")) {
                int n = received(path).size();
                String address = answer.getAsString();
                int dot = address.lastIndexOf('.') > address.lastIndexOf('/') ? address.lastIndexOf('.') : address.length();
                answer = new JsonPrimitive(n == 1 ? address : address.substring(0, dot) + "-" + n + address.substring(dot));
            }
            return envelope(200, "操作成功", answer != null ? answer : JsonNull.INSTANCE);
        }
        if (path.equals(USER_PATH) && user != null) {
            return envelope(200, "成功", user);
        }
        JsonElement data = read(path, fields);
        String page = fields.has("page") ? fields.get("page").getAsString() : "1";
        return envelope(200, "成功", page.matches("\\d+") && Integer.parseInt(page) > 1 ? emptied(data) : data);
    }

    /**
     * What was last written to the path, else the data for it (under a key whose query the fields
     * match, else, for a path in "defaults", one that the first item of its list matches, else the
     * bare path; for a path in "details", where that holds a field with another value, the item
     * of the named list's lists that holds the fields), else the data for the longest path ending
     * in "/" that starts it.
     */
    private JsonElement read(String path, JsonObject fields) {
        String key = keyed(path, fields);
        JsonElement first = key.equals(path) && mDefaults.has(path) ? read(mDefaults.get(path).getAsString(), new JsonObject()) : null;
        if (first != null && first.isJsonArray() && first.getAsJsonArray().size() > 0 && first.getAsJsonArray().get(0).isJsonObject()) {
            key = keyed(path, first.getAsJsonArray().get(0).getAsJsonObject());
        }
        JsonElement data = mWritten.containsKey(path) ? mWritten.get(path) : mState.get(key);
        for (JsonElement list : key.equals(path) && mDetails.has(path) && (data == null || held(data, fields) < 0) ? targets(mDetails.get(path).getAsString(), fields, null, true) : new ArrayList<JsonElement>()) {
            for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (matches(e, fields)) {
                    return e;
                }
            }
        }
        if (data != null) {
            return data;
        }
        String best = null;
        for (String prefix : mState.keySet()) {
            if (prefix.endsWith("/") && path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best != null ? mState.get(best) : JsonNull.INSTANCE;
    }

    /** The first data key "path?name=value&..." whose every value the fields hold, else the path. */
    private String keyed(String path, JsonObject fields) {
        return keyed(path, fields, mState.keySet());
    }

    /** The same among the keys given (the data's or the whole answers'). */
    private static String keyed(String path, JsonObject fields, java.util.Set<String> keys) {
        for (String key : keys) {
            if (key.startsWith(path + "?") && holds(key.substring(path.length() + 1), fields)) {
                return key;
            }
        }
        return path;
    }

    /** Whether the fields hold each value of the query "name=value&...". */
    private static boolean holds(String query, JsonObject fields) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            JsonElement v = eq > 0 ? fields.get(pair.substring(0, eq)) : null;
            if (v == null || !v.isJsonPrimitive() || !v.getAsString().equals(pair.substring(eq + 1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answers a link names ("path", or "path#field", that field of its object): under each
     * keyed variant "path?..." whose values the fields hold, else under the bare path; with every,
     * under the bare path and all its keyed variants.
     */
    private List<JsonElement> targets(String read, JsonObject fields, JsonObject user, boolean every) {
        String[] parts = read.split("#", 2);
        List<String> keys = new ArrayList<>();
        for (String key : mState.keySet()) {
            if (key.startsWith(parts[0] + "?") && (every || holds(key.substring(parts[0].length() + 1), fields))) {
                keys.add(key);
            }
        }
        if (every || keys.isEmpty()) {
            keys.add(parts[0]);
        }
        List<JsonElement> found = new ArrayList<>();
        for (String key : keys) {
            JsonElement target = key.equals(USER_PATH) && user != null ? user : mState.get(key);
            target = parts.length > 1 && target != null && target.isJsonObject() ? target.getAsJsonObject().get(parts[1]) : target;
            if (target != null) {
                found.add(target);
            }
        }
        return found;
    }

    /**
     * The item to add: where the items of the answers' lists (an answer itself, or its object's
     * list fields) carry an "id", a copy with the next one past them all.
     */
    private static JsonElement numbered(List<JsonElement> answers, JsonElement item) {
        int max = -1;
        List<JsonElement> lists = new ArrayList<>();
        for (JsonElement answer : answers) {
            for (Map.Entry<String, JsonElement> e : answer.isJsonObject() ? answer.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                lists.add(e.getValue());
            }
            lists.add(answer);
        }
        for (JsonElement list : lists) {
            for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsString().matches("\\d+")) {
                    max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        if (max < 0 || !item.isJsonObject() || item.getAsJsonObject().has("id")) {
            return item;
        }
        JsonObject copy = item.getAsJsonObject().deepCopy();
        copy.addProperty("id", max + 1);
        return copy;
    }

    /** The list's item with the write's "id", else null. */
    private static JsonElement sameId(JsonArray list, JsonElement write) {
        JsonElement id = write.isJsonObject() ? write.getAsJsonObject().get("id") : null;
        for (JsonElement e : list) {
            JsonElement its = e.isJsonObject() ? e.getAsJsonObject().get("id") : null;
            if (id != null && id.isJsonPrimitive() && its != null && its.isJsonPrimitive() && its.getAsString().equals(id.getAsString())) {
                return e;
            }
        }
        return null;
    }

    /** Whether the item holds one or more of the write's fields, each with the write's value. */
    private static boolean matches(JsonElement item, JsonObject write) {
        return held(item, write) > 0;
    }

    /**
     * How many of the write's fields the item holds with the write's values, or -1 where it holds
     * one with another value. A field holding a list ("ids": [1, 2]) is held by the item's field of
     * its name, or of its name less a final "s" ("id"), holding one of the list's values.
     */
    private static int held(JsonElement item, JsonObject write) {
        int held = 0;
        for (Map.Entry<String, JsonElement> e : write.entrySet()) {
            String name = e.getKey();
            boolean list = e.getValue().isJsonArray();
            JsonElement v = item.isJsonObject() ? item.getAsJsonObject().get(name) : null;
            if (v == null && list && name.endsWith("s") && item.isJsonObject()) {
                v = item.getAsJsonObject().get(name.substring(0, name.length() - 1));
            }
            if (v == null) {
                continue;
            }
            boolean equal = false;
            for (JsonElement w : list ? e.getValue().getAsJsonArray() : Arrays.asList(e.getValue())) {
                equal |= v.isJsonPrimitive() && w.isJsonPrimitive() && v.getAsString().equals(w.getAsString());
            }
            if (!equal) {
                return -1;
            }
            held++;
        }
        return held;
    }

    /** The write's values under the item fields that "by" ({write field: item field}) names. */
    private static JsonObject renamed(JsonObject by, JsonObject fields) {
        JsonObject wanted = new JsonObject();
        for (Map.Entry<String, JsonElement> e : by.entrySet()) {
            if (fields.has(e.getKey())) {
                wanted.add(e.getValue().getAsString(), fields.get(e.getKey()));
            }
        }
        return wanted;
    }

    /** A links, removes or changes entry's read paths: one path, or a list of them. */
    private static List<String> paths(JsonElement entry) {
        List<String> paths = new ArrayList<>();
        for (JsonElement e : entry == null ? new JsonArray() : entry.isJsonArray() ? entry.getAsJsonArray() : Arrays.asList(entry)) {
            paths.add(e.getAsString());
        }
        return paths;
    }

    /**
     * The items a link's "from" adds for the write: those of the source's list that the write's
     * fields pick (as a link's read path is picked) whose "by" fields ({write field: item field})
     * hold the write's values; with "as", each in a copy of the write under that field, else a
     * copy of each with the write's other fields; with "copy" ({field: field}), the write's field,
     * else the item's, under another name; with "nest", the item as it was under that field; with
     * "set", those fields set on each.
     */
    private List<JsonElement> found(JsonObject spec, JsonElement write, JsonObject fields, JsonObject user) {
        JsonObject by = spec.has("by") ? spec.getAsJsonObject("by") : new JsonObject();
        JsonObject wanted = renamed(by, fields);
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement list : targets(spec.get("from").getAsString(), fields, user, false)) {
            for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (!e.isJsonObject() || (by.size() > 0 && !matches(e, wanted))) {
                    continue;
                }
                JsonObject item = spec.has("as") ? write.getAsJsonObject().deepCopy() : e.getAsJsonObject().deepCopy();
                if (spec.has("as")) {
                    item.add(spec.get("as").getAsString(), e.deepCopy());
                } else {
                    for (Map.Entry<String, JsonElement> w : write.getAsJsonObject().entrySet()) {
                        if (!by.has(w.getKey())) {
                            item.add(w.getKey(), w.getValue());
                        }
                    }
                }
                for (Map.Entry<String, JsonElement> c : spec.has("copy") ? spec.getAsJsonObject("copy").entrySet() : new JsonObject().entrySet()) {
                    String name = c.getValue().getAsString();
                    JsonElement v = write.getAsJsonObject().has(name) ? write.getAsJsonObject().get(name) : e.getAsJsonObject().get(name);
                    if (v != null) {
                        item.add(c.getKey(), v.deepCopy());
                    }
                }
                if (spec.has("nest")) {
                    item.add(spec.get("nest").getAsString(), e.deepCopy());
                }
                for (Map.Entry<String, JsonElement> s : spec.has("set") ? spec.getAsJsonObject("set").entrySet() : new JsonObject().entrySet()) {
                    item.add(s.getKey(), s.getValue().deepCopy());
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * A change ({"to": read path(s), "set": {field: value}}): each item of the read path's lists
     * (the bare and every keyed one) that the write names gets the fields set, as does an object
     * answer that holds none of the write's fields with another value (such as one order's
     * detail, or an account's flags). The changed item is then filed again among the keyed lists
     * whose query names its fields: taken out of those whose values it no longer holds, added to
     * those whose values it now holds (an order moving between its status tabs). A "serial" ({field:
     * read path}) sets that field too, numbered past the values it has in that path's lists (R2, R3).
     */
    private void change(JsonObject change, JsonObject write, JsonObject fields, JsonObject user) {
        JsonObject set = change.getAsJsonObject("set").deepCopy();
        for (Map.Entry<String, JsonElement> s : change.has("serial") ? change.getAsJsonObject("serial").entrySet() : new JsonObject().entrySet()) {
            long max = -1;
            String prefix = null;
            for (JsonElement list : targets(s.getValue().getAsString(), fields, user, true)) {
                for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                    JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(s.getKey()) : null;
                    Matcher m = Pattern.compile("(.*?)(\\d+)").matcher(v != null && v.isJsonPrimitive() ? v.getAsString() : "");
                    if (m.matches() && Long.parseLong(m.group(2)) > max) {
                        max = Long.parseLong(m.group(2));
                        prefix = m.group(1);
                    }
                }
            }
            if (prefix != null) {
                set.addProperty(s.getKey(), prefix + (max + 1));
            }
        }
        for (String read : paths(change.get("to"))) {
            JsonObject changed = null;
            for (JsonElement target : targets(read, fields, user, true)) {
                for (JsonElement item : target.isJsonArray() ? target.getAsJsonArray() : Arrays.asList(target)) {
                    if (target.isJsonArray() ? matches(item, write) : item.isJsonObject() && held(item, write) >= 0) {
                        for (Map.Entry<String, JsonElement> s : set.entrySet()) {
                            item.getAsJsonObject().add(s.getKey(), s.getValue().deepCopy());
                        }
                        changed = target.isJsonArray() ? item.getAsJsonObject() : changed;
                    }
                }
            }
            String[] parts = read.split("#", 2);
            for (String key : changed == null ? new ArrayList<String>() : new ArrayList<>(mState.keySet())) {
                JsonElement list = key.startsWith(parts[0] + "?") && names(key.substring(parts[0].length() + 1), changed) ? mState.get(key) : null;
                list = parts.length > 1 && list != null && list.isJsonObject() ? list.getAsJsonObject().get(parts[1]) : list;
                if (list == null || !list.isJsonArray()) {
                    continue;
                }
                boolean belongs = holds(key.substring(parts[0].length() + 1), changed);
                boolean present = false;
                for (int i = list.getAsJsonArray().size() - 1; i >= 0; i--) {
                    if (matches(list.getAsJsonArray().get(i), write)) {
                        present = true;
                        if (!belongs) {
                            list.getAsJsonArray().remove(i);
                        }
                    }
                }
                if (belongs && !present) {
                    list.getAsJsonArray().add(changed.deepCopy());
                }
            }
        }
    }

    /** Whether the item carries each field that the query "name=value&..." names. */
    private static boolean names(String query, JsonObject item) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0 || !item.has(pair.substring(0, eq))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the Cookie header carries a session that a shell sign-in set. */
    private boolean hasSession(String cookie) {
        for (String c : cookie == null ? new String[0] : cookie.split(";\\s*")) {
            if (c.startsWith(SESSION_COOKIE + "=") && mSessions.contains(c.substring(SESSION_COOKIE.length() + 1))) {
                return true;
            }
        }
        return false;
    }

    /** The data with its lists emptied: a list itself, or the lists among an object's fields. */
    private static JsonElement emptied(JsonElement data) {
        if (data.isJsonArray()) {
            return new JsonArray();
        }
        if (!data.isJsonObject()) {
            return data;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
            copy.add(e.getKey(), e.getValue().isJsonArray() ? new JsonArray() : e.getValue());
        }
        return copy;
    }

    private JsonObject signIn(String phone) {
        JsonObject user = mUsers.getAsJsonObject(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", mUsers.size() + 1);
            user.addProperty("userUuid", "user-" + phone);
            user.addProperty("phone", phone);
            mUsers.add(phone, user);
        }
        String token = "token-" + phone + "-" + (++mIssued);
        mTokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", user);
        return data;
    }

    private JsonObject user(String authorization) {
        String phone = authorization == null ? null : mTokens.get(authorization.replaceFirst("^Bearer ", ""));
        return phone == null ? null : mUsers.getAsJsonObject(phone);
    }

    private static String phone(JsonObject fields) {
        for (String name : PHONE_FIELDS) {
            JsonElement v = fields.get(name);
            if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty()) {
                return v.getAsString();
            }
        }
        return null;
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /**
     * A JSON body as it is; a form as an object of its fields; multipart parts as name: value or
     * file name; a file (application/octet-stream, as a storage PUT sends it) as its size in bytes.
     */
    private static JsonElement body(HttpExchange exchange) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/octet-stream")) {
            return new JsonPrimitive(bytes.length);
        }
        if (text.isEmpty()) {
            return new JsonObject();
        }
        if (type.startsWith("application/json")) {
            return JsonParser.parseString(text);
        }
        JsonObject fields = new JsonObject();
        if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(text);
            while (m.find()) {
                fields.addProperty(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
            }
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** java backend.StandInBackend PORT DATA_FILE: serves on 127.0.0.1:PORT until stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StandInBackend PORT DATA_FILE");
            System.exit(2);
        }
        StandInBackend backend = new StandInBackend(new File(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("stand-in backend on " + backend.url() + ", call socket on " + backend.socketUrl());
    }
}
