package com.welritia.bidwhistoffline;

import androidx.databinding.BaseObservable;

/**
 * The app's name for androidx BaseObservable: the models bound to layouts extend it and report
 * changes with notifyPropertyChanged.
 */
public class DataBindingListener extends BaseObservable {
}
