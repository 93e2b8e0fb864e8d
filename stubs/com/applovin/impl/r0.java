// Stand-in for the AppLovin SDK's internal mediation adapter (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class r0 {
    /** Ad loaded through the adapter (ActionCallback kind 27): nothing to report without the network. */
    public static void Oooo00O(s0.a listener, qh.b request, s0 ad) {
    }

    /** Ad spec resolved (ActionCallback gc.a default kind). */
    public static void OooOo0o(s0.a listener, td spec, s0 ad) {
    }

    /** Mediation finished with an error. */
    public static void OoooOoo(r0 adapter, qh request, s0 ad, a9 error) {
    }

    /** Ad data handed on with its timestamp (DeferredAction, gc.a). */
    public static void OoooOoO(s0.a listener, Object data, long timestamp, s0 ad) {
    }

    /** A mediated ad answered (CallbackRouter's default kind): nothing to report without the network. */
    public static void Oooo000(s0.a listener, po spec, to request, s0 ad) {
    }

    /** Ad response for a media request (CallbackDispatcher mode 0): nothing to report without the network. */
    public static void OooOoO0(s0.a listener, e9 media, p5 request, s0 ad) {
    }

    /** Ad response for a media request (CallbackDispatcher other modes): nothing to report without the network. */
    public static void OooO(s0.a listener, e9 media, p5 request, s0 ad) {
    }

    /** A mediated ad's placement answered with its index (PlayerMatchTask's gc.a): nothing to report without the network. */
    public static void Ooooo0o(s0.a listener, sd placement, int index, s0 ad) {
    }

    /** Ad data handed on with its end time (CountdownConsumer, gc.a): nothing to report without the network. */
    public static void OooOOO0(s0.a listener, long endTime, s0 ad) {
    }

    /** Ad event with its key and two times (ResultCallback4 kind 0): nothing to report without the network. */
    public static void Oooo0OO(s0.a listener, String key, long first, long second, s0 ad) {
    }

    /** Ad event with its key and two times (ResultCallback4 other kinds): nothing to report without the network. */
    public static void OooO0O0(s0.a listener, String key, long first, long second, s0 ad) {
    }

    /** Ad results handed to a sink (ResultCallbackAdapter's kinds): nothing to report without the network. */
    public static void OooOOOO(s0.a listener, m5 sink, s0 ad) {
    }

    public static void OoooO00(s0.a listener, m5 sink, s0 ad) {
    }

    public static void OooOoOO(s0.a listener, m5 sink, s0 ad) {
    }

    public static void OooOooo(s0.a listener, m5 sink, s0 ad) {
    }

    /** Ad event with its index and times (AdEventCallback kind 0): nothing to report without the network. */
    public static void OooooOO(s0.a listener, int index, long time, long duration, s0 ad) {
    }

    /** Ad event with its index and times (AdEventCallback other kinds): nothing to report without the network. */
    public static void OooO0oO(s0.a listener, int index, long time, long duration, s0 ad) {
    }

    /** Ad event with a flag (AdEventDispatcher's kinds): nothing to report without the network. */
    public static void o000oOoO(s0.a listener, boolean flag, s0 ad) {
    }

    public static void OoooO0O(s0.a listener, boolean flag, s0 ad) {
    }

    public static void OooOO0(s0.a listener, boolean flag, s0 ad) {
    }

    public static void OoooO(s0.a listener, boolean flag, s0 ad) {
    }

    /** Ad handed on (ConsumerAdapter's kinds): nothing to report without the network. */
    public static void OoooOO0(s0.a listener, s0 ad) {
    }

    public static void OooOooO(s0.a listener, s0 ad) {
    }

    public static void Oooo0o0(s0.a listener, s0 ad) {
    }

    public static void OooOo0(s0.a listener, s0 ad) {
    }

    public static void OooOo(s0.a listener, s0 ad) {
    }

    public static void OoooO0(s0.a listener, s0 ad) {
    }

    public static void OooO00o(s0.a listener, s0 ad) {
    }

    /** Ad loaded with its load options and spec (AdResultHandler's kinds): nothing to report without the network. */
    public static void Oooo0o(s0.a listener, mc options, td spec, s0 ad) {
    }

    public static void OooOOo(s0.a listener, mc options, td spec, s0 ad) {
    }

    public static void OooOoO(s0.a listener, mc options, td spec, s0 ad) {
    }
}
