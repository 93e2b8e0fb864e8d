/*
 * Concrete binding for the game table layout that adds no bound expressions, so its binding work
 * reduces to tracking one pending flag. invalidateAll sets the flag and then requests a rebind.
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it. All three
 * touch the flag only while holding this object's monitor, so their reads and writes of the flag
 * do not interleave. A static table, filled once when the class is initialised, records layout
 * view ids against consecutive indices.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.MagicTextView;

public final class GameTableBindingImpl extends GameTableBinding4 {
   // layout view ids mapped to their binding indices
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   // non-zero while bindings are pending
   public long busyFlag;

   /**
    * Returns false for every view instance id, action id and listener, and reads none of its
    * arguments.
    */
   @Override
   public final boolean onFieldChange(int viewInstanceId, int actionId, DataBindingListener instance) {
      return false;
   }

   /**
    * Only clears the pending flag, and no view is updated here. After this runs,
    * hasPendingBindings reports false until the next invalidateAll.
    */
   @Override
   public final void executeBindings() {
      // Locks on this binding itself, the same monitor used by invalidateAll and
      // hasPendingBindings, so this write cannot interleave with their accesses to the flag.
      synchronized (this) {
         busyFlag = 0L;
      }
   }

   /**
    * Marks the binding as pending and then asks for a rebind.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flag is set before requestRebind is called, so a hasPendingBindings check made
         // during or after that request already sees true.
         busyFlag = 1L;
      }

      // Called after the synchronized block ends, so the monitor is not held while the rebind
      // request runs.
      requestRebind();
   }

   /**
    * Reports true only between an invalidateAll and the next executeBindings. A new object's long
    * field defaults to 0, so it reports false until invalidateAll is first called.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any non-zero value counts as pending, though the methods here only ever write 0 or 1.
         return busyFlag != 0L;
      }
   }

   /**
    * Forwards the component, the root and all 61 view references unchanged and in the same order
    * to GameTableBinding4. It sets no flag, so busyFlag starts at its default of 0.
    */
   public GameTableBindingImpl(DataBindingComponent bindingComponent, View _root, ImageView backgroundImage, FrameLayout backgroundFrame, MagicTextView titleText, FrameLayout titleFrame, ImageView tableImage, FrameLayout tableFrame, ImageView coinImage, MagicTextView betText, MagicTextView betGetText, MagicTextView pointText, ImageView chipImage, FrameLayout chipFrame, MagicTextView messageText, FrameLayout messageFrame, MagicTextView roundText, View divider, View divider2, FrameLayout cardStackFrame, FrameLayout cardStackFrame2, ImageView cardBackImage, ImageView cardBackImage2, FrameLayout playerFrame, FrameLayout playerFrame2, FrameLayout playerFrame3, FrameLayout playerFrame4, FrameLayout playerFrame5, ImageView playerImage, FrameLayout playerFrame6, ImageView playerImage2, LinearLayout chatLayout, FrameLayout settingsFrame, FrameLayout settingsFrame2, FrameLayout settingsFrame3, FrameLayout settingsFrame4, FrameLayout diamondFrame, View separator, ImageView soundImage, MagicTextView soundText, MagicTextView musicText, FrameLayout musicFrame, ImageView vibrateImage, FrameLayout vibrateFrame, ImageView chatMuteImage, LinearLayout bottomBar, MagicTextView chatMuteText, MagicTextView progressText, MagicTextView vibrateText, MagicTextView diamondText, FrameLayout progressFrame, FrameLayout topMenuFrame, FrameLayout topMenuFrame2, FrameLayout bottomGiftFrame, FrameLayout leftGiftFrame, ImageView rightGiftImage, FrameLayout rightGiftFrame, ImageView giftImage, LinearLayout bottomLinear, MagicTextView bidText, TextView bidLabel, MagicTextView bidText2, MagicTextView bidText3) {
      super(bindingComponent, _root, backgroundImage, backgroundFrame, titleText, titleFrame, tableImage, tableFrame, coinImage, betText, betGetText, pointText, chipImage, chipFrame, messageText, messageFrame, roundText, divider, divider2, cardStackFrame, cardStackFrame2, cardBackImage, cardBackImage2, playerFrame, playerFrame2, playerFrame3, playerFrame4, playerFrame5, playerImage, playerFrame6, playerImage2, chatLayout, settingsFrame, settingsFrame2, settingsFrame3, settingsFrame4, diamondFrame, separator, soundImage, soundText, musicText, musicFrame, vibrateImage, vibrateFrame, chatMuteImage, bottomBar, chatMuteText, progressText, vibrateText, diamondText, progressFrame, topMenuFrame, topMenuFrame2, bottomGiftFrame, leftGiftFrame, rightGiftImage, rightGiftFrame, giftImage, bottomLinear, bidText, bidLabel, bidText2, bidText3);
   }

   static {
      // Runs once when the class is initialised, before any instance exists, and makes 185 puts
      // whose values run from 1 to 185 in order. discardPopupLinear gets index 1, so no stored
      // index is 0. A SparseIntArray.get for an id that is absent returns 0 when no default is
      // passed, which distinguishes it from every stored entry. If two resource ids were equal,
      // the later put would replace the earlier index and the table would hold fewer than 185
      // keys.
      viewIdMap.put(R.id.discardPopupLinear, 1);
      viewIdMap.put(R.id.img_background, 2);
      viewIdMap.put(R.id.parent_frm, 3);
      viewIdMap.put(R.id.imgTable, 4);
      viewIdMap.put(R.id.back_btn, 5);
      viewIdMap.put(R.id.chip_btn, 6);
      viewIdMap.put(R.id.ic_coin, 7);
      viewIdMap.put(R.id.bet_msg, 8);
      viewIdMap.put(R.id.bet_get, 9);
      viewIdMap.put(R.id.prize_msg, 10);
      viewIdMap.put(R.id.prizeBoot, 11);
      viewIdMap.put(R.id.txtRoundNo, 12);
      viewIdMap.put(R.id.points_rl, 13);
      viewIdMap.put(R.id.point_msg, 14);
      viewIdMap.put(R.id.minus_max_score, 15);
      viewIdMap.put(R.id.plus_max_score, 16);
      viewIdMap.put(R.id.chat_icon, 17);
      viewIdMap.put(R.id.chat_text, 18);
      viewIdMap.put(R.id.lin_score, 19);
      viewIdMap.put(R.id.scorboard, 20);
      viewIdMap.put(R.id.row_linear1, 21);
      viewIdMap.put(R.id.point_score, 22);
      viewIdMap.put(R.id.bag_score, 23);
      viewIdMap.put(R.id.row_linear2, 24);
      viewIdMap.put(R.id.team_green_total, 25);
      viewIdMap.put(R.id.ic_bag, 26);
      viewIdMap.put(R.id.tean_green_bag, 27);
      viewIdMap.put(R.id.row_linear3, 28);
      viewIdMap.put(R.id.red_green_total, 29);
      viewIdMap.put(R.id.ic_bag1, 30);
      viewIdMap.put(R.id.red_green_bag, 31);
      viewIdMap.put(R.id.sixcard_img, 32);
      viewIdMap.put(R.id.card_stack, 33);
      viewIdMap.put(R.id.card_stack_new, 34);
      viewIdMap.put(R.id.txt_logo_Mode, 35);
      viewIdMap.put(R.id.tag_deck, 36);
      viewIdMap.put(R.id.tag_deck_animation, 37);
      viewIdMap.put(R.id.center_hukam, 38);
      viewIdMap.put(R.id.btn_invite_friends, 39);
      viewIdMap.put(R.id.convert_public_text, 40);
      viewIdMap.put(R.id.btn_convert_yes, 41);
      viewIdMap.put(R.id.btn_convert_no, 42);
      // Each index is written as a literal, so inserting a new put in the middle of the list
      // changes no existing value. Only the position in the list would then no longer match the
      // index.
      viewIdMap.put(R.id.frmSelfCard, 43);
      viewIdMap.put(R.id.txt_discard, 44);
      viewIdMap.put(R.id.frm_table, 45);
      viewIdMap.put(R.id.cardsBunchFrame, 46);
      viewIdMap.put(R.id.imgCardBackSide, 47);
      viewIdMap.put(R.id.table_cards_linear, 48);
      viewIdMap.put(R.id.table_card0, 49);
      viewIdMap.put(R.id.table_card1, 50);
      viewIdMap.put(R.id.table_card2, 51);
      viewIdMap.put(R.id.table_card3, 52);
      viewIdMap.put(R.id.table_card4, 53);
      viewIdMap.put(R.id.table_card5, 54);
      viewIdMap.put(R.id.maintenance_text, 55);
      viewIdMap.put(R.id.top_menu_left, 56);
      viewIdMap.put(R.id.bottom_user_turn_bg, 57);
      viewIdMap.put(R.id.tool_my_team_score, 58);
      viewIdMap.put(R.id.bottom_user_progress, 59);
      viewIdMap.put(R.id.bottom_user_frame_in, 60);
      viewIdMap.put(R.id.bottom_user_name, 61);
      viewIdMap.put(R.id.bottom_user_image, 62);
      viewIdMap.put(R.id.bottom_user_image_progress, 63);
      viewIdMap.put(R.id.bottom_user_star_count, 64);
      viewIdMap.put(R.id.bottom_user_dealer, 65);
      viewIdMap.put(R.id.bottom_user_boot, 66);
      viewIdMap.put(R.id.bottom_gift_bg, 67);
      viewIdMap.put(R.id.bottom_user_gift_icon, 68);
      viewIdMap.put(R.id.bottom_user_badge_anim, 69);
      viewIdMap.put(R.id.bottom_user_badge, 70);
      viewIdMap.put(R.id.top_user_turn_bg, 71);
      viewIdMap.put(R.id.top_user_progress, 72);
      viewIdMap.put(R.id.top_user_frame_in, 73);
      viewIdMap.put(R.id.top_user_name, 74);
      viewIdMap.put(R.id.top_user_image, 75);
      viewIdMap.put(R.id.top_user_star_count, 76);
      viewIdMap.put(R.id.top_user_dealer, 77);
      viewIdMap.put(R.id.top_user_boot, 78);
      viewIdMap.put(R.id.top_gift_bg, 79);
      viewIdMap.put(R.id.top_user_gift_icon, 80);
      viewIdMap.put(R.id.top_user_badge_anim, 81);
      viewIdMap.put(R.id.top_user_badge, 82);
      viewIdMap.put(R.id.top_user_cards, 83);
      viewIdMap.put(R.id.left_user_turn_bg, 84);
      viewIdMap.put(R.id.left_user_progress, 85);
      viewIdMap.put(R.id.left_user_frame_in, 86);
      viewIdMap.put(R.id.left_user_name, 87);
      viewIdMap.put(R.id.left_user_image, 88);
      viewIdMap.put(R.id.left_user_star_count, 89);
      viewIdMap.put(R.id.left_user_dealer, 90);
      viewIdMap.put(R.id.left_user_boot, 91);
      viewIdMap.put(R.id.left_gift_bg, 92);
      viewIdMap.put(R.id.left_user_gift_icon, 93);
      viewIdMap.put(R.id.left_user_badge_anim, 94);
      viewIdMap.put(R.id.left_user_badge, 95);
      viewIdMap.put(R.id.left_user_cards, 96);
      viewIdMap.put(R.id.tool_oppo_team_score, 97);
      // The id is used exactly as the generated resource constant is spelled. Changing the
      // spelling here alone would not compile unless the layout id changes with it.
      viewIdMap.put(R.id.right_user_prgoress, 98);
      viewIdMap.put(R.id.right_user_frame_in, 99);
      viewIdMap.put(R.id.right_user_name, 100);
      viewIdMap.put(R.id.right_user_image, 101);
      viewIdMap.put(R.id.right_user_star_count, 102);
      viewIdMap.put(R.id.right_user_dealer, 103);
      viewIdMap.put(R.id.right_user_boot, 104);
      viewIdMap.put(R.id.right_user_turn_bg, 105);
      viewIdMap.put(R.id.right_gift_bg, 106);
      viewIdMap.put(R.id.right_user_gift_icon, 107);
      viewIdMap.put(R.id.right_user_badge_anim, 108);
      viewIdMap.put(R.id.right_user_badge, 109);
      viewIdMap.put(R.id.right_user_cards, 110);
      viewIdMap.put(R.id.left_anim_card, 111);
      viewIdMap.put(R.id.right_anim_card, 112);
      viewIdMap.put(R.id.top_anim_card, 113);
      viewIdMap.put(R.id.bottom_anim_card, 114);
      viewIdMap.put(R.id.playing_bg_frame, 115);
      viewIdMap.put(R.id.playing_frame, 116);
      viewIdMap.put(R.id.top_card, 117);
      viewIdMap.put(R.id.left_card, 118);
      viewIdMap.put(R.id.right_card, 119);
      viewIdMap.put(R.id.bottom_card, 120);
      viewIdMap.put(R.id.top_card_top, 121);
      viewIdMap.put(R.id.left_card_left, 122);
      viewIdMap.put(R.id.right_card_right, 123);
      viewIdMap.put(R.id.middle_card2, 124);
      viewIdMap.put(R.id.middle_card, 125);
      viewIdMap.put(R.id.top_card_turn, 126);
      viewIdMap.put(R.id.right_card_turn, 127);
      viewIdMap.put(R.id.left_card_turn, 128);
      viewIdMap.put(R.id.bottom_card_turn, 129);
      viewIdMap.put(R.id.card_loader, 130);
      viewIdMap.put(R.id.left_user_card_linear, 131);
      viewIdMap.put(R.id.top_user_card_linear, 132);
      viewIdMap.put(R.id.right_user_card_linear, 133);
      viewIdMap.put(R.id.bottom_user_card_linear, 134);
      // The values continue to rise by exactly one per line. For example, timeout_image at 135
      // directly follows bottom_user_card_linear at 134, so no index is skipped or repeated in the
      // table.
      viewIdMap.put(R.id.timeout_image, 135);
      viewIdMap.put(R.id.txt_timeout_alert, 136);
      viewIdMap.put(R.id.chat_box, 137);
      viewIdMap.put(R.id.tool_tri_bootm, 138);
      viewIdMap.put(R.id.lin_tool_tri_bootm, 139);
      viewIdMap.put(R.id.bid_txt_bootm, 140);
      viewIdMap.put(R.id.tool_tri_left, 141);
      viewIdMap.put(R.id.lin_tool_tri_left, 142);
      viewIdMap.put(R.id.bid_txt_left, 143);
      viewIdMap.put(R.id.tool_tri_top, 144);
      viewIdMap.put(R.id.lin_tool_tri_top, 145);
      viewIdMap.put(R.id.bid_txt_top, 146);
      viewIdMap.put(R.id.tool_tri_right, 147);
      viewIdMap.put(R.id.lin_tool_tri_right, 148);
      viewIdMap.put(R.id.bid_txt_right, 149);
      viewIdMap.put(R.id.back_menu_frame, 150);
      viewIdMap.put(R.id.back_frame, 151);
      viewIdMap.put(R.id.native_ad_layout, 152);
      viewIdMap.put(R.id.view1, 153);
      viewIdMap.put(R.id.close_menu, 154);
      viewIdMap.put(R.id.line1, 155);
      viewIdMap.put(R.id.layout_Textsetting, 156);
      viewIdMap.put(R.id.da_scrollsetting, 157);
      viewIdMap.put(R.id.da_back_lin1, 158);
      viewIdMap.put(R.id.da_back_image1, 159);
      viewIdMap.put(R.id.leave_table_txt, 160);
      viewIdMap.put(R.id.da_back_lin2, 161);
      viewIdMap.put(R.id.da_back_image2, 162);
      viewIdMap.put(R.id.how_to_play, 163);
      viewIdMap.put(R.id.layout_sound, 164);
      viewIdMap.put(R.id.sound_image, 165);
      viewIdMap.put(R.id.Sound_txt, 166);
      viewIdMap.put(R.id.sound_chk, 167);
      viewIdMap.put(R.id.layout_music, 168);
      viewIdMap.put(R.id.music_image, 169);
      viewIdMap.put(R.id.music_txt, 170);
      viewIdMap.put(R.id.music_chk, 171);
      viewIdMap.put(R.id.layout_Vibrate, 172);
      viewIdMap.put(R.id.vibrate_image, 173);
      viewIdMap.put(R.id.vibrate_txt, 174);
      viewIdMap.put(R.id.vibrate_chk, 175);
      viewIdMap.put(R.id.layout_chatmute, 176);
      viewIdMap.put(R.id.chatmute_image, 177);
      viewIdMap.put(R.id.chatmute_txt, 178);
      viewIdMap.put(R.id.chatmute_chk, 179);
      viewIdMap.put(R.id.progress_diamond, 180);
      viewIdMap.put(R.id.magic_box_frame, 181);
      viewIdMap.put(R.id.message_text, 182);
      viewIdMap.put(R.id.coin_frame, 183);
      viewIdMap.put(R.id.frm_back, 184);
      // This last put writes the highest index, 185. No value written in this block is used twice.
      viewIdMap.put(R.id.anim_unlock, 185);
   }
}
