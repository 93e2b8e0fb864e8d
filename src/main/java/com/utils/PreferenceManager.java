/*
 * Runs the app's start-up work and holds one SharedPreferences and one shared Editor in static
 * fields, so any code can read a setting or stage a change without a Context. init must run before
 * any getter or setter, because both use those fields without checks; onCreate calls it first.
 * Changes gather in the single editor and reach disk only when a method calls commit, which then
 * writes every change any setter has staged. Many getters and setters are aliases over one key, so
 * two differently named methods can read or overwrite the same stored value.
 */
package com.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.database.UsTourRoomDatabase;
import com.database.UsTourRoomDatabaseSpades;
import com.welritia.bidwhistoffline.ActivityLifecycleTracker;
import com.welritia.bidwhistoffline.ActivityRunnableB;
import com.welritia.bidwhistoffline.DelayedTouchTask;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.UiHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Application, and the app's static access to its settings file "bidwhistOfflinePreference":
 * one typed getter and setter a setting, keyed by the setting's name. Setters only put into the
 * shared editor; the save methods (under their many names) commit it.
 */
public class PreferenceManager extends Application {
    /**
     * Name of the private settings file that init opens; every key used below lives in this one
     * file.
     */
    public static final String PREF_NAME = "bidwhistOfflinePreference";
    /**
     * Set by init to the application context, or to the given context when getApplicationContext
     * returns null; being static, it outlives any one Activity.
     */
    public static Context appContext;
    /**
     * Null until init runs; no getter checks it, so a read before init throws
     * NullPointerException.
     */
    public static SharedPreferences preferences;
    /**
     * The same object as preferences once init has run.
     */
    public static SharedPreferences prefs;
    /**
     * The one editor made by init. Setters stage puts here, and a commit from any method writes
     * all staged puts together, not just its own.
     */
    public static SharedPreferences.Editor editor;
    /**
     * The pattern matches the text Date.toString produces, and Locale.US keeps day and month names
     * in English, so parsing does not depend on the device language. One instance serves every
     * parseDate call.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
    /**
     * Assigned in onCreate right after init, from GameState2.getInstance(this).
     */
    public static GameState2 stateHolder;
    public static boolean isAppInForeground;
    public static boolean loaded;
    /**
     * Set true by init.
     */
    public static boolean isLoaded;
    public static boolean soundReady;
    public static UsTourRoomDatabase roomDatabase;
    public static UsTourRoomDatabaseSpades roomDatabaseSpades;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, so the static preferences and editor are in place before any other start-up
        // step runs.
        init(this);
        stateHolder = GameState2.getInstance(this);
        // Registered on this Application right after the GameState2 instance is built.
        registerActivityLifecycleCallbacks(GameState2.lifecycle);
        // The start work: crash reporting, state, databases and
        // scheduled work on a one-off background thread, the ad SDK on the main thread, music
        // across screens, and the UI helper's activity tracking.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The new single-thread executor is handed to the task along with this Application, so the
        // task's work runs off the main thread.
        executor.execute(new DelayedTouchTask(19, this, executor));
        // Runs before UiHandler.mainHandler is used on the next line.
        UiHandler.init(this);
        // Queued on UiHandler's handler rather than run here, so it runs in a later message
        // instead of inside onCreate.
        UiHandler.mainHandler.post(new ActivityRunnableB(this, -1));
        // A second lifecycle callback, registered after GameState2's; the Application dispatches
        // each activity event to its registered callbacks in registration order.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        // Picasso.get() takes the context its provider was given as the app starts.
        new com.squareup.picasso.PicassoProvider().attachInfo(this, null);
    }

    /** Opens the settings file; every other member reads or writes through it. */
    public static void init(Context context) {
        // For a non-null argument appContext is never null, since the given context is kept when
        // getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        preferences = appContext.getSharedPreferences(PREF_NAME, 0);
        prefs = preferences;
        // A second init replaces the editor; puts staged on the old one and not yet committed can
        // no longer be reached through this class.
        editor = preferences.edit();
        isLoaded = true;
    }

    public static void ensureLoaded() {
        // Calls init only while preferences is still null, taking the context from GameState2's
        // stored appContext; once init has run this does nothing.
        if (preferences == null) {
            init(GameState2.getInstance().appContext);
        }
    }

    public static void openEditor() {
        // The editor is shared and made once in init, so nothing new is created here; this only
        // makes sure the file is open.
        ensureLoaded();
    }

    public static void commit() {
        // Writes every put staged by any setter since the last commit, synchronously on the
        // calling thread, and commit's boolean result is not passed on. The seven methods below do
        // exactly the same.
        editor.commit();
    }

    public static void commitChanges() {
        editor.commit();
    }

    public static void commitEditor() {
        editor.commit();
    }

    public static void commitStats() {
        editor.commit();
    }

    public static void save() {
        editor.commit();
    }

    public static void saveChanges() {
        editor.commit();
    }

    public static void saveEditor() {
        editor.commit();
    }

    public static void saveStats() {
        editor.commit();
    }

    public static Object valueOrNull(Object value) {
        // Returns its argument unchanged, null included.
        return value;
    }

    /** Names longer than 10 characters are cut to 8 and "..". */
    public static String formatName(String name) {
        if (name == null) {
            // A null name becomes an empty string instead of throwing.
            return "";
        }
        // Example: an 11-character name ABCDEFGHIJK becomes ABCDEFGH.., eight characters plus two
        // dots, ten in all, while a name of exactly 10 characters is kept whole.
        return name.length() > 10 ? name.substring(0, 8) + ".." : name;
    }

    public static String shortenName(String name) {
        // Gives the same result as formatName.
        return formatName(name);
    }

    /** The stored date, or null when none is stored. */
    public static Date parseDate(String text) {
        try {
            // A null text gives null without touching the formatter.
            return text == null ? null : dateFormat.parse(text);
        } catch (ParseException e) {
            // Text the pattern cannot read gives a new Date, the current time, rather than null or
            // an exception.
            return new Date();
        }
    }

    public static long getMillisUntilEndOfDay() {
        // Builds today's last millisecond, 23:59:59.999, in the device's default time zone and
        // subtracts the current time. Example: at 22:00:00.000 it returns 7,199,999 ms, two hours
        // less one millisecond.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return end.getTimeInMillis() - System.currentTimeMillis();
    }

    /** The own player's name; any other id is shown as itself. */
    public static String getUserName(String userId) {
        // Compares the id with the stored UNIQUE_ID: a match shows the stored USER_NAME, or Guest
        // when none is stored; any other id goes through formatName, and a null id gives an empty
        // string.
        return userId != null && userId.equals(getUniqueId()) ? getUserName() : formatName(userId);
    }

    public static String getDisplayName(String userId) {
        // Alias of getUserName(String).
        return getUserName(userId);
    }

    public static String getUserName() {
        // Guest when no USER_NAME has been stored.
        return preferences.getString("USER_NAME", "Guest");
    }

    public static long getChips() {
        // Falls back twice: CHIPS, else initial_coins, else 10000. Example: with neither key
        // stored it returns 10000; with only initial_coins at 500 it returns 500. Both keys must
        // hold longs, since getLong throws ClassCastException for a value stored as another type.
        return preferences.getLong("CHIPS", preferences.getLong("initial_coins", 10000L));
    }

    public static void setStartingGameChips(long chips) {
        // Staged only; written at the next commit.
        editor.putLong("STARTING_GAME_CHIPS", chips);
    }

    // The URL checks below take the address an image is loaded from; nothing is kept.
    public static void handleUrl(String url) {
    }

    public static void prepareImageUrl(String url) {
    }

    public static void resolveAvatar(String url) {
    }

    public static void storeVideoAdImpressionDetails(Context context, String adNetwork, String adUnitId, long valueMicros) {
        // These three puts are committed at once below, and that commit also writes whatever other
        // setters had staged.
        editor.putString("LAST_VIDEO_AD_NETWORK", adNetwork);
        editor.putString("LAST_VIDEO_AD_UNIT", adUnitId);
        editor.putLong("LAST_VIDEO_AD_VALUE_MICROS", valueMicros);
        editor.commit();
    }

    public static boolean isWatchVideoAllowed() {
        // True unless the removeAdPurchased flag is stored as true.
        return !isAdsRemoved();
    }

    public static void clearLoginData() {
        // Editor.remove returns the same editor, so the three removals chain; like the setters,
        // they take effect only on the next commit.
        editor.remove("LOGIN_TOKEN").remove("LOGIN_PROVIDER").remove("SOCIAL_ID");
    }

    public static void resetSession() {
        // Stages false for SESSION_ACTIVE, which setSessionActive also writes.
        editor.putBoolean("SESSION_ACTIVE", false);
    }

    public static void resetAccount() {
        // Stages false for SIGNED_IN, which setSignedIn also writes.
        editor.putBoolean("SIGNED_IN", false);
    }

    public static void markProfileUpdated() {
        // Stores PROFILE_SYNCED as false and commits at once, together with any other staged
        // change.
        editor.putBoolean("PROFILE_SYNCED", false);
        editor.commit();
    }

    public static void updateSyncFlag(boolean synced) {
        // Same data_synced key as setDataSynced.
        editor.putBoolean("data_synced", synced);
    }

    public static void resetProfilePic() {
        // Zero is also getProfilePic's default, so once committed this reads the same as a value
        // never set.
        editor.putInt("PROFILE_PIC", 0);
    }

    public static void resetVipAvatar() {
        // Stores -1 rather than removing the key.
        editor.putLong("VIP_STORE_AVATAR_DATE", -1L);
    }

    public static void resetRemoveAdsTimer() {
        // Stores 0 rather than removing the key.
        editor.putLong("REMOVE_ADS_TIMER", 0L);
    }

    public static void onExitDialogClosed() {
        // Has no key of its own; it only commits what is already staged.
        editor.commit();
    }

    public static void setFirstLoss() {
        editor.putBoolean("FIRST_LOSS", true);
    }

    public static void setRemoveAdPurchasedFlag() {
        editor.putBoolean("removeAdPurchased1", true);
    }

    // Stored VIP items cleared by NotifyVipStore: name and load address of each.
    public static void W1(String value) {
        // Like the six below, it only stages its put; a later commit writes it.
        editor.putString("VIP_STORE_AVATAR", value);
    }

    public static void Y1(String value) {
        editor.putString("VIP_STORE_AVATAR_LOAD_URL", value);
    }

    public static void Z1(String value) {
        editor.putString("VIP_STORE_BADGE", value);
    }

    public static void b2(String value) {
        editor.putString("VIP_STORE_CARDS", value);
    }

    public static void d2(String value) {
        editor.putString("VIP_STORE_CARDS_LOAD_URL", value);
    }

    public static void e2(String value) {
        editor.putString("VIP_STORE_TABLE", value);
    }

    public static void g2(String value) {
        editor.putString("VIP_STORE_TABLE_LOAD_URL", value);
    }

    public static int getAddPoint() {
        return preferences.getInt("ADD_POINT", 0);
    }

    public static int getAdFailedFlag() {
        // AD_FAILED_FLAG is written by setAdFailedFlag and reads 0 when unset.
        return preferences.getInt("AD_FAILED_FLAG", 0);
    }

    public static int getAdsFreePosition() {
        return preferences.getInt("ADS_FREE_POSITION", 0);
    }

    public static int getAppliedValue() {
        return preferences.getInt("APPLIED_VALUE", 0);
    }

    public static String getBidHint() {
        return preferences.getString("BID_HINT", "");
    }

    public static int getBidWhistBigWins() {
        return preferences.getInt("BID_WHIST_BIG_WINS", 0);
    }

    public static int getBidWhistBigWinsMonthly() {
        return preferences.getInt("BID_WHIST_BIG_WINS_MONTHLY", 0);
    }

    public static int getBidWhistBigWinsWeekly() {
        return preferences.getInt("BID_WHIST_BIG_WINS_WEEKLY", 0);
    }

    public static int getBidWhistBonusCount() {
        return preferences.getInt("BID_WHIST_BONUS_COUNT", 0);
    }

    public static int getBidwhistBoston() {
        return preferences.getInt("BIDWHIST_BOSTON", 0);
    }

    public static int getBidwhistBostonWonCount() {
        return preferences.getInt("BIDWHIST_BOSTON_WON_COUNT", 0);
    }

    public static int getBidWhistCount() {
        // BIDWHIST_PLAYED is read by four getters: this one, getBidWhistGamesPlayed,
        // getBidwhistPlayed and getPlayedBidwhist. setBidwhistPlayed writes it and commits;
        // setPlayedBidwhist only stages it.
        return preferences.getInt("BIDWHIST_PLAYED", 0);
    }

    public static int getBidWhistGamesPlayed() {
        return preferences.getInt("BIDWHIST_PLAYED", 0);
    }

    public static int getBidWhistGamesWon() {
        // BIDWHIST_WON is also read by getBidwhistWon and getWinBidwhist, and written by
        // setBidwhistWon, setBidWhistGamesWon and setWinBidwhist.
        return preferences.getInt("BIDWHIST_WON", 0);
    }

    public static int getBidwhistPlayed() {
        return preferences.getInt("BIDWHIST_PLAYED", 0);
    }

    public static int getBidWhistSoloGamesWon() {
        return preferences.getInt("BID_WHIST_SOLO_GAMES_WON", 0);
    }

    public static int getBidWhistSweeps() {
        return preferences.getInt("BID_WHIST_SWEEPS", 0);
    }

    public static int getBidWhistWinCount() {
        return preferences.getInt("BID_WHIST_WIN_COUNT", 0);
    }

    public static int getBidWhistWins() {
        return preferences.getInt("BID_WHIST_WINS", 0);
    }

    public static int getBidWhistWinsMonthly() {
        return preferences.getInt("BID_WHIST_WINS_MONTHLY", 0);
    }

    public static int getBidWhistWinsWeekly() {
        return preferences.getInt("BID_WHIST_WINS_WEEKLY", 0);
    }

    public static int getBidWhistWinTotal() {
        return preferences.getInt("BID_WHIST_WIN_TOTAL", 0);
    }

    public static int getBidwhistWon() {
        return preferences.getInt("BIDWHIST_WON", 0);
    }

    public static int getBigWonBidwhist() {
        // Same key as getBidWhistBigWins.
        return preferences.getInt("BID_WHIST_BIG_WINS", 0);
    }

    public static int getBigWonWhist() {
        // Same key as getWhistBigWins.
        return preferences.getInt("WHIST_BIG_WINS", 0);
    }

    public static int getBlCount() {
        return preferences.getInt("BL_COUNT", 0);
    }

    public static int getBonusChips() {
        return preferences.getInt("BONUS_CHIPS", 0);
    }

    public static String getCardBack() {
        return preferences.getString("CARD_BACK", "");
    }

    public static String getCardBackName() {
        // Card back, card image and frame names all come from VIP_STORE_CARDS, not from the
        // CARD_BACK key that getCardBack reads.
        return getVipStoreCards();
    }

    public static String getCardBackUrl() {
        return preferences.getString("CARD_BACK_URL", "");
    }

    public static String getCardImagePath() {
        return getVipStoreCards();
    }

    public static int getCheckSaveProgress() {
        return preferences.getInt("CHECK_SAVE_PROGRESS", 0);
    }

    public static long getCoinCount() {
        // Both coin getters return getChips, with its two fallbacks.
        return getChips();
    }

    public static long getCoins() {
        return getChips();
    }

    public static int getCollectedFreeRewards() {
        return preferences.getInt("COLLECTED_FREE_REWARDS", 0);
    }

    public static int getCollectYear() {
        return preferences.getInt("COLLECT_YEAR", 0);
    }

    /** The day's free-reward videos (EarnTotalReward). */
    public static int getDailyRewardLimit() {
        // getEarnTotalReward's long always comes from an int, so the cast back loses nothing.
        return (int) getEarnTotalReward();
    }

    /** The player's name as the main menu shows it (the binding's field 28, the name). */
    public static String getDisplayText() {
        return getUserName();
    }

    public static int getDoubleWinPercentage() {
        return preferences.getInt("double_win_percentage ", 0);
    }

    public static int getDrawCount() {
        return preferences.getInt("DRAW_COUNT", 0);
    }

    public static int getEarnReward() {
        return preferences.getInt("EARN_REWARD", 0);
    }

    public static long getEarnTotalReward() {
        // Stored as an int and returned widened to long.
        return preferences.getInt("EarnTotalReward", 0);
    }

    public static String getEmail() {
        return preferences.getString("EMAIL_ID", "");
    }

    public static String getEmailId() {
        // Same EMAIL_ID key as getEmail; setEmail and setEmailId both write it.
        return preferences.getString("EMAIL_ID", "");
    }

    public static String getEmojiBaseUrl() {
        return preferences.getString("EMOJI_BASE_URL", "");
    }

    public static String getFcmToken() {
        return preferences.getString("fcm_token", "");
    }

    public static boolean getFirstLoss() {
        return preferences.getBoolean("FIRST_LOSS", false);
    }

    public static String getFrameName() {
        return getVipStoreCards();
    }

    public static int getFreeRewardCount() {
        return preferences.getInt("FREE_REWARD_COUNT", 0);
    }

    public static int getFreeRewardLimit() {
        return preferences.getInt("FREE_REWARD_LIMIT", 0);
    }

    public static int getGamesPlayed() {
        return preferences.getInt("GAMES_PLAYED", 0);
    }

    public static String getImageBaseUrl() {
        // Both base URL getters read VIP_STORE_S3_URL, which setVipStoreS3Url stages.
        return getVipStoreS3Url();
    }

    public static int getLevel() {
        return preferences.getInt("LEVEL", 0);
    }

    public static int getLoginType() {
        // Defaults to -1, so a login mode never set reads differently from a stored 0.
        return preferences.getInt("LOGIN_MODE", -1);
    }

    public static int getLossCount() {
        return preferences.getInt("LOSS_COUNT", 0);
    }

    public static int getLostRecoverPercentage() {
        return preferences.getInt("lost_recover_percentage ", 0);
    }

    public static int getMaxFreeRewards() {
        return preferences.getInt("MAX_FREE_REWARDS", 0);
    }

    public static int getMoreGameAutoShow() {
        return preferences.getInt("MORE_GAME_AUTO_SHOW", 0);
    }

    public static boolean getMusic() {
        // Defaults to false; setMusic and setMusicOn write MUSIC and commit, and isMusicOn reads
        // the same key.
        return preferences.getBoolean("MUSIC", false);
    }

    public static boolean getMuteChat() {
        return preferences.getBoolean("MuteChat", false);
    }

    public static int getOnlineGamesPlayed() {
        return preferences.getInt("ONLINE_GAMES_PLAYED", 0);
    }

    public static String getOverlayImageName() {
        return getVipStoreBadge();
    }

    public static int getPartnerGames() {
        return preferences.getInt("PARTNER_GAMES", 0);
    }

    public static int getPartnerGamesPlayed() {
        return preferences.getInt("PARTNER_GAMES_PLAYED", 0);
    }

    public static int getPlayCount() {
        return preferences.getInt("PLAY_COUNT", 0);
    }

    public static int getPlayedBidwhist() {
        return preferences.getInt("BIDWHIST_PLAYED", 0);
    }

    public static int getPlayedSpades() {
        return preferences.getInt("SPADES_PLAYED", 0);
    }

    public static int getPlayedWhist() {
        return preferences.getInt("WHIST_PLAYED", 0);
    }

    public static long getPlayingCountDay3() {
        return preferences.getLong("PLAYING_COUNT_DAY3", 0L);
    }

    public static boolean getPlayingFast() {
        return preferences.getBoolean("FAST_PLAY", false);
    }

    public static int getPlayLevel() {
        return preferences.getInt("PLAY_LEVEL", 0);
    }

    public static int getPoints() {
        return preferences.getInt("POINTS", 0);
    }

    public static String getPrimaryAvatar() {
        return preferences.getString("PRIMARY_AVATAR", "");
    }

    public static String getPrimaryAvatarUrl() {
        // Reads VIP_STORE_CARDS_LOAD_URL; getSecondaryAvatarUrl reads VIP_STORE_TABLE_LOAD_URL
        // instead.
        return getVipStoreCardsLoadUrl();
    }

    public static String getProfileImagePath() {
        return getVipStoreBadge();
    }

    public static int getProfilePic() {
        return preferences.getInt("PROFILE_PIC", 0);
    }

    public static String getProfilePicUrl() {
        // PROFILE_PIC_URL is read alike by this getter, getUserPic, getUserPicture and
        // getUserPicUrl.
        return preferences.getString("PROFILE_PIC_URL", "");
    }

    public static boolean getPushNotifications() {
        return preferences.getBoolean("PushNotifications", false);
    }

    public static int getQuestBidwhistBostonWonToday() {
        return preferences.getInt("QUEST_BIDWHIST_BOSTON_WON_TODAY", 0);
    }

    public static int getQuestSpadesWonGame() {
        // Reads quest_spadeswongame, a key other than the SPADE_ON_WON_COUNT of
        // getQuestSpadeWonGame, so the two can hold different counts.
        return preferences.getInt("quest_spadeswongame", 0);
    }

    public static int getQuestSpadeWonGame() {
        // SPADE_ON_WON_COUNT is also read by getSpadeonWonCount, getSpadeOnWonCount and
        // getSpadesWonCount, and written by setQuestSpadeWonGame, setSpadeOnWonCount and
        // setSpadesWonCount.
        return preferences.getInt("SPADE_ON_WON_COUNT", 0);
    }

    public static int getQuestWhistBostonWonToday() {
        return preferences.getInt("QUEST_WHIST_BOSTON_WON_TODAY", 0);
    }

    public static int getQuestWhistWonToday() {
        return preferences.getInt("QUEST_WHIST_WON_TODAY", 0);
    }

    public static int getQuestWonCount() {
        // WON_COUNT is also read by getWonCount and written by setQuestWonGame and setWonCount.
        return preferences.getInt("WON_COUNT", 0);
    }

    public static int getQuestWonToday() {
        return preferences.getInt("QUEST_WON_TODAY", 0);
    }

    public static boolean getRedistributeCards() {
        return preferences.getBoolean("REDISTRIBUTE_CARDS", false);
    }

    public static int getRemoveAdsRewardCount() {
        return preferences.getInt("REMOVE_ADS_REWARD_COUNT", 0);
    }

    public static int getRemoveAdsRewardIndex() {
        return preferences.getInt("REMOVE_ADS_REWARD_INDEX", 0);
    }

    /** The free-reward videos watched today (EARN_REWARD). */
    public static int getRewardClaimCount() {
        // Same count as getRewardCount; setRewardCount and setRewardClaimCount write it and
        // commit.
        return getEarnReward();
    }

    public static int getRewardCount() {
        return getEarnReward();
    }

    public static long getRewardVideoChips() {
        return preferences.getLong("REWARD_VIDEO_CHIPS", 0L);
    }

    public static int getRoundCount() {
        return preferences.getInt("ROUND_COUNT", 0);
    }

    public static String getSecondaryAvatar() {
        return preferences.getString("SECONDARY_AVATAR", "");
    }

    public static String getSecondaryAvatarUrl() {
        return getVipStoreTableLoadUrl();
    }

    public static String getSecondFrameName() {
        return getVipStoreTable();
    }

    public static String getSelectedBadge() {
        return getVipStoreBadge();
    }

    public static int getSelectedValue() {
        return preferences.getInt("SELECTED_VALUE", 0);
    }

    public static String getSelfId() {
        // Same UNIQUE_ID key as getUniqueId.
        return preferences.getString("UNIQUE_ID", "");
    }

    public static int getShowMoreGamesFlag() {
        return preferences.getInt("SHOW_MORE_GAMES_FLAG", 0);
    }

    public static int getSocialCommunityPopUp() {
        return preferences.getInt("social_community_pop_up", 0);
    }

    public static int getSoloGames() {
        return preferences.getInt("SOLO_GAMES", 0);
    }

    public static int getSoloGamesPlayed() {
        return preferences.getInt("SOLO_GAMES_PLAYED", 0);
    }

    public static boolean getSound() {
        return preferences.getBoolean("SOUND", false);
    }

    public static int getSpadeonWonCount() {
        return preferences.getInt("SPADE_ON_WON_COUNT", 0);
    }

    public static int getSpadeOnWonCount() {
        return preferences.getInt("SPADE_ON_WON_COUNT", 0);
    }

    public static int getSpadesCount() {
        // SPADES_PLAYED is also read by getPlayedSpades and getSpadesPlayed; setPlayedSpades and
        // setSpadesPlayed both only stage it.
        return preferences.getInt("SPADES_PLAYED", 0);
    }

    public static int getSpadesPlayed() {
        return preferences.getInt("SPADES_PLAYED", 0);
    }

    public static int getSpadesWins() {
        // SPADES_WON is also read by getSpadesWon and getWinSpades, and written by setSpadesWon,
        // setSpadesWins and setWinSpades.
        return preferences.getInt("SPADES_WON", 0);
    }

    public static int getSpadesWon() {
        return preferences.getInt("SPADES_WON", 0);
    }

    public static int getSpadesWonCount() {
        return preferences.getInt("SPADE_ON_WON_COUNT", 0);
    }

    public static int getSpecialRewardIndex() {
        return preferences.getInt("SPECIAL_REWARD_INDEX", 0);
    }

    public static int getSpinCount() {
        return preferences.getInt("SPIN_COUNT", 0);
    }

    public static boolean getSpinWheel() {
        return preferences.getBoolean("SPIN_WHEEL", false);
    }

    public static String getStoreBadge() {
        return getVipStoreBadge();
    }

    public static String getStoreBaseUrl() {
        return getVipStoreS3Url();
    }

    public static String getStoreCards() {
        return getVipStoreCards();
    }

    public static String getStoredInfo() {
        return preferences.getString("STORED_INFO", "");
    }

    /** The VIP badge tiles' mode: the one mode of the VIP store (vip_store_get_items). */
    public static int getStoreMode() {
        return getVipStoreGetItems();
    }

    public static String getStoreTable() {
        return getVipStoreTable();
    }

    public static String getTableBackgroundName() {
        // VIP_STORE_TABLE backs getSecondFrameName, getStoreTable, this getter and
        // getTableImagePath alike.
        return getVipStoreTable();
    }

    public static String getTableImagePath() {
        return getVipStoreTable();
    }

    public static int getTotalLaunchCount() {
        return preferences.getInt("TOTAL_LAUNCH_COUNT", 0);
    }

    public static int getTotalSpins() {
        return preferences.getInt("TOTAL_SPINS", 0);
    }

    public static int getTournamentGames() {
        return preferences.getInt("TOURNAMENT_GAMES", 0);
    }

    public static String getUniqueId() {
        // getUserName(String) compares ids with this value to pick the player's own name.
        return preferences.getString("UNIQUE_ID", "");
    }

    public static String getUserAvatarUrl() {
        return preferences.getString("USER_AVATAR_URL", "");
    }

    public static String getUserPic() {
        return preferences.getString("PROFILE_PIC_URL", "");
    }

    public static String getUserPicture() {
        return preferences.getString("PROFILE_PIC_URL", "");
    }

    public static String getUserPicUrl() {
        return preferences.getString("PROFILE_PIC_URL", "");
    }

    public static String getUserProfile() {
        return preferences.getString("USER_PROFILE", "");
    }

    public static boolean getVibrate() {
        return preferences.getBoolean("VIBRATE", false);
    }

    /** How a VIP item is paid, as its label shows it (vip_store_get_items): 0 chips, 1 a rewarded video. */
    public static int getVipPurchaseMode() {
        return getVipStoreGetItems();
    }

    public static String getVipStoreAvatar() {
        return preferences.getString("VIP_STORE_AVATAR", "");
    }

    public static String getVipStoreBackground() {
        return preferences.getString("VIP_STORE_BACKGROUND", "");
    }

    public static String getVipStoreBackgroundUrl() {
        return preferences.getString("VIP_STORE_BACKGROUND_URL", "");
    }

    public static String getVipStoreBadge() {
        return preferences.getString("VIP_STORE_BADGE", "");
    }

    public static String getVipStoreCards() {
        return preferences.getString("VIP_STORE_CARDS", "");
    }

    public static String getVipStoreCardsLoadUrl() {
        return preferences.getString("VIP_STORE_CARDS_LOAD_URL", "");
    }

    public static int getVipStoreGetItems() {
        // Reads 0 when unset, the chips mode in getVipPurchaseMode's comment.
        return preferences.getInt("vip_store_get_items", 0);
    }

    public static String getVipStoreS3Url() {
        return preferences.getString("VIP_STORE_S3_URL", "");
    }

    public static String getVipStoreTable() {
        return preferences.getString("VIP_STORE_TABLE", "");
    }

    public static String getVipStoreTableLoadUrl() {
        return preferences.getString("VIP_STORE_TABLE_LOAD_URL", "");
    }

    public static String getVipStoreTheme() {
        return preferences.getString("VIP_STORE_THEME", "");
    }

    public static String getVipStoreThemeLoadUrl() {
        return preferences.getString("VIP_STORE_THEME_LOAD_URL", "");
    }

    public static long getVipTooltipState() {
        return preferences.getLong("VIP_TOOLTIP_STATE", 0L);
    }

    public static int getWhistBigWins() {
        return preferences.getInt("WHIST_BIG_WINS", 0);
    }

    public static int getWhistBigWinsMonthly() {
        return preferences.getInt("WHIST_BIG_WINS_MONTHLY", 0);
    }

    public static int getWhistBigWinsWeekly() {
        return preferences.getInt("WHIST_BIG_WINS_WEEKLY", 0);
    }

    public static int getWhistBonusCount() {
        return preferences.getInt("WHIST_BONUS_COUNT", 0);
    }

    public static int getWhistBoston() {
        return preferences.getInt("WHIST_BOSTON", 0);
    }

    public static int getWhistBostonWonCount() {
        return preferences.getInt("WHIST_BOSTON_WON_COUNT", 0);
    }

    public static int getWhistCount() {
        // WHIST_PLAYED is also read by getWhistGamesPlayed, getWhistPlayed and getPlayedWhist;
        // setWhistPlayed writes it and commits, setPlayedWhist only stages it.
        return preferences.getInt("WHIST_PLAYED", 0);
    }

    public static int getWhistGamesPlayed() {
        return preferences.getInt("WHIST_PLAYED", 0);
    }

    public static int getWhistGamesWon() {
        // WHIST_WON is also read by getWhistWon and getWinWhist, and written by setWhistWon,
        // setWhistGamesWon and setWinWhist.
        return preferences.getInt("WHIST_WON", 0);
    }

    public static int getWhistPlayed() {
        return preferences.getInt("WHIST_PLAYED", 0);
    }

    public static int getWhistSoloGamesWon() {
        return preferences.getInt("WHIST_SOLO_GAMES_WON", 0);
    }

    public static int getWhistSweeps() {
        return preferences.getInt("WHIST_SWEEPS", 0);
    }

    public static int getWhistWinCount() {
        return preferences.getInt("WHIST_WIN_COUNT", 0);
    }

    public static int getWhistWins() {
        return preferences.getInt("WHIST_WINS", 0);
    }

    public static int getWhistWinsMonthly() {
        return preferences.getInt("WHIST_WINS_MONTHLY", 0);
    }

    public static int getWhistWinsWeekly() {
        return preferences.getInt("WHIST_WINS_WEEKLY", 0);
    }

    public static int getWhistWinTotal() {
        return preferences.getInt("WHIST_WIN_TOTAL", 0);
    }

    public static int getWhistWon() {
        return preferences.getInt("WHIST_WON", 0);
    }

    public static int getWhistWonCount() {
        // Written by setQuestWhistWonGame and setWhistWonCount.
        return preferences.getInt("WHIST_WON_COUNT", 0);
    }

    public static int getWinBidwhist() {
        return preferences.getInt("BIDWHIST_WON", 0);
    }

    public static int getWinCount() {
        return preferences.getInt("WIN_COUNT", 0);
    }

    public static int getWinSpades() {
        return preferences.getInt("SPADES_WON", 0);
    }

    public static int getWinWhist() {
        return preferences.getInt("WHIST_WON", 0);
    }

    public static int getWonCount() {
        return preferences.getInt("WON_COUNT", 0);
    }

    public static boolean hasRemovedAds() {
        // removeAdPurchased is read by this getter, isAdFree, isAdsRemoved and
        // isRemoveAdsPurchased; setAdsRemoved only stages it, while setRemoveAdPurchased and
        // setRemoveAdsPurchased commit it.
        return preferences.getBoolean("removeAdPurchased", false);
    }

    public static boolean isAdFree() {
        return preferences.getBoolean("removeAdPurchased", false);
    }

    public static boolean isAdsRemoved() {
        return preferences.getBoolean("removeAdPurchased", false);
    }

    public static boolean isChatEnabled() {
        return preferences.getBoolean("MuteChat", false);
    }

    public static boolean isDifferentDay() {
        return preferences.getBoolean("DIFFERENT_DAY", false);
    }

    public static boolean isFastMode() {
        // FAST_PLAY backs getPlayingFast, this getter, isFastPlay, isPlayFast and isPlayFastOn;
        // setFastPlay and setPlayFast write it and commit.
        return preferences.getBoolean("FAST_PLAY", false);
    }

    public static boolean isFastPlay() {
        return preferences.getBoolean("FAST_PLAY", false);
    }

    public static boolean isMusicOn() {
        return preferences.getBoolean("MUSIC", false);
    }

    public static boolean isNotificationEnabled() {
        // PushNotifications backs getPushNotifications, this getter, isNotifyOn and
        // isPushNotificationsOn, all reading false when unset.
        return preferences.getBoolean("PushNotifications", false);
    }

    public static boolean isNotifyOn() {
        return preferences.getBoolean("PushNotifications", false);
    }

    public static boolean isPlayFast() {
        return preferences.getBoolean("FAST_PLAY", false);
    }

    public static boolean isPlayFastOn() {
        return preferences.getBoolean("FAST_PLAY", false);
    }

    public static boolean isPushNotificationsOn() {
        return preferences.getBoolean("PushNotifications", false);
    }

    public static boolean isRecardOn() {
        // REDISTRIBUTE_CARDS backs getRedistributeCards, this getter and isRedistributeOn;
        // setRecard and setRedistributeCards commit it.
        return preferences.getBoolean("REDISTRIBUTE_CARDS", false);
    }

    public static boolean isRedistributeOn() {
        return preferences.getBoolean("REDISTRIBUTE_CARDS", false);
    }

    public static boolean isRemoveAdsPurchased() {
        return preferences.getBoolean("removeAdPurchased", false);
    }

    public static boolean isSoundOn() {
        // SOUND backs getSound too; setSound and setSoundOn write it and commit.
        return preferences.getBoolean("SOUND", false);
    }

    public static boolean isSpinnerEnabled() {
        // SPIN_WHEEL also backs getSpinWheel and isSpinWheelOn.
        return preferences.getBoolean("SPIN_WHEEL", false);
    }

    public static boolean isSpinWheelOn() {
        return preferences.getBoolean("SPIN_WHEEL", false);
    }

    public static boolean isVibrateOn() {
        return preferences.getBoolean("VIBRATE", false);
    }

    public static void setAccountState(int value) {
        editor.putInt("ACCOUNT_STATE", value);
    }

    public static void setAdFailedFlag(int value) {
        editor.putInt("AD_FAILED_FLAG", value);
    }

    public static void setAdsRemoved(boolean value) {
        // Only stages, unlike setRemoveAdPurchased and setRemoveAdsPurchased, which write the same
        // key and commit.
        editor.putBoolean("removeAdPurchased", value);
    }

    public static void setBidwhistBoston(int value) {
        editor.putInt("BIDWHIST_BOSTON", value);
    }

    public static void setBidwhistBostonWonClaimCount(int value) {
        // Same key as setQuestBidwhistBostonWonClaimLife.
        editor.putInt("quest_bidwhistBostonwon_calim_life", value);
    }

    public static void setBidwhistBostonWonCount(int value) {
        editor.putInt("BIDWHIST_BOSTON_WON_COUNT", value);
    }

    public static void setBidwhistPlayed(int value) {
        // Commits at once, which writes every other staged put as well; setPlayedBidwhist writes
        // the same key without committing.
        editor.putInt("BIDWHIST_PLAYED", value).commit();
    }

    public static void setBidwhistWon(int value) {
        editor.putInt("BIDWHIST_WON", value);
    }

    public static void setBigWonBidwhist(int value) {
        // Same key as setBidWhistBigWins.
        editor.putInt("BID_WHIST_BIG_WINS", value);
    }

    public static void setBigWonWhist(int value) {
        // Same key as setWhistBigWins.
        editor.putInt("WHIST_BIG_WINS", value);
    }

    public static void setCd(String value) {
        editor.putString("CD", value);
    }

    // Commits at once: the Bid Whist lobby reads the count back at its next start.
    public static void setCheckSaveProgress(int value) {
        editor.putInt("CHECK_SAVE_PROGRESS", value);
        editor.commit();
    }

    // Commits at once: callers read the balance back right after setting it.
    public static void setChips(long value) {
        editor.putLong("CHIPS", value);
        // That commit also writes every put other setters had staged before it.
        editor.commit();
    }

    public static void setCoins(long value) {
        // Delegates, so it commits just as setChips does.
        setChips(value);
    }

    public static void setCreatedDate(String value) {
        editor.putString("CREATED_DATE", value);
    }

    public static void setCurrentStateUnlock(boolean value) {
        editor.putBoolean("CURRENT_STATE_UNLOCK", value);
    }

    public static void setCurrentStateUnlockSpades(boolean value) {
        editor.putBoolean("CURRENT_STATE_UNLOCK_SPADES", value);
    }

    public static void setDataSynced(boolean value) {
        // Same key as updateSyncFlag.
        editor.putBoolean("data_synced", value);
    }

    public static void setEarnReward(int value) {
        editor.putInt("EARN_REWARD", value);
    }

    public static void setEmail(String value) {
        editor.putString("EMAIL_ID", value);
    }

    public static void setEmailId(String value) {
        editor.putString("EMAIL_ID", value);
    }

    public static void setEmailId1(boolean value) {
        editor.putBoolean("EMAIL_ID1", value);
    }

    public static void setFastPlay(boolean value) {
        // putBoolean returns the shared editor, so the chained commit writes this value and
        // anything else staged.
        editor.putBoolean("FAST_PLAY", value).commit();
    }

    public static void setFirstLaunch(boolean value) {
        editor.putBoolean("FIRST_LAUNCH", value);
    }

    public static void setFirstRechargeAppeard(boolean value) {
        editor.putBoolean("FIRST_RECHARGE_APPEARD", value);
    }

    public static void setFirstTime(int value) {
        editor.putInt("FIRST_TIME", value);
    }

    public static void setGamesPlayedCount(int value) {
        // Read back by getGamesPlayed.
        editor.putInt("GAMES_PLAYED", value);
    }

    public static void setLastBackupTime(long value) {
        editor.putLong("LAST_BACKUP_TIME", value);
    }

    public static void setLastSyncTime(long value) {
        editor.putLong("LAST_SYNC_TIME", value);
    }

    public static void setLastUpdate(String value) {
        editor.putString("LAST_UPDATE", value);
    }

    public static void setLastUpdated(String value) {
        // Same LAST_UPDATE key as setLastUpdate and setLastUpdateDate.
        editor.putString("LAST_UPDATE", value);
    }

    public static void setLastUpdateDate(String value) {
        editor.putString("LAST_UPDATE", value);
    }

    public static void setLinkedId(String value) {
        editor.putString("LINKED_ID", value);
    }

    public static void setLinkedName(String value) {
        editor.putString("LINKED_NAME", value);
    }

    public static void setLoggedIn(boolean value) {
        editor.putBoolean("LOGGED_IN", value);
    }

    public static void setLoginMode(int value) {
        // Read back by getLoginType, whose default is -1.
        editor.putInt("LOGIN_MODE", value);
    }

    public static void setLoginProvider(String value) {
        editor.putString("LOGIN_PROVIDER", value);
    }

    public static void setLoginToken(String value) {
        editor.putString("LOGIN_TOKEN", value);
    }

    public static void setMoreGameAutoShow(int value) {
        editor.putInt("MORE_GAME_AUTO_SHOW", value);
    }

    public static void setMusic(boolean value) {
        editor.putBoolean("MUSIC", value).commit();
    }

    public static void setPendingAction(int value) {
        editor.putInt("PENDING_ACTION", value);
    }

    public static void setPlayedBidwhist(int value) {
        // Only stages; setBidwhistPlayed writes the same key and commits.
        editor.putInt("BIDWHIST_PLAYED", value);
    }

    public static void setPlayedSpades(int value) {
        editor.putInt("SPADES_PLAYED", value);
    }

    public static void setPlayedWhist(int value) {
        editor.putInt("WHIST_PLAYED", value);
    }

    public static void setPlayingCountDay3(long value) {
        editor.putLong("PLAYING_COUNT_DAY3", value);
    }

    public static void setProfilePicUrl(String value) {
        editor.putString("PROFILE_PIC_URL", value);
    }

    public static void setProfileSynced(boolean value) {
        editor.putBoolean("PROFILE_SYNCED", value);
    }

    public static void setQuestBidwhistBostonWonClaimLife(int value) {
        editor.putInt("quest_bidwhistBostonwon_calim_life", value);
    }

    public static void setQuestBidwhistBostonWonGame(int value) {
        // Writes BIDWHIST_BOSTON_WON_COUNT, the key of setBidwhistBostonWonCount and
        // getBidwhistBostonWonCount.
        editor.putInt("BIDWHIST_BOSTON_WON_COUNT", value);
    }

    public static void setQuestBidwhistBostonWonToday(int value) {
        editor.putInt("QUEST_BIDWHIST_BOSTON_WON_TODAY", value);
    }

    public static void setQuestSpadeLifeWonClaimLife(int value) {
        editor.putInt("quest_SpadeLifeonwon_calim_life", value);
    }

    public static void setQuestSpadesWonGame(int value) {
        // Read back by getQuestSpadesWonGame.
        editor.putInt("quest_spadeswongame", value);
    }

    public static void setQuestSpadeWonGame(int value) {
        // Writes SPADE_ON_WON_COUNT, not the quest_spadeswongame key of setQuestSpadesWonGame.
        editor.putInt("SPADE_ON_WON_COUNT", value);
    }

    public static void setQuestWhistBostonWonClaimLife(int value) {
        editor.putInt("quest_whistBostonwon_calim_life", value);
    }

    public static void setQuestWhistBostonWonGame(int value) {
        // Same key as setWhistBostonWonCount.
        editor.putInt("WHIST_BOSTON_WON_COUNT", value);
    }

    public static void setQuestWhistBostonWonToday(int value) {
        editor.putInt("QUEST_WHIST_BOSTON_WON_TODAY", value);
    }

    public static void setQuestWhistWonClaimLife(int value) {
        // Same key as setWhistWonClaimCount.
        editor.putInt("quest_whistwon_calim_life", value);
    }

    public static void setQuestWhistWonGame(int value) {
        // Same key as setWhistWonCount, read back by getWhistWonCount.
        editor.putInt("WHIST_WON_COUNT", value);
    }

    public static void setQuestWhistWonToday(int value) {
        editor.putInt("QUEST_WHIST_WON_TODAY", value);
    }

    public static void setQuestWonClaimLife(int value) {
        editor.putInt("quest_won_calim_life", value);
    }

    public static void setQuestWonGame(int value) {
        // Same key as setWonCount.
        editor.putInt("WON_COUNT", value);
    }

    public static void setQuestWonToday(int value) {
        editor.putInt("QUEST_WON_TODAY", value);
    }

    public static void setRecard(boolean value) {
        // Same key and commit as setRedistributeCards.
        editor.putBoolean("REDISTRIBUTE_CARDS", value).commit();
    }

    public static void setRedistributeCards(boolean value) {
        editor.putBoolean("REDISTRIBUTE_CARDS", value).commit();
    }

    public static void setRemoveAdPurchased(boolean value) {
        // Commits at once, as setRemoveAdsPurchased does for the same key.
        editor.putBoolean("removeAdPurchased", value);
        editor.commit();
    }

    public static void setRemoveAdsPurchased(boolean value) {
        editor.putBoolean("removeAdPurchased", value);
        editor.commit();
    }

    public static void setRewardCount(int value) {
        // setEarnReward stages EARN_REWARD, then commitChanges writes it; setRewardClaimCount does
        // the same.
        setEarnReward(value);
        commitChanges();
    }

    public static void setSessionActive(boolean value) {
        editor.putBoolean("SESSION_ACTIVE", value);
    }

    public static void setShowMoreGamesFlag(int value) {
        editor.putInt("SHOW_MORE_GAMES_FLAG", value);
    }

    public static void setSignedIn(boolean value) {
        editor.putBoolean("SIGNED_IN", value);
    }

    public static void setSocialId(String value) {
        editor.putString("SOCIAL_ID", value);
    }

    public static void setSound(boolean value) {
        editor.putBoolean("SOUND", value).commit();
    }

    public static void setSpadeOnWonClaimCount(int value) {
        // Same key as setQuestSpadeLifeWonClaimLife.
        editor.putInt("quest_SpadeLifeonwon_calim_life", value);
    }

    public static void setSpadeOnWonCount(int value) {
        editor.putInt("SPADE_ON_WON_COUNT", value);
    }

    public static void setSpadesPlayed(int value) {
        editor.putInt("SPADES_PLAYED", value);
    }

    public static void setSpadesWon(int value) {
        editor.putInt("SPADES_WON", value);
    }

    public static void setSpadesWonCount(int value) {
        editor.putInt("SPADE_ON_WON_COUNT", value);
    }

    public static void setStoredId(long value) {
        editor.putLong("STORED_ID", value);
    }

    public static void setSyncState(int value) {
        editor.putInt("SYNC_STATE", value);
    }

    public static void setUniqueId(String value) {
        // Once committed, getUserName(String) compares player ids against this value.
        editor.putString("UNIQUE_ID", value);
    }

    public static void setUserName(String value) {
        // Commits at once, so getUserName returns the new name straight away.
        editor.putString("USER_NAME", value).commit();
    }

    public static void setUserPicUrl(String value) {
        // Same key as setProfilePicUrl.
        editor.putString("PROFILE_PIC_URL", value);
    }

    public static void setUserProfile(String value) {
        editor.putString("USER_PROFILE", value);
    }

    public static void setVipAvatarLoadUrl(String value) {
        // Same key as Y1.
        editor.putString("VIP_STORE_AVATAR_LOAD_URL", value);
    }

    public static void setVipStoreAvatar(String value) {
        // Same key as W1.
        editor.putString("VIP_STORE_AVATAR", value);
    }

    public static void setVipStoreAvatarDate(long value) {
        editor.putLong("VIP_STORE_AVATAR_DATE", value);
    }

    public static void setVipStoreAvatarOnline(String value) {
        editor.putString("VIP_STORE_AVATAR_ONLINE", value);
    }

    public static void setVipStoreS3Url(String value) {
        editor.putString("VIP_STORE_S3_URL", value);
    }

    public static void setVipTooltipState(long value) {
        editor.putLong("VIP_TOOLTIP_STATE", value);
    }

    public static void setWhistBoston(int value) {
        editor.putInt("WHIST_BOSTON", value);
    }

    public static void setWhistBostonWonClaimCount(int value) {
        editor.putInt("quest_whistBostonwon_calim_life", value);
    }

    public static void setWhistBostonWonCount(int value) {
        editor.putInt("WHIST_BOSTON_WON_COUNT", value);
    }

    public static void setWhistPlayed(int value) {
        // Commits at once; setPlayedWhist writes the same key without committing.
        editor.putInt("WHIST_PLAYED", value).commit();
    }

    public static void setWhistWon(int value) {
        editor.putInt("WHIST_WON", value);
    }

    public static void setWhistWonClaimCount(int value) {
        editor.putInt("quest_whistwon_calim_life", value);
    }

    public static void setWhistWonCount(int value) {
        editor.putInt("WHIST_WON_COUNT", value);
    }

    public static void setWinBidwhist(int value) {
        editor.putInt("BIDWHIST_WON", value);
    }

    public static void setWinSpades(int value) {
        editor.putInt("SPADES_WON", value);
    }

    public static void setWinWhist(int value) {
        editor.putInt("WHIST_WON", value);
    }

    public static void setWonClaimCount(int value) {
        editor.putInt("quest_won_calim_life", value);
    }

    public static void setWonCount(int value) {
        editor.putInt("WON_COUNT", value);
    }

    public static void setBidWhistBigWins(int value) {
        editor.putInt("BID_WHIST_BIG_WINS", value);
    }

    public static void setBidWhistBigWinsMonthly(int value) {
        editor.putInt("BID_WHIST_BIG_WINS_MONTHLY", value);
    }

    public static void setBidWhistBigWinsWeekly(int value) {
        editor.putInt("BID_WHIST_BIG_WINS_WEEKLY", value);
    }

    public static void setBidWhistBonusCount(int value) {
        editor.putInt("BID_WHIST_BONUS_COUNT", value);
    }

    public static void setBidWhistGamesWon(int value) {
        // Same key as setBidwhistWon and setWinBidwhist.
        editor.putInt("BIDWHIST_WON", value);
    }

    public static void setBidWhistSoloGamesWon(int value) {
        editor.putInt("BID_WHIST_SOLO_GAMES_WON", value);
    }

    public static void setBidWhistSweeps(int value) {
        editor.putInt("BID_WHIST_SWEEPS", value);
    }

    public static void setBidWhistWinCount(int value) {
        editor.putInt("BID_WHIST_WIN_COUNT", value);
    }

    public static void setBidWhistWinTotal(int value) {
        editor.putInt("BID_WHIST_WIN_TOTAL", value);
    }

    public static void setBidWhistWins(int value) {
        editor.putInt("BID_WHIST_WINS", value);
    }

    public static void setBidWhistWinsMonthly(int value) {
        editor.putInt("BID_WHIST_WINS_MONTHLY", value);
    }

    public static void setBidWhistWinsWeekly(int value) {
        editor.putInt("BID_WHIST_WINS_WEEKLY", value);
    }

    public static void setBonusChips(int value) {
        editor.putInt("BONUS_CHIPS", value);
    }

    public static void setBlCount(int value) {
        editor.putInt("BL_COUNT", value);
    }

    public static void setCollectTime(long value) {
        editor.putLong("COLLECT_TIME", value);
    }

    public static void setGameCount(int value) {
        editor.putInt("GAME_COUNT", value);
    }

    public static void setMusicOn(boolean value) {
        // Same key and commit as setMusic.
        editor.putBoolean("MUSIC", value).commit();
    }

    public static void setPlayCount(int value) {
        editor.putInt("PLAY_COUNT", value);
    }

    public static void setPlayFast(boolean value) {
        editor.putBoolean("FAST_PLAY", value).commit();
    }

    public static void setRewardClaimCount(int value) {
        // Same as setRewardCount.
        setEarnReward(value);
        commitChanges();
    }

    public static void setSoundOn(boolean value) {
        // Same key and commit as setSound.
        editor.putBoolean("SOUND", value).commit();
    }

    public static void setSpadesWins(int value) {
        // Same SPADES_WON key as setSpadesWon and setWinSpades.
        editor.putInt("SPADES_WON", value);
    }

    public static void setTotalLaunchCount(int value) {
        editor.putInt("TOTAL_LAUNCH_COUNT", value);
    }

    public static void setWeeklyWinnerCounter(long value) {
        editor.putLong("WEEKLY_WINNER_COUNTER", value);
    }

    public static void setWhistBigWins(int value) {
        editor.putInt("WHIST_BIG_WINS", value);
    }

    public static void setWhistBigWinsMonthly(int value) {
        editor.putInt("WHIST_BIG_WINS_MONTHLY", value);
    }

    public static void setWhistBigWinsWeekly(int value) {
        editor.putInt("WHIST_BIG_WINS_WEEKLY", value);
    }

    public static void setWhistBonusCount(int value) {
        editor.putInt("WHIST_BONUS_COUNT", value);
    }

    public static void setWhistGamesWon(int value) {
        // Same key as setWhistWon and setWinWhist.
        editor.putInt("WHIST_WON", value);
    }

    public static void setWhistSoloGamesWon(int value) {
        editor.putInt("WHIST_SOLO_GAMES_WON", value);
    }

    public static void setWhistSweeps(int value) {
        editor.putInt("WHIST_SWEEPS", value);
    }

    public static void setWhistWinCount(int value) {
        editor.putInt("WHIST_WIN_COUNT", value);
    }

    public static void setWhistWinTotal(int value) {
        editor.putInt("WHIST_WIN_TOTAL", value);
    }

    public static void setWhistWins(int value) {
        editor.putInt("WHIST_WINS", value);
    }

    public static void setWhistWinsMonthly(int value) {
        editor.putInt("WHIST_WINS_MONTHLY", value);
    }

    public static void setWhistWinsWeekly(int value) {
        editor.putInt("WHIST_WINS_WEEKLY", value);
    }

    // The spades lobby's count of free rewards collected today
    public static void setCollectedFreeRewards(int value) {
        // Read back by getCollectedFreeRewards; only staged until the next commit.
        editor.putInt("COLLECTED_FREE_REWARDS", value);
    }
}
