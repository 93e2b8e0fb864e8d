/*
 * Loads tournament state for the two game modes. Each method parses the JSON held in GameState2
 * into a list of State objects, then starts two background jobs on the RxJava IO scheduler: a
 * count fetch whose results go to a PlayerCountLoader passed into the task, and a state sync whose
 * result is delivered on the Android main thread to a second PlayerCountLoader. Both loaders share
 * one counter array and the caller's ClickAction, and differ by an integer tag.
 */
package com.utils;

import com.database.State;
import com.welritia.bidwhistoffline.AdTracker;
import com.welritia.bidwhistoffline.ClickAction;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.PlayerCountLoader;
import com.welritia.bidwhistoffline.StateSyncTask;
import com.welritia.bidwhistoffline.UsTourCountFetchTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Only static methods, and abstract, so it is not instantiated directly.
 */
public abstract class TourDataLoader {

    // Parses the tour list, then runs the count fetch and the state sync on the IO scheduler
    // and delivers their results on the main thread.
    public static void loadTourData(final ClickAction runnable){
        final GameState2 gameState = GameState2.getInstance();
        // With no JSON the state list stays unchanged and the ClickAction is never handed on.
        if(gameState.usTourJson==null)
            return;

        // A one-element array lets both loaders share and change one count.
        final int[] counter = {0};
        // Gson needs the full generic type to build an ArrayList of State; a raw ArrayList class
        // would yield maps instead.
        Type listType = new TypeToken<ArrayList<State>>() {} .getType();
        gameState.bidWhistStates = new Gson().fromJson(gameState.usTourJson,listType);

        AdTracker adTracker = AdTracker.getInstance();
        PlayerCountLoader countLoader = new PlayerCountLoader(gameState,counter,runnable,0);
        // The loader is given to the task itself, so fetch results reach it through the task
        // rather than through the subscription below.
        UsTourCountFetchTask fetchTask = new UsTourCountFetchTask(adTracker,false,countLoader);
        Single fetchSource = Single.fromCallable(fetchTask);
        Scheduler io = Schedulers.io();
        Single subscribed = fetchSource.subscribeOn(io);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Subscribed with no consumer; RxJava sends any error from this Single to
        // RxJavaPlugins.onError.
        subscribed.observeOn(mainThread).subscribe();

        // Runs concurrently with the fetch above; which finishes first is not fixed.
        StateSyncTask syncTask = new StateSyncTask(gameState,0);
        Single syncSource = Single.fromCallable(syncTask).subscribeOn(io);
        Scheduler syncThread = AndroidSchedulers.mainThread();
        PlayerCountLoader syncLoader = new PlayerCountLoader(gameState,counter,runnable,1);
        try {
            // subscribeOn(io) runs the callable on a background thread and observeOn delivers the
            // result or error to syncLoader on the main thread.
            syncSource.observeOn(syncThread).subscribe(syncLoader);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

    }

    /**
     * The same flow as loadTourData but for the spades list: it fills spadesStates, passes true to
     * the fetch task and 1 to the sync task, and tags its loaders 2 and 3 instead of 0 and 1.
     */
    public static void loadTourDataAlt(final ClickAction runnable){
        final GameState2 gameState = GameState2.getInstance();
        if(gameState.usTourJson==null)
            return;

        final int[] counter = {0};
        Type listType = new TypeToken<ArrayList<State>>() {} .getType();
        // The same usTourJson is parsed again, so each mode gets its own list objects.
        gameState.spadesStates = new Gson().fromJson(gameState.usTourJson,listType);

        AdTracker adTracker = AdTracker.getInstance();
        PlayerCountLoader countLoader = new PlayerCountLoader(gameState,counter,runnable,2);
        UsTourCountFetchTask fetchTask = new UsTourCountFetchTask(adTracker,true,countLoader);
        Single fetchSource = Single.fromCallable(fetchTask);
        Scheduler io = Schedulers.io();
        Single subscribed = fetchSource.subscribeOn(io);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        subscribed.observeOn(mainThread).subscribe();

        StateSyncTask syncTask = new StateSyncTask(gameState,1);
        Single syncSource = Single.fromCallable(syncTask).subscribeOn(io);
        Scheduler syncThread = AndroidSchedulers.mainThread();
        PlayerCountLoader syncLoader = new PlayerCountLoader(gameState,counter,runnable,3);
        try {
            // Errors from the sync callable arrive later on the main thread through syncLoader,
            // not here.
            syncSource.observeOn(syncThread).subscribe(syncLoader);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

    }

}
