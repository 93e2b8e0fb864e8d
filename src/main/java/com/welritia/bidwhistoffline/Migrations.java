package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the emoji font provider of the device, as EmojiCompat's default config does
 * (GameEventTask kind 13, started by ResourceLoaderFactory.initialize): a system app answering
 * the LOAD_EMOJI_FONT action. Without one, create gives null. Written from that caller.
 */
public final class Migrations {
    public static FontProvider create(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo resolveInfo : providers) {
            ProviderInfo providerInfo = resolveInfo.providerInfo;
            if (providerInfo == null || providerInfo.applicationInfo == null
                    || (providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = packageManager.getPackageInfo(providerInfo.packageName,
                        PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(providerInfo.authority, providerInfo.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(certificates));
                return new FontProvider(new ProviderState(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The provider went away: look at the next one.
            }
        }
        return null;
    }
}
