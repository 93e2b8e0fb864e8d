package com.welritia.bidwhistoffline;

public final class CacheWriter {
}
