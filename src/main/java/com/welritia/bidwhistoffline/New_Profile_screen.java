/*
 * Runs the profile screen: it shows the player's photo, name and account details, switches between
 * three tab panels, and lets the player rename, change the picture or pick a Google account.
 * Clicks arrive in OnClickProfile by view id, and the account picker and crop screen it starts
 * report back through onActivityResult, which dispatches on the request code. The two singletons
 * BindingClass and ProfileModel are registered with the data binding in onCreate, so property
 * notifications sent here refresh the layout. Picture results with request code 1 or 2 go to
 * startCrop, and its result (203) is saved to PreferenceManager and reloaded into
 * binding.photoView.
 */
package com.welritia.bidwhistoffline;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.AccountPicker;
import com.melsatro.BindingClass;
import com.melsatro.OnDialogCloseButtonClick;
import com.melsatro.ProfileModel;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import eu.janmuller.android.simplecropimage.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class New_Profile_screen extends BaseActivity_New implements OnDialogCloseButtonClick {
    public static final int DEFAULT_VALUE = 0;
    public static int profileIndex;
    public ProfileViews binding;
    public final GameState2 presenter = GameState2.getInstance();
    /**
     * True when the launching Intent carried FromWhere=true; in that case onCreate hides bioView,
     * drawsView and winsView.
     */
    public boolean fromWhere = false;
    public final BindingClass bindingModel = BindingClass.getInstance();
    public final ProfileModel profileModel = ProfileModel.getInstance();
    public long timestamp = 0L;
    public boolean initialized = false;
    /**
     * The same instance is attached to seven views in onCreate.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 10);

    public SoundPoolManager dataHelper;
    /**
     * Holds the most recently built photo dialog; each tap on change_profile replaces it with a
     * new one.
     */
    public Dialog dialog;
    public Rect visibleRect;

    @SuppressLint("NonConstantResourceId")
    public void OnClickProfile(View v) {
        switch (v.getId()) {
            case R.id.change_profile:
                ///////////// Popup ///////////////////////////
                String Title = this.getApplicationContext().getResources().getString(R.string.profile_pic);
                String Gallery = this.getApplicationContext().getResources().getString(R.string.select_your_avatar);
                String VipAvatar = this.getApplicationContext().getResources().getString(R.string.gallery);
                String Ignore = this.getApplicationContext().getResources().getString(R.string.camera);
                String OK = this.getApplicationContext().getResources().getString(R.string.avatar);

                // A new Dialog is built on every tap, using the transparent theme and the
                // alert_dialog1 layout.
                dialog = new Dialog(New_Profile_screen.this, R.style.Theme_Transparent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_dialog1);
                dialog.setCancelable(true);

                if (dialog.getWindow() != null)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

                TextView tvPauseTitle = (MagicTextView) dialog.findViewById(R.id.title);
                TextView message = (MagicTextView) dialog.findViewById(R.id.message);
                MagicTextView button1 = (MagicTextView) dialog.findViewById(R.id.button1);
                MagicTextView button2 = (MagicTextView) dialog.findViewById(R.id.button2);
                MagicTextView button3 = (MagicTextView) dialog.findViewById(R.id.button3);
                ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);
                button1.setBackgroundResource(R.drawable.btn_green);
                button2.setBackgroundResource(R.drawable.btn_green);
                button3.setBackgroundResource(R.drawable.btn_green);

                tvPauseTitle.setText(Title);
                message.setText(Gallery);
                button1.setText(VipAvatar);
                button2.setText(Ignore);
                button3.setText(OK);
                button2.setVisibility(View.VISIBLE);

                // hide avatar option
                if (OK.isEmpty()) {
                    // Only when the avatar string is empty are the third button and the close icon
                    // hidden; otherwise both are shown.
                    button3.setVisibility(View.GONE);
                    img_close.setVisibility(View.GONE);
                } else {
                    button3.setVisibility(View.VISIBLE);
                    img_close.setVisibility(View.VISIBLE);
                }

                // One listener receives all four views, so it can respond to whichever one is
                // touched.
                ProfileTouchListener touchlister = new ProfileTouchListener(this, button1, button2, button3, img_close);
                button1.setOnTouchListener(touchlister);
                button2.setOnTouchListener(touchlister);
                button3.setOnTouchListener(touchlister);
                img_close.setOnTouchListener(touchlister);

                // Skips showing the dialog while the activity is finishing, since its window is
                // going away.
                if (!isFinishing()) {
                    // The dialog window is non-focusable while it is shown, so the activity's
                    // system UI visibility flags can be copied onto the dialog's decor view before
                    // it takes focus; clearing the flag afterwards lets the dialog receive input
                    // again.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.show();
                    dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }

                break;
            case R.id.btnSaveProgress:
                ////////////// Login /////////////////////
                if (GameState2.isNetworkAvailable(New_Profile_screen.this)) {
                    // Only Google accounts are offered; the chosen account comes back to
                    // onActivityResult with request code 2001.
                    Intent intent = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                            .setAllowableAccountsTypes(Arrays.asList(new String[]{"com.google"})).build());
                    startActivityForResult(intent, 2001);
                } else {
                    // Without a network, an alert built from string resources is shown instead and
                    // no picker starts.
                    String NoInternetAvailable = this.getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
                    String NoInternetDetails = this.getApplicationContext().getResources().getString(R.string.NoInternetDetails);
                    String ok = this.getApplicationContext().getResources().getString(R.string.ok);
                    presenter.showAlertDialog(New_Profile_screen.this, NoInternetAvailable, NoInternetDetails, ok, "", false, false, false, null);
                }
                break;
            case R.id.edit_name:
                ////// change name /////////////

                binding.bioInput.setSelection(binding.bioInput.getText().length());

                // The button toggles edit mode: while editing, this click commits the typed name;
                // otherwise it enters edit mode. The cursor has already been moved to the end of
                // bioInput.
                if (bindingModel.isEditName()) {
                    bindingModel.setEditName(false);
                    BindingClass.changeName = binding.bioInput.getText().toString();
                    bindingModel.notifyPropertyChanged(2);

                    // Whitespace-only text is not saved: "  " trims to empty, so changeName keeps
                    // it but the preference write, BindingClass.name and the sync are all skipped.
                    if (!BindingClass.changeName.equalsIgnoreCase("") && !BindingClass.changeName.trim().isEmpty()) {
                        // The name is written to preferences and read back, so BindingClass.name
                        // holds the stored value before property 28 is notified.
                        PreferenceManager.setUserName(BindingClass.changeName);
                        BindingClass.name = PreferenceManager.getUserName();
                        bindingModel.notifyPropertyChanged(28);
                        AdTracker.initWithContext(this).syncPreferences();
                    }
                } else {
                    bindingModel.setEditName(true);
                    // The runnable is posted to bioInput's message queue, so it runs after this
                    // click has been handled.
                    binding.bioInput.post(new ActivityRunnableB(this, 14));
                }
                break;
            // Each tab selects one header view and shows one panel: bw_tab pairs lossesView with
            // statsLayout, w_tab pairs addressView with footerLayout, and s_tab pairs
            // followersView with actionsLayout, leaving exactly one panel visible.
            case R.id.bw_tab:
                binding.lossesView.setSelected(true);
                binding.addressView.setSelected(false);
                binding.followersView.setSelected(false);

                binding.statsLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.actionsLayout.setVisibility(View.GONE);
                break;
            case R.id.w_tab:
                binding.lossesView.setSelected(false);
                binding.addressView.setSelected(true);
                binding.followersView.setSelected(false);

                binding.statsLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.actionsLayout.setVisibility(View.GONE);
                break;
            case R.id.s_tab:
                binding.lossesView.setSelected(false);
                binding.addressView.setSelected(false);
                binding.followersView.setSelected(true);

                binding.statsLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.actionsLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.close:
                // Goes through onBackPressed, which also finishes the activity.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and before the content view is set, because window
        // features cannot be requested once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // get binding and attach the model objects
        binding = ((ProfileViews) BindingInflater.setContentView(this, R.layout.new__profile_screen));
        // The binding is cast to its implementation so the two models can be wired by hand: each
        // is registered as an observable (slot 1 for bindingModel, slot 0 for profileModel),
        // stored, and marked dirty (bit 2, then bit 1) under the binding's lock, and then a rebind
        // is requested.
        ProfileActivityBinding bindingImpl = (ProfileActivityBinding) binding;
        bindingImpl.updateRegistration(1, bindingModel);
        bindingImpl.bindingClass = bindingModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(24);
        bindingImpl.requestRebind();
        bindingImpl.updateRegistration(0, profileModel);
        bindingImpl.profileModel = profileModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(37);
        bindingImpl.requestRebind();

        dataHelper = SoundPoolManager.getInstance();
        // Defaults to false when the extra is absent.
        fromWhere = getIntent().getBooleanExtra("FromWhere", false);

        presenter.loadProfileImage(binding.photoView, New_Profile_screen.this);
        binding.bioInput.setOnEditorActionListener(new ProfileNameEditorListener(this));

        // Hides bioView and drawsView when the screen is opened with FromWhere; winsView is hidden
        // further down for the same case.
        if (fromWhere) {
            binding.bioView.setVisibility(View.GONE);
            binding.drawsView.setVisibility(View.GONE);
        }

        // All seven views share touchListener.
        binding.avatarView.setOnTouchListener(touchListener);
        binding.bioView.setOnTouchListener(touchListener);
        binding.drawsView.setOnTouchListener(touchListener);
        binding.winsView.setOnTouchListener(touchListener);
        binding.lossesView.setOnTouchListener(touchListener);
        binding.addressView.setOnTouchListener(touchListener);
        binding.followersView.setOnTouchListener(touchListener);

        // The initial tab depends on GameState2.isSpades rather than on any saved
        // tab.
        if (GameState2.isSpades) {
            // Matches the s_tab click; the else branch matches bw_tab.
            binding.lossesView.setSelected(false);
            binding.addressView.setSelected(false);
            binding.followersView.setSelected(true);

            binding.statsLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.lossesView.setSelected(true);
            binding.addressView.setSelected(false);
            binding.followersView.setSelected(false);

            binding.statsLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.GONE);
        }

        // The observer is taken here, but its listener is added only at the end of onCreate, after
        // all visibilities are set.
        ViewTreeObserver vto = binding.headerLayout.getViewTreeObserver();
        // An account counts as signed in when the stored email is non-empty and not the literal
        // "Guset"; then the email and unique id are shown and winsView is hidden. Guests see only
        // the unique id, with winsView shown.
        if (!PreferenceManager.getEmailId().isEmpty() && !PreferenceManager.getEmailId().equals("Guset")) {
            binding.genderView.setVisibility(View.VISIBLE);
            binding.ageView.setVisibility(View.VISIBLE);
            binding.winsView.setVisibility(View.GONE);

            binding.genderView.setText(PreferenceManager.getEmailId());
            binding.ageView.setText(PreferenceManager.getUniqueId());
        } else {
            binding.ageView.setVisibility(View.VISIBLE);
            binding.genderView.setVisibility(View.GONE);
            binding.winsView.setVisibility(View.VISIBLE);

            binding.ageView.setText(PreferenceManager.getUniqueId());
            binding.genderView.setText(PreferenceManager.getEmailId());
        }

        // Runs after the email branch, so FromWhere hides winsView even for a guest.
        if (fromWhere) binding.winsView.setVisibility(View.GONE);

        // Registered on headerLayout's view tree, so it is called on each global layout pass.
        vto.addOnGlobalLayoutListener(new ScreenLayoutListener(this, 5));
    }

    public void onCloseClick(View v) {
        presenter.handleCloseClick(v);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        super.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the photo every time the screen returns to the foreground, for example after the
        // crop screen closes.
        presenter.loadProfileImage(binding.photoView, New_Profile_screen.this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped here for every request code, so none of the
        // branches below ever see them.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 2001 is the account chosen from the save-progress button.
        if (requestCode == 2001) {
            // account chosen for saving progress
            final String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

            PreferenceManager.setEmailId(accountName);
            // A new client with 60-second connect, read and write timeouts and a logging
            // interceptor is built and passed to ConfigUpdater.apply.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            builder.addInterceptor(new HttpLoggingInterceptor());
            OkHttpClient client = builder.build();
            ConfigUpdater.apply(getApplicationContext(), client);

            ServerTask serverTask = new ServerTask(this, accountName, 11);
            // ServerTask runs as a Callable on RxJava's io scheduler, off the main thread;
            // subscribe() is given no callbacks, so its result is not used here.
            io.reactivex.Single.fromCallable(serverTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }

        Objects.toString(data);
        // After the 2001 branch, control continues into this dispatch: 1 is a gallery pick, 2 a
        // camera shot and 1001 a Google account, while other codes, including 2001 and 203, pass
        // through to the crop check below.
        if (requestCode != 1) {
            if (requestCode == 2)    // Camera
            {

                // The camera returns a thumbnail Bitmap in the data extra; it is written as JPEG
                // at quality 100 to temp_photo1.jpg in app-private files, overwriting any earlier
                // copy, and its file Uri is sent to cropping.
                if (data.hasExtra("data")) {
                    // Save the photo and crop it
                    Bundle extra = data.getExtras();
                    Objects.requireNonNull(extra);
                    Bitmap bmp = (Bitmap) extra.get("data");
                    Objects.toString(bmp);
                    Uri picUri = null;
                    String newPath = null;
                    try {
                        newPath = this.getFilesDir().getAbsolutePath();
                        File destination = new File(this.getFilesDir(), "temp_photo1.jpg");
                        destination.exists();
                        FileOutputStream out = new FileOutputStream(destination);
                        // The finally block closes the stream even when compress or flush throws.
                        try {
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        } finally {
                            out.close();
                        }
                        picUri = Uri.fromFile(destination);
                        Objects.toString(picUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startCrop(picUri);

                }
            } else if (requestCode == 1001) {

                //////////// google account //////////////////////
                final String accountname = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

                // Stores the chosen account, hides winsView and shows the name in genderView,
                // matching the signed-in layout from onCreate.
                PreferenceManager.setEmailId(accountname);
                binding.winsView.setVisibility(View.GONE);
                binding.genderView.setText(accountname);

                AdTracker.initWithContext(this).syncPreferences();
            }
        } else {
            try {
                // Request 1: the picked image's Uri is cropped; a result without a Uri starts
                // nothing.
                if (data.getData() != null) {
                    Uri picUri = data.getData();
                    startCrop(picUri);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 203 is the crop result started by startCrop; its output Uri becomes the profile picture.
        if (requestCode == 203) {
            data.toString();
            // The CropResult is read from the CROP_IMAGE_EXTRA_RESULT extra; both it and its uri
            // must be non-null, or the next line throws.
            CropResult result = (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            Objects.toString(result);
            String picPath = result.uri.toString();
            // The path is stored both as the user profile and under USER_ONLINE, then committed.
            PreferenceManager.setUserProfile(picPath);
            PreferenceManager.editor.putString("USER_ONLINE", picPath);
            PreferenceManager.commitChanges();

            // Next, the stored picture choice is reset, profilepicon is set to 0 and the VIP store
            // avatar is cleared (date -1, empty names), removing earlier avatar selections from
            // preferences.
            PreferenceManager.resetProfilePic();
            PreferenceManager.editor.putInt("profilepicon", 0);
            PreferenceManager.commitChanges();

            PreferenceManager.markProfileUpdated();
            PreferenceManager.setVipStoreAvatarDate(-1L);
            PreferenceManager.setVipStoreAvatar("");
            PreferenceManager.setVipStoreAvatarOnline("");

            // The reload and the upload happen only after all preference writes have been
            // committed.
            presenter.loadProfileImage(binding.photoView, New_Profile_screen.this);
            AdTracker.initWithContext(this).sendImageTo(New_Profile_screen.this, picPath);
        }
    }

    /**
     * Launches CropImageActivity for a fixed-ratio 100 by 100 JPEG crop of imagePath, and the
     * result comes back with request code 203. If an exception is thrown, it is printed and no
     * crop starts.
     */
    public final void startCrop(Uri imagePath) {
        Objects.toString(imagePath);
        try {
            CropOptions options = new CropOptions();
            options.shape = CropShape.RECTANGLE;
            options.format = Bitmap.CompressFormat.JPEG;
            options.fallbackResource = R.drawable.ic_launcher;
            options.outputX = 100;
            options.outputY = 100;
            options.fixAspectRatio = true;
            options.apply();
            options.apply();
            Intent intent = new Intent();

            intent.setClass(this, CropImageActivity.class);
            Bundle extras = new Bundle();
            // The source and the options travel inside one Bundle under CROP_IMAGE_EXTRA_BUNDLE.
            extras.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imagePath);
            extras.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", extras);
            startActivityForResult(intent, 203);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
