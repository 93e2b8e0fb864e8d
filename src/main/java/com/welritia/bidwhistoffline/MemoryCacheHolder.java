/*
 * Holds a static instance slot and a cache size fixed when the class loads.
 */
package com.welritia.bidwhistoffline;

public final class MemoryCacheHolder {

   public static MemoryCacheHolder instance;
   /**
    * One eighth of the maximum heap in kilobytes: a 262144 KB heap gives 32768.
    */
   public static final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;

}
