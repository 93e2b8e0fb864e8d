// Stand-in for the AppLovin SDK's internal mediation signal generator (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, first-commit outlined calls) call these members.
package com.applovin.impl.mediation;

public class g {
    public final String name;

    public g(String name) {
        this.name = name;
    }

    /** The generator's name, for logs. */
    public static String c(g generator) {
        return generator.name;
    }
}
