/*
 * Connects the views of an inflated game-board layout to the fields of GameBoardViews2. A static
 * table gives each view id a fixed slot number from 1 to 210. The public constructor passes that
 * table and a slot count of 211 to BaseViewHolder.mapBindings. The private constructor then casts
 * chosen slots of the returned array to their widget types and hands them to the base class in one
 * super call. Dirty state is kept in the single dirtyFlags word, locked on this instance:
 * onFieldChange and invalidateAll set bits, hasPendingBindings reads them, and executeBindings
 * clears them without updating any view.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BindingClass;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.TextViewWithImages;

/**
 * Apart from the static id table, the only state this subclass adds is the dirtyFlags word; every
 * view reference is passed to and kept by GameBoardViews2.
 */
public final class NewPlayingSpadesBinding extends GameBoardViews2  {

    /**
     * Maps each layout view id (key) to its slot in the array that mapBindings returns (value).
     * For example, R.id.txt_info maps to 4, so views[4] is the element the private constructor
     * casts to TextView. A view reaches the base class only if its id has an entry here and its
     * slot is also read in the super call. A repeated key would replace the earlier slot, because
     * SparseIntArray.put overwrites.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slot numbers start at 1. Slot 0 has no id entry in this table, yet the constructor reads
        // it as the ConstraintLayout argument.
        viewIdIndexes.put(R.id.img_background, 1);
        viewIdIndexes.put(R.id.imgTable, 2);
        viewIdIndexes.put(R.id.img_logo_Mode, 3);
        viewIdIndexes.put(R.id.txt_info, 4);
        viewIdIndexes.put(R.id.bet_msg, 5);
        viewIdIndexes.put(R.id.bet_get, 6);
        viewIdIndexes.put(R.id.prize_msg, 7);
        viewIdIndexes.put(R.id.prizeBoot, 8);
        viewIdIndexes.put(R.id.cardsBunchFrame, 9);
        viewIdIndexes.put(R.id.table_cards_linear, 10);
        viewIdIndexes.put(R.id.table_card0, 11);
        viewIdIndexes.put(R.id.table_card1, 12);
        viewIdIndexes.put(R.id.table_card2, 13);
        viewIdIndexes.put(R.id.frmCard, 14);
        viewIdIndexes.put(R.id.table_card3, 15);
        viewIdIndexes.put(R.id.table_card4, 16);
        viewIdIndexes.put(R.id.table_card5, 17);
        viewIdIndexes.put(R.id.chip_btn, 18);
        viewIdIndexes.put(R.id.ic_coin, 19);
        viewIdIndexes.put(R.id.txtRoundNo, 20);
        viewIdIndexes.put(R.id.txtLevelNo, 21);
        viewIdIndexes.put(R.id.points_rl, 22);
        viewIdIndexes.put(R.id.point_msg, 23);
        viewIdIndexes.put(R.id.minus_max_score, 24);
        viewIdIndexes.put(R.id.plus_max_score, 25);
        viewIdIndexes.put(R.id.back_btn, 26);
        viewIdIndexes.put(R.id.vip, 27);
        viewIdIndexes.put(R.id.Spade, 28);
        viewIdIndexes.put(R.id.Spade1, 29);
        viewIdIndexes.put(R.id.vip_tool_tip, 30);
        viewIdIndexes.put(R.id.customMagicBonus, 31);
        viewIdIndexes.put(R.id.score_board, 32);
        viewIdIndexes.put(R.id.btn_emoji, 33);
        viewIdIndexes.put(R.id.img_emoji, 34);
        viewIdIndexes.put(R.id.top_user_glow, 35);
        viewIdIndexes.put(R.id.top_win_glow, 36);
        viewIdIndexes.put(R.id.top_user_bid_linear, 37);
        viewIdIndexes.put(R.id.txtTopBid, 38);
        viewIdIndexes.put(R.id.imgTopOrder, 39);
        viewIdIndexes.put(R.id.top_user_frame, 40);
        viewIdIndexes.put(R.id.top_user_name, 41);
        viewIdIndexes.put(R.id.top_user_image, 42);
        viewIdIndexes.put(R.id.top_user_hands, 43);
        viewIdIndexes.put(R.id.top_user_dealer, 44);
        viewIdIndexes.put(R.id.top_user_boot_amount, 45);
        viewIdIndexes.put(R.id.top_user_badge_anim, 46);
        viewIdIndexes.put(R.id.top_user_badge, 47);
        viewIdIndexes.put(R.id.top_user_info_linear, 48);
        viewIdIndexes.put(R.id.txtTopInfo, 49);
        viewIdIndexes.put(R.id.top_win_txt, 50);
        viewIdIndexes.put(R.id.bg_top_emoji, 51);
        viewIdIndexes.put(R.id.top_emoji, 52);
        viewIdIndexes.put(R.id.bottom_user_glow, 53);
        viewIdIndexes.put(R.id.bottom_win_glow, 54);
        viewIdIndexes.put(R.id.bottom_user_bid_linear, 55);
        viewIdIndexes.put(R.id.txtBottomBid, 56);
        viewIdIndexes.put(R.id.imgBottomOrder, 57);
        viewIdIndexes.put(R.id.tool_my_team_score, 58);
        viewIdIndexes.put(R.id.bottom_user_frame, 59);
        viewIdIndexes.put(R.id.bottom_user_name, 60);
        viewIdIndexes.put(R.id.bottom_user_image, 61);
        viewIdIndexes.put(R.id.bottom_user_hands, 62);
        viewIdIndexes.put(R.id.bottom_user_dealer, 63);
        viewIdIndexes.put(R.id.bottom_user_boot_amount, 64);
        viewIdIndexes.put(R.id.bottom_user_badge_anim, 65);
        viewIdIndexes.put(R.id.bottom_user_badge, 66);
        viewIdIndexes.put(R.id.bottom_user_info_linear, 67);
        viewIdIndexes.put(R.id.txtBottomInfo, 68);
        viewIdIndexes.put(R.id.bottom_win_txt, 69);
        viewIdIndexes.put(R.id.bg_bottom_emoji, 70);
        viewIdIndexes.put(R.id.bottom_emoji, 71);
        viewIdIndexes.put(R.id.left_user_glow, 72);
        viewIdIndexes.put(R.id.left_win_glow, 73);
        viewIdIndexes.put(R.id.left_user_bid_linear, 74);
        viewIdIndexes.put(R.id.txtLeftBid, 75);
        viewIdIndexes.put(R.id.imgLeftOrder, 76);
        viewIdIndexes.put(R.id.left_user_frame, 77);
        viewIdIndexes.put(R.id.left_user_name, 78);
        viewIdIndexes.put(R.id.left_user_image, 79);
        viewIdIndexes.put(R.id.left_user_hands, 80);
        viewIdIndexes.put(R.id.left_user_dealer, 81);
        viewIdIndexes.put(R.id.left_user_boot_amount, 82);
        viewIdIndexes.put(R.id.left_user_badge_anim, 83);
        viewIdIndexes.put(R.id.left_user_badge, 84);
        viewIdIndexes.put(R.id.left_user_info_linear, 85);
        viewIdIndexes.put(R.id.txtLeftInfo, 86);
        viewIdIndexes.put(R.id.left_win_txt, 87);
        viewIdIndexes.put(R.id.bg_left_emoji, 88);
        viewIdIndexes.put(R.id.left_emoji, 89);
        viewIdIndexes.put(R.id.right_user_glow, 90);
        viewIdIndexes.put(R.id.right_win_glow, 91);
        viewIdIndexes.put(R.id.right_user_bid_linear, 92);
        viewIdIndexes.put(R.id.txtRightBid, 93);
        viewIdIndexes.put(R.id.imgRightOrder, 94);
        viewIdIndexes.put(R.id.tool_oppo_team_score, 95);
        viewIdIndexes.put(R.id.right_user_frame, 96);
        viewIdIndexes.put(R.id.right_user_name, 97);
        viewIdIndexes.put(R.id.right_user_image, 98);
        viewIdIndexes.put(R.id.right_user_hands, 99);
        viewIdIndexes.put(R.id.right_user_dealer, 100);
        viewIdIndexes.put(R.id.right_user_boot_amount, 101);
        viewIdIndexes.put(R.id.right_user_badge_anim, 102);
        viewIdIndexes.put(R.id.right_user_badge, 103);
        viewIdIndexes.put(R.id.right_user_info_linear, 104);
        viewIdIndexes.put(R.id.txtRightInfo, 105);
        viewIdIndexes.put(R.id.right_win_txt, 106);
        viewIdIndexes.put(R.id.bg_right_emoji, 107);
        viewIdIndexes.put(R.id.right_emoji, 108);
        viewIdIndexes.put(R.id.left_user_card_linear, 109);
        viewIdIndexes.put(R.id.top_user_card_linear, 110);
        viewIdIndexes.put(R.id.right_user_card_linear, 111);
        viewIdIndexes.put(R.id.bottom_user_card_linear, 112);
        viewIdIndexes.put(R.id.winner_frame, 113);
        viewIdIndexes.put(R.id.winner_text, 114);
        viewIdIndexes.put(R.id.winner_description, 115);
        viewIdIndexes.put(R.id.deck_red_card_frame_hath_winner, 116);
        viewIdIndexes.put(R.id.deck_red_card_frame_hath_winner_vip, 117);
        viewIdIndexes.put(R.id.deck_red_counter_hath_winner, 118);
        viewIdIndexes.put(R.id.deck_green_card_frame_hath_winner, 119);
        viewIdIndexes.put(R.id.deck_green_card_frame_hath_winner_vip, 120);
        viewIdIndexes.put(R.id.deck_green_counter_hath_winner, 121);
        viewIdIndexes.put(R.id.txtWinOrLossMsg, 122);
        viewIdIndexes.put(R.id.score_green_team, 123);
        viewIdIndexes.put(R.id.score_red_team, 124);
        viewIdIndexes.put(R.id.btn_next, 125);
        viewIdIndexes.put(R.id.winnersolo_frame, 126);
        viewIdIndexes.put(R.id.winnersolo_description, 127);
        viewIdIndexes.put(R.id.txtsoloWinOrLossMsg, 128);
        viewIdIndexes.put(R.id.btn_nextSolo, 129);
        viewIdIndexes.put(R.id.magic_box_frame, 130);
        viewIdIndexes.put(R.id.top_card, 131);
        viewIdIndexes.put(R.id.left_card, 132);
        viewIdIndexes.put(R.id.right_card, 133);
        viewIdIndexes.put(R.id.bottom_card, 134);
        viewIdIndexes.put(R.id.top_card_top, 135);
        viewIdIndexes.put(R.id.left_card_left, 136);
        viewIdIndexes.put(R.id.right_card_right, 137);
        viewIdIndexes.put(R.id.ivBUC, 138);
        viewIdIndexes.put(R.id.frmUserCard, 139);
        viewIdIndexes.put(R.id.main_bg, 140);
        viewIdIndexes.put(R.id.magic_popup, 141);
        viewIdIndexes.put(R.id.pot_text0, 142);
        viewIdIndexes.put(R.id.magic_time0, 143);
        viewIdIndexes.put(R.id.txt_coin0, 144);
        viewIdIndexes.put(R.id.line00, 145);
        viewIdIndexes.put(R.id.pot_text1, 146);
        viewIdIndexes.put(R.id.magic_time1, 147);
        viewIdIndexes.put(R.id.txt_coin1, 148);
        viewIdIndexes.put(R.id.line01, 149);
        viewIdIndexes.put(R.id.pot_text2, 150);
        viewIdIndexes.put(R.id.magic_time2, 151);
        viewIdIndexes.put(R.id.txt_coin2, 152);
        viewIdIndexes.put(R.id.line02, 153);
        viewIdIndexes.put(R.id.pot_text3, 154);
        viewIdIndexes.put(R.id.magic_time3, 155);
        viewIdIndexes.put(R.id.txt_coin3, 156);
        viewIdIndexes.put(R.id.line03, 157);
        viewIdIndexes.put(R.id.pot_text4, 158);
        viewIdIndexes.put(R.id.magic_time4, 159);
        viewIdIndexes.put(R.id.txt_coin4, 160);
        viewIdIndexes.put(R.id.line04, 161);
        viewIdIndexes.put(R.id.card_deck, 162);
        viewIdIndexes.put(R.id.card_deck_new, 163);
        viewIdIndexes.put(R.id.card_deal, 164);
        // The three side-card frames, at slots 165, 179 and 193, are the first three LinearLayout
        // arguments of the super call, in left, right, top order.
        viewIdIndexes.put(R.id.CardsFrameLeft, 165);
        viewIdIndexes.put(R.id.card_left_1, 166);
        viewIdIndexes.put(R.id.card_left_2, 167);
        viewIdIndexes.put(R.id.card_left_3, 168);
        viewIdIndexes.put(R.id.card_left_4, 169);
        viewIdIndexes.put(R.id.card_left_5, 170);
        viewIdIndexes.put(R.id.card_left_6, 171);
        viewIdIndexes.put(R.id.card_left_7, 172);
        viewIdIndexes.put(R.id.card_left_8, 173);
        viewIdIndexes.put(R.id.card_left_9, 174);
        viewIdIndexes.put(R.id.card_left_10, 175);
        viewIdIndexes.put(R.id.card_left_11, 176);
        viewIdIndexes.put(R.id.card_left_12, 177);
        viewIdIndexes.put(R.id.card_left_13, 178);
        viewIdIndexes.put(R.id.CardsFrameRight, 179);
        viewIdIndexes.put(R.id.card_right_1, 180);
        viewIdIndexes.put(R.id.card_right_2, 181);
        viewIdIndexes.put(R.id.card_right_3, 182);
        viewIdIndexes.put(R.id.card_right_4, 183);
        viewIdIndexes.put(R.id.card_right_5, 184);
        viewIdIndexes.put(R.id.card_right_6, 185);
        viewIdIndexes.put(R.id.card_right_7, 186);
        viewIdIndexes.put(R.id.card_right_8, 187);
        viewIdIndexes.put(R.id.card_right_9, 188);
        viewIdIndexes.put(R.id.card_right_10, 189);
        viewIdIndexes.put(R.id.card_right_11, 190);
        viewIdIndexes.put(R.id.card_right_12, 191);
        viewIdIndexes.put(R.id.card_right_13, 192);
        viewIdIndexes.put(R.id.CardsFrameTop, 193);
        viewIdIndexes.put(R.id.card_top_1, 194);
        viewIdIndexes.put(R.id.card_top_2, 195);
        viewIdIndexes.put(R.id.card_top_3, 196);
        viewIdIndexes.put(R.id.card_top_4, 197);
        viewIdIndexes.put(R.id.card_top_5, 198);
        viewIdIndexes.put(R.id.card_top_6, 199);
        viewIdIndexes.put(R.id.card_top_7, 200);
        viewIdIndexes.put(R.id.card_top_8, 201);
        viewIdIndexes.put(R.id.card_top_9, 202);
        viewIdIndexes.put(R.id.card_top_10, 203);
        viewIdIndexes.put(R.id.card_top_11, 204);
        viewIdIndexes.put(R.id.card_top_12, 205);
        viewIdIndexes.put(R.id.card_top_13, 206);
        viewIdIndexes.put(R.id.coin_frame, 207);
        viewIdIndexes.put(R.id.toast_msg, 208);
        viewIdIndexes.put(R.id.frm_back, 209);
        // 210 is the highest slot, one below the 211 passed to mapBindings, so every index from 0
        // to 210 exists in the array. A new entry above 210 also needs that count raised, or
        // reading its slot would go past the end of the array.
        viewIdIndexes.put(R.id.anim_unlock, 210);
    }

    public NewPlayingSpadesBinding(View view) {
        // Builds the view array once, using the slot count and the id table, and delegates to the
        // private constructor. The null third argument is passed straight through to mapBindings.
        this(view, BaseViewHolder.mapBindings(view, 211, null, viewIdIndexes));
    }

    // The views are looked up once and then handed to the base class.
    private NewPlayingSpadesBinding(View rootView, Object[] views) {
        // Each cast must match the real widget class at that slot. A layout change that puts a
        // different type at, say, slot 5 (cast to MagicTextView) makes this line throw
        // ClassCastException. The order of arguments must match the base constructor's parameter
        // order, since many arguments share a type and a swap would still compile.
        super(null, rootView,
                (LinearLayout) views[165], (LinearLayout) views[179], (LinearLayout) views[193], (ImageView) views[210],
                (ImageView) views[26], (MagicTextView) views[5], (View) views[70], (View) views[88], (View) views[107],
                (View) views[51], (ImageView) views[71], (ImageView) views[66], (ImageView) views[65], (ImageView) views[64],
                (ImageView) views[61], (ImageView) views[54], (ImageView) views[69], (View) views[33],
                (MagicTextView) views[129], (ImageView) views[163], (FrameLayout) views[9], (MagicTextView) views[18],
                (FrameLayout) views[207], (CustomMagicBonus) views[31], (View) views[209], (FrameLayout) views[14],
                (FrameLayout) views[139], (ImageView) views[1], (ImageView) views[34], (TextView) views[3],
                (ImageView) views[2], (ImageView) views[89], (ImageView) views[84], (ImageView) views[83],
                (ImageView) views[82], (MagicTextView) views[78], (ImageView) views[73], (ImageView) views[87],
                (FrameLayout) views[130], (FrameLayout) views[140], (ConstraintLayout) views[0], (View) views[8],
                (ImageView) views[108], (ImageView) views[103], (ImageView) views[102], (ImageView) views[101],
                (MagicTextView) views[97], (ImageView) views[91], (ImageView) views[106], (ImageView) views[32],
                (MagicTextView) views[58], (MagicTextView) views[95], (ImageView) views[52], (ImageView) views[47],
                (ImageView) views[46], (ImageView) views[45], (MagicTextView) views[41], (ImageView) views[36],
                (ImageView) views[50], (TextView) views[4], (MagicTextView) views[21], (MagicTextView) views[20],
                (TextViewWithImages) views[128], (MagicTextView) views[127], (ConstraintLayout) views[126]
        );

        // rootLayout is a base-class field, so it is only usable after super returns. Its tag is
        // set to null here before setRootTag runs on the root view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Runs last, after every view has been handed to the base class. It replaces the all-ones
        // initial value of dirtyFlags with 0x2 and then requests a rebind.
        invalidateAll();
    }

    /**
     * The layout has no bound expressions, so there is nothing to apply: a pass only clears the
     * pending flags. For example, flags 0x3 become 0, and hasPendingBindings then returns false
     * until another change is recorded.
     */
    @Override
    public final void executeBindings() {
        // Clearing under the same lock as the writers keeps a concurrent onChangeModelClass or
        // invalidateAll from being half-overwritten. A bit set just after this block survives
        // until the next pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Dispatches on the local observable slot. Only slot 0 is handled; any other localFieldId
     * returns false and leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes the object observed in slot 0 is a BindingClass; any other type
                // throws ClassCastException here before the field id is checked.
                return onChangeModelClass((BindingClass) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. For example, with flags at 0x2, a call with fieldId 0 ORs
     * in 0x1 to give 0x3 and returns true. A call with any other fieldId returns false and leaves
     * the flags at 0x2.
     */
    private boolean onChangeModelClass(BindingClass modelClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any full-rebind bit already set instead of overwriting it, so a
                    // pending invalidateAll is not lost.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any bit 0 set earlier is dropped and only 0x2 remains.
     * requestRebind is called outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value. The check
            // is done while holding the lock, and the result is returned after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Java runs this initializer after super returns and before the constructor body. During the
     * super call the field therefore still reads 0, then becomes all ones, and is reset to 0x2 by
     * the invalidateAll call at the end of the private constructor.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): observed BindingClass changed
    flag 1 (0x2L): full rebind requested
flag mapping end*/
}
