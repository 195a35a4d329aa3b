// Stand-in for SQLCipher's SupportOpenHelperFactory (net.zetetic.database.sqlcipher): the real AAR
// is served but its native library cannot load on the JVM. It hands on to androidx's framework
// helper, so the database is NOT encrypted here; the key is accepted and unused.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Builds plain framework helpers, whereas SQLCipher's factory opens databases keyed with this
 * password.
 */
class SupportOpenHelperFactory(@Suppress("UNUSED_PARAMETER") password: ByteArray) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
