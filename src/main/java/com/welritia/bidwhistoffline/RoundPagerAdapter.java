package com.welritia.bidwhistoffline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.utils.PreferenceManager;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The round pages of the online score boards, one score_board_solo sheet per round, four players a
 * sheet. Kind 1 (OnlineScoreBoard, solo Spades): rounds is the "result" JSONArray, groups g1 to g4
 * with one user each. Kind 3 (ScoreBoardOnline, Bid Whist teams): rounds holds maps with user_g1,
 * user_g2 and trump, two users a group. Kind 4 (ScoreBoardSoloOnline): maps with user_g1 to user_g4
 * and trump.
 */
public final class RoundPagerAdapter extends PagerAdapter {
    public final BaseActivity_New activity;
    public final Object rounds;
    public final int kind;

    public RoundPagerAdapter(BaseActivity_New activity, Object rounds, int kind) {
        this.activity = activity;
        this.rounds = rounds;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        if (kind == 0) return HOWTO_PAGES;
        return kind == 1 ? ((JSONArray) rounds).length() : ((ArrayList<?>) rounds).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (kind == 0) return howtoPage(container, position);
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.score_board_solo, container, false);
        try {
            // The groups of the round in seat order, and the user of each of the four rows.
            JSONObject[] groups = new JSONObject[4];
            JSONObject[] users = new JSONObject[4];
            if (kind == 1) {
                JSONObject round = ((JSONArray) rounds).getJSONObject(position);
                for (int i = 0; i < 4; i++) {
                    groups[i] = round.getJSONObject("g" + (i + 1));
                    users[i] = groups[i].getJSONArray("user").getJSONObject(0);
                }
            } else {
                HashMap<?, ?> round = (HashMap<?, ?>) ((ArrayList<?>) rounds).get(position);
                for (int i = 0; i < 4; i++) {
                    // With two teams each group fills two rows: g1 the first two, g2 the last two.
                    int group = kind == 3 ? i / 2 : i;
                    groups[i] = new JSONObject((String) round.get("user_g" + (group + 1)));
                    users[i] = groups[i].getJSONArray("user").getJSONObject(kind == 3 ? i % 2 : 0);
                }
                // The trump's code (S, F, L, K, NT) turns into its picture from the board's own lists.
                String[] codes = kind == 3 ? ((ScoreBoardOnline) activity).images : ((ScoreBoardSoloOnline) activity).images;
                int[] pictures = kind == 3 ? ((ScoreBoardOnline) activity).imageArray : ((ScoreBoardSoloOnline) activity).imageArray;
                for (int k = 0; k < codes.length; k++) {
                    if (codes[k].equals(round.get("trump")))
                        ((ImageView) page.findViewById(R.id.trump_img)).setImageResource(pictures[k]);
                }
            }
            for (int i = 0; i < 4; i++) {
                int row = i + 1;
                OnlinePlayingSpades.loadAvatar(users[i].getString("pp"), (ImageView) find(page, "img_user" + row));
                ((TextView) find(page, "txt_user_name" + row)).setText(PreferenceManager.formatName(users[i].getString("un")));
                find(page, "tag_you" + row).setVisibility(users[i].optString("id").equals(PreferenceManager.getSelfId()) ? View.VISIBLE : View.INVISIBLE);
                if (kind == 1) {
                    // Spades: tricks won over the bid, the round's points and the running total.
                    ((TextView) find(page, "txt_tricks_g" + row)).setText(OnlineScoreBoard.getScoreString("cbid", users[i]) + "/" + OnlineScoreBoard.getScoreString("bid", users[i]));
                    ((TextView) find(page, "txt_round_points_g" + row)).setText(groups[i].optString("rtotal"));
                } else {
                    // Bid Whist: the tricks its team took (hc), the round's points and the running total.
                    ((TextView) find(page, "txt_tricks_g" + row)).setText(groups[i].optString("hc"));
                    ((TextView) find(page, "txt_round_points_g" + row)).setText(groups[i].optString("rp"));
                }
                ((TextView) find(page, "txt_points_g" + row)).setText(groups[i].optString("total"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View find(View page, String idName) {
        return page.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }
    // Kind 0, the Spades how-to-play pages. The screen counts 14 of them
    // ("n/14") and names each page's topic in its title list; a page shows its topic.
    public static final int HOWTO_PAGES = 14;

    public RoundPagerAdapter(BaseActivity_New activity) {
        this(activity, null, 0);
    }

    private View howtoPage(ViewGroup container, int position) {
        java.util.List<?> titles = ((com.welritia.spades.views.HowtoplaySpade) activity).titles;
        TextView page = new TextView(container.getContext());
        page.setGravity(android.view.Gravity.CENTER);
        page.setTextColor(android.graphics.Color.WHITE);
        page.setText(position < titles.size() ? (CharSequence) titles.get(position) : "");
        container.addView(page);
        return page;
    }
}
