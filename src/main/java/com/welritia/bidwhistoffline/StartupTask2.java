/*
 * Runs one of four background jobs chosen by type. Types 0 and 1 work on the state and city DAOs
 * of both Room databases held by PreferenceManager, with type 1 deleting all rows after its
 * inserts; both return an empty string. Type 2 returns the cache directory of the Facebook SDK's
 * stored application context. Any other type restores the cached access token and profile from
 * shared preferences, logs app-link and flush events, and returns null.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import com.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class StartupTask2 implements Callable {
   public final int type;

   public StartupTask2(int type) {
      this.type = type;
   }

   /**
    * The SDK context must already be set. When it is null, throwParameterIsNull is called, and
    * throw null raises NullPointerException if that call returns.
    */
   private final File getCacheDir() {
      Context context = com.facebook.Oooo000.OooO;
      if (context == null) {
         Preconditions2.throwParameterIsNull("applicationContext");
         throw null;
      } else {
         return context.getCacheDir();
      }
   }

   private static final Object restoreFacebookSession() {
      com.facebook.OooO0oo tokenManager = com.facebook.OooO0oo.OooO0o.OooOOOO();
      SharedPreferences tokenPreferences = tokenManager.OooO0O0_3.OooO00o;
      com.facebook.OooO0O0 accessToken;
      // A token is used only when the key exists, its value is non-null and it parses as JSON;
      // otherwise accessToken stays null and nothing is applied.
      if (tokenPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
         String cachedToken = tokenPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
         if (cachedToken != null) {
            try {
               JSONObject tokenJson = new JSONObject(cachedToken);
               accessToken = com.facebook.appevents.OooO0oO.OooO0O0(tokenJson);
            } catch (JSONException e) {
               accessToken = null;
            }
         } else {
            accessToken = null;
         }
      } else {
         accessToken = null;
      }

      if (accessToken != null) {
         tokenManager.OooO0OO(accessToken, false);
      }

      com.facebook.OooO0OO profileManagerHolder = com.facebook.OooOOOO.OooO0o;
      com.facebook.OooOOOO profileManager = profileManagerHolder.OooOOOo();
      String cachedProfile = ((com.facebook.OooO0Oo) profileManager.OooO0O0).OooO00o
              .getString("com.facebook.ProfileManager.CachedProfile", null);
      com.facebook.o000oOoO profile;
      // The cached profile follows the same rule: missing or malformed JSON leaves profile null
      // and the setter is skipped.
      if (cachedProfile != null) {
         try {
            JSONObject profileJson = new JSONObject(cachedProfile);
            profile = new com.facebook.o000oOoO(profileJson);
         } catch (JSONException e) {
            profile = null;
         }
      } else {
         profile = null;
      }

      if (profile != null) {
         profileManager.OooO00o(profile, false);
      }

      // Calls OooO00o only when OooO0o() is true and the profile manager's OooO0OO field is still
      // null after the restore above.
      if (com.facebook.appevents.OooO0oO.OooO0o() && profileManagerHolder.OooOOOo().OooO0OO == null) {
         com.facebook.appevents.OooO.OooO00o();
      }

      Context context = com.facebook.Oooo000.OooO00o();
      String applicationId = com.facebook.Oooo000.OooO0Oo_2;
      // When this check passes, a missing executor throws IllegalStateException out of call().
      if (com.facebook.OoooOoO.OooO0O0()) {
         com.facebook.appevents.OooOO0O logger = new com.facebook.appevents.OooOO0O(context, applicationId);
         ScheduledThreadPoolExecutor executor = com.facebook.appevents.OooOO0O.OooO0O0();
         if (executor == null) {
            throw new IllegalStateException("Required value was null.");
         }

         executor.execute(new com.facebook.OooOooo(4, context, logger));
      }

      // Skipped entirely once CrashGuard reports the class as crashed. Otherwise thrown errors go
      // to CrashGuard.handleCrash instead of leaving call().
      if (!CrashGuard.isCrashed(com.facebook.OoooOoO.class)) {
         try {
            Context packageContext = com.facebook.Oooo000.OooO00o();
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
            ApplicationInfo applicationInfo = packageContext.getPackageManager().getApplicationInfo(packageContext.getPackageName(), 128);
            Preconditions2.checkNotNullExpressionValue(applicationInfo, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
            BaseBundle metaData = applicationInfo.metaData;
            // The meta-data flag defaults to false, so an absent entry logs nothing.
            if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
               com.facebook.appevents.OooOO0O appLinkLogger = new com.facebook.appevents.OooOO0O(packageContext, (String)null);
               Bundle bundle = new Bundle();
               if (!com.facebook.internal.Ooooo00.OooOoO0()) {
                  // The warning text is added only when OooOoO0() returns false, and the event is
                  // logged only when OooO0O0() is true.
                  bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
               }

               if (com.facebook.OoooOoO.OooO0O0()) {
                  appLinkLogger.OooO0Oo("fb_auto_applink", bundle);
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
         } catch (Throwable e) {
            CrashGuard.handleCrash(com.facebook.OoooOoO.class, e);
         }
      }

      Context applicationContext = com.facebook.Oooo000.OooO00o().getApplicationContext();
      Preconditions2.checkNotNullExpressionValue(applicationContext, "getApplicationContext().applicationContext");
      com.facebook.appevents.OooOO0O flushLogger = new com.facebook.appevents.OooOO0O(applicationContext, (String)null);
      // Guarded the same way, keyed on flushLogger, with the EXPLICIT constant passed in.
      if (!CrashGuard.isCrashed(flushLogger)) {
         try {
            com.facebook.appevents.OooO0oo.OooO0OO(com.facebook.appevents.OooOOO.EXPLICIT);
         } catch (Throwable e) {
            CrashGuard.handleCrash(flushLogger, e);
         }
      }

      return null;
   }

   @Override
   public final Object call() {
      Object result;
      switch(this.type) {
      case 0:
         PreferenceManager.roomDatabase.stateDao().insertAll(new ArrayList<>());
         PreferenceManager.roomDatabase.cityDao().insertAll(new ArrayList<>());
         PreferenceManager.roomDatabaseSpades.stateDao().insertAll(new ArrayList<>());
         PreferenceManager.roomDatabaseSpades.cityDao().insertAll(new ArrayList<>());
         // Returned as an empty string, so a caller wrapping this in RxJava's Single.fromCallable
         // gets a value rather than the error a null result raises.
         result = "";
         break;
      case 1:
         PreferenceManager.roomDatabase.stateDao().insertAll(new ArrayList<>());
         PreferenceManager.roomDatabase.cityDao().insertAll(new ArrayList<>());
         PreferenceManager.roomDatabaseSpades.stateDao().insertAll(new ArrayList<>());
         PreferenceManager.roomDatabaseSpades.cityDao().insertAll(new ArrayList<>());
         // Deletes run after the inserts, so the state and city tables in both databases end up
         // empty.
         PreferenceManager.roomDatabase.stateDao().deleteAll();
         PreferenceManager.roomDatabase.cityDao().deleteAll();
         PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
         PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
         result = "";
         break;
      case 2:
         result = getCacheDir();
         break;
      default:
         result = restoreFacebookSession();
      }

      return result;
   }
}
