/*
 * Gives Room's open helper the schema of a single table, channels, together with the hooks for
 * creating, dropping and opening the database. The version passed at construction goes to the base
 * delegate. Each open hands the raw database back to AppDatabase.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.syrolio.box.data.room.AppDatabase;

/** Creates, drops and opens the tables of AppDatabase for Room's open helper. */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase database;

    public DatabaseDelegate(AppDatabase database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a database that already has the table. SQLite assigns the
        // id when a row is inserted without one, and every other column rejects null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `is_lock` INTEGER NOT NULL, `password` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only channels, the one table this delegate creates.
        db.execSQL("DROP TABLE IF EXISTS `channels`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Passes the opened database to AppDatabase on every open.
        database.onOpened(db);
    }
}
