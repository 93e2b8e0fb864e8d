// Stand-in for the Facebook Android SDK's login client (obfuscated internals, as the app's lambda
// groups call them); here because the SDK is not served: only the members the callers use.
package com.facebook.login;

/**
 * Runs a login: its request names the application and the permissions asked for.
 */
public class LoginClient {
    public static class Request {
        public final String applicationId;

        public Request(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
