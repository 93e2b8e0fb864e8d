package com.welritia.bidwhistoffline;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView  extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    /**
     * Passes a null Context to the view constructor, so only subclasses can create instances.
     */
    protected SelectableScrollView() {
        super(null);
    }
}
