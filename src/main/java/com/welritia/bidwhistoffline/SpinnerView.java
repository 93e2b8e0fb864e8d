package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

/** A spinner whose drop-down list follows the spinner's text direction and alignment (ScreenLayoutListener kind 0). */
public class SpinnerView extends Spinner {
    public final ListPopupWindow internalPopup;
    public final AlignmentHelper alignmentHelper = new AlignmentHelper();

    public SpinnerView(Context context) {
        super(context);
        internalPopup = new ListPopupWindow(context);
        internalPopup.setAnchorView(this);
    }

    public ListPopupWindow getInternalPopup() {
        return internalPopup;
    }

    /** Applies direction and alignment to the popup's list once it exists. */
    public final class AlignmentHelper {
        public void apply(int textDirection, int textAlignment) {
            View list = internalPopup.getListView();
            if (list != null) {
                list.setTextDirection(textDirection);
                list.setTextAlignment(textAlignment);
            }
        }
    }
}
