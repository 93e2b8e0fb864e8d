// Stand-in for Performance Monitoring's session (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.perf.session;

public class PerfSession {
}
