/*
 * Forwards system events to a FragmentManager, with kind choosing the event type: 0 a
 * Configuration, 1 an Integer trim level, 2 a FlagHolder2 and any other value an OptionHolder.
 * Every branch first calls Oooo00o on the manager and does nothing when it returns false, and each
 * forwarding call passes false as its other argument.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements ResultCallback3 {
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentConsumer(FragmentManager pVar, int i) {
        this.kind = i;
        this.fragmentManager = pVar;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (this.fragmentManager.Oooo00o()) {
                    this.fragmentManager.OooO0oo(false, configuration);
                    return;
                }
                return;
            case 1:
                // A null Integer would throw NullPointerException at intValue below.
                Integer num = (Integer) obj;
                // 80 is the most severe memory trim level
                if (this.fragmentManager.Oooo00o() && num.intValue() == 80) {
                    this.fragmentManager.OooOO0o(false);
                    return;
                }
                return;
            case 2:
                FlagHolder2 FlagHolder2 = (FlagHolder2) obj;
                if (this.fragmentManager.Oooo00o()) {
                    FragmentManager fragmentManager = this.fragmentManager;
                    fragmentManager.OooOOO0(FlagHolder2.enabled, false);
                    return;
                }
                return;
            default:
                OptionHolder optionHolder = (OptionHolder) obj;
                if (this.fragmentManager.Oooo00o()) {
                    this.fragmentManager.OooOOo(optionHolder.enabled, false);
                    return;
                }
                return;
        }
    }
}
