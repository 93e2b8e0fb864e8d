package com.welritia.bidwhistoffline;

/**
 * Declares no members; implementing it adds no behaviour. The app's name for androidx
 * DataBindingComponent, passed (as null) to every binding.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
