/*
 * Binds the views of a game-table layout to a view holder. A static table gives each layout view
 * id a slot index. The public constructor asks mapBindings to fill an array of 222 slots from the
 * root view. The private constructor casts selected slots to their widget types and passes them to
 * the superclass in a fixed order. A single dirty flag, written and read under the instance lock,
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

public final class GameTableBinding2 extends GameTableViewHolder {

    /**
     * Maps each R.id value in the layout to a slot in the array that mapBindings fills. Indices in
     * this table run from 1 to 221, so the array size of 222 passed in the public constructor
     * covers each of them. SparseIntArray keeps its keys sorted, so the order of the put calls
     * below does not affect lookups.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Starts at -1, so a newly built holder counts as pending even before invalidateAll runs. The
     * three methods below touch this field only under the instance lock, but because the field is
     * public, any outside write bypasses that lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Returns false for any local index, field id or listener. No field change is ever reported as
     * affecting this binding, because the holder tracks no observable fields.
     */
    @Override
    public boolean onFieldChange(int localIndex, int fieldId, DataBindingListener object) {
        return false;
    }

    static {
        // Runs once when the class loads, so the table is complete before any constructor can hand
        // it to mapBindings.
        viewIdIndices = new SparseIntArray();
        // Index 191 is never read by the private constructor, so this view gets a slot in the
        // array but is not passed to the superclass. The same holds for several other entries,
        // such as back_btn at 5.
        viewIdIndices.put(R.id.Sound_txt, 191);
        viewIdIndices.put(R.id.arrow_bid_bootm, 162);
        viewIdIndices.put(R.id.arrow_bid_left, 166);
        viewIdIndices.put(R.id.arrow_bid_right, 174);
        viewIdIndices.put(R.id.arrow_bid_top, 170);
        viewIdIndices.put(R.id.back_btn, 5);
        viewIdIndices.put(R.id.back_frame, 176);
        viewIdIndices.put(R.id.back_menu_frame, 175);
        viewIdIndices.put(R.id.bet_get, 9);
        viewIdIndices.put(R.id.bet_msg, 8);
        viewIdIndices.put(R.id.bg_frm_score, 207);
        viewIdIndices.put(R.id.bid_txt_bootm, 161);
        viewIdIndices.put(R.id.bid_txt_left, 165);
        viewIdIndices.put(R.id.bid_txt_right, 173);
        viewIdIndices.put(R.id.bid_txt_top, 169);
        viewIdIndices.put(R.id.bottom_anim_card, 121);
        // The four seats follow the same pattern: bottom, top, left and right each have bid, turn,
        // badge, gift and user-info views. Their indices fall in nearby ranges, here 51 to 68 for
        // the bottom seat.
        viewIdIndices.put(R.id.bottom_bid, 54);
        viewIdIndices.put(R.id.bottom_bid_img, 55);
        viewIdIndices.put(R.id.bottom_card, 141);
        viewIdIndices.put(R.id.bottom_card_turn, 150);
        viewIdIndices.put(R.id.bottom_gift_bg, 65);
        viewIdIndices.put(R.id.bottom_user_badge, 68);
        viewIdIndices.put(R.id.bottom_user_badge_anim, 67);
        viewIdIndices.put(R.id.bottom_user_boot, 64);
        viewIdIndices.put(R.id.bottom_user_card_linear, 155);
        viewIdIndices.put(R.id.bottom_user_dealer, 63);
        viewIdIndices.put(R.id.bottom_user_frame_in, 58);
        viewIdIndices.put(R.id.bottom_user_gift_icon, 66);
        viewIdIndices.put(R.id.bottom_user_image, 60);
        viewIdIndices.put(R.id.bottom_user_image_progress, 61);
        viewIdIndices.put(R.id.bottom_user_name, 59);
        viewIdIndices.put(R.id.bottom_user_progress, 57);
        viewIdIndices.put(R.id.bottom_user_star_count, 62);
        viewIdIndices.put(R.id.bottom_user_turn_bg, 51);
        viewIdIndices.put(R.id.btn_convert_no, 36);
        viewIdIndices.put(R.id.btn_convert_yes, 35);
        viewIdIndices.put(R.id.btn_invite_friends, 33);
        viewIdIndices.put(R.id.btn_opponent, 211);
        viewIdIndices.put(R.id.btn_tap, 217);
        viewIdIndices.put(R.id.btn_your_team, 210);
        viewIdIndices.put(R.id.card_loader, 151);
        viewIdIndices.put(R.id.card_stack, 26);
        viewIdIndices.put(R.id.card_stack_new, 27);
        viewIdIndices.put(R.id.cardsBunchFrame, 40);
        viewIdIndices.put(R.id.center_hukam, 32);
        viewIdIndices.put(R.id.chat_box, 158);
        viewIdIndices.put(R.id.chat_icon, 14);
        viewIdIndices.put(R.id.chat_text, 15);
        viewIdIndices.put(R.id.chatmute_chk, 204);
        viewIdIndices.put(R.id.chatmute_image, 202);
        viewIdIndices.put(R.id.chatmute_txt, 203);
        viewIdIndices.put(R.id.chip_btn, 6);
        viewIdIndices.put(R.id.close_menu, 179);
        viewIdIndices.put(R.id.coin_frame, 221);
        viewIdIndices.put(R.id.convert_public_text, 34);
        viewIdIndices.put(R.id.da_back_image1, 184);
        viewIdIndices.put(R.id.da_back_image2, 187);
        viewIdIndices.put(R.id.da_back_lin1, 183);
        viewIdIndices.put(R.id.da_back_lin2, 186);
        viewIdIndices.put(R.id.da_scrollsetting, 182);
        // Slot 1 is the lowest index in the table. The private constructor reads it as a plain
        // View rather than a widget subclass, so any view type placed here is accepted.
        viewIdIndices.put(R.id.discardPopupLinear, 1);
        viewIdIndices.put(R.id.extra_my_card_1, 124);
        viewIdIndices.put(R.id.extra_my_card_10, 133);
        viewIdIndices.put(R.id.extra_my_card_11, 134);
        viewIdIndices.put(R.id.extra_my_card_12, 135);
        viewIdIndices.put(R.id.extra_my_card_13, 136);
        viewIdIndices.put(R.id.extra_my_card_2, 125);
        viewIdIndices.put(R.id.extra_my_card_3, 126);
        viewIdIndices.put(R.id.extra_my_card_4, 127);
        viewIdIndices.put(R.id.extra_my_card_5, 128);
        viewIdIndices.put(R.id.extra_my_card_6, 129);
        viewIdIndices.put(R.id.extra_my_card_7, 130);
        viewIdIndices.put(R.id.extra_my_card_8, 131);
        viewIdIndices.put(R.id.extra_my_card_9, 132);
        viewIdIndices.put(R.id.frmSelfCard, 37);
        viewIdIndices.put(R.id.frm_bid_bottom, 52);
        viewIdIndices.put(R.id.frm_bid_left, 86);
        viewIdIndices.put(R.id.frm_bid_right, 101);
        viewIdIndices.put(R.id.frm_bid_top, 70);
        viewIdIndices.put(R.id.frm_score_data, 212);
        viewIdIndices.put(R.id.frm_table, 39);
        viewIdIndices.put(R.id.grp_score_solo, 20);
        viewIdIndices.put(R.id.how_to_play, 188);
        viewIdIndices.put(R.id.ic_coin, 7);
        viewIdIndices.put(R.id.img_background, 2);
        viewIdIndices.put(R.id.img_logo_Mode_BW, 28);
        viewIdIndices.put(R.id.img_logo_Mode_W, 29);
        viewIdIndices.put(R.id.imgCardBackSide, 41);
        viewIdIndices.put(R.id.imgTable, 4);
        viewIdIndices.put(R.id.layout_Textsetting, 181);
        viewIdIndices.put(R.id.layout_Vibrate, 197);
        viewIdIndices.put(R.id.layout_chatmute, 201);
        viewIdIndices.put(R.id.layout_music, 193);
        viewIdIndices.put(R.id.layout_sound, 189);
        viewIdIndices.put(R.id.leave_table_txt, 185);
        viewIdIndices.put(R.id.left_anim_card, 118);
        viewIdIndices.put(R.id.left_bid, 88);
        viewIdIndices.put(R.id.left_bid_img, 89);
        viewIdIndices.put(R.id.left_card, 139);
        viewIdIndices.put(R.id.left_card_left, 143);
        viewIdIndices.put(R.id.left_card_turn, 149);
        viewIdIndices.put(R.id.left_gift_bg, 97);
        viewIdIndices.put(R.id.left_user_badge, 100);
        viewIdIndices.put(R.id.left_user_badge_anim, 99);
        viewIdIndices.put(R.id.left_user_boot, 96);
        viewIdIndices.put(R.id.left_user_card_linear, 152);
        viewIdIndices.put(R.id.left_user_dealer, 95);
        viewIdIndices.put(R.id.left_user_frame_in, 91);
        viewIdIndices.put(R.id.left_user_gift_icon, 98);
        viewIdIndices.put(R.id.left_user_image, 93);
        viewIdIndices.put(R.id.left_user_name, 92);
        viewIdIndices.put(R.id.left_user_progress, 90);
        viewIdIndices.put(R.id.left_user_star_count, 94);
        viewIdIndices.put(R.id.left_user_turn_bg, 85);
        viewIdIndices.put(R.id.line1, 180);
        viewIdIndices.put(R.id.lin_bid_bottom, 53);
        viewIdIndices.put(R.id.lin_bid_left, 87);
        viewIdIndices.put(R.id.lin_bid_right, 102);
        viewIdIndices.put(R.id.lin_bid_top, 71);
        viewIdIndices.put(R.id.lin_btn_bg, 209);
        viewIdIndices.put(R.id.lin_score, 16);
        viewIdIndices.put(R.id.lin_tool_tri_bootm, 160);
        viewIdIndices.put(R.id.lin_tool_tri_left, 164);
        viewIdIndices.put(R.id.lin_tool_tri_right, 172);
        viewIdIndices.put(R.id.lin_tool_tri_top, 168);
        viewIdIndices.put(R.id.list_scoredata, 213);
        viewIdIndices.put(R.id.magic_box_frame, 219);
        viewIdIndices.put(R.id.maintenance_text, 49);
        viewIdIndices.put(R.id.message_text, 220);
        viewIdIndices.put(R.id.middle_card, 146);
        viewIdIndices.put(R.id.middle_card2, 145);
        viewIdIndices.put(R.id.music_chk, 196);
        viewIdIndices.put(R.id.music_image, 194);
        viewIdIndices.put(R.id.music_txt, 195);
        viewIdIndices.put(R.id.native_ad_layout, 177);
        viewIdIndices.put(R.id.opponent_team_score, 19);
        viewIdIndices.put(R.id.parent_frm, 3);
        viewIdIndices.put(R.id.parent_scorefrm, 205);
        viewIdIndices.put(R.id.playing_bg_frame, 122);
        viewIdIndices.put(R.id.playing_frame, 137);
        viewIdIndices.put(R.id.point_msg, 13);
        // Slot 11 is another slot the constructor reads as a plain View, so the cast succeeds
        // whatever widget type this id has in the layout.
        viewIdIndices.put(R.id.prizeBoot, 11);
        viewIdIndices.put(R.id.prize_msg, 10);
        viewIdIndices.put(R.id.progress_diamond, 218);
        viewIdIndices.put(R.id.right_anim_card, 119);
        viewIdIndices.put(R.id.right_bid, 103);
        viewIdIndices.put(R.id.right_bid_img, 104);
        viewIdIndices.put(R.id.right_card, 140);
        viewIdIndices.put(R.id.right_card_right, 144);
        viewIdIndices.put(R.id.right_card_turn, 148);
        viewIdIndices.put(R.id.right_gift_bg, 114);
        viewIdIndices.put(R.id.right_user_badge, 117);
        viewIdIndices.put(R.id.right_user_badge_anim, 116);
        viewIdIndices.put(R.id.right_user_boot, 112);
        viewIdIndices.put(R.id.right_user_card_linear, 154);
        viewIdIndices.put(R.id.right_user_dealer, 111);
        viewIdIndices.put(R.id.right_user_frame_in, 107);
        viewIdIndices.put(R.id.right_user_gift_icon, 115);
        viewIdIndices.put(R.id.right_user_image, 109);
        viewIdIndices.put(R.id.right_user_name, 108);
        viewIdIndices.put(R.id.right_user_prgoress, 106);
        viewIdIndices.put(R.id.right_user_star_count, 110);
        viewIdIndices.put(R.id.right_user_turn_bg, 113);
        viewIdIndices.put(R.id.score_frm, 206);
        viewIdIndices.put(R.id.sixcard_frm, 123);
        viewIdIndices.put(R.id.sixcard_img, 25);
        viewIdIndices.put(R.id.sound_chk, 192);
        viewIdIndices.put(R.id.sound_image, 190);
        viewIdIndices.put(R.id.table_card0, 43);
        viewIdIndices.put(R.id.table_card1, 44);
        viewIdIndices.put(R.id.table_card2, 45);
        viewIdIndices.put(R.id.table_card3, 46);
        viewIdIndices.put(R.id.table_card4, 47);
        viewIdIndices.put(R.id.table_card5, 48);
        viewIdIndices.put(R.id.table_cards_linear, 42);
        viewIdIndices.put(R.id.tag_deck, 30);
        viewIdIndices.put(R.id.tag_deck_animation, 31);
        viewIdIndices.put(R.id.timeout_image, 156);
        viewIdIndices.put(R.id.title_score, 208);
        viewIdIndices.put(R.id.tool_my_team_score, 56);
        viewIdIndices.put(R.id.tool_oppo_team_score, 105);
        viewIdIndices.put(R.id.tool_tri_bootm, 159);
        viewIdIndices.put(R.id.tool_tri_left, 163);
        viewIdIndices.put(R.id.tool_tri_right, 171);
        viewIdIndices.put(R.id.tool_tri_top, 167);
        viewIdIndices.put(R.id.top_anim_card, 120);
        viewIdIndices.put(R.id.top_bid, 72);
        viewIdIndices.put(R.id.top_bid_img, 73);
        viewIdIndices.put(R.id.top_card, 138);
        viewIdIndices.put(R.id.top_card_top, 142);
        viewIdIndices.put(R.id.top_card_turn, 147);
        viewIdIndices.put(R.id.top_gift_bg, 81);
        viewIdIndices.put(R.id.top_menu_left, 50);
        viewIdIndices.put(R.id.top_user_badge, 84);
        viewIdIndices.put(R.id.top_user_badge_anim, 83);
        viewIdIndices.put(R.id.top_user_boot, 80);
        viewIdIndices.put(R.id.top_user_card_linear, 153);
        viewIdIndices.put(R.id.top_user_dealer, 79);
        viewIdIndices.put(R.id.top_user_frame_in, 75);
        viewIdIndices.put(R.id.top_user_gift_icon, 82);
        viewIdIndices.put(R.id.top_user_image, 77);
        // coin_frame holds the highest index, 221, which sets the lower bound for the array size
        // passed to mapBindings.
        viewIdIndices.put(R.id.top_user_name, 76);
        viewIdIndices.put(R.id.top_user_progress, 74);
        viewIdIndices.put(R.id.top_user_star_count, 78);
        viewIdIndices.put(R.id.top_user_turn_bg, 69);
        viewIdIndices.put(R.id.total_bg_lin, 214);
        viewIdIndices.put(R.id.trump_set, 18);
        viewIdIndices.put(R.id.txtRoundNo, 12);
        viewIdIndices.put(R.id.txt_discard, 38);
        viewIdIndices.put(R.id.txt_timeout_alert, 157);
        viewIdIndices.put(R.id.txt_total_Youteam, 215);
        viewIdIndices.put(R.id.txt_total_opponent, 216);
        viewIdIndices.put(R.id.user_bottom_count_solo, 22);
        viewIdIndices.put(R.id.user_left_count_solo, 23);
        viewIdIndices.put(R.id.user_right_count_solo, 24);
        viewIdIndices.put(R.id.user_top_count_solo, 21);
        viewIdIndices.put(R.id.vibrate_chk, 200);
        viewIdIndices.put(R.id.vibrate_image, 198);
        viewIdIndices.put(R.id.vibrate_txt, 199);
        viewIdIndices.put(R.id.view1, 178);
        viewIdIndices.put(R.id.your_team_score, 17);
    }

    /**
     * Builds the slot array from the root view, then delegates to the private constructor. The
     * size 222 is one more than the largest index in viewIdIndices. If a new entry used an index
     * of 222 or more, this number would have to grow so the entry fits in the array.
     */
    public GameTableBinding2(View root) {
        this(root, BaseViewHolder.mapBindings(root, 222, null, viewIdIndices));
    }

    /**
     * Each cast must match the type of the view placed in that slot and the type of the superclass
     * parameter at that position. For example, bindings[175] holds back_menu_frame and is cast to
     * FrameLayout, so changing that view's type in the layout would throw ClassCastException here.
     * A slot left null passes null through, because casting null never fails. The first superclass
     * argument is always null, and bindings[0] is read even though no entry in viewIdIndices maps
     * to index 0.
     */
    private GameTableBinding2(View root, Object[] bindings) {
        super(null, root
                , (android.widget.FrameLayout) bindings[175]
                , (com.utils.MagicTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[207]
                , (android.widget.FrameLayout) bindings[65]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.FrameLayout) bindings[67]
                , (android.widget.ImageView) bindings[64]
                , (com.utils.MagicTextView) bindings[36]
                , (com.utils.MagicTextView) bindings[35]
                , (com.utils.MagicTextView) bindings[33]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.FrameLayout) bindings[40]
                , (android.widget.ImageView) bindings[32]
                , (com.utils.MagicTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[221]
                , (com.utils.MagicTextView) bindings[34]
                , (android.view.View) bindings[1]
                , (android.widget.FrameLayout) bindings[52]
                , (android.widget.FrameLayout) bindings[86]
                , (android.widget.FrameLayout) bindings[101]
                , (android.widget.FrameLayout) bindings[70]
                , (android.widget.FrameLayout) bindings[212]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[39]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[201]
                , (android.widget.FrameLayout) bindings[193]
                , (android.widget.FrameLayout) bindings[189]
                , (android.widget.FrameLayout) bindings[197]
                , (android.widget.FrameLayout) bindings[97]
                , (android.widget.ImageView) bindings[100]
                , (android.widget.FrameLayout) bindings[99]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.FrameLayout) bindings[219]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[177]
                , (android.widget.FrameLayout) bindings[205]
                , (android.widget.FrameLayout) bindings[122]
                , (android.widget.FrameLayout) bindings[137]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[218]
                , (android.widget.FrameLayout) bindings[114]
                , (android.widget.ImageView) bindings[117]
                , (android.widget.FrameLayout) bindings[116]
                , (android.widget.ImageView) bindings[112]
                , (android.widget.FrameLayout) bindings[206]
                , (com.utils.MagicTextView) bindings[56]
                , (com.utils.MagicTextView) bindings[105]
                , (android.widget.FrameLayout) bindings[159]
                , (android.widget.FrameLayout) bindings[163]
                , (android.widget.FrameLayout) bindings[171]
                , (android.widget.FrameLayout) bindings[167]
                , (android.widget.FrameLayout) bindings[81]
                , (android.widget.ImageView) bindings[84]
                , (android.widget.FrameLayout) bindings[83]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.FrameLayout) bindings[214]
                , (android.widget.ImageView) bindings[18]
                , (com.utils.MagicTextView) bindings[38]
                , (com.utils.MagicTextView) bindings[12]
                , (com.utils.MagicTextView) bindings[157]
);

        // Clears the tag on framePlayerRightB before the root is bound.
        framePlayerRightB.setTag(null);
        // Runs only after the superclass has received every view, so the root is associated with a
        // fully built holder.
        setRootTag(root);
        // Called last, so the flag moves from -1 to 1 and a rebind is requested only once the
        // views and the root tag are in place.
        invalidateAll();

    }

    /**
     * The layout has no binding expressions to apply, so a rebind consists only of clearing the
     * flag to 0. hasPendingBindings then returns false until invalidateAll sets the flag again.
     */
    @Override
    public void executeBindings() {
        // Locks on the holder itself, the same monitor that invalidateAll and hasPendingBindings
        // use. Without it, a clear here could interleave with a concurrent set and leave the flag
        // in a state neither caller expects.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 1 rather than restoring -1. Both values are nonzero, and hasPendingBindings
            // only distinguishes zero from nonzero, so either one reads as pending.
            dirtyFlags = 1;
        }
        // Called outside the synchronized block, after the flag is set. A rebind that runs
        // executeBindings therefore finds the flag already at 1 and clears it, rather than racing
        // with the write.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. The result is true from construction until the first
     * executeBindings, and true again after each invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending: -1 at construction, 1 after invalidateAll. Only 0,
            // set by executeBindings, means nothing is pending.
            if (dirtyFlags != 0) {
                // Returns from inside the synchronized block, so the lock is released as the
                // method exits.
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0, meaning executeBindings ran after
        // the most recent invalidateAll.
        return false;
    }
}
