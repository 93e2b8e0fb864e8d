// Stand-in for Performance Monitoring's fragment state monitor (the SDK is not served and its network is not reachable
// here): the app's FragmentMonitorHolder only holds one.
package com.google.firebase.perf.application;

public class FragmentStateMonitor {
}
