/*
 * Stand-in for the app's REST API server (the api/v2/ backend of api/ApiService.java), which
 * cannot be had. It listens on localhost only, loads /stubserver/data.json from the class path at
 * each start and works on that in-memory copy: filters, counts, pages, likes, views, reviews and
 * messages. Texts given in two languages are picked by the "lang" request header (default en).
 * Run: java -cp <classes>:<gson jar> stubserver.StubApiServer [port]   (default 8080)
 */
package stubserver;

import app.cydatec.BuildConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubApiServer {

    private static final String PREFIX = "/api/v2/";
    private static final int PAGE_SIZE = 5;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String TOUR_HTML = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Tour</title></head>"
            + "<body><h1>Virtual tour</h1><p>Placeholder tour page of the stand-in server.</p></body></html>";

    /** Every request as path?query (query decoded), in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** Every message received by POST contact/message, as stored. */
    public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<JsonObject>());

    private final HttpServer server;
    private final JsonObject data;
    private final Set<String> languages = new HashSet<>();
    private volatile String minimumVersionCode;
    private int lastReviewId;

    private StubApiServer(HttpServer server) {
        this.server = server;
        String text = new String(readAll(StubApiServer.class.getResourceAsStream("/stubserver/data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("http://localhost:8080/", "http://localhost:" + port() + "/")).getAsJsonObject();
        minimumVersionCode = data.get("minimum_version_code").getAsString();
        for (JsonElement language : data.getAsJsonArray("languages")) languages.add(language.getAsJsonObject().get("key").getAsString());
        for (JsonElement experience : data.getAsJsonArray("experiences"))
            for (JsonElement review : experience.getAsJsonObject().getAsJsonArray("reviews"))
                lastReviewId = Math.max(lastReviewId, review.getAsJsonObject().get("id").getAsInt());
    }

    /** Starts a server with a fresh copy of the shipped data; port 0 picks a free port. */
    public static StubApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubApiServer stub = new StubApiServer(http);
            http.createContext("/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubApiServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : BuildConfig.MOCK_PORT);
        System.out.println("Stand-in API server at http://localhost:" + stub.port() + PREFIX);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void setMinimumVersionCode(String minimumVersionCode) {
        this.minimumVersionCode = minimumVersionCode;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(path + (query == null ? "" : "?" + decode(query)));
        String lang = exchange.getRequestHeaders().getFirst("lang");
        if (lang == null || !languages.contains(lang)) lang = "en";
        byte[] body = readAll(exchange.getRequestBody());
        Object[] reply;
        try {
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, parse(query), new String(body, StandardCharsets.UTF_8), lang);
            }
        } catch (NumberFormatException e) {
            reply = error(422, "The given number is invalid.", "VALIDATION_ERROR");
        } catch (RuntimeException e) {
            reply = error(500, "Server error: " + e, "SERVER_ERROR");
        }
        byte[] bytes = (byte[]) reply[2];
        exchange.getResponseHeaders().set("Content-Type", (String) reply[1]);
        exchange.sendResponseHeaders((Integer) reply[0], bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns {status, content type, body}. */
    private Object[] route(String method, String path, Map<String, String> query, String body, String lang) {
        if (path.startsWith("/static/")) return staticFile(path);
        if (!(path + "/").startsWith(PREFIX)) return error(404, "Not found.", "NOT_FOUND");
        String[] parts = path.substring(Math.min(path.length(), PREFIX.length())).split("/");
        String resource = method + " " + parts[0];
        if (resource.equals("GET ")) return reply(200, new JsonPrimitive("ok"));
        if (resource.equals("GET tags") || resource.equals("GET cities")) {
            JsonArray list = new JsonArray();
            for (JsonElement item : data.getAsJsonArray(parts[0]))
                if (!"true".equals(query.get("filter[top_pick]")) || item.getAsJsonObject().get("top_pick").getAsInt() == 1)
                    list.add(localize(item, lang));
            return ok(list, null);
        }
        if (resource.equals("GET experiences") && parts.length == 1) {
            JsonArray list = new JsonArray();
            for (JsonObject experience : search(query, lang)) list.add(experience);
            return ok(list, null);
        }
        if (resource.equals("GET count") && parts.length == 2 && parts[1].equals("experiences"))
            return ok(new JsonPrimitive(search(query, lang).size()), null);
        if (resource.equals("GET supported-languages")) {
            // The language asked in comes first: the app ticks the first row as the current one.
            JsonArray list = new JsonArray();
            for (JsonElement language : data.getAsJsonArray("languages"))
                if (language.getAsJsonObject().get("key").getAsString().equals(lang)) list.add(language);
            for (JsonElement language : data.getAsJsonArray("languages")) if (!list.contains(language)) list.add(language);
            return ok(list, null);
        }
        if (resource.equals("GET config") && parts.length == 2) {
            if (parts[1].equals("about")) return ok(localize(data.get("about"), lang), null);
            if (parts[1].equals("contact")) return ok(localize(data.get("contact"), lang), null);
            if (parts[1].equals("code")) return ok(new JsonPrimitive(minimumVersionCode), null);
            if (parts[1].equals("privacy-policy")) return ok(localize(data.get("privacy_policy"), lang), null);
            if (parts[1].equals("terms")) return ok(localize(data.get("terms"), lang), null);
        }
        if (resource.equals("POST review") && parts.length == 1) return addReview(parse(body));
        if (resource.equals("POST contact") && parts.length == 2 && parts[1].equals("message")) return addMessage(body);
        boolean experiencePath = resource.equals("GET experiences") && parts.length == 2
                || resource.equals("POST experiences") && parts.length == 3 && parts[2].equals("like")
                || resource.equals("POST views") && parts.length == 2
                || resource.equals("GET review") && parts.length == 2;
        if (!experiencePath) return error(404, "Not found.", "NOT_FOUND");
        JsonObject experience = findById("experiences", parts[1]);
        if (experience == null) return error(404, "Experience not found.", "NOT_FOUND");
        if (resource.equals("GET experiences")) return ok(render(experience, lang), null);
        if (resource.equals("GET review")) {
            JsonArray reviews = experience.getAsJsonArray("reviews");
            int page = query.containsKey("page[number]") ? Integer.parseInt(query.get("page[number]")) : 1;
            JsonObject pagination = new JsonObject();
            pagination.addProperty("current_page", page);
            pagination.addProperty("last_page", Math.max(1, (reviews.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return ok(page(reviews, page), pagination);
        }
        String counter = resource.equals("POST views") ? "views_no" : "likes_no";
        experience.addProperty(counter, experience.get(counter).getAsInt() + 1);
        return ok(experience.get(counter), null);
    }

    /** Experiences as the app sees them, filtered by title, tags, cities, recommended; popular sorts by likes. */
    private List<JsonObject> search(Map<String, String> query, String lang) {
        String title = query.get("filter[title]") == null ? "" : query.get("filter[title]").toLowerCase(Locale.ROOT).trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement stored : data.getAsJsonArray("experiences")) {
            JsonObject experience = render(stored.getAsJsonObject(), lang);
            if (!experience.get("title").getAsString().toLowerCase(Locale.ROOT).contains(title)) continue;
            if (!named(query.get("filter[tags]"), experience.getAsJsonArray("tags"))) continue;
            if (!named(query.get("filter[cities]"), Collections.singletonList(experience.get("city")))) continue;
            if ("true".equals(query.get("filter[recommended]")) && experience.get("recommended").getAsInt() != 1) continue;
            found.add(experience);
        }
        if ("true".equals(query.get("filter[popular]")))
            found.sort((a, b) -> b.get("likes_no").getAsInt() - a.get("likes_no").getAsInt());
        return found;
    }

    /** True when no names were sent, or the name of one of the items is among the space-joined names. */
    private static boolean named(String sent, Iterable<JsonElement> items) {
        if (sent == null || sent.trim().isEmpty()) return true;
        String names = " " + sent.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT) + " ";
        for (JsonElement item : items)
            if (names.contains(" " + item.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT) + " ")) return true;
        return false;
    }

    private JsonObject findById(String list, String id) {
        for (JsonElement item : data.getAsJsonArray(list))
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        return null;
    }

    /** The stored experience with its city, tags, review figures, prices and hours filled in, in one language. */
    private JsonObject render(JsonObject stored, String lang) {
        JsonObject experience = stored.deepCopy();
        experience.add("city", findById("cities", stored.get("city").getAsString()));
        JsonArray tags = new JsonArray();
        for (JsonElement id : stored.getAsJsonArray("tags")) tags.add(findById("tags", id.getAsString()));
        experience.add("tags", tags);
        JsonArray reviews = stored.getAsJsonArray("reviews");
        int ratings = 0;
        for (JsonElement review : reviews) ratings += review.getAsJsonObject().get("rating").getAsInt();
        experience.add("reviews", page(reviews, 1));
        experience.addProperty("reviews_no", reviews.size());
        experience.addProperty("rating", reviews.size() == 0 ? 0 : Math.round((float) ratings / reviews.size()));
        experience.addProperty("has_audio", stored.has("audio_url"));
        experience.addProperty("is_liked", false);
        int startingPrice = 0;
        for (JsonElement ticket : stored.getAsJsonArray("ticket_prices")) {
            int price = ticket.getAsJsonObject().get("price").getAsInt();
            if (price > 0 && (startingPrice == 0 || price < startingPrice)) startingPrice = price;
        }
        experience.addProperty("starting_price", startingPrice);
        JsonObject hours = stored.getAsJsonObject("opening_hours");
        if (hours.size() > 0) {
            JsonObject translated = new JsonObject();
            JsonArray dayNames = localize(data.get("day_names"), lang).getAsJsonArray();
            JsonArray englishDayNames = data.getAsJsonObject("day_names").getAsJsonArray("en");
            for (int i = 0; i < englishDayNames.size(); i++) {
                String englishDay = englishDayNames.get(i).getAsString();
                JsonArray times = hours.getAsJsonArray(englishDay);
                List<String> parts = new ArrayList<>();
                if (times != null) for (JsonElement time : times) parts.add(time.getAsString());
                JsonObject day = new JsonObject();
                day.add("day", dayNames.get(i));
                day.add("time", parts.isEmpty() ? data.getAsJsonObject("closed").get(lang) : new JsonPrimitive(String.join(", ", parts)));
                translated.add(englishDay.toLowerCase(Locale.ROOT), day);
            }
            experience.add("translated_opening_hours", translated);
        }
        return localize(experience, lang).getAsJsonObject();
    }

    /** Replaces every {"en": …, "ar": …} object by the value in lang. */
    private JsonElement localize(JsonElement element, String lang) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) array.add(localize(item, lang));
            return array;
        }
        if (!element.isJsonObject()) return element;
        JsonObject object = element.getAsJsonObject();
        if (object.size() > 0 && languages.containsAll(object.keySet()))
            return localize(object.has(lang) ? object.get(lang) : object.get("en"), lang);
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) copy.add(entry.getKey(), localize(entry.getValue(), lang));
        return copy;
    }

    private static JsonArray page(JsonArray reviews, int page) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(reviews.size(), page * PAGE_SIZE); i++) result.add(reviews.get(i));
        return result;
    }

    private Object[] addReview(Map<String, String> form) {
        Object[] missing = missing(form, "name", "comment", "rating", "experience_id");
        if (missing != null) return missing;
        JsonObject experience = findById("experiences", form.get("experience_id"));
        if (experience == null) return error(422, "The selected experience id is invalid.", "VALIDATION_ERROR");
        int rating = Integer.parseInt(form.get("rating"));
        if (rating < 1 || rating > 5) return error(422, "The rating must be between 1 and 5.", "VALIDATION_ERROR");
        JsonObject review = new JsonObject();
        review.addProperty("id", String.valueOf(++lastReviewId));
        review.addProperty("author", form.get("name"));
        review.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        review.addProperty("body", form.get("comment"));
        review.addProperty("rating", rating);
        JsonArray reviews = new JsonArray();
        reviews.add(review);
        reviews.addAll(experience.getAsJsonArray("reviews"));
        experience.add("reviews", reviews);
        return ok(review, null);
    }

    private Object[] addMessage(String body) {
        Map<String, String> fields = new HashMap<>();
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet())
                if (entry.getValue().isJsonPrimitive()) fields.put(entry.getKey(), entry.getValue().getAsString());
        } else {
            fields = parse(body);
        }
        Object[] missing = missing(fields, "name", "email", "message");
        if (missing != null) return missing;
        JsonObject message = new JsonObject();
        message.addProperty("id", messages.size() + 1);
        message.addProperty("name", fields.get("name"));
        message.addProperty("email", fields.get("email"));
        message.addProperty("message", fields.get("message"));
        messages.add(message);
        return ok(message, null);
    }

    private static Object[] missing(Map<String, String> fields, String... names) {
        for (String name : names)
            if (fields.get(name) == null || fields.get(name).trim().isEmpty())
                return error(422, "The " + name.replace('_', ' ') + " field is required.", "VALIDATION_ERROR");
        return null;
    }

    private static Object[] staticFile(String path) {
        if (path.endsWith(".html")) return new Object[]{200, "text/html; charset=utf-8", TOUR_HTML.getBytes(StandardCharsets.UTF_8)};
        if (path.endsWith(".png") || path.endsWith(".jpg")) return new Object[]{200, "image/png", PNG};
        if (!path.endsWith(".mp3")) return error(404, "Not found.", "NOT_FOUND");
        // One second of silence: MPEG-1 layer III frames (128 kbit/s, 44.1 kHz) with empty audio data.
        byte[] audio = new byte[38 * 417];
        for (int frame = 0; frame < 38; frame++) {
            audio[frame * 417] = (byte) 0xFF;
            audio[frame * 417 + 1] = (byte) 0xFB;
            audio[frame * 417 + 2] = (byte) 0x90;
            audio[frame * 417 + 3] = (byte) 0x64;
        }
        return new Object[]{200, "audio/mpeg", audio};
    }

    private static Object[] ok(JsonElement data, JsonObject pagination) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        envelope.add("meta", meta);
        if (pagination != null) envelope.add("pagination", pagination);
        return reply(200, envelope);
    }

    private static Object[] error(int status, String message, String type) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", status);
        meta.add("errors", errors);
        JsonObject envelope = new JsonObject();
        envelope.add("data", JsonNull.INSTANCE);
        envelope.add("meta", meta);
        return reply(status, envelope);
    }

    private static Object[] reply(int status, JsonElement json) {
        return new Object[]{status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8)};
    }

    /** Decodes a query string or form body into name → value. */
    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) values.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) > 0; ) out.write(buffer, 0, read);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
