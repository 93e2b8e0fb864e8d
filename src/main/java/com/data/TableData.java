/*
 * Holds bet, prize and point values for one table, and counts constructed tables in a static field
 * shared by every instance.
 */
package com.data;

public class TableData {
    private String tableName;
    /**
     * Because this is static, every constructor call bumps one shared counter, so after three new
     * TableData() calls it reads 3; no method returns it and toString leaves it out.
     */
    private static int tableId;
    private int tablePoints;
    private long tableBetCoins, tablePrizeCoins;

    public TableData() {
            tableId++;
    }

    public long getTableBetCoins() {
        return tableBetCoins;
    }

    public int getTablePoints() {
        return tablePoints;
    }

    public long getTablePrizeCoins() {
        return tablePrizeCoins;
    }

    public void setTableBetCoins(long tableBetCoins) {
        this.tableBetCoins = tableBetCoins;
    }

    public void setTablePrizeCoins(long tablePrizeCoins) {
        this.tablePrizeCoins = tablePrizeCoins;
    }

    public void setTablePoints(int tablePoints) {
        this.tablePoints = tablePoints;
    }

    @Override
    public String toString() {
        // tableName has no setter here, so it stays null and prints as tableName='null'.
        return "TableData{" +
                "tableName='" + tableName + '\'' +
                ", tablePoints=" + tablePoints +
                ", tableBetCoins=" + tableBetCoins +
                ", tablePrizeCoins=" + tablePrizeCoins +
                '}';
    }
}
