/*
 * Single click listener for several screens: the action code fixed at construction selects the
 * behavior, and owner, primary and secondary are cast to different types for each action. Action 0
 * switches a leaderboard to its game-win tab, 1 shows a rewarded ad through GoogleAds, 2 forwards
 * to MainActivity.onToggleClick, and 3 and 4 toggle the shared fast-play preference for the
 * NewPlaying and NewPlayingSpades screens. A constructor argument of the wrong type for its action
 * fails with ClassCastException only when the click arrives.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.AdvertiseCallback;
import com.data.GoogleAds;
import com.utils.PreferenceManager;

import java.util.ArrayList;

public final class ClickHandler2 implements View.OnClickListener {
   public final int action;
   public final Object owner;
   public final Object primary;
   public final Object secondary;

   public ClickHandler2(Object owner, int action, Object primary, Object secondary) {
      this.action = action;
      this.owner = owner;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final void onClick(View view) {
      String label;
      switch(this.action) {
      case 0:
         SoundPoolManager.getInstance().playButtonClick();
         LeaderBoardBinding holder = (LeaderBoardBinding)this.owner;
         // The included layout is hidden on every tap, even when the tab is already selected.
         holder.includedLayout.getRoot().setVisibility(View.GONE);
         TextView gameWinText = holder.gameWinText;
         // Everything below runs only when the game-win tab is not yet selected, so a repeat tap
         // leaves the list as it is.
         if (!gameWinText.isSelected()) {
            holder.userListBackground.setBackgroundResource(R.drawable.nlb_back_tab_2);
            holder.gameWinText.setSelected(true);
            holder.lastWeekText.setSelected(false);
            View prizeText = holder.prizeText;
            // prizeText is shown here but hidden again below when the list is empty.
            prizeText.setVisibility(View.VISIBLE);
            ArrayList list = (ArrayList)this.primary;
            View currentWeekText = holder.currentWeekText;
            View playerText = holder.playerText;
            View rankText = holder.rankText;
            View weeklyWinnerText = holder.weeklyWinnerText;
            View recyclerViewUsers = holder.recyclerViewUsers;
            // A null or empty list shows the weekly-winner text in place of the list and its
            // column headers.
            if (list != null && !list.isEmpty()) {
               ListState selector = (ListState)this.secondary;
               // descending is set to TRUE before setItems, so the items are handed over with that
               // flag already on.
               selector.descending = Boolean.TRUE;
               selector.setItems(list);
               recyclerViewUsers.setVisibility(View.VISIBLE);
               weeklyWinnerText.setVisibility(View.GONE);
               rankText.setVisibility(View.VISIBLE);
               playerText.setVisibility(View.VISIBLE);
               prizeText.setVisibility(View.VISIBLE);
               currentWeekText.setVisibility(View.VISIBLE);
            } else {
               recyclerViewUsers.setVisibility(View.GONE);
               weeklyWinnerText.setVisibility(View.VISIBLE);
               rankText.setVisibility(View.GONE);
               playerText.setVisibility(View.GONE);
               prizeText.setVisibility(View.GONE);
               currentWeekText.setVisibility(View.GONE);
            }
         }
         break;
      case 1:
         AdvertiseCallback callback = (AdvertiseCallback)this.secondary;
         GoogleAds ads = (GoogleAds)this.owner;
         // primary supplies the Activity and secondary the callback for the ad.
         ads.showRewardedAd((Activity)this.primary, callback);
         break;
      case 2:
         CheckBox box = (CheckBox)this.primary;
         TextView text = (TextView)this.secondary;
         // The clicked view is passed on along with the check box and text view.
         MainActivity.onToggleClick((MainActivity)this.owner, box, text, view);
         break;
      case 3:
         Handler handler = NewPlaying.handler;
         NewPlaying playing = (NewPlaying)this.owner;
         CheckBox playCheckBox = (CheckBox)this.primary;
         // Flips the stored preference: if fast play was on it is turned off and the check box
         // unchecked, and the reverse; the click sound plays either way.
         if (PreferenceManager.isFastPlay()) {
            playing.bidCallback.playButtonClick();
            PreferenceManager.setFastPlay(false);
            playCheckBox.setChecked(false);
         } else {
            playing.bidCallback.playButtonClick();
            PreferenceManager.setFastPlay(true);
            playCheckBox.setChecked(true);
         }

         // Duration and label come from the preference as read after the flip; for example,
         // turning fast play on gives 100 ms and the label Fast Play, turning it off gives 300 ms
         // and Normal Play.
         if (PreferenceManager.isFastPlay()) {
            playing.animationDuration = 100L;
         } else {
            playing.animationDuration = 300L;
         }

         if (PreferenceManager.isFastPlay()) {
            label = "Fast Play";
         } else {
            label = "Normal Play";
         }

         ((TextView)this.secondary).setText(label);
         break;
      case 4:
         boolean topHandSize = NewPlayingSpades.isActive;
         NewPlayingSpades spades = (NewPlayingSpades)this.owner;
         CheckBox spadesCheckBox = (CheckBox)this.primary;
         // Same toggle as action 3 but for NewPlayingSpades, using its animationHelper for the
         // click sound; here the label is set before the duration.
         if (PreferenceManager.isFastPlay()) {
            spades.animationHelper.playButtonClick();
            PreferenceManager.setFastPlay(false);
            spadesCheckBox.setChecked(false);
         } else {
            spades.animationHelper.playButtonClick();
            PreferenceManager.setFastPlay(true);
            spadesCheckBox.setChecked(true);
         }

         if (PreferenceManager.isFastPlay()) {
            label = "Fast Play";
         } else {
            label = "Normal Play";
         }

         ((TextView)this.secondary).setText(label);
         if (PreferenceManager.isFastPlay()) {
            spades.animationDuration = 100L;
         } else {
            spades.animationDuration = 300L;
         }
         break;
      default:
         // Any action outside 0 to 4 lands here, so secondary, owner and primary must then hold
         // the types cast in these two lines.
         com.applovin.impl.sdk.j sdk = (com.applovin.impl.sdk.j)this.secondary;
         com.applovin.impl.s9.OooOOo((com.applovin.impl.s9)this.owner, (Activity)this.primary, sdk, view);
      }

   }
}
