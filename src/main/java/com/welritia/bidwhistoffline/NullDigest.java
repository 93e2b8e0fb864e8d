package com.welritia.bidwhistoffline;

/** A pooled object of DataConsumer's kind 9: one that holds no digest. */
public final class NullDigest {
}
