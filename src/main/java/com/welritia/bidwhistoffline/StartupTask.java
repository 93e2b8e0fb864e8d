/*
 * Performs one startup job on the given Context, chosen by taskId. Id 0 copies stored locale tags
 * into the platform's per-app locales on API 33 and above, but only while a marker component is
 * not yet enabled, then enables it. Ids 1 and 2 lazily create a looping MediaPlayer for the menu
 * track or the gameplay track and start it when conditions allow. Id 3 runs id 4 on a new
 * single-thread pool, and id 4 applies the config. Any other id passes the context to a library
 * call.
 */
package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.LocaleList;

import com.utils.PreferenceManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int taskId;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                Context context = this.context;
                int sdkInt = Build.VERSION.SDK_INT;
                // The platform LocaleManager exists only from API 33. On older devices this case
                // only sets the initialized flag.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The marker component is enabled only at the end of this block, and that
                    // state persists in PackageManager, so the migration runs until it has
                    // succeeded once.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleHolder applicationLocales;
                        lookup: {
                            if (sdkInt >= 33) {
                                // Use the locale service of the first live delegate that still has a context
                                Iterator iterator = LocaleRegistry.activeDelegates.iterator();
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        LocaleRegistry delegate = (LocaleRegistry) ((WeakReference) iterator.next()).get();
                                        // Weak references that have been cleared, and delegates
                                        // without a context, are skipped and do not stop the
                                        // search.
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((PopupWindowHolder) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    // The first locale service found wins. If the delegates run
                                    // out, or getSystemService returns null, the loop exits with
                                    // EMPTY.
                                    if (localeManager != null) {
                                        LocaleList localeList = LocaleManagerHelper.getApplicationLocales2(localeManager);
                                        applicationLocales = new LocaleHolder(new PlatformLocales(localeList));
                                        break lookup;
                                    }
                                    break;
                                }
                                applicationLocales = LocaleHolder.EMPTY;
                            } else {
                                applicationLocales = LocaleRegistry.fallbackLocales;
                                if (applicationLocales == null) {
                                    applicationLocales = LocaleHolder.EMPTY;
                                }
                            }
                        }
                        // Stored tags are pushed to the platform only when it reports no app
                        // locales, so a locale list that is already set is never overwritten.
                        if (applicationLocales.localeList.locales.isEmpty()) {
                            String readStoredLocales = BaseDispatcher.readStoredLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerHelper.setApplicationLocales2(localeManager, LocaleListHelper.forLanguageTags(readStoredLocales));
                            }
                        }
                        // Enabling the marker component records that the migration happened, so
                        // the check above skips all of this on later starts.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through this case, whether or not a migration ran.
                LocaleRegistry.initialized = true;
                return;
            case 1:
                // One static player is created the first time and reused after that, looping the
                // menu track.
                if (SoundLoader.mediaPlayer == null) {
                    SoundLoader.mediaPlayer = MediaPlayer.create(this.context, R.raw.background_music);
                    SoundLoader.mediaPlayer.setLooping(true);
                }
                AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
                // Music starts only if an AudioManager is available, the ringer mode is neither
                // silent (0) nor vibrate (1), the player is not already playing, and the music
                // preference is on.
                if (audioManager != null && audioManager.getRingerMode() != 0 && audioManager.getRingerMode() != 1 && !SoundLoader.mediaPlayer.isPlaying() && PreferenceManager.getMusic()) {
                    SoundLoader.mediaPlayer.start();
                    return;
                }
                return;
            case 2:
                // A separate static player for the gameplay track, following the same creation and
                // start rules as the menu track.
                if (SoundManager.mediaPlayer == null) {
                    SoundManager.mediaPlayer = MediaPlayer.create(this.context, R.raw.playing_music);
                    SoundManager.mediaPlayer.setLooping(true);
                }
                AudioManager audioManager2 = (AudioManager) this.context.getSystemService("audio");
                if (audioManager2 != null && audioManager2.getRingerMode() != 0 && audioManager2.getRingerMode() != 1 && !SoundManager.mediaPlayer.isPlaying() && PreferenceManager.getMusic()) {
                    SoundManager.mediaPlayer.start();
                    return;
                }
                return;
            case 3:
                // The pool has no core threads, one maximum thread and a zero keep-alive. Task 4
                // therefore runs off the caller's thread, and the worker ends once the queue is
                // empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 4));
                return;
            case 4:
                TaskExecutor2 taskExecutor2 = new TaskExecutor2(1);
                androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback bitmapPool = ConfigUpdater.defaultPool;
                // Passes the context, a new TaskExecutor2, the shared defaultPool and false to
                // applyConfig.
                ConfigUpdater.applyConfig(this.context, taskExecutor2, bitmapPool, false);
                return;
            default:
                com.applovin.impl.e5.OooO00o(this.context);
                return;
        }
    }
}
