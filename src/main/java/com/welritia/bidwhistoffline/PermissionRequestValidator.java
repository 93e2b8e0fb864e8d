/*
 * Declares one method that takes a permission request code and returns nothing.
 */
package com.welritia.bidwhistoffline;

public interface PermissionRequestValidator {

  void validateRequestPermissionsRequestCode(int requestCode);
}
