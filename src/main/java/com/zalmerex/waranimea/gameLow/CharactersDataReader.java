/*
 * SQLiteOpenHelper runs onCreate only when the database file does not yet exist, seeding it from
 * ROWS. Later opens reuse the stored rows, so a change to ROWS reaches only a fresh install.
 * getAllData hands back a raw cursor that the caller walks and closes. updateData rewrites one
 * row's flag by id.
 */
package com.zalmerex.waranimea.gameLow;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalmerex.waranimea.gameLow.CharactersDataContract.FeedEntry;

/**
 * The unlock state of every fighter slot (ids below 100, in the selection grid's slot order) and
 * every stage slot (100 + slot). A new database holds the four starting fighters and the first
 * stage unlocked, the rest locked.
 */
public class CharactersDataReader extends SQLiteOpenHelper {
	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "CharactersStatus.db";

	/**
	 * Each row is id, name and unlocked flag, all as strings that onCreate parses to integers. A
	 * non-numeric id or flag would throw NumberFormatException inside onCreate.
	 */
	private static final String[][] ROWS = {
			{"1", "Luffy", "1"}, {"2", "Zoro", "0"}, {"3", "Sanji", "0"},
			{"4", "Goku", "1"}, {"5", "Vegeta", "0"}, {"6", "Freiza", "0"},
			{"7", "Gon", "0"}, {"8", "Killua", "0"}, {"9", "Hisoka", "0"},
			{"10", "Ichigo", "1"}, {"11", "Renji", "0"}, {"12", "Toshiro", "0"},
			{"13", "Naruto", "1"}, {"14", "Sasuke", "0"}, {"15", "Madara", "0"},
			{"16", "Natsu", "0"}, {"17", "Gray", "0"}, {"18", "Erza", "0"},
			{"19", "Midoriya", "0"}, {"20", "Katsuki", "0"}, {"22", "Saitama", "0"},
			{"100", "Dragon Den", "1"}, {"101", "Abandoned Place", "0"}, {"102", "Waterfall", "0"},
			{"103", "Locked", "0"}, {"104", "Night Camp", "0"}, {"105", "Locked", "0"}};

	public CharactersDataReader(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The unlocked column name is wrapped in double quotes, SQLite's identifier quoting. The
		// CREATE, both ContentValues keys and the SELECT all quote it the same way, and any new
		// query must do so too.
		db.execSQL("CREATE TABLE " + FeedEntry.TABLE_NAME + " (" + FeedEntry._ID + " INTEGER PRIMARY KEY, "
				+ FeedEntry.COLUMN_NAME_CHARACTER_NAME + " TEXT, \"" + FeedEntry.COLUMN_NAME_UNLOCKED + "\" INTEGER)");
		// Inserted one row at a time with the explicit ids, so the primary keys match the slot
		// numbering rather than insertion order.
		for (String[] row : ROWS) {
			ContentValues values = new ContentValues();
			values.put(FeedEntry._ID, Integer.parseInt(row[0]));
			values.put(FeedEntry.COLUMN_NAME_CHARACTER_NAME, row[1]);
			values.put("\"" + FeedEntry.COLUMN_NAME_UNLOCKED + "\"", Integer.parseInt(row[2]));
			db.insert(FeedEntry.TABLE_NAME, null, values);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Columns 0, 1 and 2 are the id, the name and the unlocked flag.
	 */
	public Cursor getAllData() {
		return getReadableDatabase().rawQuery("SELECT " + FeedEntry._ID + ", " + FeedEntry.COLUMN_NAME_CHARACTER_NAME
				+ ", \"" + FeedEntry.COLUMN_NAME_UNLOCKED + "\" FROM " + FeedEntry.TABLE_NAME, null);
	}

	/**
	 * Returns true when a row with that id changed. An unknown id updates nothing and returns
	 * false. The id is bound to the ? placeholder rather than spliced into the SQL.
	 */
	public boolean updateData(String id, int unlocked) {
		ContentValues values = new ContentValues();
		values.put("\"" + FeedEntry.COLUMN_NAME_UNLOCKED + "\"", unlocked);
		return getWritableDatabase().update(FeedEntry.TABLE_NAME, values, FeedEntry._ID + " = ?", new String[]{id}) > 0;
	}
}
