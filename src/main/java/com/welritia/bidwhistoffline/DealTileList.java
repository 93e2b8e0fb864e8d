/*
 * Fills a TileList with ordering 1 and then three tiles in a fixed order: Tile(2), a SpacerTile,
 * then Tile(1).
 */
package com.welritia.bidwhistoffline;

public final class DealTileList extends TileList {
    public DealTileList() {
        setOrdering(1);
        addTile(new Tile(2));
        addTile(new SpacerTile());
        addTile(new Tile(1));
    }
}
