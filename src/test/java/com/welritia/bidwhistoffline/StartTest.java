package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: from the splash to the main menu, which shows the player's chips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class StartTest {

    @Test
    public void launchEndsOnMainMenuWithChips() throws Exception {
        Activity first = StartApp.launch(15);
        assertEquals("DashBoard", first.getClass().getSimpleName());
        assertTrue(StartApp.describe(first), StartApp.describe(first).contains(GameState2.getInstance().formatChips(PreferenceManager.getChips())));
        // The menu shows the version the manifest gives.
        assertEquals("1.0", ((TextView) first.findViewById(R.id.version)).getText().toString());

        // A relaunch with a saved user goes the same way and shows that user's chips.
        first.finish();
        PreferenceManager.setUniqueId("u-1");
        PreferenceManager.setChips(123456L);
        PreferenceManager.commitChanges();
        Activity again = StartApp.launch(15);
        assertEquals("DashBoard", again.getClass().getSimpleName());
        assertTrue(StartApp.describe(again).contains("123,456"));
    }
}
