package com.welritia.bidwhistoffline;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * A single-process data store (DataStore's): it keeps its data in the one file produceFile gives,
 * and no two stores may be active on one file (activeFiles holds their paths, under
 * activeFilesLock; ProviderFunction kind 10 checks and adds).
 */
public final class CoroutineBody {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public final Function0 produceFile;

    public CoroutineBody(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
