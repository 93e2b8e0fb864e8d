/*
 * Binds the home screen. mapBindings fills a 56-slot view array, which the constructor hands to
 * GameViewBinding in that class's parameter order. It then builds seven numbered click callbacks
 * and calls invalidateAll. executeBindings turns the dirty bits into work: bit 8 wires the seven
 * click listeners, and any of bits 1, 4 or 8 refreshes nameText. onFieldChange, hooked up through
 * updateRegistration, sets those bits when the model changes. A click on any wired view reaches
 * the single buttonClickListener with the clicked view.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.BindingClass;
import com.melsatro.OnButtonClick;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class HomeScreenBinding2 extends GameViewBinding
        implements BindingCallbacks {
    /**
     * Maps view ids to slots 9 to 55 of the binding array. Slots 0 to 8 are not listed here but
     * are still read by the constructor.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Pending work, guarded by synchronized(this). Bit 1 means model field 0 changed, bit 4 means
     * field 28 changed, and bit 8 means a full invalidate, which also rewires the listeners.
     */
    public long mDirtyFlags;
    /**
     * Each callback carries its number, 1 to 7, which comes back as the index in
     * _internalCallbackOnClick.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    public final ClickCallback mCallback4;

    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback7;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.imgtable, 9);
        sparseIntArray.put(R.id.profile_frame, 10);
        sparseIntArray.put(R.id.profile_image, 11);
        sparseIntArray.put(R.id.ivChipBg, 12);
        sparseIntArray.put(R.id.chip_btn, 13);
        sparseIntArray.put(R.id.tagFree, 14);
        sparseIntArray.put(R.id.setting_btn, 15);
        sparseIntArray.put(R.id.tutorial, 16);
        sparseIntArray.put(R.id.achivment_btn, 17);
        sparseIntArray.put(R.id.achievement_counter, 18);
        sparseIntArray.put(R.id.leder, 19);
        sparseIntArray.put(R.id.quest_btn, 20);
        sparseIntArray.put(R.id.quest_counter, 21);
        sparseIntArray.put(R.id.native_ad_txt, 22);
        sparseIntArray.put(R.id.version, 23);
        sparseIntArray.put(R.id.build_version, 24);
        sparseIntArray.put(R.id.btn_remove_ads, 25);
        sparseIntArray.put(R.id.btn_vip_store, 26);
        sparseIntArray.put(R.id.animHalloween, 27);
        sparseIntArray.put(R.id.more_games_button, 28);
        sparseIntArray.put(R.id.grp_share_rate, 29);
        sparseIntArray.put(R.id.txt_rate_us, 30);
        sparseIntArray.put(R.id.txt_fbshare_like, 31);
        sparseIntArray.put(R.id.txt_whatsapp_like, 32);
        sparseIntArray.put(R.id.share_text, 33);
        sparseIntArray.put(R.id.btn_refer_earn, 34);
        sparseIntArray.put(R.id.txt_refer_earn, 35);
        sparseIntArray.put(R.id.btn_social_media, 36);
        sparseIntArray.put(R.id.btnSocialMediaReward, 37);
        sparseIntArray.put(R.id.img_chips, 38);
        sparseIntArray.put(R.id.txt_social_chips, 39);
        sparseIntArray.put(R.id.frmRewardVideo, 40);
        sparseIntArray.put(R.id.video_image, 41);
        sparseIntArray.put(R.id.ic_free_video_image, 42);
        sparseIntArray.put(R.id.reward_chip, 43);
        sparseIntArray.put(R.id.earnSeekbar, 44);
        sparseIntArray.put(R.id.txtProgress, 45);
        sparseIntArray.put(R.id.ic_free_video_remove_ads, 46);
        sparseIntArray.put(R.id.icLeaderBoard, 47);
        sparseIntArray.put(R.id.scrollView2, 48);
        sparseIntArray.put(R.id.btn_bidwhist, 49);
        sparseIntArray.put(R.id.btn_vip, 50);
        sparseIntArray.put(R.id.btn_spade, 51);
        sparseIntArray.put(R.id.recycler_dash_list, 52);
        sparseIntArray.put(R.id.rate_tootl_tip, 53);
        sparseIntArray.put(R.id.changr_avtar_tootl_tip, 54);
        sparseIntArray.put(R.id.customMagicBonus, 55);
    }

    public HomeScreenBinding2(View view) {
        // 56 slots, one more than the highest index (55) in idIndexMap.
        this(view, BaseViewHolder.mapBindings(view, 56, null, idIndexMap));
    }

    private HomeScreenBinding2(View view, Object[] objArr) {
        // Each cast and position must match GameViewBinding's constructor. Slot 0 is the root
        // ConstraintLayout.
        super(
                null,
                view,
                (MagicTextView) objArr[18],
                (AppCompatImageView) objArr[17],
                (MagicTextView) objArr[8],
                (AppCompatImageView) objArr[27],
                (AppCompatImageView) objArr[34],
                (AppCompatImageView) objArr[25],
                (AppCompatImageView) objArr[36],
                (ConstraintLayout) objArr[37],
                (AppCompatImageView) objArr[26],
                (MagicTextView) objArr[13],
                (CustomMagicBonus) objArr[55],
                (ProgressBar) objArr[44],
                (AppCompatImageView) objArr[6],
                (ConstraintLayout) objArr[40],
                (AppCompatImageView) objArr[42],
                (AppCompatImageView) objArr[46],
                (AppCompatImageView) objArr[47],
                (AppCompatImageView) objArr[12],
                (AppCompatImageView) objArr[2],
                (AppCompatImageView) objArr[19],
                (ConstraintLayout) objArr[0],
                (AppCompatImageView) objArr[3],
                (MagicTextView) objArr[22],
                (AppCompatImageView) objArr[10],
                (CircularImageView) objArr[11],
                (MagicTextView) objArr[1],
                (AppCompatImageView) objArr[20],
                (MagicTextView) objArr[21],
                (AppCompatImageView) objArr[5],
                (RecyclerView) objArr[52],
                (MagicTextView) objArr[43],
                (AppCompatImageView) objArr[15],
                (AppCompatImageView) objArr[4],
                (AppCompatImageView) objArr[14],
                (AppCompatImageView) objArr[16],
                (MagicTextView) objArr[45],
                (TextView) objArr[39],
                (AppCompatImageView) objArr[41],
                (AppCompatImageView) objArr[7]);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with 8.
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag(null);
        this.progressIcon.setTag(null);
        this.cardIconC.setTag(null);
        this.panelLayout.setTag(null);
        this.panelIcon.setTag(null);
        this.nameText.setTag(null);
        this.scoreIcon.setTag(null);
        this.trumpIcon.setTag(null);
        this.statusIconB.setTag(null);
        // Tags the root view with this binding.
        setRootTag(view);
        // Creation order is irrelevant; only the number passed in decides which case handles the
        // click.
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback7 = new ClickCallback(this, 7);
        this.mCallback3 = new ClickCallback(this, 3);
        // Makes sure the first executeBindings attaches the listeners and fills nameText.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, DataBindingListener dataBindingListener) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        BindingClass bindingClass = (BindingClass) dataBindingListener;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            if (fieldId != 28) {
                return changed;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // All seven cases forward the clicked view to the same listener, so the handler must tell
        // the buttons apart by the view itself. A null listener, or an index outside 1 to 7, makes
        // the click a no-op.
        switch (index) {
            case 1:
                OnButtonClick buttonClickListener0 = this.buttonClickListener;
                if (buttonClickListener0 != null) {
                    buttonClickListener0.onClickAction(view);
                    return;
                }
                return;
            case 2:
                OnButtonClick buttonClickListener1 = this.buttonClickListener;
                if (buttonClickListener1 != null) {
                    buttonClickListener1.onClickAction(view);
                    return;
                }
                return;
            case 3:
                OnButtonClick buttonClickListener = this.buttonClickListener;
                if (buttonClickListener != null) {
                    buttonClickListener.onClickAction(view);
                    return;
                }
                return;
            case 4:
                OnButtonClick buttonClickListener2 = this.buttonClickListener;
                if (buttonClickListener2 != null) {
                    buttonClickListener2.onClickAction(view);
                    return;
                }
                return;
            case 5:
                OnButtonClick buttonClickListener3 = this.buttonClickListener;
                if (buttonClickListener3 != null) {
                    buttonClickListener3.onClickAction(view);
                    return;
                }
                return;
            case 6:
                OnButtonClick buttonClickListener4 = this.buttonClickListener;
                if (buttonClickListener4 != null) {
                    buttonClickListener4.onClickAction(view);
                    return;
                }
                return;
            case 7:
                OnButtonClick buttonClickListener5 = this.buttonClickListener;
                if (buttonClickListener5 != null) {
                    buttonClickListener5.onClickAction(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        String displayText;
        long j;
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingClass bindingClass = this.model;
        // 13 is bits 1, 4 and 8 together: any model change or a full invalidate refreshes the
        // text.
        long j2 = j & 13;
        // The text comes from PreferenceManager, not from the model. The model only gates the
        // read, and with no model, displayText stays null.
        if (j2 == 0 || bindingClass == null) {
            displayText = null;
        } else {
            displayText = PreferenceManager.getDisplayText();
        }
        // Only bit 8 triggers this, so listeners are reattached only after invalidateAll, not on
        // plain model changes.
        if ((j & 8) != 0) {
            this.subtitleText.setOnClickListener(this.mCallback7);
            this.progressIcon.setOnClickListener(this.mCallback5);
            this.cardIconC.setOnClickListener(this.mCallback1);
            this.panelIcon.setOnClickListener(this.mCallback2);
            this.scoreIcon.setOnClickListener(this.mCallback4);
            this.trumpIcon.setOnClickListener(this.mCallback3);
            this.statusIconB.setOnClickListener(this.mCallback6);
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.nameText, displayText);
        }
    }

    // The main menu (DashBoardTask2) binds its model through these, as a generated setter would.
    public boolean updateRegistration(int localFieldId, DataBindingListener observable) {
        // Each call adds another callback to the observable and always returns true; nothing here
        // removes a callback.
        observable.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int fieldId) {
                // localFieldId is captured from the call, so registering under any id other than 0
                // never triggers a rebind.
                if (onFieldChange(localFieldId, fieldId, observable)) {
                    requestRebind();
                }
            }
        });
        return true;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 4 are dropped. Bit 8 still falls in
            // mask 13, so nameText is refreshed anyway. For example, flags 4 become 8, which both
            // wires the listeners and sets the text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones from onFieldChange, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }
}
