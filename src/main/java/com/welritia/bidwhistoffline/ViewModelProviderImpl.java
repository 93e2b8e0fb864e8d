package com.welritia.bidwhistoffline;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.ClassReference;

/**
 * The store-and-factory pair behind SpadesHolder's view-model lookup (kind 12), written from that
 * caller: lifecycle 2.3.1 has no provider that takes creation extras, so its ViewModelProvider
 * keeps the model of each key in the store and has the factory make it the first time.
 */
public final class ViewModelProviderImpl {
    public final ViewModelProvider provider;
    public final EmptyExtras extras;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, EmptyExtras extras) {
        this.provider = new ViewModelProvider(store, factory);
        this.extras = extras;
    }

    public ViewModel getViewModel(ClassReference modelClass, String key) {
        return provider.get(key, (Class) modelClass.getJClass());
    }
}
