/*
 * Leaderboard entry holding username, chip count, picture string and rank. It has only getters, so
 * none of this code sets the fields. Rank is a boxed Integer that may be null, and toString then
 * prints null.
 */
package com.data;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Leaderbord implements Serializable {
    private String username;
    private long chips;
    private String user_pic;
    private Integer rank;

    public long getChips() {
        return chips;
    }

    public Integer getRank() {
        return rank;
    }

    public String getUsername() {
        return username;
    }

    public String getUserPic() {
        return user_pic;
    }

    @NonNull
    @Override
    public String toString() {
        return "Leaderboard{" +
                "username='" + username + '\'' +
                ", chips=" + chips +
                ", user_pic=" + user_pic +
                ", rank=" + rank +
                '}';
    }
}
