package com.welritia.bidwhistoffline;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView  extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    /**
     * Passes the subclass's Context to the view constructor; only subclasses can create instances.
     */
    protected SelectableScrollView(Context context) {
        super(context);
    }
}
