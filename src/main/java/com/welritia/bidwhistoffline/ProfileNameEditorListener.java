/*
 * Handles the done action on the profile name field. It copies the typed text into BindingClass
 * and, when the text is not blank, saves it as the user name and syncs preferences.
 */
package com.welritia.bidwhistoffline;

import android.view.KeyEvent;
import android.widget.TextView;

import com.melsatro.BindingClass;
import com.utils.PreferenceManager;

public final class ProfileNameEditorListener implements TextView.OnEditorActionListener {
    public final New_Profile_screen profileScreen;

    public ProfileNameEditorListener(New_Profile_screen profileScreen) {
        this.profileScreen = profileScreen;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is the IME "done" action
        if (actionId == 6) {
            String value = profileScreen.binding.bioInput.getText().toString();
            BindingClass bindingClass = profileScreen.bindingModel;
            BindingClass.changeName = value;
            bindingClass.notifyPropertyChanged(2);
            bindingClass.setEditName(false);

            // Blank or whitespace-only input still updates changeName and closes editing, but is
            // never saved; a saved name is read back into BindingClass.name.
            if (!BindingClass.changeName.equalsIgnoreCase("") && !BindingClass.changeName.trim().isEmpty()) {
                PreferenceManager.setUserName(BindingClass.changeName);
                BindingClass.name = PreferenceManager.getUserName();
                bindingClass.notifyPropertyChanged(28);
                AdTracker.initWithContext(profileScreen).syncPreferences();
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
