/*
 * Collects the views under a root view into a 250-slot array, using a static table from layout
 * view ids to slot numbers, and hands a chosen set of those slots, cast to their view types, to
 * the superclass constructor. The static initializer fills that table when the class loads, so it
 * is complete before the public constructor uses it for the lookup. Pending work is tracked in one
 * long of bit flags, always read and written under this object's monitor. invalidateAll sets bit
 * 0x2 and requests a rebind, and a change to field 0 of the object watched in local slot 0 sets
 * bit 0x1. executeBindings clears every bit without touching any view, and hasPendingBindings
 * reports whether any bit is still set.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.melsatro.BindingClass;

/**
 * Declares only two fields of its own, the shared id table and the per-instance flag word; every
 * view reference it collects goes to the superclass constructor.
 */
public final class BidwhistTableBinding extends CardViews   {

    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 marks a change to the watched field and bit 0x2 a full invalidation; zero means
     * nothing pending. The -1 start value sets every bit, but Java stores it only after the
     * superclass constructor returns, so during that call the field still holds 0.
     */
    public long dirtyFlags = -1l;

    /**
     * The 250 is the slot count, one more than the highest index 249 in viewIndexMap, so every
     * mapped index fits in the array.
     */
    public BidwhistTableBinding(View rootView) {
        // this(...) must be the first statement, so the lookup runs inline as its argument;
        // viewIndexMap is already filled because static initialization finishes before any
        // constructor can run.
        this(rootView, BaseViewHolder.mapBindings(rootView, 250, null, viewIndexMap));
    }

