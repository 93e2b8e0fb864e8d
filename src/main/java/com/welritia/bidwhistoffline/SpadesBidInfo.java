/*
 * Holds a player position with selected and achieved bids; toString always prints bags, totalBags
 * and hukum as fixed text.
 */
package com.welritia.bidwhistoffline;

public final class SpadesBidInfo {
    public int playerPos;
    public int selectedBid = 0;
    public int achievedBid = 0;

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SpadesBidInfo{selectedBid=").append(this.selectedBid).append(", achievedBid=")
                .append(this.achievedBid).append(", bags=0, totalBags=0, hukum='K', playerPos="), this.playerPos, '}');
    }
}
