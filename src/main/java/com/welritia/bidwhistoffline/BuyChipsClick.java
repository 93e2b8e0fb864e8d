package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Intent;

import com.melsatro.OnDialogClick;

/** The buy button of an out-of-chips dialog: opens the chip store from the screen that showed it. */
public final class BuyChipsClick implements OnDialogClick {
    public final Activity activity;

    public BuyChipsClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.startActivity(new Intent(activity, New_BuyChips.class));
    }
}
