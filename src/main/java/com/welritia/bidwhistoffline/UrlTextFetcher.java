/*
 * Downloads the text body of a URL on AsyncTask's background thread, with the connection wrapped
 * by Firebase Performance monitoring. Only the first argument is read.
 */
package com.welritia.bidwhistoffline;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class UrlTextFetcher extends AsyncTask<String, Void, String> {
    @Override
    public final String doInBackground(String... urlArr) {
        String urlString = urlArr[0];
        int spins = NewSpinnerActivity.DEFAULT_SPINS;
        String str = "";
        try {
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
            // The cast expects an HTTP(S) connection; any other type throws, and the catch below
            // returns the initial empty str. A non-200 status also returns that empty str.
            if (((HttpURLConnection) openConnection).getResponseCode() == 200) {
                InputStream in = openConnection.getInputStream();
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder sb = new StringBuilder();
                    try {
                        while (true) {
                            String line = reader.readLine();
                            if (line != null) {
                                sb.append(line);
                            } else {
                                // Lines are joined with their line breaks dropped, so a body of
                                // "a\nb" comes back as "ab".
                                return sb.toString();
                            }
                        }
                    } finally {
                        // The stream is closed both on the normal return and when readLine throws.
                        in.close();
                    }
                }
                // Reached only when a 200 response has a null input stream.
                str = "Did not work.";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public final void onPostExecute(String result) {
    }
}
