/*
 * Player record whose name, image and badge form its identity in equals and hashCode. Table
 * number, position, bot flag and elimination flag can change without affecting equality. toString
 * emits the whole object as JSON.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

public class Player {

    private boolean isBot;
    private boolean isEliminated;

    private int tableNo;
    private int position;

    private String name;
    private String img;
    private String badge;

    public Player(final int tableNumber, final String anName, final String anImg, final String anBadge, final boolean anIsBot, int position) {
        this.name = anName;
        this.img = anImg;
        this.badge = anBadge;
        this.tableNo = tableNumber;
        this.position = position;
        this.isBot = anIsBot;
        // Every player starts active; eliminate only sets the flag to true, and nothing here sets
        // it back.
        this.isEliminated = false;
    }

    public final void setPosition(final int pos) {
        position = pos;
    }

    public final String getBadge() {
        return badge;
    }

    public final String getImg() {
        return img;
    }

    public final String getName() {
        return name;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isBot() {
        return isBot;
    }

    public final int getTableNo() {
        return tableNo;
    }

    public final boolean isEliminated() {
        return isEliminated;
    }

    public final void eliminate() {
        isEliminated = true;
    }

    public final void setTableNo(final int anTableNo) {
        this.tableNo = anTableNo;
    }

    @Override
    public final boolean equals(final Object o) {

        if(this == o)
            return true;

        if(o == null || getClass() != o.getClass())
            return false;

        final Player player = (Player) o;
        // This player's name, img and badge must be non-null, or this throws NullPointerException.
        // Two players at different tables or positions still compare equal.
        return name.equals(player.name) &&
               img.equals(player.img) &&
               badge.equals(player.badge);
    }

    @Override
    public final int hashCode(){
        // Hashes the same three fields that equals compares, so equal players get equal hash
        // codes.
        return Objects.hash(name,img,badge);
    }

    @NonNull
    @Override
    public final String toString(){
        // Gson serialises every field under its Java name, e.g. isBot and tableNo.
        final Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
