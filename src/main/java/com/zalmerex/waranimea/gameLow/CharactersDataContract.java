/*
 * Names the SQLite table and columns for character unlock status; FeedEntry inherits _ID and
 * _COUNT from BaseColumns, and the private constructor blocks instances.
 */
package com.zalmerex.waranimea.gameLow;

import android.provider.BaseColumns;

public final class CharactersDataContract {
	
	private CharactersDataContract() {}
	
	public static class FeedEntry implements BaseColumns {
		public static final String TABLE_NAME = "CharactersStatus";
		public static final String COLUMN_NAME_CHARACTER_NAME = "characterName";
		public static final String COLUMN_NAME_UNLOCKED = "false";
		
	}
}
