package com.welritia.bidwhistoffline;

import com.database.StateDAO_UsTourRoomDatabaseSpades_Impl;
import com.database.StateDAO_UsTourRoomDatabase_Impl;

/**
 * kind picks the target type. 0 and 1 load cities through the two room-database DAOs. Any other
 * value delegates to the ironSource controller.
 */
public final class CityLoaderFunction implements UnaryFunction {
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
              // The casts on target and p throw ClassCastException if the kind does not match the
              // objects passed in.
              TransitionRecord transitionRecord = (TransitionRecord)p;
              StateDAO_UsTourRoomDatabaseSpades_Impl stateDAO_UsTourRoomDatabaseSpades_Impl = (StateDAO_UsTourRoomDatabaseSpades_Impl)target;
              stateDAO_UsTourRoomDatabaseSpades_Impl.loadCities(transitionRecord);
              // The DAO call has no result, so the unit value is returned.
              return UnitValue.INSTANCE;
          case 1:
              TransitionRecord record = (TransitionRecord)p;
              StateDAO_UsTourRoomDatabase_Impl stateDAO_UsTourRoomDatabase_Impl = (StateDAO_UsTourRoomDatabase_Impl)target;
              stateDAO_UsTourRoomDatabase_Impl.loadCities(record);
              return UnitValue.INSTANCE;
          default:
              return com.ironsource.sdk.controller.v.OooO0Oo((com.ironsource.sdk.controller.v) target,
                      (com.ironsource.zf) p);
      }
  }
}
