/*
 * Binds a main-menu layout to a shared game-layout base: it resolves the layout's views into an
 * indexed array, passes them to the base constructor, and keeps a bit set of pending changes in
 * mDirtyFlags. invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings clears
 * them and applies the work they ask for. On a full pass (bit 8) it attaches six click callbacks.
 * On a pass with bit 8, 4 or 1 it writes the stored user name into nameText. Every access to
 * mDirtyFlags after construction holds the lock on this binding.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class MainMenuBinding extends GameLayoutBinding implements BindingCallbacks {
    /**
     * Maps layout view ids to slots 8 to 57 of the bindings array, which the constructor then
     * reads by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 8
     * before any pass runs.
     */
    public long mDirtyFlags = -1;
    /**
     * One of six final click listeners, ids 1 to 6, created once so the same objects are reused on
     * every full pass.
     */
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgtable, 8);
        sViewsWithIds.put(R.id.profile_frame, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.ivChipBg, 11);
        sViewsWithIds.put(R.id.chip_btn, 12);
        sViewsWithIds.put(R.id.tagFree, 13);
        sViewsWithIds.put(R.id.setting_btn, 14);
        sViewsWithIds.put(R.id.leder, 15);
        sViewsWithIds.put(R.id.howtoplay, 16);
        sViewsWithIds.put(R.id.quest_btn, 17);
        sViewsWithIds.put(R.id.achivment_btn, 18);
        sViewsWithIds.put(R.id.closebtn, 19);
        sViewsWithIds.put(R.id.quest_counter, 20);
        sViewsWithIds.put(R.id.achievement_counter, 21);
        sViewsWithIds.put(R.id.version, 22);
        sViewsWithIds.put(R.id.build_version, 23);
        sViewsWithIds.put(R.id.btn_remove_ads, 24);
        sViewsWithIds.put(R.id.btn_vip_store, 25);
        sViewsWithIds.put(R.id.animHalloween, 26);
        sViewsWithIds.put(R.id.more_games_button, 27);
        sViewsWithIds.put(R.id.grp_share_rate, 28);
        sViewsWithIds.put(R.id.txt_rate_us, 29);
        sViewsWithIds.put(R.id.txt_fbshare_like, 30);
        sViewsWithIds.put(R.id.txt_whatsapp_like, 31);
        sViewsWithIds.put(R.id.share_text, 32);
        sViewsWithIds.put(R.id.btn_refer_earn, 33);
        sViewsWithIds.put(R.id.txt_refer_earn, 34);
        sViewsWithIds.put(R.id.btn_social_media, 35);
        sViewsWithIds.put(R.id.customMagicBonus, 36);
        sViewsWithIds.put(R.id.frmRewardVideo, 37);
        sViewsWithIds.put(R.id.video_image, 38);
        sViewsWithIds.put(R.id.ic_free_video_image, 39);
        sViewsWithIds.put(R.id.reward_chip, 40);
        sViewsWithIds.put(R.id.earnSeekbar, 41);
        sViewsWithIds.put(R.id.txtProgress, 42);
        sViewsWithIds.put(R.id.ic_free_video_remove_ads, 43);
        sViewsWithIds.put(R.id.icLeaderBoard, 44);
        sViewsWithIds.put(R.id.tag, 45);
        sViewsWithIds.put(R.id.main_scroll, 46);
        sViewsWithIds.put(R.id.btn_ustour, 47);
        sViewsWithIds.put(R.id.btn_solo, 48);
        sViewsWithIds.put(R.id.btn_team, 49);
        sViewsWithIds.put(R.id.btn_specialroom, 50);
        sViewsWithIds.put(R.id.btn_suicide, 51);
        sViewsWithIds.put(R.id.btn_pwf, 52);
        sViewsWithIds.put(R.id.btn_Whiz, 53);
        sViewsWithIds.put(R.id.btn_Mirror, 54);
        sViewsWithIds.put(R.id.recycler_dash_list, 55);
        sViewsWithIds.put(R.id.rate_tootl_tip, 56);
        sViewsWithIds.put(R.id.changr_avtar_tootl_tip, 57);
    }

    public MainMenuBinding(View view) {
        // Allocates 58 slots: indexes 8 to 57 come from the id table, and the lower indexes hold
        // views the table does not list.
        this(view, BaseViewHolder.mapBindings(view, 58, null, sViewsWithIds));
    }

    private MainMenuBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a layout whose view at an
        // index has another type fails here with a ClassCastException.
        super(null, view, (MagicTextView) bindings[21], (ImageView) bindings[18], (MagicTextView) bindings[7],
                (ImageView) bindings[54], (AppCompatImageView) bindings[52], (ImageView) bindings[33],
                (ImageView) bindings[24], (ImageView) bindings[35], (ImageView) bindings[48],
                (ImageView) bindings[50], (ImageView) bindings[51], (ImageView) bindings[49],
                (ImageView) bindings[47], (ImageView) bindings[25], (ImageView) bindings[53],
                (MagicTextView) bindings[12], (ImageView) bindings[19], (CustomMagicBonus) bindings[36],
                (ProgressBar) bindings[41], (ImageView) bindings[5], (ConstraintLayout) bindings[37],
                (ImageView) bindings[16], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[43],
                (AppCompatImageView) bindings[44], (ImageView) bindings[11], (ImageView) bindings[2],
                (ImageView) bindings[15], (ConstraintLayout) bindings[0], (ImageView) bindings[9],
                (CircularImageView) bindings[10], (MagicTextView) bindings[1], (ImageView) bindings[17],
                (MagicTextView) bindings[20], (ImageView) bindings[4], (MagicTextView) bindings[40],
                (ImageView) bindings[14], (ImageView) bindings[3], (MagicTextView) bindings[42],
                (AppCompatImageView) bindings[38], (ImageView) bindings[6]);
        // Resets the tags on the eight views that this binding writes to or wires listeners onto.
        this.scoreText.setTag(null);
        this.playerIconA.setTag(null);
        this.playerIconD.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.badgeIcon.setTag(null);
        this.handIconD.setTag(null);
        this.handIconE.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback1 = new ClickCallback(this, 1);
        // Sets the flags to 8 so that the first pass both attaches listeners and sets the name.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // Only the observed object at local slot 0 is tracked, so changes reported for any other
        // slot are ignored and return false.
        if (localFieldId != 0) {
            return false;
        }
        BindingClass bindingClass = (BindingClass) object;
        // Field 0 marks bit 1 and field 28 marks bit 4; any other field is ignored and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 28) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step, so a change marked
            // while the pass runs survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingClass bindingClass = this.mBindingClass;
        // Mask 13 is bits 8, 4 and 1. After invalidateAll the flags are 8, and 8 & 13 = 8, so the
        // name is read. A later field-0 change gives 1 & 13 = 1, so the name is read again. If
        // mBindingClass is null, str stays null, and a flagged pass still writes null into
        // nameText.
        if ((dirtyFlags & 13) == 0 || bindingClass == null) {
            str = null;
        } else {
            str = PreferenceManager.getUserName();
        }
        // Click listeners are only attached on the initial full binding pass.
        if ((dirtyFlags & 8) != 0) {
            this.scoreText.setOnClickListener(this.mCallback6);
            this.playerIconA.setOnClickListener(this.mCallback4);
            this.playerIconD.setOnClickListener(this.mCallback1);
            this.badgeIcon.setOnClickListener(this.mCallback3);
            this.handIconD.setOnClickListener(this.mCallback2);
            this.handIconE.setOnClickListener(this.mCallback5);
        }
        // A pass marked only by field 0 (flags 1) updates the text without re-attaching listeners,
        // because 1 & 8 = 0.
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits rather than OR-ing into them, because bit 8 already
            // triggers every update this pass can make.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bits that executeBindings does not
            // test.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
