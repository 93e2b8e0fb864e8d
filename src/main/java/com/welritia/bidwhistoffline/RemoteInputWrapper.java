/*
 * Holds the settings for an Android RemoteInput and turns them into a platform RemoteInput through
 * toRemoteInput. The constructor rejects an invalid combination up front. The conversion copies
 * each field onto a RemoteInput.Builder, adding data-type permissions and the edit-choices mode
 * only when they apply.
 */
package com.welritia.bidwhistoffline;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;

public final class RemoteInputWrapper {
    public final String resultKey;
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeFormInput;
    public final int editChoicesBeforeSending;
    public final Bundle extras;
    /**
     * Raw set of data-type strings; each element is cast to String during conversion, and null
     * means no data types are added.
     */
    public final HashSet allowedKeys;

    public RemoteInputWrapper(String resultKey, CharSequence label,
      CharSequence[] choices, boolean allowFreeFormInput, int editChoicesBeforeSending,
      Bundle extras, HashSet allowedKeys) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.allowedKeys = allowedKeys;
        // Enabling edit-choices without free-form input is rejected here, before any builder is
        // created.
        if ((editChoicesBeforeSending == RemoteInput.EDIT_CHOICES_BEFORE_SENDING_ENABLED) &&
          !allowFreeFormInput) {
            throw new IllegalArgumentException("setEditChoicesBeforeSending requires " +
              "setAllowFreeFormInput");
        }
    }

    public static RemoteInput toRemoteInput(RemoteInputWrapper $this$toRemoteInput) {
        RemoteInput.Builder builder =
          new RemoteInput.Builder($this$toRemoteInput.resultKey)
          .setLabel($this$toRemoteInput.label)
          .setChoices($this$toRemoteInput.choices)
          .setAllowFreeFormInput($this$toRemoteInput.allowFreeFormInput)
          .addExtras($this$toRemoteInput.extras);

        // Each key is registered as an allowed data type; a non-String element would throw
        // ClassCastException.
        HashSet allowedKeysValue = $this$toRemoteInput.allowedKeys;
        if (allowedKeysValue != null) {
            for (Object o : allowedKeysValue) {
                builder.setAllowDataType((String) o, true);
            }
        }

        // setEditChoicesBeforeSending exists only from API 29, so on older releases the stored
        // value is dropped and the builder default applies.
        if (Build.VERSION.SDK_INT >= 29)
            builder.setEditChoicesBeforeSending($this$toRemoteInput.editChoicesBeforeSending);
        return builder.build();
    }
}
