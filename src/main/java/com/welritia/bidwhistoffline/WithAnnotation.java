/*
 * Runtime-retained annotation, readable by reflection, whose with element names a class and
 * defaults to SerialDescriptorElement.
 */
package com.welritia.bidwhistoffline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithAnnotation {
    Class with() default SerialDescriptorElement.class;
}
