/*
 * Three outcomes of a service call: success, unavailable, or error.
 */
package com.welritia.bidwhistoffline;

public enum ServiceResult {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
