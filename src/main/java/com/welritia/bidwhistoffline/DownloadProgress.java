/*
 * Mutable holder for a download's status, percent done, start time, total size and starting byte
 * offset, read and written through plain getters and setters. The companion's copy builds a new
 * instance field by field. Since every field is a primitive, changes to the copy never reach the
 * original.
 */
package com.welritia.bidwhistoffline;

public final class DownloadProgress {
    public static final Companion Companion = new Companion(null);
    private int progressPercent;
    private int status;
    private long timestampDownloadStart;
    private long sizeBytes;
    private long startBytes;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null source before allocating, then copies all five fields; a field added
         * later must also be copied here, or the copy keeps it at its default of zero.
         */
        public final DownloadProgress copy(DownloadProgress progress) {
            NullChecks.checkNotNullParameter(progress, "progress");
            DownloadProgress copied = new DownloadProgress();
            copied.setStatus(progress.getStatus());
            copied.setProgressPercent(progress.getProgressPercent());
            copied.setTimestampDownloadStart(progress.getTimestampDownloadStart());
            copied.setSizeBytes(progress.getSizeBytes());
            copied.setStartBytes(progress.getStartBytes());
            return copied;
        }
    }

    /**
     * Holds the StatusMarker annotation that tags the status property; it has no behaviour of its
     * own.
     */
    @StatusMarker
    public static void getStatus$annotations() {
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final long getStartBytes() {
        return this.startBytes;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimestampDownloadStart() {
        return this.timestampDownloadStart;
    }

    public final void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public final void setStartBytes(long startBytes) {
        this.startBytes = startBytes;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimestampDownloadStart(long timestampDownloadStart) {
        this.timestampDownloadStart = timestampDownloadStart;
    }
}
