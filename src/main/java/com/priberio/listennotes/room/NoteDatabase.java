/*
 * Room database whose single declared accessor returns the note DAO implementation.
 */
package com.priberio.listennotes.room;

import androidx.room.RoomDatabase;

public abstract class NoteDatabase extends RoomDatabase {
    public abstract NoteDao_Impl noteDao();
}
