/*
 * Binds the profile screen's views to a ProfileModel (local field 0) and a BindingClass (local
 * field 1) through a bitmask of dirty flags. onFieldChange sets the bits: 0x1 for the profile
 * model, 0x2 for the whole binding object, and 0x4, 0x8 and 0x10 for its fields 25, 28 and 3.
 * invalidateAll sets 0x20 for a full refresh. executeBindings takes and clears the bits under the
 * object's lock, recomputes only the values whose masks overlap them, and pushes those values into
 * the views. Game counters and the user name come from PreferenceManager; the bound objects only
 * decide whether they are read at all.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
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
import com.utils.PreferenceManager;

public final class ProfileActivityBinding extends ProfileViews {

    // Views without bindings, mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.close, 17);
        viewIdIndexes.put(R.id.title, 18);
        viewIdIndexes.put(R.id.user_image, 19);
        viewIdIndexes.put(R.id.user_badge_anim, 20);
        viewIdIndexes.put(R.id.user_badge, 21);
        viewIdIndexes.put(R.id.change_profile, 22);
        viewIdIndexes.put(R.id.txt_chips, 23);
        viewIdIndexes.put(R.id.chips_icon, 24);
        viewIdIndexes.put(R.id.id_rl, 25);
        viewIdIndexes.put(R.id.r2, 26);
        viewIdIndexes.put(R.id.tvId, 27);
        viewIdIndexes.put(R.id.tvEmailId, 28);
        viewIdIndexes.put(R.id.btnSaveProgress, 29);
        viewIdIndexes.put(R.id.lin3, 30);
        viewIdIndexes.put(R.id.lin_datails11, 31);
        viewIdIndexes.put(R.id.bw_tab, 32);
        viewIdIndexes.put(R.id.w_tab, 33);
        viewIdIndexes.put(R.id.s_tab, 34);
        viewIdIndexes.put(R.id.record_card, 35);
        viewIdIndexes.put(R.id.bw_record_card, 36);
        viewIdIndexes.put(R.id.bid_whist_title, 37);
        viewIdIndexes.put(R.id.bid_whist_game, 38);
        viewIdIndexes.put(R.id.bid_whist_game_com, 39);
        viewIdIndexes.put(R.id.bid_whist_win, 40);
        viewIdIndexes.put(R.id.bid_whist_win_com, 41);
        viewIdIndexes.put(R.id.bid_whist_boston, 42);
        viewIdIndexes.put(R.id.bid_whist_boston_com, 43);
        viewIdIndexes.put(R.id.bid_whist_success_ratio, 44);
        viewIdIndexes.put(R.id.bid_whist_success_ratio_com, 45);
        viewIdIndexes.put(R.id.w_record_card, 46);
        viewIdIndexes.put(R.id.whist_title, 47);
        viewIdIndexes.put(R.id.whist_game, 48);
        viewIdIndexes.put(R.id.whist_game_com, 49);
        viewIdIndexes.put(R.id.whist_win, 50);
        viewIdIndexes.put(R.id.whist_win_com, 51);
        viewIdIndexes.put(R.id.whist_boston, 52);
        viewIdIndexes.put(R.id.whist_boston_com, 53);
        viewIdIndexes.put(R.id.whist_success_ratio, 54);
        viewIdIndexes.put(R.id.whist_success_ratio_com, 55);
        viewIdIndexes.put(R.id.s_record_card, 56);
        viewIdIndexes.put(R.id.spades_title, 57);
        viewIdIndexes.put(R.id.spades_game, 58);
        viewIdIndexes.put(R.id.spades_game_com, 59);
        viewIdIndexes.put(R.id.spades_win, 60);
        viewIdIndexes.put(R.id.spades_win_com, 61);
        viewIdIndexes.put(R.id.spades_lose, 62);
        viewIdIndexes.put(R.id.spades_lose_com, 63);
        viewIdIndexes.put(R.id.spades_success_ratio, 64);
        viewIdIndexes.put(R.id.spades_success_ratio_com, 65);
    }

    public ProfileActivityBinding(View root) {
        // The root is mapped into 66 slots, and the ids in viewIdIndexes fill slots 17 to 65. The
        // constructor below picks views out of that array by slot and casts each one to its
        // expected type.
        this(root, mapBindings(root, 66, null, viewIdIndexes));
    }

    private ProfileActivityBinding(View root, Object[] objects) {
        super(null, root, (MagicTextView) objects[7], (MagicTextView) objects[5], (MagicTextView) objects[8],
                (MagicTextView) objects[6], (MagicTextView) objects[29], (LinearLayout) objects[36],
                (MagicTextView) objects[32], (MagicTextView) objects[22], (ImageView) objects[17],
                (MagicTextView) objects[3], (EditText) objects[2], (ConstraintLayout) objects[0],
                (FrameLayout) objects[35], (LinearLayout) objects[56], (MagicTextView) objects[34],
                (MagicTextView) objects[13], (MagicTextView) objects[15], (MagicTextView) objects[16],
                (MagicTextView) objects[14], (MagicTextView) objects[28], (MagicTextView) objects[27],
                (MagicTextView) objects[4], (ImageView) objects[21], (ImageView) objects[20],
                (CircularImageView) objects[19], (MagicTextView) objects[1], (LinearLayout) objects[46],
                (MagicTextView) objects[33], (MagicTextView) objects[11], (MagicTextView) objects[9],
                (MagicTextView) objects[12], (MagicTextView) objects[10]);

        // Once the views are mapped into the array their tags are cleared, and the root gets its
        // own tag through setRootTag.
        this.nameView.setTag(null);
        this.levelView.setTag(null);
        this.coinsView.setTag(null);
        this.rankView.setTag(null);
        this.bioView.setTag(null);
        this.bioInput.setTag(null);
        this.headerLayout.setTag(null);
        this.followingView.setTag(null);
        this.postsView.setTag(null);
        this.likesView.setTag(null);
        this.countryView.setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.websiteView.setTag(null);
        this.joinedView.setTag(null);
        this.lastSeenView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);

        // Setting the full-refresh bit here makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // Any set bit, including the initial full-refresh one, means a rebind is still owed.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Plain assignment instead of OR is enough because every mask in executeBindings
            // includes 0x20. This one bit therefore recomputes everything that any earlier bits
            // would have.
            dirtyFlags = 0x20L;
        }
        // The bit is set before the rebind is requested so that the pass that follows sees it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // Returning true reports that the change was recorded; an unknown local field id or field
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeProfile((ProfileModel) object, fieldId);
            case 1:
                return onChangeBinding((BindingClass) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfile(ProfileModel Profile, int fieldId) {
        // Only a whole-object change (field id 0) marks the profileModel dirty; its individual fields
        // are not tracked.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Field ids 25, 28 and 3 drive the edit-name state, the name text and the chips text
    private boolean onChangeBinding(BindingClass Binding, int fieldId) {
        // Field id 0 means the whole BindingClass object changed, and its bit 0x2 falls into every
        // binding-driven mask (0x26, 0x2a and 0x32).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String bidwhistPlayed = null;
        String spadesLost = null;
        String spadesPlayed = null;
        String whistPlayed = null;
        String bidwhistBoston = null;
        String spadesWon = null;
        String bidwhistWon = null;
        String whistBoston = null;
        String whistWon = null;
        String bidwhitWinProb = null;
        String w_winProbility = null;
        String s_winProbility = null;
        String bidwhistRatioText = null;
        String whistRatioText = null;
        String spadesRatioText = null;
        int nameInputVisibility = 0;
        int nameTextVisibility = 0;
        String bindingIsEditNameSaveEditName = null;
        String bindingName = null;
        String bindingChips = null;

        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bound objects are read once into locals so the whole pass works with the same
        // references.
        ProfileModel profileModel = this.profileModel;
        BindingClass bindingClass = this.bindingClass;

        // 0x21 is a profileModel change or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            // A non-null profileModel only gates the reads; every counter comes from PreferenceManager,
            // not from the profileModel.
            if (profileModel != null) {

                // Integer percentage: 7 wins in 9 games gives 700 / 9 = 77, shown as "77%". A win
                // count of 0 gives "0" without dividing.
                if (PreferenceManager.getBidwhistWon() != 0)
                    bidwhitWinProb = String.valueOf(PreferenceManager.getBidwhistWon() * 100 / PreferenceManager.getBidwhistPlayed());
                else
                    bidwhitWinProb = "0";

                bidwhistPlayed = String.valueOf(PreferenceManager.getBidwhistPlayed());
                // Losses are derived, not stored: 12 played and 5 won shows 7.
                spadesLost = String.valueOf(PreferenceManager.getSpadesPlayed() - PreferenceManager.getSpadesWon());
                spadesPlayed = String.valueOf(PreferenceManager.getSpadesPlayed());
                whistPlayed = String.valueOf(PreferenceManager.getWhistPlayed());
                bidwhistBoston = String.valueOf(PreferenceManager.getBidwhistBoston());
                spadesWon = String.valueOf(PreferenceManager.getSpadesWon());

                // Both counts must be non-zero before dividing; otherwise the ratio is "0". For
                // example, 3 wins in 8 games gives 300 / 8 = 37.
                if (PreferenceManager.getWhistWon() != 0 && PreferenceManager.getWhistPlayed() != 0)
                    w_winProbility = String.valueOf(PreferenceManager.getWhistWon() * 100 / PreferenceManager.getWhistPlayed());
                else
                    w_winProbility = "0";


                // Same rule for spades: 5 wins in 10 games gives 50.
                if (PreferenceManager.getSpadesWon() != 0 && PreferenceManager.getSpadesPlayed() != 0)
                    s_winProbility = String.valueOf(PreferenceManager.getSpadesWon() * 100 / PreferenceManager.getSpadesPlayed());
                else
                    s_winProbility = "0";


                bidwhistWon = String.valueOf(PreferenceManager.getBidwhistWon());
                whistBoston = String.valueOf(PreferenceManager.getWhistBoston());
                whistWon = String.valueOf(PreferenceManager.getWhistWon());
            }

            // When profileModel is null, the three ratio strings stay null and are still passed to
            // StringHelper.concat with "%".
            bidwhistRatioText = StringHelper.concat(bidwhitWinProb, "%");
            whistRatioText = StringHelper.concat(w_winProbility, "%");
            spadesRatioText = StringHelper.concat(s_winProbility, "%");
        }
        // 0x3e collects every binding-driven bit plus the full refresh, so this block is skipped
        // when only the profile model changed.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x26 is set by a change to the whole binding object, by its field 25, or by a full
            // refresh.
            if ((dirtyFlags & 0x26L) != 0) {
                // A null binding object counts as not editing: the label reads "Edit Name", the
                // name text is visible and the input is invisible.
                boolean bindingIsEditName = bindingClass != null ? bindingClass.isEditName() : false;
                if ((dirtyFlags & 0x26L) != 0)
                    dirtyFlags |= bindingIsEditName ? 0xa80L : 0x540L;
                bindingIsEditNameSaveEditName = bindingIsEditName ? "Save" : "Edit Name";
                // While editing, the input is shown in place of the name text
                nameTextVisibility = bindingIsEditName ? View.INVISIBLE : View.VISIBLE;
                nameInputVisibility = bindingIsEditName ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x2a is set by a change to the whole binding object, by its field 28, or by a full
            // refresh.
            if ((dirtyFlags & 0x2aL) != 0) {
                // The name is read from PreferenceManager; the bindingClass object only decides between
                // that and null.
                bindingName = bindingClass != null ? PreferenceManager.getUserName() : null;
            }
            // 0x32 is set by a change to the whole binding object, by its field 3, or by a full
            // refresh; the chips text comes from the binding object itself.
            if ((dirtyFlags & 0x32L) != 0) {
                bindingChips = bindingClass != null ? bindingClass.getChips() : null;
            }
        }
        // Go by this mapping, not by the view field names: for example, nameView shows the bid
        // whist Boston count and statusView the whist wins. With a null profileModel every counter
        // is passed as null.
        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setText(nameView, bidwhistBoston);
            TextBindingAdapter.setText(levelView, bidwhistPlayed);
            TextBindingAdapter.setText(coinsView, bidwhistRatioText);
            TextBindingAdapter.setText(rankView, bidwhistWon);
            TextBindingAdapter.setText(followingView, spadesPlayed);
            TextBindingAdapter.setText(postsView, spadesLost);
            TextBindingAdapter.setText(likesView, spadesRatioText);
            TextBindingAdapter.setText(countryView, spadesWon);
            TextBindingAdapter.setText(websiteView, whistBoston);
            TextBindingAdapter.setText(joinedView, whistPlayed);
            TextBindingAdapter.setText(lastSeenView, whistRatioText);
            TextBindingAdapter.setText(statusView, whistWon);
        }
        // The edit-name mask drives the label on bioView and swaps visibility between bioInput
        // (the editable name) and phoneView (the shown name).
        if ((dirtyFlags & 0x26L) != 0) {

            TextBindingAdapter.setText(bioView, bindingIsEditNameSaveEditName);
            View nameInputView = bioInput;
            String chipsField = BindingClass.chips;
            nameInputView.setVisibility(nameInputVisibility);
            phoneView.setVisibility(nameTextVisibility);
        }
        // The input and the displayed name both receive the same user name, so the input already
        // holds the current value when editing starts.
        if ((dirtyFlags & 0x2aL) != 0) {

            TextBindingAdapter.setText(bioInput, bindingName);
            TextBindingAdapter.setText(phoneView, bindingName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // emailView shows the chips text taken from the binding object.
            TextBindingAdapter.setText(emailView, bindingChips);
        }
    }
}
