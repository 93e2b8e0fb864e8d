/*
 * Abstract LinearLayoutCompat base for table views that also implement ViewComponent; subclasses
 * pass the context and XML attributes straight through.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseTableLayout
        extends LinearLayoutCompat
        implements ViewComponent {
    protected BaseTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
