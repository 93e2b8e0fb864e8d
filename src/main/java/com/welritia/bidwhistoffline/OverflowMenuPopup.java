package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;

/**
 * Action menu popup in two variants tied to one ActionMenuController. The MenuModel constructor
 * builds variant 1, the overflow menu, aligned to the end edge. The SubMenuModel constructor
 * builds variant 0, re-anchored to the overflow button or menu view unless the submenu's item is
 * an action button. Both take the controller's presenter callback and push it to the popup if one
 * already exists. dismiss clears the controller field for its variant before the base dismiss
 * runs.
 */
public final class OverflowMenuPopup extends MenuPopupBase {
    public final int variant;
    public final ActionMenuController presenter;

    public OverflowMenuPopup(ActionMenuController controller, Context context, MenuModel menuModel, View view) {
        super(R.attr.actionOverflowMenuStyle, context, view, menuModel, true);
        this.variant = 1;
        this.presenter = controller;
        // 8388613 is Gravity.END, so the overflow list lines up with the end edge of its anchor in
        // both LTR and RTL layouts.
        this.dropDownGravity = 8388613;
        PresenterCallback callback = (PresenterCallback) controller.popupPresenterCallback;
        // The same callback is kept here and set on the popup at once if it already exists.
        this.presenterCallback = callback;
        PopupPanel popupPanel = this.popup;
        if (popupPanel != null) {
            popupPanel.setCallback(callback);
        }
    }

    public OverflowMenuPopup(ActionMenuController controller, Context context, SubMenuModel subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, context, view, subMenu, false);
        this.variant = 0;
        this.presenter = controller;
        if (!((MenuItemModel) subMenu.getItem()).isActionButton()) {
            View view2 = controller.overflowButton;
            // Uses the overflow button as anchor, or menuView when there is no overflow button.
            this.anchorView = view2 == null ? (View) controller.menuView : view2;
        }
        PresenterCallback callback2 = (PresenterCallback) controller.popupPresenterCallback;
        this.presenterCallback = callback2;
        PopupPanel popupPanel2 = this.popup;
        if (popupPanel2 != null) {
            popupPanel2.setCallback(callback2);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.variant) {
            case 0:
                ActionMenuController controller = this.presenter;
                // Clearing actionButtonPopup and openSubMenuId keeps the controller from treating
                // this submenu as still open.
                controller.actionButtonPopup = null;
                controller.openSubMenuId = 0;
                super.dismiss();
                break;
            default:
                ActionMenuController controller2 = this.presenter;
                MenuModel menuModel = controller2.menu;
                if (menuModel != null) {
                    // Closes the whole menu model, when there is one, before the controller
                    // forgets this overflow popup.
                    menuModel.close();
                }
                controller2.overflowPopup = null;
                super.dismiss();
                break;
        }
    }
}
