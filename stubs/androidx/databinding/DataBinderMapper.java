// Stand-in for DataBinderMapper of androidx.databinding:databinding-runtime (the runtime is not served
// here), in the form the app's generated mapper overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout into its binding; mappers of libraries are reached through getDependencies. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getBinder(int layoutId, View view);

    /** For layouts with several root views. */
    public abstract ViewDataBinding getBinders(int layoutId, View[] views);

    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
