package com.welritia.bidwhistoffline;

/**
 * The emoji font provider found by Migrations.create, with the loader that fetches its font
 * (GameEventTask kind 13). Written from that caller.
 */
public final class FontProvider {
    public final ProviderState loader;

    public FontProvider(ProviderState loader) {
        this.loader = loader;
    }
}
