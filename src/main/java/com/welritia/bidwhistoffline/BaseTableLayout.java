package com.welritia.bidwhistoffline;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Layout base that also serves as a ViewComponent.
 */
public abstract class BaseTableLayout
        extends LinearLayoutCompat
        implements ViewComponent {
    protected BaseTableLayout() {
        super(null, null);
    }
}
