/*
 * Builds one shared ConfigSnapshot when the interface loads, from ConfigBuilder.DEFAULT_ENTRIES,
 * and exposes it as defaults.
 */
package com.welritia.bidwhistoffline;

import java.util.Map;

public interface Defaults {
    public static final ConfigSnapshot defaults = Defaults.createDefaults();

    public static ConfigSnapshot createDefaults() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        Map map = configBuilder.entries = ConfigBuilder.DEFAULT_ENTRIES;
        return new ConfigSnapshot(map);
    }
}
