/*
 * Holds typed references to the views of one profile layout. The constructor passes the root view,
 * the number 2 and the binding component to BaseViewHolder, then stores each child view in a
 * public final field. The bindingClass and profileModel fields are left unset here and stay null
 * until other code assigns them.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BindingClass;
import com.melsatro.ProfileModel;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

public abstract class ProfileViews extends BaseViewHolder {
    public final MagicTextView nameView;
    public final MagicTextView levelView;
    public final MagicTextView coinsView;
    public final MagicTextView rankView;
    public final MagicTextView winsView;
    public final LinearLayout statsLayout;
    public final MagicTextView lossesView;
    public final MagicTextView drawsView;
    public final ImageView avatarView;
    public final MagicTextView bioView;
    public final EditText bioInput;
    public final ConstraintLayout headerLayout;
    public final FrameLayout avatarFrame;
    public final LinearLayout actionsLayout;
    public final MagicTextView followersView;
    public final MagicTextView followingView;
    public final MagicTextView postsView;
    public final MagicTextView likesView;
    public final MagicTextView countryView;
    public final MagicTextView genderView;
    public final MagicTextView ageView;
    public final MagicTextView emailView;
    public final ImageView flagView;
    public final ImageView verifiedIcon;
    public final CircularImageView photoView;
    public final MagicTextView phoneView;
    public final LinearLayout footerLayout;
    public final MagicTextView addressView;
    public final MagicTextView websiteView;
    public final MagicTextView joinedView;
    public final MagicTextView lastSeenView;
    public final MagicTextView statusView;
    /**
     * Not final and not set by the constructor, so both start null, and code reading them must
     * check or assign them first.
     */
    public BindingClass bindingClass;
    public ProfileModel profileModel;

    /**
     * Arguments are bound by position and most are MagicTextView, so a swapped pair compiles and
     * quietly fills the wrong field.
     */
    public ProfileViews(DataBindingComponent dataBindingComponent, View view, MagicTextView nme, MagicTextView level, MagicTextView coins, MagicTextView rank, MagicTextView wons, LinearLayout stats, MagicTextView loses, MagicTextView draw, ImageView view2, MagicTextView bio, EditText edi, ConstraintLayout constrainedHeight, FrameLayout topRoot, LinearLayout hot, MagicTextView fldrawerEmail, MagicTextView photoView2, MagicTextView citiesRv, MagicTextView stateRv, MagicTextView fage, MagicTextView fEmail, MagicTextView age, MagicTextView email, ImageView cImg, ImageView verifyImg, CircularImageView cameraCard, MagicTextView cam, LinearLayout footer, MagicTextView panping, MagicTextView waiting, MagicTextView video, MagicTextView audio, MagicTextView audioCallTimer) {
        super(view, 2, dataBindingComponent);
        this.nameView = nme;
        this.levelView = level;
        this.coinsView = coins;
        this.rankView = rank;
        this.winsView = wons;
        this.statsLayout = stats;
        this.lossesView = loses;
        this.drawsView = draw;
        this.avatarView = view2;
        this.bioView = bio;
        this.bioInput = edi;
        this.headerLayout = constrainedHeight;
        this.avatarFrame = topRoot;
        this.actionsLayout = hot;
        // Parameter names often do not match fields: fldrawerEmail fills followersView, photoView2
        // fills followingView, citiesRv fills postsView and stateRv fills likesView.
        this.followersView = fldrawerEmail;
        this.followingView = photoView2;
        this.postsView = citiesRv;
        this.likesView = stateRv;
        // fage and fEmail fill countryView and genderView, while age and email fill ageView and
        // emailView.
        this.countryView = fage;
        this.genderView = fEmail;
        this.ageView = age;
        this.emailView = email;
        this.flagView = cImg;
        this.verifiedIcon = verifyImg;
        // photoView takes the CircularImageView cameraCard, not photoView2, which went to
        // followingView above.
        this.photoView = cameraCard;
        this.phoneView = cam;
        this.footerLayout = footer;
        // The last five text arguments, panping through audioCallTimer, fill addressView through
        // statusView in that order.
        this.addressView = panping;
        this.websiteView = waiting;
        this.joinedView = video;
        this.lastSeenView = audio;
        this.statusView = audioCallTimer;
    }
}
