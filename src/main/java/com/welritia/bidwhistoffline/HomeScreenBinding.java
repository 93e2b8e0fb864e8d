/*
 * Binds the home-screen layout to a BindingClass model. It resolves 59 view slots once, hands most
 * of them to GameBoardBinding, and then tracks pending work as bits in mDirtyFlags. onFieldChange
 * sets a bit when model field 0 or 28 changes, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the bits under the same lock before it applies them. A full
 * rebind attaches seven click callbacks, each built with its own id, and any pass touching the
 * name bits writes the stored user name into avatarNameText.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class HomeScreenBinding extends GameBoardBinding implements BindingCallbacks {
    /**
     * Maps layout view ids to slots 9 to 58 of the array that mapBindings fills. Slots 0 to 8 are
     * not listed here, and the size 59 passed in the constructor covers the highest slot, 58.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Bits of pending work: 1 means model field 0 changed, 4 means model field 28 changed, and 8
     * means a full rebind. The starting value -1 is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each ClickCallback is built with this binding and a distinct id from 1 to 7, and
     * executeBindings attaches each one to a single view.
     */
    public final ClickCallback cornerButtonClick;

    public final ClickCallback bonusIconClick;

    public final ClickCallback sideButtonClick;

    public final ClickCallback bonusImageClick;

    public final ClickCallback panelIconClick;

    public final ClickCallback panelTextClick;

    public final ClickCallback avatarButtonClick;

    static {
        viewIdToIndex.put(R.id.imgtable, 9);
        viewIdToIndex.put(R.id.profile_frame, 10);
        viewIdToIndex.put(R.id.profile_image, 11);
        viewIdToIndex.put(R.id.ivChipBg, 12);
        viewIdToIndex.put(R.id.chip_btn, 13);
        viewIdToIndex.put(R.id.tagFree, 14);
        viewIdToIndex.put(R.id.setting_btn, 15);
        viewIdToIndex.put(R.id.leder, 16);
        viewIdToIndex.put(R.id.quest_btn, 17);
        viewIdToIndex.put(R.id.quest_counter, 18);
        viewIdToIndex.put(R.id.achivment_btn, 19);
        viewIdToIndex.put(R.id.achievement_counter, 20);
        viewIdToIndex.put(R.id.tutorial, 21);
        viewIdToIndex.put(R.id.closebtn, 22);
        viewIdToIndex.put(R.id.native_ad_txt, 23);
        viewIdToIndex.put(R.id.version, 24);
        viewIdToIndex.put(R.id.build_version, 25);
        viewIdToIndex.put(R.id.btn_remove_ads, 26);
        viewIdToIndex.put(R.id.btn_vip_store, 27);
        viewIdToIndex.put(R.id.animHalloween, 28);
        viewIdToIndex.put(R.id.more_games_button, 29);
        viewIdToIndex.put(R.id.grp_share_rate, 30);
        viewIdToIndex.put(R.id.txt_rate_us, 31);
        viewIdToIndex.put(R.id.txt_fbshare_like, 32);
        viewIdToIndex.put(R.id.txt_whatsapp_like, 33);
        viewIdToIndex.put(R.id.share_text, 34);
        viewIdToIndex.put(R.id.btn_refer_earn, 35);
        viewIdToIndex.put(R.id.txt_refer_earn, 36);
        viewIdToIndex.put(R.id.btn_social_media, 37);
        viewIdToIndex.put(R.id.customMagicBonus, 38);
        viewIdToIndex.put(R.id.frmRewardVideo, 39);
        viewIdToIndex.put(R.id.video_image, 40);
        viewIdToIndex.put(R.id.ic_free_video_image, 41);
        viewIdToIndex.put(R.id.reward_chip, 42);
        viewIdToIndex.put(R.id.earnSeekbar, 43);
        viewIdToIndex.put(R.id.txtProgress, 44);
        viewIdToIndex.put(R.id.ic_free_video_remove_ads, 45);
        viewIdToIndex.put(R.id.icLeaderBoard, 46);
        viewIdToIndex.put(R.id.tag, 47);
        viewIdToIndex.put(R.id.main_scroll, 48);
        viewIdToIndex.put(R.id.btn_ustour, 49);
        viewIdToIndex.put(R.id.btn_solobidwhist, 50);
        viewIdToIndex.put(R.id.btn_solowhist, 51);
        viewIdToIndex.put(R.id.btn_specialroom, 52);
        viewIdToIndex.put(R.id.btn_pwf, 53);
        viewIdToIndex.put(R.id.btn_Teambidwhist, 54);
        viewIdToIndex.put(R.id.btn_Teamwhist, 55);
        viewIdToIndex.put(R.id.recycler_dash_list, 56);
        viewIdToIndex.put(R.id.rate_tootl_tip, 57);
        viewIdToIndex.put(R.id.changr_avtar_tootl_tip, 58);
    }

    public HomeScreenBinding(View view) {
        // The returned array has one entry per slot, and its order must match the indices that the
        // private constructor casts.
        this(view, BaseViewHolder.mapBindings(view, 59, null, viewIdToIndex));
    }

    private HomeScreenBinding(View view, Object[] views) {
        // Passes 41 slots positionally, including every slot from 0 to 8. Together with the local
        // casts below, each of the 59 slots is cast exactly once, and a slot holding a view of
        // another type fails here with ClassCastException.
        super(null, view,
                (MagicTextView) views[20],
                (AppCompatImageView) views[19],
                (MagicTextView) views[8],
                (AppCompatImageView) views[53],
                (AppCompatImageView) views[35],
                (AppCompatImageView) views[26],
                (AppCompatImageView) views[37],
                (AppCompatImageView) views[50],
                (AppCompatImageView) views[51],
                (AppCompatImageView) views[52],
                (AppCompatImageView) views[54],
                (AppCompatImageView) views[55],
                (AppCompatImageView) views[49],
                (AppCompatImageView) views[27],
                (MagicTextView) views[13],
                (AppCompatImageView) views[22],
                (CustomMagicBonus) views[38],
                (ProgressBar) views[43],
                (AppCompatImageView) views[6],
                (ConstraintLayout) views[39],
                (AppCompatImageView) views[41],
                (AppCompatImageView) views[45],
                (AppCompatImageView) views[46],
                (AppCompatImageView) views[12],
                (AppCompatImageView) views[2],
                (AppCompatImageView) views[16],
                (ConstraintLayout) views[0],
                (AppCompatImageView) views[3],
                (AppCompatImageView) views[10],
                (CircularImageView) views[11],
                (MagicTextView) views[1],
                (AppCompatImageView) views[17],
                (MagicTextView) views[18],
                (AppCompatImageView) views[5],
                (MagicTextView) views[42],
                (AppCompatImageView) views[15],
                (AppCompatImageView) views[4],
                (AppCompatImageView) views[21],
                (MagicTextView) views[44],
                (AppCompatImageView) views[40],
                (ImageView) views[7]);
        // These views have no fields; the casts only check the inflated view types.
        AppCompatImageView animHalloween = (AppCompatImageView) views[28];
        MagicTextView buildVersion = (MagicTextView) views[25];
        MagicTextView changeAvatarToolTip = (MagicTextView) views[58];
        Group shareRateGroup = (Group) views[30];
        AppCompatImageView imgTable = (AppCompatImageView) views[9];
        HorizontalScrollView mainScroll = (HorizontalScrollView) views[48];
        AppCompatImageView moreGamesButton = (AppCompatImageView) views[29];
        MagicTextView nativeAdText = (MagicTextView) views[23];
        MagicTextView rateToolTip = (MagicTextView) views[57];
        RecyclerView dashList = (RecyclerView) views[56];
        MagicTextView shareText = (MagicTextView) views[34];
        AppCompatImageView tag = (AppCompatImageView) views[47];
        AppCompatImageView tagFree = (AppCompatImageView) views[14];
        MagicTextView fbShareLikeText = (MagicTextView) views[32];
        MagicTextView rateUsText = (MagicTextView) views[31];
        MagicTextView referEarnText = (MagicTextView) views[36];
        MagicTextView whatsappLikeText = (MagicTextView) views[33];
        MagicTextView version = (MagicTextView) views[24];
        // Resets the tag on the nine views whose fields come from GameBoardBinding: the seven
        // listener targets, avatarNameText and panelLayout.
        leftNameText.setTag(null);
        leftAvatarImage.setTag(null);
        bonusImage.setTag(null);
        panelLayout.setTag(null);
        bonusIconA.setTag(null);
        avatarNameText.setTag(null);
        panelIconA.setTag(null);
        rightAvatarImage.setTag(null);
        rightNameText.setTag(null);
        setRootTag(view);
        // Ids only need to be distinct within this binding. Which view gets which id is decided in
        // executeBindings; for example, id 7 ends up on leftNameText.
        this.cornerButtonClick = new ClickCallback(this, 6);
        this.bonusIconClick = new ClickCallback(this, 2);
        this.sideButtonClick = new ClickCallback(this, 5);
        this.bonusImageClick = new ClickCallback(this, 1);
        this.panelIconClick = new ClickCallback(this, 4);
        this.panelTextClick = new ClickCallback(this, 7);
        this.avatarButtonClick = new ClickCallback(this, 3);

        // Sets the bits to 8 and requests a rebind, so the first executeBindings attaches the
        // listeners and writes the name.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        BindingClass model = (BindingClass) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 28) {
                return handled;
            }
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a bit that onFieldChange sets after
        // the copy stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingClass model = bindingData;
        // The mask 0xd keeps bits 1, 4 and 8, so a change to model field 0 or 28, or a full
        // rebind, refreshes the name. For example, flags 4 give 4 and flags 2 give 0.
        long nameFlags = 0xdL & dirtyFlags;
        // The text comes from PreferenceManager.getUserName(), not from the model. The model only
        // has to be non-null; otherwise null is written.
        String name = nameFlags != 0L && model != null ? PreferenceManager.getUserName() : null;
        // Listeners are attached only on a full rebind, because the callbacks are final and do not
        // change after construction.
        if ((dirtyFlags & 8L) != 0L) {
            this.leftNameText.setOnClickListener(this.panelTextClick);
            this.leftAvatarImage.setOnClickListener(this.sideButtonClick);
            this.bonusImage.setOnClickListener(this.bonusImageClick);
            this.bonusIconA.setOnClickListener(this.bonusIconClick);
            this.panelIconA.setOnClickListener(this.panelIconClick);
            this.rightAvatarImage.setOnClickListener(this.avatarButtonClick);
            this.rightNameText.setOnClickListener(this.cornerButtonClick);
        }
        if (nameFlags != 0L) {
            // Skipped when no name bit is set, so a pass with only other bits leaves the current
            // text in place.
            TextBindingAdapter.setText(this.avatarNameText, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so any pending bits 1 or 4 are dropped.
            // Nothing is lost, because bit 8 also passes the 0xd mask and refreshes the name.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 8 left by the constructor before the
            // first pass.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
