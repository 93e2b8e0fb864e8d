/*
 * Builds the spin-offer screen straight from an intent carrying a title and a chip amount, with a
 * stored balance preset, then checks the three texts it shows and that its close image finishes
 * it.
 */
package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Chips, stores and bonuses: the screens of this part that are in the build. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class StoresTest {

    /** The spin offer shows its title, the prize in chips and the player's balance; close ends it. */
    @Test
    public void spinnerOfferShowsPrizeAndBalance() {
        // The balance is stored and committed before the activity is built, so the screen already
        // has 2,500 when setup reads it.
        PreferenceManager.setChips(2500L);
        PreferenceManager.commitChanges();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSpinnerActivity.class)
                .putExtra("txt", "Lucky Spin").putExtra("chips", "5000");
        ActivityController<NewSpinnerActivity> c = Robolectric.buildActivity(NewSpinnerActivity.class, intent).setup();
        NewSpinnerActivity screen = c.get();
        assertEquals("Lucky Spin", ((TextView) screen.findViewById(R.id.title_txt)).getText().toString());
        // The prize is compared with formatChips(5000L) rather than a literal, while the balance
        // below is expected as plain digits.
        assertEquals(GameState2.getInstance().formatChips(5000L), ((TextView) screen.findViewById(R.id.chip_txt2)).getText().toString());
        assertEquals("2500", ((TextView) screen.findViewById(R.id.chiptext)).getText().toString());
        screen.findViewById(R.id.close_img).performClick();
        assertTrue(screen.isFinishing());
    }
}
