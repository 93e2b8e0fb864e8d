package com.welritia.bidwhistoffline;

/**
 * A factory of Matcher2 loaders: resolve builds one from the registry (see Resolver).
 */
public interface ConfigBase2 extends Resolver {
}
