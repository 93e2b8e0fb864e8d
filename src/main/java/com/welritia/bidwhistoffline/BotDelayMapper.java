/*
 * RxJava mapping function that turns an OfflineBot into a Single that emits it, either at once or
 * after a random delay; mode 0 hands the choice to MainActivity.scheduleBotReply, and any other
 * mode applies the same rule inline. Bots whose index is below minBots reply immediately, and the
 * rest after 3000 to 4499 ms.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.OfflineBot;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class BotDelayMapper implements Function<Object, Object> {


    public final int mode;

    public final int minBots;

    @Override
    public final Object apply(Object obj) {
        // The input must be an OfflineBot; anything else throws ClassCastException.
        OfflineBot bot = (OfflineBot)obj;
        switch(this.mode) {
            case 0:
                return MainActivity.scheduleBotReply(minBots, bot);
            case 1: {
                Handler handler = NewPlaying.handler;

                Object result;
                if (bot.getIndex() < minBots) {
                    result = Single.just(bot);
                } else {
                    Random rnd = new Random();
                    // nextInt(1500) yields 0 to 1499, so the delay spans 3000 to 4499 ms; a draw
                    // of 700 gives 3700 ms.
                    int delayMs = rnd.nextInt(1500) + 3000;
                    Single replySingle = Single.just(bot).delay(delayMs, TimeUnit.MILLISECONDS);
                    result = replySingle;
                }

                return result;
            }
            default: {
                boolean playing = NewPlayingSpades.isActive;

                Object result;
                if (bot.getIndex() < minBots) {
                    result = Single.just(bot);
                } else {
                    Random rnd = new Random();
                    int delayMs = rnd.nextInt(1500) + 3000;
                    Single replySingle = Single.just(bot).delay(delayMs, TimeUnit.MILLISECONDS);
                    result = replySingle;
                }

                return result;
            }
        }

    }

    /**
     * The arguments arrive as minBots then mode, the reverse of the field order.
     */
    public BotDelayMapper( int minBots, int mode) {
        this.mode = mode;


        this.minBots = minBots;

    }
}
