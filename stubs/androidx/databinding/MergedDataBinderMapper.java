// Stand-in for MergedDataBinderMapper of androidx.databinding:databinding-runtime (the runtime is not
// served here).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks each added mapper (and the mappers it depends on) in turn; the first binding found wins. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.getDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getBinder(int layoutId, View view) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getBinder(layoutId, view);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getBinders(int layoutId, View[] views) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getBinders(layoutId, views);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
