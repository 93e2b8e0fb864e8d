/*
 * Adapts a platform SQLiteStatement to SupportSQLiteStatement. The same statement is handed to
 * ProgramBinder and also kept here. Each execute or query method forwards directly to it and
 * returns its result unchanged.
 */
package com.welritia.bidwhistoffline;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled platform statement as a SupportSQLiteStatement.
 */
public final class StatementBinder extends ProgramBinder implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public StatementBinder(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        // Yields the platform's count of rows the UPDATE or DELETE changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Yields the new row's ID, or -1 when the platform reports the insert failed.
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
