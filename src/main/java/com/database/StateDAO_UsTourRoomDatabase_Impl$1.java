/*
 * Supplies Room's insertion adapter for State rows. createQuery returns an INSERT OR REPLACE with
 * seven placeholders, and bind fills them in that order from one State, so a row that clashes on a
 * key or unique column is overwritten.
 */
package com.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class StateDAO_UsTourRoomDatabase_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `State` (`id`,`stateName`,`stateStarEarned`,`requiredReferFriend`,`referredFriend`,`requiredStar`,`isStateUnlock`) VALUES (?,?,?,?,?,?,?)";
    }

    public StateDAO_UsTourRoomDatabase_Impl$1(UsTourRoomDatabase_Impl usTourRoomDatabase_Impl) {
        super(usTourRoomDatabase_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        State state = (State) entity;
        statement.bindLong(1, (long) state.id);
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (state.getStateName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, state.getStateName());
        }
        statement.bindLong(3, (long) state.getStateStarEarned());
        statement.bindLong(4, (long) state.getRequiredReferFriend());
        statement.bindLong(5, (long) state.getReferredFriend());
        statement.bindLong(6, (long) state.getRequiredStar());
        // The flag is stored as 1 or 0, and getAll reads any nonzero value back as true.
        statement.bindLong(7, state.isStateUnlock() ? 1 : 0);
    }
}
