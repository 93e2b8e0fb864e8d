/*
 * Groups the seven views of one claim row so callers can toggle its enabled state, set its label
 * and attach a click handler through one object. setDisabled updates six of the views together,
 * and the label view is touched only by setText.
 */
package com.melsatro;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.ClickDispatcher;

public class SocialMediaBinder {

    private final AppCompatImageView container;
    private final AppCompatImageView icon;
    private final AppCompatImageView boxIcon;
    private final AppCompatImageView ribbon;
    private final AppCompatTextView textBase;
    private final AppCompatTextView btnClaim;
    private final ConstraintLayout btnClaimBox;

    public SocialMediaBinder(AppCompatImageView container,
                             AppCompatImageView icon, AppCompatImageView boxIcon,
                             AppCompatImageView ribbon,  AppCompatTextView textBase,
                             AppCompatTextView btnClaim, ConstraintLayout btnClaimBox) {
        this.container = container;
        this.btnClaimBox = btnClaimBox;
        this.icon = icon;
        this.boxIcon = boxIcon;
        this.ribbon = ribbon;
        this.textBase = textBase;
        this.btnClaim = btnClaim;
    }

    public final void setDisabled(boolean disable){

        container.setEnabled(!disable);
        icon.setEnabled(!disable);
        boxIcon.setEnabled(!disable);
        // The ribbon works the other way round: it is shown when disabled and removed from layout
        // with GONE when enabled.
        ribbon.setVisibility(disable ? View.VISIBLE : View.GONE);

        // A disabled view does not fire its click listener, so the box wired in setOnClickListener
        // stops responding while the row is disabled.
        btnClaim.setEnabled(!disable);
        btnClaimBox.setEnabled(!disable);
    }

    public final void setOnClickListener(ClickDispatcher listener){
        // Only btnClaimBox receives the listener; the other views get none from this method.
        btnClaimBox.setOnClickListener(listener);
    }

    public final void setText(String text){
        textBase.setText(text);
    }
}
