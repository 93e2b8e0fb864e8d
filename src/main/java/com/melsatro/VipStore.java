/*
 * Gson model for a store catalogue: lists of avatars, badges, cards, tables and themes, one emoji
 * group, an error flag and a base URL string. Every item type has an _id, an img and a Long price,
 * and avatar, badge, theme and emoji items add fields of their own. Top-level getters return lists
 * untyped, so callers cast elements to the nested types. Among the nested types, only Emoji and Gs
 * define toString.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipStore {

    @SerializedName("avatar")
    private List<Avatar> mAvatar;

    /**
     * A list of lists: each inner list groups Badge items, so getBadge returns a List whose
     * elements are themselves List<Badge>.
     */
    @SerializedName("badge")
    private List<List<Badge>> mBadge;

    @SerializedName("card")
    private List<Card> mCard;

    @SerializedName("err")
    private Boolean mErr;

    /**
     * Stored as sent and returned by getS3BaseUrl; nothing here joins it to the img fields.
     */
    @SerializedName("S3_BASE_URL")
    private String mS3BASEURL;

    /**
     * Inside this class, Table resolves to the nested VipStore.Table, not com.melsatro.Table.
     */
    @SerializedName("table")
    private List<Table> mTable;

    @SerializedName("theme")
    private List<Theme> mTheme;

    /**
     * A single object, not a list; it is null when the emoji key is missing.
     */
    @SerializedName("emoji")
    private Emoji mEmoji;

    /**
     * Returns List<Avatar> without its type argument, and null when the key is absent, so callers
     * should check before iterating.
     */
    public final List getAvatar() {
        return mAvatar;
    }

    public final List getBadge() {
        return mBadge;
    }

    public final List getCard() {
        return mCard;
    }

    public final Emoji getEmoji() {
        return mEmoji;
    }

    public final List getTable() {
        return mTable;
    }

    public final String getS3BaseUrl() {
        return mS3BASEURL;
    }

    public final List getTheme() {
        return mTheme;
    }

    /**
     * Avatar, Badge, Card, Table and Theme elements print in Object's default class@hash form
     * because they declare no toString; Emoji and Gs print their fields.
     */
    @NonNull
    @Override
    public final String toString() {
        // All fields, mEmoji included, print null through concatenation.
        return "VipStore{"
                + "mAvatar="
                + this.mAvatar
                + ", mBadge="
                + this.mBadge
                + ", mCard="
                + this.mCard
                + ", mErr="
                + this.mErr
                + ", mS3BASEURL='"
                + this.mS3BASEURL
                + '\''
                + ", mTable="
                + this.mTable
                + ", mTheme="
                + this.mTheme
                + ", mEmoji="
                + this.mEmoji
                + '}';
    }

    /**
     * Only avatar items carry a gender; _id has no getter here.
     */
    public static class Avatar {

        @SerializedName("_id")
        private String m_id;

        @SerializedName("img")
        private String mImg;

        @SerializedName("gender")
        private String mGender;

        /**
         * Every price field here is a boxed Long, so a missing price is null, and unboxing it to
         * long throws NullPointerException.
         */
        @SerializedName("price")
        private Long mPrice;

        public Avatar() {
        }

        public final String getGender() {
            return mGender;
        }

        public final String getImg() {
            return mImg;
        }

        public final Long getPrice() {
            return mPrice;
        }
    }

    /**
     * category is read from JSON but has no getter.
     */
    public static class Badge {

        @SerializedName("_id")
        private String m_id;

        @SerializedName("img")
        private String mImg;

        @SerializedName("price")
        private Long mPrice;

        @SerializedName("category")
        private String mCategory;

        public Badge() {
        }

        public final String getImg() {
            return mImg;
        }

        public final Long getPrice() {
            return mPrice;
        }
    }

    public static class Card {

        @SerializedName("_id")
        private String m_id;

        @SerializedName("img")
        private String mImg;

        @SerializedName("price")
        private Long mPrice;

        public Card() {
        }

        public final String getImg() {
            return mImg;
        }

        public final Long getPrice() {
            return mPrice;
        }
    }

    /**
     * The only item type here that exposes its _id, through get_id.
     */
    public static class Table {

        @SerializedName("_id")
        private String m_id;

        @SerializedName("img")
        private String mImg;

        @SerializedName("price")
        private Long mPrice;

        public Table() {
        }

        public final String getImg() {
            return mImg;
        }

        public final Long getPrice() {
            return mPrice;
        }

        public final String get_id() {
            return m_id;
        }
    }

    /**
     * Adds tableId and previewImg, both with getters, to the shared id, img and price fields.
     */
    public static class Theme {

        @SerializedName("_id")
        private String m_id;

        @SerializedName("img")
        private String mImg;

        @SerializedName("price")
        private Long mPrice;

        @SerializedName("tableId")
        private String tableId;

        @SerializedName("previewImg")
        private String mPreviewImg;

        public Theme() {
        }

        public final String getImg() {
            return mImg;
        }

        public final String getPreviewImg() {
            return mPreviewImg;
        }

        public final Long getPrice() {
            return mPrice;
        }

        public final String getTableId() {
            return tableId;
        }
    }

    /**
     * The gs, hw and hl keys all map to lists of Gs, so the three groups share one item shape.
     */
    public static class Emoji {

        @SerializedName("gs")
        private List<Gs> mGs;

        @SerializedName("hw")
        private List<Gs> mHw;

        @SerializedName("hl")
        private List<Gs> mHl;

        public Emoji() {
        }

        /**
         * getGs, getHl and getHw each return their list untyped, and null when its key is missing.
         */
        public final List getGs() {
            return mGs;
        }

        public final List getHl() {
            return mHl;
        }

        public final List getHw() {
            return mHw;
        }

        /**
         * Prints the lists in gs, hw, hl order, with each item printed through Gs.toString.
         */
        @NonNull
        @Override
        public final String toString() {
            return "Emoji{"
                    + "mGs="
                    + this.mGs
                    + ", mHw="
                    + this.mHw
                    + ", mHl="
                    + this.mHl
                    + '}';
        }
    }

    /**
     * Emoji item; placement is read from JSON and printed by toString but has no getter.
     */
    public static class Gs {

        @SerializedName("_id")
        private String m_id;

        @SerializedName("img")
        private String mImg;

        @SerializedName("placement")
        private String mPlacement;

        @SerializedName("price")
        private Long mPrice;

        public Gs() {
        }

        public final String getImg() {
            return mImg;
        }

        public final Long getPrice() {
            return mPrice;
        }

        /**
         * Prints img first and id last, unlike the declaration order, e.g. Gs{mImg='a.png',
         * mPlacement='top', mPrice=5, m_id='x'}.
         */
        @NonNull
        @Override
        public final String toString() {
            return "Gs{"
                    + "mImg='"
                    + this.mImg
                    + '\''
                    + ", mPlacement='"
                    + this.mPlacement
                    + '\''
                    + ", mPrice="
                    + this.mPrice
                    + ", m_id='"
                    + this.m_id
                    + '\''
                    + '}';
        }
    }
}
