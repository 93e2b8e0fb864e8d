package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The superclass of the app's screens: touch state of their press effects and the shared dialogs. */
public class BaseActivity_New extends AppCompatActivity {
    public static int screenMode;
    public static int activeTab;
    public static int state;
    public static int instanceCount;

    public long mLastClickTime;
    public boolean t_cancel;
    public boolean isTouch;
    public Rect rect;
    public Dialog removeAdsDialog;
    public long userRanktext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
    }

    @Override
    protected void onDestroy() {
        instanceCount--;
        super.onDestroy();
    }

    /** Shows the weekly leaderboard with the given rows. */
    public void NewWeeklyLeaderBoardDialog(ArrayList entries) {
    }

    /** After a switch to the other week's tab its list starts from the first row. */
    public void showTab(LeaderBoardBinding holder) {
        holder.recyclerViewUsers.scrollToPosition(0);
    }
}
