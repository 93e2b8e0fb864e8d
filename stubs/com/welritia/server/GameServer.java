// A stand-in for the card games' server, here because the real one can't be had: the app's HTTP
// endpoints (sign-in, profile sync, leaderboard, bots, US-tour counts, rewards, uploads, the VIP
// store and its pictures, ...) answered from what it is sent and what it stored, and the socket.io
// game tables (TableServer), both on one port.
// Start: mvn -q -B compile exec:java -Dexec.mainClass=com.welritia.server.GameServer
// [-Dserver.port=PORT] (default 3000; the app reaches it with -Dcardserver.url=http://127.0.0.1:PORT).
package com.welritia.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Serves the app's HTTP endpoints out of in-memory maps. Everything is lost when the process
 * stops, and TableServer is handed every path that is not socket.io.
 */
public class GameServer {
    /**
     * One Jackson mapper encodes these replies, and TableServer also uses it through
     * GameServer.JSON for its socket messages.
     */
    static final ObjectMapper JSON = new ObjectMapper();
    /** The social platforms whose follow the server rewards: name, link, chips. */
    static final Object[][] SOCIAL_PLATFORMS = {{"Facebook", "https://facebook.example/bidwhist", 20000},
            {"Instagram", "https://instagram.example/bidwhist", 20000}, {"Twitter", "https://twitter.example/bidwhist", 20000}};
    /** The VIP store's every picture (under vip/): a blank 1x1 PNG, plain purple. */
    static final byte[] VIP_PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mPw1qkHAAG8APdxSQPjAAAAAElFTkSuQmCC");
    /**
     * botsData picks a name at random for each bot, so one reply can repeat a name.
     */
    static final String[] BOT_NAMES = {"Ava", "Ben", "Cleo", "Dev", "Eli", "Faye", "Gus", "Hana", "Ivan", "Jade"};

    /**
     * Built on the same port as the endpoints. TableServer's HTTP handler passes each request
     * outside the socket.io context to handle.
     */
    final TableServer tables;
    final int port;
    /** Users by _id; each holds unique_id, email, device id, picture, dates and game_data. */
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** US tour players: by count path, state index, the players' ids. */
    final Map<String, Map<Integer, List<Object>>> tourPlayers = new LinkedHashMap<>();
    /**
     * Ad counters keyed as "path:id", so clicks and impressions of the same ad are counted apart;
     * for example "trymoreadsClicks:7" and "trymoreadsImpression:7".
     */
    final Map<String, Integer> adCounts = new LinkedHashMap<>();
    /**
     * Feeds the bots' badges (0 to 4) and their names in botsData.
     */
    final Random random = new Random();

    /**
     * Building the TableServer binds nothing; the port is only taken when start runs.
     */
    public GameServer(int port) {
        this.port = port;
        tables = new TableServer(port, this);
    }

