// Stand-in for androidx.sqlite's SupportSQLiteStatement under its R8 name: c() runs an UPDATE or DELETE and returns
// the number of rows changed.
package z6;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface c_2 extends SupportSQLiteProgram {
    int c();
}
