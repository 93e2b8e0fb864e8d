package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;
import java.util.List;
import java.util.Random;

/** The main menu (layout dash_board). */
public class DashBoard extends BaseActivity_New {
    public List adAssets;
    public Object adHelper;
    public View adImageView;
    public List adList;
    public Object adManager;
    public Object appConfig;
    public GameState2 appState;
    public Object bannerPager;
    public int bannerScrollState;
    public Object binding;
    public Object bindingListener;
    public Object bindingModel;
    public Object bindings;
    public static DashBoard board;
    public boolean bonusChecked;
    public long bonusChips;
    public boolean bonusPending;
    public View btnBidwhist;
    public View btnSpade;
    public View btnVip;
    public Object chipsAnimationView;
    public Object closeIcon;
    public GameState2 controller;
    public CountDownTimer countdownTimer;
    public Object currentAd;
    public Date currentDate;
    public static Object dashboard;
    public Object dashBoardBinding;
    public static Object dashboardInstance;
    public GameState2 dateState;
    public GameState2 dialogHelper;
    public Dialog exitDialog;
    public int flashState;
    public boolean fromInviteTableLink;
    public GameState2 gameData;
    public GameState2 gameHelper;
    public GameState2 gameState;
    public static Handler handler;
    public boolean hasLoaded;
    public Object homeBinding;
    public Object intentLauncher;
    public static Object interstitialAd;
    public GameState2 isLoading;
    public List items;
    public long lastClickTime;
    public Dialog leaderboardDialog;
    public View logoView;
    public String logTag;
    public boolean menuReady;
    public Object moreGames;
    public Dialog moreGamesDialog;
    public View myDataLayout;
    public Dialog nativeAdLogo;
    public View.OnTouchListener navListener;
    public int pendingChips;
    public long pendingRewardChips;
    public int placement;
    public Dialog popupDialog;
    public GameState2 presenter;
    public boolean pressCancelled;
    public Rect pressRect;
    public String privateTableId;
    public boolean privateTableRequested;
    public static Object promptHelper;
    public boolean purchaseListening;
    public Random random = new Random();
    public int rank;
    public boolean rateUsShown;
    public GameState2 refresher;
    public FirebaseRemoteConfig remoteConfig;
    public String removeAdsMessage;
    public int reward;
    public Dialog rewardDialog;
    public boolean rewardDialogOpen;
    public static Object rewardedAd;
    public boolean rewardGranted;
    public Object rewardPanel;
    public boolean rewardReady;
    public String selectedLink;
    public Object shareUrl;
    public Object socialBinding;
    public Dialog socialDialog;
    public Object socialMediaHolder;
    public Object soundManager;
    public Object soundPlayer;
    public Dialog timerDialog;
    public TextView timerText;
    public String title;
    public Rect touchBounds;
    public boolean touchCancelled;
    public View.OnTouchListener touchListener;
    public Rect touchRect;
    public Dialog tryMoreGamesDialog;
    public boolean tutorialShown;
    public int userRank;
    public TextView versionText;
    public Object viewAnimator;
    public Object viewPager;
    public long winnerAmount;
    public Dialog winnerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        board = this;
        gameData = GameState2.getInstance(this);
        gameState = gameData;
        controller = gameData;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        if (board == this) {
            board = null;
        }
        super.onDestroy();
    }

    public static void openLink(DashBoard board, String url) {
        board.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openUrl(String url) {
        openLink(this, url);
    }
}
