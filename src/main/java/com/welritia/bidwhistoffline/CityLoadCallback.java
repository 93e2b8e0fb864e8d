/*
 * Handles the reply to a city load request for the activity that owns the given BuyChipsState. A
 * null reply or an error reply hides progress and shows a toast. Any other reply makes the state
 * and city current and drops the previous table choice. A city whose star is -1 is then given star
 * 0, and a CityUnlockTask runs on an io thread, with its outcome passed to an InviteDialogListener
 * holding the reply. Every other city hands the reply straight to UsTourActivity.handleResponse.
 */
package com.welritia.bidwhistoffline;

import android.widget.Toast;

import com.database.City;
import com.database.State;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

public final class CityLoadCallback implements ResponseListener {
    public final City city;
    public final int position;
    public final int requestId;
    public final BuyChipsState owner;
    public final State state;

    public CityLoadCallback(int position, int requestId, BuyChipsState owner, City city, State state) {
        this.owner = owner;
        this.state = state;
        this.city = city;
        this.position = position;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(String result) {
        BuyChipsState buyChipsState = this.owner;
        UsTourActivity toolTabActivity = (UsTourActivity) buyChipsState.activity;
        // Any reply containing the substring "err" fails, as does null; game state is left
        // untouched and the toast duration 0 is Toast.LENGTH_SHORT.
        if (result == null || result.contains("err")) {
            toolTabActivity.gameState.hideProgress();
            Toast.makeText(toolTabActivity, "Something went wrong, please try again.", 0).show();
            return;
        }
        State state = this.state;
        City city = this.city;
        // The new state and city become current, and the old table and selections are cleared
        // before either branch below runs.
        toolTabActivity.gameState.currentState = state;
        toolTabActivity.gameState.currentCity = city;
        toolTabActivity.gameState.table = null;
        toolTabActivity.gameState.selectedTables.clear();
        // The star is reset to 0 before the task is built, so the city object handed to the task
        // already holds 0.
        if (this.city.getStar() == -1) {
            this.city.setStar(0);
            CityUnlockTask cityUnlockTask = new CityUnlockTask(this.position, this.requestId, buyChipsState, this.city, this.state);
            // The callable is subscribed on the io scheduler, and the wrapping observer is given
            // the Android main-thread scheduler for delivering the result.
            Single source = Single.fromCallable(cityUnlockTask).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            InviteDialogListener singleObserverWrapper = new InviteDialogListener(buyChipsState, result);
            // Subscription failures follow RxJava's subscribe contract: a NullPointerException is
            // rethrown as is, fatal errors escape through throwIfFatal, and anything else becomes
            // the cause of a new NullPointerException.
            try {
                source.subscribe(new ScheduledSingleObserver(singleObserverWrapper, scheduler));
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException subscribeActualFailed = new NullPointerException("subscribeActual failed");
                subscribeActualFailed.initCause(th);
                throw subscribeActualFailed;
            }
        } else {
            UsTourActivity.handleResponse(toolTabActivity, result);
        }
    }
}
