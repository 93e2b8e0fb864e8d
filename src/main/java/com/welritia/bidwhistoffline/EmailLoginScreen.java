/*
 * Login screen activity. It gives a login button and a guest button press-scale animations and
 * click listeners, registers an activity-result callback, and starts a one-off background task at
 * creation. openDashboard records login state in preferences, opens the dashboard and closes this
 * task's activities. loadAvatar picks the profile image source from preferences, in this order: a
 * chosen built-in avatar, a store avatar fetched from a stored base path, the bundled default, or
 * a stored user profile. avatarIds must already hold populateAvatars' entries when loadAvatar
 * indexes it.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailLoginScreen extends BaseActivity_New
{
    public ImageView loginButton;
    public ImageView guestButton;
    public GameState2 sessionHelper;
    public LoaderDialog2 loader; // dispatcha: the login request's loader, hidden when the answer lands (CallbackDispatcher2)
    public SoundPoolManager sessionManager;
    /**
     * Drawable ids in a fixed order. A stored AVATAR_INDEX is a position in this list, so
     * reordering or inserting entries changes which image a saved index selects.
     */
    public final ArrayList<Integer> avatarIds = new ArrayList<Integer>();
    public ActivityResultLauncher<Intent> activityLauncher;

    public static final int INITIAL_INDEX = 0;
    public static int requestCode;

    /**
     * Appends 39 ids on every call. Positions 0 to 18 hold help_avatar_101 to help_avatar_119, and
     * position 19 holds default_avatar; a second call appends the same 39 again.
     */
    public final void populateAvatars() {

        avatarIds.add(R.drawable.help_avatar_101);
        avatarIds.add(R.drawable.help_avatar_102);
        avatarIds.add(R.drawable.help_avatar_103);
        avatarIds.add(R.drawable.help_avatar_104);
        avatarIds.add(R.drawable.help_avatar_105);
        avatarIds.add(R.drawable.help_avatar_106);
        avatarIds.add(R.drawable.help_avatar_107);
        avatarIds.add(R.drawable.help_avatar_108);
        avatarIds.add(R.drawable.help_avatar_109);
        avatarIds.add(R.drawable.help_avatar_110);
        avatarIds.add(R.drawable.help_avatar_111);
        avatarIds.add(R.drawable.help_avatar_112);
        avatarIds.add(R.drawable.help_avatar_113);
        avatarIds.add(R.drawable.help_avatar_114);
        avatarIds.add(R.drawable.help_avatar_115);
        avatarIds.add(R.drawable.help_avatar_116);
        avatarIds.add(R.drawable.help_avatar_117);
        avatarIds.add(R.drawable.help_avatar_118);
        avatarIds.add(R.drawable.help_avatar_119);

        avatarIds.add(R.drawable.default_avatar);
        avatarIds.add(R.drawable.help_avatar2);
        avatarIds.add(R.drawable.help_avatar3);
        avatarIds.add(R.drawable.help_avatar4);
        avatarIds.add(R.drawable.help_avatar5);
        avatarIds.add(R.drawable.help_avatar6);
        avatarIds.add(R.drawable.help_avatar7);
        avatarIds.add(R.drawable.help_avatar8);
        avatarIds.add(R.drawable.help_avatar9);
        avatarIds.add(R.drawable.help_avatar1);
        avatarIds.add(R.drawable.help_avatar10);
        avatarIds.add(R.drawable.help_avatar11);
        avatarIds.add(R.drawable.help_avatar12);
        avatarIds.add(R.drawable.help_avatar13);
        avatarIds.add(R.drawable.help_avatar14);
        avatarIds.add(R.drawable.help_avatar15);
        avatarIds.add(R.drawable.help_avatar16);
        avatarIds.add(R.drawable.help_avatar17);
        avatarIds.add(R.drawable.help_avatar18);
        avatarIds.add(R.drawable.help_avatar19);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);

        sessionHelper =  GameState2.getInstance(this);
        loader = new LoaderDialog2(this);
        sessionManager = SoundPoolManager.getInstance();

        // The startup task runs on its own single-thread executor. shutdown lets that queued task
        // finish but refuses new ones, so the worker thread ends after it.
        ExecutorService asyncWorker = Executors.newSingleThreadExecutor();
        asyncWorker.execute(new TaskRunnable4(this, new DialogAction(17)));

        asyncWorker.shutdown();
        // Registration happens in onCreate, before the activity is started, as the AndroidX result
        // API requires.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new GameLoginCallback(this)
        );

        loginButton = findViewById(R.id.login_button);
        guestButton = findViewById(R.id.guest_button);


        // Both buttons get the same press and release interpolator; their listeners differ only in
        // the integer argument, 0 for login and 1 for guest.
        PressScaleAnimator btnAnimator = PressScaleAnimator.attach(loginButton);
        btnAnimator.activate();
        btnAnimator.pressInterpolator =
                PressScaleAnimator.DEFAULT_INTERPOLATOR;
        btnAnimator.releaseInterpolator =
                PressScaleAnimator.DEFAULT_INTERPOLATOR;
        btnAnimator.setClickListener(new ClickListener2(this, 0));

        PressScaleAnimator btnAnimator2 = PressScaleAnimator.attach(guestButton);
        btnAnimator2.activate();
        btnAnimator2.pressInterpolator =
                PressScaleAnimator.DEFAULT_INTERPOLATOR;
        btnAnimator2.releaseInterpolator =
                PressScaleAnimator.DEFAULT_INTERPOLATOR;
        btnAnimator2.setClickListener(new ClickListener2(this, 1));

        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }


    /**
     * Preferences are written before leaving: first-time is set to 0 both before and after
     * startActivity, and Setclick becomes -1 and is committed. The helper state is then cleared,
     * and finish plus finishAffinity close this activity and the ones below it in the task.
     */
    public final void openDashboard(){

        PreferenceManager.setEmailId1(true);
        PreferenceManager.setFirstTime(0);
        Intent dashboard = new Intent(EmailLoginScreen.this, DashBoard.class);
        startActivity(dashboard);
        PreferenceManager.setFirstTime(0);
        PreferenceManager.editor.putInt("Setclick", -1);
        PreferenceManager.commitChanges();
        sessionHelper.clear();
        guestButton.setClickable(true);
        finish();
        EmailLoginScreen.this.finishAffinity();
    }

    public final void loadAvatar() {


        // A positive profile-pic value means a built-in avatar was chosen. AVATAR_INDEX is read as
        // a position in avatarIds, so index 19 resolves to default_avatar, and the resolved id is
        // saved as profilepicon before the bitmap is passed on.
        if (PreferenceManager.getProfilePic() > 0) {

            Resources resources = getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(resources, avatarIds.get(PreferenceManager.preferences.getInt("AVATAR_INDEX", -1)));

          int profilepicon=  avatarIds.get(PreferenceManager.preferences.getInt("AVATAR_INDEX", -1));

            PreferenceManager.editor.putInt("profilepicon",profilepicon);
            PreferenceManager.commitChanges();


            AdTracker adtracker = AdTracker.getInstance();
            adtracker.uploadBitmapForActivity(this,bitmap);

        } else if (!PreferenceManager.getVipStoreAvatar().isEmpty()) {

            // The profile-pic value is reset before the store avatar is recorded as the online
            // one.
            PreferenceManager.resetProfilePic();

            PreferenceManager.setVipStoreAvatarOnline(PreferenceManager.getVipStoreAvatar());

            AdTracker downloader = AdTracker.getInstance();
            String profilePicUrl = PreferenceManager.getVipStoreS3Url() + PreferenceManager.getVipStoreAvatar();
            AdTrackerTask task = new AdTrackerTask(downloader, 2, this, profilePicUrl);
            Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();


        } else {

            // With no stored user profile, or one equal to the fixed value checked here, the
            // bundled default avatar is uploaded; any other profile is saved as USER_ONLINE and
            // sent on.
            if (PreferenceManager.getUserProfile().isEmpty() ||
                    PreferenceManager.getUserProfile().equals("https://avatars.example/")) {

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_avatar);

                AdTracker uploader = AdTracker.getInstance();

                uploader.uploadBitmap(this,bitmap);
            } else {
                PreferenceManager.resetProfilePic();
                String userOnline = PreferenceManager.getUserProfile();

                PreferenceManager.editor.putString("USER_ONLINE", userOnline);

                PreferenceManager.commitChanges();

                AdTracker sender = AdTracker.getInstance();

                sender.sendImageTo(this,PreferenceManager.getUserProfile());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // First-time is reset to 0 on both pause and destroy, matching openDashboard.
        PreferenceManager.setFirstTime(0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PreferenceManager.setFirstTime(0);
    }
}
