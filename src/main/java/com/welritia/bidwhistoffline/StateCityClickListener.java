/*
 * Captures a row's positions and data when the row is bound, so that a later click can report
 * them.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.database.City;
import com.database.State;

/**
 * Click handler for a state or city row. It passes its stored indices, state and city to
 * BuyChipsState.onCityClicked.
 */
public final class StateCityClickListener implements View.OnClickListener {
    public final int type;
    public final StateViewHolder activity;
    public final int index;
    public final int subIndex;
    public final State state;
    public final City city;

    /**
     * type only selects the switch branch in onClick; every other argument is passed on unchanged.
     */
    public StateCityClickListener(StateViewHolder activity, int index, int subIndex, State state, City city, int type) {
        this.type = type;
        this.activity = activity;
        this.index = index;
        this.subIndex = subIndex;
        this.state = state;
        this.city = city;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The adapter is read from the holder at click time, not at construction. The call
                // lists city before state, the reverse of the constructor's order.
                BuyChipsState adapter = this.activity.adapter;
                int i = this.index;
                int i2 = this.subIndex;
                State state = this.state;
                BuyChipsState.onCityClicked(i, i2, adapter, this.city, state);
                return;
            default:
                BuyChipsState adapter2 = this.activity.adapter;
                int i3 = this.index;
                int i4 = this.subIndex;
                State state2 = this.state;
                BuyChipsState.onCityClicked(i3, i4, adapter2, this.city, state2);
                return;
        }
    }
}
