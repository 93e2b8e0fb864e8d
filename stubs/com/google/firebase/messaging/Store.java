// Stand-in for Firebase Cloud Messaging's token store (Firebase is not served here): only the
// stored token's type, which the token request (messaging.OooO0OO) carries.
package com.google.firebase.messaging;

public class Store {
    public static class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }
    }
}
