/*
 * Holds the views of the enter-a-table-code popup as final fields, so the popup's code can read
 * them without looking them up again. JoinTableEnterCodeBinding finds the views and passes them
 * in.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.utils.MagicTextView;

/**
 * Views of the enter-a-table-code popup (join_table_enter_code_popup).
 */
public abstract class JoinCodeBinding extends BaseViewHolder {
    public final MagicTextView btnJoin;
    public final EditText codeInput;
    public final MagicTextView codeView;
    public final ImageView enterCodeClose;
    public final MagicTextView submitView;

    /**
     * The views arrive in the order JoinTableEnterCodeBinding takes them from its views array,
     * slots 1 to 5, and bindingComponent is null there.
     */
    public JoinCodeBinding(DataBindingComponent bindingComponent, View root, MagicTextView btnJoin, EditText codeInput, MagicTextView codeView, ImageView enterCodeClose, MagicTextView submitView) {
        super(root, 0, bindingComponent);
        this.btnJoin = btnJoin;
        this.codeInput = codeInput;
        this.codeView = codeView;
        this.enterCodeClose = enterCodeClose;
        this.submitView = submitView;
    }
}