    /**
     * A slot holding a view that is not the cast type throws ClassCastException here, while a null
     * slot passes through every cast as null.
     */
    private BidwhistTableBinding(View root, Object[] bindings) {
        // Each position feeds a typed superclass parameter, so order here must match that
        // constructor exactly; the first argument is null. Slots are not in ascending order: 201,
        // 215 and 229 (CardsFrameLeft, CardsFrameRight, CardsFrameTop) come first, and the bottom
        // seat's slots 83, 77, 76, 75, 72 come later, so adding a view means editing both the
        // static table and this list.
        super(null, root
        , (android.widget.LinearLayout) bindings[201]
        , (android.widget.LinearLayout) bindings[215]
        , (android.widget.LinearLayout) bindings[229]
        , (com.utils.MagicTextView) bindings[9]
        , (View) bindings[82]
        , (View) bindings[101]
        , (View) bindings[121]
        , (View) bindings[62]
        , (androidx.constraintlayout.widget.Group) bindings[243]
        , (ImageView) bindings[83]
        , (ImageView) bindings[77]
        , (ImageView) bindings[76]
        , (ImageView) bindings[75]
        , (ImageView) bindings[72]
        , (ImageView) bindings[65]
        , (ImageView) bindings[81]
        , (View) bindings[43]
        , (com.utils.MagicTextView) bindings[165]
        , (com.utils.MagicTextView) bindings[153]
        , (ImageView) bindings[199]
        , (android.widget.FrameLayout) bindings[13]
        , (com.utils.MagicTextView) bindings[22]
        , (android.widget.FrameLayout) bindings[248]
        , (com.utils.CustomMagicBonus) bindings[42]
        , (ImageView) bindings[144]
        , (ImageView) bindings[141]
        , (View) bindings[1]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[163]
        , (android.widget.FrameLayout) bindings[127]
        , (ImageView) bindings[2]
        , (com.utils.MagicTextView) bindings[244]
        , (ImageView) bindings[44]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[102]
        , (ImageView) bindings[96]
        , (ImageView) bindings[95]
        , (ImageView) bindings[94]
        , (com.utils.MagicTextView) bindings[90]
        , (ImageView) bindings[85]
        , (ImageView) bindings[100]
        , (android.widget.FrameLayout) bindings[154]
        , (android.widget.FrameLayout) bindings[167]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ImageView) bindings[32]
        , (com.utils.MagicTextView) bindings[33]
        , (View) bindings[34]
        , (View) bindings[12]
        , (ImageView) bindings[122]
        , (ImageView) bindings[116]
        , (ImageView) bindings[115]
        , (ImageView) bindings[114]
        , (com.utils.MagicTextView) bindings[110]
        , (ImageView) bindings[104]
        , (ImageView) bindings[120]
        , (com.utils.MagicTextView) bindings[30]
        , (com.utils.MagicTextView) bindings[249]
        , (com.utils.MagicTextView) bindings[69]
        , (com.utils.MagicTextView) bindings[108]
        , (ImageView) bindings[63]
        , (ImageView) bindings[57]
        , (ImageView) bindings[56]
        , (ImageView) bindings[55]
        , (com.utils.MagicTextView) bindings[51]
        , (ImageView) bindings[46]
        , (ImageView) bindings[61]
        , (com.utils.MagicTextView) bindings[245]
        , (com.utils.MagicTextView) bindings[247]
        , (com.utils.MagicTextView) bindings[7]
        , (com.utils.MagicTextView) bindings[136]
        , (com.utils.MagicTextView) bindings[168]
        , (com.utils.MagicTextView) bindings[164]
        , (com.utils.MagicTextView) bindings[24]
        , (com.utils.MagicTextView) bindings[25]
        , (com.utils.TextViewWithImages) bindings[152]
        , (com.utils.MagicTextView) bindings[151]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[150]
        );
        // partnerNameText is a superclass field assigned by the call above, so its tag can only be
        // cleared after super returns.
        this.partnerNameText.setTag(null);
        setRootTag(root);
        // Last step of construction: replaces the -1 start value with 0x2 and asks for a rebind,
        // so a new instance reports pending work until executeBindings clears it.
        invalidateAll();
    }

    /**
     * Only local slot 0 is watched; its object must be a BindingClass, or the cast at the call
     * below throws ClassCastException. Returns true only when the flag word was changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        boolean changed;
        switch(localFieldId) {
            case 0: {
                changed = onChangeViewModel((BindingClass) object, fieldId);
                break;
            }
            // Any other localFieldId reports no change and leaves dirtyFlags as it was.
            default:
                changed = false;
        }
        return changed;
    }
    /**
     * Only fieldId decides the outcome; the viewModel argument is not read. Example: with flags at
     * 0x2, fieldId 0 makes them 0x3 and returns true, while fieldId 5 returns false and leaves
     * 0x2.
     */
    private boolean onChangeViewModel(BindingClass viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // OR under the monitor so the bit is not lost to a concurrent executeBindings or
                // invalidateAll that writes the whole word at once.
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Unknown field ids fall out of the switch and report no change.
        return false;
    }

    /**
     * Clears every pending bit and writes nothing to any view, so bits 0x1 and 0x2 are consumed
     * without visible effect. Afterwards hasPendingBindings returns false until a field change or
     * invalidateAll sets a bit again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 bit is dropped: 0x3 becomes 0x2.
            this.dirtyFlags = 0x2L;
        }
        // Runs after the synchronized block ends, so the rebind request is made without this
        // object's monitor held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same monitor the writers use, so it sees their latest write; any nonzero
        // value, including the -1 start value, counts as pending.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Runs once at class initialization, before any instance exists. Keys are layout view ids
        // and values are slot indices 1 through 249, each used exactly once; 0 is never a value.
        viewIndexMap = new SparseIntArray();
        // SparseIntArray.put replaces the value when a key is already present, so a repeated id
        // would keep only its last index.
        viewIndexMap.put(R.id.discardPopupLinear, 1);
        viewIndexMap.put(R.id.img_background, 2);
        viewIndexMap.put(R.id.imgTable, 3);
        viewIndexMap.put(R.id.img_logo_Mode_bidwhist, 4);
        viewIndexMap.put(R.id.img_logo_Mode, 5);
        viewIndexMap.put(R.id.info_frame, 6);
        viewIndexMap.put(R.id.txt_info, 7);
        viewIndexMap.put(R.id.imgTrumpbg, 8);
        viewIndexMap.put(R.id.bet_msg, 9);
        viewIndexMap.put(R.id.bet_get, 10);
        viewIndexMap.put(R.id.prize_msg, 11);
        viewIndexMap.put(R.id.prizeBoot, 12);
        viewIndexMap.put(R.id.cardsBunchFrame, 13);
        viewIndexMap.put(R.id.table_cards_linear, 14);
        viewIndexMap.put(R.id.table_card0, 15);
        viewIndexMap.put(R.id.table_card1, 16);
        viewIndexMap.put(R.id.table_card2, 17);
        // frmCard takes slot 18 between the table_card entries, so card slots do not follow the
        // card suffix: table_card3 is 19, not 18.
        viewIndexMap.put(R.id.frmCard, 18);
        viewIndexMap.put(R.id.table_card3, 19);
        viewIndexMap.put(R.id.table_card4, 20);
        viewIndexMap.put(R.id.table_card5, 21);
        viewIndexMap.put(R.id.chip_btn, 22);
        viewIndexMap.put(R.id.ic_coin, 23);
        viewIndexMap.put(R.id.txtRoundNo, 24);
        viewIndexMap.put(R.id.txtRoundNoTournament, 25);
        viewIndexMap.put(R.id.point_msg, 26);
        viewIndexMap.put(R.id.back_btn, 27);
        viewIndexMap.put(R.id.vip, 28);
        viewIndexMap.put(R.id.vip_tool_tip, 29);
        viewIndexMap.put(R.id.tm_level, 30);
        viewIndexMap.put(R.id.score_button_linear, 31);
        viewIndexMap.put(R.id.native_ad_img, 32);
        viewIndexMap.put(R.id.native_ad_txt, 33);
        viewIndexMap.put(R.id.pot_text_dummy, 34);
        viewIndexMap.put(R.id.txtMyTotalScore, 35);
        viewIndexMap.put(R.id.imgTrumpOfBtn, 36);
        viewIndexMap.put(R.id.txtOpponentTotalScore, 37);
        viewIndexMap.put(R.id.solo_score_top, 38);
        viewIndexMap.put(R.id.solo_score_bottom, 39);
        viewIndexMap.put(R.id.solo_score_left, 40);
        viewIndexMap.put(R.id.solo_score_right, 41);
        viewIndexMap.put(R.id.customMagicBonus, 42);
        viewIndexMap.put(R.id.btn_emoji, 43);
        viewIndexMap.put(R.id.img_emoji, 44);
        // Each seat gets a run of consecutive slots in the same order, glow, win glow, bid row,
        // bid text, order image, frame, name, image, hands, dealer, boot amount, badge anim,
        // badge, info row, info text, info image, win text, emoji background, emoji; the top seat
        // spans 45–63.
        viewIndexMap.put(R.id.top_user_glow, 45);
        viewIndexMap.put(R.id.top_win_glow, 46);
        viewIndexMap.put(R.id.top_user_bid_linear, 47);
        viewIndexMap.put(R.id.txtTopBid, 48);
        viewIndexMap.put(R.id.imgTopOrder, 49);
        viewIndexMap.put(R.id.top_user_frame, 50);
        viewIndexMap.put(R.id.top_user_name, 51);
        viewIndexMap.put(R.id.top_user_image, 52);
        viewIndexMap.put(R.id.top_user_hands, 53);
        viewIndexMap.put(R.id.top_user_dealer, 54);
        viewIndexMap.put(R.id.top_user_boot_amount, 55);
        viewIndexMap.put(R.id.top_user_badge_anim, 56);
        viewIndexMap.put(R.id.top_user_badge, 57);
        viewIndexMap.put(R.id.top_user_info_linear, 58);
        viewIndexMap.put(R.id.txtTopInfo, 59);
        viewIndexMap.put(R.id.imgTopInfo, 60);
        viewIndexMap.put(R.id.top_win_txt, 61);
        viewIndexMap.put(R.id.bg_top_emoji, 62);
        viewIndexMap.put(R.id.top_emoji, 63);
        viewIndexMap.put(R.id.bottom_user_glow, 64);
        viewIndexMap.put(R.id.bottom_win_glow, 65);
        viewIndexMap.put(R.id.bottom_user_bid_linear, 66);
        viewIndexMap.put(R.id.txtBottomBid, 67);
        viewIndexMap.put(R.id.imgBottomOrder, 68);
        // The bottom run, 64–83, is one slot longer than the top run because tool_my_team_score
        // sits at 69 inside it; the right seat's run 103–122 likewise holds tool_oppo_team_score
        // at 108, while the left run 84–102 matches the top.
        viewIndexMap.put(R.id.tool_my_team_score, 69);
        viewIndexMap.put(R.id.bottom_user_frame, 70);
        viewIndexMap.put(R.id.bottom_user_name, 71);
        viewIndexMap.put(R.id.bottom_user_image, 72);
        viewIndexMap.put(R.id.bottom_user_hands, 73);
        viewIndexMap.put(R.id.bottom_user_dealer, 74);
        viewIndexMap.put(R.id.bottom_user_boot_amount, 75);
        viewIndexMap.put(R.id.bottom_user_badge_anim, 76);
        viewIndexMap.put(R.id.bottom_user_badge, 77);
        viewIndexMap.put(R.id.bottom_user_info_linear, 78);
        viewIndexMap.put(R.id.txtBottomInfo, 79);
        viewIndexMap.put(R.id.imgBottomInfo, 80);
        viewIndexMap.put(R.id.bottom_win_txt, 81);
        viewIndexMap.put(R.id.bg_bottom_emoji, 82);
        viewIndexMap.put(R.id.bottom_emoji, 83);
        viewIndexMap.put(R.id.left_user_glow, 84);
        viewIndexMap.put(R.id.left_win_glow, 85);
        viewIndexMap.put(R.id.left_user_bid_linear, 86);
        viewIndexMap.put(R.id.txtLeftBid, 87);
        viewIndexMap.put(R.id.imgLeftOrder, 88);
        viewIndexMap.put(R.id.left_user_frame, 89);
        viewIndexMap.put(R.id.left_user_name, 90);
        viewIndexMap.put(R.id.left_user_image, 91);
        viewIndexMap.put(R.id.left_user_hands, 92);
        viewIndexMap.put(R.id.left_user_dealer, 93);
        viewIndexMap.put(R.id.left_user_boot_amount, 94);
        viewIndexMap.put(R.id.left_user_badge_anim, 95);
        viewIndexMap.put(R.id.left_user_badge, 96);
        viewIndexMap.put(R.id.left_user_info_linear, 97);
        viewIndexMap.put(R.id.txtLeftInfo, 98);
        viewIndexMap.put(R.id.imgLeftInfo, 99);
        viewIndexMap.put(R.id.left_win_txt, 100);
        viewIndexMap.put(R.id.bg_left_emoji, 101);
        viewIndexMap.put(R.id.left_emoji, 102);
        viewIndexMap.put(R.id.right_user_glow, 103);
        viewIndexMap.put(R.id.right_win_glow, 104);
        viewIndexMap.put(R.id.right_user_bid_linear, 105);
        viewIndexMap.put(R.id.txtRightBid, 106);
        viewIndexMap.put(R.id.imgRightOrder, 107);
        viewIndexMap.put(R.id.tool_oppo_team_score, 108);
        viewIndexMap.put(R.id.right_user_frame, 109);
        viewIndexMap.put(R.id.right_user_name, 110);
        viewIndexMap.put(R.id.right_user_image, 111);
        viewIndexMap.put(R.id.right_user_hands, 112);
        viewIndexMap.put(R.id.right_user_dealer, 113);
        viewIndexMap.put(R.id.right_user_boot_amount, 114);
        viewIndexMap.put(R.id.right_user_badge_anim, 115);
        viewIndexMap.put(R.id.right_user_badge, 116);
        viewIndexMap.put(R.id.right_user_info_linear, 117);
        viewIndexMap.put(R.id.txtRightInfo, 118);
        viewIndexMap.put(R.id.imgRightInfo, 119);
        viewIndexMap.put(R.id.right_win_txt, 120);
        viewIndexMap.put(R.id.bg_right_emoji, 121);
        viewIndexMap.put(R.id.right_emoji, 122);
        viewIndexMap.put(R.id.left_user_card_linear, 123);
        viewIndexMap.put(R.id.top_user_card_linear, 124);
        viewIndexMap.put(R.id.right_user_card_linear, 125);
        viewIndexMap.put(R.id.bottom_user_card_linear, 126);
        viewIndexMap.put(R.id.hukam_middle_back, 127);
        viewIndexMap.put(R.id.hukum_middle_icon, 128);
        viewIndexMap.put(R.id.CardsFrameKittyCards, 129);
        viewIndexMap.put(R.id.card_kitty_1, 130);
        viewIndexMap.put(R.id.card_kitty_2, 131);
        viewIndexMap.put(R.id.card_kitty_3, 132);
        viewIndexMap.put(R.id.card_kitty_4, 133);
        viewIndexMap.put(R.id.card_kitty_5, 134);
        viewIndexMap.put(R.id.card_kitty_6, 135);
        viewIndexMap.put(R.id.txt_kitty_card, 136);
        viewIndexMap.put(R.id.winner_frame, 137);
        viewIndexMap.put(R.id.winner_text, 138);
        viewIndexMap.put(R.id.winner_description, 139);
        viewIndexMap.put(R.id.deck_red_card_frame_hath_winner, 140);
        viewIndexMap.put(R.id.deck_red_card_frame_hath_winner_vip, 141);
        viewIndexMap.put(R.id.deck_red_counter_hath_winner, 142);
        viewIndexMap.put(R.id.deck_green_card_frame_hath_winner, 143);
        viewIndexMap.put(R.id.deck_green_card_frame_hath_winner_vip, 144);
        viewIndexMap.put(R.id.deck_green_counter_hath_winner, 145);
        viewIndexMap.put(R.id.txtWinOrLossMsg, 146);
        viewIndexMap.put(R.id.score_green_team, 147);
        viewIndexMap.put(R.id.score_red_team, 148);
        viewIndexMap.put(R.id.btn_next, 149);
        viewIndexMap.put(R.id.winnersolo_frame, 150);
        viewIndexMap.put(R.id.winnersolo_description, 151);
        viewIndexMap.put(R.id.txtsoloWinOrLossMsg, 152);
        viewIndexMap.put(R.id.btn_nextSolo, 153);
        viewIndexMap.put(R.id.magic_box_frame, 154);
        viewIndexMap.put(R.id.top_card, 155);
        viewIndexMap.put(R.id.left_card, 156);
        viewIndexMap.put(R.id.right_card, 157);
        viewIndexMap.put(R.id.bottom_card, 158);
        viewIndexMap.put(R.id.top_card_top, 159);
        viewIndexMap.put(R.id.left_card_left, 160);
        viewIndexMap.put(R.id.right_card_right, 161);
        viewIndexMap.put(R.id.ivBUC, 162);
        viewIndexMap.put(R.id.frmUserCard, 163);
        viewIndexMap.put(R.id.txtRandomNo, 164);
        viewIndexMap.put(R.id.btnNewCard, 165);
        viewIndexMap.put(R.id.rung_declared_image, 166);
        viewIndexMap.put(R.id.main_bg, 167);
        viewIndexMap.put(R.id.txt_order, 168);
        viewIndexMap.put(R.id.txt_discard, 169);
        viewIndexMap.put(R.id.extraCardsFrame, 170);
        viewIndexMap.put(R.id.my_extra_card_1, 171);
        viewIndexMap.put(R.id.my_extra_card_2, 172);
        viewIndexMap.put(R.id.my_extra_card_3, 173);
        viewIndexMap.put(R.id.my_extra_card_4, 174);
        viewIndexMap.put(R.id.my_extra_card_5, 175);
        viewIndexMap.put(R.id.my_extra_card_6, 176);
        viewIndexMap.put(R.id.magic_popup, 177);
        // Five groups of four entries, pot_text, magic_time, txt_coin and line, numbered 0–4, fill
        // slots 178–197; group n starts at 178 + 4n, so group 3 starts at 190.
        viewIndexMap.put(R.id.pot_text0, 178);
        viewIndexMap.put(R.id.magic_time0, 179);
        viewIndexMap.put(R.id.txt_coin0, 180);
        viewIndexMap.put(R.id.line00, 181);
        viewIndexMap.put(R.id.pot_text1, 182);
        viewIndexMap.put(R.id.magic_time1, 183);
        viewIndexMap.put(R.id.txt_coin1, 184);
        viewIndexMap.put(R.id.line01, 185);
        viewIndexMap.put(R.id.pot_text2, 186);
        viewIndexMap.put(R.id.magic_time2, 187);
        viewIndexMap.put(R.id.txt_coin2, 188);
        viewIndexMap.put(R.id.line02, 189);
        viewIndexMap.put(R.id.pot_text3, 190);
        viewIndexMap.put(R.id.magic_time3, 191);
        viewIndexMap.put(R.id.txt_coin3, 192);
        viewIndexMap.put(R.id.line03, 193);
        viewIndexMap.put(R.id.pot_text4, 194);
        viewIndexMap.put(R.id.magic_time4, 195);
        viewIndexMap.put(R.id.txt_coin4, 196);
        viewIndexMap.put(R.id.line04, 197);
        viewIndexMap.put(R.id.card_deck, 198);
        viewIndexMap.put(R.id.card_deck_new, 199);
        viewIndexMap.put(R.id.card_deal, 200);
        // Each side card frame takes one slot followed by thirteen card slots: CardsFrameLeft 201
        // then 202–214, CardsFrameRight 215 then 216–228, CardsFrameTop 229 then 230–242. Of these
        // runs, only the three frame slots are passed to the superclass.
        viewIndexMap.put(R.id.CardsFrameLeft, 201);
        viewIndexMap.put(R.id.card_left_1, 202);
        viewIndexMap.put(R.id.card_left_2, 203);
        viewIndexMap.put(R.id.card_left_3, 204);
        viewIndexMap.put(R.id.card_left_4, 205);
        viewIndexMap.put(R.id.card_left_5, 206);
        viewIndexMap.put(R.id.card_left_6, 207);
        viewIndexMap.put(R.id.card_left_7, 208);
        viewIndexMap.put(R.id.card_left_8, 209);
        viewIndexMap.put(R.id.card_left_9, 210);
        viewIndexMap.put(R.id.card_left_10, 211);
        viewIndexMap.put(R.id.card_left_11, 212);
        viewIndexMap.put(R.id.card_left_12, 213);
        viewIndexMap.put(R.id.card_left_13, 214);
        viewIndexMap.put(R.id.CardsFrameRight, 215);
        viewIndexMap.put(R.id.card_right_1, 216);
        viewIndexMap.put(R.id.card_right_2, 217);
        viewIndexMap.put(R.id.card_right_3, 218);
        viewIndexMap.put(R.id.card_right_4, 219);
        viewIndexMap.put(R.id.card_right_5, 220);
        viewIndexMap.put(R.id.card_right_6, 221);
        viewIndexMap.put(R.id.card_right_7, 222);
        viewIndexMap.put(R.id.card_right_8, 223);
        viewIndexMap.put(R.id.card_right_9, 224);
        viewIndexMap.put(R.id.card_right_10, 225);
        viewIndexMap.put(R.id.card_right_11, 226);
        viewIndexMap.put(R.id.card_right_12, 227);
        viewIndexMap.put(R.id.card_right_13, 228);
        viewIndexMap.put(R.id.CardsFrameTop, 229);
        viewIndexMap.put(R.id.card_top_1, 230);
        viewIndexMap.put(R.id.card_top_2, 231);
        viewIndexMap.put(R.id.card_top_3, 232);
        viewIndexMap.put(R.id.card_top_4, 233);
        viewIndexMap.put(R.id.card_top_5, 234);
        viewIndexMap.put(R.id.card_top_6, 235);
        viewIndexMap.put(R.id.card_top_7, 236);
        viewIndexMap.put(R.id.card_top_8, 237);
        viewIndexMap.put(R.id.card_top_9, 238);
        viewIndexMap.put(R.id.card_top_10, 239);
        viewIndexMap.put(R.id.card_top_11, 240);
        viewIndexMap.put(R.id.card_top_12, 241);
        viewIndexMap.put(R.id.card_top_13, 242);
        viewIndexMap.put(R.id.boston_grp, 243);
        viewIndexMap.put(R.id.imgBoston, 244);
        viewIndexMap.put(R.id.txt_boston, 245);
        viewIndexMap.put(R.id.chips_icon_boston, 246);
        viewIndexMap.put(R.id.txt_boston_chips, 247);
        viewIndexMap.put(R.id.coin_frame, 248);
        // Highest index is 249; if entries are added past it, the slot count 250 in the public
        // constructor must be raised to stay one above the largest index.
        viewIndexMap.put(R.id.toast_msg, 249);
    }
}
