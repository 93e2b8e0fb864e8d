/*
 * Holds one round's scoring results for a four-seat partnership game as plain mutable fields,
 * filled through setters and read back through getters, with no logic linking values together.
 * Seat values use left, top and right prefixes plus a fourth bottom or user slot, and team values
 * use teamg and teamr prefixes, whose getters are spelled TeamGreen and TeamRed for some fields.
 * Nothing here checks that team totals match the sum of their seats, so any such relation holds
 * only if the caller sets it. toString prints all 48 fields for logging.
 */
package com.welritia.spades.team;

public class PartnershipWinnermodel {
    /**
     * Seat fields come as left, top, right and a fourth slot, and the fourth slot's name changes
     * by group: bottom (spelled botom here) for bid, hath, rbag and bonous, but user for tbag,
     * tpoint and userpanalty.
     */
    private int botomhath;
    /**
     * Seat bids are kept as Strings, unlike the int team bids teamgtbid and teamrtbid, so a caller
     * moving between them must convert; a new instance starts with all four bids null.
     */
    private String bottombid;
    private int bottombonous;
    private int bottomrbag;
    private String leftbid;
    private int leftbonous;
    private int lefthath;
    private int leftrbag;
    private int lefttbag;
    private int lefttpoint;
    private int leftuserpanalty;
    /**
     * The four playerNrpoint fields sit beside the seat fields, and no code in this class maps
     * them to a seat.
     */
    private int playerfourrpoint;
    private int playeronerpoint;
    private int playerthreerpoint;
    private int playertworpoint;
    private String rightbid;
    private int rightbonous;
    private int righthath;
    private int rightrbag;
    private int righttbag;
    private int righttpoint;
    private int rightuserpanalty;
    /**
     * Team fields pair up by prefix: teamg and teamr each have bonous, made, panalty, tbag, tbid,
     * tpoint and a round point, while the round bag is teamgrbag for one prefix but teamrbag for
     * the other.
     */
    private int teamgbonous;
    private int teamgmade;
    private int teamgpanalty;
    private int teamgrbag;
    private int teamgrpoint;
    private int teamgtbag;
    private int teamgtbid;
    private int teamgtpoint;
    private int teamrbag;
    private int teamrbonous;
    private int teamrmade;
    private int teamrpanalty;
    private int teamrrpoint;
    private int teamrtbag;
    private int teamrtbid;
    private int teamrtpoint;
    private String topbid;
    private int topbonous;
    private int tophath;
    private int toprbag;
    private int toptbag;
    private int toptpoint;
    private int topuserpanalty;
    /**
     * userpanalty, usertbag and usertpoint are the fourth-slot counterparts of the left, top and
     * right userpanalty, tbag and tpoint fields; toString lists each user field first in its
     * group.
     */
    private int userpanalty;
    private int usertbag;
    private int usertpoint;

    public int getBotomhath() {
        return this.botomhath;
    }

    public String getBottombid() {
        return this.bottombid;
    }

    public int getBottombonous() {
        return this.bottombonous;
    }

    public int getBottomrbag() {
        return this.bottomrbag;
    }

    public String getLeftbid() {
        return this.leftbid;
    }

    public int getLeftbonous() {
        return this.leftbonous;
    }

    public int getLefthath() {
        return this.lefthath;
    }

    public int getLeftrbag() {
        return this.leftrbag;
    }

    public int getLefttbag() {
        return this.lefttbag;
    }

    public int getLefttpoint() {
        return this.lefttpoint;
    }

    public int getLeftuserpanalty() {
        return this.leftuserpanalty;
    }

    public int getPlayerfourrpoint() {
        return this.playerfourrpoint;
    }

    public int getPlayeronerpoint() {
        return this.playeronerpoint;
    }

    public int getPlayerthreerpoint() {
        return this.playerthreerpoint;
    }

    public int getPlayertworpoint() {
        return this.playertworpoint;
    }

    public String getRightbid() {
        return this.rightbid;
    }

    public int getRightbonous() {
        return this.rightbonous;
    }

    public int getRighthath() {
        return this.righthath;
    }

    public int getRightrbag() {
        return this.rightrbag;
    }

    public int getRighttbag() {
        return this.righttbag;
    }

    public int getRighttpoint() {
        return this.righttpoint;
    }

    public int getRightuserpanalty() {
        return this.rightuserpanalty;
    }

    /**
     * Team getters mix two spellings: the TeamGreen and TeamRed methods read teamgpanalty,
     * teamgrbag, teamgrpoint, teamgtbag, teamgtpoint and the matching teamr fields except the
     * round bag, while the rest keep the raw field names.
     */
    public int getTeamGreenPanalty() {
        return this.teamgpanalty;
    }

    public int getTeamGreenRoundBag() {
        return this.teamgrbag;
    }

    public int getTeamGreenRoundPoint() {
        return this.teamgrpoint;
    }

    public int getTeamGreenTotalBag() {
        return this.teamgtbag;
    }

