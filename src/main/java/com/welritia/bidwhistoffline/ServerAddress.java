package com.welritia.bidwhistoffline;

/**
 * The one setting for the game server's address (its HTTP endpoints and its game socket). The
 * code names its servers by literal URLs (https://main.cardserver.example:3000/...,
 * https://api.example:3000/..., ...); when the system property "cardserver.url" is set (for
 * example http://127.0.0.1:3000), every such URL is sent there instead, keeping its path. Unset,
 * the given hosts stay.
 */
public final class ServerAddress {

    public static String resolve(String url) {
        String base = System.getProperty("cardserver.url");
        if (base == null || base.isEmpty() || url == null || !url.matches("(?i)https?://[^/]*\\.example(:\\d+)?(/.*)?")) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
