/*
 * Popup that builds a HoverListView as its content and passes item hover enter and exit events on
 * to an optional CallbackDispatcher2. The view registers this window as its hover listener, so
 * events go from the view to this window and then to the callback. With no callback set, the
 * events are dropped. A static block looks up PopupWindow's declared setTouchModal(boolean) method
 * by reflection, but only on SDK 28 and below. The field stays null on newer SDKs or when the
 * method is absent.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class OverflowPopupWindow extends PopupLongPressHandler implements HoverListener {
    public static final Method setTouchModal;
    public CallbackDispatcher2 callback;

    @Override
    public final void onItemHoverEnter(MenuPresenter menu, MenuItemRef item) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference, even if another thread resets the field in between.
        CallbackDispatcher2 presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onItemHoverEnter(menu, item);
        }
    }

    @Override
    public final void onItemHoverExit(MenuPresenter menu, MenuItemRef item) {
        CallbackDispatcher2 presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onItemHoverExit(menu, item);
        }
    }

    @Override
    public final HoverView createHoverView(Context context, boolean z) {
        HoverListView hoverListView = new HoverListView(context, z);
        // Without this registration, hover events from the view would never reach the forwarding
        // methods above.
        hoverListView.setHoverListener(this);
        return hoverListView;
    }

    public OverflowPopupWindow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
    static {
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            }
        } catch (NoSuchMethodException e) {
        }
        setTouchModal = method;
    }
}
