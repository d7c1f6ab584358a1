// Stand-in (R8 name) for androidx.sqlite's framework open helper: the real one, made through the library's public
// factory with the same settings (database name, callback, no-backup directory, data loss allowed on recovery).
package a7

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class i private constructor(helper: SupportSQLiteOpenHelper) : z6.b_2, SupportSQLiteOpenHelper by helper {
    constructor(
        context: Context,
        name: String?,
        callback: SupportSQLiteOpenHelper.Callback,
        useNoBackupDirectory: Boolean,
        allowDataLossOnRecovery: Boolean,
    ) : this(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(callback)
                .noBackupDirectory(useNoBackupDirectory)
                .allowDataLossOnRecovery(allowDataLossOnRecovery)
                .build()
        )
    )
}
