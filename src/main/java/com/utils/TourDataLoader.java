package com.utils;

import com.database.State;
import com.welritia.bidwhistoffline.AbstractScheduler;
import com.welritia.bidwhistoffline.AdTracker;
import com.welritia.bidwhistoffline.CallableSingle;
import com.welritia.bidwhistoffline.ClickAction;
import com.welritia.bidwhistoffline.ErrorHandler;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.MainThreadScheduler;
import com.welritia.bidwhistoffline.Observable2;
import com.welritia.bidwhistoffline.PlayerCountLoader;
import com.welritia.bidwhistoffline.ScheduledSingleObserver;
import com.welritia.bidwhistoffline.SchedulerHolder;
import com.welritia.bidwhistoffline.SchedulerProvider;
import com.welritia.bidwhistoffline.StateSyncTask;
import com.welritia.bidwhistoffline.SubscribeOperator;
import com.welritia.bidwhistoffline.UsTourCountFetchTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class TourDataLoader {

    // Parses the tour list, then runs the count fetch and the state sync on the IO scheduler
    // and delivers their results on the main thread.
    public static void loadTourData(final ClickAction runnable){
        final GameState2 gameState = GameState2.getInstance();
        if(gameState.usTourJson==null)
            return;

        final int[] counter = {0};
        Type listType = new TypeToken<ArrayList<State>>() {} .getType();
        gameState.bidWhistStates = new Gson().fromJson(gameState.usTourJson,listType);

        AdTracker adTracker = AdTracker.getInstance();
        PlayerCountLoader countLoader = new PlayerCountLoader(gameState,counter,runnable,0);
        UsTourCountFetchTask fetchTask = new UsTourCountFetchTask(adTracker,false,countLoader);
        Observable2 fetchSource = new CallableSingle(fetchTask);
        AbstractScheduler io = SchedulerProvider.io;
        SubscribeOperator subscribed = fetchSource.subscribeOn(io);
        MainThreadScheduler mainThread = SchedulerHolder.mainThread();
        new SubscribeOperator(subscribed,mainThread,0).subscribe();

        StateSyncTask syncTask = new StateSyncTask(gameState,0);
        Observable2 syncSource = new CallableSingle(syncTask).subscribeOn(io);
        MainThreadScheduler syncThread = SchedulerHolder.mainThread();
        PlayerCountLoader syncLoader = new PlayerCountLoader(gameState,counter,runnable,1);
        try {
            syncSource.subscribeActual(new ScheduledSingleObserver(syncLoader,syncThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorHandler.onError(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

    }

    public static void loadTourDataAlt(final ClickAction runnable){
        final GameState2 gameState = GameState2.getInstance();
        if(gameState.usTourJson==null)
            return;

        final int[] counter = {0};
        Type listType = new TypeToken<ArrayList<State>>() {} .getType();
        gameState.spadesStates = new Gson().fromJson(gameState.usTourJson,listType);

        AdTracker adTracker = AdTracker.getInstance();
        PlayerCountLoader countLoader = new PlayerCountLoader(gameState,counter,runnable,2);
        UsTourCountFetchTask fetchTask = new UsTourCountFetchTask(adTracker,true,countLoader);
        Observable2 fetchSource = new CallableSingle(fetchTask);
        AbstractScheduler io = SchedulerProvider.io;
        SubscribeOperator subscribed = fetchSource.subscribeOn(io);
        MainThreadScheduler mainThread = SchedulerHolder.mainThread();
        new SubscribeOperator(subscribed,mainThread,0).subscribe();

        StateSyncTask syncTask = new StateSyncTask(gameState,1);
        Observable2 syncSource = new CallableSingle(syncTask).subscribeOn(io);
        MainThreadScheduler syncThread = SchedulerHolder.mainThread();
        PlayerCountLoader syncLoader = new PlayerCountLoader(gameState,counter,runnable,3);
        try {
            syncSource.subscribeActual(new ScheduledSingleObserver(syncLoader,syncThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorHandler.onError(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

    }

}
