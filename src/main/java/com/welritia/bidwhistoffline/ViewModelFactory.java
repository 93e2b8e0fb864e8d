/*
 * Creates a new DefaultViewModel on every call, ignoring the requested class and extras.
 */
package com.welritia.bidwhistoffline;

public final class ViewModelFactory implements ViewModelCreator {
    @Override
    public final ViewModelBase createViewModel(Class cls, ViewModelExtras creationExtras) {
        return new DefaultViewModel();
    }
}
