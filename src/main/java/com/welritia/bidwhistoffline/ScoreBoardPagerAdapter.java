/*
 * A ViewPager adapter that builds scoreboard pages in one of two layouts, chosen by viewType. In
 * viewType 0, items is a JSONArray of online Spades rounds, and payload is a game-mode string used
 * for the title. Each page inflates a binding, stores it as the activity's viewHelper, and fills
 * it through bindScores. In any other viewType, the activity is a ScoreBoard. Its isSpades flag
 * selects whether payload or items holds the ArrayList of score info. Each entry is bound to a
 * solo Spades, Bid Whist or Whist layout.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;
import com.data.ScoreInfo;
import com.data.SpadesScoreInfo;
import com.utils.PreferenceManager;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class ScoreBoardPagerAdapter extends PagerAdapter {
    // 0 selects the online Spades JSON pages; any other value selects the offline ScoreBoard
    // pages.
    public final int viewType;
    public final BaseActivity_New activity;
    // A JSONArray in viewType 0; otherwise an ArrayList of ScoreInfo, used when the activity is
    // not in Spades mode.
    public final Object items;
    // A mode string such as "MIRROR" in viewType 0; otherwise an ArrayList of SpadesScoreInfo,
    // used when the activity is in Spades mode.
    public final Serializable payload;

    public ScoreBoardPagerAdapter(BaseActivity_New baseActivity, Object items, Serializable payload, int viewType) {
        this.viewType = viewType;
        this.activity = baseActivity;
        this.items = items;
        this.payload = payload;
    }

    // Fills the activity's current viewHelper from one round object with teams "g1" and "g2". The
    // local player's team goes to the green (bottom/top) seats and the other team to the red
    // (left/right) seats. It requires viewHelper to already hold this page's binding, which
    // instantiateItem assigns first.
    public void bindScores(JSONObject objects) {
        OnlineScoreBoard scoreBoard = (OnlineScoreBoard) activity;
        try {
            // Failures while loading the bottom avatar are printed and ignored, so the rest of the
            // page is still bound.
            scoreBoard.analyticsTracker.loadAvatar(scoreBoard.viewHelper.bottomAvatar,scoreBoard);
        }catch (Exception e){
            e.printStackTrace();
        }
        objects.toString();
        // Any payload other than MIRROR, WHIZ or SUICIDE (compared case-insensitively) gets the
        // "SPADES TEAM" title.
        if (((String) payload).equalsIgnoreCase("MIRROR")) {
            scoreBoard.viewHelper.title.setText("SPADES MIRROR");
            scoreBoard.viewHelper.title.setVisibility(View.VISIBLE);
        }
        else if (((String) payload).equalsIgnoreCase("WHIZ")) {
            scoreBoard.viewHelper.title.setText("SPADES WHIZ");
            scoreBoard.viewHelper.title.setVisibility(View.VISIBLE);
        }
        else if (((String) payload).equalsIgnoreCase("SUICIDE")) {
            scoreBoard.viewHelper.title.setText("SPADES SUICIDE");
            scoreBoard.viewHelper.title.setVisibility(View.VISIBLE);
        } else {
            scoreBoard.viewHelper.title.setText("SPADES TEAM");
            scoreBoard.viewHelper.title.setVisibility(View.VISIBLE);
        }

        JSONObject team1;
        JSONObject team2;
        JSONArray players1;
        JSONArray players2;
        try {
            team1 = objects.getJSONObject("g1");
            team2 = objects.getJSONObject("g2");

            players1 = team1.getJSONArray("user");
            players2 = team2.getJSONArray("user");
            // If neither of g1's first two users has the local id, the teams are swapped so the
            // local player's team always fills the green side. For example, if the local id is in
            // g2, team1 becomes g2.
            if (!players1.getJSONObject(0).getString("id").equals(PreferenceManager.getSelfId())) {
                if (!players1.getJSONObject(1).getString("id").equals(PreferenceManager.getSelfId())) {
                    team1 = objects.getJSONObject("g2");
                    team2 = objects.getJSONObject("g1");

                    players1 = team1.getJSONArray("user");
                    players2 = team2.getJSONArray("user");
                }
            }
        } catch (JSONException e) {
            // A malformed round (missing key, or fewer than two users) is printed and then
            // rethrown unchecked, so it stops page creation rather than showing a partial page.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        try {
            // The first user of the green team takes the bottom seat and the second takes the top
            // seat.
            OnlinePlayingSpades.loadAvatar(players1.getJSONObject(0).getString("pp"), scoreBoard.viewHelper.bottomAvatar);
            OnlinePlayingSpades.loadAvatar(players1.getJSONObject(1).getString("pp"), scoreBoard.viewHelper.topAvatar);
            scoreBoard.viewHelper.userName.setText(players1.getJSONObject(0).getString("un"));
            scoreBoard.viewHelper.topName.setText(players1.getJSONObject(1).getString("un"));
            // cbid is shown before bid in each player's "cbid/bid" label.
            String ppc1 = OnlineScoreBoard.getScoreString("cbid", players1.getJSONObject(0));
            String ppc2 = OnlineScoreBoard.getScoreString("cbid", players1.getJSONObject(1));
            String pp1 = OnlineScoreBoard.getScoreString("bid", players1.getJSONObject(0));
            String pp2 = OnlineScoreBoard.getScoreString("bid", players1.getJSONObject(1));
            scoreBoard.viewHelper.bottomTricks.setText( ppc1 + "/" + pp1);
            scoreBoard.viewHelper.topTricks.setText(ppc2 + "/" + pp2);
            // The team "made" figure sums both cbid values over both bid values; for example, 3/4
            // and 2/3 show as "5/7".
            int total1 = Integer.parseInt(ppc1) + Integer.parseInt(ppc2);
            int total2 = Integer.parseInt(pp1) + Integer.parseInt(pp2);
            scoreBoard.viewHelper.greenMade.setText(total1 + "/" + total2);
            scoreBoard.viewHelper.greenBonus.setText(team1.getString("rb"));
            // The round bag count is the sum of both players' "b" values; for example, 1 and 2
            // show as "3".
            scoreBoard.viewHelper.greenRoundBag.setText(String.valueOf(players1.getJSONObject(0).getInt("b") + players1.getJSONObject(1).getInt("b")));
            scoreBoard.viewHelper.greenRoundPoint.setText(team1.getString("rtotal"));
            scoreBoard.viewHelper.greenPenalty.setText(team1.getString("rbp"));
            scoreBoard.viewHelper.greenTotalBag.setText(team1.getString("trb"));
            scoreBoard.viewHelper.greenTotalPoint.setText(team1.getString("total"));

        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        try {
            // The opposing team fills the left and right seats, using the same fields as the green
            // side but written to the red views.
            OnlinePlayingSpades.loadAvatar(players2.getJSONObject(0).getString("pp"), scoreBoard.viewHelper.leftAvatar);
            OnlinePlayingSpades.loadAvatar(players2.getJSONObject(1).getString("pp"), scoreBoard.viewHelper.rightAvatar);
            scoreBoard.viewHelper.leftName.setText(players2.getJSONObject(0).getString("un"));
            scoreBoard.viewHelper.rightName.setText(players2.getJSONObject(1).getString("un"));
            String ppc1 = OnlineScoreBoard.getScoreString("cbid", players2.getJSONObject(0));
            String ppc2 = OnlineScoreBoard.getScoreString("cbid", players2.getJSONObject(1));
            String pp1 = OnlineScoreBoard.getScoreString("bid", players2.getJSONObject(0));
            String pp2 = OnlineScoreBoard.getScoreString("bid", players2.getJSONObject(1));
            scoreBoard.viewHelper.leftTricks.setText(ppc1 + "/" + pp1);
            scoreBoard.viewHelper.rightTricks.setText(ppc2 + "/" + pp2);
            int total1 = Integer.parseInt(ppc1) + Integer.parseInt(ppc2);
            int total2 = Integer.parseInt(pp1) + Integer.parseInt(pp2);
            scoreBoard.viewHelper.redMade.setText(total1 + "/" + total2);
            scoreBoard.viewHelper.redBonus.setText(team2.getString("rb"));
            scoreBoard.viewHelper.redRoundBag.setText(String.valueOf(players2.getJSONObject(0).getInt("b") + players2.getJSONObject(1).getInt("b")));
            scoreBoard.viewHelper.redRoundPoint.setText(team2.getString("rtotal"));
            scoreBoard.viewHelper.redPenalty.setText(team2.getString("rbp"));
            scoreBoard.viewHelper.redTotalBag.setText(team2.getString("trb"));
            scoreBoard.viewHelper.redTotalPoint.setText(team2.getString("total"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getCount() {
        // viewType 0 counts JSON rounds. Otherwise, the count comes from whichever list isSpades
        // selects, matching the list that instantiateItem reads.
        return switch (viewType) {
            case 0 -> ((JSONArray) items).length();
            default -> ((ScoreBoard) activity).isSpades ? ((ArrayList<?>) payload).size() : ((ArrayList<?>) items).size();
        };
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page's root view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
         return switch (viewType) {
             case 0 -> {
                 NormalScoreboardBinding normalScoreboardBinding = BindingInflater.inflate(container, R.layout.normal_scoreboard, container, false);
                 OnlineScoreBoard spadesSBoard = (OnlineScoreBoard) activity;
                 // viewHelper must be replaced before bindScores, which reads every view through
                 // it; otherwise the previous page's views would be overwritten.
                 spadesSBoard.viewHelper = normalScoreboardBinding;
                 // A position past the array's end gets an inflated but unfilled layout instead of
                 // throwing.
                 if (((JSONArray) items).length() > position) {
                     try {
                         bindScores(((JSONArray) items).getJSONObject(position));
                     } catch (JSONException e) {
                         throw new RuntimeException(e);
                     }
                 }
                 // The root is both added to the container and returned as the page key, so
                 // destroyItem can remove it.
                 container.addView(spadesSBoard.viewHelper.root);
                 yield spadesSBoard.viewHelper.root;
             }
             default -> {
                 ScoreBoard scoreBoard = (ScoreBoard) activity;
                 if (scoreBoard.isSpades) {
                     SpadesScoreInfo data = ((ArrayList<SpadesScoreInfo>) payload).get(position);
                     SoloSpadesBinding spadesBinding = BindingInflater.inflate(container, R.layout.adapter_solo_spades, container, false);
                     spadesBinding.setScoreInfo(data);
                     scoreBoard.gameState.loadAvatar(spadesBinding.leftCrownView, scoreBoard);
                     // Tagging the root with its position lets the page be found by index later.
                     spadesBinding.root.setTag(position);
                     container.addView(spadesBinding.root);
                     yield spadesBinding.root;
                 } else {
                     // Get the score information for the current position
                     ScoreInfo data = ((ArrayList<ScoreInfo>) items).get(position);

                     // Inflate the appropriate layout based on the game mode
                     if (scoreBoard.gameState.gameMode.equals("bidwhist_mode")) {
                         // Inflate and bind for Bid Whist mode
                         PlayerSeatViewHolder bidPlayerSeatViewHolder = BindingInflater.inflate(container, R.layout.score_board_solo_bidwhist, container, false);

                         BidWhistScoreBinding bidWhistBinding = (BidWhistScoreBinding) bidPlayerSeatViewHolder;
                         bidWhistBinding.setScoreInfo(data);

                         String hukum = data.getHukum();  // Get the suit information
                         // For each suit label equal to hukum, the matching icon is set. A hukum
                         // of "N" sets the fifth icon (index 4) and hides label14, so suitIcons
                         // needs at least five entries.
                         for (int i = 0; i < scoreBoard.suitLabels.length; i++) {
                             if (hukum.equals(scoreBoard.suitLabels[i])) {
                                 bidPlayerSeatViewHolder.badgeImage.setImageResource(scoreBoard.suitIcons[i]);  // Set the corresponding icon
                             }
                             if (hukum.equals("N")) {
                                 bidPlayerSeatViewHolder.badgeImage.setImageResource(scoreBoard.suitIcons[4]);  // "No Trump": use the fifth icon and hide the label
                                 bidPlayerSeatViewHolder.label14.setVisibility(View.GONE);
                             }
                         }

                         // The avatar is loaded after the score info is bound.
                         scoreBoard.gameState.loadAvatar(bidPlayerSeatViewHolder.playerAvatar1,scoreBoard);

                         // Set root view tag and add to container
                         bidPlayerSeatViewHolder.root.setTag(position);
                         container.addView(bidPlayerSeatViewHolder.root);
                         yield bidPlayerSeatViewHolder.root;

                     } else {
                         // Inflate and bind for standard mode
                         ScoreViewBinder scoreViewBinder =  BindingInflater.inflate(container, R.layout.score_board_solo_whist, container, false);
                         // Same steps as the Bid Whist branch, but on the standard Whist layout,
                         // hiding label10 for "N".
                         ScoreBoardBinding scoreBoardBinding = (ScoreBoardBinding) scoreViewBinder;
                         scoreBoardBinding.setScoreInfo(data);

                         // Set suit-related logic for standard mode
                         String hukum = data.getHukum();
                         for (int i = 0; i < scoreBoard.suitLabels.length; i++) {
                             if (hukum.equals(scoreBoard.suitLabels[i])) {
                                 scoreViewBinder.badgeImage.setImageResource(scoreBoard.suitIcons[i]);
                             }
                             if (hukum.equals("N")) {
                                 scoreViewBinder.badgeImage.setImageResource(scoreBoard.suitIcons[4]);
                                 scoreViewBinder.label10.setVisibility(View.GONE);
                             }
                         }
                         scoreBoard.gameState.loadAvatar(scoreViewBinder.playerAvatar1,  scoreBoard);

                         // Set root view tag and add to container
                         scoreViewBinder.root.setTag(position);
                         container.addView(scoreViewBinder.root);
                         yield scoreViewBinder.root;
                     }
                 }
             }
        };
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        switch (viewType) {
            // In viewType 0, the root must be a ConstraintLayout or the cast throws; other view
            // types accept any View.
            case 0 -> container.removeView((ConstraintLayout) object);
            default -> container.removeView((View) object);
        }
    }

}
