package com.welritia.bidwhistoffline;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The mapper used to return which binder for which layout.
 */
public abstract class BindingMapper {

    /**
     * No dependent mappers by default; subclasses override this to chain others.
     */
    public List<BindingMapper> getDependencies() {
        return Collections.emptyList();
    }

    public abstract BaseViewHolder getBinder(int layoutId, View view);

    /**
     * Used when a layout adds several root views at once.
     */
    public abstract BaseViewHolder getBinders(int layoutId, View[] view);

}
