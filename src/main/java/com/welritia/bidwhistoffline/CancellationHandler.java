package com.welritia.bidwhistoffline;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function as the app's copied library code passes it around (completion and
 * cancellation handlers, error handlers, factories): invoke(value).
 */
public interface CancellationHandler extends Function1 {
}
