// A stand-in for Google Play services' AccountPicker, here because Play services is not served.
// It builds the platform's own account chooser intent for the allowed account types; the choice
// comes back with AccountManager.KEY_ACCOUNT_NAME as the real picker's does.
package com.google.android.gms.common;

import android.accounts.AccountManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class AccountPicker {
    private AccountPicker() {
    }

    public static Intent newChooseAccountIntent(AccountChooserOptions options) {
        String[] types = options.allowableAccountTypes == null ? null : options.allowableAccountTypes.toArray(new String[0]);
        return AccountManager.newChooseAccountIntent(null, null, types, null, null, null, null);
    }

    public static final class AccountChooserOptions {
        List<String> allowableAccountTypes;

        public static final class Builder {
            private final AccountChooserOptions options = new AccountChooserOptions();

            public Builder setAllowableAccountsTypes(List<String> types) {
                options.allowableAccountTypes = types == null ? null : new ArrayList<>(types);
                return this;
            }

            public AccountChooserOptions build() {
                return options;
            }
        }
    }
}
