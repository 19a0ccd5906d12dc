/*
 * Opens a local SQLite database with two tables, EventSet and Schedule, creating them on first use
 * and rebuilding them on any version change.
 */
package com.renvovex.com.renvovex.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JeekSQLiteHelper extends SQLiteOpenHelper {
	public JeekSQLiteHelper(Context context) {
		// Version 3; raising this number makes Android call onUpgrade on the next open.
		super(context, "JeekCalendarDB", null, 3);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE EventSet(id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "name VARCHAR(32), color INTEGER, icon INTEGER)");
		database.execSQL("CREATE TABLE Schedule(id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "color INTEGER, title VARCHAR(128), location VARCHAR(48), desc VARCHAR(255), "
				+ "state INTEGER, time LONG, year INTEGER, month INTEGER, day INTEGER, eid INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops both tables and recreates them, so every stored row is lost on upgrade.
		if(oldVersion != newVersion){
			db.execSQL("DROP TABLE EventSet");
			db.execSQL("DROP TABLE Schedule");
			onCreate(db);
		}
	}

}
