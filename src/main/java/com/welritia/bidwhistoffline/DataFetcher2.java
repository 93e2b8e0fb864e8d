/*
 * Loader contract: loadData returns an untyped result or throws IOException, and cleanup takes no
 * arguments.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public interface DataFetcher2 {
    void cleanup();

    Object loadData() throws IOException;
}
