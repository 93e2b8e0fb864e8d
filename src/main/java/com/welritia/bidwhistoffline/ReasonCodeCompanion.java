package com.welritia.bidwhistoffline;

/**
 * The companion object of the ReasonCode annotation (one shared instance).
 */
public final class ReasonCodeCompanion {
    public static final ReasonCodeCompanion $$INSTANCE = new ReasonCodeCompanion();

    private ReasonCodeCompanion() {
    }
}
