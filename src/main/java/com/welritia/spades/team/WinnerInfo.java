/*
 * Carries one player's entry for a results list, built by one of two constructors and turned into
 * JSON by toString through Gson.
 */
package com.welritia.spades.team;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class WinnerInfo {

    private String id;
    private String name;
    private String pp;
    /**
     * Only rank has an explicit initializer, but all four ints start at 0 anyway; the first
     * constructor leaves rank, id and chips unset, and the second leaves bordercolor at 0.
     */
    private int bordercolor,index,point,rank = 0;
    private long chips;

    public WinnerInfo(int index, String pp, int point, String name,int bordercolor ) {
        this.index = index;
        this.point = point;
        this.name = name;
        this.pp = pp;
        this.bordercolor = bordercolor;

    }

    public WinnerInfo(int index, String id, int point, int rank, long chips,  String pp, String name) {
        this.index = index;
        this.id = id;
        this.point = point;
        this.rank = rank;
        this.chips = chips;
        this.pp = pp;
        this.name = name;
    }

    public int getBordercolor() {
        return bordercolor;
    }

    public long getChips() {
        return chips;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public String getPp() {
        return pp;
    }

    public int getRank() {
        return rank;
    }

    public void setBordercolor(int bordercolor){
        this.bordercolor = bordercolor;
    }
    public void setChips(long chips) {
        this.chips = chips;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        // Gson reads the private fields by reflection and by default drops null fields, such as id
        // after the first constructor; a new Gson is built on every call.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }

}
