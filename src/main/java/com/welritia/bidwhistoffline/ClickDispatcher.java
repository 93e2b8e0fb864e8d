/*
 * Handles taps on social media rows of a DashBoard and on gift rows and tabs of a gift screen
 * reached through a GiftAdapter. The kind picks the branch and the index names the tapped row or
 * tab. Kind 0 opens the row's link, marks it collected and logs an analytics event. Kind 1 selects
 * one gift row, and any other kind switches the gift tab and puts a new GiftAdapter on the grid.
 * Each branch ignores taps that come too soon after the last one, using the shared lastClickTime
 * field with windows of 800, 1000 and 500 ms.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melsatro.SocialMedia;
import com.melsatro.SocialMediaBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
   public final int index;
   public final Object target;
   public final int kind;

   public ClickDispatcher(int index, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            int socialIndex = this.index;
            DashBoard board = (DashBoard) this.target;
            board.gameState.getClass();
            // The network is checked before the debounce: with no connection a no-internet dialog
            // opens and the tap time is not recorded.
            if (GameState2.isNetworkAvailable(board)) {
               try {
                  // With lastClickTime at 10000, a tap at 10500 is ignored and a tap at 10800
                  // passes.
                  if (SystemClock.elapsedRealtime() < board.lastClickTime + 800L) {
                     return;
                  }

                  board.lastClickTime = SystemClock.elapsedRealtime();
                  // The network is checked again after the refresh; if it has dropped, the popup
                  // flag and selected link are reset and nothing opens.
                  board.refresher.refresh();
                  board.gameState.getClass();
                  if (!GameState2.isNetworkAvailable(board)) {
                     board.gameState.socialPopupOpen = false;
                     board.selectedLink = "";
                     return;
                  }
               } catch (Exception e) {
                  // A failure here returns before any popup state is set.
                  e.printStackTrace();
                  return;
               }

               try {
                  // The popup flag, selected platform and collected mark are set before the link
                  // opens, and the catch block below undoes them if any step throws, such as when
                  // no app can open the link.
                  board.gameState.socialPopupOpen = true;
                  board.selectedLink = ((SocialMedia)board.socialMediaHolder.getData().get(socialIndex)).getPlatform();
                  // Locale.ROOT keeps the lowercasing the same in every locale, so a platform
                  // named Abc logs social_media_popup_abc_button.
                  String eventName = "social_media_popup_" + ((SocialMedia)board.socialMediaHolder.getData().get(socialIndex)).getPlatform().toLowerCase(Locale.ROOT) + "_button";
                  FirebaseAnalytics.getInstance(board).logEvent(eventName, new Bundle());
                  ((SocialMedia)board.socialMediaHolder.getData().get(socialIndex)).getClass();
                  ((SocialMedia)board.socialMediaHolder.getData().get(socialIndex)).setCollected(true);
                  // If openLink throws, the collected mark is reverted below and the row is never
                  // disabled.
                  DashBoard.openLink(board, ((SocialMedia)board.socialMediaHolder.getData().get(socialIndex)).getLink());
                  // The row is drawn collected, as the list draws it: its Claim takes no more taps.
                  ((SocialMediaBinder)view.getTag()).setDisabled(true);
               } catch (Exception e) {
                  // The rollback has its own try, so a failure while undoing is only printed.
                  try {
                     board.gameState.socialPopupOpen = false;
                     board.selectedLink = "";
                     ((SocialMedia)board.socialMediaHolder.getData().get(socialIndex)).setCollected(false);
                     Toast.makeText(board, "No App found to handle this link.", Toast.LENGTH_SHORT).show();
                     e.printStackTrace();
                  } catch (Exception inner) {
                     inner.printStackTrace();
                  }
               }
            } else {
               board.gameState.showDialog(board, board.getResources().getString(R.string.NoInternetAvailable), board.getResources().getString(R.string.NoInternetDetails), board.getResources().getString(R.string.ok), "", false, false, false, null);
            }
            break;
         case 1:
            GiftAdapter giftAdapter = (GiftAdapter)this.target;
            giftAdapter.getClass();
            // The time is stored only for an accepted tap, so rejected taps do not extend the 1000
            // ms window.
            if (SystemClock.elapsedRealtime() - giftAdapter.screen.lastClickTime >= 1000L) {
               giftAdapter.screen.lastClickTime = SystemClock.elapsedRealtime();
               SoundPoolManager sound = giftAdapter.screen.closeListener;
               if (sound != null) {
                  sound.playButtonClick();
               }

               boolean[] flags = giftAdapter.screen.checkedFlags;
               int giftIndex = this.index;
               // A tap acts when the row is not yet checked or the screen is not initialized;
               // tapping the checked row of an initialized screen does nothing.
               if (!flags[giftIndex] || !giftAdapter.screen.initialized) {
                  // Selection is exclusive: every flag is cleared and only this row is set again
                  // below.
                  Arrays.fill(giftAdapter.screen.checkedFlags, false);
                  HashMap item = (HashMap)giftAdapter.items.get(giftIndex);
                  GameState state = giftAdapter.screen.appContainer;
                  // The row map is read with state.userId as the key, and the value found becomes
                  // the screen's userName.
                  giftAdapter.screen.userName = (String)item.get(state.userId);
                  // Only a tap on row 0 marks the screen initialized.
                  if (giftIndex == 0) {
                     giftAdapter.screen.initialized = true;
                  }

                  giftAdapter.screen.checkedFlags[giftIndex] = true;
                  giftAdapter.notifyDataSetChanged();
                  state.refreshState();

                  try {
                     // Dispatch failures are printed and swallowed, so the selection already made
                     // stays.
                     GiftData.dispatch(giftAdapter.screen.giftData, giftAdapter.screen.userName);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
            break;
         default:
            GiftAdapter tabAdapter = (GiftAdapter)this.target;
            tabAdapter.getClass();
            if (SystemClock.elapsedRealtime() - tabAdapter.screen.lastClickTime >= 500L) {
               tabAdapter.screen.lastClickTime = SystemClock.elapsedRealtime();
               int tabIndex = this.index;
               // The tab index is stored in pendingCount before the tab strip is redrawn.
               tabAdapter.screen.pendingCount = tabIndex;
               tabAdapter.notifyDataSetChanged();
               // The tab's gift list is found through its key in giftList; requireNonNull throws
               // NullPointerException if the map has no entry.
               ArrayList gifts = (ArrayList)tabAdapter.screen.giftMap.get(tabAdapter.screen.giftList.get(tabIndex));
               Objects.requireNonNull(gifts);
               tabAdapter.screen.checkedFlags = new boolean[gifts.size()];
               // The tab must hold at least one gift, since row 0 starts checked in the new flag
               // array.
               tabAdapter.screen.checkedFlags[0] = true;
               tabAdapter.screen.giftGrid.setAdapter(new GiftAdapter(tabAdapter.screen, (ArrayList)tabAdapter.screen.giftMap.get(tabAdapter.screen.giftList.get(tabIndex)), 0));
            }
      }
   }
}
