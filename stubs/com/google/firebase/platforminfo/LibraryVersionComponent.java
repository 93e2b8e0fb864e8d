// Stand-in for Firebase's library-version component (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
