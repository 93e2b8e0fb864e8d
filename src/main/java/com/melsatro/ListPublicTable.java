/*
 * Gson wrapper for a JSON object whose list key holds public table entries.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPublicTable {

    @SerializedName("list")
    private List<ModelPublicTable> list;

    /**
     * Untyped view of the list; elements are ModelPublicTable, and it is null if the key is
     * absent.
     */
    public final List getList() {
        return list;
    }

    @NonNull
    @Override
    public final String toString() {
        // This prints each element through ModelPublicTable.toString.
        return "ListPublicTable{"
                + "data=" + list
                + '}';
    }

}
