/*
 * Stand-in for the app's four servers (bootstrap, store locator, product search, weekly ad flyers
 * with their tiles), which can't be had here, and the visitor id call that the Adobe analytics
 * library makes to its server. One small program on the JDK's HttpServer and Gson:
 * every answer is computed from the request and the data files in stubs/server/data.
 * Run: mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer [-Dexec.arguments="PORT,DATA_DIR"]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    private static final Pattern STORES_NEAR = Pattern.compile("/mobilestorelocator/api/[^/]+/store/searchNearLocation/(-?[0-9.]+),(-?[0-9.]+)/?");
    private static final Pattern FIND_SIMILAR = Pattern.compile("/mobilestorelocator/api/[^/]+/location/findSimilar");
    private static final Pattern PRODUCT_SEARCH = Pattern.compile("/mobileproduct/api/v2/discovery/search");
    private static final Pattern PUBLICATIONS = Pattern.compile("/flyerkit/[^/]+/publications/[^/]+");
    private static final Pattern PRODUCTS = Pattern.compile("/flyerkit/[^/]+/publication/(\\d+)/products");
    private static final Pattern INTERNAL = Pattern.compile("/flyerkit/[^/]+/publication/(\\d+)/internal");
    private static final Pattern TILE = Pattern.compile("/tiles/([\\w-]+)/(\\d+_\\d+_\\d+\\.jpg)");
    private static final Pattern BOOTSTRAP = Pattern.compile("/mobilebootstrap/api/[^/]+/bootstrap");
    private static final Pattern USER_AGENT_VERSION = Pattern.compile("[^/]*/([^/]+)/Android");

    private final File data;
    private final Gson gson = new Gson();

    private StubServer(File data) {
        this.data = data;
    }

    /** Starts the server on localhost at the given port; stop it with {@code stop(0)}. */
    public static HttpServer start(int port, File dataDir) throws IOException {
        StubServer stub = new StubServer(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } catch (RuntimeException e) {
                stub.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, dataDir);
        System.out.println("Stub server on http://localhost:" + port + "/ serving " + dataDir);
    }

    private final Random random = new Random();

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Matcher tile = TILE.matcher(path);
        if (tile.matches()) {
            File file = new File(data, "tiles/" + tile.group(2));
            if (file.isFile()) {
                send(exchange, 200, "image/jpeg", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        if (isRetired(exchange.getRequestHeaders().getFirst("User-Agent"))) {
            exchange.getResponseHeaders().add("X-ErrorReason", "X-EOL");
            send(exchange, 406, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Matcher m;
        JsonElement answer;
        if ((m = STORES_NEAR.matcher(path)).matches()) {
            answer = storesNear(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)),
                    Integer.parseInt(query.getOrDefault("maxResults", "15")));
        } else if (FIND_SIMILAR.matcher(path).matches()) {
            answer = similarPlaces(query.getOrDefault("freeFormAddress", ""));
        } else if (PRODUCT_SEARCH.matcher(path).matches()) {
            answer = searchProducts(query.getOrDefault("q", ""), query.get("tax"));
        } else if (PUBLICATIONS.matcher(path).matches()) {
            answer = publications(query.getOrDefault("store_code", ""));
        } else if ((m = PRODUCTS.matcher(path)).matches()) {
            JsonObject ad = publication(Long.parseLong(m.group(1)));
            answer = ad == null ? new JsonArray() : products(ad);
        } else if ((m = INTERNAL.matcher(path)).matches()) {
            JsonObject ad = publication(Long.parseLong(m.group(1)));
            if (ad == null) {
                send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer = ad.getAsJsonObject("flyer");
        } else if (path.equals("/id")) {
            JsonObject id = new JsonObject();
            id.addProperty("id", String.format("%016X-%016X", random.nextLong(), random.nextLong()));
            answer = id;
        } else if (BOOTSTRAP.matcher(path).matches()) {
            JsonObject bootstrap = new JsonObject();
            bootstrap.add("minimumVersion", read("bootstrap.json").getAsJsonObject().get("minimumVersion"));
            answer = bootstrap;
        } else {
            send(exchange, 404, "text/plain", ("No such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** True when the app version in the User-Agent is one the data marks as retired. */
    private boolean isRetired(String userAgent) {
        Matcher m = userAgent == null ? null : USER_AGENT_VERSION.matcher(userAgent);
        if (m == null || !m.matches()) {
            return false;
        }
        for (JsonElement retired : read("bootstrap.json").getAsJsonObject().getAsJsonArray("retiredVersions")) {
            if (retired.getAsString().equals(m.group(1))) {
                return true;
            }
        }
        return false;
    }

    /** The stores nearest the point, nearest first, each with its distance in miles. */
    private JsonObject storesNear(double lat, double lng, int maxResults) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : read("stores.json").getAsJsonArray()) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            double miles = miles(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
            store.addProperty("searchOriginDistance", Math.round(miles * 100) / 100.0);
            stores.add(store);
        }
        stores.sort(Comparator.comparingDouble(s -> s.get("searchOriginDistance").getAsDouble()));
        JsonArray results = new JsonArray();
        stores.stream().limit(Math.max(0, maxResults)).forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The known places whose city, state or ZIP contains every word of the text. */
    private JsonObject similarPlaces(String text) {
        String[] words = text.toLowerCase(Locale.US).replace(",", " ").trim().split("\\s+");
        JsonArray matches = new JsonArray();
        for (JsonElement e : read("places.json").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            String haystack = (place.get("city").getAsString() + " " + place.get("state").getAsString() + " "
                    + place.get("zip").getAsString()).toLowerCase(Locale.US);
            boolean all = !text.trim().isEmpty();
            for (String word : words) {
                all &= haystack.contains(word);
            }
            if (all) {
                JsonObject match = new JsonObject();
                match.addProperty("name", place.get("city").getAsString() + ", " + place.get("state").getAsString() + " " + place.get("zip").getAsString());
                match.addProperty("latitude", place.get("latitude").getAsString());
                match.addProperty("longitude", place.get("longitude").getAsString());
                matches.add(match);
            }
        }
        JsonObject answer = new JsonObject();
        if (matches.size() > 0) {
            answer.add("similarAddresses", matches);
        }
        return answer;
    }

    /**
     * The products whose description holds every word of the query, narrowed to the department or
     * category given in tax, with the departments (and their categories) of all the matches counted.
     */
    private JsonObject searchProducts(String q, String filter) {
        String[] words = q.toLowerCase(Locale.US).trim().split("\\s+");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : read("products.json").getAsJsonArray()) {
            JsonObject product = e.getAsJsonObject();
            String description = product.get("description").getAsString().toLowerCase(Locale.US);
            boolean all = !q.trim().isEmpty();
            for (String word : words) {
                all &= description.contains(word);
            }
            if (all) {
                matches.add(product);
            }
        }
        Map<String, JsonObject> departments = new LinkedHashMap<>();
        JsonArray items = new JsonArray();
        for (JsonObject product : matches) {
            JsonObject department = product.getAsJsonObject("department");
            JsonObject commodity = product.getAsJsonObject("commodity");
            JsonObject facet = departments.computeIfAbsent(department.get("id").getAsString(), id -> facet(department));
            facet.addProperty("count", facet.get("count").getAsInt() + 1);
            JsonObject sub = null;
            for (JsonElement c : facet.getAsJsonArray("commodities")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(commodity.get("id").getAsString())) {
                    sub = c.getAsJsonObject();
                }
            }
            if (sub == null) {
                sub = facet(commodity);
                facet.getAsJsonArray("commodities").add(sub);
            }
            sub.addProperty("count", sub.get("count").getAsInt() + 1);
            if (filter == null || filter.isEmpty() || filter.equals(department.get("id").getAsString())
                    || filter.equals(commodity.get("id").getAsString())) {
                JsonObject item = product.deepCopy();
                item.remove("department");
                item.remove("commodity");
                items.add(item);
            }
        }
        JsonArray facetList = new JsonArray();
        departments.values().forEach(facetList::add);
        JsonObject facets = new JsonObject();
        facets.add("departments", facetList);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("totalCount", items.size());
        metadata.add("facets", facets);
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.add("metadata", metadata);
        return answer;
    }

    private static JsonObject facet(JsonObject named) {
        JsonObject facet = new JsonObject();
        facet.add("id", named.get("id"));
        facet.add("name", named.get("name"));
        facet.addProperty("count", 0);
        facet.add("commodities", new JsonArray());
        return facet;
    }

    /** The ad with its dates: the data gives them in days from today. */
    private static JsonObject dated(JsonObject ad) {
        JsonObject copy = ad.deepCopy();
        java.time.LocalDate today = java.time.LocalDate.now();
        copy.addProperty("valid_from", today.plusDays(ad.get("valid_from_days").getAsLong()) + "T00:00:00Z");
        copy.addProperty("valid_to", today.plusDays(ad.get("valid_to_days").getAsLong()) + "T23:59:59Z");
        return copy;
    }

    /** The ads valid for the store. */
    private JsonArray publications(String storeCode) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : read("weeklyads.json").getAsJsonArray()) {
            JsonObject ad = dated(e.getAsJsonObject());
            boolean forStore = false;
            for (JsonElement code : ad.getAsJsonArray("store_codes")) {
                forStore |= code.getAsString().equals(storeCode);
            }
            if (forStore) {
                JsonObject publication = new JsonObject();
                for (String key : new String[] {"id", "name", "valid_from", "valid_to", "first_page_thumbnail_url"}) {
                    publication.add(key, ad.get(key));
                }
                answer.add(publication);
            }
        }
        return answer;
    }

    private JsonObject publication(long id) {
        for (JsonElement e : read("weeklyads.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return dated(e.getAsJsonObject());
            }
        }
        return null;
    }

    /** The ad's items, each with the ad's id and dates. */
    private static JsonArray products(JsonObject ad) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : ad.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("flyer_id", ad.get("id"));
            item.addProperty("valid_from", ad.get("valid_from").getAsString().substring(0, 10));
            item.addProperty("valid_to", ad.get("valid_to").getAsString().substring(0, 10));
            answer.add(item);
        }
        return answer;
    }

    private JsonElement read(String name) {
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return query;
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
