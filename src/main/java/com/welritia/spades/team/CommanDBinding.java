/*
 * Holds one shared set of display values as a lazily created singleton: user name, chip counts,
 * statistics, daily-reward labels, dialog text, store prices and end-of-game results. Each setter
 * stores its value and then calls the inherited notifyPropertyChanged with a fixed number, so
 * whatever listens for that number can read the new value through the matching getter. The two
 * winner flags are the exception, because their setters only store. Callers reach the object only
 * through getInstance, so a value written by one screen is what any other reader of the instance
 * sees.
 */
package com.welritia.spades.team;

import android.net.Uri;

import com.welritia.bidwhistoffline.StringHelper;
import com.welritia.bidwhistoffline.DataBindingListener;

// The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
public class CommanDBinding extends DataBindingListener {
    /**
     * Every String and Uri field starts null, so each getter returns null until its setter has run
     * at least once. No setter checks its argument, so null is stored and notified like any other
     * value.
     */
    private String chips;
    private String username;
    private String setting_chips;
    private String setting_play_num;
    private String setting_nill_num;
    private String setting_nill_num_success;
    private String setting_game_won_num;
    private String setting_successrate_num;
    private String setting_blind_nill_num;
    private String setting_blind_successrate_num;
    private String setting_btn_edit_name;
    private String setting_username;
    private String daily_db_collect_txt;
    private String daily_chip_txt;
    private String daily_chip2_txt;
    private String daily_chip3_txt;
    private String daily_chip4_txt;
    private String daily_chip5_txt;
    private String daily_btn_txt;
    private String comman_title;
    private String comman_msg;
    private String comman_btn;
    private String comman_btn2;
    private String comman_btn3;
    /**
     * The five store price ids run 4 for five, 5 for four, 6 for one, 7 for three and 8 for two.
     * They are alphabetical by the word, so a price slot's id is not its position.
     */
    private String chipstorepriseone;
    private String chipstoreprisetwo;
    private String chipstoreprisethree;
    private String chipstoreprisefour;
    private String chipstoreprisefive;
    private String resultSolo_player1_txt;
    private String resultSolo_player1;
    private String resultSolo_player2;
    private String resultSolo_player3;
    private String resultSolo_player4;
    private String result_redteampoint;
    private String result_greenteampoint;
    private String result_player1pointtxt;
    private String result_player2pointtxt;
    private String result_player3pointtxt;
    private String result_player4pointtxt;
    private String result_playeronename;
    private String result_playertwoname;
    private String result_playerthreename;
    private String result_playerfourname;
    private String videochips;
    private String play_table_price;
    private String rewardtimer;
    private String version;
    /**
     * Both flags start false. Neither setter calls notifyPropertyChanged, so a change reaches only
     * code that later calls isSoloWinner or isWinner.
     */
    private boolean isSoloWinner=false;
    private boolean isWinner=false;
    private String resultSolo_player1_point;
    private String resultSolo_player2_point;
    private String resultSolo_player3_point;
    private String resultSolo_player4_point;
    private String resultSolo_player2_name;
    private String resultSolo_player3_name;
    private String resultSolo_player4_name;

    public String getSetUserImage() {
        return setUserImage;
    }

    public void setSetUserImage(String setUserImage) {
        this.setUserImage = setUserImage;
        // The field is assigned before notifying, so anything reacting to 65 already reads the new
        // value. 65 fits the alphabetical numbering: after rewardtimer's 63 and before
        // setting_blind_nill_num's 67.
        notifyPropertyChanged(65);
    }

    /**
     * Holds a String, unlike profileImage and setting_user_img, which hold Uri values. Its id, 65,
     * is also separate from setting_user_img's 76, so setting one does not notify the other.
     */
    private String setUserImage;

    public String getResultSolo_player1_point() {
        return resultSolo_player1_point;
    }

    public void setResultSolo_player1_point(String resultSolo_player1_point) {
        this.resultSolo_player1_point = resultSolo_player1_point;
        // The four resultSolo point setters use 42, 46, 49 and 52 rather than consecutive numbers.
        // Each player's plain, name, point and txt ids interleave alphabetically, for example
        // player2 44, player2_name 45, player2_point 46.
        notifyPropertyChanged(42);
    }

    public String getResultSolo_player2_point() {
        return resultSolo_player2_point;
    }

