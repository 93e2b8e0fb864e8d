/*
 * Data holder adding two public, mutable string fields to those inherited from ItemConfig.
 */
package com.welritia.bidwhistoffline;

public class DataRecord extends ItemConfig {
    public String name;
    public String value2;
}
