package com.welritia.bidwhistoffline;

/**
 * The one builder image requests compose their cache keys in; used on the main thread only and
 * emptied after each key (RequestBuilder.into).
 */
public final class StringBuilderCache {
    public static final StringBuilder builder = new StringBuilder();
}