    public void setResultSolo_player2_point(String resultSolo_player2_point) {
        this.resultSolo_player2_point = resultSolo_player2_point;
        notifyPropertyChanged(46);
    }

    public String getResultSolo_player3_point() {
        return resultSolo_player3_point;
    }

    public void setResultSolo_player3_point(String resultSolo_player3_point) {
        this.resultSolo_player3_point = resultSolo_player3_point;
        notifyPropertyChanged(49);
    }

    public String getResultSolo_player4_point() {
        return resultSolo_player4_point;
    }

    public void setResultSolo_player4_point(String resultSolo_player4_point) {
        this.resultSolo_player4_point = resultSolo_player4_point;
        notifyPropertyChanged(52);
    }

    public String getResultSolo_player2_name() {
        return resultSolo_player2_name;
    }

    public void setResultSolo_player2_name(String resultSolo_player2_name) {
        this.resultSolo_player2_name = resultSolo_player2_name;
        // There is no resultSolo_player1_name property. The name ids are 45, 48 and 51 for players
        // 2, 3 and 4, each one above that player's plain resultSolo_playerN id (44, 47, 50).
        notifyPropertyChanged(45);
    }

    public String getResultSolo_player3_name() {
        return resultSolo_player3_name;
    }

    public void setResultSolo_player3_name(String resultSolo_player3_name) {
        this.resultSolo_player3_name = resultSolo_player3_name;
        notifyPropertyChanged(48);
    }

    public String getResultSolo_player4_name() {
        return resultSolo_player4_name;
    }

    public void setResultSolo_player4_name(String resultSolo_player4_name) {
        this.resultSolo_player4_name = resultSolo_player4_name;
        notifyPropertyChanged(51);
    }
    /**
     * Uri-valued like setting_user_img but notified under its own id, 36, so the two images are
     * updated independently.
     */
    private Uri profileImage;

    public Uri getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(Uri profileImage) {
        this.profileImage = profileImage;
        notifyPropertyChanged(36);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        // Stored unchanged; unlike username and chips, the value is not passed through
        // StringHelper.concat.
        notifyPropertyChanged(82);
    }

    public String getRewardtimer() {
        return rewardtimer;
    }

    public void setRewardtimer(String rewardtimer) {
        this.rewardtimer = rewardtimer;
        notifyPropertyChanged(63);
    }

    public String getPlay_table_price() {
        return play_table_price;
    }

    public void setPlay_table_price(String play_table_price) {
        this.play_table_price = play_table_price;
        // Kept as text rather than a number, so any arithmetic on the price must parse it first.
        // The setter itself does no parsing or range check.
        notifyPropertyChanged(32);
    }

    public String getVideochips() {
        return videochips;
    }

    public void setVideochips(String videochips) {

        this.videochips = videochips;
        notifyPropertyChanged(84);
    }

    public String getResult_playertwoname() {
        return result_playertwoname;
    }

    public void setResult_playertwoname(String result_playertwoname) {
        this.result_playertwoname = result_playertwoname;
        // The four result_player*name ids are 58 for fourname, 59 for onename, 60 for threename
        // and 61 for twoname. They are alphabetical by property name, not in seat order, so an id
        // cannot be inferred from the player number.
        notifyPropertyChanged(61);
    }

    public String getResult_playerthreename() {
        return result_playerthreename;
    }

    public void setResult_playerthreename(String result_playerthreename) {
        this.result_playerthreename = result_playerthreename;
        notifyPropertyChanged(60);
    }

    public String getResult_playerfourname() {
        return result_playerfourname;
    }

    public void setResult_playerfourname(String result_playerfourname) {
        this.result_playerfourname = result_playerfourname;
        notifyPropertyChanged(58);
    }

    public String getResult_playeronename() {
        return result_playeronename;
    }

    public void setResult_playeronename(String result_playeronename) {
        this.result_playeronename = result_playeronename;
        notifyPropertyChanged(59);
    }

    public String getResult_player1pointtxt() {
        return result_player1pointtxt;
    }

    public void setResult_player1pointtxt(String result_player1pointtxt) {
        this.result_player1pointtxt = result_player1pointtxt;
        // Ids 54 to 57 do follow player order here, because result_player1pointtxt to
        // result_player4pointtxt also sort alphabetically in that order.
        notifyPropertyChanged(54);
    }

