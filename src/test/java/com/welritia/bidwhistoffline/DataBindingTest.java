package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates a data-binding layout through the app's mapper (DataBinderMapperImpl) and checks its slots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class DataBindingTest {

    @Test
    public void leaderBoardBindsViewsByIdTagAndInclude() {
        // The mapper names every binding class; it is in the build only once all of them compile.
        assumeTrue(getClass().getClassLoader().getResource("androidx/databinding/DataBinderMapperImpl.class") != null);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_NoActionBar));
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.new_leader_board, null, false);

        LeaderBoardBindingImpl binding = (LeaderBoardBindingImpl) inflated;
        // Views by id (VIEW_ID_MAP), slot 1 by its binding_1 tag, slot 2 the included row's binding.
        assertSame(binding.root.findViewById(R.id.recyclerViewUsers), binding.recyclerViewUsers);
        assertSame(binding.root.findViewById(R.id.close), binding.closeIcon);
        assertNull(binding.rootLayout.getTag());
        assertTrue(binding.includedLayout instanceof ItemNewLeaderBoardBinding);
        assertSame(binding.rootLayout, binding.includedLayout.root.getParent());
        assertSame(binding, binding.includedLayout.containingBinding);
        assertSame(binding, DataBindingUtil.getBinding(binding.root));
    }
}
