// Stand-in for Performance Monitoring's session (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the app's lambda groups call these members, which
// hand values on or do nothing.
package com.google.firebase.perf.session;

public class PerfSession {
}
