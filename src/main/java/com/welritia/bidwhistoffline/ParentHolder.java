package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * A screen whose close button goes away once its image is shown (SpadesHolder's image callback),
 * written from that caller.
 */
public class ParentHolder {
    public final Binding binding;

    public ParentHolder(Binding binding) {
        this.binding = binding;
    }

    public static final class Binding {
        public final View closeButton;

        public Binding(View closeButton) {
            this.closeButton = closeButton;
        }
    }
}
