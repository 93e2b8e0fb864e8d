/*
 * Shows a grid of other games read from the game configuration JSON, and opens a game's store page
 * when its icon is tapped. onCreate parses myData.gameConfigJson, turns each entry of
 * game.moreGames into a MoreGameItem and hands the list to MoreGameAdapter, which binds names and
 * icons into grid cells. The close icon finishes the activity. The window is set to sticky
 * immersive full screen after the list is built.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.utils.MagicTextView;

import app.ui.listeners.GameIconLoadListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import org.json.JSONObject;

public class MoreGameActivity extends Activity{

    public ImageView imgclose;
    public RecyclerView recyclerView;
    public ArrayList<MoreGameItem> moreGames_data = new ArrayList<>();
    /**
     * Shared game state from GameState2.getInstance(); of its contents, only gameConfigJson is
     * read by this class.
     */
    public GameState2 myData = GameState2.getInstance();
    public SoundPoolManager musicManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_game);

        musicManager = SoundPoolManager.getInstance();
        imgclose = (ImageView)findViewById(R.id.imgclose);
        recyclerView = (RecyclerView)findViewById(R.id.recyclreView);

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try{

            // Any parse error, missing key or wrong type throws and lands in the catch below,
            // which only prints the trace; the activity then stays open showing whatever the
            // layout shows.
            JSONObject jsonObject = new JSONObject(myData.gameConfigJson);

            // When moreGames is absent or empty, the list and close icon keep the visibility set
            // in the layout, and no adapter is set.
            if(jsonObject.getJSONObject("game").has("moreGames") && jsonObject.getJSONObject("game").getJSONArray("moreGames").length() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                imgclose.setVisibility(View.VISIBLE);

                for (int i = 0; i < jsonObject.getJSONObject("game").getJSONArray("moreGames").length(); i++) {
                    JSONObject object = jsonObject.getJSONObject("game").getJSONArray("moreGames").getJSONObject(i);
                    MoreGameItem item = new MoreGameItem();
                    // Keys n, i and pn give the name, icon address and package name. getString
                    // throws if any of them is missing, which stops the loop: items added before
                    // that point stay in moreGames_data, but no adapter is attached.
                    item.name = object.getString("n");
                    item.iconUrl = object.getString("i");
                    item.packageName = object.getString("pn");
                    if (object.has("banner"))
                        object.getString("banner");
                    object.getString("d");
                    moreGames_data.add(item);
                }
                recyclerView.setHasFixedSize(true);
                // Three columns per row.
                GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                MoreGameAdapter moreGameAdapter = new MoreGameAdapter(moreGames_data);
                recyclerView.setAdapter(moreGameAdapter);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        // Placed after the try block so the full-screen flags are set whether or not parsing
        // succeeded.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));
    }

    /**
     * Holds the given list itself rather than a copy, so getItemCount follows moreGames_data.
     */
    public class MoreGameAdapter extends RecyclerView.Adapter<MoreGameAdapter.GameViewHolder> {

        public ArrayList<MoreGameItem> games;

        public class GameViewHolder extends RecyclerView.ViewHolder {
            public MagicTextView gameNameText;
            public ImageView gameIcon;
            public ProgressBar progressBar;

            public GameViewHolder(View view) {
                super(view);
                gameIcon =view.findViewById(R.id.gameicn);
                progressBar =view.findViewById(R.id.pbar);
                gameNameText =(MagicTextView) view.findViewById(R.id.txt_game_name);
            }
        }

        public MoreGameAdapter(ArrayList<MoreGameItem> gamesList) {
            games = gamesList;
        }

        @Override
        public MoreGameAdapter.GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_app_adapter, parent, false);

            return new GameViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GameViewHolder holder, final int position) {

            holder.gameNameText.setText(games.get(position).name);
            // DiskCacheStrategy.ALL lets Glide keep the icon in its disk cache for later binds.
            // GameIconLoadListener is given this adapter and the holder.
            Glide.with(holder.gameIcon.getContext())
                    .load(games.get(position).iconUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new GameIconLoadListener(this, holder))
                    .into(holder.gameIcon);

            // Tries the market: scheme link for the package first. If no app can handle it, the
            // ActivityNotFoundException branch opens the web address for the same package instead.
            // position is the value captured when the holder was bound.
            holder.gameIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + games.get(position).packageName)));
                    } catch (ActivityNotFoundException ex) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + games.get(position).packageName)));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }

    public class MoreGameItem {
        public String name;
        public String packageName;
        public String iconUrl;


    }


    @Override
    public String toString() {
        return "MoreGameActivity{" +
                "imgclose=" + imgclose +
                ", recyclerView=" + recyclerView +
                ", moreGames_data=" + moreGames_data +
                ", myData=" + myData +
                ", musicManager=" + musicManager +
                '}';
    }
}
