package com.welritia.bidwhistoffline;

/**
 * Has no members, so implementing it only tags a class with this type.
 */
public interface MarkerInterface {
}
