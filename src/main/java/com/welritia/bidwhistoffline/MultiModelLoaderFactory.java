package com.welritia.bidwhistoffline;

/**
 * The factory of loaders made of several (Glide's default one); CacheLoaderRegistry keeps it and
 * builds such a loader (DataLoader kind 2) when more than one registered loader fits.
 */
public final class MultiModelLoaderFactory {
}
