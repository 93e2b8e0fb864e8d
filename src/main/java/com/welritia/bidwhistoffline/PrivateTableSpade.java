/*
 * Offers five spades variants as mutually exclusive buttons, records the pick as a string in
 * gameMode, and in startTable makes the chosen table the single TableData entry in the view model
 * before passing it to the ad tracker's offline fetch. setOnClickAction maps each pair of ids to a
 * mode name and a button index. selectMode keeps the button highlight in step with that name.
 * Table points come from the view model's JSON array of solo spades points, indexed by table
 * position, while bet and prize come from the current boot value. onResume refreshes the shown
 * chip balance.
 */
package com.welritia.bidwhistoffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.data.TableData;
import com.utils.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class PrivateTableSpade extends BaseActivity_New {

    public ListItemViewHolder5 binding;
    public final GameState2 viewModel = GameState2.create(PrivateTableSpade.this);
    public final SoundPoolManager repository = SoundPoolManager.getInstance();
    public final int[] tableImages = {R.drawable.btn_table_1, R.drawable.btn_table_2, R.drawable.btn_table_3,
            R.drawable.btn_table_4, R.drawable.btn_table_5};
    public Rect bounds;
    public final ActionTouchListener touchListener = new ActionTouchListener(PrivateTableSpade.this, 16);
    public long lastClickTime = 0L;
    public boolean isLoading = false;
    /**
     * Holds one of SOLO, NORMAL, WHIZ, MIRROR or SUICIDE; startTable reads it both as a solo flag
     * and as the full mode name.
     */
    public String gameMode = "SOLO";

    // Marks only the mode button at the given index as selected
    public final void selectMode(int index) {
        // The list order fixes each button's index: deleteButton 0, editButton 1, moreButton 2,
        // playButton 3, shareButton 4, the same numbers setOnClickAction uses. An index outside 0
        // to 4 deselects all five.
        ArrayList<ImageButton> modes = new ArrayList<>();
        modes.add(binding.deleteButton);
        modes.add(binding.editButton);
        modes.add(binding.moreButton);
        modes.add(binding.playButton);
        modes.add(binding.shareButton);
        for (int i = 0; i < modes.size(); i++) {
            modes.get(i).setSelected(i == index);
        }
        modes.clear();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListItemViewHolder5) BindingInflater.setContentView(this, R.layout.private_table_spade);
        binding.editButton.setSelected(true);
        binding.avatarImage.setOnTouchListener(touchListener);
        binding.scoreText.setOnTouchListener(touchListener);
        binding.subtitleText.setOnTouchListener(touchListener);
        binding.countText.setOnTouchListener(touchListener);
        binding.nameText.setOnTouchListener(touchListener);
        binding.timeText.setOnTouchListener(touchListener);
        binding.moreButton.setOnTouchListener(touchListener);
        binding.playButton.setOnTouchListener(touchListener);
        binding.deleteButton.setOnTouchListener(touchListener);
        binding.shareButton.setOnTouchListener(touchListener);
        binding.editButton.setOnTouchListener(touchListener);

        // The adapter is fed from the view model's table array and laid out as a single horizontal
        // row.
        BuyChipsState adapter = new BuyChipsState(this, viewModel.selectTableArray, 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        gameMode = "SOLO";
        // This runs after editButton was selected above, so only deleteButton stays selected,
        // matching SOLO.
        selectMode(0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Read on every resume, so a balance changed on another screen shows when the player comes
        // back.
        binding.titleText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
    }

    @SuppressLint("NonConstantResourceId")
    public void setOnClickAction(View v) {
        // Each case sets gameMode and the highlight together, and accepts both a label id and a
        // radio id; ids not listed leave both unchanged.
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.mode_solo:
            case R.id.radio_solo:
                gameMode = "SOLO";
                selectMode(0);
                break;
            case R.id.mode_team:
            case R.id.radio_team:
                gameMode = "NORMAL";
                selectMode(1);
                break;
            case R.id.type_whiz:
            case R.id.radio_whiz:
                gameMode = "WHIZ";
                selectMode(2);
                break;
            case R.id.type_mirror:
            case R.id.radio_mirror:
                gameMode = "MIRROR";
                selectMode(3);
                break;
            case R.id.type_suicide:
            case R.id.radio_suicide:
                gameMode = "SUICIDE";
                selectMode(4);
                break;
        }
    }

    // Builds the table data for the chosen table and starts the private game when online
    public static void startTable(PrivateTableSpade activity, int tableIndex) {
        GameState2 viewModel = activity.viewModel;
        viewModel.showProgress();
        TableData tableData = new TableData();
        // Scans for the entry at tableIndex. If tableIndex is negative or not below the array
        // length, setTablePoints is never called. An entry that is not an int raises
        // JSONException, which is rethrown unchecked.
        for (int i = 0; i < viewModel.tablePointsSpadesSolo.length(); i++) {
            if (tableIndex == i) {
                try {
                    tableData.setTablePoints(viewModel.tablePointsSpadesSolo.getInt(i));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
            }
        }
        tableData.setTableBetCoins(viewModel.currentBootValue);
        // The prize is twice the boot value, computed in long arithmetic, e.g. 200 gives 400.
        tableData.setTablePrizeCoins(viewModel.currentBootValue * 2L);
        ArrayList<TableData> tables = viewModel.selectedTables;
        // Clearing first leaves this table as the only entry in selectedTables.
        tables.clear();
        tables.add(tableData);
        viewModel.logEvent("Private Table Started");
        // Stores the balance held before play as the starting chips.
        PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
        // True only for SOLO; every other variant, NORMAL included, gives false.
        boolean mode = activity.gameMode.equals("SOLO");

        String Spademode = activity.gameMode;
        // Without a connection the progress is hidden and only a dialog with an OK label and an
        // empty second label appears; the table stays in selectedTables.
        if (GameState2.isNetworkAvailable(activity)) {
            viewModel.showProgress();
            AdTracker.getInstance().fetchOfflineData(activity, 3, new StartGameCallback(activity, mode, Spademode, 3));
        } else {
            viewModel.hideProgress();
            String title = activity.getResources().getString(R.string.NoInternetAvailable);
            String messageContent = activity.getResources().getString(R.string.NoInternetDetails);
            String okText = activity.getResources().getString(R.string.ok);
            String noText = "";
            viewModel.showDialog(activity, title, messageContent, okText, noText, false, false, false, null);
        }
    }
}
