/*
 * Makes the folder first, then streams the body in; an existing file with that name is replaced
 * rather than causing an error.
 */
package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Response;

/**
 * Saves a download's body as dirPath/fileName.
 */
public final class ResponseUtils {
    public static void saveResponse(Response response, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        // The result is ignored, since false also means the folder already exists.
        dir.mkdirs();
        Files.copy(response.body().byteStream(), new File(dir, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
