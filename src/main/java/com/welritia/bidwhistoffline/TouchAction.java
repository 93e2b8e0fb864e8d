package com.welritia.bidwhistoffline;

import android.os.Bundle;

/**
 * The arguments an accessibility action hands to its ViewActionListener.
 */
public class TouchAction {
    public final Bundle arguments;

    public TouchAction(Bundle arguments) {
        this.arguments = arguments;
    }
}
