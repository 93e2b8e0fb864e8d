package com.welritia.bidwhistoffline;

import com.melsatro.OfflineBot;

import io.reactivex.functions.Function;

/**
 * Gives each bot that sits down at the spades table the number of games it stays for: the first
 * count plus one step, and one step more for each bot after it, unless the bot came with its own
 * count.
 */
public final class PickStep implements Function<Object, Object> {
    public int games;
    public final int step;

    public PickStep(int first, int step) {
        this.games = first + step;
        this.step = step;
    }

    @Override
    public Object apply(Object item) {
        OfflineBot bot = (OfflineBot) item;
        if (bot.getStandupGame() == 0) {
            bot.setStandupGame(games);
            games += step;
        }
        return bot;
    }
}
