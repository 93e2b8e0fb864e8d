/*
 * Lists three data processing option kinds, each carrying a fixed string key in its key field.
 */
package com.welritia.bidwhistoffline;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String key;

    DataProcessingOption(String str) {
        this.key = str;
    }
}