    public int getTeamGreenTotalPoint() {
        return this.teamgtpoint;
    }

    public int getTeamRedPanalty() {
        return this.teamrpanalty;
    }

    public int getTeamRedRoundPoint() {
        return this.teamrrpoint;
    }

    public int getTeamRedTotalBag() {
        return this.teamrtbag;
    }

    public int getTeamRedTotalPoint() {
        return this.teamrtpoint;
    }

    public int getTeamgbonous() {
        return this.teamgbonous;
    }

    public int getTeamgmade() {
        return this.teamgmade;
    }

    /**
     * getTeamgtnid returns teamgtbid and pairs with setTeamgtbid, so trace this value by field
     * name rather than by getter name.
     */
    public int getTeamgtnid() {
        return this.teamgtbid;
    }

    /**
     * teamrbag has only this raw-named getter; there is no TeamRed round-bag method alongside
     * getTeamGreenRoundBag.
     */
    public int getTeamrbag() {
        return this.teamrbag;
    }

    public int getTeamrbonous() {
        return this.teamrbonous;
    }

    public int getTeamrmade() {
        return this.teamrmade;
    }

    public int getTeamrtbid() {
        return this.teamrtbid;
    }

    public String getTopbid() {
        return this.topbid;
    }

    public int getTopbonous() {
        return this.topbonous;
    }

    public int getTophath() {
        return this.tophath;
    }

    public int getToprbag() {
        return this.toprbag;
    }

    public int getToptbag() {
        return this.toptbag;
    }

    public int getToptpoint() {
        return this.toptpoint;
    }

    public int getTopuserpanalty() {
        return this.topuserpanalty;
    }

    public int getUserpanalty() {
        return this.userpanalty;
    }

    public int getUsertbag() {
        return this.usertbag;
    }

    public int getUsertpoint() {
        return this.usertpoint;
    }

    /**
     * Setters store the argument exactly as given, with no range or null check, so negative points
     * or a null bid are kept and later printed by toString as they are.
     */
    public void setBotomhath(int botomhath) {
        this.botomhath = botomhath;
    }

    public void setBottombid(String bottombid) {
        this.bottombid = bottombid;
    }

    public void setBottombonous(int bottombonous) {
        this.bottombonous = bottombonous;
    }

    public void setBottomrbag(int bottomrbag) {
        this.bottomrbag = bottomrbag;
    }

    public void setLeftbid(String leftbid) {
        this.leftbid = leftbid;
    }

    public void setLeftbonous(int leftbonous) {
        this.leftbonous = leftbonous;
    }

    public void setLefthath(int lefthath) {
        this.lefthath = lefthath;
    }

    public void setLeftrbag(int leftrbag) {
        this.leftrbag = leftrbag;
    }

    public void setLefttbag(int lefttbag) {
        this.lefttbag = lefttbag;
    }

    public void setLefttpoint(int lefttpoint) {
        this.lefttpoint = lefttpoint;
    }

    public void setLeftuserpanalty(int leftuserpanalty) {
        this.leftuserpanalty = leftuserpanalty;
    }

    public void setPlayerfourrpoint(int playerfourrpoint) {
        this.playerfourrpoint = playerfourrpoint;
    }

    public void setPlayeronerpoint(int playeronerpoint) {
        this.playeronerpoint = playeronerpoint;
    }

    public void setPlayerthreerpoint(int playerthreerpoint) {
        this.playerthreerpoint = playerthreerpoint;
    }

    public void setPlayertworpoint(int playertworpoint) {
        this.playertworpoint = playertworpoint;
    }

    public void setRightbid(String rightbid) {
        this.rightbid = rightbid;
    }

    public void setRightbonous(int rightbonous) {
        this.rightbonous = rightbonous;
    }

    public void setRighthath(int righthath) {
        this.righthath = righthath;
    }

    public void setRightrbag(int rightrbag) {
        this.rightrbag = rightrbag;
    }

    public void setRighttbag(int righttbag) {
        this.righttbag = righttbag;
    }

    public void setRighttpoint(int righttpoint) {
        this.righttpoint = righttpoint;
    }

    public void setRightuserpanalty(int rightuserpanalty) {
        this.rightuserpanalty = rightuserpanalty;
    }

    /**
     * These setters keep the TeamGreen and TeamRed spelling of their getters but assign the teamg
     * and teamr fields named by their parameter.
     */
    public void setTeamGreenPanalty(int teamgpanalty) {
        this.teamgpanalty = teamgpanalty;
    }

    public void setTeamGreenRoundBag(int teamgrbag) {
        this.teamgrbag = teamgrbag;
    }

    public void setTeamGreenRoundPoint(int teamgrpoint) {
        this.teamgrpoint = teamgrpoint;
    }

    public void setTeamGreenTotalBag(int teamgtbag) {
        this.teamgtbag = teamgtbag;
    }

    public void setTeamGreenTotalPoint(int teamgtpoint) {
        this.teamgtpoint = teamgtpoint;
    }

