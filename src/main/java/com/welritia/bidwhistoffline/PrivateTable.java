/*
 * Lets the player pick a game type and a play mode by toggling the selected state of two pairs of
 * views. It then turns a chosen table into a TableData entry and passes it to the ad tracker's
 * offline fetch. onCreate inflates the layout, sets the default picks, wires one shared touch
 * listener and fills a horizontal table list. setOnClickAction flips the pairs, and startTable
 * reads those selected states back, so the views themselves are the only record of the choice.
 * onResume refreshes the shown chip balance each time the screen returns.
 */
package com.welritia.bidwhistoffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.data.TableData;
import com.utils.PreferenceManager;

public class PrivateTable extends BaseActivity_New {

    public ListItemViewHolder3 binding;
    public final GameState2 viewModel = GameState2.create(PrivateTable.this);
    public final SoundPoolManager repository = SoundPoolManager.getInstance();
    public final int[] tableImages = {R.drawable.btn_table_1, R.drawable.btn_table_2, R.drawable.btn_table_3,
            R.drawable.btn_table_4, R.drawable.btn_table_5};
    /**
     * Points per table for bid whist team games, indexed by the tableIndex given to startTable;
     * indexes 3 and 4 both give 7.
     */
    public final int[] tableSizes = {4, 5, 6, 7, 7};
    /**
     * Points per table for bid whist solo games, with the same indexing; a tableIndex outside 0 to
     * 4 throws ArrayIndexOutOfBoundsException in either bid whist branch.
     */
    public final int[] tableLimits = {5, 6, 7, 8, 10};
    public Rect bounds;
    /**
     * One listener instance serves every touchable view wired in onCreate.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(PrivateTable.this, 15);
    public long lastClickTime = 0L;
    public boolean isLoading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListItemViewHolder3) BindingInflater.setContentView(this, R.layout.private_table);

        // Defaults to bid whist (closeButton) and team mode (menuButton); startTable relies on
        // exactly one view of each pair being selected.
        binding.closeButton.setSelected(true);
        binding.menuButton.setSelected(true);
        binding.iconImage.setOnTouchListener(touchListener);
        binding.closeButton.setOnTouchListener(touchListener);
        binding.shareButton.setOnTouchListener(touchListener);
        binding.menuButton.setOnTouchListener(touchListener);
        binding.backButton.setOnTouchListener(touchListener);
        binding.footerText.setOnTouchListener(touchListener);
        binding.priceText.setOnTouchListener(touchListener);
        binding.valueText.setOnTouchListener(touchListener);
        binding.subtitleText.setOnTouchListener(touchListener);

        // The adapter is fed from the view model's table array and laid out as a single horizontal
        // row.
        BuyChipsState adapter = new BuyChipsState(this, viewModel.selectTableArray, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        );
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Read here rather than in onCreate, so a balance changed on another screen shows when the
        // player comes back.
        binding.titleText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
    }

    @SuppressLint("NonConstantResourceId")
    public void setOnClickAction(View v) {
        // Each case accepts two ids, a label and its radio view, so tapping either makes the same
        // change; ids not listed do nothing.
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.type_bidwhist:
            case R.id.radio_bidwhist:
                // closeButton marks bid whist and shareButton marks whist; each case sets one and
                // clears the other.
                binding.closeButton.setSelected(true);
                binding.shareButton.setSelected(false);
                break;
            case R.id.type_whist:
            case R.id.radio_whist:
                binding.closeButton.setSelected(false);
                binding.shareButton.setSelected(true);
                break;
            case R.id.mode_solo:
            case R.id.radio_solo:
                // backButton marks solo and menuButton marks team, kept mutually exclusive the
                // same way.
                binding.menuButton.setSelected(false);
                binding.backButton.setSelected(true);
                break;
            case R.id.mode_team:
            case R.id.radio_team:
                binding.menuButton.setSelected(true);
                binding.backButton.setSelected(false);
                break;
        }
    }

    // Builds the table data for the chosen table and starts the private game when online
    public static void startTable(PrivateTable activity, int tableIndex) {
        GameState2 viewModel = activity.viewModel;
        viewModel.showProgress();
        TableData tableData = new TableData();
        // In bid whist, team games take points from tableSizes and solo games from tableLimits, so
        // tableIndex 1 gives 5 for team and 6 for solo. Whist ignores tableIndex and uses 7.
        if (activity.binding.closeButton.isSelected()) {
            viewModel.whistMode = false;
            viewModel.gameMode = "bidwhist_mode";
            if (activity.binding.menuButton.isSelected()) {
                tableData.setTablePoints(activity.tableSizes[tableIndex]);
            } else {
                tableData.setTablePoints(activity.tableLimits[tableIndex]);
            }
        } else {
            viewModel.whistMode = true;
            viewModel.gameMode = "whist_mode";
            tableData.setTablePoints(7);
        }
        tableData.setTableBetCoins(viewModel.selectedBet);
        // The 2L makes the product long, so the prize is twice the bet without int overflow, e.g.
        // a bet of 500 gives 1000.
        tableData.setTablePrizeCoins(viewModel.selectedBet * 2L);
        viewModel.selectedTables.add(tableData);
        viewModel.logEvent("Private Table Started");
        // Stores the balance held before play as the starting chips.
        PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
        // True means solo mode; the value goes to the callback.
        Boolean mode = activity.binding.backButton.isSelected();
        // Without a connection the progress shown above is hidden and only a dialog with an OK
        // label and an empty second label appears. The tableData already added to selectedTables
        // stays in the list.
        if (GameState2.isNetworkAvailable(activity)) {
            AdTracker.getInstance().fetchOfflineData(activity, 3, new ActionCallback(1, activity, mode));
        } else {
            viewModel.hideProgress();
            String title = activity.getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
            String messageContent = activity.getApplicationContext().getResources().getString(R.string.NoInternetDetails);
            String okText = activity.getApplicationContext().getResources().getString(R.string.ok);
            String noText = "";
            viewModel.showDialog(activity, title, messageContent, okText, noText, false, false, false, null);
        }
    }
}
