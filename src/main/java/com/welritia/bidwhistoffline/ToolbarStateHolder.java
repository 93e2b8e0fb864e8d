package com.welritia.bidwhistoffline;

/**
 * Keeps an ActionMenuController, fixed at construction, under the AbstractToolbarState type.
 */
public final class ToolbarStateHolder extends AbstractToolbarState {
    public final ActionMenuController toolbar;

    public ToolbarStateHolder(ActionMenuController controller) {
        this.toolbar = controller;
    }
}
