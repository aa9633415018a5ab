/*
 * Abstract Room database type that AppDb_Impl fills in with the SearchItem schema.
 */
package com.lanridex.gartetia.db;

import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {
}