    public String getResult_player2pointtxt() {
        return result_player2pointtxt;
    }

    public void setResult_player2pointtxt(String result_player2pointtxt) {
        this.result_player2pointtxt = result_player2pointtxt;
        notifyPropertyChanged(55);
    }

    public String getResult_player3pointtxt() {
        return result_player3pointtxt;
    }

    public void setResult_player3pointtxt(String result_player3pointtxt) {
        this.result_player3pointtxt = result_player3pointtxt;
        notifyPropertyChanged(56);
    }

    public String getResult_player4pointtxt() {
        return result_player4pointtxt;
    }

    public void setResult_player4pointtxt(String result_player4pointtxt) {
        this.result_player4pointtxt = result_player4pointtxt;
        notifyPropertyChanged(57);
    }

    /**
     * Only stores the flag. Nothing here touches isSoloWinner, so the team flag and the solo flag
     * change independently.
     */
    public void setWinner(boolean winner) {
        isWinner = winner;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public String getResult_greenteampoint() {
        return result_greenteampoint;
    }

    public void setResult_greenteampoint(String result_greenteampoint) {
        this.result_greenteampoint = result_greenteampoint;
        // The team point ids are 53 for green and 62 for red. They lie far apart because
        // result_greenteampoint and result_redteampoint sort on either side of the result_player
        // properties.
        notifyPropertyChanged(53);
    }

    /**
     * The field is declared just below this getter. Its setter, setSetting_user_img, sits further
     * down and notifies 76.
     */
    public Uri getSetting_user_img() {
        return setting_user_img;
    }

    private Uri setting_user_img;
    /**
     * A value set here stays on the singleton until it is set again, so an earlier result's flag
     * remains visible if a caller skips this setter.
     */
    public void setSoloWinner(boolean winner) {
        isSoloWinner = winner;
    }

    public String getResult_redteampoint() {
        return result_redteampoint;
    }

    public void setResult_redteampoint(String result_redteampoint) {
        this.result_redteampoint = result_redteampoint;
        notifyPropertyChanged(62);
    }

    public boolean isSoloWinner() {
        return isSoloWinner;
    }

    public String getResultSolo_player1() {
        return resultSolo_player1;
    }

    public void setResultSolo_player1(String resultSolo_player1) {
        this.resultSolo_player1 = resultSolo_player1;
        notifyPropertyChanged(41);
    }

    public String getResultSolo_player2() {
        return resultSolo_player2;
    }

    public void setResultSolo_player2(String resultSolo_player2) {
        this.resultSolo_player2 = resultSolo_player2;
        notifyPropertyChanged(44);
    }

    public String getResultSolo_player3() {
        return resultSolo_player3;
    }

    public void setResultSolo_player3(String resultSolo_player3) {
        this.resultSolo_player3 = resultSolo_player3;
        notifyPropertyChanged(47);
    }

    public void setResultSolo_player4(String resultSolo_player4) {
        this.resultSolo_player4 = resultSolo_player4;
        notifyPropertyChanged(50);
    }

    public String getResultSolo_player4() {
        return resultSolo_player4;
    }

    public String getComman_btn3() {
        return comman_btn3;
    }

    /**
     * Like comman_btn (12) and comman_btn2 (13), this setter notifies its id, 14.
     */
    public void setComman_btn3(String comman_btn3) {
        this.comman_btn3 = comman_btn3;
        notifyPropertyChanged(14);
    }

    public String getResultSolo_player1_txt() {
        return resultSolo_player1_txt;
    }

    public void setResultSolo_player1_txt(String resultSolo_player1_txt) {
        this.resultSolo_player1_txt = resultSolo_player1_txt;
        // 43 sits between resultSolo_player1_point (42) and resultSolo_player2 (44), because the
        // "_txt" suffix sorts after "_point".
        notifyPropertyChanged(43);
    }

    public String getChipstoreprisefive() {
        return chipstoreprisefive;
    }

    public void setChipstoreprisefive(String chipstoreprisefive) {
        this.chipstoreprisefive = chipstoreprisefive;
        notifyPropertyChanged(4);
    }

    public String getChipstoreprisethree() {
        return chipstoreprisethree;
    }

    public void setChipstoreprisethree(String chipstoreprisethree) {
        this.chipstoreprisethree = chipstoreprisethree;
        notifyPropertyChanged(7);
    }

    public String getChipstoreprisefour() {
        return chipstoreprisefour;
    }

    public void setChipstoreprisefour(String chipstoreprisefour) {
        this.chipstoreprisefour = chipstoreprisefour;
        notifyPropertyChanged(5);
    }

    public String getChipstoreprisetwo() {
        return chipstoreprisetwo;
    }

    public void setChipstoreprisetwo(String chipstoreprisetwo) {
        this.chipstoreprisetwo = chipstoreprisetwo;
        notifyPropertyChanged(8);
    }

    public String getChipstorepriseone() {
        return chipstorepriseone;
    }

    public void setChipstorepriseone(String chipstorepriseone) {
        this.chipstorepriseone = chipstorepriseone;
        notifyPropertyChanged(6);
    }

    public String getSetting_successrate_num() {
        return setting_successrate_num;
    }

    public void setSetting_successrate_num(String setting_successrate_num) {
        this.setting_successrate_num = setting_successrate_num;
        // The value arrives as a ready-made String. Neither this setter nor
        // setSetting_blind_successrate_num (68) computes or checks it.
        notifyPropertyChanged(75);
    }

    public String getSetting_blind_successrate_num() {
        return setting_blind_successrate_num;
    }

    public void setSetting_blind_successrate_num(String setting_blind_successrate_num) {
        this.setting_blind_successrate_num = setting_blind_successrate_num;
        notifyPropertyChanged(68);
    }

    public String getSetting_nill_num_success() {
        return setting_nill_num_success;
    }

    public void setSetting_nill_num_success(String setting_nill_num_success) {
        this.setting_nill_num_success = setting_nill_num_success;
        // setting_nill_num_success (73) directly follows setting_nill_num (72), because the longer
        // name sorts after its shorter prefix.
        notifyPropertyChanged(73);
    }

    public String getSetting_game_won_num() {
        return setting_game_won_num;
    }

    public void setSetting_game_won_num(String setting_game_won_num) {
        this.setting_game_won_num = setting_game_won_num;
        notifyPropertyChanged(71);
    }

    public String getSetting_nill_num() {
        return setting_nill_num;
    }

    public void setSetting_nill_num(String setting_nill_num) {
        this.setting_nill_num = setting_nill_num;
        notifyPropertyChanged(72);
    }

    public String getSetting_blind_nill_num() {
        return setting_blind_nill_num;
    }

    public void setSetting_blind_nill_num(String setting_blind_nill_num) {
        this.setting_blind_nill_num = setting_blind_nill_num;
        notifyPropertyChanged(67);
    }

    public String getSetting_play_num() {
        return setting_play_num;
    }

    public void setSetting_play_num(String setting_play_num) {
        this.setting_play_num = setting_play_num;
        // 74 sits between setting_nill_num_success (73) and setting_successrate_num (75), in the
        // alphabetical run that starts at setting_blind_nill_num (67) and ends at setting_username
        // (77).
        notifyPropertyChanged(74);
    }

    /**
     * username and setting_username are separate fields with ids 81 and 77. Setting one leaves the
     * other, and its listeners, untouched.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sits apart from its field and getter, but together with getSetting_user_img it forms one Uri
     * property notified as 76.
     */
    public void setSetting_user_img(Uri setting_user_img) {
        this.setting_user_img = setting_user_img;
        notifyPropertyChanged(76);
    }

    public String getSetting_username() {
        return setting_username;
    }

    public void setSetting_username(String setting_username) {
        this.setting_username = setting_username;
        notifyPropertyChanged(77);
    }

    public void setUsername(String username) {
        // Stores what StringHelper.concat returns with a single-space separator, so
        // getUsername returns that result rather than necessarily the argument itself.
        this.username = StringHelper.concat(" ", username);
        // Runs after the assignment, so a listener reading getUsername sees the concatenated
        // value.
        notifyPropertyChanged(81);
    }

    public String getSetting_btn_edit_name() {
        return setting_btn_edit_name;
    }

    public void setSetting_btn_edit_name(String setting_btn_edit_name) {
        this.setting_btn_edit_name = setting_btn_edit_name;
        notifyPropertyChanged(69);
    }

    public String getSetting_chips() {
        return setting_chips;
    }

    public void setSetting_chips(String setting_chips) {
        // Stored unchanged, unlike setChips, which goes through StringHelper.concat.
        this.setting_chips = setting_chips;
        notifyPropertyChanged(70);
    }

    /**
     * Returns the value as setChips stored it, after concatenation. It is null if setChips has
     * never run.
     */
    public String getChips() {
        return chips;
    }

    public String getComman_btn2() {
        return comman_btn2;
    }

    public void setComman_btn2(String comman_btn2) {
        this.comman_btn2 = comman_btn2;
        notifyPropertyChanged(13);
    }

    public String getComman_btn() {
        return comman_btn;
    }

    public void setComman_btn(String comman_btn) {
        this.comman_btn = comman_btn;
        notifyPropertyChanged(12);
    }

    public String getComman_msg() {
        return comman_msg;
    }

    public void setComman_msg(String comman_msg) {
        this.comman_msg = comman_msg;
        // comman_msg (15) and comman_title (16) follow the three comman_btn ids 12 to 14. Each
        // dialog text has its own id, so changing the title does not notify the message.
        notifyPropertyChanged(15);
    }

    public String getComman_title() {
        return comman_title;
    }

    public void setComman_title(String comman_title) {
        this.comman_title = comman_title;
        notifyPropertyChanged(16);
    }

    public String getDaily_btn_txt() {
        return daily_btn_txt;
    }

    public void setDaily_btn_txt(String daily_btn_txt) {
        this.daily_btn_txt = daily_btn_txt;
        // The daily ids run 17 for btn, 18 to 21 for chip2 to chip5, 22 for chip and 23 for
        // db_collect. The plain daily_chip_txt comes after chip5 because "_" sorts after digits.
        notifyPropertyChanged(17);
    }

    public String getDaily_chip5_txt() {
        return daily_chip5_txt;
    }

    public void setDaily_chip5_txt(String daily_chip5_txt) {
        this.daily_chip5_txt = daily_chip5_txt;
        notifyPropertyChanged(21);
    }

    public String getDaily_chip4_txt() {
        return daily_chip4_txt;
    }

    public void setDaily_chip4_txt(String daily_chip4_txt) {
        this.daily_chip4_txt = daily_chip4_txt;
        notifyPropertyChanged(20);
    }

    public String getDaily_chip3_txt() {
        return daily_chip3_txt;
    }

    public void setDaily_chip3_txt(String daily_chip3_txt) {
        this.daily_chip3_txt = daily_chip3_txt;
        notifyPropertyChanged(19);
    }

    public String getDaily_chip2_txt() {
        return daily_chip2_txt;
    }

    public void setDaily_chip2_txt(String daily_chip2_txt) {
        this.daily_chip2_txt = daily_chip2_txt;
        notifyPropertyChanged(18);
    }

    public String getDaily_chip_txt() {
        return daily_chip_txt;
    }

    public void setDaily_chip_txt(String daily_chip_txt) {
        this.daily_chip_txt = daily_chip_txt;
        notifyPropertyChanged(22);
    }

    public String getDaily_db_collect_txt() {
        return daily_db_collect_txt;
    }

    public void setDaily_db_collect_txt(String daily_db_collect_txt) {
        this.daily_db_collect_txt = daily_db_collect_txt;
        notifyPropertyChanged(23);
    }

    public void setChips(String chips) {
        // Same treatment as setUsername: the stored value is what StringHelper.concat returns, not
        // necessarily the raw argument.
        this.chips = StringHelper.concat(" ", chips);
        // 3 is the lowest id this class sends. chips and setting_chips (70) are separate
        // properties, so updating one leaves the other unchanged.
        notifyPropertyChanged(3);
    }

    /**
     * Holds the one object that every getInstance caller shares. Being static, it keeps its field
     * values while the class stays loaded, until each is set again.
     */
    private static CommanDBinding instance;


    /**
     * Private, so getInstance is the only way to get an object. The fields start at their
     * defaults: null for the Strings and Uris, false for the two flags.
     */
    private CommanDBinding(){
    }

    public static CommanDBinding getInstance(){
        // The object is created on the first call and reused afterwards, so nothing is built until
        // some caller first needs it.
        if(instance == null){
            instance = new CommanDBinding();
        }
        return instance;
    }

}
