/*
 * Permission listener whose two callbacks do nothing, so check results are dropped and the
 * rationale token is neither continued nor cancelled.
 */
package com.welritia.bidwhistoffline;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class EmptyPermissionsListener implements MultiplePermissionsListener {
    public EmptyPermissionsListener() {
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
    }
}
