/*
 * Joins ObservableValue and SchedulerPredicate into one type that declares no members of its own.
 */
package com.welritia.bidwhistoffline;

public abstract interface CompositePredicate extends ObservableValue, SchedulerPredicate {}