    public static void main(String[] args) throws Exception {
        // A first argument wins over the server.port property, which defaults to 3000. A
        // non-numeric argument throws before anything starts.
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 3000));
        server.start();
        System.out.println("game server on http://127.0.0.1:" + server.port);
    }

    public void start() {
        tables.start();
    }

    /**
     * TableServer.stop closes the socket.io server and shuts down its scheduling loop.
     */
    public void stop() {
        tables.stop();
    }

    /** An HTTP request (not socket.io): the JSON reply, or null for an unknown path. */
    byte[] handle(String uri, String contentType, byte[] body) throws IOException {
        Object reply;
        try {
            // Query parameters are read first, and body keys of the same name then overwrite them.
            // A body that fails to parse throws and becomes the error reply below.
            Map<String, Object> in = readParams(URI.create(uri).getRawQuery(), contentType, body);
            // Leading slashes are stripped, so "/signIn" and "signIn" reach the same case.
            String path = URI.create(uri).getPath().replaceAll("^/+", "");
            // Every vip/ path gets the same picture whatever its file name. The parameters were
            // already parsed, so a broken body still yields the JSON error instead.
            if (path.startsWith("vip/")) {
                return VIP_PICTURE;
            }
            // Netty may call this from several threads, and answer reads and writes the shared
            // maps, so all answers run under this one lock.
            synchronized (this) {
                reply = answer(path, in);
            }
        } catch (Exception e) {
            // Any exception from answer becomes {"err":true,"msg":...}. Because the reply is not
            // null, TableServer still sends it with status 200.
            reply = Map.of("err", true, "msg", String.valueOf(e));
        }
        // Null comes only from answer's default case, and TableServer turns it into a 404 with an
        // empty body.
        return reply == null ? null : JSON.writeValueAsBytes(reply);
    }

    Object answer(String path, Map<String, Object> in) {
        switch (path) {
            case "chooseServer":
                // Points the app back at this same port over plain http.
                return map("m_mode", false, "proto", "http", "host", "127.0.0.1", "port", port);
            case "signIn":
            case "login": {
                Map<String, Object> user = findOrCreate(in);
                // lupdt is stamped on every sign-in, and also on each updateData.
                user.put("lupdt", now());
                // A sign-in without a picture keeps the stored one, such as an uploads/ path.
                if (!str(in.get("user_pic")).isEmpty()) {
                    user.put("user_pic", str(in.get("user_pic")));
                }
                // The wins reported since the player last read its data join the achievements' counts it reads.
                gameData(user).put("won", num(gameData(user).get("won")) + num(user.remove("wonUnread")));
                // remove both reads and clears each counter, so a second sign-in adds nothing.
                // Example: won 5 and wonUnread 2 give won 7, and wonUnread is gone.
                gameData(user).put("Spadeonwon_Count", num(gameData(user).get("Spadeonwon_Count")) + num(user.remove("spadesWonUnread")));
                return map("err", false, "flag", true, "data", user);
            }
            case "updateData": {
                // Only a player already created by signIn or login can save data.
                Map<String, Object> user = byUniqueId(str(in.get("unique_id")));
                if (user == null) {
                    return map("err", true, "msg", "unknown user");
                }
                // Spades wins the app counted (win_spades rising) beyond those it added to its own Spades
                // achievement count wait for the player's next read of its data.
                Map<String, Object> sent = (Map<String, Object>) in.get("game_data");
                // Example: stored win_spades 10, sent 13; stored Spadeonwon_Count 4, sent 5. That
                // gives 3 - 1 = 2 unread wins. A request without game_data throws here and gets
                // the error reply.
                long spadesWins = num(sent.get("win_spades")) - num(gameData(user).get("win_spades"))
                        - Math.max(0, num(sent.get("Spadeonwon_Count")) - num(gameData(user).get("Spadeonwon_Count")));
                // The floor at 0 keeps a falling count from taking away unread wins.
                user.put("spadesWonUnread", num(user.get("spadesWonUnread")) + Math.max(0, spadesWins));
                // The sent game_data replaces the stored one whole rather than being merged into
                // it.
                user.put("game_data", sent);
                // saveChips queues the new count on the table loop, so seated players' chips
                // change shortly after this reply.
                tables.saveChips(str(in.get("unique_id")), chips(user));
                user.put("lupdt", now());
                return map("err", false, "msg", "updated");
            }
            case "getLeaderboard": {
                List<Map<String, Object>> sorted = new ArrayList<>(users.values());
                // Sorts by chips, most first. The sort is stable, so ties keep creation order and
                // get consecutive ranks, not a shared one.
                sorted.sort((a, b) -> Long.compare(chips(b), chips(a)));
                List<Map<String, Object>> board = new ArrayList<>();
                for (Map<String, Object> u : sorted) {
                    board.add(map("username", gameData(u).getOrDefault("USERNAME", "Guest"), "chips", chips(u),
                            "user_pic", u.get("user_pic"), "rank", board.size() + 1));
                }
                // The asking player's own row last (the app reads the player's rank from it).
                Map<String, Object> me = byUniqueId(str(in.get("unique_id")));
                if (me != null) {
                    // board and sorted share the same order, so the index finds the caller's row.
                    // The same row object is then added a second time.
                    board.add(board.get(sorted.indexOf(me)));
                }
                return board;
            }
            case "removeUser": {
                // uniqueId is used whenever that key is present, even if empty. The value matches
                // either unique_id or the device user_id.
                String id = str(in.containsKey("uniqueId") ? in.get("uniqueId") : in.get("dids"));
                boolean removed = users.values().removeIf(u -> id.equals(u.get("unique_id")) || id.equals(u.get("user_id")));
                return map("err", !removed, "msg", removed ? "removed" : "unknown user");
            }
            case "upload": {
                Map<String, Object> user = byUniqueId(str(in.get("unique_id")));
                if (user == null) {
                    return map("err", true, "msg", "unknown user");
                }
                // The file's bytes are not kept: the picture path is fixed per player, and only
                // the size parsed from the multipart file part is echoed.
                user.put("user_pic", "uploads/" + user.get("unique_id") + ".jpg");
                return map("err", false, "data", map("user_pic", user.get("user_pic"), "size", in.get("bytes")));
            }
            case "botsData": {
                // Defaults to 3, and 0 or a negative count gives 1. A count like "2.5" throws
                // Integer.parseInt's error and gets the error reply.
                int count = Math.max(1, Integer.parseInt(str(in.getOrDefault("botsCount", "3"))));
                List<Map<String, Object>> bots = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Ids run bot0, bot1, ..., and gender alternates starting with M at index 0.
                    bots.add(map("_id", "bot" + i, "index", i, "badge", random.nextInt(5), "gender", i % 2 == 0 ? "M" : "F",
                            "pp", "", "un", BOT_NAMES[random.nextInt(BOT_NAMES.length)], "standupGame", 0));
                }
                return map("err", false, "data", bots);
            }
            case "vipstore":
                // The store's catalogue, in the form VipStore reads: one item a kind, priced in chips.
                // Its pictures are served here, under vip/.
                return map("err", false, "S3_BASE_URL", "http://127.0.0.1:" + port + "/vip/",
                        "avatar", List.of(map("_id", "av1", "img", "vip_avatar_1.png", "gender", "M", "price", 5000)),
                        "badge", List.of(List.of(map("_id", "bd1", "img", "vip_badge_1.png", "price", 3000, "category", "gold"))),
                        "card", List.of(map("_id", "cd1", "img", "vip_cards_1", "price", 8000)),
                        "table", List.of(map("_id", "tb1", "img", "vip_table_1", "price", 10000)),
                        "theme", List.of(map("_id", "th1", "img", "vip_theme_1", "price", 12000, "tableId", "tb1", "previewImg", "vip_theme_1.png")),
                        "emoji", map("gs", List.of(map("_id", "em1", "img", "vip_emoji_gs_1.png", "placement", "gs", "price", 2000)),
                                "hw", List.of(map("_id", "em2", "img", "vip_emoji_hw_1.png", "placement", "hw", "price", 2000)),
                                "hl", List.of(map("_id", "em3", "img", "vip_emoji_hl_1.png", "placement", "hl", "price", 2000))));
            case "ustourCount":
            case "ustourCountSpades": {
                // A player counted in the state at stateIndex (once a player).
                List<Object> ids = tourPlayers.computeIfAbsent(path, k -> new java.util.TreeMap<>())
                        .computeIfAbsent((int) Double.parseDouble(str(in.get("stateIndex"))), k -> new ArrayList<>());
                // A player is counted once per state but may be counted in several states.
                if (!ids.contains(str(in.get("userId")))) {
                    ids.add(str(in.get("userId")));
                }
                return map("err", false, "count", ids.size());
            }
            case "getUsTourCount":
            case "getUsTourCountSpades": {
                // One entry a state, by stateIndex from 0, with the players counted in it.
                Map<Integer, List<Object>> states = tourPlayers.getOrDefault(
                        path.equals("getUsTourCount") ? "ustourCount" : "ustourCountSpades", new java.util.TreeMap<>());
                List<Object> data = new ArrayList<>();
                // The cast holds because this map only ever receives TreeMaps. An empty map gives
                // -1 and so an empty data list.
                int last = states.isEmpty() ? -1 : ((java.util.TreeMap<Integer, List<Object>>) states).lastKey();
                // Gaps are filled in: players only in state 2 give entries 0, 1 and 2 with counts
                // 0, 0 and n.
                for (int i = 0; i <= last; i++) {
                    List<Object> ids = states.getOrDefault(i, new ArrayList<>());
                    data.add(map("stateIndex", i, "userCount", ids.size(), "userIds", ids));
                }
                return map("err", false, "data", data);
            }
            case "updateWeeklyGameWin": {
                Map<String, Object> user = byUniqueId(str(in.get("unique_id")));
                if (user != null) {
                    // A won game sends 1, the menu 0: the week's count adds up.
                    user.put("weeklyGameWin", Long.parseLong(str(user.getOrDefault("weeklyGameWin", 0))) + Long.parseLong(str(in.getOrDefault("weeklyGameWin", 0))));
                    // Read and cleared by the player's next signIn or login, where it is added to
                    // won.
                    user.put("wonUnread", num(user.get("wonUnread")) + num(in.get("weeklyGameWin")));
                }
                // This week's players by wins (WeeklyLeaderboardModel's form: users under leaderboard).
                List<Map<String, Object>> players = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    // Only players who have sent updateWeeklyGameWin at least once are ranked.
                    if (u.containsKey("weeklyGameWin")) {
                        players.add(u);
                    }
                }
                players.sort((a, b) -> Long.compare(Long.parseLong(str(b.get("weeklyGameWin"))), Long.parseLong(str(a.get("weeklyGameWin")))));
                List<Map<String, Object>> board = new ArrayList<>();
                Map<String, Object> me = map("rank", 0, "weeklyGameWin", 0);
                for (Map<String, Object> u : players) {
                    // u == user compares identity; with an unknown caller user is null and no row
                    // matches. Only the caller's row may show the userName from the request.
                    Map<String, Object> row = map("rank", board.size() + 1, "unique_id", u.get("unique_id"), "userName", in.get("userName") != null && u == user ? in.get("userName") : gameData(u).getOrDefault("USERNAME", "Guest"),
                            "weeklyGameWin", u.get("weeklyGameWin"), "user_pic", u.get("user_pic"), "Reward", u.getOrDefault("lbReward", 0));
                    board.add(row);
                    // Leaves me as the rank-0 placeholder unless the caller has a row.
                    me = u == user ? row : me;
                }
                // A week is 604,800,000 ms. The remainder counts weeks from the epoch, which began
                // on a Thursday at 00:00 UTC, so weekTimeMillis is the time left until the next
                // Thursday midnight UTC.
                long week = 7L * 24 * 3600 * 1000;
                return map("err", false, "leaderboard", map("users", board), "lastWeekLeaderboard", map("users", new ArrayList<>()),
                        "weekTimeMillis", week - System.currentTimeMillis() % week, "rankPrizeData", new ArrayList<>(), "singleUserObj", me);
            }
            case "checkAndUpdateLBReward": {
                Map<String, Object> user = byUniqueId(str(in.get("unique_id")));
                if (user == null) {
                    // A player the server doesn't know (not signed in) has no prize.
                    return map("err", false, "reward", 0, "isCollect", false, "rank", 0);
                }
                // Only "true" (in any letter case) collects the reward; anything else, including a
                // missing value, only reads it.
                boolean collect = Boolean.parseBoolean(str(in.get("isCollect")));
                // Read before the reset, so a collecting reply still carries the amount just
                // collected.
                Object reward = user.getOrDefault("lbReward", 0);
                if (collect) {
                    user.put("lbReward", 0);
                }
                return map("err", false, "reward", reward, "isCollect", collect, "rank", user.getOrDefault("lbRank", 0));
            }
            case "storeSocialReward": {
                // Social rewards are looked up by the user's _id, not unique_id; getSocialReward's
                // UserId is also an _id.
                Map<String, Object> user = users.get(str(in.get("id")));
                if (user == null) {
                    return map("err", true, "msg", "unknown user");
                }
                Map<String, Object> rewards = sub(user, "socialRewards");
                // Any platform name is stored, and sending the same one again overwrites its
                // chips.
                rewards.put(str(in.get("platform")), in.get("chips"));
                return map("err", false, "data", rewards);
            }
            case "getSocialReward": {
                // Each platform, collected once the player's reward for it is stored; launched
                // while one is left to collect.
                Map<String, Object> user = users.get(str(in.get("UserId")));
                Map<String, Object> rewards = user == null ? map() : sub(user, "socialRewards");
                List<Object> data = new ArrayList<>();
                for (Object[] p : SOCIAL_PLATFORMS) {
                    data.add(map("platform", p[0], "link", p[1], "collected", rewards.containsKey(p[0]), "amount", p[2]));
                }
                // toLaunch counts stored rewards against the three platforms. Example: two stored
                // gives 2 < 3, which is true.
                return map("err", user == null, "toLaunch", rewards.size() < SOCIAL_PLATFORMS.length, "data", data);
            }
            case "updateInvites": {
                Map<String, Object> user = byUniqueId(str(in.get("userId")));
                if (user != null) {
                    // The count is stored as sent, and the reply echoes it even when the user is
                    // unknown (with err true).
                    user.put("totalInvites", in.get("totalInvites"));
                }
                return map("err", user == null, "totalInvites", in.get("totalInvites"));
            }
            case "checkRefer": {
                String code = str(in.get("referCode"));
                // A player's own code is refused. Otherwise any user whose game_data holds the
                // code accepts it.
                boolean known = !code.equals(str(in.get("selfReferCode")))
                        && users.values().stream().anyMatch(u -> code.equals(gameData(u).get("refer_code")));
                return map("err", !known, "flag", known, "msg", known ? "referral accepted" : "invalid code");
            }
            case "trymoreadsClicks":
            case "trymoreadsImpression":
                // merge starts a new key at 1 and adds 1 on each later call.
                adCounts.merge(path + ":" + str(in.get("id")), 1, Integer::sum);
                return map("err", false, "count", adCounts.get(path + ":" + str(in.get("id"))));
            default:
                return null;
        }
    }

    /** By email when one is given, else by the device's user_id (a guest). */
    Map<String, Object> findOrCreate(Map<String, Object> in) {
        String email = str(in.get("email"));
        String device = str(in.get("user_id"));
        for (Map<String, Object> u : users.values()) {
            // With no email, a guest matches only on an empty email plus the same device id. With
            // an email, the device is ignored, so a new phone finds the same account.
            if (email.isEmpty() ? email.equals(u.get("email")) && device.equals(u.get("user_id")) : email.equals(u.get("email"))) {
                return u;
            }
        }
        // The _id is the first 24 hex digits of a random UUID.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("_id", id);
        // The first user gets U1000, the next U1001, and so on, based on the map's size.
        user.put("unique_id", "U" + (users.size() + 1000));
        user.put("email", email);
        user.put("user_id", device);
        user.put("user_pic", "");
        user.put("cd", now());
        user.put("totalInvites", 0);
        Map<String, Object> gameData = new LinkedHashMap<>();
        gameData.put("email_id", email);
        gameData.put("USERNAME", email.isEmpty() ? "Guest" : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')));
        // initial_coins defaults to 10000, and a non-integer value throws.
        gameData.put("Chips", Long.parseLong(str(in.getOrDefault("initial_coins", "10000"))));
        // The player's own referral code, which friends enter (checkRefer).
        gameData.put("refer_code", "R" + (users.size() + 1000));
        user.put("game_data", gameData);
        users.put(id, user);
        return user;
    }

    Map<String, Object> byUniqueId(String uniqueId) {
        for (Map<String, Object> u : users.values()) {
            if (uniqueId.equals(u.get("unique_id"))) {
                return u;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> gameData(Map<String, Object> user) {
        Object data = user.get("game_data");
        // A fresh map is returned but not stored when game_data is missing or not a map, so
        // anything put into it is lost.
        return data instanceof Map ? (Map<String, Object>) data : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> sub(Map<String, Object> user, String key) {
        // Unlike gameData, the new map is stored on the user, so later writes stay.
        return (Map<String, Object>) user.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>());
    }

    static long chips(Map<String, Object> user) {
        Object c = gameData(user).get("Chips");
        // Chips must read as an integer. A JSON 1500.0 arrives as a Double, and its text "1500.0"
        // makes Long.parseLong throw.
        return c == null ? 0 : Long.parseLong(c.toString());
    }

    static long num(Object o) {
        // Truncates toward zero: "2.9" gives 2 and "-1.5" gives -1. Null counts as 0.
        return o == null ? 0 : (long) Double.parseDouble(o.toString());
    }

    static String now() {
        // Uses the server's local time zone, and the text carries no zone.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /**
     * Takes alternating keys and values. Keys must be Strings, values may be null (unlike Map.of),
     * and the LinkedHashMap keeps the fields in the JSON in the order given.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Query parameters, then a JSON, form or multipart body. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> readParams(String query, String type, byte[] body) throws IOException {
        Map<String, Object> in = new LinkedHashMap<>();
        parseForm(query, in);
        // A JSON body must be an object and is read only when not empty. TableServer passes ""
        // when there is no content type.
        if (type.startsWith("application/json") && body.length > 0) {
            in.putAll(JSON.readValue(body, Map.class));
        } else if (type.startsWith("multipart/form-data")) {
            // ISO-8859-1 maps each byte to one char, so a file part's length in chars equals its
            // length in bytes.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            // For example, "multipart/form-data; boundary=abc" gives "--abc".
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : text.split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                // The preamble and the closing "--" piece have no header break or no name, so they
                // are skipped.
                if (split < 0 || name < 0) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                // Drops the CRLF that comes before the next boundary; Math.max keeps a very short
                // part from giving a negative end.
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                // A file part is stored as "" under its field name, and its size goes under
                // "bytes".
                in.put(key, part.substring(0, split).contains("filename=") ? "" : value);
                if (part.substring(0, split).contains("filename=")) {
                    in.put("bytes", value.length());
                }
            }
        } else {
            // Any other content type, or none, is read as a URL-encoded form.
            parseForm(new String(body, StandardCharsets.UTF_8), in);
        }
        return in;
    }

    static void parseForm(String form, Map<String, Object> in) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without '=' gets the value "", and a later duplicate key overwrites an
            // earlier one.
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            in.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
