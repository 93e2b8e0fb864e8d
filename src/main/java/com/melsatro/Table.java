/*
 * Holds a list of players and a level that starts at 0.
 */
package com.melsatro;

import java.util.ArrayList;

public class Table {

    private ArrayList<Player> list;
    private int level = 0;

    public final int getLevel() {
        return level;
    }

    public final ArrayList getList() {
        return list;
    }

    public final void setLevel(final int anLevel) {
        this.level = anLevel;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through getList.
     */
    public final void setList(final ArrayList list) {
        this.list = list;
    }
}
