// Stand-in for the mapper of androidx.databinding:databinding-adapters (not served here). That
// library has no layouts, so it binds nothing.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getBinder(int layoutId, View view) {
        return null;
    }

    @Override
    public ViewDataBinding getBinders(int layoutId, View[] views) {
        return null;
    }
}
