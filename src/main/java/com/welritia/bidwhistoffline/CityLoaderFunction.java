/*
 * A Kotlin one-argument function whose kind, set at construction, decides what invoke does with
 * its argument and target. Kinds 0 and 1 pass an ArrayMap to loadCities on one of two room
 * database DAO implementations and return Unit. Every other kind forwards to an ironSource
 * controller method.
 */
package com.welritia.bidwhistoffline;

import androidx.collection.ArrayMap;

import com.database.StateDAO_UsTourRoomDatabaseSpades_Impl;
import com.database.StateDAO_UsTourRoomDatabase_Impl;

public final class CityLoaderFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
  public final Object target;

  public CityLoaderFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p) {
      switch (kind) {
          case 0:
              ArrayMap transitionRecord = (ArrayMap)p;
              // For kind 0 the target must be the Spades DAO, and for kind 1 the other DAO, or the
              // cast throws ClassCastException.
              StateDAO_UsTourRoomDatabaseSpades_Impl stateDAO_UsTourRoomDatabaseSpades_Impl = (StateDAO_UsTourRoomDatabaseSpades_Impl)target;
              stateDAO_UsTourRoomDatabaseSpades_Impl.loadCities(transitionRecord);
              return kotlin.Unit.INSTANCE;
          case 1:
              ArrayMap record = (ArrayMap)p;
              StateDAO_UsTourRoomDatabase_Impl stateDAO_UsTourRoomDatabase_Impl = (StateDAO_UsTourRoomDatabase_Impl)target;
              stateDAO_UsTourRoomDatabase_Impl.loadCities(record);
              return kotlin.Unit.INSTANCE;
          default:
              // Target and argument are cast to the ironSource types, and whatever that call
              // returns is passed back.
              return com.ironsource.sdk.controller.v.OooO0Oo((com.ironsource.sdk.controller.v) target,
                      (com.ironsource.zf) p);
      }
  }
}