    public void setTeamRedPanalty(int teamrpanalty) {
        this.teamrpanalty = teamrpanalty;
    }

    public void setTeamRedRoundPoint(int teamrrpoint) {
        this.teamrrpoint = teamrrpoint;
    }

    public void setTeamRedTotalBag(int teamrtbag) {
        this.teamrtbag = teamrtbag;
    }

    public void setTeamRedTotalPoint(int teamrtpoint) {
        this.teamrtpoint = teamrtpoint;
    }

    public void setTeamgbonous(int teamgbonous) {
        this.teamgbonous = teamgbonous;
    }

    public void setTeamgmade(int teamgmade) {
        this.teamgmade = teamgmade;
    }

    /**
     * setTeamgtbid writes the field that getTeamgtnid reads.
     */
    public void setTeamgtbid(int teamgtbid) {
        this.teamgtbid = teamgtbid;
    }

    public void setTeamrbag(int teamrbag) {
        this.teamrbag = teamrbag;
    }

    public void setTeamrbonous(int teamrbonous) {
        this.teamrbonous = teamrbonous;
    }

    public void setTeamrmade(int teamrmade) {
        this.teamrmade = teamrmade;
    }

    public void setTeamrtbid(int teamrtbid) {
        this.teamrtbid = teamrtbid;
    }

    public void setTopbid(String topbid) {
        this.topbid = topbid;
    }

    public void setTopbonous(int topbonous) {
        this.topbonous = topbonous;
    }

    public void setTophath(int tophath) {
        this.tophath = tophath;
    }

    public void setToprbag(int toprbag) {
        this.toprbag = toprbag;
    }

    public void setToptbag(int toptbag) {
        this.toptbag = toptbag;
    }

    public void setToptpoint(int toptpoint) {
        this.toptpoint = toptpoint;
    }

    public void setTopuserpanalty(int topuserpanalty) {
        this.topuserpanalty = topuserpanalty;
    }

    public void setUserpanalty(int userpanalty) {
        this.userpanalty = userpanalty;
    }

    public void setUsertbag(int usertbag) {
        this.usertbag = usertbag;
    }

    public void setUsertpoint(int usertpoint) {
        this.usertpoint = usertpoint;
    }

    /**
     * The no-argument constructor leaves every int at 0 and every String bid null, so a partly
     * filled object reads zero for any value not yet set.
     */
    public PartnershipWinnermodel() {
    }

    @Override
    public String toString() {
        // Fields are printed grouped by seat and kind rather than in declaration order, with raw
        // field names as keys, so a log line maps straight to fields; a new field appears in logs
        // only if added here by hand.
        return "PartnershipWinnermodel{leftbid=" + this.leftbid + ", topbid=" + this.topbid + ", rightbid=" + this.rightbid + ", bottombid=" + this.bottombid + ", lefthath=" + this.lefthath + ", tophath=" + this.tophath + ", righthath=" + this.righthath + ", botomhath=" + this.botomhath + ", leftrbag=" + this.leftrbag + ", rightrbag=" + this.rightrbag + ", toprbag=" + this.toprbag + ", bottomrbag=" + this.bottomrbag + ", leftbonous=" + this.leftbonous + ", topbonous=" + this.topbonous + ", rightbonous=" + this.rightbonous + ", bottombonous=" + this.bottombonous + ", teamgrpoint=" + this.teamgrpoint + ", teamgtbid=" + this.teamgtbid + ", teamrtbid=" + this.teamrtbid + ", teamgmade=" + this.teamgmade + ", teamrmade=" + this.teamrmade + ", teamgrbag=" + this.teamgrbag + ", teamgbonous=" + this.teamgbonous + ", playeronerpoint=" + this.playeronerpoint + ", playertworpoint=" + this.playertworpoint + ", playerthreerpoint=" + this.playerthreerpoint + ", userpanalty=" + this.userpanalty + ", leftuserpanalty=" + this.leftuserpanalty + ", topuserpanalty=" + this.topuserpanalty + ", rightuserpanalty=" + this.rightuserpanalty + ", usertbag=" + this.usertbag + ", lefttbag=" + this.lefttbag + ", toptbag=" + this.toptbag + ", righttbag=" + this.righttbag + ", usertpoint=" + this.usertpoint + ", lefttpoint=" + this.lefttpoint + ", toptpoint=" + this.toptpoint + ", righttpoint=" + this.righttpoint + ", playerfourrpoint=" + this.playerfourrpoint + ", teamrbonous=" + this.teamrbonous + ", teamrbag=" + this.teamrbag + ", teamrrpoint=" + this.teamrrpoint + ", teamgpanalty=" + this.teamgpanalty + ", teamrpanalty=" + this.teamrpanalty + ", teamgtbag=" + this.teamgtbag + ", teamrtbag=" + this.teamrtbag + ", teamgtpoint=" + this.teamgtpoint + ", teamrtpoint=" + this.teamrtpoint + '}';
    }
}
