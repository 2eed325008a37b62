/*
 * Stand-in for the event's web API (the WordPress "shout" routes the app calls through
 * data/Endpoints.kt and the detail links in its answers), written for this project. It answers
 * from the small data set in resources/eventsserver/ and does the real work of the calls that
 * change state: register, login, password recovery, vote, unvote and the vote lookup.
 *
 * Usage: new EventsServer().start(0) (0 = a free port), getBaseUrl(), stop(); or
 * main(port) to run it on its own. Images and links in the data are written with the placeholder
 * {BASE}, replaced by the base URL when the server answers.
 */
package com.alrador.eventsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventsServer {

    private static final String RES = "/eventsserver/";
    private static final String API = "/wp-json/shout";
    private static final String V2 = API + "/v2";
    private static final Pattern DETAIL = Pattern.compile(V2 + "/(designers|talks|community)/([^/]+)");
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_-]+");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** Page answers by page id (0 home, 1 welcome, 2 new blood, 4 about). */
    private final Map<String, JsonElement> pages = new HashMap<>();
    private final JsonArray quiz;
    private final JsonArray calendar;
    private final JsonObject configuration;

    /** Detail items by id, taken from the pages' sections. */
    private final Map<String, JsonObject> designers = new HashMap<>();
    private final Map<String, JsonObject> talks = new HashMap<>();
    private final Map<String, JsonObject> community = new HashMap<>();
    /** Ids of the new designers that can be voted for. */
    private final List<String> candidates = new ArrayList<>();

    /** Accounts by lower-cased email; guarded by this. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The candidate each user voted for, by user id; guarded by this. */
    private final Map<String, String> votes = new HashMap<>();
    private int nextUserId = 1;

    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    public EventsServer() {
        pages.put("0", readJson("page-home.json"));
        pages.put("1", readJson("page-welcome.json"));
        pages.put("2", readJson("page-newblood.json"));
        pages.put("4", readJson("page-about.json"));
        quiz = readJson("quiz.json").getAsJsonArray();
        calendar = readJson("calendar.json").getAsJsonArray();
        configuration = readJson("configuration.json").getAsJsonObject();

        JsonArray home = pages.get("0").getAsJsonArray();
        JsonArray newBlood = pages.get("2").getAsJsonArray();
        indexItems(home, "designer", designers);
        indexItems(home, "designersvideo", designers);
        indexItems(newBlood, "candidates", designers);
        indexItems(home, "talks", talks);
        indexItems(home, "community", community);
        for (JsonObject item : sectionItems(newBlood, "candidates")) {
            candidates.add(item.get("id").getAsString());
        }

        for (JsonElement user : readJson("users.json").getAsJsonArray()) {
            JsonObject u = user.getAsJsonObject();
            users.put(u.get("email").getAsString().toLowerCase(Locale.ROOT), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
        }
    }

    /** Starts on the given port of 127.0.0.1; 0 picks a free port. */
    public synchronized void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "events-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", or null before start. */
    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        EventsServer events = new EventsServer();
        events.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(events::stop));
        System.out.println("Events server at " + events.getBaseUrl());
        new CountDownLatch(1).await();
    }

    // ---- routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = "POST".equals(method) ? readForm(exchange) : Map.of();
            boolean get = "GET".equals(method);
            boolean post = "POST".equals(method);
            Matcher detail = DETAIL.matcher(path);

            if (get && path.equals(V2 + "/page")) {
                JsonElement page = pages.get(query.getOrDefault("id", ""));
                if (page == null) {
                    notFound(exchange, "rest_post_invalid_id", "Invalid page id.");
                } else {
                    sendJson(exchange, 200, page);
                }
            } else if (get && path.equals(V2 + "/quiz")) {
                sendJson(exchange, 200, quiz);
            } else if (get && path.equals(V2 + "/calendar")) {
                sendJson(exchange, 200, calendar(query.get("day"), query.get("year")));
            } else if (get && path.equals(API + "/configuration")) {
                sendJson(exchange, 200, configuration);
            } else if (get && path.equals(V2 + "/auth")) {
                sendJson(exchange, 200, login(query.get("source"), query.get("email"), query.get("pass")));
            } else if (post && path.equals(V2 + "/auth")) {
                sendJson(exchange, 200, register(form.get("source"), form.get("email"), form.get("pass"), form.get("name")));
            } else if (post && path.equals(V2 + "/auth/recover")) {
                sendJson(exchange, 200, recover(form.get("email")));
            } else if (post && path.equals(V2 + "/vote")) {
                if (form.containsKey("post_id") || form.containsKey("user_id")) {
                    sendJson(exchange, 200, vote(form.get("user_id"), form.get("post_id")));
                } else {
                    sendJson(exchange, 200, voteOf(query.get("user_id")));
                }
            } else if (post && path.equals(V2 + "/unvote")) {
                sendJson(exchange, 200, unvote(form.get("user_id")));
            } else if (get && detail.matches()) {
                JsonElement answer = detail(detail.group(1), detail.group(2));
                if (answer == null) {
                    notFound(exchange, "rest_post_invalid_id", "Invalid post ID.");
                } else {
                    sendJson(exchange, 200, answer);
                }
            } else if (get && path.startsWith("/images/") && path.endsWith(".png")
                    && NAME.matcher(path.substring(8, path.length() - 4)).matches()) {
                sendResource(exchange, "images/" + path.substring(8), "image/png");
            } else if (get && path.equals("/files/programme.pdf")) {
                sendResource(exchange, "files/programme.pdf", "application/pdf");
            } else if (get && path.startsWith("/embed/") && NAME.matcher(path.substring(7)).matches()) {
                sendHtml(exchange, "Player " + path.substring(7), "#202020");
            } else if (get && path.startsWith("/site/")) {
                sendHtml(exchange, "Page " + path.substring(6), "#f4f4f4");
            } else {
                notFound(exchange, "rest_no_route", "No route was found matching the URL and request method.");
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "internal_error");
            error.addProperty("message", String.valueOf(e.getMessage()));
            sendJson(exchange, 500, error);
        } finally {
            exchange.close();
        }
    }

    // ---- calls

    /**
     * No filter: every entry. day=yyyy-MM-dd: the entries of that day. year=YYYY: the entries of
     * that year, each with its day added as "date" (the field a schedule-day reader takes).
     */
    private JsonArray calendar(String day, String year) {
        JsonArray out = new JsonArray();
        for (JsonElement e : calendar) {
            JsonObject entry = e.getAsJsonObject();
            String from = entry.has("fromDate") ? entry.get("fromDate").getAsString() : "";
            if (day != null && !from.startsWith(day + " ")) {
                continue;
            }
            if (year != null && !from.startsWith(year + "-")) {
                continue;
            }
            if (year != null && day == null) {
                entry = entry.deepCopy();
                entry.addProperty("date", from.length() >= 10 ? from.substring(0, 10) : from);
            }
            out.add(entry);
        }
        return out;
    }

    private synchronized JsonObject login(String source, String email, String pass) {
        JsonObject user = email == null ? null : users.get(email.trim().toLowerCase(Locale.ROOT));
        if (user == null) {
            if ("social".equals(source)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("response", "USER_NOT_EXIST");
                return answer;
            }
            return refusal("invalid_email", "Unknown email address.", false);
        }
        if (pass == null || !pass.equals(user.get("pass").getAsString())) {
            return refusal("incorrect_password", "The password is not correct.", false);
        }
        return loginAnswer(user);
    }

    private synchronized JsonObject register(String source, String email, String pass, String name) {
        if (email == null || !email.contains("@") || pass == null || pass.isEmpty()) {
            return refusal("invalid_data", "An email address and a password are needed.", true);
        }
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (users.containsKey(key)) {
            return refusal("existing_user_email", "This email address is already registered.", true);
        }
        String fullName = name == null ? "" : name.trim();
        int space = fullName.indexOf(' ');
        String username = key.substring(0, key.indexOf('@'));
        JsonObject user = new JsonObject();
        user.addProperty("id", nextUserId++);
        user.addProperty("source", source == null ? "default" : source);
        user.addProperty("email", email.trim());
        user.addProperty("pass", pass);
        user.addProperty("name", fullName.isEmpty() ? username : fullName);
        user.addProperty("first_name", space < 0 ? fullName : fullName.substring(0, space));
        user.addProperty("last_name", space < 0 ? "" : fullName.substring(space + 1));
        user.addProperty("username", username);
        user.addProperty("locale", "en_US");
        users.put(key, user);
        return loginAnswer(user);
    }

    /**
     * Answers only whether the email belongs to a known account; no mail is sent and no account
     * changes. WordPress's own lost-password flow mails a reset link to the account's address.
     */
    private synchronized boolean recover(String email) {
        return email != null && users.containsKey(email.trim().toLowerCase(Locale.ROOT));
    }

    private synchronized JsonObject vote(String userId, String postId) {
        JsonObject answer = new JsonObject();
        if (!knownUser(userId)) {
            answer.addProperty("success", false);
            answer.addProperty("message", "Unknown user.");
        } else if (postId == null || !candidates.contains(postId)) {
            answer.addProperty("success", false);
            answer.addProperty("message", "Unknown candidate.");
        } else {
            votes.put(userId, postId);
            answer.addProperty("success", true);
        }
        return answer;
    }

    private synchronized JsonObject unvote(String userId) {
        JsonObject answer = new JsonObject();
        boolean cleared = knownUser(userId) && votes.remove(userId) != null;
        answer.addProperty("success", cleared);
        if (!cleared) {
            answer.addProperty("message", "No vote to remove.");
        }
        return answer;
    }

    /** The user's vote: the candidate's id as both id and postId; {} when there is none. */
    private synchronized JsonObject voteOf(String userId) {
        JsonObject answer = new JsonObject();
        String postId = userId == null ? null : votes.get(userId);
        if (postId != null) {
            answer.addProperty("id", postId);
            answer.addProperty("postId", postId);
        }
        return answer;
    }

    /**
     * designers/ID answers a designer page (image as an object), talks/ID a talk page (image as
     * an object), community/ID the community item as it stands in the home page (less an empty
     * "image":[]).
     */
    private JsonElement detail(String kind, String id) {
        switch (kind) {
            case "designers": {
                JsonObject item = designers.get(id);
                if (item == null) {
                    return null;
                }
                JsonObject out = new JsonObject();
                copy(item, out, "id", "title", "subTitle", "description", "link");
                out.addProperty("type", "designers");
                out.add("image", imageObject(item));
                out.add("categories", item.has("categories") ? item.get("categories") : new JsonArray());
                out.add("tags", new JsonArray());
                out.add("tabs", item.has("tabs") ? item.get("tabs") : new JsonArray());
                return out;
            }
            case "talks": {
                JsonObject item = talks.get(id);
                if (item == null) {
                    return null;
                }
                JsonObject out = new JsonObject();
                copy(item, out, "id", "title", "description");
                out.add("image", imageObject(item));
                out.add("tabs", item.has("tabs") ? item.get("tabs") : new JsonArray());
                return out;
            }
            default: {
                JsonObject item = community.get(id);
                if (item == null) {
                    return null;
                }
                // The detail answer is read without the home page's "image":[] fix.
                JsonObject out = item.deepCopy();
                if (out.has("image") && !out.get("image").isJsonPrimitive()) {
                    out.remove("image");
                }
                return out;
            }
        }
    }

    // ---- data helpers

    private JsonObject loginAnswer(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("id", user.get("id"));
        copy(user, out, "username", "email", "name", "first_name", "last_name", "locale");
        String username = user.get("username").getAsString();
        out.addProperty("nickname", username);
        out.addProperty("slug", username);
        out.addProperty("url", "");
        out.addProperty("description", "");
        out.addProperty("link", "{BASE}/site/author/" + username);
        return out;
    }

    /** A refusal has no id. The register screen shows "response", the login screen "message". */
    private static JsonObject refusal(String code, String message, boolean withResponse) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        if (withResponse) {
            out.addProperty("response", message);
        }
        out.addProperty("status", "error");
        return out;
    }

    private boolean knownUser(String userId) {
        if (userId == null) {
            return false;
        }
        for (JsonObject user : users.values()) {
            if (user.get("id").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject imageObject(JsonObject item) {
        JsonObject image = new JsonObject();
        JsonElement url = item.get("image");
        if (url != null && url.isJsonPrimitive()) {
            image.add("image", url);
        }
        copy(item, image, "width", "height");
        return image;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static List<JsonObject> sectionItems(JsonArray page, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement s : page) {
            JsonObject section = s.getAsJsonObject();
            if (!section.has("type") || !type.equals(section.get("type").getAsString()) || !section.has("widgets")) {
                continue;
            }
            for (JsonElement w : section.getAsJsonArray("widgets")) {
                JsonObject widget = w.getAsJsonObject();
                if (widget.has("items")) {
                    for (JsonElement i : widget.getAsJsonArray("items")) {
                        out.add(i.getAsJsonObject());
                    }
                }
            }
        }
        return out;
    }

    /** The first item with an id wins, unless a later one brings the tabs the first lacks. */
    private static void indexItems(JsonArray page, String type, Map<String, JsonObject> into) {
        for (JsonObject item : sectionItems(page, type)) {
            if (!item.has("id")) {
                continue;
            }
            String id = item.get("id").getAsString();
            JsonObject known = into.get(id);
            if (known == null || (!known.has("tabs") && item.has("tabs"))) {
                into.put(id, item);
            }
        }
    }

    private JsonElement readJson(String name) {
        try (InputStream in = resource(name); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Lenient parsing lets the data files open with // comments.
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = EventsServer.class.getResourceAsStream(RES + name);
        if (in == null) {
            throw new IOException("missing resource " + RES + name);
        }
        return in;
    }

    // ---- HTTP helpers

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null || !type.startsWith("application/x-www-form-urlencoded")) {
            return Map.of();
        }
        return parseForm(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        String json = body instanceof JsonElement ? gson.toJson((JsonElement) body) : gson.toJson(body);
        String base = getBaseUrl();
        send(exchange, status, "application/json; charset=UTF-8",
                json.replace("{BASE}", base == null ? "" : base).getBytes(StandardCharsets.UTF_8));
    }

    private void notFound(HttpExchange exchange, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.addProperty("status", 404);
        error.add("data", data);
        sendJson(exchange, 404, error);
    }

    private void sendResource(HttpExchange exchange, String name, String type) throws IOException {
        InputStream in = EventsServer.class.getResourceAsStream(RES + name);
        if (in == null) {
            notFound(exchange, "rest_no_route", "No such file.");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (in) {
            in.transferTo(bytes);
        }
        send(exchange, 200, type, bytes.toByteArray());
    }

    private void sendHtml(HttpExchange exchange, String text, String colour) throws IOException {
        String title = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body style=\"margin:0;background:" + colour + ";font-family:sans-serif\"><p style=\"padding:8px\">"
                + title + "</p></body></html>";
        send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
