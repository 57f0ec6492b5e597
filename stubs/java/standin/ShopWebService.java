package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's web service, which is not ours. It answers
 * POST /mobile/webservices/final.php for the functions that the Game Center sends (welcomescreen,
 * games, leaderboard, getavatar), computing each reply from the JSON files in data/, and serves
 * the placeholder images of images/ that its replies name, under /images/. Sign-in is not ours
 * either: players.json names the signed-in player.
 * <p>
 * The tests start it on a free local port; by hand:
 * {@code java -cp gson-2.10.1.jar stubs/java/standin/ShopWebService.java [port] [stubs folder]}.
 */
public class ShopWebService {

    private static final String[] PLACES = {"first", "second", "third"};

    private final HttpServer server;
    private final Path folder;
    private final JsonArray gamecenters;
    private final JsonObject games;
    private final JsonObject players;

    public ShopWebService(int port, Path folder) throws IOException {
        this.folder = folder;
        gamecenters = read("gamecenters.json").getAsJsonArray();
        games = read("games.json").getAsJsonObject();
        players = read("players.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobile/webservices/final.php", this::answer);
        server.createContext("/images/", this::image);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopWebService service = new ShopWebService(port, Paths.get(args.length > 1 ? args[1] : "stubs"));
        System.out.println("Stand-in web service on http://127.0.0.1:" + service.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(folder.resolve("data").resolve(name))) {
            return JsonParser.parseReader(reader);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        byte[] reply = reply(form, images).toString().getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "application/json", reply);
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = folder.resolve("images")
                .resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject reply(Map<String, String> form, String images) {
        String function = form.get("function");
        if ("welcomescreen".equals(function)) {
            return welcomeScreen(images);
        } else if ("games".equals(function)) {
            return games(images);
        } else if ("leaderboard".equals(function)) {
            return leaderboard(form.get("FilterType"), images);
        } else if ("getavatar".equals(function)) {
            return avatar(images);
        }
        return failure("Unknown function: " + function);
    }

    private JsonObject welcomeScreen(String images) {
        JsonArray centers = new JsonArray();
        for (JsonElement element : gamecenters) {
            JsonObject center = element.getAsJsonObject().deepCopy();
            center.addProperty("Image", images + center.get("Image").getAsString());
            centers.add(center);
        }
        JsonObject reply = success("welcomescreen");
        reply.add("gamecenters", centers);
        return reply;
    }

    private JsonObject games(String images) {
        JsonObject player = signedIn();
        JsonArray list = new JsonArray();
        for (JsonElement element : games.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject().deepCopy();
            game.addProperty("CategoryName", categoryName(game));
            JsonElement score = player.getAsJsonObject("Scores").get(game.get("GameID").getAsString());
            game.addProperty("Score", score == null ? "0" : score.getAsString());
            JsonArray pictures = new JsonArray();
            for (JsonElement picture : game.getAsJsonArray("Images")) {
                JsonObject image = new JsonObject();
                image.addProperty("Image", images + picture.getAsString());
                pictures.add(image);
            }
            game.add("Images", pictures);
            list.add(game);
        }
        JsonObject reply = success("games");
        reply.add("customerinfo", customerInfo(player, images));
        reply.add("categories", games.get("categories"));
        reply.add("games", list);
        return reply;
    }

    /**
     * Players ranked by their points, among those in the signed-in player's state (Region), in
     * the same country (Nation), or everyone (Global). The top three are first, second and third,
     * each an empty object when nobody holds the place; list holds the rest.
     */
    private JsonObject leaderboard(String filterType, String images) {
        String key;
        if ("Region".equals(filterType)) {
            key = "StateID";
        } else if ("Nation".equals(filterType)) {
            key = "CountryID";
        } else if ("Global".equals(filterType)) {
            key = null;
        } else {
            return failure("Unknown FilterType: " + filterType);
        }
        JsonObject player = signedIn();
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement element : players.getAsJsonArray("players")) {
            JsonObject other = element.getAsJsonObject();
            if (key == null || other.get(key).equals(player.get(key))) {
                ranked.add(other);
            }
        }
        ranked.sort(Comparator.comparingInt(ShopWebService::points).reversed());
        JsonObject reply = success("leaderboard");
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.max(ranked.size(), PLACES.length); i++) {
            JsonObject entry = i < ranked.size() ? rankEntry(ranked.get(i), images) : new JsonObject();
            if (i < PLACES.length) {
                reply.add(PLACES[i], entry);
            } else {
                list.add(entry);
            }
        }
        reply.add("list", list);
        return reply;
    }

    /**
     * The signed-in player's profile: the level that the player's points reach, and the friends,
     * games played and badges counted.
     */
    private JsonObject avatar(String images) {
        JsonObject player = signedIn();
        int points = points(player);
        String levelName = null;
        int reached = -1;
        for (JsonElement element : players.getAsJsonArray("levels")) {
            JsonObject level = element.getAsJsonObject();
            int needed = level.get("Points").getAsInt();
            if (needed <= points && needed > reached) {
                reached = needed;
                levelName = level.get("LevelName").getAsString();
            }
        }
        JsonObject levelup = new JsonObject();
        levelup.addProperty("LevelName", levelName);
        levelup.addProperty("LevelPoint", String.valueOf(points));

        JsonObject scores = player.getAsJsonObject("Scores");
        JsonArray played = new JsonArray();
        for (JsonElement element : games.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (scores.has(game.get("GameID").getAsString())) {
                JsonObject entry = new JsonObject();
                entry.add("GameName", game.get("GameName"));
                entry.addProperty("CategoryName", categoryName(game));
                entry.addProperty("Image", images + game.getAsJsonArray("Images").get(0).getAsString());
                played.add(entry);
            }
        }
        JsonObject reply = success("getavatar");
        reply.add("customerinfo", customerInfo(player, images));
        reply.add("levelup", levelup);
        reply.addProperty("totalfriends", String.valueOf(player.getAsJsonArray("Friends").size()));
        reply.addProperty("totalgames", String.valueOf(scores.size()));
        reply.addProperty("totalbadges", String.valueOf(player.getAsJsonArray("Badges").size()));
        reply.addProperty("image", images + player.get("AvatarImage").getAsString());
        reply.add("gameslist", played);
        return reply;
    }

    private JsonObject signedIn() {
        String id = players.get("signedIn").getAsString();
        for (JsonElement element : players.getAsJsonArray("players")) {
            if (element.getAsJsonObject().get("CustomerID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("No player " + id + " in players.json");
    }

    private static int points(JsonObject player) {
        int points = 0;
        for (Map.Entry<String, JsonElement> score : player.getAsJsonObject("Scores").entrySet()) {
            points += score.getValue().getAsInt();
        }
        return points;
    }

    private String categoryName(JsonObject game) {
        for (JsonElement element : games.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("CategoryID").equals(game.get("CategoryID"))) {
                return category.get("CategoryName").getAsString();
            }
        }
        return null;
    }

    private static JsonObject customerInfo(JsonObject player, String images) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"CustomerFName", "CustomerLName", "PrimaryEmail", "PhoneHome"}) {
            info.add(key, player.get(key));
        }
        info.addProperty("AvatarImage", images + player.get("AvatarImage").getAsString());
        return info;
    }

    private static JsonObject rankEntry(JsonObject player, String images) {
        JsonObject entry = customerInfo(player, images);
        for (String key : new String[]{"CityName", "StateID", "CountryID"}) {
            entry.add(key, player.get(key));
        }
        entry.addProperty("Score", String.valueOf(points(player)));
        return entry;
    }

    private static JsonObject success(String function) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 1);
        reply.addProperty("fucntion", function);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 0);
        reply.addProperty("message", message);
        return reply;
    }
}
