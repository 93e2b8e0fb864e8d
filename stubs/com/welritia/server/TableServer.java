// The stand-in game server's socket.io tables (see GameServer), here because the real game
// server can't be had; the same port answers the HTTP endpoints. netty-socketio 1.7 speaks the protocol of the app's socket.io-client 1.0.x.
// The client emits "req" with the text {"en":EVENT,"data":{...}}; the server answers on "res"
// with {"en":EVENT,"data":{...}} (and "err"/"msg" on a refusal). Events handled:
//   SP (sign-up/login: unique_id (the player's id), un, pp, chips) -> config {CHAT_MESSAGE, BV, TABLE_POINT (a Bid Whist table's points for each BV), IMAGE_BASE_URL}
//   config (asked for after config came) -> SP {_id, reconnect, t_id, chips}
//   JTB {bv, mode (Bid Whist "BW"|"W", else a Spades mode), type ("public"|"private": a new table), t_id or code
//       (a table's id joins it), isBot, points (Bid Whist "7"|"11"), isSolo (1: a solo Bid Whist table)}
//       -> GTI (t_id, mode, type PU|PR, status I|P,
//       bv, point {min, max}, s1..s4 {id, name, pp, s_no, chips, isBot, badge, sp_gift, cbid}),
//       to the joiner, NU (the new seat's s1.. object) to the others; bots fill the
//       empty seats (at once with isBot 1, else after a wait) and the round starts
//   getPublicTables -> getPublicTables {list:[{_id, bv, mode, count, category, _isSolo, isBotTable, point}]}; HB -> HB; CM {msg} -> CM {s_no, s_id, s_name, msg} to all
//   LT {t_id} -> the seat is given to a bot (RU {seat, s_no, cflag 1, id, name, isBot} to the others) or, before the
//   game, left open (RU with cflag 0); ADDBOT fills the table with bots
//   and starts; RJT -> RJT (table info) and PC again; MTPUBLIC makes a private table public; SOR -> SOR {type, _isSolo,
//   trump, result} (the game's rounds so far, as the round's SOR carries them)
// Every answer carries "err": false. A game starts with CB {bv, tp (the seats that paid)}. A round: GS {round, time}, DLR {DLR, roundCounter}, PC
// {card:[...]} to each player, then bidding SBT {s_no, t (ms), data, _isSolo (1 at a solo table), min, max}; a bid
// comes back as TBID {t_id, bid ("pass" or a number)} and goes to all as TBID {s_no, bid}; the
// highest bid wins: BIDWIN {s_no, id, bid, kitty_card, time}. In bid whist the winner gets the
// kitty in BIDWIN and CKITTY {s_no, id, kitty_card:[6], time}, sends UK {card:[6 discards]} and
// gets UK {card: the hand kept, kitty_card: the discards}; then
// TRUMP {s_no} asks for CTRUMP {trump: S|F|K|L}, sent to all as CTRUMP {trump, s_no}; spades are
// always trump in spades. Then PT {seat, time, total_time, cs, sf} asks for TC {t_id, card}; TOC
// {seat, card, cs, hukam, time_out} to all; after four cards
// WOR {w (seat), hc (the team's tricks, the seat's at a solo table)}; after the last trick SOR {g1:{point, hc, bid},
// g2:{...}, point:{g1, g2}, _isSolo, type, trump, rp, total, result:[{round, g1, g2}], time (the pause before the next round)}; a team at the table's points ends the game: WIN {win: "g1"|"g2",
// point, game "over", result} (a solo Bid Whist table: see soloEndRound). Teams: g1 = seats 1 and 3, g2 = seats 2 and 4. Cards are "S-14" (suit S F K L, rank
// 2..14), jokers "J-15", "J-16" in bid whist; Spades cards add the deck's number ("S-14-0"), "K" is the Spades trump, a
// led trick asks for "N" (no trump lead before trumps are broken) and the seats carry a "lock".
// A player's turn (bid, kitty, trump, card) not answered in its time is taken for the seat as a bot's (botAct). After a
// WIN or SOLOWIN the next game is dealt at the same table once the WIN's time has passed (nextGame).
package com.welritia.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TableServer {
    static final String[] SUITS = {"S", "F", "K", "L"};
    /** Time for a bot to act, and for people to fill a table before bots do. */
    public static long botDelayMs = Long.getLong("tables.botDelayMs", 700);
    public static long fillWaitMs = Long.getLong("tables.fillWaitMs", 5000);
    /** The pause between rounds, while the score board counts down (SOR "time"). */
    public static long roundPauseMs = Long.getLong("tables.roundPauseMs", 10000);

    final SocketIOServer io;
    final ScheduledExecutorService loop = Executors.newSingleThreadScheduledExecutor();
    final List<Table> tables = new ArrayList<>();
    final Map<SocketIOClient, Player> players = new LinkedHashMap<>();

    static class Player {
        String id = UUID.randomUUID().toString().substring(0, 12);
        String name;
        String pp = "";
        long chips;
        SocketIOClient client;
        int seat;
        Table table;
        List<String> hand = new ArrayList<>();
        Integer bid;
        /** The image of the last gift this player was sent (the seat's sp_gift). */
        String gift = "";
    }

    /** The gifts on sale (GSPGD): is24 "0" may be sent to others, "1" only to oneself. */
    static final List<Map<String, Object>> GIFTS = List.of(
            GameServer.map("_id", "g1", "GiftPrice", "100", "CategoryName", "Drinks", "GiftImage", "images/coffee.png", "is24", "0", "enable", "1"),
            GameServer.map("_id", "g2", "GiftPrice", "500", "CategoryName", "Drinks", "GiftImage", "images/soda.png", "is24", "0", "enable", "1"),
            GameServer.map("_id", "g3", "GiftPrice", "1000", "CategoryName", "Flowers", "GiftImage", "images/rose.png", "is24", "1", "enable", "1"));

    static class Table {
        String id = UUID.randomUUID().toString().substring(0, 8);
        String mode;
        String type;
        long bv;
        Player[] seats = new Player[4];
        int dealer = 4;
        int round;
        int turn;
        /** The turns given so far: a turn's time-out passes once the seat has answered. */
        int turns;
        int bidWinner;
        int highBid;
        int passes;
        String trump;
        String leadSuit;
        List<String> kitty = new ArrayList<>();
        List<String> trick = new ArrayList<>();
        int[] trickSeats = new int[4];
        int[] tricks = new int[2];
        int[] points = new int[2];
        /** A Bid Whist game ends at these points (7 or 11); a solo table (Bid Whist with isSolo 1, Spades "solo") scores each seat for itself. */
        int target = 7;
        boolean solo;
        boolean playing;
        /** bid, kitty, trump or play: what the player to act is asked for. */
        String phase = "";
        List<Object> results = new ArrayList<>();
    }

    /** The socket.io tables on the port; other HTTP paths go to the server's endpoints. */
    public TableServer(int port, GameServer endpoints) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // a rerun within a minute finds the last run's closed connections still in TIME_WAIT on the port
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                // After the compressor, which must see each request before it can encode its reply.
                pipeline.addAfter(pipeline.get(HTTP_COMPRESSION) != null ? HTTP_COMPRESSION : HTTP_AGGREGATOR, "endpoints", new SimpleChannelInboundHandler<FullHttpRequest>(false) {
                    @Override
                    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) throws Exception {
                        if (request.uri().startsWith(config.getContext() + "/")) {
                            ctx.fireChannelRead(request);
                            return;
                        }
                        byte[] reply = endpoints.handle(request.uri(), request.headers().get(HttpHeaderNames.CONTENT_TYPE, ""),
                                ByteBufUtil.getBytes(request.content()));
                        request.release();
                        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                                reply == null ? HttpResponseStatus.NOT_FOUND : HttpResponseStatus.OK,
                                Unpooled.wrappedBuffer(reply == null ? new byte[0] : reply));
                        response.headers().set(HttpHeaderNames.CONTENT_TYPE, request.uri().startsWith("/vip/") ? "image/png" : "application/json");
                        response.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
                        // Through the whole pipeline, so that the HTTP encoder after this handler writes it.
                        ctx.channel().writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
                    }

                    @Override
                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                        cause.printStackTrace();
                        ctx.close();
                    }
                });
            }
        });
        io.addEventListener("req", String.class, (client, text, ack) -> loop.execute(() -> onRequest(client, text)));
        io.addDisconnectListener(client -> loop.execute(() -> leave(players.get(client))));
    }

    public void start() {
        io.start();
    }

    public void stop() {
        io.stop();
        loop.shutdownNow();
    }

    @SuppressWarnings("unchecked")
    void onRequest(SocketIOClient client, String text) {
        Map<String, Object> msg;
        try {
            msg = GameServer.JSON.readValue(text, Map.class);
        } catch (Exception e) {
            return;
        }
        String en = GameServer.str(msg.get("en"));
        Map<String, Object> data = msg.get("data") instanceof Map ? (Map<String, Object>) msg.get("data") : new LinkedHashMap<>();
        Player p = players.get(client);
        switch (en) {
            case "SP":
                if (p == null) {
                    p = new Player();
                    p.client = client;
                    players.put(client, p);
                }
                if (!GameServer.str(data.get("unique_id")).isEmpty()) {
                    p.id = GameServer.str(data.get("unique_id"));
                }
                p.name = GameServer.str(data.getOrDefault("un", "Guest"));
                p.pp = GameServer.str(data.get("pp"));
                p.chips = Long.parseLong(GameServer.str(data.getOrDefault("chips", "0")).replaceAll("\\D", "0"));
                send(p, "config", config());
                return;
            case "config":
                if (p == null) {
                    sendError(client, "SP", "sign up first");
                } else {
                    send(p, "SP", GameServer.map("_id", p.id, "reconnect", p.table != null && p.table.playing,
                            "t_id", p.table == null ? "" : p.table.id, "chips", p.chips));
                }
                return;
            case "HB":
                send(client, "HB", GameServer.map());
                return;
            case "getPublicTables": {
                List<Object> list = new ArrayList<>();
                for (Table t : tables) {
                    if ("public".equals(t.type) && !t.playing) {
                        list.add(GameServer.map("_id", t.id, "bv", t.bv, "mode", t.mode, "count", humans(t).size(), "category", "Table " + t.id,
                                "_isSolo", t.solo ? 1 : 0, "isBotTable", 0, "point", GameServer.map("min", "0", "max", String.valueOf(t.target))));
                    }
                }
                send(client, "getPublicTables", GameServer.map("list", list));
                return;
            }
            default:
                break;
        }
        if (p == null) {
            sendError(client, en, "sign in first");
            return;
        }
        Table t = p.table;
        switch (en) {
            case "JTB":
                join(p, data);
                return;
            case "LT":
                leave(p);
                return;
            case "ADDBOT":
                if (t != null) {
                    fillAndStart(t);
                }
                return;
            case "RJT":
                if (t != null) {
                    send(p, "RJT", tableInfo(t));
                    if (t.playing) {
                        send(p, "PC", GameServer.map("card", p.hand, "seat", p.seat));
                    }
                } else {
                    sendError(client, "RJT", "no table");
                }
                return;
            case "UPIT":
                send(p, "UPIT", GameServer.map("_id", p.id, "un", p.name, "pp", p.pp, "chips", p.chips));
                return;
            case "SOR":
                if (t != null) {
                    send(p, "SOR", GameServer.map("type", t.mode, "_isSolo", t.solo ? 1 : 0, "trump", t.trump, "result", t.results));
                }
                return;
            case "MTPUBLIC":
                if (t != null) {
                    t.type = "public";
                    toAll(t, "MTPUBLIC", GameServer.map("t_id", t.id));
                }
                return;
            case "GSPGD":
                sendEvent(client, GameServer.map("en", "GSPGD", "err", false, "data", GIFTS));
                return;
            case "BGFS": {
                // A gift for a player at the sender's table: stored on the receiver and told to everyone
                // there (with no "err" key, which the app reads as a refusal).
                Map<String, Object> gift = GIFTS.stream().filter(g -> g.get("_id").equals(GameServer.str(data.get("gid")))).findFirst().orElse(null);
                Player to = null;
                for (Player o : t == null ? new Player[0] : t.seats) {
                    if (o != null && o.id.equals(GameServer.str(data.get("uid")))) {
                        to = o;
                    }
                }
                if (gift == null || to == null) {
                    sendError(client, "BGFS", "Gift not sent", "This player can't be sent a gift.");
                    return;
                }
                long price = Long.parseLong((String) gift.get("GiftPrice"));
                if (p.chips < price) {
                    sendError(client, "BGFS", "Out of Chips", "You don't have enough chips to send this gift.");
                    return;
                }
                to.gift = (String) gift.get("GiftImage");
                // The sender pays the gift's price and is told its chips (UC).
                p.chips -= price;
                send(p, "UC", GameServer.map("chips", p.chips));
                for (Player o : humans(t)) {
                    sendEvent(o.client, GameServer.map("en", "BGFS", "data", GameServer.map("uid", to.id, "sender", p.id, "gid", gift.get("_id"), "giftImage", to.gift)));
                }
                return;
            }
            case "CM":
                if (t != null) {
                    toAll(t, "CM", GameServer.map("s_no", p.seat, "msg", data.get("msg"), "s_id", p.id, "s_name", p.name));
                }
                return;
            case "TBID":
                if (t != null && t.turn == p.seat && t.phase.equals("bid")) {
                    bid(t, GameServer.str(data.get("bid")));
                }
                return;
            case "UK":
                if (t != null && t.turn == p.seat && t.phase.equals("kitty")) {
                    discard(t, (List<Object>) data.get("card"));
                }
                return;
            case "CTRUMP":
                if (t != null && t.turn == p.seat && t.phase.equals("trump")) {
                    chooseTrump(t, GameServer.str(data.get("trump")));
                }
                return;
            case "TC":
                if (t != null && t.turn == p.seat && t.phase.equals("play")) {
                    play(t, GameServer.str(data.get("card")));
                }
                return;
            default:
                sendError(client, en, "unknown event");
        }
    }

    Map<String, Object> config() {
        return GameServer.map("CHAT_MESSAGE", List.of("Hello!", "Good game", "Nice play", "Hurry up"),
                "BV", List.of(100, 500, 1000, 5000), "TABLE_POINT", List.of("7", "11", "11", "11"), "IMAGE_BASE_URL", "");
    }

    void join(Player p, Map<String, Object> data) {
        if (p.table != null) {
            leave(p);
        }
        String mode = GameServer.str(data.getOrDefault("mode", "spades"));
        String type = GameServer.str(data.getOrDefault("type", "public"));
        long bv = Long.parseLong(GameServer.str(data.getOrDefault("bv", "100")).replaceAll("\\D", "0"));
        String wanted = GameServer.str(data.get("t_id")).isEmpty() ? GameServer.str(data.get("code")) : GameServer.str(data.get("t_id"));
        Table t = null;
        for (Table c : tables) {
            boolean fits = wanted.isEmpty() ? type.equals("public") && c.mode.equals(mode) && c.type.equals(type) && c.bv == bv : c.id.equals(wanted);
            if (fits && !c.playing && emptySeat(c) > 0) {
                t = c;
                break;
            }
        }
        if (t == null) {
            if (!wanted.isEmpty()) {
                sendError(p.client, "JTB", "Table not found", "No table has the code " + wanted + ".");
                return;
            }
            t = new Table();
            t.mode = mode;
            t.type = type;
            t.bv = bv;
            spadesPoints(t, data);
            String points = GameServer.str(data.get("points")).replaceAll(".*/", "");
            t.target = whist(t) && points.matches("\\d+") ? Integer.parseInt(points) : 7;
            t.solo = "solo".equals(mode) || whist(t) && "1".equals(GameServer.str(data.get("isSolo")));
            tables.add(t);
        }
        p.seat = emptySeat(t);
        p.table = t;
        t.seats[p.seat - 1] = p;
        send(p, "GTI", tableInfo(t));
        for (Player o : humans(t)) {
            if (o != p) {
                send(o, "NU", seatInfo(p));
            }
        }
        final Table table = t;
        long wait = "1".equals(GameServer.str(data.get("isBot"))) ? 0 : fillWaitMs;
        loop.schedule(() -> fillAndStart(table), wait, TimeUnit.MILLISECONDS);
    }

    void fillAndStart(Table t) {
        if (t.playing || humans(t).isEmpty()) {
            return;
        }
        int seat;
        while ((seat = emptySeat(t)) > 0) {
            Player bot = new Player();
            bot.name = "Bot " + seat;
            bot.chips = t.bv * 20;
            bot.seat = seat;
            bot.table = t;
            t.seats[seat - 1] = bot;
            toAll(t, "NU", seatInfo(bot));
        }
        t.playing = true;
        // CB: the boot value is collected from every seat (tp) at the game's start; the game's end settles it (UC).
        toAll(t, "CB", GameServer.map("bv", t.bv, "tp", List.of(1, 2, 3, 4)));
        startRound(t);
    }

    /**
     * After a WIN: the game's points, rounds and results cleared, and once the WIN's time (15 s) has passed the next
     * game dealt at the same table, its seats as they are (open ones filled with bots); a table with no player left goes.
     */
    void nextGame(Table t) {
        t.round = 0;
        t.points = new int[2];
        t.results.clear();
        SpadesScore score = spadesScores.get(t);
        if (score != null) {
            score.round = 0;
            score.total = new int[4];
            score.bags = new int[4];
        }
        loop.schedule(() -> {
            if (humans(t).isEmpty()) {
                tables.remove(t);
                spadesScores.remove(t);
            } else {
                fillAndStart(t);
            }
        }, 15000, TimeUnit.MILLISECONDS);
    }

    void leave(Player p) {
        if (p == null || p.table == null) {
            return;
        }
        Table t = p.table;
        p.table = null;
        Player bot = null;
        if (t.playing) {
            bot = new Player();
            bot.name = "Bot " + p.seat;
            bot.seat = p.seat;
            bot.table = t;
            bot.hand = p.hand;
            t.seats[p.seat - 1] = bot;
        } else {
            t.seats[p.seat - 1] = null;
        }
        // RU: the seat's new holder, a bot (cflag 1, its id and name), or an open seat (cflag 0).
        toAll(t, "RU", GameServer.map("t_id", t.id, "seat", p.seat, "s_no", p.seat, "cflag", bot == null ? 0 : 1, "lcflag", 0,
                "id", bot == null ? "" : bot.id, "name", bot == null ? "" : bot.name, "isBot", bot != null));
        if (humans(t).isEmpty()) {
            tables.remove(t);
            t.playing = false;
        } else if (t.turn == p.seat) {
            botAct(t);
        }
    }

    void startRound(Table t) {
        t.round++;
        t.dealer = t.dealer % 4 + 1;
        t.trump = null;
        t.highBid = 0;
        t.passes = 0;
        t.bidWinner = 0;
        t.tricks = new int[2];
        t.trick.clear();
        t.kitty.clear();
        List<String> deck = new ArrayList<>();
        for (String s : SUITS) {
            for (int r = 2; r <= 14; r++) {
                deck.add(s + "-" + r + spadesCardSuffix(t));
            }
        }
        boolean whist = whist(t);
        if (whist) {
            deck.add("J-15");
            deck.add("J-16");
        }
        Collections.shuffle(deck);
        int each = whist ? 12 : 13;
        for (int i = 0; i < 4; i++) {
            Player p = t.seats[i];
            p.hand = new ArrayList<>(deck.subList(i * each, (i + 1) * each));
            p.bid = null;
        }
        t.kitty.addAll(deck.subList(4 * each, deck.size()));
        toAll(t, "GS", GameServer.map("round", t.round, "t_id", t.id, "time", 3000, "playing", true));
        toAll(t, "DLR", GameServer.map("DLR", t.dealer, "roundCounter", String.valueOf(t.round)));
        for (Player p : humans(t)) {
            send(p, "PC", GameServer.map("card", p.hand, "seat", p.seat, "hukam", ""));
        }
        t.turn = t.dealer % 4 + 1;
        askBid(t);
    }

    void askBid(Table t) {
        boolean whist = whist(t);
        t.phase = "bid";
        toAll(t, "SBT", GameServer.map("s_no", t.turn, "t", 15000, "data", t.id, "_isSolo", t.solo ? 1 : 0,
                "min", whist ? lowestBid(t) : 0, "max", whist ? 7 : 13));
        botAct(t);
    }

    void bid(Table t, String value) {
        Player p = t.seats[t.turn - 1];
        boolean whist = whist(t);
        int amount = value.matches("\\d+") ? Integer.parseInt(value) : -1;
        if (whist && (amount < lowestBid(t) || amount > 7)) {
            amount = -1;
        }
        if (!whist && amount < 0) {
            amount = 0;
        }
        p.bid = amount;
        toAll(t, "TBID", GameServer.map("s_no", p.seat, "bid", amount < 0 ? "pass" : String.valueOf(amount)));
        if (whist && amount > t.highBid) {
            t.highBid = amount;
            t.bidWinner = p.seat;
        }
        boolean done = t.turn == t.dealer;
        if (done && whist && t.bidWinner == 0) {
            // All passed: the dealer must take it at the lowest bid.
            t.highBid = lowestBid(t);
            t.bidWinner = t.dealer;
            t.seats[t.dealer - 1].bid = t.highBid;
        }
        t.turn = t.turn % 4 + 1;
        if (!done) {
            askBid(t);
            return;
        }
        if (!whist) {
            t.trump = SPADES_TRUMP;
            t.turn = t.dealer % 4 + 1;
            toAll(t, "BIDWIN", GameServer.map("s_no", 0, "id", "", "kitty_card", List.of(), "time", 0,
                    "bid", t.seats[0].bid + t.seats[2].bid, "bid2", t.seats[1].bid + t.seats[3].bid));
            askPlay(t);
            return;
        }
        t.phase = "kitty";
        t.turn = t.bidWinner;
        Player winner = t.seats[t.bidWinner - 1];
        for (Player o : humans(t)) {
            send(o, "BIDWIN", GameServer.map("s_no", t.bidWinner, "id", winner.id, "kitty_card", o == winner ? t.kitty : List.of(),
                    "time", 15000, "bid", winner.bid));
        }
        winner.hand.addAll(t.kitty);
        send(winner, "CKITTY", GameServer.map("s_no", winner.seat, "id", winner.id, "kitty_card", t.kitty, "time", 15000));
        botAct(t);
    }

    void discard(Table t, List<Object> cards) {
        Player p = t.seats[t.turn - 1];
        List<String> out = new ArrayList<>();
        for (Object c : cards == null ? List.of() : cards) {
            if (p.hand.remove(c.toString())) {
                out.add(c.toString());
            }
        }
        while (p.hand.size() > 12) {
            out.add(p.hand.remove(0));
        }
        t.kitty.clear();
        send(p, "UK", GameServer.map("card", p.hand, "kitty_card", out));
        t.phase = "trump";
        toAll(t, "TRUMP", GameServer.map("s_no", p.seat));
        botAct(t);
    }

    void chooseTrump(Table t, String suit) {
        t.trump = List.of(SUITS).contains(suit) ? suit : "S";
        toAll(t, "CTRUMP", GameServer.map("trump", t.trump, "s_no", t.turn));
        askPlay(t);
    }

    void askPlay(Table t) {
        t.phase = "play";
        toAll(t, "PT", GameServer.map("seat", t.turn, "time", 15000, "total_time", 15000, "cs",
                t.trick.isEmpty() ? spadesLead(t) : t.leadSuit, "sf", 0));
        botAct(t);
    }

    void play(Table t, String card) {
        Player p = t.seats[t.turn - 1];
        if (!legal(t, p).contains(card)) {
            sendError(p.client, "TC", "card not allowed");
            return;
        }
        p.hand.remove(card);
        if (t.trick.isEmpty()) {
            t.leadSuit = suit(t, card);
        }
        t.trickSeats[t.trick.size()] = p.seat;
        t.trick.add(card);
        toAll(t, "TOC", GameServer.map("seat", p.seat, "card", card, "cs", t.leadSuit, "hukam", t.trump, "time_out", 0));
        if (t.trick.size() < 4) {
            t.turn = t.turn % 4 + 1;
            askPlay(t);
            return;
        }
        int best = 0;
        for (int i = 1; i < 4; i++) {
            if (beats(t, t.trick.get(i), t.trick.get(best))) {
                best = i;
            }
        }
        int winner = t.trickSeats[best];
        int team = (winner - 1) % 2;
        t.tricks[team]++;
        t.trick.clear();
        toAll(t, "WOR", GameServer.map("w", winner, "hc", whist(t) && !t.solo ? t.tricks[team] : spadesTrickWon(t, winner)));
        t.turn = winner;
        if (!t.seats[0].hand.isEmpty()) {
            askPlay(t);
        } else {
            endRound(t);
        }
    }

    void endRound(Table t) {
        if (!whist(t)) {
            spadesEndRound(t);
            return;
        }
        if (t.solo) {
            soloEndRound(t);
            return;
        }
        int[] gained = new int[2];
        for (int team = 0; team < 2; team++) {
            // The bidders score the books over six they take (the kitty is their first book), if they make
            // their bid; otherwise the other team scores the bid.
            int bidTeam = (t.bidWinner - 1) % 2;
            int books = t.tricks[bidTeam] + 1 - 6;
            int bid = t.seats[t.bidWinner - 1].bid;
            if (team == bidTeam && books >= bid) {
                gained[team] = books;
            } else if (team != bidTeam && books < bid) {
                gained[team] = bid;
            }
            t.points[team] += gained[team];
        }
        Map<String, Object> g1 = GameServer.map("point", gained[0], "hc", t.tricks[0], "bid", null);
        Map<String, Object> g2 = GameServer.map("point", gained[1], "hc", t.tricks[1], "bid", null);
        // Each round of the score board: per team its players (with their bids), round points and total.
        List<Object> teams = new ArrayList<>();
        for (int team = 0; team < 2; team++) {
            List<Object> users = new ArrayList<>();
            for (int s = team; s < 4; s += 2) {
                Player u = t.seats[s];
                users.add(GameServer.map("id", u.id, "name", u.name, "un", u.name, "pp", u.pp, "cbid", u.bid == null ? 0 : u.bid));
            }
            teams.add(GameServer.map("s_no", team + 1, "rp", gained[team], "total", t.points[team], "hc", t.tricks[team], "user", users));
        }
        t.results.add(GameServer.map("round", t.round, "g1", teams.get(0), "g2", teams.get(1), "trump", t.trump, "bidwin", t.bidWinner, "htbid", String.valueOf(t.highBid)));
        toAll(t, "SOR", GameServer.map("g1", g1, "g2", g2, "point", GameServer.map("g1", t.points[0], "g2", t.points[1]),
                "_isSolo", 0, "type", t.mode, "trump", t.trump, "rp", gained[0] + gained[1], "total", t.target, "result", t.results, "time", roundPauseMs));
        if (t.points[0] >= t.target || t.points[1] >= t.target) {
            t.phase = "";
            settleChips(t, t.points[0] >= t.points[1] ? 0 : 1);
            toAll(t, "WIN", GameServer.map("game", "over", "time", 15000, "win", t.points[0] >= t.points[1] ? "g1" : "g2",
                    "point", GameServer.map("g1", t.points[0], "g2", t.points[1]), "bv", t.bv, "result", t.results));
            t.playing = false;
            nextGame(t);
            return;
        }
        loop.schedule(() -> startRound(t), roundPauseMs, TimeUnit.MILLISECONDS);
    }

    /** The chips the app saved (updateData) become the player's at the tables; a game's stake is settled on the figure last saved or settled. */
    void saveChips(String id, long chips) {
        loop.execute(() -> players.values().stream().filter(p -> id.equals(p.id)).forEach(p -> p.chips = chips));
    }

    /** The game's stake: each player of the winning team gains the boot value, each of the other loses it; UC {chips}. */
    void settleChips(Table t, int winningTeam) {
        for (Player p : humans(t)) {
            p.chips += (p.seat - 1) % 2 == winningTeam ? t.bv : -t.bv;
            send(p, "UC", GameServer.map("chips", p.chips));
        }
    }

    /** The lowest Bid Whist bid: one over the highest so far, at least 4 (3 at a solo table). */
    static int lowestBid(Table t) {
        return Math.max(t.solo ? 3 : 4, t.highBid + 1);
    }

    /**
     * A solo Bid Whist round, as NewPlaying's solo table scores it: each seat scores the books it took, the bid winner
     * minus its bid if it took fewer. SOR carries every round per seat (g1..g4). A total at the table's points, or at
     * minus them, ends the game: each seat's place (tied totals share one), the first places gain the boot value and
     * the others lose it (UC), and SOLOWIN {win, winner: [{index (the seat), id, name, pp, point, rank, chips}] by place}.
     */
    void soloEndRound(Table t) {
        SpadesScore score = spadesScore(t);
        if (score.round != t.round) {
            score.tricks = new int[4];
        }
        Map<String, Object> round = GameServer.map("round", t.round, "trump", t.trump);
        List<Integer> places = new ArrayList<>();
        for (int s = 0; s < 4; s++) {
            Player u = t.seats[s];
            int gained = s + 1 == t.bidWinner && score.tricks[s] < t.highBid ? -t.highBid : score.tricks[s];
            score.total[s] += gained;
            round.put("g" + (s + 1), GameServer.map("s_no", s + 1, "id", u.id, "rp", gained, "total", score.total[s], "hc", score.tricks[s],
                    "user", List.of(GameServer.map("id", u.id, "name", u.name, "un", u.name, "pp", u.pp, "cbid", u.bid == null ? 0 : u.bid))));
            places.add(s);
        }
        t.results.add(round);
        toAll(t, "SOR", GameServer.map("type", t.mode, "_isSolo", 1, "trump", t.trump, "result", t.results, "time", roundPauseMs));
        places.sort((a, b) -> score.total[b] - score.total[a]);
        if (score.total[places.get(0)] < t.target && score.total[places.get(3)] > -t.target) {
            loop.schedule(() -> startRound(t), roundPauseMs, TimeUnit.MILLISECONDS);
            return;
        }
        t.phase = "";
        List<Object> winner = new ArrayList<>();
        int rank = 0;
        for (int i = 0; i < 4; i++) {
            int s = places.get(i);
            rank += i > 0 && score.total[s] == score.total[places.get(i - 1)] ? 0 : 1;
            Player u = t.seats[s];
            long chips = rank == 1 ? t.bv : -t.bv;
            if (u.client != null) {
                u.chips += chips;
                send(u, "UC", GameServer.map("chips", u.chips));
            }
            winner.add(GameServer.map("index", s + 1, "id", u.id, "name", u.name, "pp", u.pp, "point", score.total[s], "rank", rank, "chips", chips));
        }
        toAll(t, "SOLOWIN", GameServer.map("game", "over", "time", 15000, "win", "g" + (places.get(0) + 1), "bv", t.bv, "result", t.results, "winner", winner));
        t.playing = false;
        nextGame(t);
    }

    /** A player's time for a turn (SBT t, PT time, the kitty's time: 15 s), and a second for the answer to arrive. */
    static final long TURN_TIME_MS = 16000;

    /**
     * A bot at the seat to act takes its turn after a short wait; a player who hasn't answered when the turn's time
     * has passed has it taken the same way, told to all as any move.
     */
    void botAct(Table t) {
        Player p = t.seats[t.turn - 1];
        final int turn = t.turn;
        final int round = t.round;
        final int given = ++t.turns;
        loop.schedule(() -> {
            if (!t.playing || t.turn != turn || t.round != round || t.turns != given) {
                return;
            }
            if (t.phase.equals("bid")) {
                int strong = 0;
                for (String c : p.hand) {
                    strong += rank(c) >= 12 ? 1 : 0;
                }
                boolean whist = whist(t);
                bid(t, whist ? (strong + 2 >= lowestBid(t) && t.highBid < 7 ? String.valueOf(lowestBid(t)) : "pass")
                        : String.valueOf(Math.max(1, strong)));
            } else if (t.phase.equals("kitty")) {
                List<Object> low = new ArrayList<>(p.hand);
                low.sort((a, b) -> rank(a.toString()) - rank(b.toString()));
                discard(t, low.subList(0, 6));
            } else if (t.phase.equals("trump")) {
                int[] count = new int[4];
                for (String c : p.hand) {
                    int s = List.of(SUITS).indexOf(c.substring(0, 1));
                    if (s >= 0) {
                        count[s]++;
                    }
                }
                int most = 0;
                for (int s = 1; s < 4; s++) {
                    most = count[s] > count[most] ? s : most;
                }
                chooseTrump(t, SUITS[most]);
            } else {
                List<String> cards = legal(t, p);
                cards.sort((a, b) -> rank(a) - rank(b));
                play(t, cards.get(0));
            }
        }, p.client == null ? botDelayMs : TURN_TIME_MS, TimeUnit.MILLISECONDS);
    }

    List<String> legal(Table t, Player p) {
        if (!whist(t) && t.trick.isEmpty()) {
            return spadesLeads(t, p);
        }
        List<String> follow = new ArrayList<>();
        if (!t.trick.isEmpty()) {
            for (String c : p.hand) {
                if (suit(t, c).equals(t.leadSuit)) {
                    follow.add(c);
                }
            }
        }
        return follow.isEmpty() ? new ArrayList<>(p.hand) : follow;
    }

    /** Bid Whist modes (BW, W) play with jokers and a kitty; the Spades modes (solo, partner, ...) don't. */
    static boolean whist(Table t) {
        return t.mode.equals("BW") || t.mode.equals("W") || t.mode.equals("bidwhist");
    }

    /** Jokers count as trumps. */
    String suit(Table t, String card) {
        return card.startsWith("J-") ? t.trump : card.substring(0, card.indexOf('-'));
    }

    static int rank(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }

    boolean beats(Table t, String card, String best) {
        String s = suit(t, card);
        String b = suit(t, best);
        if (s.equals(b)) {
            return rank(card) > rank(best);
        }
        return s.equals(t.trump);
    }

    Map<String, Object> tableInfo(Table t) {
        Map<String, Object> info = GameServer.map("t_id", t.id, "mode", t.mode, "type", "private".equals(t.type) ? "PR" : "PU",
                "bv", t.bv, "status", t.playing ? "P" : "I", "point", GameServer.map("min", "0", "max", "7"));
        for (int i = 0; i < 4; i++) {
            info.put("s" + (i + 1), t.seats[i] == null ? GameServer.map() : seatInfo(t.seats[i]));
        }
        spadesSeats(t, info);
        return info;
    }

    static Map<String, Object> seatInfo(Player p) {
        return GameServer.map("id", p.id, "name", p.name, "pp", p.pp, "s_no", p.seat, "chips", p.chips, "isBot", p.client == null,
                "badge", "", "sp_gift", p.gift, "cbid", 0);
    }

    static int emptySeat(Table t) {
        for (int i = 0; i < 4; i++) {
            if (t.seats[i] == null) {
                return i + 1;
            }
        }
        return 0;
    }

    static List<Player> humans(Table t) {
        List<Player> list = new ArrayList<>();
        for (Player p : t.seats) {
            if (p != null && p.client != null) {
                list.add(p);
            }
        }
        return list;
    }

    void toAll(Table t, String en, Map<String, Object> data) {
        for (Player p : humans(t)) {
            send(p, en, data);
        }
    }

    void send(Player p, String en, Map<String, Object> data) {
        if (p.client != null) {
            send(p.client, en, data);
        }
    }

    void send(SocketIOClient client, String en, Map<String, Object> data) {
        try {
            client.sendEvent("res", GameServer.JSON.writeValueAsString(GameServer.map("en", en, "err", false, "data", data)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void sendEvent(SocketIOClient client, Map<String, Object> event) {
        try {
            client.sendEvent("res", GameServer.JSON.writeValueAsString(event));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void sendError(SocketIOClient client, String en, String msg) {
        sendError(client, en, "Error", msg);
    }

    /** An error reply: the app's error handlers show its title and message. */
    void sendError(SocketIOClient client, String en, String title, String msg) {
        try {
            client.sendEvent("res", GameServer.JSON.writeValueAsString(GameServer.map("en", en, "err", true, "title", title, "msg", msg, "data", GameServer.map())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- Spades tables (OnlinePlayingSpades): what the Spades table reads besides the shared events ----

    /** The Spades table's trump suit: "K" (its card images draw K as the trump, "hukum", suit). */
    static final String SPADES_TRUMP = "K";

    /** The suit a Spades player must follow: "N" while a trick is led (the table then bars leading trumps). */
    static String spadesLead(Table t) {
        return whist(t) ? "" : "N";
    }

    /** A Spades trick may be led with a trump only once trumps are broken (one was played this round) or the hand holds nothing else. */
    static List<String> spadesLeads(Table t, Player p) {
        int trumpsLeft = 0;
        for (Player o : t.seats) {
            for (String c : o.hand) {
                trumpsLeft += c.startsWith(SPADES_TRUMP) ? 1 : 0;
            }
        }
        List<String> leads = new ArrayList<>();
        for (String c : p.hand) {
            if (trumpsLeft < 13 || !c.startsWith(SPADES_TRUMP)) {
                leads.add(c);
            }
        }
        return leads.isEmpty() ? new ArrayList<>(p.hand) : leads;
    }

    /** Spades cards carry their deck's number after the rank ("S-14-0"), as the Spades table sorts and draws them. */
    static String spadesCardSuffix(Table t) {
        return whist(t) ? "" : "-0";
    }

    /** On a Spades table each seat says whether it is taken ("lock" 1) or open (0); a private one gives its join code ("randomNo": the table's id). */
    @SuppressWarnings("unchecked")
    static void spadesSeats(Table t, Map<String, Object> info) {
        if (whist(t)) {
            return;
        }
        if ("private".equals(t.type)) {
            info.put("randomNo", t.id);
        }
        for (int i = 0; i < 4; i++) {
            ((Map<String, Object>) info.get("s" + (i + 1))).put("lock", t.seats[i] == null ? 0 : 1);
        }
    }

    /** A Spades (or solo Bid Whist) table's score: per group (a seat in solo, else the teams of seats 1+3 and 2+4) its total and bags, per seat the tricks of the round. */
    static class SpadesScore {
        int min = -200;
        int max = 200;
        int[] total = new int[4];
        int[] bags = new int[4];
        int[] tricks = new int[4];
        int round;
    }

    final Map<Table, SpadesScore> spadesScores = new LinkedHashMap<>();

    SpadesScore spadesScore(Table t) {
        return spadesScores.computeIfAbsent(t, k -> new SpadesScore());
    }

    /** The game ends when a total reaches the table's points ("min/max", e.g. "-100/100"). */
    void spadesPoints(Table t, Map<String, Object> data) {
        if (whist(t)) {
            return;
        }
        SpadesScore score = spadesScore(t);
        String[] points = GameServer.str(data.get("points")).split("/");
        if (points.length == 2 && points[0].matches("-?\\d+") && points[1].matches("-?\\d+")) {
            score.min = Integer.parseInt(points[0]);
            score.max = Integer.parseInt(points[1]);
        } else if ("solo".equals(t.mode)) {
            score.min = -100;
            score.max = 100;
        }
    }

    /** Counts a won trick for the seat; WOR tells the winner's own count. */
    int spadesTrickWon(Table t, int seat) {
        SpadesScore score = spadesScore(t);
        if (score.round != t.round) {
            score.round = t.round;
            score.tricks = new int[4];
        }
        return ++score.tricks[seat - 1];
    }

    /**
     * A group that takes at least its bid scores 10 a bid trick and a bag for each trick over;
     * otherwise it loses 10 a bid trick. A nil bid (0) gains 100 with no trick taken, else loses
     * 100. Each 10 bags cost 100. SOR carries every round so far; at the table's points WIN ends the game.
     */
    void spadesEndRound(Table t) {
        SpadesScore score = spadesScore(t);
        if (score.round != t.round) {
            score.tricks = new int[4];
        }
        boolean solo = "solo".equals(t.mode);
        int groups = solo ? 4 : 2;
        Map<String, Object> round = GameServer.map("round", t.round, "trump", t.trump);
        for (int g = 0; g < groups; g++) {
            int bid = 0;
            int taken = 0;
            int nil = 0;
            List<Integer> seats = solo ? List.of(g) : List.of(g, g + 2);
            for (int s : seats) {
                int b = t.seats[s].bid == null ? 0 : t.seats[s].bid;
                bid += b;
                taken += score.tricks[s];
                if (b == 0) {
                    nil += score.tricks[s] == 0 ? 100 : -100;
                }
            }
            int points = bid == 0 ? 0 : taken >= bid ? 10 * bid : -10 * bid;
            int bags = bid > 0 && taken >= bid ? taken - bid : 0;
            score.bags[g] += bags;
            int penalty = 0;
            if (score.bags[g] >= 10) {
                score.bags[g] -= 10;
                penalty = -100;
            }
            int roundTotal = points + nil + penalty;
            score.total[g] += roundTotal;
            List<Object> users = new ArrayList<>();
            int bagsLeft = bags;
            for (int s : seats) {
                Player u = t.seats[s];
                int own = Math.min(bagsLeft, Math.max(0, score.tricks[s] - (u.bid == null ? 0 : u.bid)));
                bagsLeft -= own;
                users.add(GameServer.map("id", u.id, "name", u.name, "un", u.name, "pp", u.pp, "cbid", score.tricks[s],
                        "bid", u.bid != null && u.bid == 0 ? "nil" : String.valueOf(u.bid), "b", own + (s == seats.get(seats.size() - 1) ? bagsLeft : 0)));
            }
            round.put("g" + (g + 1), GameServer.map("s_no", g + 1, "id", t.seats[g].id, "user", users, "rp", points, "rb", nil,
                    "rbp", penalty, "rtotal", roundTotal, "trb", score.bags[g], "total", score.total[g]));
        }
        t.results.add(round);
        toAll(t, "SOR", GameServer.map("type", t.mode, "_isSolo", solo ? 1 : 0, "trump", t.trump, "result", t.results, "time", roundPauseMs));
        int best = 0;
        boolean over = false;
        for (int g = 0; g < groups; g++) {
            over |= score.total[g] >= score.max || score.total[g] <= score.min;
            best = score.total[g] > score.total[best] ? g : best;
        }
        if (over) {
            t.phase = "";
            spadesSettleChips(t, solo, best);
            toAll(t, "WIN", GameServer.map("game", "over", "time", 15000, "win", "g" + (best + 1), "bv", t.bv, "result", t.results));
            t.playing = false;
            nextGame(t);
            return;
        }
        loop.schedule(() -> startRound(t), roundPauseMs, TimeUnit.MILLISECONDS);
    }

    /** The stake: in solo the winner takes the three others' boot values, else as settleChips for the teams. */
    void spadesSettleChips(Table t, boolean solo, int best) {
        if (!solo) {
            settleChips(t, best);
            return;
        }
        for (Player p : humans(t)) {
            p.chips += p.seat == best + 1 ? 3 * t.bv : -t.bv;
            send(p, "UC", GameServer.map("chips", p.chips));
        }
    }
}
