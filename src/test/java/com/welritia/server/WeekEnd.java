package com.welritia.server;

/** For tests: the week's end on the stand-in, a prize for a player's place. */
public final class WeekEnd {
    public static void award(GameServer server, String uniqueId, int reward, int rank) {
        synchronized (server) {
            server.byUniqueId(uniqueId).put("lbReward", reward);
            server.byUniqueId(uniqueId).put("lbRank", rank);
        }
    }
}
