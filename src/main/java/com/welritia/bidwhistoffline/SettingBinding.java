/*
 * Keeps settings checkboxes in step with PreferenceManager through a bitmask of pending changes.
 * Property changes on the bound SettingModel arrive through onFieldChange, which sets one bit per
 * property, while invalidateAll sets the bit that forces a full pass. executeBindings takes and
 * clears the mask under the object's lock, reads only the preferences whose masks overlap it, and
 * updates just those checkboxes. Click listeners are attached only on the full pass.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.OnButtonClick;
import com.melsatro.SettingModel;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

/**
 * Binds the settings layout: seven checkboxes mirror PreferenceManager flags, and five views
 * forward their clicks to the bound newsettingScreen.
 */
public final class SettingBinding extends SettingScreenBinding implements BindingCallbacks {

    /**
     * Maps layout ids to slots 13 to 42 of the view array. The private constructor reads the rest
     * of its views from slots 0 to 12.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final ClickCallback clickListener3;
    public final ClickCallback clickListener1;
    public final ClickCallback clickListener4;
    public final ClickCallback clickListener2;
    public final ClickCallback clickListener5;
    /**
     * Guarded by synchronized(this). 0x1 stands for the whole model, 0x4 to 0x100 for single
     * properties, and 0x200 for a full rebind. The -1 start value is replaced by invalidateAll at
     * the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.close, 13);
        idToIndex.put(R.id.title, 14);
        idToIndex.put(R.id.ver_line, 15);
        idToIndex.put(R.id.playfats_text, 16);
        idToIndex.put(R.id.lin_sound, 17);
        idToIndex.put(R.id.sound_text, 18);
        idToIndex.put(R.id.lin_music, 19);
        idToIndex.put(R.id.music_text, 20);
        idToIndex.put(R.id.vibrate_txt, 21);
        idToIndex.put(R.id.notify_txt, 22);
        idToIndex.put(R.id.spinwheel_txt, 23);
        idToIndex.put(R.id.recard_txt, 24);
        idToIndex.put(R.id.setting_back, 25);
        idToIndex.put(R.id.lin_howtoplay, 26);
        idToIndex.put(R.id.rateUs, 27);
        idToIndex.put(R.id.lin_feedback, 28);
        idToIndex.put(R.id.fb_like, 29);
        idToIndex.put(R.id.txt_fb_like, 30);
        idToIndex.put(R.id.fbshare, 31);
        idToIndex.put(R.id.txt_fbshare_like, 32);
        idToIndex.put(R.id.wtsapp, 33);
        idToIndex.put(R.id.txt_whatsapp_like, 34);
        idToIndex.put(R.id.twitter, 35);
        idToIndex.put(R.id.txt_twitter_like, 36);
        idToIndex.put(R.id.share, 37);
        idToIndex.put(R.id.txt_share_like, 38);
        idToIndex.put(R.id.Delete, 39);
        idToIndex.put(R.id.txtTermsCondition, 40);
        idToIndex.put(R.id.txtPrivacyPolicy, 41);
        idToIndex.put(R.id.version, 42);
    }

    public SettingBinding(View view) {
        // 43 slots cover indexes 0 to 42, and 42 is the highest slot in idToIndex.
        this(view, BaseViewHolder.mapBindings(view, 43, null, idToIndex));
    }

    // the layout's views are looked up once and then handed to the superclass
    private SettingBinding(View view, Object[] views) {
        super(null, view,
                (MagicTextView) views[39],
                (ImageView) views[13],
                (ImageView) views[29],
                (ImageView) views[31],
                (MagicTextView) views[28],
                (MagicTextView) views[26],
                (ImageView) views[19],
                (ImageView) views[7],
                (ImageView) views[1],
                (ImageView) views[11],
                (ImageView) views[17],
                (ImageView) views[9],
                (ImageView) views[5],
                (ConstraintLayout) views[0],
                (CheckBox) views[4],
                (CheckBox) views[8],
                (CheckBox) views[2],
                (MagicTextView) views[27],
                (CheckBox) views[12],
                (MagicTextView) views[24],
                (ImageView) views[37],
                (CheckBox) views[3],
                (CheckBox) views[10],
                (ImageView) views[35],
                (MagicTextView) views[41],
                (MagicTextView) views[40],
                (MagicTextView) views[34],
                (MagicTextView) views[42],
                (CheckBox) views[6],
                (ImageView) views[33]);
        // Tags are cleared on rewardVideoLayout, on the five click targets and on the seven
        // checkboxes, which are the thirteen views this binding writes to.
        this.deleteButton.setTag(null);
        this.closeButton.setTag(null);
        this.fbLikeButton.setTag(null);
        this.fbShareButton.setTag(null);
        this.feedbackButton.setTag(null);
        this.rewardVideoLayout.setTag(null);
        this.musicCheckBox.setTag(null);
        this.soundCheckBox.setTag(null);
        this.recardCheckBox.setTag(null);
        this.notificationCheckBox.setTag(null);
        this.autoPlayCheckBox.setTag(null);
        this.hapticCheckBox.setTag(null);
        this.vipFlagCheckBox.setTag(null);
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the first pass with bit 0x200
        // attaches them. Source numbers 1 to 5 match deleteButton to feedbackButton.
        this.clickListener3 = new ClickCallback(this, 3);
        this.clickListener1 = new ClickCallback(this, 1);
        this.clickListener4 = new ClickCallback(this, 4);
        this.clickListener2 = new ClickCallback(this, 2);
        this.clickListener5 = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingModel(fieldId, (SettingModel) object);
        }
        return false;
    }

    /**
     * Each property id sets its own dirty bit, and id 0 (the whole model) sets 0x1, which every
     * preference mask includes. For example, property 83 sets 0x20, which only mask 0x221 matches,
     * so only isVibrateOn is read and only vipFlagCheckBox changes. Unknown ids mark nothing and return
     * false.
     */
    private boolean onChangeSettingModel(int fieldId, SettingModel AdsSettingModel) {
        switch (fieldId) {
            case 0: {
                // Same lock that executeBindings uses to take and clear the mask, so a bit set
                // while a pass runs is kept for the next pass.
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 33: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 78: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 27: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 83: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 29: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 79: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 40: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // All five callbacks share one handler, and the clicked view tells onClickAction which
        // button was pressed. With no newsettingScreen bound, clicks do nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                OnButtonClick newsettingScreen = this.newsettingScreen;
                if (newsettingScreen != null) {
                    newsettingScreen.onClickAction(view);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the mask in one locked step, so bits set after this wait for the next
        // pass instead of being cleared without being seen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value stays false unless its mask matches and a model is bound. With a matching
        // mask and no model, the checkbox is set unchecked.
        boolean settingModelVibrateSharedPref = false;
        boolean settingModelSpinSharedPref = false;
        boolean settingModelBidwhistSharedPref = false;
        boolean settingModelSoundSharedPref = false;
        boolean settingModelTrickSharedPref = false;
        boolean settingModelNotiSharedPref = false;
        boolean settingModelRecardSharedPref = false;

        // The model is only checked for null; the values themselves come from PreferenceManager.
        SettingModel AdsSettingModel = this.AdsSettingModel;

        // a preference is only read when its property is dirty and a model is bound
        if ((dirtyFlags & 0x3fdL) != 0) {
                // After invalidateAll the mask is 0x200. 0x200 & 0x221 is nonzero, and the same
                // holds for each of the seven masks, so a full pass reads every preference when a
                // model is bound.
                if ((dirtyFlags & 0x221L) != 0 && AdsSettingModel != null) {
                    settingModelVibrateSharedPref = PreferenceManager.isVibrateOn();
                }
                if ((dirtyFlags & 0x205L) != 0 && AdsSettingModel != null) {
                    settingModelSpinSharedPref = PreferenceManager.isPlayFastOn();
                }
                if ((dirtyFlags & 0x281L) != 0 && AdsSettingModel != null) {
                    settingModelBidwhistSharedPref = PreferenceManager.isSpinWheelOn();
                }
                if ((dirtyFlags & 0x211L) != 0 && AdsSettingModel != null) {
                    settingModelSoundSharedPref = PreferenceManager.isMusicOn();
                }
                if ((dirtyFlags & 0x241L) != 0 && AdsSettingModel != null) {
                    settingModelTrickSharedPref = PreferenceManager.isNotifyOn();
                }
                if ((dirtyFlags & 0x209L) != 0 && AdsSettingModel != null) {
                    settingModelNotiSharedPref = PreferenceManager.isSoundOn();
                }
                if ((dirtyFlags & 0x301L) != 0 && AdsSettingModel != null) {
                    settingModelRecardSharedPref = PreferenceManager.isRecardOn();
                }
        }
        // Only invalidateAll sets 0x200 and onChangeSettingModel never does, so listeners are
        // attached on the full pass and not on passes driven by property changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.deleteButton.setOnClickListener(this.clickListener1);
            this.closeButton.setOnClickListener(this.clickListener2);
            this.fbLikeButton.setOnClickListener(this.clickListener3);
            this.fbShareButton.setOnClickListener(this.clickListener4);
            this.feedbackButton.setOnClickListener(this.clickListener5);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Pairing follows the masks, not the variable names: 0x281 carries isSpinWheelOn into
            // musicCheckBox.
            BindingHelper.setChecked(this.musicCheckBox, settingModelBidwhistSharedPref);
        }
        // Mask 0x241 is property 29's bit 0x40 plus 0x1 and 0x200, and it carries isNotifyOn into
        // autoPlayCheckBox.
        if ((dirtyFlags & 0x241L) != 0) {
            BindingHelper.setChecked(this.autoPlayCheckBox, settingModelTrickSharedPref);
        }
        // 0x205 adds property 33's bit 0x4 and carries isPlayFastOn into hapticCheckBox.
        if ((dirtyFlags & 0x205L) != 0) {
            BindingHelper.setChecked(this.hapticCheckBox, settingModelSpinSharedPref);
        }
        // 0x221 adds property 83's bit 0x20 and carries isVibrateOn into vipFlagCheckBox.
        if ((dirtyFlags & 0x221L) != 0) {
            BindingHelper.setChecked(this.vipFlagCheckBox, settingModelVibrateSharedPref);
        }
        // 0x211 adds property 27's bit 0x10 and carries isMusicOn into soundCheckBox.
        if ((dirtyFlags & 0x211L) != 0) {
            BindingHelper.setChecked(this.soundCheckBox, settingModelSoundSharedPref);
        }
        // 0x209 adds property 78's bit 0x8 and carries isSoundOn into notificationCheckBox.
        if ((dirtyFlags & 0x209L) != 0) {
            BindingHelper.setChecked(this.notificationCheckBox, settingModelNotiSharedPref);
        }
        // 0x301 adds property 40's bit 0x100 and carries isRecardOn into recardCheckBox.
        if ((dirtyFlags & 0x301L) != 0) {
            BindingHelper.setChecked(this.recardCheckBox, settingModelRecardSharedPref);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
