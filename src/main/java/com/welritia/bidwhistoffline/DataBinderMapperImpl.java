/*
 * Turns a tagged root view of one of this app's layouts into the binding object for that layout.
 * getBinder converts the layout resource id to a local index through LAYOUT_IDS and requires the
 * view to carry a tag. It then splits the index into groups of 50: indexes 1 to 50 go to
 * createLayoutBinding, and 51 to 77 are handled inline. Each case compares the tag with one
 * expected "layout/<name>_0" string and either builds a binding or throws
 * IllegalArgumentException. Simple cases pass the view to a constructor; the others collect child
 * views with BaseViewHolder.mapBindings, cast the slots, construct the binding, set its flag field
 * to -1L, clear view tags, attach the binding to the root and call invalidateAll.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.RoundedProgressView;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Holds no instance fields, so every instance gives the same answers; all lookups go through the
 * static LAYOUT_IDS table. Callers ask by layout resource id: getBinder for a single root view,
 * getBinders for an array of roots, and getDependencies for the one other mapper this one lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes used by the switches below.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(77);

  static {
    // The values run 1 to 77 with no gaps, and none is 0. SparseIntArray.get returns 0 for an
    // absent key, and getBinder reads 0 as a layout outside this table. The capacity of 77 given
    // above equals the number of entries put here. To add a layout, give it the next index here
    // and a case in the switch that its group number selects.
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.activity_bidwhist_sub, 1);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.activity_new_setting_screen, 2);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.activity_spades_score_board, 3);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.activity_spades_sub, 4);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.adapter_solo_spades, 5);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.adpter_scoreboard_final, 6);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.age_dialog, 7);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.alert_dialog1, 8);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.alert_dialog_call, 9);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.avatar_dialogue, 10);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.come_back_dialog, 11);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.custom_magic_bonus_view, 12);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.daily_bonus_new, 13);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.dash_board, 14);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.dash_scroll_item, 15);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.dialog_earn_free_reward, 16);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.dialog_emoji, 17);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.dialog_emoji_item, 18);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.enter_city_dialog, 19);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.game_banner, 20);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.item_new_leder_board, 21);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.join_table_enter_code_popup, 22);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.login_screen, 23);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.magic_bonus, 24);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.magic_spin, 25);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new__profile_screen, 26);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new_buy_chips, 27);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new_buy_chips_list_item, 28);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new_leader_board, 29);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new_leader_board_info, 30);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new_playing, 31);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.new_playing_spades, 32);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.nlb_winner_declare, 33);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.normal_scoreboard, 34);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.online_score_board, 35);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.online_winner_screen, 36);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.play_with_friends, 37);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.play_with_friends_spades, 38);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.playing, 39);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.playing_screen, 40);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.playing_spades, 41);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.private_table, 42);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.private_table_item, 43);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.private_table_spade, 44);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.public_table_item, 45);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.public_table_item_loading, 46);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.questdiadlog, 47);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.refer_earn_skip_dialog, 48);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.refer_friend_screen, 49);
    // Index 50 is the last one that getBinder routes to createLayoutBinding, since (50 - 1) / 50 =
    // 0 in integer division.
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.score_board, 50);
    // Index 51 starts the second group: (51 - 1) / 50 = 1. Its case and every case after it live
    // in the inner switch of getBinder, not in createLayoutBinding.
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.score_board_solo, 51);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.score_board_solo_bidwhist, 52);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.score_board_solo_whist, 53);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.screenboard_1, 54);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.share_invite_popup, 55);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.social_media_popup, 56);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.text_row_item, 57);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.text_row_item1, 58);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.tournament, 59);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.tournament_final_table, 60);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.tournament_table, 61);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.try_other_game_dialog, 62);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.us_tour, 63);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.ustour_flag_items, 64);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.ustour_fragment, 65);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store, 66);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_avatar_items, 67);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_badges_items, 68);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_badges_section, 69);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_cards_items, 70);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_dialog, 71);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_table_items, 72);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.vip_store_theme_items, 73);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.watch_video_popup, 74);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.winner_screen, 75);
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.winner_screen_solo, 76);
    // Index 77 is the highest value stored. The inner switch in getBinder has cases for 51 through
    // 77, so every stored index has exactly one case, in one of the two switches.
    LAYOUT_IDS.put(com.welritia.bidwhistoffline.R.layout.winner_screen_solo_adapter, 77);
  }

  // layout is the local index from LAYOUT_IDS, not the resource id.
  public static BaseViewHolder createLayoutBinding(View view, int layout, Object tag) {
    // Covers indexes 1 to 50. Every case compares the tag with one literal string and either
    // returns a binding or throws IllegalArgumentException. Any other index, such as 0 or 51
    // passed in by a direct call to this public method, matches no case and reaches the null
    // return at the end.
    switch (layout) {
        // The literal is on the left of equals, so a null tag does not cause a
        // NullPointerException. equals returns false and the case throws IllegalArgumentException
        // with "Received: null". A tag that is not a String, or that differs in any character,
        // fails the same way.
        case 1: {
          if ("layout/activity_bidwhist_sub_0".equals(tag)) {
            // This case and the other one-line cases hand the root view straight to the binding's
            // constructor. No child lookup, flag setting or tag clearing happens in this method
            // for them.
            return new HomeScreenBinding(view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation. That concatenation calls toString on a non-null tag and prints "null"
          // for a null one.
          throw new IllegalArgumentException("The tag for activity_bidwhist_sub is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_new_setting_screen_0".equals(tag)) {
            // Only this case decides which binding class a layout gets, and class names need not
            // echo layout names: activity_new_setting_screen gets SettingBinding. Trace a layout
            // to its binding by the tag literal, not by the class name.
            return new SettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_new_setting_screen is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_spades_score_board_0".equals(tag)) {
            // Index 3 builds BonusDialogBinding2, while index 50 builds BonusDialogBinding with a
            // full slot lookup. The two are separate classes created by separate cases.
            return new BonusDialogBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_spades_score_board is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_spades_sub_0".equals(tag)) {
            return new MainMenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_spades_sub is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/adapter_solo_spades_0".equals(tag)) {
            return new ScoreSheetBinding(view);
          }
          throw new IllegalArgumentException("The tag for adapter_solo_spades is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/adpter_scoreboard_final_0".equals(tag)) {
            return new ScoreboardFinalBinding(view);
          }
          throw new IllegalArgumentException("The tag for adpter_scoreboard_final is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/age_dialog_0".equals(tag)) {
            return new AgeDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for age_dialog is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/alert_dialog1_0".equals(tag)) {
            return new AlertDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog1 is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/alert_dialog_call_0".equals(tag)) {
            return new AlertDialogCallBinding(view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_call is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/avatar_dialogue_0".equals(tag)) {
            return new ItemAvatarBinding(view);
          }
          throw new IllegalArgumentException("The tag for avatar_dialogue is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/come_back_dialog_0".equals(tag)) {
            // PopupDialogBindingImpl at index 11 receives only the view. PopupDialogBinding2 at
            // index 62 is a different class, built from a ten-slot lookup.
            return new PopupDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for come_back_dialog is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/custom_magic_bonus_view_0".equals(tag)) {
            return new CustomMagicBonusBinding(view);
          }
          throw new IllegalArgumentException("The tag for custom_magic_bonus_view is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/daily_bonus_new_0".equals(tag)) {
            return new DashBoardLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for daily_bonus_new is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/dash_board_0".equals(tag)) {
            // HomeScreenBinding2 here and HomeScreenBinding at index 1 are distinct classes,
            // chosen by distinct tag literals.
            return new HomeScreenBinding2(view);
          }
          throw new IllegalArgumentException("The tag for dash_board is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/dash_scroll_item_0".equals(tag)) {
            return new DashScrollItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dash_scroll_item is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/dialog_earn_free_reward_0".equals(tag)) {
            return new BidSelectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_earn_free_reward is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/dialog_emoji_0".equals(tag)) {
            Object viewIds = EmojiPanelBinding.viewIndexMap;
            // Collects the child views into an array through EmojiPanelBinding.viewIndexMap, with
            // no include table (null). The count of 3 matches the slots read below, 0 to 2.
            Object[] bindings = BaseViewHolder.mapBindings(view, 3, null, EmojiPanelBinding.viewIndexMap);
            // Slot 1 is taken as a plain View and slot 2 as a RecyclerView. If a slot holds
            // another type, the cast throws ClassCastException before any binding exists.
            View view1 = (View) bindings[1];
            RecyclerView view2 = (RecyclerView) bindings[2];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            // The first constructor argument is null here, as in most cases, and the root view
            // comes second. The slots follow in the order 1, 2, 0, which is the constructor's
            // parameter order, not the slot order.
            EmojiPanelBinding binding = new EmojiPanelBinding(null, view, view1, view2, layout0);
            // In two's complement, -1L has all 64 bits set, so every bit of the flag field is on
            // before invalidateAll runs.
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            // Gives the root view to the binding through setRootTag. Many cases from index 54 on
            // instead store the binding under R.id.dataBinding themselves. Either way, attaching
            // comes after the tag clearing and before invalidateAll, in every case that uses
            // mapBindings.
            binding.setRootTag(view);
            // Runs last, once the views, the flag field and the root attachment are all in place.
            binding.invalidateAll();
            // The returned object is typed as BaseViewHolder, so callers cast it to
            // EmojiPanelBinding themselves if they need its fields.
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_emoji is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/dialog_emoji_item_0".equals(tag)) {
            return new PriceItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_emoji_item is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/enter_city_dialog_0".equals(tag)) {
            // PopupBinding2 here takes only the view, whereas PopupBinding3 at index 71 is built
            // from an eighteen-slot lookup.
            return new PopupBinding2(view);
          }
          throw new IllegalArgumentException("The tag for enter_city_dialog is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/game_banner_0".equals(tag)) {
            Object viewIds = GameBannerBinding.VIEW_IDS;
            // Seven slots, 0 to 6, mapped through GameBannerBinding.VIEW_IDS.
            Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, GameBannerBinding.VIEW_IDS);
            View view1 = (View) bindings[1];
            // The casts check the view type of each slot from 1 to 6 in turn. The first mismatch
            // throws ClassCastException and stops the whole case.
            MagicTextView view2 = (MagicTextView) bindings[3];
            MagicTextView view3 = (MagicTextView) bindings[4];
            MagicTextView view4 = (MagicTextView) bindings[5];
            View view5 = (View) bindings[2];
            ImageView view6 = (ImageView) bindings[6];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            // The constructor takes slot 1, slot 2 and slot 0, in that order. Note that the local
            // named view5 holds slot 2, not slot 5.
            GameBannerBinding binding = new GameBannerBinding(null, view, view1, view5, layout0);
            binding.dirtyFlags = -1L;
            // Clears the plain tag through the binding's rootLayout field rather than through an
            // array slot, unlike the case at index 17.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for game_banner is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/item_new_leder_board_0".equals(tag)) {
            return new ItemNewLeaderBoardBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_new_leder_board is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/join_table_enter_code_popup_0".equals(tag)) {
            return new JoinTableEnterCodeBinding(view);
          }
          throw new IllegalArgumentException("The tag for join_table_enter_code_popup is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/login_screen_0".equals(tag)) {
            Object viewIds = LoginScreenBinding.VIEW_IDS;
            // Nine slots, 0 to 8. Slots 2 through 8 are all cast to MagicTextView.
            Object[] bindings = BaseViewHolder.mapBindings(view, 9, null, LoginScreenBinding.VIEW_IDS);
            MagicTextView view1 = (MagicTextView) bindings[2];
            MagicTextView view2 = (MagicTextView) bindings[3];
            MagicTextView view3 = (MagicTextView) bindings[4];
            MagicTextView view4 = (MagicTextView) bindings[5];
            MagicTextView view5 = (MagicTextView) bindings[6];
            MagicTextView view6 = (MagicTextView) bindings[7];
            MagicTextView view7 = (MagicTextView) bindings[8];
            View view8 = (View) bindings[1];
            // Only slot 1 goes into the constructor, after the null and the root view.
            LoginScreenBinding binding = new LoginScreenBinding(null, view, view8);
            // The tag clearing that follows casts slot 0 to ConstraintLayout, so slot 0 must hold
            // one or the case throws ClassCastException after the flag is already set.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for login_screen is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/magic_bonus_0".equals(tag)) {
            // Index 24 builds MagicBonusBinding, while index 12, custom_magic_bonus_view, builds
            // CustomMagicBonusBinding. They are separate classes for separate layouts.
            return new MagicBonusBinding(view);
          }
          throw new IllegalArgumentException("The tag for magic_bonus is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/magic_spin_0".equals(tag)) {
            return new MagicSpinBinding(view);
          }
          throw new IllegalArgumentException("The tag for magic_spin is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/new__profile_screen_0".equals(tag)) {
            return new ProfileActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for new__profile_screen is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/new_buy_chips_0".equals(tag)) {
            return new NewBuyChipsBinding(view);
          }
          throw new IllegalArgumentException("The tag for new_buy_chips is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/new_buy_chips_list_item_0".equals(tag)) {
            // BuyChipsBindingImpl serves the list item layout at index 28, and NewBuyChipsBinding
            // serves new_buy_chips at index 27.
            return new BuyChipsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for new_buy_chips_list_item is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/new_leader_board_0".equals(tag)) {
            return new LeaderBoardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for new_leader_board is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/new_leader_board_info_0".equals(tag)) {
            return new PrizeDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for new_leader_board_info is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/new_playing_0".equals(tag)) {
            return new BidwhistTableBinding(view);
          }
          throw new IllegalArgumentException("The tag for new_playing is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/new_playing_spades_0".equals(tag)) {
            return new NewPlayingSpadesBinding(view);
          }
          throw new IllegalArgumentException("The tag for new_playing_spades is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/nlb_winner_declare_0".equals(tag)) {
            return new ProfileScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for nlb_winner_declare is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/normal_scoreboard_0".equals(tag)) {
            return new NormalScoreboardBinding(view);
          }
          throw new IllegalArgumentException("The tag for normal_scoreboard is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/online_score_board_0".equals(tag)) {
            Object viewIds = ScoreScreenState.ID_TO_INDEX;
            // Twelve slots, 0 to 11, looked up through ScoreScreenState.ID_TO_INDEX.
            Object[] bindings = BaseViewHolder.mapBindings(view, 12, null, ScoreScreenState.ID_TO_INDEX);
            LinearLayout layout0 = (LinearLayout) bindings[7];
            ImageView view1 = (ImageView) bindings[1];
            MagicTextView view2 = (MagicTextView) bindings[10];
            // Slot 11 must be a CustomMagicBonus. The score_board case at index 50 reads a
            // CustomMagicBonus from slot 11 as well.
            CustomMagicBonus bonus = (CustomMagicBonus) bindings[11];
            MagicTextView view3 = (MagicTextView) bindings[8];
            ImageView view4 = (ImageView) bindings[6];
            ImageView view5 = (ImageView) bindings[5];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            // Slot 3 is cast to ViewPager from the older androidx viewpager library. The us_tour
            // case at index 63 uses ViewPager2 instead.
            ViewPager pager = (ViewPager) bindings[3];
            MagicTextView view6 = (MagicTextView) bindings[2];
            MagicTextView view7 = (MagicTextView) bindings[9];
            MagicTextView view8 = (MagicTextView) bindings[4];
            // The constructor gets slot 7, a LinearLayout, then slot 0, the ConstraintLayout,
            // after the null and the root view.
            ScoreScreenState binding = new ScoreScreenState(null, view, layout0, layout1);
            // This class's field is named finished. It receives -1L, the same all-bits value that
            // other cases write into their flag fields.
            binding.finished = -1L;
            ((View) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for online_score_board is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/online_winner_screen_0".equals(tag)) {
            Object viewIds = OnlineWinnerScreenBinding.VIEW_IDS;
            // Forty slots, 0 to 39, through OnlineWinnerScreenBinding.VIEW_IDS. Every slot number
            // from 0 to 39 is cast exactly once below.
            Object[] bindings = BaseViewHolder.mapBindings(view, 40, null, OnlineWinnerScreenBinding.VIEW_IDS);
            MagicTextView view1 = (MagicTextView) bindings[38];
            MagicTextView view2 = (MagicTextView) bindings[37];
            // Slot 7 must be an androidx CardView and slots 8, 11, 21 and 23 must be
            // CircularImageView. The other image slots only need to be an ImageView or a subclass
            // of it.
            CardView view3 = (CardView) bindings[7];
            ImageView view4 = (ImageView) bindings[13];
            ImageView view5 = (ImageView) bindings[15];
            ImageView view6 = (ImageView) bindings[25];
            ImageView view7 = (ImageView) bindings[27];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[31];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
            ImageView view8 = (ImageView) bindings[18];
            ImageView view9 = (ImageView) bindings[30];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
            ImageView view10 = (ImageView) bindings[19];
            ImageView view11 = (ImageView) bindings[3];
            CircularImageView view12 = (CircularImageView) bindings[8];
            CircularImageView view13 = (CircularImageView) bindings[11];
            CircularImageView view14 = (CircularImageView) bindings[21];
            CircularImageView view15 = (CircularImageView) bindings[23];
            ImageView view16 = (ImageView) bindings[33];
            ImageView view17 = (ImageView) bindings[34];
            ImageView view18 = (ImageView) bindings[35];
            ImageView view19 = (ImageView) bindings[36];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
            ImageView view20 = (ImageView) bindings[6];
            ImageView view21 = (ImageView) bindings[20];
            MagicTextView view22 = (MagicTextView) bindings[29];
            RecyclerView view23 = (RecyclerView) bindings[32];
            ImageView view24 = (ImageView) bindings[9];
            MagicTextView view25 = (MagicTextView) bindings[39];
            TextView view26 = (TextView) bindings[2];
            MagicTextView view27 = (MagicTextView) bindings[14];
            MagicTextView view28 = (MagicTextView) bindings[17];
            MagicTextView view29 = (MagicTextView) bindings[26];
            MagicTextView view30 = (MagicTextView) bindings[28];
            MagicTextView view31 = (MagicTextView) bindings[16];
            MagicTextView view32 = (MagicTextView) bindings[10];
            MagicTextView view33 = (MagicTextView) bindings[12];
            MagicTextView view34 = (MagicTextView) bindings[22];
            MagicTextView view35 = (MagicTextView) bindings[24];
            MagicTextView view36 = (MagicTextView) bindings[1];
            // Arguments follow the constructor's parameter order, not slot order: slots 38 and 37,
            // then 31, 5, 18, 30, then the CircularImageViews from 8, 11, 21 and 23. Many
            // arguments share a type, so swapping two of them compiles and runs but binds the
            // wrong view.
            OnlineWinnerScreenBinding binding = new OnlineWinnerScreenBinding(null, view, view1, view2, layout0,
                layout1, view8, view9, view12, view13, view14, view15, view16, view17, layout3, view22, view25,
                view26, view27, view28, view29, view30, view31, view32, view33, view34, view35);
            binding.dirtyFlags = -1L;
            // Clears the tag through rootLayout rather than through an array slot.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for online_winner_screen is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/play_with_friends_0".equals(tag)) {
            return new TableCreateJoinBinding(view);
          }
          throw new IllegalArgumentException("The tag for play_with_friends is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/play_with_friends_spades_0".equals(tag)) {
            return new CreateTableBinding(view);
          }
          throw new IllegalArgumentException("The tag for play_with_friends_spades is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/playing_0".equals(tag)) {
            // GameTableBinding2 for playing and GameTableBinding3 for playing_screen take only the
            // view. They are different classes from GameTableBindingImpl at index 41 and
            // GameTableBinding at index 51.
            return new GameTableBinding2(view);
          }
          throw new IllegalArgumentException("The tag for playing is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/playing_screen_0".equals(tag)) {
            return new GameTableBinding3(view);
          }
          throw new IllegalArgumentException("The tag for playing_screen is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/playing_spades_0".equals(tag)) {
            Object viewIds = GameTableBindingImpl.viewIdMap;
            // The largest lookup in this mapper: 186 slots, 0 to 185, through
            // GameTableBindingImpl.viewIdMap. The count must stay above the highest slot read
            // below, which is 185.
            Object[] bindings = BaseViewHolder.mapBindings(view, 186, null, GameTableBindingImpl.viewIdMap);
            MagicTextView view1 = (MagicTextView) bindings[166];
            ImageView view2 = (ImageView) bindings[185];
            ImageView view3 = (ImageView) bindings[5];
            ImageView view4 = (ImageView) bindings[151];
            // Several slot groups repeat one pattern with different numbers. For example,
            // RoundedProgressView sits at slots 59, 85, 98 and 72, with a MagicTextView two slots
            // after each (61, 87, 100, 74). Check the exact slot before editing one of them.
            FrameLayout layout0 = (FrameLayout) bindings[150];
            MagicTextView view5 = (MagicTextView) bindings[23];
            MagicTextView view6 = (MagicTextView) bindings[9];
            MagicTextView view7 = (MagicTextView) bindings[8];
            MagicTextView view8 = (MagicTextView) bindings[140];
            MagicTextView view9 = (MagicTextView) bindings[143];
            MagicTextView view10 = (MagicTextView) bindings[149];
            MagicTextView view11 = (MagicTextView) bindings[146];
            ImageView view12 = (ImageView) bindings[114];
            ImageView view13 = (ImageView) bindings[120];
            ImageView view14 = (ImageView) bindings[129];
            FrameLayout layout1 = (FrameLayout) bindings[67];
            ImageView view15 = (ImageView) bindings[70];
            FrameLayout layout2 = (FrameLayout) bindings[69];
            ImageView view16 = (ImageView) bindings[66];
            LinearLayout layout3 = (LinearLayout) bindings[134];
            ImageView view17 = (ImageView) bindings[65];
            RelativeLayout layout4 = (RelativeLayout) bindings[60];
            ImageView view18 = (ImageView) bindings[68];
            ImageView view19 = (ImageView) bindings[62];
            // Slot 63 must be an android ProgressBar, distinct from the RoundedProgressView slots
            // nearby.
            ProgressBar bar = (ProgressBar) bindings[63];
            MagicTextView view20 = (MagicTextView) bindings[61];
            RoundedProgressView view21 = (RoundedProgressView) bindings[59];
            MagicTextView view22 = (MagicTextView) bindings[64];
            ImageView view23 = (ImageView) bindings[57];
            MagicTextView view24 = (MagicTextView) bindings[42];
            MagicTextView view25 = (MagicTextView) bindings[41];
            MagicTextView view26 = (MagicTextView) bindings[39];
            ImageView view27 = (ImageView) bindings[130];
            ImageView view28 = (ImageView) bindings[33];
            ImageView view29 = (ImageView) bindings[34];
            FrameLayout layout5 = (FrameLayout) bindings[46];
            ImageView view30 = (ImageView) bindings[38];
            MagicTextView view31 = (MagicTextView) bindings[137];
            ImageView view32 = (ImageView) bindings[17];
            MagicTextView view33 = (MagicTextView) bindings[18];
            // CheckBox slots come in pairs around a MagicTextView: 177 and 179 around 178, 169 and
            // 171 around 170, 165 and 167 around 166, and 173 and 175 around 174.
            CheckBox box = (CheckBox) bindings[179];
            CheckBox box1 = (CheckBox) bindings[177];
            MagicTextView view34 = (MagicTextView) bindings[178];
            MagicTextView view35 = (MagicTextView) bindings[6];
            ImageView view36 = (ImageView) bindings[154];
            FrameLayout layout6 = (FrameLayout) bindings[183];
            MagicTextView view37 = (MagicTextView) bindings[40];
            ImageView view38 = (ImageView) bindings[159];
            ImageView view39 = (ImageView) bindings[162];
            LinearLayout layout7 = (LinearLayout) bindings[158];
            LinearLayout layout8 = (LinearLayout) bindings[161];
            ScrollView view40 = (ScrollView) bindings[157];
            View view41 = (View) bindings[1];
            View view42 = (View) bindings[184];
            FrameLayout layout9 = (FrameLayout) bindings[43];
            FrameLayout layout10 = (FrameLayout) bindings[45];
            MagicTextView view43 = (MagicTextView) bindings[163];
            // Slots 26 and 30 must be AppCompatImageView, a narrower type than the ImageView casts
            // around them.
            AppCompatImageView view44 = (AppCompatImageView) bindings[26];
            AppCompatImageView view45 = (AppCompatImageView) bindings[30];
            ImageView view46 = (ImageView) bindings[7];
            ImageView view47 = (ImageView) bindings[2];
            ImageView view48 = (ImageView) bindings[47];
            ImageView view49 = (ImageView) bindings[4];
            FrameLayout layout11 = (FrameLayout) bindings[176];
            FrameLayout layout12 = (FrameLayout) bindings[168];
            FrameLayout layout13 = (FrameLayout) bindings[164];
            LinearLayout layout14 = (LinearLayout) bindings[156];
            FrameLayout layout15 = (FrameLayout) bindings[172];
            MagicTextView view50 = (MagicTextView) bindings[160];
            ImageView view51 = (ImageView) bindings[111];
            ImageView view52 = (ImageView) bindings[118];
            ImageView view53 = (ImageView) bindings[122];
            ImageView view54 = (ImageView) bindings[128];
            FrameLayout layout16 = (FrameLayout) bindings[92];
            ImageView view55 = (ImageView) bindings[95];
            FrameLayout layout17 = (FrameLayout) bindings[94];
            ImageView view56 = (ImageView) bindings[91];
            LinearLayout layout18 = (LinearLayout) bindings[131];
            LinearLayout layout19 = (LinearLayout) bindings[96];
            ImageView view57 = (ImageView) bindings[90];
            RelativeLayout layout20 = (RelativeLayout) bindings[86];
            ImageView view58 = (ImageView) bindings[93];
            ImageView view59 = (ImageView) bindings[88];
            MagicTextView view60 = (MagicTextView) bindings[87];
            RoundedProgressView view61 = (RoundedProgressView) bindings[85];
            MagicTextView view62 = (MagicTextView) bindings[89];
            ImageView view63 = (ImageView) bindings[84];
            ImageView view64 = (ImageView) bindings[19];
            LinearLayout layout21 = (LinearLayout) bindings[139];
            LinearLayout layout22 = (LinearLayout) bindings[142];
            LinearLayout layout23 = (LinearLayout) bindings[148];
            LinearLayout layout24 = (LinearLayout) bindings[145];
            ImageView view65 = (ImageView) bindings[155];
            FrameLayout layout25 = (FrameLayout) bindings[181];
            // Slot 0, the root slot, is cast to FrameLayout here, while most other layouts cast it
            // to ConstraintLayout.
            FrameLayout layout26 = (FrameLayout) bindings[0];
            MagicTextView view66 = (MagicTextView) bindings[55];
            MagicTextView view67 = (MagicTextView) bindings[182];
            ImageView view68 = (ImageView) bindings[125];
            ImageView view69 = (ImageView) bindings[124];
            MagicTextView view70 = (MagicTextView) bindings[15];
            CheckBox box2 = (CheckBox) bindings[171];
            CheckBox box3 = (CheckBox) bindings[169];
            MagicTextView view71 = (MagicTextView) bindings[170];
            FrameLayout layout27 = (FrameLayout) bindings[152];
            ConstraintLayout layout28 = (ConstraintLayout) bindings[3];
            FrameLayout layout29 = (FrameLayout) bindings[115];
            FrameLayout layout30 = (FrameLayout) bindings[116];
            MagicTextView view72 = (MagicTextView) bindings[16];
            MagicTextView view73 = (MagicTextView) bindings[14];
            MagicTextView view74 = (MagicTextView) bindings[22];
            LinearLayout layout31 = (LinearLayout) bindings[13];
            View view75 = (View) bindings[11];
            MagicTextView view76 = (MagicTextView) bindings[10];
            ImageView view77 = (ImageView) bindings[180];
            MagicTextView view78 = (MagicTextView) bindings[31];
            MagicTextView view79 = (MagicTextView) bindings[29];
            ImageView view80 = (ImageView) bindings[112];
            ImageView view81 = (ImageView) bindings[119];
            ImageView view82 = (ImageView) bindings[123];
            ImageView view83 = (ImageView) bindings[127];
            FrameLayout layout32 = (FrameLayout) bindings[106];
            ImageView view84 = (ImageView) bindings[109];
            FrameLayout layout33 = (FrameLayout) bindings[108];
            ImageView view85 = (ImageView) bindings[104];
            LinearLayout layout34 = (LinearLayout) bindings[133];
            LinearLayout layout35 = (LinearLayout) bindings[110];
            ImageView view86 = (ImageView) bindings[103];
            RelativeLayout layout36 = (RelativeLayout) bindings[99];
            ImageView view87 = (ImageView) bindings[107];
            ImageView view88 = (ImageView) bindings[101];
            MagicTextView view89 = (MagicTextView) bindings[100];
            RoundedProgressView view90 = (RoundedProgressView) bindings[98];
            MagicTextView view91 = (MagicTextView) bindings[102];
            ImageView view92 = (ImageView) bindings[105];
            LinearLayout layout37 = (LinearLayout) bindings[21];
            LinearLayout layout38 = (LinearLayout) bindings[24];
            LinearLayout layout39 = (LinearLayout) bindings[28];
            LinearLayout layout40 = (LinearLayout) bindings[20];
            ImageView view93 = (ImageView) bindings[32];
            CheckBox box4 = (CheckBox) bindings[167];
            CheckBox box5 = (CheckBox) bindings[165];
            ImageView view94 = (ImageView) bindings[49];
            ImageView view95 = (ImageView) bindings[50];
            ImageView view96 = (ImageView) bindings[51];
            ImageView view97 = (ImageView) bindings[52];
            ImageView view98 = (ImageView) bindings[53];
            ImageView view99 = (ImageView) bindings[54];
            LinearLayout layout41 = (LinearLayout) bindings[48];
            ImageView view100 = (ImageView) bindings[36];
            ImageView view101 = (ImageView) bindings[37];
            MagicTextView view102 = (MagicTextView) bindings[25];
            MagicTextView view103 = (MagicTextView) bindings[27];
            ImageView view104 = (ImageView) bindings[135];
            MagicTextView view105 = (MagicTextView) bindings[58];
            MagicTextView view106 = (MagicTextView) bindings[97];
            FrameLayout layout42 = (FrameLayout) bindings[138];
            FrameLayout layout43 = (FrameLayout) bindings[141];
            FrameLayout layout44 = (FrameLayout) bindings[147];
            FrameLayout layout45 = (FrameLayout) bindings[144];
            ImageView view107 = (ImageView) bindings[113];
            ImageView view108 = (ImageView) bindings[117];
            ImageView view109 = (ImageView) bindings[121];
            ImageView view110 = (ImageView) bindings[126];
            FrameLayout layout46 = (FrameLayout) bindings[79];
            LinearLayout layout47 = (LinearLayout) bindings[56];
            ImageView view111 = (ImageView) bindings[82];
            FrameLayout layout48 = (FrameLayout) bindings[81];
            ImageView view112 = (ImageView) bindings[78];
            LinearLayout layout49 = (LinearLayout) bindings[132];
            LinearLayout layout50 = (LinearLayout) bindings[83];
            ImageView view113 = (ImageView) bindings[77];
            RelativeLayout layout51 = (RelativeLayout) bindings[73];
            ImageView view114 = (ImageView) bindings[80];
            ImageView view115 = (ImageView) bindings[75];
            MagicTextView view116 = (MagicTextView) bindings[74];
            RoundedProgressView view117 = (RoundedProgressView) bindings[72];
            MagicTextView view118 = (MagicTextView) bindings[76];
            ImageView view119 = (ImageView) bindings[71];
            MagicTextView view120 = (MagicTextView) bindings[44];
            TextView view121 = (TextView) bindings[35];
            MagicTextView view122 = (MagicTextView) bindings[12];
            MagicTextView view123 = (MagicTextView) bindings[136];
            CheckBox box6 = (CheckBox) bindings[175];
            CheckBox box7 = (CheckBox) bindings[173];
            MagicTextView view124 = (MagicTextView) bindings[174];
            LinearLayout layout52 = (LinearLayout) bindings[153];
            // Arguments run in constructor order: slots 185, 150, 8, 67, 70, 69, 66, 42, 41, 39
            // and on. Most are ImageView, FrameLayout or MagicTextView, so a swap of two
            // same-typed arguments is not caught at compile time or at run time.
            GameTableBindingImpl binding = new GameTableBindingImpl(null, view, view2, layout0, view7, layout1,
                view15, layout2, view16, view24, view25, view26, view29, layout5, view35, layout6, view37, view41,
                view42, layout9, layout10, view47, view49, layout11, layout12, layout13, layout15, layout16, view55,
                layout17, view56, layout19, layout25, layout26, layout27, layout29, layout30, view75, view77, view78,
                view79, layout32, view84, layout33, view85, layout35, view102, view103, view105, view106, layout42,
                layout43, layout44, layout45, layout46, view111, layout48, view112, layout50, view120, view121,
                view122, view123);
            // busyFlag is this class's flag field. -1L sets all 64 bits before invalidateAll runs.
            binding.busyFlag = -1L;
            ((View) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for playing_spades is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/private_table_0".equals(tag)) {
            return new TableSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for private_table is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/private_table_item_0".equals(tag)) {
            Object viewIds = PrivateTableItemBinding.VIEW_IDS;
            // Four slots, 0 to 3, through PrivateTableItemBinding.VIEW_IDS.
            Object[] bindings = BaseViewHolder.mapBindings(view, 4, null, PrivateTableItemBinding.VIEW_IDS);
            MagicTextView view1 = (MagicTextView) bindings[2];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            ImageView view2 = (ImageView) bindings[1];
            MagicTextView view3 = (MagicTextView) bindings[3];
            // Every cast local reaches the constructor here, in the slot order 2, 0, 1, 3 after
            // the null and the root view.
            PrivateTableItemBinding binding = new PrivateTableItemBinding(null, view, view1, layout0, view2, view3);
            binding.dirtyFlags = -1L;
            // Clears through the binding's field named layout rather than through an array slot.
            binding.layout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for private_table_item is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/private_table_spade_0".equals(tag)) {
            // TableBinding here takes only the view. TableBindingImpl at index 72 is another
            // class, built from a seven-slot lookup.
            return new TableBinding(view);
          }
          throw new IllegalArgumentException("The tag for private_table_spade is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/public_table_item_0".equals(tag)) {
            return new PlayerTableBinding(view);
          }
          throw new IllegalArgumentException("The tag for public_table_item is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/public_table_item_loading_0".equals(tag)) {
            Object viewIds = PublicTableItemLoadingBinding.VIEW_IDS;
            // Nine slots through PublicTableItemLoadingBinding.VIEW_IDS. Slots 1, 4, 5 and 6 are
            // taken as plain View, so any view type passes their casts.
            Object[] bindings = BaseViewHolder.mapBindings(view, 9, null, PublicTableItemLoadingBinding.VIEW_IDS);
            View view1 = (View) bindings[4];
            MagicTextView view2 = (MagicTextView) bindings[8];
            ImageView view3 = (ImageView) bindings[3];
            MagicTextView view4 = (MagicTextView) bindings[7];
            View view5 = (View) bindings[6];
            View view6 = (View) bindings[1];
            MagicTextView view7 = (MagicTextView) bindings[2];
            View view8 = (View) bindings[5];
            // The constructor gets slots 4, 6, 1 and 5, in that order. The local names view1,
            // view5, view6 and view8 do not match those slot numbers.
            PublicTableItemLoadingBinding binding = new PublicTableItemLoadingBinding(null, view, view1, view5,
                view6, view8);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for public_table_item_loading is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/questdiadlog_0".equals(tag)) {
            Object viewIds = GameScreenBinding.viewIdToIndex;
            // GameScreenBinding serves the questdiadlog layout here. Nine slots are read through
            // its viewIdToIndex map.
            Object[] bindings = BaseViewHolder.mapBindings(view, 9, null, GameScreenBinding.viewIdToIndex);
            ImageView view1 = (ImageView) bindings[4];
            ImageView view2 = (ImageView) bindings[3];
            FrameLayout layout0 = (FrameLayout) bindings[6];
            // Slot 5 must be a GridView, the only GridView cast in this mapper.
            GridView view3 = (GridView) bindings[5];
            View view4 = (View) bindings[8];
            View view5 = (View) bindings[7];
            MagicTextView view6 = (MagicTextView) bindings[1];
            MagicTextView view7 = (MagicTextView) bindings[2];
            // The constructor receives slots 4, 6, 5, 7 and 2 after the null and the root view.
            GameScreenBinding binding = new GameScreenBinding(null, view, view1, layout0, view3, view5, view7);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for questdiadlog is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/refer_earn_skip_dialog_0".equals(tag)) {
            Object viewIds = ReferPopupBinding.viewIds;
            // Thirteen slots, 0 to 12, through ReferPopupBinding.viewIds.
            Object[] bindings = BaseViewHolder.mapBindings(view, 13, null, ReferPopupBinding.viewIds);
            MagicTextView view1 = (MagicTextView) bindings[8];
            MagicTextView view2 = (MagicTextView) bindings[12];
            MagicTextView view3 = (MagicTextView) bindings[7];
            MagicTextView view4 = (MagicTextView) bindings[11];
            ImageView view5 = (ImageView) bindings[4];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            ImageView view6 = (ImageView) bindings[1];
            MagicTextView view7 = (MagicTextView) bindings[3];
            MagicTextView view8 = (MagicTextView) bindings[6];
            MagicTextView view9 = (MagicTextView) bindings[10];
            View view10 = (View) bindings[2];
            View view11 = (View) bindings[5];
            View view12 = (View) bindings[9];
            // The slots passed, in order, are 8, 12, 7, 11, 4, 0, 6, 10, 2, 5 and 9. Slot 0 goes
            // in as a constructor argument as well as having its tag cleared below.
            ReferPopupBinding binding = new ReferPopupBinding(null, view, view1, view2, view3, view4, view5,
                layout0, view8, view9, view10, view11, view12);
            // This class names its flag field mDirtyFlags. The value written is the same -1L.
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for refer_earn_skip_dialog is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/refer_friend_screen_0".equals(tag)) {
            Object viewIds = ReferralShareBinding.VIEW_IDS;
            // Twenty-two slots, 0 to 21, through ReferralShareBinding.VIEW_IDS.
            Object[] bindings = BaseViewHolder.mapBindings(view, 22, null, ReferralShareBinding.VIEW_IDS);
            View view1 = (View) bindings[16];
            View view2 = (View) bindings[5];
            View view3 = (View) bindings[4];
            View view4 = (View) bindings[17];
            View view5 = (View) bindings[10];
            MagicTextView view6 = (MagicTextView) bindings[21];
            MagicTextView view7 = (MagicTextView) bindings[19];
            MagicTextView view8 = (MagicTextView) bindings[2];
            ImageView view9 = (ImageView) bindings[3];
            MagicTextView view10 = (MagicTextView) bindings[8];
            // Slot 15 must be a ConstraintLayout Group. The Group is passed to the constructor
            // like any other view.
            Group group = (Group) bindings[15];
            ImageView view11 = (ImageView) bindings[14];
            ImageView view12 = (ImageView) bindings[12];
            ImageView view13 = (ImageView) bindings[11];
            ImageView view14 = (ImageView) bindings[13];
            MagicTextView view15 = (MagicTextView) bindings[1];
            MagicTextView view16 = (MagicTextView) bindings[7];
            MagicTextView view17 = (MagicTextView) bindings[20];
            MagicTextView view18 = (MagicTextView) bindings[18];
            MagicTextView view19 = (MagicTextView) bindings[6];
            MagicTextView view20 = (MagicTextView) bindings[9];
            // The constructor order is slots 16, 5, 4, 17, 10, 21, 19, 3, 8, 15, 14, 12, 11, 13
            // and 6.
            ReferralShareBinding binding = new ReferralShareBinding(null, view, view1, view2, view3, view4, view5,
                view6, view7, view9, view10, group, view11, view12, view13, view14, view19);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for refer_friend_screen is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/score_board_0".equals(tag)) {
            Object viewIds = BonusDialogBinding.viewIdIndex;
            // The last case of the first group. It reads twelve slots through
            // BonusDialogBinding.viewIdIndex.
            Object[] bindings = BaseViewHolder.mapBindings(view, 12, null, BonusDialogBinding.viewIdIndex);
            ImageView view1 = (ImageView) bindings[1];
            MagicTextView view2 = (MagicTextView) bindings[9];
            CustomMagicBonus bonus = (CustomMagicBonus) bindings[11];
            MagicTextView view3 = (MagicTextView) bindings[8];
            ImageView view4 = (ImageView) bindings[6];
            ImageView view5 = (ImageView) bindings[5];
            Group group = (Group) bindings[7];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            ViewPager pager = (ViewPager) bindings[3];
            MagicTextView view6 = (MagicTextView) bindings[2];
            MagicTextView view7 = (MagicTextView) bindings[10];
            MagicTextView view8 = (MagicTextView) bindings[4];
            // Only slot 11, the CustomMagicBonus, and slot 0, the ConstraintLayout, are passed on.
            BonusDialogBinding binding = new BonusDialogBinding(null, view, bonus, layout0);
            binding.dirtyFlags = -1L;
            // Clears the tag through rootLayout, as the game_banner and online_winner_screen cases
            // also do.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for score_board is invalid. Received: " + tag);
        }
    }
    // Reached only for an index outside 1 to 50. getBinder sends only 1 to 50 here, so this null
    // comes from direct calls with another index.
    return null;
  }

  /**
   * Builds a fresh list on every call, holding one mapper: the androidx base adapters
   * DataBinderMapperImpl. The initial capacity of 1 matches that single entry, and each caller
   * gets its own list.
   */
  @Override
  public final List<DataBinderMapper> getDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed here, because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding comes back typed as BaseViewHolder, or as null when the layout id is not in
   * LAYOUT_IDS. Failing tag checks throw instead of returning.
   */
  @Override
  public final BaseViewHolder getBinder(int layoutId, View view) {
    // SparseIntArray.get returns 0 for a key that was never put. A layout id outside the static
    // block therefore yields 0, and the method returns null at the end without reading the tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only indexes above 0 go on. The static block stores 1 to 77, so 0 and negative values both
    // mean an unknown layout.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged view of an unknown layout therefore
      // gets null, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a plain RuntimeException before any case runs. Cases reached
        // through this method never see a null tag, so their IllegalArgumentException covers only
        // a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Local indexes are handled in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds indexes 1 to 50. For example, index 1 gives (1 - 1) / 50 = 0 and index 50
        // gives 49 / 50 = 0, so both go to createLayoutBinding with the tag already checked for
        // null.
        case 0: {
          return createLayoutBinding(view, localizedLayoutId, tag);
        }
        // Group 1 holds indexes 51 to 100. For example, 51 gives 50 / 50 = 1 and 77 gives 76 / 50
        // = 1. The inner cases cover 51 to 77.
        case 1: {
          // Follows the same rule as createLayoutBinding: match one tag literal exactly or throw
          // IllegalArgumentException naming the layout.
          switch (localizedLayoutId) {
            case 51: {
              // Index 51 builds GameTableBinding, a different class from GameTableBindingImpl at
              // index 41, with its own view id map.
              if ("layout/score_board_solo_0".equals(tag)) {
                Object viewIds = GameTableBinding.viewIdIndex;
                // Thirty-eight slots, 0 to 37, through GameTableBinding.viewIdIndex.
                Object[] bindings = BaseViewHolder.mapBindings(view, 38, null, GameTableBinding.viewIdIndex);
                View view1 = (View) bindings[2];
                View view2 = (View) bindings[3];
                View view3 = (View) bindings[4];
                View view4 = (View) bindings[5];
                View view5 = (View) bindings[6];
                ImageView view6 = (ImageView) bindings[10];
                // Four CircularImageViews sit at slots 14, 20, 26 and 32, six apart. Other rows
                // keep the same stride: an ImageView at 15, 21, 27, 33, and MagicTextViews at 13,
                // 19, 25, 31, 37.
                CircularImageView view7 = (CircularImageView) bindings[14];
                CircularImageView view8 = (CircularImageView) bindings[20];
                CircularImageView view9 = (CircularImageView) bindings[26];
                CircularImageView view10 = (CircularImageView) bindings[32];
                ImageView view11 = (ImageView) bindings[1];
                ImageView view12 = (ImageView) bindings[15];
                ImageView view13 = (ImageView) bindings[21];
                ImageView view14 = (ImageView) bindings[27];
                ImageView view15 = (ImageView) bindings[33];
                ImageView view16 = (ImageView) bindings[7];
                MagicTextView view17 = (MagicTextView) bindings[13];
                MagicTextView view18 = (MagicTextView) bindings[19];
                MagicTextView view19 = (MagicTextView) bindings[25];
                MagicTextView view20 = (MagicTextView) bindings[31];
                MagicTextView view21 = (MagicTextView) bindings[37];
                MagicTextView view22 = (MagicTextView) bindings[11];
                MagicTextView view23 = (MagicTextView) bindings[12];
                MagicTextView view24 = (MagicTextView) bindings[18];
                MagicTextView view25 = (MagicTextView) bindings[24];
                MagicTextView view26 = (MagicTextView) bindings[30];
                MagicTextView view27 = (MagicTextView) bindings[36];
                MagicTextView view28 = (MagicTextView) bindings[9];
                MagicTextView view29 = (MagicTextView) bindings[17];
                MagicTextView view30 = (MagicTextView) bindings[23];
                MagicTextView view31 = (MagicTextView) bindings[29];
                MagicTextView view32 = (MagicTextView) bindings[35];
                MagicTextView view33 = (MagicTextView) bindings[8];
                MagicTextView view34 = (MagicTextView) bindings[16];
                MagicTextView view35 = (MagicTextView) bindings[22];
                MagicTextView view36 = (MagicTextView) bindings[28];
                MagicTextView view37 = (MagicTextView) bindings[34];
                // Only slots 2 to 6, the five plain View slots, reach the constructor, in
                // ascending order.
                GameTableBinding binding = new GameTableBinding(null, view, view1, view2, view3, view4,
                    view5);
                // Sets all 64 bits of the flag field, as the other lookup cases do.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for score_board_solo is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/score_board_solo_bidwhist_0".equals(tag)) {
                // Index 52 passes only the view, unlike its neighbours at 51 and 53, which both do
                // a full slot lookup.
                return new BidWhistScoreBinding(view);
              }
              throw new IllegalArgumentException("The tag for score_board_solo_bidwhist is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/score_board_solo_whist_0".equals(tag)) {
                Object viewIds = ScoreBoardBinding.sViewIds;
                // Thirty-six slots, 0 to 35, through ScoreBoardBinding.sViewIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 36, null, ScoreBoardBinding.sViewIds);
                View view1 = (View) bindings[22];
                View view2 = (View) bindings[23];
                View view3 = (View) bindings[24];
                View view4 = (View) bindings[25];
                View view5 = (View) bindings[26];
                // CircularImageView sits at slots 31, 6, 11 and 16. MagicTextView columns run in
                // steps of five, for example 5, 10, 15, 20 and 4, 9, 14, 19.
                CircularImageView view6 = (CircularImageView) bindings[31];
                CircularImageView view7 = (CircularImageView) bindings[6];
                CircularImageView view8 = (CircularImageView) bindings[11];
                CircularImageView view9 = (CircularImageView) bindings[16];
                ImageView view10 = (ImageView) bindings[21];
                ImageView view11 = (ImageView) bindings[32];
                ImageView view12 = (ImageView) bindings[33];
                ImageView view13 = (ImageView) bindings[34];
                ImageView view14 = (ImageView) bindings[35];
                ImageView view15 = (ImageView) bindings[27];
                MagicTextView view16 = (MagicTextView) bindings[1];
                MagicTextView view17 = (MagicTextView) bindings[5];
                MagicTextView view18 = (MagicTextView) bindings[10];
                MagicTextView view19 = (MagicTextView) bindings[15];
                MagicTextView view20 = (MagicTextView) bindings[20];
                MagicTextView view21 = (MagicTextView) bindings[30];
                MagicTextView view22 = (MagicTextView) bindings[4];
                MagicTextView view23 = (MagicTextView) bindings[9];
                MagicTextView view24 = (MagicTextView) bindings[14];
                MagicTextView view25 = (MagicTextView) bindings[19];
                MagicTextView view26 = (MagicTextView) bindings[29];
                MagicTextView view27 = (MagicTextView) bindings[3];
                MagicTextView view28 = (MagicTextView) bindings[8];
                MagicTextView view29 = (MagicTextView) bindings[13];
                MagicTextView view30 = (MagicTextView) bindings[18];
                MagicTextView view31 = (MagicTextView) bindings[28];
                MagicTextView view32 = (MagicTextView) bindings[2];
                MagicTextView view33 = (MagicTextView) bindings[7];
                MagicTextView view34 = (MagicTextView) bindings[12];
                MagicTextView view35 = (MagicTextView) bindings[17];
                // The constructor takes the plain View slots 22 to 26 first, then the
                // CircularImageViews from 31, 6, 11 and 16, then slot 27, then the MagicTextView
                // slots in the order listed.
                ScoreBoardBinding binding = new ScoreBoardBinding(null, view, view1, view2, view3,
                    view4, view5, view6, view7, view8, view9, view15, view16, view17, view18, view19, view20, view22,
                    view23, view24, view25, view27, view28, view29, view30, view31, view32, view33, view34, view35);
                // After the flag, plain tags are cleared on every slot from 0 to 20, which is more
                // than in any other case. Each of those slots must be a View, and slot 0 a
                // ConstraintLayout.
                binding.dirtyFlags = -1L;
                ((View) bindings[1]).setTag(null);
                ((View) bindings[2]).setTag(null);
                ((View) bindings[3]).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((View) bindings[4]).setTag(null);
                ((View) bindings[5]).setTag(null);
                ((View) bindings[6]).setTag(null);
                ((View) bindings[7]).setTag(null);
                ((View) bindings[8]).setTag(null);
                ((View) bindings[9]).setTag(null);
                ((View) bindings[10]).setTag(null);
                ((View) bindings[11]).setTag(null);
                ((View) bindings[12]).setTag(null);
                ((View) bindings[13]).setTag(null);
                ((View) bindings[14]).setTag(null);
                ((View) bindings[15]).setTag(null);
                ((View) bindings[16]).setTag(null);
                ((View) bindings[17]).setTag(null);
                ((View) bindings[18]).setTag(null);
                ((View) bindings[19]).setTag(null);
                ((View) bindings[20]).setTag(null);
                // Attaches the root only after all twenty-one tags are cleared, then invalidates.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for score_board_solo_whist is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/screenboard_1_0".equals(tag)) {
                Object viewIds = ScreenboardBinding.VIEW_IDS;
                // Twenty-nine slots, 0 to 28, through ScreenboardBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 29, null, ScreenboardBinding.VIEW_IDS);
                MagicTextView view1 = (MagicTextView) bindings[27];
                ImageView view2 = (ImageView) bindings[1];
                MagicTextView view3 = (MagicTextView) bindings[26];
                // AppCompatImageView comes in pairs at slots 7 and 8, 10 and 11, 13 and 14, and 16
                // and 17, with a MagicTextView right after each pair at 9, 12, 15 and 18.
                AppCompatImageView view4 = (AppCompatImageView) bindings[8];
                AppCompatImageView view5 = (AppCompatImageView) bindings[11];
                AppCompatImageView view6 = (AppCompatImageView) bindings[14];
                AppCompatImageView view7 = (AppCompatImageView) bindings[17];
                MagicTextView view8 = (MagicTextView) bindings[25];
                CustomMagicBonus bonus = (CustomMagicBonus) bindings[28];
                MagicTextView view9 = (MagicTextView) bindings[24];
                ImageView view10 = (ImageView) bindings[4];
                ImageView view11 = (ImageView) bindings[22];
                ImageView view12 = (ImageView) bindings[21];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view13 = (MagicTextView) bindings[23];
                MagicTextView view14 = (MagicTextView) bindings[9];
                MagicTextView view15 = (MagicTextView) bindings[12];
                MagicTextView view16 = (MagicTextView) bindings[15];
                MagicTextView view17 = (MagicTextView) bindings[18];
                AppCompatImageView view18 = (AppCompatImageView) bindings[7];
                AppCompatImageView view19 = (AppCompatImageView) bindings[10];
                AppCompatImageView view20 = (AppCompatImageView) bindings[13];
                AppCompatImageView view21 = (AppCompatImageView) bindings[16];
                AppCompatImageView view22 = (AppCompatImageView) bindings[5];
                MagicTextView view23 = (MagicTextView) bindings[2];
                AppCompatImageView view24 = (AppCompatImageView) bindings[6];
                TextView view25 = (TextView) bindings[3];
                MagicTextView view26 = (MagicTextView) bindings[20];
                ViewPager pager = (ViewPager) bindings[19];
                // Only slot 28, the CustomMagicBonus, and slot 0, the ConstraintLayout, reach the
                // constructor.
                ScreenboardBinding binding = new ScreenboardBinding(null, view, bonus, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Stores the binding on the root view under the R.id.dataBinding key instead of
                // calling setRootTag. This keyed tag is separate from the plain tag that getBinder
                // checks, so clearing one does not change the other.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for screenboard_1 is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/share_invite_popup_0".equals(tag)) {
                Object viewIds = ShareTableBinding.viewIds;
                // Fourteen slots, 0 to 13, through ShareTableBinding.viewIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 14, null, ShareTableBinding.viewIds);
                View view1 = (View) bindings[1];
                MagicTextView view2 = (MagicTextView) bindings[2];
                MagicTextView view3 = (MagicTextView) bindings[13];
                MagicTextView view4 = (MagicTextView) bindings[12];
                ImageView view5 = (ImageView) bindings[10];
                ImageView view6 = (ImageView) bindings[7];
                ImageView view7 = (ImageView) bindings[6];
                ImageView view8 = (ImageView) bindings[8];
                ImageView view9 = (ImageView) bindings[9];
                MagicTextView view10 = (MagicTextView) bindings[4];
                MagicTextView view11 = (MagicTextView) bindings[11];
                MagicTextView view12 = (MagicTextView) bindings[5];
                MagicTextView view13 = (MagicTextView) bindings[3];
                // The constructor order is slots 1, 13, 12, 10, 7, 6, 8, 9 and 4.
                ShareTableBinding binding = new ShareTableBinding(null, view, view1, view3, view4, view5, view6,
                    view7, view8, view9, view10);
                // This class names its flag field mDirtyFlags. It is set to the usual -1L.
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for share_invite_popup is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/social_media_popup_0".equals(tag)) {
                Object viewIds = EnterCodeBinding.sViewsWithIds;
                // EnterCodeBinding serves social_media_popup here. It reads eleven slots through
                // its sViewsWithIds map.
                Object[] bindings = BaseViewHolder.mapBindings(view, 11, null, EnterCodeBinding.sViewsWithIds);
                View view1 = (View) bindings[1];
                MagicTextView view2 = (MagicTextView) bindings[2];
                View view3 = (View) bindings[5];
                MagicTextView view4 = (MagicTextView) bindings[10];
                // Slot 9 must be an EditText, the only EditText cast in this mapper.
                EditText text = (EditText) bindings[9];
                ImageView view5 = (ImageView) bindings[3];
                ImageView view6 = (ImageView) bindings[7];
                ImageView view7 = (ImageView) bindings[8];
                MagicTextView view8 = (MagicTextView) bindings[4];
                MagicTextView view9 = (MagicTextView) bindings[6];
                // The slots go in as 1, 5, 10, 9, 3, 7 and 8.
                EnterCodeBinding binding = new EnterCodeBinding(null, view, view1, view3, view4, text, view5, view6,
                    view7);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for social_media_popup is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/text_row_item_0".equals(tag)) {
                Object viewIds = PlayerItemBinding.VIEW_IDS;
                // Seven slots, 0 to 6, through PlayerItemBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, PlayerItemBinding.VIEW_IDS);
                ImageView view1 = (ImageView) bindings[3];
                MagicTextView view2 = (MagicTextView) bindings[2];
                MagicTextView view3 = (MagicTextView) bindings[6];
                MagicTextView view4 = (MagicTextView) bindings[5];
                LinearLayout layout = (LinearLayout) bindings[1];
                RelativeLayout layout1 = (RelativeLayout) bindings[0];
                CircularImageView view5 = (CircularImageView) bindings[4];
                // All seven slots reach the constructor, in the order 3, 2, 6, 5, 1, 0, 4. Slot 0
                // is the RelativeLayout.
                PlayerItemBinding binding = new PlayerItemBinding(null, view, view1, view2, view3, view4, layout,
                    layout1, view5);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                // Keeps the binding on the root under R.id.dataBinding, after slot 0's plain tag
                // has been cleared.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for text_row_item is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/text_row_item1_0".equals(tag)) {
                Object viewIds = PlayerRowBinding.viewIds;
                // Reads the same slot types as the text_row_item case, but through
                // PlayerRowBinding.viewIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, PlayerRowBinding.viewIds);
                ImageView view1 = (ImageView) bindings[3];
                MagicTextView view2 = (MagicTextView) bindings[2];
                MagicTextView view3 = (MagicTextView) bindings[6];
                MagicTextView view4 = (MagicTextView) bindings[5];
                LinearLayout layout = (LinearLayout) bindings[1];
                RelativeLayout layout1 = (RelativeLayout) bindings[0];
                CircularImageView view5 = (CircularImageView) bindings[4];
                // Only slot 0, the RelativeLayout, is passed.
                PlayerRowBinding binding = new PlayerRowBinding(null, view, layout1);
                // The tag clearing after this line goes through binding.view cast to
                // RelativeLayout. If that field holds another view type, the cast throws after the
                // flag has already been set.
                binding.dirtyFlags = -1L;
                ((RelativeLayout) binding.view).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for text_row_item1 is invalid. Received: " + tag);
            }
            case 59: {
              // Tournament is the only case with included layouts that need linking back to their
              // parent binding.
              if ("layout/tournament_0".equals(tag)) {
                Object includes = TournamentBinding.INCLUDES;
                // This is the only call that passes an include table, TournamentBinding.INCLUDES,
                // while view ids come from TournamentBinding.VIEW_IDS. Thirty-three slots, 0 to
                // 32, are read.
                Object[] bindings = BaseViewHolder.mapBindings(view, 33, TournamentBinding.INCLUDES,
                    TournamentBinding.VIEW_IDS);
                View view1 = (View) bindings[16];
                View view2 = (View) bindings[14];
                View view3 = (View) bindings[13];
                View view4 = (View) bindings[15];
                View view5 = (View) bindings[12];
                MagicTextView view6 = (MagicTextView) bindings[31];
                ImageView view7 = (ImageView) bindings[30];
                MagicTextView view8 = (MagicTextView) bindings[10];
                ImageView view9 = (ImageView) bindings[11];
                ImageView view10 = (ImageView) bindings[28];
                ImageView view11 = (ImageView) bindings[27];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ImageView view12 = (ImageView) bindings[24];
                ImageView view13 = (ImageView) bindings[25];
                ImageView view14 = (ImageView) bindings[26];
                // Slots 2 to 7 must hold ViewPanelBase bindings and slot 8 a
                // ViewAnchor, or these casts throw.
                ViewPanelBase table1 = (ViewPanelBase) bindings[2];
                ViewPanelBase table2 = (ViewPanelBase) bindings[3];
                ViewPanelBase table3 = (ViewPanelBase) bindings[4];
                ViewPanelBase table4 = (ViewPanelBase) bindings[5];
                ViewPanelBase table5 = (ViewPanelBase) bindings[6];
                ViewPanelBase table6 = (ViewPanelBase) bindings[7];
                // Slot 8 is cast to ViewAnchor and becomes the constructor's finalTable argument.
                ViewAnchor finalTable = (ViewAnchor) bindings[8];
                MagicTextView view15 = (MagicTextView) bindings[9];
                MagicTextView view16 = (MagicTextView) bindings[32];
                // Slots 29 and 22 must be KonfettiView, from the konfetti library.
                KonfettiView view17 = (KonfettiView) bindings[29];
                KonfettiView view18 = (KonfettiView) bindings[22];
                MagicTextView view19 = (MagicTextView) bindings[20];
                Group group = (Group) bindings[17];
                ImageView view20 = (ImageView) bindings[23];
                ImageView view21 = (ImageView) bindings[18];
                MagicTextView view22 = (MagicTextView) bindings[19];
                ImageView view23 = (ImageView) bindings[21];
                // The constructor receives the plain View slots, the image and text slots, and
                // then the six ViewPanelBase bindings plus the ViewAnchor, in slot order 2 to 8.
                TournamentBinding binding = new TournamentBinding(null, view, view1, view2, view3, view4, view5,
                    view6, view7, view8, view10, view11, layout, layout1, view12, view13, view14, table1, table2,
                    table3, table4, table5, table6, finalTable, view17, view18, view19, group, view20, view21, view22,
                    view23);
                // Slot 11 is not among the constructor arguments. It is written to the timerImage
                // field directly, before the flag is set.
                binding.timerImage = view9;
                // The flag is set after the field assignment above and before any tag clearing, as
                // in the other cases.
                binding.dirtyFlags = -1L;
                // Clears the plain tags on two fields, contentLayout and buttonLayout, rather than
                // on array slots.
                binding.contentLayout.setTag(null);
                binding.buttonLayout.setTag(null);
                // Link each included layout back to this binding.
                BaseViewHolder included1 = binding.firstButton;
                // Each link is guarded by a null check, so a null include field is skipped instead
                // of throwing NullPointerException.
                if (included1 != null) {
                  included1.containingBinding = binding;
                }
                BaseViewHolder included2 = binding.secondButton;
                if (included2 != null) {
                  included2.containingBinding = binding;
                }
                BaseViewHolder included3 = binding.thirdButton;
                if (included3 != null) {
                  included3.containingBinding = binding;
                }
                BaseViewHolder included4 = binding.fourthButton;
                if (included4 != null) {
                  included4.containingBinding = binding;
                }
                BaseViewHolder included5 = binding.fifthButton;
                if (included5 != null) {
                  included5.containingBinding = binding;
                }
                BaseViewHolder included6 = binding.sixthButton;
                if (included6 != null) {
                  included6.containingBinding = binding;
                }
                // The seventh link goes through the panel field rather than through one of the six
                // numbered button fields.
                BaseViewHolder included7 = binding.panel;
                if (included7 != null) {
                  included7.containingBinding = binding;
                }
                // Attaches the binding with the keyed tag only after all seven include links are
                // set, then invalidates.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for tournament is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/tournament_final_table_0".equals(tag)) {
                Object viewIds = TableUsersBinding.sViewsWithIds;
                // Fourteen slots through TableUsersBinding.sViewsWithIds. Slots 2 to 13 form four
                // groups of three, ImageView, ImageView, MagicTextView, such as 2, 3, 4.
                Object[] bindings = BaseViewHolder.mapBindings(view, 14, null, TableUsersBinding.sViewsWithIds);
                View view1 = (View) bindings[1];
                ImageView view2 = (ImageView) bindings[2];
                ImageView view3 = (ImageView) bindings[5];
                ImageView view4 = (ImageView) bindings[8];
                ImageView view5 = (ImageView) bindings[11];
                MagicTextView view6 = (MagicTextView) bindings[4];
                MagicTextView view7 = (MagicTextView) bindings[7];
                MagicTextView view8 = (MagicTextView) bindings[10];
                MagicTextView view9 = (MagicTextView) bindings[13];
                ImageView view10 = (ImageView) bindings[3];
                ImageView view11 = (ImageView) bindings[6];
                ImageView view12 = (ImageView) bindings[9];
                ImageView view13 = (ImageView) bindings[12];
                // Only slot 1 is passed to the constructor.
                TableUsersBinding binding = new TableUsersBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for tournament_final_table is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/tournament_table_0".equals(tag)) {
                Object viewIds = TournamentTableBinding.VIEW_IDS;
                // Eighteen slots, 0 to 17, through TournamentTableBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 18, null, TournamentTableBinding.VIEW_IDS);
                View view1 = (View) bindings[1];
                ImageView view2 = (ImageView) bindings[2];
                ImageView view3 = (ImageView) bindings[5];
                ImageView view4 = (ImageView) bindings[10];
                ImageView view5 = (ImageView) bindings[13];
                ImageView view6 = (ImageView) bindings[3];
                ImageView view7 = (ImageView) bindings[6];
                ImageView view8 = (ImageView) bindings[11];
                ImageView view9 = (ImageView) bindings[14];
                MagicTextView view10 = (MagicTextView) bindings[8];
                MagicTextView view11 = (MagicTextView) bindings[9];
                MagicTextView view12 = (MagicTextView) bindings[16];
                MagicTextView view13 = (MagicTextView) bindings[17];
                ImageView view14 = (ImageView) bindings[4];
                ImageView view15 = (ImageView) bindings[7];
                ImageView view16 = (ImageView) bindings[12];
                ImageView view17 = (ImageView) bindings[15];
                // Only slot 1 is passed on, as in the tournament_final_table case.
                TournamentTableBinding binding = new TournamentTableBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for tournament_table is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/try_other_game_dialog_0".equals(tag)) {
                Object viewIds = PopupDialogBinding2.VIEW_IDS;
                // Ten slots, 0 to 9, through PopupDialogBinding2.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 10, null, PopupDialogBinding2.VIEW_IDS);
                View view1 = (View) bindings[2];
                MagicTextView view2 = (MagicTextView) bindings[7];
                MagicTextView view3 = (MagicTextView) bindings[8];
                ImageView view4 = (ImageView) bindings[5];
                ImageView view5 = (ImageView) bindings[9];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view6 = (MagicTextView) bindings[4];
                MagicTextView view7 = (MagicTextView) bindings[6];
                ImageView view8 = (ImageView) bindings[1];
                MagicTextView view9 = (MagicTextView) bindings[3];
                // The constructor takes slot 2 and slot 0.
                PopupDialogBinding2 binding = new PopupDialogBinding2(null, view, view1, layout);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                // Uses the keyed R.id.dataBinding tag rather than setRootTag.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for try_other_game_dialog is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/us_tour_0".equals(tag)) {
                Object viewIds = VideoTutorialBinding.sViewsWithIds;
                // Eleven slots, 0 to 10, through VideoTutorialBinding.sViewsWithIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 11, null, VideoTutorialBinding.sViewsWithIds);
                ImageView view1 = (ImageView) bindings[10];
                ImageView view2 = (ImageView) bindings[6];
                ImageView view3 = (ImageView) bindings[7];
                MagicTextView view4 = (MagicTextView) bindings[1];
                ImageView view5 = (ImageView) bindings[3];
                View view6 = (View) bindings[9];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                View view7 = (View) bindings[5];
                // Slot 4 must be a ViewPager2, unlike the ViewPager slots in the cases at 35, 50
                // and 54.
                ViewPager2 pager = (ViewPager2) bindings[4];
                RecyclerView view8 = (RecyclerView) bindings[8];
                MagicTextView view9 = (MagicTextView) bindings[2];
                // Every cast local is passed on, in the slot order 10, 6, 7, 1, 3, 9, 0, 5, 4, 8.
                VideoTutorialBinding binding = new VideoTutorialBinding(null, view, view1, view2, view3, view4,
                    view5, view6, layout, view7, pager, view8);
                binding.mDirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for us_tour is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/ustour_flag_items_0".equals(tag)) {
                Object viewIds = CityStateBinding.sViewsWithIds;
                // Six slots, 0 to 5, through CityStateBinding.sViewsWithIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 6, null, CityStateBinding.sViewsWithIds);
                MagicTextView view1 = (MagicTextView) bindings[4];
                ImageView view2 = (ImageView) bindings[2];
                ImageView view3 = (ImageView) bindings[1];
                ImageView view4 = (ImageView) bindings[3];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view5 = (MagicTextView) bindings[5];
                // The argument order differs from most cases: the root view comes first, and a
                // null follows the ConstraintLayout from slot 0. The cases at 67, 68, 70, 72 and
                // 73 use the same shape, with slots 2, 1, 3, 0, null, 4, 5 here.
                CityStateBinding binding = new CityStateBinding(view, view2, view3, view4, layout, null, view1,
                    view5);
                binding.mDirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ustour_flag_items is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/ustour_fragment_0".equals(tag)) {
                Object viewIds = UstourFragmentBinding.VIEW_IDS;
                // Twenty slots, 0 to 19, through UstourFragmentBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 20, null, UstourFragmentBinding.VIEW_IDS);
                ImageView view1 = (ImageView) bindings[4];
                MagicTextView view2 = (MagicTextView) bindings[17];
                // Needs CheckBoxes at slots 13, 6 and 10, a SeekBar at slot 7, and Groups at slots
                // 5 and 14. Any mismatch throws ClassCastException.
                CheckBox box = (CheckBox) bindings[13];
                CheckBox box1 = (CheckBox) bindings[6];
                CheckBox box2 = (CheckBox) bindings[10];
                FrameLayout layout = (FrameLayout) bindings[2];
                Group group = (Group) bindings[5];
                Group group1 = (Group) bindings[14];
                ImageView view3 = (ImageView) bindings[19];
                View view4 = (View) bindings[3];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ImageView view5 = (ImageView) bindings[12];
                SeekBar bar = (SeekBar) bindings[7];
                MagicTextView view6 = (MagicTextView) bindings[8];
                MagicTextView view7 = (MagicTextView) bindings[1];
                MagicTextView view8 = (MagicTextView) bindings[16];
                MagicTextView view9 = (MagicTextView) bindings[15];
                MagicTextView view10 = (MagicTextView) bindings[9];
                MagicTextView view11 = (MagicTextView) bindings[18];
                MagicTextView view12 = (MagicTextView) bindings[11];
                // The constructor receives the CheckBoxes, Groups and SeekBar along with the other
                // slots, in constructor order.
                UstourFragmentBinding binding = new UstourFragmentBinding(null, view, view2, box, box1, box2, layout,
                    group, group1, view3, view4, layout1, view5, bar, view6, view7, view8, view9, view11);
                binding.dirtyFlags = -1L;
                // Clears the tag through rootLayout, then stores the binding with the keyed tag.
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ustour_fragment is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/vip_store_0".equals(tag)) {
                // Index 66 passes only the view to VipStoreBindingImpl. The item layouts after it
                // all do slot lookups.
                return new VipStoreBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for vip_store is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/vip_store_avatar_items_0".equals(tag)) {
                Object viewIds = AvatarBinding.SPARSE_IDS;
                // Six slots, 0 to 5, through AvatarBinding.SPARSE_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 6, null, AvatarBinding.SPARSE_IDS);
                ImageView view1 = (ImageView) bindings[1];
                ImageView view2 = (ImageView) bindings[2];
                ImageView view3 = (ImageView) bindings[4];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view4 = (MagicTextView) bindings[3];
                MagicTextView view5 = (MagicTextView) bindings[5];
                // Uses the view-first shape: slots 1, 2, 4, 0, then null, then 3 and 5.
                AvatarBinding binding = new AvatarBinding(view, view1, view2, view3, layout, null, view4, view5);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_avatar_items is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/vip_store_badges_items_0".equals(tag)) {
                Object viewIds = ViewIdBinding.viewIdMap;
                // The slot types match the avatar items case, read through
                // ViewIdBinding.viewIdMap.
                Object[] bindings = BaseViewHolder.mapBindings(view, 6, null, ViewIdBinding.viewIdMap);
                ImageView view1 = (ImageView) bindings[1];
                ImageView view2 = (ImageView) bindings[2];
                ImageView view3 = (ImageView) bindings[4];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view4 = (MagicTextView) bindings[3];
                MagicTextView view5 = (MagicTextView) bindings[5];
                // The same view-first argument shape and slot order as the avatar items case.
                ViewIdBinding binding = new ViewIdBinding(view, view1, view2, view3, layout, null, view4, view5);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_badges_items is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/vip_store_badges_section_0".equals(tag)) {
                Object viewIds = VipStoreBadgesSectionBinding.VIEW_IDS;
                // Three slots, 0 to 2, through VipStoreBadgesSectionBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 3, null, VipStoreBadgesSectionBinding.VIEW_IDS);
                ImageView view1 = (ImageView) bindings[1];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                RecyclerView view2 = (RecyclerView) bindings[2];
                // All three slots are passed, in the order 1, 0, 2.
                VipStoreBadgesSectionBinding binding = new VipStoreBadgesSectionBinding(null, view, view1, layout,
                    view2);
                binding.dirtyFlags = -1L;
                // Clears through rootLayout before storing the keyed tag.
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_badges_section is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/vip_store_cards_items_0".equals(tag)) {
                Object viewIds = VipStoreCardsItemsBinding.VIEW_IDS;
                // Seven slots, 0 to 6, through VipStoreCardsItemsBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, VipStoreCardsItemsBinding.VIEW_IDS);
                ImageView view1 = (ImageView) bindings[1];
                ImageView view2 = (ImageView) bindings[2];
                ImageView view3 = (ImageView) bindings[3];
                ImageView view4 = (ImageView) bindings[5];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view5 = (MagicTextView) bindings[4];
                MagicTextView view6 = (MagicTextView) bindings[6];
                // The view-first shape again: slots 1, 2, 3, 5, 0, then null, then 4 and 6.
                VipStoreCardsItemsBinding binding = new VipStoreCardsItemsBinding(view, view1, view2, view3, view4,
                    layout, null, view5, view6);
                binding.dirtyFlags = -1L;
                // Clears the tag through the binding's rootView field.
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_cards_items is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/vip_store_dialog_0".equals(tag)) {
                Object viewIds = PopupBinding3.viewIdToIndex;
                // Eighteen slots, 0 to 17, through PopupBinding3.viewIdToIndex.
                Object[] bindings = BaseViewHolder.mapBindings(view, 18, null, PopupBinding3.viewIdToIndex);
                MagicTextView view1 = (MagicTextView) bindings[12];
                MagicTextView view2 = (MagicTextView) bindings[17];
                MagicTextView view3 = (MagicTextView) bindings[11];
                MagicTextView view4 = (MagicTextView) bindings[16];
                MagicTextView view5 = (MagicTextView) bindings[10];
                MagicTextView view6 = (MagicTextView) bindings[15];
                ImageView view7 = (ImageView) bindings[4];
                LinearLayout layout = (LinearLayout) bindings[5];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                MagicTextView view8 = (MagicTextView) bindings[14];
                ImageView view9 = (ImageView) bindings[1];
                MagicTextView view10 = (MagicTextView) bindings[3];
                View view11 = (View) bindings[2];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[13];
                MagicTextView view12 = (MagicTextView) bindings[7];
                MagicTextView view13 = (MagicTextView) bindings[8];
                ConstraintLayout layout4 = (ConstraintLayout) bindings[6];
                // The slots passed are 12, 17, 11, 16, 4, 0, 14, 3, 2 and 8.
                PopupBinding3 binding = new PopupBinding3(null, view, view1, view2, view3, view4, view7, layout1,
                    view8, view10, view11, view13);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_dialog is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/vip_store_table_items_0".equals(tag)) {
                Object viewIds = TableBindingImpl.sViewsWithIds;
                // Seven slots, 0 to 6, through TableBindingImpl.sViewsWithIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, TableBindingImpl.sViewsWithIds);
                ImageView view1 = (ImageView) bindings[5];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view2 = (MagicTextView) bindings[4];
                ImageView view3 = (ImageView) bindings[1];
                ImageView view4 = (ImageView) bindings[2];
                ImageView view5 = (ImageView) bindings[3];
                MagicTextView view6 = (MagicTextView) bindings[6];
                // The view-first shape with slot order 5, 1, 2, 3, 0, null, 4, 6.
                TableBindingImpl binding = new TableBindingImpl(view, view1, view3, view4, view5, layout, null,
                    view2, view6);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_table_items is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/vip_store_theme_items_0".equals(tag)) {
                Object viewIds = ThemeBinding.sViewsWithIds;
                // The slot types and order are identical to the table items case, read through
                // ThemeBinding.sViewsWithIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, ThemeBinding.sViewsWithIds);
                ImageView view1 = (ImageView) bindings[5];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view2 = (MagicTextView) bindings[4];
                ImageView view3 = (ImageView) bindings[1];
                ImageView view4 = (ImageView) bindings[2];
                ImageView view5 = (ImageView) bindings[3];
                MagicTextView view6 = (MagicTextView) bindings[6];
                ThemeBinding binding = new ThemeBinding(view, view1, view3, view4, view5, layout, null, view2,
                    view6);
                // This class names its flag field mDirtyFlags. It gets the usual -1L.
                binding.mDirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for vip_store_theme_items is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/watch_video_popup_0".equals(tag)) {
                Object viewIds = WatchVideoDialogBinding.VIEW_IDS;
                // Eleven slots, 0 to 10, through WatchVideoDialogBinding.VIEW_IDS.
                Object[] bindings = BaseViewHolder.mapBindings(view, 11, null, WatchVideoDialogBinding.VIEW_IDS);
                CheckBox box = (CheckBox) bindings[8];
                ImageView view1 = (ImageView) bindings[10];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                MagicTextView view2 = (MagicTextView) bindings[3];
                ImageView view3 = (ImageView) bindings[1];
                View view4 = (View) bindings[5];
                MagicTextView view5 = (MagicTextView) bindings[2];
                MagicTextView view6 = (MagicTextView) bindings[6];
                MagicTextView view7 = (MagicTextView) bindings[9];
                MagicTextView view8 = (MagicTextView) bindings[7];
                ImageView view9 = (ImageView) bindings[4];
                // The constructor receives slots 8, 0, 5, 7 and 4.
                WatchVideoDialogBinding binding = new WatchVideoDialogBinding(null, view, box, layout, view4, view8,
                    view9);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for watch_video_popup is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/winner_screen_0".equals(tag)) {
                Object viewIds = ResultBindingImpl.sViewsWithIds;
                // Forty-three slots, 0 to 42, through ResultBindingImpl.sViewsWithIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 43, null, ResultBindingImpl.sViewsWithIds);
                MagicTextView view1 = (MagicTextView) bindings[32];
                MagicTextView view2 = (MagicTextView) bindings[31];
                CardView view3 = (CardView) bindings[6];
                ImageView view4 = (ImageView) bindings[12];
                ImageView view5 = (ImageView) bindings[14];
                ImageView view6 = (ImageView) bindings[24];
                ImageView view7 = (ImageView) bindings[26];
                // Slot 1 is a ConstraintLayout separate from the root ConstraintLayout in slot 0,
                // and both are passed to the constructor.
                ConstraintLayout layout = (ConstraintLayout) bindings[1];
                ImageView view8 = (ImageView) bindings[17];
                ImageView view9 = (ImageView) bindings[29];
                Group group = (Group) bindings[34];
                ImageView view10 = (ImageView) bindings[36];
                ImageView view11 = (ImageView) bindings[18];
                ImageView view12 = (ImageView) bindings[3];
                CircularImageView view13 = (CircularImageView) bindings[7];
                CircularImageView view14 = (CircularImageView) bindings[10];
                CircularImageView view15 = (CircularImageView) bindings[20];
                CircularImageView view16 = (CircularImageView) bindings[22];
                ImageView view17 = (ImageView) bindings[35];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ImageView view18 = (ImageView) bindings[5];
                ImageView view19 = (ImageView) bindings[19];
                MagicTextView view20 = (MagicTextView) bindings[28];
                ImageView view21 = (ImageView) bindings[39];
                MagicTextView view22 = (MagicTextView) bindings[37];
                ImageView view23 = (ImageView) bindings[30];
                ImageView view24 = (ImageView) bindings[8];
                MagicTextView view25 = (MagicTextView) bindings[41];
                RelativeLayout layout2 = (RelativeLayout) bindings[40];
                MagicTextView view26 = (MagicTextView) bindings[38];
                TextView view27 = (TextView) bindings[2];
                MagicTextView view28 = (MagicTextView) bindings[13];
                MagicTextView view29 = (MagicTextView) bindings[16];
                MagicTextView view30 = (MagicTextView) bindings[25];
                MagicTextView view31 = (MagicTextView) bindings[27];
                MagicTextView view32 = (MagicTextView) bindings[15];
                MagicTextView view33 = (MagicTextView) bindings[9];
                MagicTextView view34 = (MagicTextView) bindings[11];
                MagicTextView view35 = (MagicTextView) bindings[21];
                MagicTextView view36 = (MagicTextView) bindings[23];
                ImageView view37 = (ImageView) bindings[33];
                KonfettiView view38 = (KonfettiView) bindings[42];
                MagicTextView view39 = (MagicTextView) bindings[4];
                // The constructor takes slots 31, 1, 7, 35, 0, 39, 30, 41, 40, 38, 2, 33 and 42,
                // in that order.
                ResultBindingImpl binding = new ResultBindingImpl(null, view, view2, layout, view13, view17, layout1,
                    view21, view23, view25, layout2, view26, view27, view37, view38);
                binding.dirtyFlags = -1L;
                // Clears the tag through rootLayout before storing the keyed tag.
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for winner_screen is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/winner_screen_solo_0".equals(tag)) {
                Object viewIds = WinnerBinding.sViewIds;
                // Twenty-four slots, 0 to 23, through WinnerBinding.sViewIds.
                Object[] bindings = BaseViewHolder.mapBindings(view, 24, null, WinnerBinding.sViewIds);
                MagicTextView view1 = (MagicTextView) bindings[13];
                MagicTextView view2 = (MagicTextView) bindings[12];
                ConstraintLayout layout = (ConstraintLayout) bindings[1];
                Group group = (Group) bindings[15];
                ImageView view3 = (ImageView) bindings[17];
                ImageView view4 = (ImageView) bindings[4];
                ImageView view5 = (ImageView) bindings[16];
                ImageView view6 = (ImageView) bindings[6];
                ImageView view7 = (ImageView) bindings[7];
                ImageView view8 = (ImageView) bindings[8];
                ImageView view9 = (ImageView) bindings[9];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ImageView view10 = (ImageView) bindings[20];
                RecyclerView view11 = (RecyclerView) bindings[5];
                MagicTextView view12 = (MagicTextView) bindings[18];
                ImageView view13 = (ImageView) bindings[11];
                MagicTextView view14 = (MagicTextView) bindings[22];
                RelativeLayout layout2 = (RelativeLayout) bindings[21];
                MagicTextView view15 = (MagicTextView) bindings[19];
                TextView view16 = (TextView) bindings[3];
                ImageView view17 = (ImageView) bindings[14];
                MagicTextView view18 = (MagicTextView) bindings[10];
                KonfettiView view19 = (KonfettiView) bindings[23];
                MagicTextView view20 = (MagicTextView) bindings[2];
                // The constructor takes slots 13, 12, 1, 16, 0, 20, 11, 22, 21, 19, 3, 14 and 23.
                // Slots 1 and 0 are both ConstraintLayouts.
                WinnerBinding binding = new WinnerBinding(null, view, view1, view2, layout, view5, layout1, view10,
                    view13, view14, layout2, view15, view16, view17, view19);
                binding.dirtyFlags = -1L;
                // Clears the tag through rootLayout, as in the winner_screen case.
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for winner_screen_solo is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/winner_screen_solo_adapter_0".equals(tag)) {
                Object viewIds = WinnerInfoBindingImpl.viewIdIndexes;
                // Seven slots, 0 to 6, through WinnerInfoBindingImpl.viewIdIndexes.
                Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, WinnerInfoBindingImpl.viewIdIndexes);
                View view1 = (View) bindings[3];
                ImageView view2 = (ImageView) bindings[5];
                CircularImageView view3 = (CircularImageView) bindings[4];
                MagicTextView view4 = (MagicTextView) bindings[6];
                MagicTextView view5 = (MagicTextView) bindings[1];
                MagicTextView view6 = (MagicTextView) bindings[2];
                // The slots go in as 3, 4, 6, 1 and 2.
                WinnerInfoBindingImpl binding = new WinnerInfoBindingImpl(null, view, view1, view3, view4, view5,
                    view6);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Besides slot 0, the plain tags on the scoreText and bidText fields are cleared.
                binding.scoreText.setTag(null);
                binding.bidText.setTag(null);
                // Returns to setRootTag, unlike most cases in this inner switch, which store the
                // keyed tag directly.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for winner_screen_solo_adapter is invalid. Received: " + tag);
            }
          }
          // Reached for an index from 78 to 100, which the static block never stores.
          return null;
        }
      }
    }
    // Reached for an index of 0 or below, including unknown layouts, or of 101 and above. Indexes
    // 1 to 77 all return or throw inside the group switch.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. It checks the tag of the first root only, and
   * returns null on every path that does not throw.
   */
  @Override
  public final BaseViewHolder getBinders(int layoutId, View[] view) {
    // An empty array returns null before anything reads view[0], which would otherwise throw
    // ArrayIndexOutOfBoundsException. A null array throws NullPointerException at view.length.
    if(view.length == 0) {
      return null;
    }
    // Throws only when the layout is in LAYOUT_IDS and the first root has no tag. Unknown layouts
    // with untagged roots pass through to null.
    if(LAYOUT_IDS.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A tagged first root of a known layout also ends here. No path in this mapper builds a
    // binding from several roots.
    return null;
  }
}
