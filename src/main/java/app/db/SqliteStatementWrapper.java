package app.db;

import android.database.sqlite.SQLiteStatement;

import z6.c_2;

/**
 * Keeps its own reference to the statement that is also passed to the base class, so c() can run
 * it.
 */
public final class SqliteStatementWrapper extends BaseStatement implements c_2 {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    // Runs the statement and returns the number of rows it changed.
    public final int c() {
        return statement.executeUpdateDelete();
    }
}
