/*
 * Exception that collects a list of cause throwables and records no stack trace. getMessage
 * flattens nested instances into their leaf causes and lists each one on its own line. Every
 * printStackTrace overload instead writes this exception's class and message, then numbered
 * causes, recursing into nested instances through appendFailureDetails.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.Key;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RootCauseException extends Exception
{
    private static final long serialVersionUID = 1L;
    /**
     * Shared zero-length trace. Together with fillInStackTrace returning this, it means no stack
     * frames are ever captured.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public final List causes;
    public final String reason;
    /**
     * These three optional fields stay null unless assigned. Each non-null one is appended to
     * getMessage as ", " plus its string form.
     */
    public Key dataSource;
    public DataSource key;
    public Class resourceClass;
    
    public RootCauseException(final String s) {
        // With no causes, the exception has no root causes and getMessage returns only the reason
        // and the optional fields.
        this(s, Collections.emptyList());
    }
    
    public final void printStackTrace() {
        this.appendFailureDetails(System.err);
    }
    
    public RootCauseException(final String reason, final List causes) {
        this.reason = reason;
        this.setStackTrace(RootCauseException.EMPTY_STACK_TRACE);
        this.causes = causes;
    }
    
    public final void printStackTrace(final PrintStream printStream) {
        this.appendFailureDetails(printStream);
    }
    
    public final void printStackTrace(final PrintWriter printWriter) {
        this.appendFailureDetails(printWriter);
    }
    
    /**
     * Depth-first: a nested instance is replaced by its own causes, and any other throwable is
     * added as a leaf. For A with causes [IOException, B], where B has causes [NPE], the list
     * becomes [IOException, NPE]. An instance with no causes adds nothing.
     */
    public static void collectRootCauses(final Throwable t, final ArrayList list) {
        if (t instanceof RootCauseException) {
            final Iterator iterator = ((RootCauseException)t).causes.iterator();
            while (iterator.hasNext()) {
                collectRootCauses((Throwable)iterator.next(), list);
            }
        }
        else {
            list.add(t);
        }
    }
    
    public static void appendCauses(final List list, final ErrorAppender errorAppender) throws IOException {
        // Each cause gets a 1-based header; with two causes the first reads "Cause (1 of 2): ". A
        // nested instance is printed in full, and any other throwable gets one line.
        for (int size = list.size(), i = 0; i < size; ++i) {
            errorAppender.append("Cause (");
            errorAppender.append(String.valueOf(i + 1));
            errorAppender.append(" of ");
            errorAppender.append(String.valueOf(size));
            errorAppender.append("): ");
            final Throwable t = (Throwable)list.get(i);
            if (t instanceof RootCauseException) {
                ((RootCauseException)t).appendFailureDetails(errorAppender);
            }
            else {
                appendThrowable(t, errorAppender);
            }
        }
    }
    
    public static void appendThrowable(final Throwable t, final Appendable appendable) {
        try {
            // Class.toString adds the "class " prefix, giving for example "class
            // java.io.IOException: msg". A null message is appended as "null".
            appendable.append(t.getClass().toString()).append(": ").append(t.getMessage()).append('\n');
        }
        catch (IOException ex) {
            throw new RuntimeException(t);
        }
    }
    
    public final void appendFailureDetails(final Appendable appendable) {
        appendThrowable(this, appendable);
        final ErrorAppender errorAppender = new ErrorAppender(appendable);
        final List causes = this.causes;
        try {
            appendCauses(causes, errorAppender);
        }
        catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public final Throwable fillInStackTrace() {
        return this;
    }
    
    @Override
    public final String getMessage() {
        // 71 is only the starting capacity; the builder grows as needed.
        final StringBuilder sb = new StringBuilder(71);
        sb.append(this.reason);
        String s;
        if (this.resourceClass != null) {
            s = ", " + this.resourceClass;
        }
        else {
            s = "";
        }
        sb.append(s);
        String s2;
        if (this.key != null) {
            s2 = ", " + this.key;
        }
        else {
            s2 = "";
        }
        sb.append(s2);
        String s3;
        if (this.dataSource != null) {
            s3 = ", " + this.dataSource;
        }
        else {
            s3 = "";
        }
        sb.append(s3);
        final ArrayList<Throwable> list = new ArrayList<>();
        collectRootCauses(this, list);
        // With no leaf causes, the result is just the reason plus any non-null optional fields,
        // e.g. "Failed, class Foo".
        if (list.isEmpty()) {
            return sb.toString();
        }
        // The wording follows the count: one leaf gives "There was 1 root cause:", and three give
        // "There were 3 root causes:". Each leaf then follows as "\njava.io.IOException(msg)".
        if (list.size() == 1) {
            sb.append("\nThere was 1 root cause:");
        }
        else {
            sb.append("\nThere were ");
            sb.append(list.size());
            sb.append(" root causes:");
        }
        for (final Throwable t : list) {
            sb.append('\n');
            sb.append(t.getClass().getName());
            sb.append('(');
            sb.append(t.getMessage());
            sb.append(')');
        }
        sb.append("\n call GlideException#logRootCauses(String) for more detail");
        return sb.toString();
    }
    
    static {
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
}
