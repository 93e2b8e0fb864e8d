package com.welritia.bidwhistoffline;

/** Maps one value to another (StartGameCallback). */
public interface MappingFunction {
    Object apply(Object value);
}
