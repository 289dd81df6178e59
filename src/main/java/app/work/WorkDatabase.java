/*
 * Abstract Room database base with no members of its own.
 */
package app.work;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
}
