/*
 * Blocking file helpers that copy a file or create a directory, read a file as lines or as whole
 * text, and write text. Each helper opens its own stream and closes it through Kotlin's
 * closeFinally, which attaches any close failure to a recorded body failure as suppressed instead
 * of replacing it.
 */
package com.welritia.bidwhistoffline;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class FileUtils extends FileUtilsBase {

    /**
     * The order matters: the target is checked, the source must exist, and then an existing target
     * is deleted before any writing, so a failed delete leaves both files untouched.
     */
    public static void copyFile(File from, File to) throws IOException {
        Preconditions2.checkNotNull(to, "target");
        if (!from.exists()) {
            throw new FileAccessException(from, null, "The source file doesn't exist.");
        }
        if (to.exists() && !to.delete()) {
            throw new FileAccessException(from, to, "Tried to overwrite the destination, but failed to delete it.");
        }
        // For a directory source only the target directory is created and no contents are copied;
        // mkdirs returning false becomes a FileCopyException.
        if (!from.isDirectory()) {
            // Missing parent directories are created so that FileOutputStream can open the target;
            // the result of mkdirs is not checked.
            File parent = to.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }

            FileInputStream input = new FileInputStream(from);
            Throwable throwable = null;
            try {
                OutputStream output = new FileOutputStream(to);
                Throwable throwable2 = null;
                try {
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks until read returns -1, so a 20000-byte file takes
                    // reads of 8192, 8192 and 3616 bytes.
                    for (int i = input.read(buffer); i >= 0; i = input.read(buffer)) {
                        output.write(buffer, 0, i);
                    }
                } catch (Throwable closeable$receiver) {
                    // The failure is recorded before it is rethrown, so closeFinally keeps it as
                    // the primary exception.
                    throwable2 = closeable$receiver;
                    throw closeable$receiver;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(output, throwable2);
                }
            } catch (Throwable target) {
                throwable = target;
                throw target;
            } finally {
                kotlin.io.CloseableKt.closeFinally(input, throwable);
            }
        } else if (!to.mkdirs()) {
            throw new FileCopyException(from, to, "Failed to create target directory.");
        }
    }

    /**
     * Decodes the file as UTF-8 and passes each item from the sequence over the reader to
     * collector, which was built over lines. The list is returned after the reader is closed, and
     * a missing file throws FileNotFoundException before anything is read.
     */
    public static ArrayList readLines(File file) throws FileNotFoundException {
        Charset charset = CharsetHolder.UTF_8;
        Preconditions2.checkNotNull(charset, "charset");

        ArrayList lines = new ArrayList();
        ListAppender collector = new ListAppender(lines, 5);

        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        Throwable throwable = null;
        try {
            for (Iterator iterator = ((ElementSequence) SequenceUtils.wrapSequence(new ReaderSequence(reader, 2))).iterator(); iterator.hasNext();) {
                Object item = iterator.next();
                collector.invoke(item);
            }
        } catch (Throwable target) {
            throwable = target;
            throw target;
        } finally {
            kotlin.io.CloseableKt.closeFinally(reader, throwable);
        }
        return lines;
    }

    /**
     * The cast to an unchecked type parameter lets a checked exception such as IOException leave
     * readText unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Reads the whole file as UTF-8 through StreamUtils.readAll; any failure, IOException
     * included, reaches the caller as the original exception by way of rethrow.
     */
    public static String readText(File file) {
        try {
            Charset charset = CharsetHolder.UTF_8;
            Preconditions2.checkNotNull(file, "<this>");
            Preconditions2.checkNotNull(charset, "charset");
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            Throwable throwable = null;
            try {
                return StreamUtils.readAll(reader);
            } catch (Throwable target) {
                throwable = target;
                throw target;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader, throwable);
            }
        } catch (Throwable target) {
            throw rethrow(target);
        }
    }

    public static void writeText(File file, String text, Charset charset) throws IOException {
        Preconditions2.checkNotNull(file, "<this>");
        Preconditions2.checkNotNull(text, "text");
        Preconditions2.checkNotNull(charset, "charset");

        // The whole text is encoded in memory and written in one call, and FileOutputStream
        // truncates an existing file first.
        byte[] bytes = text.getBytes(charset);
        Preconditions2.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        FileOutputStream output = new FileOutputStream(file);
        Throwable throwable = null;
        try {
            output.write(bytes);
        } catch (Throwable target) {
            throwable = target;
            throw target;
        } finally {
            kotlin.io.CloseableKt.closeFinally(output, throwable);
        }
    }
}
