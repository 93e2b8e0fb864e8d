// Stand-in for Performance Monitoring's fragment state monitor (Firebase's SDKs run only with a configured Firebase
// project and Google's servers, which can't be had here, and the app's lambda groups call their internals under
// shrunk names that the published classes lack): the app's FragmentMonitorHolder only holds one.
package com.google.firebase.perf.application;

public class FragmentStateMonitor {
}
