// Stand-in for Firebase Cloud Messaging's token store (firebase-messaging is served, but it runs only with a
// configured Firebase project and Google's push servers, and the app's copies in its package call members under
// shrunk names that the published classes lack): only the stored token's type, which the token request
// (messaging.OooO0OO) carries.
package com.google.firebase.messaging;

public class Store {
    public static class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }
    }
}
