/*
 * Holds the game's progress and options as static fields that all screens share, and moves them to
 * and from storage. load(Context) reads them from the default SharedPreferences and load(FileIO)
 * reads them from a three-line text file. Several save methods write a single key, so a screen can
 * persist just one change. The add and increment helpers change only the in-memory fields, so a
 * save call must follow for a change to outlast the process.
 */
package com.zalmerex.waranimea.gameLow;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.zalmerex.waranimea.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {    
	public static boolean soundEnabled = true;
	public static int expReqForLvl = 1000;
	public static long totalCoins = 0;
	public static long totalGems = 0;
	public static long highScore = 0;
	public static int currentQuest = 0;
	public static int survivalCount = 0;
	public static int currentAvailableCharacterVersion = 5; 
	public static int userAvailableCharacterVersion = 0;
	public static long playerLevel = 0;
	public static long playerEXP = 0;
	public static int unlockAmount = 700;
	public static int unlockFactor = 1;

	public static int locationUnlockAmount = 10000;
	public static int locationUnlockFactor = 1;
	
	
	/**
	 * Preference keys: load(Context) and the save methods must use the same strings, or a saved
	 * value is never read back.
	 */
	public static final String CURRENT_QUEST = "current quest";
	public static final String HIGH_SCORE = "high score";
	public static final String TOTAL_COINS = "total coins";
	public static final String TOTAL_GEMS = "total gems";
	public static final String SOUND_ENABLED = "sound enabled";
	public static final String USER_AVAILABLE_CHARACTER_VERSION = "user available character version";
	public static final String PLAYER_LEVEL = "player level";
	public static final String PLAYER_EXP = "player exp";
	public static final String UNLOCK_FACTOR = "unlock Factor";
	public static final String LOCATION_UNLOCK_FACTOR = "location unlock Factor";
		
	public static final String file = ".com_animewar_settings";
	
	/**
	 * Each read passes the field's current value as the default, so a key that was never stored
	 * leaves the field at its initializer or at whatever was set before the call.
	 */
	public static void load( Context mContext ) 
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( mContext );
		Settings.soundEnabled = settings.getBoolean( Settings.SOUND_ENABLED, Settings.soundEnabled );
		Settings.highScore = settings.getLong( Settings.HIGH_SCORE, Settings.highScore );
		Settings.totalCoins = settings.getLong( Settings.TOTAL_COINS, Settings.totalCoins );
		Settings.totalGems = settings.getLong( Settings.TOTAL_GEMS, Settings.totalGems );
		Settings.currentQuest = settings.getInt( Settings.CURRENT_QUEST, Settings.currentQuest );
		Settings.userAvailableCharacterVersion = settings.getInt( Settings.USER_AVAILABLE_CHARACTER_VERSION, Settings.userAvailableCharacterVersion );
		Settings.playerLevel = settings.getLong( Settings.PLAYER_LEVEL, Settings.playerLevel);
		Settings.playerEXP = settings.getLong( Settings.PLAYER_EXP, Settings.playerEXP);
		Settings.unlockFactor = settings.getInt( Settings.UNLOCK_FACTOR, Settings.unlockFactor);
		Settings.locationUnlockFactor = settings.getInt( Settings.LOCATION_UNLOCK_FACTOR, Settings.locationUnlockFactor);
		
	}
	
	/**
	 * Stores only sound, coins and high score. commit() writes them synchronously before
	 * returning, and gems, level, experience and quest are not part of this call.
	 */
	public static void save( Context mContext ) 
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( mContext );
		Editor editor = settings.edit();
		editor.putBoolean( Settings.SOUND_ENABLED, Settings.soundEnabled );
		editor.putLong( Settings.TOTAL_COINS, Settings.totalCoins );
		editor.putLong( Settings.HIGH_SCORE, Settings.highScore );
		editor.commit();
	}

	public static void saveCurrentQuest( Context mContext )
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( mContext );
		Editor editor = settings.edit();
		editor.putInt( Settings.CURRENT_QUEST, Settings.currentQuest );
		// apply() queues the write in the background instead of blocking, unlike the commit()
		// calls in the other save methods.
		editor.apply();
	}
	
	public static void saveUserAvalibleCharacterVersion( Context mContext)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( mContext );
		Editor editor = settings.edit();
		editor.putInt( Settings.USER_AVAILABLE_CHARACTER_VERSION, Settings.userAvailableCharacterVersion);
		editor.commit();
	}
	
	public static void saveUnlockFactor( Context mContext)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( mContext );
		Editor editor = settings.edit();
		editor.putInt( Settings.UNLOCK_FACTOR, Settings.unlockFactor);
		editor.commit();
	}
	
	public static void saveLocationUnlockFactor( Context mContext)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( mContext );
		Editor editor = settings.edit();
		editor.putInt( Settings.LOCATION_UNLOCK_FACTOR, Settings.locationUnlockFactor);
		editor.commit();
	}
	
	/**
	 * Reads three lines in the order save(FileIO) writes them: sound flag, coins, high score.
	 * Fields are assigned one by one, so a failure part way keeps the ones already read. For
	 * example, with a one-line file soundEnabled is set, then readLine() returns null,
	 * Integer.parseInt(null) throws NumberFormatException, and coins and high score stay as they
	 * were.
	 */
	public static void load( FileIO files )
	{
		BufferedReader in = null;
		
		try {
			in = new BufferedReader( new InputStreamReader( files.readFile( file )));
			Settings.soundEnabled = Boolean.parseBoolean( in.readLine() );
			Settings.totalCoins = Integer.parseInt( in.readLine() );
			Settings.highScore = Integer.parseInt( in.readLine() );
		}
		catch( IOException e )
		{
		}
		catch( NumberFormatException nfe)
		{
		}
		finally {
			if ( in != null )
			{
				try {
					in.close();
				}
				catch( IOException e )
				{
					
				}
			}
		}
	}
	
	/**
	 * Writes each value on its own line. The long fields are cast to int, matching the
	 * Integer.parseInt calls in load(FileIO).
	 */
	public static void save( FileIO files )
	{
		BufferedWriter out = null;
		
		try{
			out = new BufferedWriter( new OutputStreamWriter( files.writeFile( file )));
			out.write( Boolean.toString( soundEnabled ));
			out.write("\n");
			out.write(Integer.toString( (int)totalCoins ));
			out.write("\n");
			out.write( Integer.toString( (int)highScore ));
			out.write("\n");
		}
		catch( IOException e){
			
		}
		finally
		{
			// close() also flushes the buffered text; without it the file could be left empty or
			// cut short.
			if( out != null )
			{
				try {
					out.close();
				}
				catch( IOException e)
				{
					
				}
			}
		}
	}
	
	/**
	 * Keeps only the best score, so a lower or equal score leaves highScore unchanged.
	 */
	public static void addScore( int score )
	{
		if( highScore < score )
		highScore = score;
	}	
	
	public static void addCoins( int coins )
	{
		totalCoins += coins;
	}

	public static void addGems( int gems )
	{
		totalGems += gems;
	}
	
	public static void addEXP( long gained_exp)
	{
		playerEXP += gained_exp;
	}

	public static void incrementQuest( )
	{
		currentQuest++;
	}
	
	/**
	 * Raises the level by at most one per call, when experience divided by power(1.25,
	 * playerLevel) reaches 1000. Levels 0 and 1 both divide by 1.25 and need 1250 experience,
	 * while level 2 divides by 1.5625 and needs 1562.5.
	 */
	public static void checkIfLvlIncreased( )
	{
		if(Settings.playerEXP / Settings.power(1.25, Settings.playerLevel) >= 1000.0 )
		{
			Settings.playerLevel += 1;
		}
	}

	/**
	 * Multiplies by number while the counter stays below power, so power 1 or less returns number
	 * unchanged and power 3 gives number cubed.
	 */
	private static double power( double number, float power)
	{
		double firstNum = number;
		for( int i =1 ; i < power; i++ ){
			firstNum *= number;
		}
		return firstNum;
	}
	
	private static final String KEY_PERMISSION = "Permission";
	  /**
	   * Uses a synchronous commit(); load(Context) does not read this key.
	   */
	  public static void setPermissionCheck(Context context, int permission) {
	    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
	    Editor editor = settings.edit();
	    editor.putInt(KEY_PERMISSION, permission);
	    editor.commit();
	  }
	
}
