/*
 * Contract to insert states singly or in bulk, read all with cities, and delete all.
 */
package com.database;

import java.util.ArrayList;

public interface StateDAO {
    public void insertAll( ArrayList<State> states );

    public void insert( State stateObj );

    public ArrayList<StateWithCities> getAll();

    public void deleteAll();
}
