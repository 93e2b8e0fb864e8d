/*
 * Contract for storing cities: bulk or single insert, star total, per-state count and full delete.
 */
package com.database;

import java.util.ArrayList;

public interface CityDAO {
    public void insertAll( ArrayList<City> cities );

    public void insert( City cities );

    public int getTotalStars();

    public int countCitiesInState( String stateName );

    public void deleteAll();

}
