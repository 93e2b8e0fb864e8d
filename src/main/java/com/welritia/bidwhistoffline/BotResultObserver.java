package com.welritia.bidwhistoffline;

import io.reactivex.Observer;

/** Observes the bots as they take their seats (RxJava's Observer, as the app's handlers implement it). */
public interface BotResultObserver extends Observer<Object> {
}
