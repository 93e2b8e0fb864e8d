/*
 * Constant state that passes theme and configuration queries to a wrapped state. Each newDrawable
 * variant builds a fresh VectorWrapperImpl around a new drawable from that state. The wrapped
 * state must produce VectorDrawable instances, because each result is cast to VectorDrawable
 * before being stored as delegateDrawable.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;
    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }


    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    /**
     * All three variants pass their arguments straight through, so any resources and theme reach
     * the inner drawable unchanged.
     */
    @Override
    public final Drawable newDrawable() {
        VectorWrapper vectorWrapper = new VectorWrapperImpl();
        vectorWrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable();
        return vectorWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorWrapper vectorWrapper = new VectorWrapperImpl();
        vectorWrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return vectorWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorWrapper vectorWrapper = new VectorWrapperImpl();
        vectorWrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return vectorWrapper;
    }

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }
}
