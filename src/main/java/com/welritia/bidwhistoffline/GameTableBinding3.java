/*
 * Builds the view holder for a card-table screen. A static table gives each layout view id a slot
 * from 1 to 218. The constructor hands the root view and a slot count to
 * BaseViewHolder.mapBindings, then passes a chosen subset of the returned slots, each cast to its
 * widget type, to the GameBoardViews base. After construction the only state is mDirtyFlags, a bit
 * set guarded by the instance lock: invalidateAll sets it to 0x2 and asks for a rebind, a change
 * on observed field 0 ORs in 0x1, and executeBindings clears it. hasPendingBindings reads the same
 * flags, so it reports pending work from invalidateAll until the next executeBindings.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.spades.team.CommanDBinding;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

/**
 * Final, and declares no view fields of its own: each widget reference it exposes is one passed up
 * to GameBoardViews in the private constructor.
 */
public final class GameTableBinding3 extends GameBoardViews {

    /**
     * Keyed by layout view id, valued by slot index into the bindings array. Being static, one
     * table is shared by every instance and is filled once when the class is initialized.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run consecutively from 1 to 218 with no gaps or repeats. Slot 0 is left out of the
        // table and is read in the constructor as the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 1);
        sViewsWithIds.put(R.id.frmUserCard, 2);
        sViewsWithIds.put(R.id.imgTable, 3);
        sViewsWithIds.put(R.id.img_logo_Mode, 4);
        sViewsWithIds.put(R.id.start_strip, 5);
        sViewsWithIds.put(R.id.bet_msg, 6);
        sViewsWithIds.put(R.id.bet_get, 7);
        sViewsWithIds.put(R.id.bottom_user_glow, 8);
        sViewsWithIds.put(R.id.bottom_win_glow, 9);
        sViewsWithIds.put(R.id.bottom_user_frame, 10);
        sViewsWithIds.put(R.id.bottom_user_name, 11);
        sViewsWithIds.put(R.id.bottom_user_image, 12);
        sViewsWithIds.put(R.id.bottom_bid_frm, 13);
        sViewsWithIds.put(R.id.bottom_user_hath, 14);
        sViewsWithIds.put(R.id.bottom_user_hands, 15);
        sViewsWithIds.put(R.id.bottom_user_bid, 16);
        sViewsWithIds.put(R.id.buch, 17);
        sViewsWithIds.put(R.id.bottom_dealer, 18);
        sViewsWithIds.put(R.id.bottom_user_boot_amount, 19);
        sViewsWithIds.put(R.id.bottom_user_badge_anim, 20);
        sViewsWithIds.put(R.id.bottom_user_badge, 21);
        sViewsWithIds.put(R.id.btn_emoji, 22);
        sViewsWithIds.put(R.id.img_emoji, 23);
        sViewsWithIds.put(R.id.point, 24);
        sViewsWithIds.put(R.id.prize_msg, 25);
        // d_card_bottom0 sits at slot 47, apart from d_card_bottom1 to d_card_bottom12 at 74 to
        // 85, so slot numbers do not follow the order of a card row. Look an id up here rather
        // than computing its slot from a neighbour.
        sViewsWithIds.put(R.id.prizeBoot, 26);
        sViewsWithIds.put(R.id.spade, 27);
        sViewsWithIds.put(R.id.imageBackground, 28);
        sViewsWithIds.put(R.id.btn_back, 29);
        sViewsWithIds.put(R.id.vip, 30);
        sViewsWithIds.put(R.id.vip_tool_tip, 31);
        sViewsWithIds.put(R.id.Spade, 32);
        sViewsWithIds.put(R.id.tvchips, 33);
        sViewsWithIds.put(R.id.ic_coin, 34);
        sViewsWithIds.put(R.id.tvRound, 35);
        sViewsWithIds.put(R.id.txtLevelNo, 36);
        sViewsWithIds.put(R.id.last_winner, 37);
        sViewsWithIds.put(R.id.play_table, 38);
        sViewsWithIds.put(R.id.ivTie, 39);
        sViewsWithIds.put(R.id.left_throw_anim_card, 40);
        sViewsWithIds.put(R.id.top_throw_anima_card, 41);
        sViewsWithIds.put(R.id.right_throw_anima_card, 42);
        sViewsWithIds.put(R.id.left_card1, 43);
        sViewsWithIds.put(R.id.top_card1, 44);
        sViewsWithIds.put(R.id.card_deck_new, 45);
        sViewsWithIds.put(R.id.card_deal, 46);
        sViewsWithIds.put(R.id.d_card_bottom0, 47);
        sViewsWithIds.put(R.id.d_card_top0, 48);
        sViewsWithIds.put(R.id.d_card_top1, 49);
        sViewsWithIds.put(R.id.d_card_top2, 50);
        sViewsWithIds.put(R.id.d_card_top3, 51);
        sViewsWithIds.put(R.id.d_card_top4, 52);
        sViewsWithIds.put(R.id.d_card_top5, 53);
        sViewsWithIds.put(R.id.d_card_top6, 54);
        sViewsWithIds.put(R.id.d_card_top7, 55);
        sViewsWithIds.put(R.id.d_card_top8, 56);
        sViewsWithIds.put(R.id.d_card_top9, 57);
        sViewsWithIds.put(R.id.d_card_top10, 58);
        sViewsWithIds.put(R.id.d_card_top11, 59);
        sViewsWithIds.put(R.id.d_card_top12, 60);
        sViewsWithIds.put(R.id.d_card_right0, 61);
        sViewsWithIds.put(R.id.d_card_right1, 62);
        sViewsWithIds.put(R.id.d_card_right2, 63);
        sViewsWithIds.put(R.id.d_card_right3, 64);
        sViewsWithIds.put(R.id.d_card_right4, 65);
        sViewsWithIds.put(R.id.d_card_right5, 66);
        sViewsWithIds.put(R.id.d_card_right6, 67);
        sViewsWithIds.put(R.id.d_card_right7, 68);
        sViewsWithIds.put(R.id.d_card_right8, 69);
        sViewsWithIds.put(R.id.d_card_right9, 70);
        sViewsWithIds.put(R.id.d_card_right10, 71);
        sViewsWithIds.put(R.id.d_card_right11, 72);
        sViewsWithIds.put(R.id.d_card_right12, 73);
        sViewsWithIds.put(R.id.d_card_bottom1, 74);
        sViewsWithIds.put(R.id.d_card_bottom2, 75);
        sViewsWithIds.put(R.id.d_card_bottom3, 76);
        sViewsWithIds.put(R.id.d_card_bottom4, 77);
        sViewsWithIds.put(R.id.d_card_bottom5, 78);
        sViewsWithIds.put(R.id.d_card_bottom6, 79);
        sViewsWithIds.put(R.id.d_card_bottom7, 80);
        sViewsWithIds.put(R.id.d_card_bottom8, 81);
        sViewsWithIds.put(R.id.d_card_bottom9, 82);
        sViewsWithIds.put(R.id.d_card_bottom10, 83);
        sViewsWithIds.put(R.id.d_card_bottom11, 84);
        sViewsWithIds.put(R.id.d_card_bottom12, 85);
        sViewsWithIds.put(R.id.d_card_left0, 86);
        sViewsWithIds.put(R.id.d_card_left1, 87);
        sViewsWithIds.put(R.id.d_card_left2, 88);
        sViewsWithIds.put(R.id.d_card_left3, 89);
        sViewsWithIds.put(R.id.d_card_left4, 90);
        sViewsWithIds.put(R.id.d_card_left5, 91);
        sViewsWithIds.put(R.id.d_card_left6, 92);
        sViewsWithIds.put(R.id.d_card_left7, 93);
        sViewsWithIds.put(R.id.d_card_left8, 94);
        sViewsWithIds.put(R.id.d_card_left9, 95);
        sViewsWithIds.put(R.id.d_card_left10, 96);
        sViewsWithIds.put(R.id.d_card_left11, 97);
        sViewsWithIds.put(R.id.d_card_left12, 98);
        sViewsWithIds.put(R.id.bottom_user_info_linear, 99);
        sViewsWithIds.put(R.id.txtBottomInfo, 100);
        sViewsWithIds.put(R.id.bottom_win_txt, 101);
        sViewsWithIds.put(R.id.bg_bottom_emoji, 102);
        sViewsWithIds.put(R.id.bottom_emoji, 103);
        sViewsWithIds.put(R.id.left_user_glow, 104);
        sViewsWithIds.put(R.id.left_win_glow, 105);
        sViewsWithIds.put(R.id.left_user_bid_linear, 106);
        sViewsWithIds.put(R.id.txtLeftBid, 107);
        sViewsWithIds.put(R.id.imgLeftOrder, 108);
        sViewsWithIds.put(R.id.left_user_frame, 109);
        sViewsWithIds.put(R.id.left_user_name, 110);
        sViewsWithIds.put(R.id.left_user_image, 111);
        sViewsWithIds.put(R.id.left_bid_frm, 112);
        sViewsWithIds.put(R.id.left_user_hath, 113);
        sViewsWithIds.put(R.id.left_user_bid, 114);
        sViewsWithIds.put(R.id.left_dealer, 115);
        sViewsWithIds.put(R.id.left_user_boot_amount, 116);
        sViewsWithIds.put(R.id.left_user_badge_anim, 117);
        sViewsWithIds.put(R.id.left_user_badge, 118);
        sViewsWithIds.put(R.id.left_user_info_linear, 119);
        sViewsWithIds.put(R.id.txtLeftInfo, 120);
        sViewsWithIds.put(R.id.left_win_txt, 121);
        sViewsWithIds.put(R.id.bg_left_emoji, 122);
        sViewsWithIds.put(R.id.left_emoji, 123);
        sViewsWithIds.put(R.id.right_user_glow, 124);
        sViewsWithIds.put(R.id.right_win_glow, 125);
        sViewsWithIds.put(R.id.right_user_bid_linear, 126);
        sViewsWithIds.put(R.id.txtRightBid, 127);
        sViewsWithIds.put(R.id.imgRightOrder, 128);
        sViewsWithIds.put(R.id.tool_oppo_team_score, 129);
        sViewsWithIds.put(R.id.right_user_frame, 130);
        sViewsWithIds.put(R.id.right_user_name, 131);
        sViewsWithIds.put(R.id.right_user_profie, 132);
        sViewsWithIds.put(R.id.right_bid_frm, 133);
        sViewsWithIds.put(R.id.right_user_hath, 134);
        sViewsWithIds.put(R.id.right_user_bid, 135);
        sViewsWithIds.put(R.id.right_dealer, 136);
        sViewsWithIds.put(R.id.right_user_boot_amount, 137);
        sViewsWithIds.put(R.id.right_user_badge_anim, 138);
        sViewsWithIds.put(R.id.right_user_badge, 139);
        sViewsWithIds.put(R.id.right_user_info_linear, 140);
        sViewsWithIds.put(R.id.txtRightInfo, 141);
        sViewsWithIds.put(R.id.right_win_txt, 142);
        sViewsWithIds.put(R.id.bg_right_emoji, 143);
        sViewsWithIds.put(R.id.right_emoji, 144);
        sViewsWithIds.put(R.id.top_user_glow, 145);
        sViewsWithIds.put(R.id.top_win_glow, 146);
        sViewsWithIds.put(R.id.top_user_bid_linear, 147);
        sViewsWithIds.put(R.id.txtTopBid, 148);
        sViewsWithIds.put(R.id.imgTopOrder, 149);
        sViewsWithIds.put(R.id.top_user_frame, 150);
        sViewsWithIds.put(R.id.top_user_name, 151);
        sViewsWithIds.put(R.id.top_user_profie, 152);
        sViewsWithIds.put(R.id.bid_frm, 153);
        sViewsWithIds.put(R.id.top_user_hath, 154);
        sViewsWithIds.put(R.id.top_user_bid, 155);
        sViewsWithIds.put(R.id.top_user_dealer, 156);
        sViewsWithIds.put(R.id.top_user_boot_amount, 157);
        sViewsWithIds.put(R.id.top_user_badge_anim, 158);
        sViewsWithIds.put(R.id.top_user_badge, 159);
        sViewsWithIds.put(R.id.top_user_info_linear, 160);
        sViewsWithIds.put(R.id.txtTopInfo, 161);
        sViewsWithIds.put(R.id.top_win_txt, 162);
        sViewsWithIds.put(R.id.bg_top_emoji, 163);
        sViewsWithIds.put(R.id.top_emoji, 164);
        sViewsWithIds.put(R.id.see_blind, 165);
        sViewsWithIds.put(R.id.title, 166);
        sViewsWithIds.put(R.id.seed_card, 167);
        sViewsWithIds.put(R.id.bid_blind, 168);
        sViewsWithIds.put(R.id.spades_broken_anim, 169);
        sViewsWithIds.put(R.id.spades_icon1, 170);
        sViewsWithIds.put(R.id.spades_broken, 171);
        sViewsWithIds.put(R.id.sb1, 172);
        sViewsWithIds.put(R.id.sb2, 173);
        sViewsWithIds.put(R.id.sb3, 174);
        sViewsWithIds.put(R.id.sb4, 175);
        sViewsWithIds.put(R.id.sb5, 176);
        sViewsWithIds.put(R.id.sb6, 177);
        sViewsWithIds.put(R.id.sb7, 178);
        sViewsWithIds.put(R.id.sb8, 179);
        sViewsWithIds.put(R.id.sb9, 180);
        sViewsWithIds.put(R.id.sb10, 181);
        sViewsWithIds.put(R.id.sb11, 182);
        sViewsWithIds.put(R.id.screen_right, 183);
        sViewsWithIds.put(R.id.scorboard_btn, 184);
        sViewsWithIds.put(R.id.customMagicBonus, 185);
        sViewsWithIds.put(R.id.scorboard, 186);
        sViewsWithIds.put(R.id.row_linear1, 187);
        sViewsWithIds.put(R.id.point_score, 188);
        sViewsWithIds.put(R.id.bag_score, 189);
        sViewsWithIds.put(R.id.row_linear2, 190);
        sViewsWithIds.put(R.id.team_green_total, 191);
        sViewsWithIds.put(R.id.ic_bag, 192);
        sViewsWithIds.put(R.id.tean_green_bag, 193);
        sViewsWithIds.put(R.id.row_linear3, 194);
        sViewsWithIds.put(R.id.red_green_total, 195);
        sViewsWithIds.put(R.id.ic_bag1, 196);
        sViewsWithIds.put(R.id.red_green_bag, 197);
        sViewsWithIds.put(R.id.point_frm, 198);
        sViewsWithIds.put(R.id.point_msg, 199);
        sViewsWithIds.put(R.id.point_left_text, 200);
        sViewsWithIds.put(R.id.point_right_text, 201);
        sViewsWithIds.put(R.id.mode_text, 202);
        sViewsWithIds.put(R.id.topUserCardLinear, 203);
        sViewsWithIds.put(R.id.leftUserCardLinear, 204);
        sViewsWithIds.put(R.id.frameLayout3, 205);
        sViewsWithIds.put(R.id.bottom, 206);
        sViewsWithIds.put(R.id.leftrobo, 207);
        sViewsWithIds.put(R.id.toprobo, 208);
        sViewsWithIds.put(R.id.rightrobo, 209);
        sViewsWithIds.put(R.id.rightUserCardLinear, 210);
        sViewsWithIds.put(R.id.coin_frame, 211);
        sViewsWithIds.put(R.id.frm_back, 212);
        sViewsWithIds.put(R.id.anim_unlock, 213);
        sViewsWithIds.put(R.id.magic_box_frame, 214);
        sViewsWithIds.put(R.id.top_user, 215);
        sViewsWithIds.put(R.id.left_user, 216);
        sViewsWithIds.put(R.id.right_user, 217);
        // Slot 218 is the highest, which is why the constructor asks for 219 slots. Adding an id
        // here means raising that count so the new slot stays in range.
        sViewsWithIds.put(R.id.bottom_user, 218);
    }

    /**
     * Starts with all 64 bits set, so hasPendingBindings would report true even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * The count 219 is one more than the top slot in sViewsWithIds, so slots 0 through 218 each
     * have a place in the array returned by mapBindings.
     */
    public GameTableBinding3(View root) {
        this(root, BaseViewHolder.mapBindings(root, 219, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base class.
    private GameTableBinding3(View root, Object[] bindings) {
        // Each cast must match the widget type the layout gives that id, or a ClassCastException
        // is thrown here. For example, slot 213 (anim_unlock) goes in as an ImageView and slot 33
        // (tvchips) as a MagicTextView. A null slot casts without error and reaches the base as
        // null. The argument order must match the GameBoardViews constructor, and only some mapped
        // slots are passed on.
        super(null, root,
                (ImageView) bindings[213],
                (MagicTextView) bindings[7],
                (MagicTextView) bindings[6],
                (View) bindings[102],
                (View) bindings[122],
                (View) bindings[143],
                (View) bindings[163],
                (LinearLayout) bindings[153],
                (LinearLayout) bindings[13],
                (ImageView) bindings[103],
                (ImageView) bindings[21],
                (ImageView) bindings[20],
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (ImageView) bindings[12],
                (MagicTextView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[101],
                (View) bindings[22],
                (FrameLayout) bindings[211],
                (CustomMagicBonus) bindings[185],
                (FrameLayout) bindings[205],
                (View) bindings[212],
                (FrameLayout) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[23],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (LinearLayout) bindings[112],
                (ImageView) bindings[123],
                (ImageView) bindings[118],
                (ImageView) bindings[117],
                (ImageView) bindings[109],
                (ImageView) bindings[104],
                (MagicTextView) bindings[110],
                (ImageView) bindings[105],
                (ImageView) bindings[121],
                (FrameLayout) bindings[214],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[38],
                (MagicTextView) bindings[24],
                (View) bindings[26],
                (MagicTextView) bindings[25],
                (LinearLayout) bindings[133],
                (ImageView) bindings[144],
                (ImageView) bindings[139],
                (ImageView) bindings[138],
                (ImageView) bindings[130],
                (ImageView) bindings[124],
                (MagicTextView) bindings[131],
                (ImageView) bindings[125],
                (ImageView) bindings[142],
                (FrameLayout) bindings[165],
                (FrameLayout) bindings[169],
                (TextView) bindings[5],
                (ImageView) bindings[164],
                (ImageView) bindings[159],
                (ImageView) bindings[158],
                (ImageView) bindings[150],
                (ImageView) bindings[145],
                (MagicTextView) bindings[151],
                (ImageView) bindings[146],
                (ImageView) bindings[162],
                (MagicTextView) bindings[33]);
        // Clears the tag on the inherited rootLayout, then tags root through setRootTag. Both
        // steps run before invalidateAll, so the first rebind request comes from a fully built
        // object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the holder dirty right away, so the first binding pass is requested during
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommanDBinding((com.welritia.spades.team.CommanDBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: with flags at 0x2 and fieldId 0, the flags become 0x3 and true is returned. With
     * fieldId 5 the flags stay unchanged and false is returned. No rebind is requested here; the
     * set bit simply stays until the next executeBindings.
     */
    private boolean onChangeCommanDBinding(com.welritia.spades.team.CommanDBinding CommanDBinding, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
