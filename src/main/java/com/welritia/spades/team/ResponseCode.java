/*
 * Gathers named int codes and two mutable flags in one static holder, so separate parts of the app
 * share the same numbers without passing them around.
 */
package com.welritia.spades.team;

public class ResponseCode {
    /**
     * All the int codes are distinct; the compiler does not check this, so a new code must avoid
     * every value here or a receiver comparing codes would mix up two events.
     */
    public final static int USERNAME_CHANGED = 1111;
    public final static int USER_IMAGE_CHANGED = 2222;
    public final static int GAME_NEW_ROUND = 3333;
    public final static int GAME_CONTINUE = 4444;
    public final static int GAME_FINISH = 5555;
    public final static int REFRESHQUESTDATA = 6666;
    /**
     * WIN_PLAYER and ShowRemoveAdsDialog lack final, so any code may change them at runtime and
     * every reader sees the change.
     */
    public static boolean WIN_PLAYER = false;
    public static final int PLAYONTABLE = 7777;
    public static final int SHOW_BANER = 8888;
    public static final int GIVE_CHIPS = 10888;
    public static final int ShowAvatarToolTips = 10000;
    public static final int HideVideoBtn = 10777;
    public static final int ShowVideoBtn = 10666;
    public static final int UpdateTxtInBuyChips = 10444;
    public static final int UpdateTxtInBuyChips_Error = 10555;
    public static final int GIVE_DAILY_BONUS_CHIPS = 10222;
    public final static int DailyBonusVideoRewarded=10333;
    public final static int ForNewRoundAdd=10111;
    public final static int AdComplete_redstribution=1103;
    public final static int AdComplete_faild=1113;
    public final static int Restart_timer=1115;
    public final static int AdCompleted_carddistribution=1114;
    public final static int AdNotCompleted_carddistribution=1116;
    public final static int MagicVideoRewarded=11100;
    public final static int MagicVideoRewardedHalloween=11107;
    public final static int MagicVideoRewardedClose=1117;
    public final static int WinnerVideoRewarded=1120;
    public static int ShowRemoveAdsDialog = 1119;
    public static final int FCM_CHIPS_CLAIM = 11000;


}
