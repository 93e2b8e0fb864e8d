/*
 * Holds a name, a path and a handler, and rejects paths that do not start and end with '/'.
 */
package com.welritia.bidwhistoffline;

import androidx.annotation.NonNull;

public final class RoutePath {
    @NonNull
    public final ContextHolder handler;
    @NonNull
    public final String name;
    @NonNull
    public final String path;

    public RoutePath(@NonNull String name, @NonNull String path, @NonNull ContextHolder handle) {
        super();
        // isEmpty is checked first, so "" throws without reaching charAt. The single "/" passes,
        // since it is both the first and last character, while "/games" fails the second check.
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        } else if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.name = name;
        this.path = path;
        this.handler = handle;
    }
}
