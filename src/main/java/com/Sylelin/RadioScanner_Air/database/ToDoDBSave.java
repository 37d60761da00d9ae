/*
 * Stores rows of ten text columns in its own SQLite database through SQLiteOpenHelper, which
 * builds the table on first open and runs onUpgrade when DATABASE_VERSION changes. select() lists
 * every row newest first, insert() appends one row, and delete() and deleteAll() remove a single
 * id or all rows.
 */
package com.Sylelin.RadioScanner_Air.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ToDoDBSave extends SQLiteOpenHelper {

	/**
	 * These names differ from NearestDBSave's while the column names are identical, which keeps
	 * the two lists in separate files with the same shape.
	 */
	private static final String DATABASE_NAME = "todo_db_qzradio";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_NAME = "todo_table_qzfav";

	/**
	 * The key is named _id because Android cursor adapters look for a column with exactly that
	 * name.
	 */
	public static final String FIELD_id = "_id";
	public static final String FIELD_TEXT = "todo_text";
	public static final String FIELD_TEXT2 = "todo_text2";
	public static final String FIELD_TEXT3 = "todo_text3";
	public static final String FIELD_TEXT4 = "todo_text4";
	public static final String FIELD_TEXT5 = "todo_text5";
	public static final String FIELD_TEXT6 = "todo_text6";
	public static final String FIELD_TEXT7 = "todo_text7";
	public static final String FIELD_TEXT8 = "todo_text8";
	public static final String FIELD_TEXT9 = "todo_text9";
	public static final String FIELD_TEXT10 = "todo_text10";

	public ToDoDBSave(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE " + TABLE_NAME
			+ " (" 
			+ FIELD_id + " INTEGER primary key autoincrement, " 
			+ FIELD_TEXT + " text, " 
			+ FIELD_TEXT2 + " text, " 
			+ FIELD_TEXT3 + " text, " 
			+ FIELD_TEXT4 + " text, " 
			+ FIELD_TEXT5 + " text, " 
			+ FIELD_TEXT6 + " text, " 
			+ FIELD_TEXT7 + " text, " 
			+ FIELD_TEXT8 + " text, " 
			+ FIELD_TEXT9 + " text, " 
			+ FIELD_TEXT10 + " text)";
		
		
		db.execSQL(sql);
	}

	/**
	 * A version bump discards the table and recreates it empty, losing every saved row.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
		db.execSQL(sql);
		onCreate(db);

	}

	public Cursor select() {
		SQLiteDatabase db = this.getReadableDatabase();
		// The newest row comes first because rows are ordered by descending _id; the returned
		// Cursor belongs to the caller, who must close it.
		return db.query(TABLE_NAME, null, null, null, null, null, FIELD_id + " desc");

	}

	public long insert(String text, String text2, String text3, String text4,
			String text5, String text6, String text7, String text8,
			String text9, String text10) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put(FIELD_TEXT, text);
		cv.put(FIELD_TEXT2, text2);
		cv.put(FIELD_TEXT3, text3);
		cv.put(FIELD_TEXT4, text4);
		cv.put(FIELD_TEXT5, text5);
		cv.put(FIELD_TEXT6, text6);
		cv.put(FIELD_TEXT7, text7);
		cv.put(FIELD_TEXT8, text8);
		cv.put(FIELD_TEXT9, text9);
		cv.put(FIELD_TEXT10, text10);

		// Yields the new _id, or -1 when SQLite refuses the insert; null arguments become NULL
		// columns.
		return db.insert(TABLE_NAME, null, cv);

	}

	public void delete(int _id) {
		SQLiteDatabase db = this.getWritableDatabase();

		String where = FIELD_id + " = ?";
		String[] whereValue = { Integer.toString(_id) };

		db.delete(TABLE_NAME, where, whereValue);

	}

	public void deleteAll() {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_NAME, null, null);
	}

}
