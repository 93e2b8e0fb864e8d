// Stand-in for Firebase Performance's app process state (Firebase's SDKs run only with a configured Firebase
// project and Google's servers, which can't be had here, and the app's lambda groups call their internals under
// shrunk names that the published classes lack): the state a metric was taken in.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
