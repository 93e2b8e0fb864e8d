/*
 * Robolectric tests that launch the main menu with StartApp.launch(15) and reach profile,
 * settings, tutorial, rules and more-games screens by touching views as a player does. Results are
 * checked on views and in PreferenceManager. tap sends a touch and then advances app time, and
 * open couples a tap with the activity it starts, building that activity from the captured intent.
 * Preference values carry over between screens within a test, so reopening a screen shows what was
 * saved. The tutorial tests step VideoTutorial forward by tapping whichever Next-style control is
 * visible and has a touch listener attached.
 */
package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Profile, settings and tutorials, opened from the main menu as a player opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class ProfileSettingsTest {

    /** A finger on the view (the screens listen for touches), then 2 s of app time. */
    static void tap(View view) {
        // Down and up share one timestamp, and (1,1) lies inside the view near its top-left
        // corner. The screens react to touch listeners, which performClick would bypass.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Two seconds of app time lets delayed handlers and short animations started by the touch
        // run before the caller checks anything.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
    }

    /** Taps the view on the screen and shows the activity that it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity screen, int id, Class<T> expected) {
        tap(screen.findViewById(id));
        // Reads the next started activity from the application shadow, which records starts made
        // from any screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Builds the expected class with the captured intent so its extras reach the new screen,
        // and runs it through create, start and resume.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void soundAndMusicSwitchesAreKeptAfterReopening() throws Exception {
        Activity menu = StartApp.launch(15);
        // Starting values are recorded so every later check is a flip of whatever the preferences
        // held, not a fixed true or false.
        boolean sound = PreferenceManager.isSoundOn();
        boolean music = PreferenceManager.isMusicOn();
        NewSettingScreen settings = open(menu, R.id.setting_btn, NewSettingScreen.class);
        // These three are read only once settings is open, so the flips compare against the values
        // the screen starts from.
        boolean push = PreferenceManager.isPushNotificationsOn();
        boolean fast = PreferenceManager.isPlayFast();
        // The version row is the localized version label followed by " 1.0".
        assertEquals(settings.getString(R.string.version) + " 1.0", settings.binding.versionText.getText().toString());
        boolean vibrate = PreferenceManager.isVibrateOn();
        // Each of the five taps below toggles exactly one preference.
        tap(settings.binding.soundButton);
        tap(settings.binding.musicButton);
        tap(settings.findViewById(R.id.lin_noti));
        tap(settings.findViewById(R.id.lin_playFast));
        tap(settings.findViewById(R.id.lin_vibrate));
        assertEquals(!sound, PreferenceManager.isSoundOn());
        assertEquals(!music, PreferenceManager.isMusicOn());
        assertEquals(!push, PreferenceManager.isPushNotificationsOn());
        assertEquals(!fast, PreferenceManager.isPlayFast());
        assertEquals(!vibrate, PreferenceManager.getVibrate());
        tap(settings.binding.closeButton);
        // isFinishing shows the close button called finish on the screen.
        assertTrue(settings.isFinishing());

        // Reopened, the switches show what was saved; one tap turns sound back on.
        settings = open(menu, R.id.setting_btn, NewSettingScreen.class);
        assertEquals(!sound, settings.binding.notificationCheckBox.isChecked()); // bound to isSoundOn
        assertEquals(!music, settings.binding.soundCheckBox.isChecked()); // bound to isMusicOn
        assertEquals(!vibrate, settings.binding.vipFlagCheckBox.isChecked()); // bound to isVibrateOn
        // One more tap restores sound to its starting value, and the bound checkbox follows at
        // once without a reopen.
        tap(settings.binding.soundButton);
        assertEquals(sound, PreferenceManager.isSoundOn());
        assertEquals(sound, settings.binding.notificationCheckBox.isChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void newNameShowsOnMenuAfterRelaunchAndEmptyNameIsRefused() throws Exception {
        Activity menu = StartApp.launch(15);
        New_Profile_screen profile = open(menu, R.id.profile_image, New_Profile_screen.class);
        String before = PreferenceManager.getUserName();
        View edit = profile.findViewById(R.id.edit_name);
        tap(edit);
        // A name of spaces only is submitted on the second tap of edit_name; the saved name must
        // stay unchanged.
        profile.binding.bioInput.setText("  ");
        tap(edit);
        assertEquals(before, PreferenceManager.getUserName());
        tap(edit);
        // The first tap opens the name for editing and the second saves it, as with the blank
        // attempt above.
        profile.binding.bioInput.setText("Ace Player");
        tap(edit);
        assertEquals("Ace Player", PreferenceManager.getUserName());
        assertEquals(0, profile.binding.phoneView.getLayout().getEllipsisCount(0)); // the name whole

        // Finishing the menu and launching again makes the new menu read the name from saved
        // preferences.
        menu.finish();
        Activity again = StartApp.launch(15);
        assertTrue(StartApp.describe(again), StartApp.describe(again).contains("Ace Player"));
    }

    /** The guided first game from the menu: Next through the table and the deal to the bid; Skip ends it. */
    @Test
    public void tutorialStepsToTheBidAndSkipEndsIt() throws Exception {
        Activity menu = StartApp.launch(15);
        VideoTutorial tutorial = open(menu, R.id.tutorial, VideoTutorial.class);
        // The table shown before the deal: the hand's row holds no card.
        for (int i = 0; i < 10 && !tutorial.bottomUserCardLayout.isShown(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertTrue(tutorial.bottomUserCardLayout.isShown());
        for (View card : tutorial.myCardViews) {
            assertFalse(card.isShown());
        }
        // The first step's text (its bubble set left of its row) in sight over its whole width.
        Rect seen = new Rect();
        assertEquals(tutorial.getString(R.string.tutorial), tutorial.mainText.getText().toString());
        // getGlobalVisibleRect is true if any part shows; equal widths mean no horizontal part of
        // the text is clipped.
        assertTrue(tutorial.mainText.getGlobalVisibleRect(seen));
        assertEquals(tutorial.mainText.getWidth(), seen.width());
        // A touch listener on Next marks the step as ready, so Next is tapped only then. There are
        // up to 30 one-second rounds, stopping when the bid dialog shows.
        for (int i = 0; i < 30 && !tutorial.bidDialog.isShowing(); i++) {
            if (shadowOf(tutorial.nextButton).getOnTouchListener() != null) {
                tap(tutorial.nextButton);
            }
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        }
        // The bid dialog is expected to appear at step 4.
        assertEquals(4, tutorial.currentStep);
        assertTrue(tutorial.bidDialog.isShowing());
        tap(tutorial.skipBidSelect);
        assertTrue(tutorial.isFinishing());
    }

    /** The guided first game run to its end: each step's Next (the table's, the bid dialog's) when it is armed, then OK. */
    @Test
    public void tutorialRunsToItsEnd() throws Exception {
        Activity menu = StartApp.launch(15);
        VideoTutorial tutorial = open(menu, R.id.tutorial, VideoTutorial.class);
        // Each round taps at most one control, the first visible and armed one in the listed
        // order, then advances 1 s. There are up to 120 rounds, stopping once the tutorial
        // finishes.
        for (int i = 0; i < 120 && !tutorial.isFinishing(); i++) {
            for (View next : new View[] {tutorial.nextButton, tutorial.nextBidSelect, tutorial.nextTrumpSelect, tutorial.okButton}) {
                if (next.getVisibility() == View.VISIBLE && shadowOf(next).getOnTouchListener() != null) {
                    tap(next);
                    break;
                }
            }
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            // The hand never holds more than 12 cards at any step.
            assertTrue(tutorial.playerCardList.size() <= 12);
        }
        assertEquals(15, tutorial.currentStep);
        assertTrue(tutorial.isFinishing());
        // The hand (a card of it played) in sight along the table, one view a card.
        int shown = 0;
        // Every visible card view must lie horizontally within the window's decor view.
        for (android.widget.ImageView card : tutorial.myCardViews) {
            int[] at = new int[2];
            card.getLocationInWindow(at);
            if (card.getVisibility() == View.VISIBLE) {
                shown++;
                assertTrue(at[0] >= 0 && at[0] + card.getWidth() <= tutorial.getWindow().getDecorView().getWidth());
            }
        }
        assertEquals(tutorial.playerCardList.size(), shown);
        // Visible views match the list size, and the list holds 11 cards at the end.
        assertEquals(11, shown);
    }

    /** Once the bid dialog has closed (step 9), the pointing hand is drawn on the table whenever it is made visible. */
    @Test
    public void tutorialHandShowsOnTheTableAfterTheBid() throws Exception {
        Activity menu = StartApp.launch(15);
        VideoTutorial tutorial = open(menu, R.id.tutorial, VideoTutorial.class);
        int checked = 0;
        // Only the table's Next and the bid dialog's Next are tapped here, until the tutorial
        // reaches step 11.
        for (int i = 0; i < 120 && tutorial.currentStep < 11; i++) {
            for (View next : new View[] {tutorial.nextButton, tutorial.nextBidSelect}) {
                if (next.getVisibility() == View.VISIBLE && shadowOf(next).getOnTouchListener() != null) {
                    tap(next);
                    break;
                }
            }
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            // isShown also requires every ancestor to be visible and attached, so this checks that
            // a VISIBLE hand is really on screen.
            if (tutorial.currentStep >= 9 && !tutorial.bidDialog.isShowing() && tutorial.handImage.getVisibility() == View.VISIBLE) {
                assertTrue(tutorial.handImage.isShown());
                checked++;
            }
        }
        // At least one round must have met the condition, so the check above cannot pass by never
        // running.
        assertTrue(checked > 0);
    }

    /** How to play from the settings: the rule tabs, the arrows through the three games, close. */
    @Test
    public void howToPlayShowsEachGamesRules() throws Exception {
        Activity menu = StartApp.launch(15);
        NewSettingScreen settings = open(menu, R.id.setting_btn, NewSettingScreen.class);
        // Opening the rules finishes the settings screen.
        HowToPlay rules = open(settings, R.id.lin_howtoplay, HowToPlay.class);
        assertTrue(settings.isFinishing());
        tap(rules.scoringTab);
        assertTrue(StartApp.describe(rules), StartApp.describe(rules).contains(rules.bidWhistScoring[0]));
        tap(rules.rightNavButton);
        tap(rules.biddingTab);
        assertTrue(StartApp.describe(rules), StartApp.describe(rules).contains("There is no bidding in Whist."));
        tap(rules.rightNavButton);
        tap(rules.modesTab);
        assertEquals(java.util.Arrays.asList(rules.gameModes), rules.currentItems);
        tap(rules.rightNavButton);
        // Three right-arrow taps from the first game come back to game 0, so the arrow wraps after
        // the third game.
        assertEquals(0, rules.gameMode);
        tap(rules.closeButton);
        assertTrue(rules.isFinishing());
    }

    /** A new avatar: change picture, Gallery, a picture picked, cropped to 100x100, kept as the profile picture. */
    @Test
    public void avatarFromTheGalleryIsCroppedAndKept() throws Exception {
        Activity menu = StartApp.launch(15);
        New_Profile_screen profile = open(menu, R.id.profile_image, New_Profile_screen.class);
        // change_profile opens a dialog whose button1 is expected to start a pick for a result.
        tap(profile.findViewById(R.id.change_profile));
        tap(profile.dialog.findViewById(R.id.button1));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A 300x200 PNG written to the app's files directory serves as the picked picture.
        java.io.File picture = new java.io.File(profile.getFilesDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick as if the gallery returned the file's URI.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        // The cropper is expected to be started with request code 203.
        assertEquals(203, crop.requestCode);
        // The crop activity is run with the captured intent, and its result code and intent are
        // handed back to the profile screen.
        Activity cropper = Robolectric.buildActivity(eu.janmuller.android.simplecropimage.CropImageActivity.class, crop.intent).setup().get();
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The saved profile is a URI string; the file it points to must be named with "cropped_"
        // and decode to a width of 100.
        String kept = PreferenceManager.getUserProfile();
        assertTrue(kept, kept.contains("cropped_"));
        android.graphics.Bitmap avatar = android.graphics.BitmapFactory.decodeFile(android.net.Uri.parse(kept).getPath());
        assertEquals(100, avatar.getWidth());
    }

    /**
     * More games from the menu, once the promoted games are known (nothing in the app fetches them
     * yet): the popup pages through them and a tap opens the game's store link.
     */
    @Test
    public void moreGamesPopupOpensAGamesLink() throws Exception {
        // PicassoProvider is the content provider Picasso uses to get a context, so it is
        // registered before the menu loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Activity menu = StartApp.launch(15);
        // The promoted games are set directly on GameState2: a base URL and two dash_button
        // entries, each with an id, image and store link.
        GameState2.getInstance().thirdPartyResponse = new com.google.gson.Gson().fromJson("{\"S3_URL\":\"file:///\",\"data\":{\"dash_button\":["
                + "{\"id\":\"1\",\"image\":\"a.png\",\"link\":\"https://store.example/a?x=1\"},{\"id\":\"2\",\"image\":\"b.png\",\"link\":\"https://store.example/b?x=1\"}]}}",
                com.data.ThirdPartyResponse.class);
        tap(menu.findViewById(R.id.more_games_button));
        android.app.Dialog popup = ((DashBoard) menu).moreGamesDialog;
        androidx.viewpager2.widget.ViewPager2 pager = popup.findViewById(R.id.banner_pager);
        // One page for each of the two entries.
        assertEquals(2, pager.getAdapter().getItemCount());
        // ViewPager2's first child is its internal RecyclerView, which gives access to page view
        // holders.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        ((MoreGamesViewHolder) pages.findViewHolderForAdapterPosition(0)).imageView.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The opened link is the first entry's link with "&id=" appended, because the link already
        // carries a query. The popup is dismissed afterwards.
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://store.example/a?x=1&id="));
        assertFalse(popup.isShowing());
    }
}
