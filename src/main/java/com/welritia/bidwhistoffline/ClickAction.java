package com.welritia.bidwhistoffline;

/** An action run when a piece of work is done (the US tour data loaded). */
public interface ClickAction {
    void perform();
}
