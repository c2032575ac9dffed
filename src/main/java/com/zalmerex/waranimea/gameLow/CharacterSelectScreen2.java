/*
 * Runs a three-step match setup: the player picks a first fighter, then a second fighter, then a
 * location, and the choices go to a loading screen inside a PlayerData. update sends this frame's
 * touch events to the handler for the current step, and present draws the matching view; both
 * switch on the shared state field. The pressed field holds the highlighted choice and is cleared
 * whenever the step changes. Tapping a locked entry opens an unlock dialog on the Android UI
 * thread, which spends coins, writes the unlock through the characters data reader and reloads the
 * in-memory unlock lists. Each new choice resets the slide and fade values, and the helper methods
 * then advance them a step at a time during present.
 */
package com.zalmerex.waranimea.gameLow;

import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Input;
import com.zalmerex.waranimea.framework.gl.Camera2D;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLScreen;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.framework.math.Polygon;
import com.zalmerex.waranimea.framework.math.Rectangle;
import com.zalmerex.waranimea.framework.math.Vector2;
import com.zalmerex.waranimea.framework.text.GLText;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GLScreen that the framework drives through update and present; pause, resume, dispose and
 * backPressed are the other hooks it overrides.
 */
public class CharacterSelectScreen2 extends GLScreen 
{
	/**
	 * Maps touches into a 480 by 320 world, and every bounds shape and sprite position in this
	 * class uses those units.
	 */
	Camera2D guiCam;
	SpriteBatcher batcher;
	Vector2 touchPoint;
	/**
	 * Draws the name and series lines; resume builds it again together with the intro textures.
	 */
	GLText glText;
	
	/**
	 * Collects player 1, player 2 and the location across the three steps and is passed whole to
	 * LoadingScreen2 at the end.
	 */
	PlayerData playerData;
	
	/**
	 * Holds the preview frame chosen from stateTime in the current present call; it is only a
	 * scratch slot between getLoopingFrame and drawSprite.
	 */
	TextureRegion keyFrame;
	/**
	 * One of the STATE_ constants; it picks the touch handler in update and the view in present.
	 */
	int state;
	/**
	 * Set by a touch-down on Next while a choice exists, and cleared by the next touch-up wherever
	 * that lands. While it is set, the Next sprite is drawn with its pressed art.
	 */
	boolean nextPressed = false;
	/**
	 * Holds a PRESSED_ code for the current step. Zero means nothing is picked: Next cannot be
	 * armed, the step title is drawn instead of Next, and the previews fall back to Luffy or
	 * Dragon Den.
	 */
	int pressed;
	/**
	 * time drives the slide helpers, shared by all three; time2 and time3 drive the two fades.
	 */
	float time = 0, time2 = 0, time3 = 0, opacity = 0, opacityTitle = 0;
	/**
	 * Slide offsets that count down to zero: amountToMove shifts the name text and preview,
	 * amountToMoveTitle shifts the title and Next, amountToMoveBar shifts the location light bar.
	 * The != 0 checks only stop them if each start value is a multiple of its step (20 by 1, 80 by
	 * 4).
	 */
	float amountToMove = 20, amountToMoveTitle = 20, amountToMoveBar = 80;	
	/**
	 * Seconds accumulated since construction; it picks the looping preview frame and is never
	 * reset, so the animation keeps its phase when the choice changes.
	 */
	float stateTime;
	
	
	/**
	 * The three steps, always entered in order 0, 1, 2 through the Next commits and stepped back
	 * by backPressed.
	 */
	private static final int STATE_PLAYER_1 = 0;
	private static final int STATE_PLAYER_2 = 1;
	private static final int STATE_LOCATION = 2;
	//pressed
	private static final int PRESSED_Nothing = 0;
	/**
	 * Character codes 1 to 17 only pick the preview art, text and PlayerData value. They are a
	 * separate numbering from the unlock-list slots used in the touch handlers.
	 */
	private static final int PRESSED_FRIEZA = 1;
	private static final int PRESSED_GOKU = 2;
	private static final int PRESSED_GON = 3;
	private static final int PRESSED_ICHIGO= 4;
	private static final int PRESSED_LUFFY = 5;
	private static final int PRESSED_MADARA = 6;
	private static final int PRESSED_NARUTO = 7;
	private static final int PRESSED_ZORO = 8;
	private static final int PRESSED_SANJI = 9;	
	private static final int PRESSED_VEGETA = 10;
	private static final int PRESSED_SASUKE = 11;
	private static final int PRESSED_KILLUA = 12;
	private static final int PRESSED_HISOKA = 13;
	private static final int PRESSED_RENJI	= 14;
	private static final int PRESSED_TOSHIRO = 15;
	private static final int PRESSED_NATSU = 16;
	private static final int PRESSED_GRAY = 17;
	private static final int PRESSED_LOCKED = 50;
	
	/**
	 * Location codes start at 51, so they can never be confused with a character code held in the
	 * same pressed field.
	 */
	private static final int PRESSED_DRAGON_DEN = 51;
	private static final int PRESSED_WATERFALL = 52;
	private static final int PRESSED_NIGHTCAMP = 53;
	private static final int PRESSED_ABANDONED_PLACE = 54;
	//store bounds
	Rectangle nextBtnBounds;
	
	/**
	 * Tap areas for the character buttons, tested with OverlapTester.pointInPolygon in both player
	 * steps.
	 */
	Polygon hisokaBtnBounds;
	Polygon killuaBtnBounds;
	Polygon grayBtnBounds;
	Polygon toshiroBtnBounds;
	Polygon renjiBtnBounds;
	Polygon natsuBtnBounds;
	Polygon madaraBtnBounds;
	Polygon sasukeBtnBounds;
	Polygon narutoBtnBounds;
	Polygon zoroBtnBounds;
	Polygon vegetaBtnBounds;
	Polygon friezaBtnBounds;
	Polygon sanjiBtnBounds;
	Polygon luffyBtnBounds;
	Polygon gonBtnBounds;
	Polygon gokuBtnBounds;
	Polygon ichigoBtnBounds;
	Polygon lockedBtnBounds;
	
	/**
	 * Tap areas for the four location tiles, tested with OverlapTester.pointIn4Polygons in the
	 * location step.
	 */
	Polygon dragonDenBtnBounds;
	Polygon waterfallBtnBounds;
	Polygon nightCampBtnBounds;
	Polygon abandonedBtnBounds;
	
	/**
	 * Unlock flags indexed by the database id of each character; a nonzero value means the button
	 * can be selected. Slot 0 is never read by any button.
	 */
	ArrayList<Integer> unlockedCharacters;
	/**
	 * Unlock flags indexed by database id minus 100: Dragon Den 0, Abandoned Place 1, Waterfall 2,
	 * Night Camp 4. No tile reads slot 3.
	 */
	ArrayList<Integer> unlockedLocations;
	
	/**
	 * Builds the camera, batcher and font, lays out every tap area, starts the intro music when
	 * needed, and loads unlock flags from the database before the first frame.
	 */
	public CharacterSelectScreen2(Game game) 
	{
		super(game);
		glGame.CurrentScreen = 1;					//current screen is character select
		
		//cameras
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 50);
		//point where touched
		touchPoint = new Vector2();
		//text
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 20, 2, 2);
		
		//default state
		state = STATE_PLAYER_1;
		
		// A new PlayerData for each screen instance, so picks from an earlier visit are not
		// carried over.
		playerData = new PlayerData();
		
		//btn bounds
		nextBtnBounds	= new Rectangle(413, 22, 35, 40);
        //part 1
		luffyBtnBounds	  = new Polygon(49, 149,		69, 170,    	81, 42);
		// Across a row, each button sits about 60 units right of and 21 units above the previous
		// one. This is the same diagonal staircase that presentPlayer draws from centre (89, 149)
		// onward.
		gokuBtnBounds	  = new Polygon(109, 170,	129, 191,	    81, 42);
		gonBtnBounds	  = new Polygon(170, 191,	190, 212,		81, 42);
		ichigoBtnBounds	   = new Polygon(231, 212,	250, 233,	81, 42);
		narutoBtnBounds	  = new Polygon(292, 233,	310, 254,		81, 42);
		natsuBtnBounds	 = new Polygon(353, 254,	370, 275,		81, 42);
		//part2
		zoroBtnBounds	  = new Polygon(49, 107,	   69, 128,		81, 42);
		// The second row repeats the staircase 42 units lower than the first, matching the button
		// sprites drawn from (89, 108).
		vegetaBtnBounds	 = new Polygon(109, 128,	129, 149,		81, 42);
		killuaBtnBounds	= new Polygon(170, 149,	    190, 170,		81, 42);
		renjiBtnBounds	  = new Polygon(231, 170,	250, 191,		81, 42);
		sasukeBtnBounds	 = new Polygon(292, 191,	310, 212,		81, 42);
		grayBtnBounds	 = new Polygon(353, 212,	370, 233,		81, 42);
		//part3
		sanjiBtnBounds	 = new Polygon(49, 65,	    69, 86,		81, 42);
		// The third row has five tap areas. Its sixth spot is drawn as a lock at (390, 172) in
		// presentPlayer and has no bounds here, so taps there hit nothing.
		friezaBtnBounds	  = new Polygon(109, 86,	129, 108,		81, 42);
		hisokaBtnBounds	= new Polygon(170, 107,	190, 128,		81, 42);
		toshiroBtnBounds  = new Polygon(231, 128,	250, 149,	    81, 42);
		madaraBtnBounds	= new Polygon(292, 149,	    310, 170,	    81, 42);
		
		
		//locations
		dragonDenBtnBounds  = new Polygon(49, 171,	69, 192,		79, 40);
		// The location tiles form a grid of larger shapes, a different size from the character
		// polygons, matching the 140 by 102 tiles drawn in presentLocation.
		waterfallBtnBounds	  = new Polygon(168, 211,	188, 232, 79, 40);
		nightCampBtnBounds	  = new Polygon(287, 251,	307, 272, 79, 40);
		abandonedBtnBounds	  = new Polygon(49, 91,   69, 112,		79, 40);
		
		//pressed btn (to show opacity)
		pressed = PRESSED_Nothing;
		
		// Starts the preview animation clock at zero.
		stateTime = 0;
		
		// The music is started only when sound is on and it is currently stopped, so coming from a
		// screen where it is still playing does not restart it.
		if(Settings.soundEnabled && IntroAssets.music.isStopped()) 
			IntroAssets.music.play();
		
		// Seeds 18 zero flags for character slots 0 to 17 and five for location slots 0 to 4, so
		// every get in the handlers has an entry even before any database row is read.
		unlockedCharacters = new ArrayList<Integer>();
		for(int i=0; i<18; i++)
			unlockedCharacters.add(0);
		unlockedLocations = new ArrayList<Integer>();
		for(int i=0; i<5; i++)
			unlockedLocations.add(0);
		// Each row carries the id as text in column 0 and the unlock flag as text in column 2. Ids
		// below 100 go to the character list; others go to the location list at id minus 100, so a
		// row with id 104 feeds slot 4, Night Camp.
		Cursor res = glGame.charactersDataReader.getAllData();
		 if(res.getCount() != 0)
		 {
			 while(res.moveToNext())
				 if(Integer.parseInt(res.getString(0)) < 100)
					 unlockedCharacters.add(Integer.parseInt(res.getString(0)), Integer.parseInt(res.getString(2)));
				else
					 unlockedLocations.add(Integer.parseInt(res.getString(0)) - 100, Integer.parseInt(res.getString(2)));
		 }
		 // The cursor is closed once every row has been read.
		 res.close();
	}

	/**
	 * Handles this frame's input for the current step, then advances the animation clock that
	 * present reads.
	 */
	@Override
	public void update(float deltaTime) 
	{
		// Logs heap use in whole megabytes each frame. The long division truncates, so 52,428,800
		// bytes logs as 50MB.
		Log.e("TAG", "Memory Used = " + (getUsedMemorySize()/(1024*1024)) + "MB");
		switch(state)
		{
		case STATE_PLAYER_1:
			updatePlayer1();
			break;
		case STATE_PLAYER_2:
			updatePlayer2();
				break;
		case STATE_LOCATION:
				updateLocation();
				break;
		}	
		// stateTime grows after input is handled, so a step change in this frame still sees the
		// same clock value in present.
		stateTime += deltaTime;
	}

	/**
	 * Handles the first-fighter step. A touch-down on a character button highlights it or opens
	 * the unlock dialog, and a touch-down on Next arms a commit. The following touch-up commits
	 * only if it is still over Next.
	 */
	private void updatePlayer1()
	{
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();	//touch events
		// Key events are fetched and not used here; the back key reaches this screen through
		// backPressed.
		game.getInput().getKeyEvents();			//keyevents
		
		int len = touchEvents.size();
		for(int i=0; i<len; i++)
		{
			Input.TouchEvent event = touchEvents.get(i);
			// Only touch up and touch down are handled; any other type is ignored.
			if(event.type == Input.TouchEvent.TOUCH_UP)
			{	
				// Touch coordinates arrive in screen pixels and must be mapped to world units
				// before any bounds test.
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(nextPressed)		//next btn is pressed on the last touched down
				{
					// The flag is cleared before the bounds test, so a release away from Next
					// cancels the commit and a new touch-down is needed.
					nextPressed = false;
					
					// Committing only when the release is still inside Next lets the player slide
					// a finger off the button to back out.
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint))
					{
						//if user selected a character sucessfully then set the character to it
						switch(pressed)
						{
						// Each PRESSED_ code maps to the PlayerData.Players value of the same
						// character; a maintainer adding a fighter must add a case here and in
						// updatePlayer2.
						case PRESSED_FRIEZA:
							playerData.setPlayer1(PlayerData.Players.FREIZA);
							break;
						case PRESSED_GOKU:
							playerData.setPlayer1(PlayerData.Players.GOKU);
							break;
						case PRESSED_GON:
							playerData.setPlayer1(PlayerData.Players.GON);
							break;
						case PRESSED_ICHIGO:
							playerData.setPlayer1(PlayerData.Players.ICHIGO);
							break;
						case PRESSED_LUFFY:
							playerData.setPlayer1(PlayerData.Players.LUFFY);
							break;
						case PRESSED_MADARA:
							playerData.setPlayer1(PlayerData.Players.MADARA);
							break;
						case PRESSED_NARUTO:
							playerData.setPlayer1(PlayerData.Players.NARUTO);
							break;
						case PRESSED_ZORO:
							playerData.setPlayer1(PlayerData.Players.ZORO);
							break;
						case PRESSED_SANJI:
							playerData.setPlayer1(PlayerData.Players.SANJI);
							break;
						case PRESSED_VEGETA:
							playerData.setPlayer1(PlayerData.Players.VEGETA);
							break;
						case PRESSED_SASUKE:
							playerData.setPlayer1(PlayerData.Players.SASUKE);
							break;
						case PRESSED_KILLUA:
							playerData.setPlayer1(PlayerData.Players.KILLUA);
							break;
						case PRESSED_HISOKA:
							playerData.setPlayer1(PlayerData.Players.HISOKA);
							break;
						case PRESSED_RENJI:
							playerData.setPlayer1(PlayerData.Players.RENJI);
							break;
						case PRESSED_TOSHIRO:
							playerData.setPlayer1(PlayerData.Players.TOSHIRO);
							break;
						case PRESSED_NATSU:
							playerData.setPlayer1(PlayerData.Players.NATSU);
							break;
						case PRESSED_GRAY:
							playerData.setPlayer1(PlayerData.Players.GRAY);
							break;
						}
						
						// Clearing pressed makes step two begin with no pick, which hides Next and
						// shows the player 2 title. The slide and fade values restart so the new
						// view animates in.
						state = STATE_PLAYER_2;	//move to the player 2
						pressed = 0;
						opacity = 0;
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
						
					}
						
				}
			}
			else if(event.type == Input.TouchEvent.TOUCH_DOWN)
			{
				// Every touch-down is mapped again because the point from an earlier touch-up in
				// the same batch may differ.
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				//if only a character is selected (can't go if no character is selected)
				if(pressed != 0)
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint))
					{
						// Next can be armed only while a choice exists; the character tests below
						// still run on the same touch.
						IntroAssets.playSound(IntroAssets.clickSound);
						nextPressed = true;
					}
				
				//luffy and locked
				if(OverlapTester.pointInPolygon(luffyBtnBounds, touchPoint))
				{
					// The click plays for both locked and unlocked buttons, before the lock check.
					IntroAssets.playSound(IntroAssets.clickSound);
					// Unlock slots follow database ids, not PRESSED_ codes: Luffy 1, Zoro 2, Sanji
					// 3, Goku 4, Vegeta 5, Frieza 6, Gon 7, Killua 8, Hisoka 9, Ichigo 10, Renji
					// 11, Toshiro 12, Naruto 13, Sasuke 14, Madara 15, Natsu 16, Gray 17. The else
					// branch passes the same id to showMessage.
					if(unlockedCharacters.get(1)!=0)
					{	
						// Tapping the character already highlighted changes nothing, so its slide
						// and fade are not restarted.
						if(pressed != PRESSED_LUFFY)
						{
							pressed = PRESSED_LUFFY;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						// This return leaves the whole method, so any later events in this frame's
						// batch are not looked at.
						return;
					}
					else
					{
						// The dialog has to be built on Android's main thread, so it is posted
						// with runOnUiThread instead of being shown from this update call. The
						// price in the text is unlockAmount times unlockFactor, e.g. 100 × 3 shows
						// 300.
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 1);
						    }
						};
						// Posting returns at once; the dialog appears later, and this screen keeps
						// running underneath it.
						glGame.runOnUiThread(run); 
						return;
					}					
				}
				//goku and locked
				else if(OverlapTester.pointInPolygon(gokuBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Goku is PRESSED_GOKU 2 but unlock slot 4; keeping the two numbers apart
					// matters whenever either table changes.
					if(unlockedCharacters.get(4)!=0)
					{	
							if(pressed != PRESSED_GOKU)
							{
								pressed = PRESSED_GOKU;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
						else
						{
							Runnable run = new Runnable() {
							    public void run() {
							    	showMessage("Unlock Character", "Do you want to unlock this character for "
											+(Settings.unlockAmount * Settings.unlockFactor), 4);
							    }
							};
							glGame.runOnUiThread(run); 
							return;
						}		
				}
				//gon and locked
				else if(OverlapTester.pointInPolygon(gonBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Gon reads slot 7 and passes id 7 to the dialog.
					if(unlockedCharacters.get(7)!=0)
					{	
							if(pressed != PRESSED_GON)
							{
								pressed = PRESSED_GON;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
						else
						{
							Runnable run = new Runnable() {
							    public void run() {
							    	showMessage("Unlock Character", "Do you want to unlock this character for "
											+(Settings.unlockAmount * Settings.unlockFactor), 7);
							    }
							};
							glGame.runOnUiThread(run); 
							return;
						}	
				}
				//ichigo and locked
				else if(OverlapTester.pointInPolygon(ichigoBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Ichigo is PRESSED_ICHIGO 4 but unlock slot 10; swapping them would lock or
					// unlock the wrong button.
					if(unlockedCharacters.get(10)!=0)
					{	
							if(pressed != PRESSED_ICHIGO)
							{
								pressed = PRESSED_ICHIGO;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 10);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//renji and locked
				else if(OverlapTester.pointInPolygon(renjiBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Renji reads slot 11, the same value the lock overlay checks at (270, 171).
					if(unlockedCharacters.get(11)!=0)
					{	
							if(pressed != PRESSED_RENJI)
							{
								pressed = PRESSED_RENJI;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 11);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//toshiro and locked
				else if(OverlapTester.pointInPolygon(toshiroBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Toshiro reads slot 12 and passes id 12, so the database row updated is the
					// one this check reads back.
					if(unlockedCharacters.get(12)!=0)
					{	
							if(pressed != PRESSED_TOSHIRO)
							{
								pressed = PRESSED_TOSHIRO;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 12);
						    }
						};
						glGame.runOnUiThread(run); 
					
						return;
					}	
				}
				//naruto and locked
				else if(OverlapTester.pointInPolygon(narutoBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Naruto reads slot 13, matching the lock drawn at (330, 233) in
					// presentPlayer.
					if(unlockedCharacters.get(13)!=0)
					{	
							if(pressed != PRESSED_NARUTO)
							{
								pressed = PRESSED_NARUTO;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 13);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//zoro and locked
				else if(OverlapTester.pointInPolygon(zoroBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Zoro is the first button of the second row and uses slot 2.
					if(unlockedCharacters.get(2)!=0)
					{	
							if(pressed != PRESSED_ZORO)
							{
								pressed = PRESSED_ZORO;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 2);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//vegeta and locked
				else if(OverlapTester.pointInPolygon(vegetaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Vegeta reads slot 5, the second entry of the second row.
					if(unlockedCharacters.get(5)!=0)
					{	
							if(pressed != PRESSED_VEGETA)
							{
								pressed = PRESSED_VEGETA;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 5);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//killua and locked
				else if(OverlapTester.pointInPolygon(killuaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Killua reads slot 8 and passes id 8 to showMessage.
					if(unlockedCharacters.get(8)!=0)
					{	
							if(pressed != PRESSED_KILLUA)
							{
								pressed = PRESSED_KILLUA;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 8);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//hisoka and locked
				else if(OverlapTester.pointInPolygon(hisokaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Hisoka reads slot 9, shown by the lock at (209, 109) while it is zero.
					if(unlockedCharacters.get(9)!=0)
					{	
							if(pressed != PRESSED_HISOKA)
							{
								pressed = PRESSED_HISOKA;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 9);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//sasuke and locked
				else if(OverlapTester.pointInPolygon(sasukeBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Sasuke reads slot 14 and passes id 14.
					if(unlockedCharacters.get(14)!=0)
					{	
							if(pressed != PRESSED_SASUKE)
							{
								pressed = PRESSED_SASUKE;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 14);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//sanji and locked
				else if(OverlapTester.pointInPolygon(sanjiBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Sanji is the first button of the third row and uses slot 3.
					if(unlockedCharacters.get(3)!=0)
					{	
							if(pressed != PRESSED_SANJI)
							{
								pressed = PRESSED_SANJI;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 3);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//frieza and locked
				else if(OverlapTester.pointInPolygon(friezaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Frieza reads slot 6; its PRESSED_ code is 1, the lowest of all.
					if(unlockedCharacters.get(6)!=0)
					{	
							if(pressed != PRESSED_FRIEZA)
							{
								pressed = PRESSED_FRIEZA;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 6);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//madara and locked
				else if(OverlapTester.pointInPolygon(madaraBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Madara reads slot 15, the last selectable button in the third row.
					if(unlockedCharacters.get(15)!=0)
					{	
							if(pressed != PRESSED_MADARA)
							{
								pressed = PRESSED_MADARA;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 15);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}	
				//natsu and locked
				else if(OverlapTester.pointInPolygon(natsuBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Natsu reads slot 16, the top of the first row's staircase.
					if(unlockedCharacters.get(16)!=0)
					{
							if(pressed != PRESSED_NATSU)
							{
								pressed = PRESSED_NATSU;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 16);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}	
				//gray and locked
				else if(OverlapTester.pointInPolygon(grayBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Gray reads slot 17, the highest character slot, which the 18-entry seeding
					// in the constructor covers.
					if(unlockedCharacters.get(17)!=0)
					{	
							if(pressed != PRESSED_GRAY)
							{
								pressed = PRESSED_GRAY;
								opacity = 0;	//reset
								amountToMove = 20;	//reset
								amountToMoveTitle = 20;	//reset
								opacityTitle = 0;	//reset
							}
							return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 17);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}	
			}
		}
		
	}

	/**
	 * Handles the second-fighter step in the same way as updatePlayer1, with the same buttons and
	 * unlock slots. Committing writes player 2 and moves on to the location step.
	 */
	private void updatePlayer2()
	{
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();	//touch events
		// Key events are fetched and not used here; backPressed handles going back.
		game.getInput().getKeyEvents();			//keyevents
		
		int len = touchEvents.size();
		for(int i=0; i<len; i++)
		{
			Input.TouchEvent event = touchEvents.get(i);
			if(event.type == Input.TouchEvent.TOUCH_UP)
			{	
				touchPoint.set(event.x, event.y);
				// Map the release to world units before testing it against Next.
				guiCam.touchToWorld(touchPoint);
				
				if(nextPressed)
				{					
					// Cleared before the bounds test, so a release outside Next drops the commit.
					nextPressed = false;
					
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint))
					{
						//if user selected a character sucessfully then set the character to it
						switch(pressed)
						{
						// Same character mapping as step one, but written with setPlayer2.
						case PRESSED_FRIEZA:
							playerData.setPlayer2(PlayerData.Players.FREIZA);
							break;
						case PRESSED_GOKU:
							playerData.setPlayer2(PlayerData.Players.GOKU);
							break;
						case PRESSED_GON:
							playerData.setPlayer2(PlayerData.Players.GON);
							break;
						case PRESSED_ICHIGO:
							playerData.setPlayer2(PlayerData.Players.ICHIGO);
							break;
						case PRESSED_LUFFY:
							playerData.setPlayer2(PlayerData.Players.LUFFY);
							break;
						case PRESSED_MADARA:
							playerData.setPlayer2(PlayerData.Players.MADARA);
							break;
						case PRESSED_NARUTO:
							playerData.setPlayer2(PlayerData.Players.NARUTO);
							break;
						case PRESSED_ZORO:
							playerData.setPlayer2(PlayerData.Players.ZORO);
							break;
						case PRESSED_SANJI:
							playerData.setPlayer2(PlayerData.Players.SANJI);
							break;
						case PRESSED_VEGETA:
							playerData.setPlayer2(PlayerData.Players.VEGETA);
							break;
						case PRESSED_SASUKE:
							playerData.setPlayer2(PlayerData.Players.SASUKE);
							break;
						case PRESSED_KILLUA:
							playerData.setPlayer2(PlayerData.Players.KILLUA);
							break;
						case PRESSED_HISOKA:
							playerData.setPlayer2(PlayerData.Players.HISOKA);
							break;
						case PRESSED_RENJI:
							playerData.setPlayer2(PlayerData.Players.RENJI);
							break;
						case PRESSED_TOSHIRO:
							playerData.setPlayer2(PlayerData.Players.TOSHIRO);
							break;
						case PRESSED_NATSU:
							playerData.setPlayer2(PlayerData.Players.NATSU);
							break;
						case PRESSED_GRAY:
							playerData.setPlayer2(PlayerData.Players.GRAY);
							break;
						}
						
						// Clearing pressed starts the location step with the location title and no
						// Next. amountToMoveBar is not reset here, so its slide depends on its
						// current value.
						state = STATE_LOCATION;	//move to the location select
						pressed = 0;
						opacity = 0;
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
						
					}
				}
			}
			else if(event.type == Input.TouchEvent.TOUCH_DOWN)
			{
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				//if only a character is selected (can't go if no character is selected)
				if(pressed != 0)
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint))
					{
						IntroAssets.playSound(IntroAssets.clickSound);
						// Arming requires a current pick, as in step one.
						nextPressed = true;
					}
				
				//luffy and locked
				if(OverlapTester.pointInPolygon(luffyBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Luffy reads slot 1 in this step too, so unlocking in either step changes
					// both.
					if(unlockedCharacters.get(1)!=0)
					{	
						if(pressed != PRESSED_LUFFY)
						{
							pressed = PRESSED_LUFFY;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						// Returning ends this frame's handling, as in updatePlayer1.
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 1);
						    }
						};
						// The same posted dialog as in step one; an unlock made here is visible at
						// once in the shared unlockedCharacters list.
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//goku and locked
				else if(OverlapTester.pointInPolygon(gokuBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Goku uses slot 4 and id 4 here as well.
					if(unlockedCharacters.get(4)!=0)
					{	
						if(pressed != PRESSED_GOKU)
						{
							pressed = PRESSED_GOKU;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 4);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}
				}
				//gon and locked
				else if(OverlapTester.pointInPolygon(gonBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Gon uses slot 7 and id 7.
					if(unlockedCharacters.get(7)!=0)
					{	
						if(pressed != PRESSED_GON)
						{
							pressed = PRESSED_GON;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 7);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//killua and locked
				else if(OverlapTester.pointInPolygon(killuaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Killua uses slot 8 and id 8.
					if(unlockedCharacters.get(8)!=0)
					{	
						if(pressed != PRESSED_KILLUA)
						{
							pressed = PRESSED_KILLUA;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 8);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//hisoka and locked
				else if(OverlapTester.pointInPolygon(hisokaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Hisoka uses slot 9 and id 9.
					if(unlockedCharacters.get(9)!=0)
					{	
						if(pressed != PRESSED_HISOKA)
						{
							pressed = PRESSED_HISOKA;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 9);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//ichigo and locked
				else if(OverlapTester.pointInPolygon(ichigoBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Ichigo uses slot 10 and id 10.
					if(unlockedCharacters.get(10)!=0)
					{	
						if(pressed != PRESSED_ICHIGO)
						{
							pressed = PRESSED_ICHIGO;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 10);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}
				}
				//renji and locked
				else if(OverlapTester.pointInPolygon(renjiBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Renji uses slot 11 and id 11.
					if(unlockedCharacters.get(11)!=0)
					{	
						if(pressed != PRESSED_RENJI)
						{
							pressed = PRESSED_RENJI;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 11);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//toshiro and locked
				else if(OverlapTester.pointInPolygon(toshiroBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Toshiro uses slot 12 and id 12.
					if(unlockedCharacters.get(12)!=0)
					{	
						if(pressed != PRESSED_TOSHIRO)
						{
							pressed = PRESSED_TOSHIRO;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 12);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//naruto and locked
				else if(OverlapTester.pointInPolygon(narutoBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Naruto uses slot 13 and id 13.
					if(unlockedCharacters.get(13)!=0)
					{	
						if(pressed != PRESSED_NARUTO)
						{
							pressed = PRESSED_NARUTO;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 13);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//zoro and locked
				else if(OverlapTester.pointInPolygon(zoroBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Zoro uses slot 2 and id 2.
					if(unlockedCharacters.get(2)!=0)
					{	
						if(pressed != PRESSED_ZORO)
						{
							pressed = PRESSED_ZORO;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 2);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//vegeta and locked
				else if(OverlapTester.pointInPolygon(vegetaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Vegeta uses slot 5 and id 5.
					if(unlockedCharacters.get(5)!=0)
					{	
						if(pressed != PRESSED_VEGETA)
						{
							pressed = PRESSED_VEGETA;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 5);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//sasuke and locked
				else if(OverlapTester.pointInPolygon(sasukeBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Sasuke uses slot 14 and id 14.
					if(unlockedCharacters.get(14)!=0)
					{	
						if(pressed != PRESSED_SASUKE)
						{
							pressed = PRESSED_SASUKE;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 14);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//sanji and locked
				else if(OverlapTester.pointInPolygon(sanjiBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Sanji uses slot 3 and id 3.
					if(unlockedCharacters.get(3)!=0)
					{	
						if(pressed != PRESSED_SANJI)
						{
							pressed = PRESSED_SANJI;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 3);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//frieza and locked
				else if(OverlapTester.pointInPolygon(friezaBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Frieza uses slot 6 and id 6.
					if(unlockedCharacters.get(6)!=0)
					{	
						if(pressed != PRESSED_FRIEZA)
						{
							pressed = PRESSED_FRIEZA;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 6);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//madara and locked
				else if(OverlapTester.pointInPolygon(madaraBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Madara uses slot 15 and id 15.
					if(unlockedCharacters.get(15)!=0)
					{	
						if(pressed != PRESSED_MADARA)
						{
							pressed = PRESSED_MADARA;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 15);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//natsu and locked
				else if(OverlapTester.pointInPolygon(natsuBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Natsu uses slot 16 and id 16.
					if(unlockedCharacters.get(16)!=0)
					{	
						if(pressed != PRESSED_NATSU)
						{
							pressed = PRESSED_NATSU;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 16);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}
				//gray and locked
				else if(OverlapTester.pointInPolygon(grayBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Gray uses slot 17 and id 17, the last character branch.
					if(unlockedCharacters.get(17)!=0)
					{	
						if(pressed != PRESSED_GRAY)
						{
							pressed = PRESSED_GRAY;
							opacity = 0;	//reset
							amountToMove = 20;	//reset
							amountToMoveTitle = 20;	//reset
							opacityTitle = 0;	//reset
						}
						return;
					}
					else
					{
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessage("Unlock Character", "Do you want to unlock this character for "
										+(Settings.unlockAmount * Settings.unlockFactor), 17);
						    }
						};
						glGame.runOnUiThread(run); 
						return;
					}	
				}	
			}
		}
	}

	/**
	 * Handles the location step. Unlike the character steps, the four tiles are tested with
	 * separate ifs and no return, so one touch is checked against every tile and every later event
	 * in the batch is still handled.
	 */
	private void updateLocation()
	{
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();	//touch events
		// Key events are fetched and not used here.
		game.getInput().getKeyEvents();			//keyevents
		
		int len = touchEvents.size();
		for(int i=0; i<len; i++)
		{
			Input.TouchEvent event = touchEvents.get(i);
			if(event.type == Input.TouchEvent.TOUCH_UP)
			{	
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(nextPressed)
				{					
					// Cleared first, so only a release still over Next starts the match.
					nextPressed = false;
					
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint))
					{
						//if user selected a location sucessfully then set the location to it
						switch(pressed)
						{
						// Each location code maps to the PlayerData.Locations value with the same
						// name.
						case PRESSED_DRAGON_DEN:
							playerData.setLocation(PlayerData.Locations.DragonDen);
							break;
						case PRESSED_WATERFALL:
							playerData.setLocation(PlayerData.Locations.Waterfall);
							break;
						case PRESSED_NIGHTCAMP:
							playerData.setLocation(PlayerData.Locations.NightCamp);
							break;
						case PRESSED_ABANDONED_PLACE:
							playerData.setLocation(PlayerData.Locations.AbandonedPlace);
							break;
						}
						//launch the game as both the characters and location has been selected						
						if(Settings.soundEnabled)
							IntroAssets.music.stop();
						// Both fighters and the location are now in playerData; the loading screen
						// takes it along with the MATCH_SCREEN mode. The music is stopped first
						// when sound is on.
						game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN, playerData));
						
					}
				
				}
			}
			else if(event.type == Input.TouchEvent.TOUCH_DOWN)
			{
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				//if only a location is selected (can't go if no location is selected)
				if(pressed != 0)
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint))
					{
						IntroAssets.playSound(IntroAssets.clickSound);
						// Next can be armed only after a location is highlighted.
						nextPressed = true;
					}
				
				//dragon den and locked
				if(OverlapTester.pointIn4Polygons(dragonDenBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Dragon Den reads location slot 0; its database id is 100.
					if(unlockedLocations.get(0)!=0)
					{
						if(pressed != PRESSED_DRAGON_DEN)
						{
							pressed = PRESSED_DRAGON_DEN;
							//reset
							opacity = 0;	
							amountToMove = 20;	
							amountToMoveTitle = 20;	
							opacityTitle = 0;
						}
					}
					else
						
					{
						// 100 is the Dragon Den id, slot 0 plus 100, which showMessageLocation
						// writes back to the database.
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessageLocation("Unlock Location", "Do you want to unlock this location for "
										+ (Settings.locationUnlockAmount * Settings.locationUnlockFactor), 100);
						    }
						};					      
						// The dialog is posted to the UI thread and returns at once.
						glGame.runOnUiThread(run); 					
					}
					
				}
				
				//waterfall and locked
				if(OverlapTester.pointIn4Polygons(waterfallBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Waterfall reads slot 2, so its database id is 102.
					if(unlockedLocations.get(2)!=0)
					{
						if(pressed != PRESSED_WATERFALL)
						{
							pressed = PRESSED_WATERFALL;
							//reset
							opacity = 0;
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
					else
					{
						// The price shown is locationUnlockAmount times locationUnlockFactor, a
						// separate price from the character one.
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessageLocation("Unlock Location", "Do you want to unlock this location for "
										+ (Settings.locationUnlockAmount * Settings.locationUnlockFactor), 102);
						    }
						};					      
						glGame.runOnUiThread(run);					
					}
				}
				
				//night camp and locked
				if(OverlapTester.pointIn4Polygons(nightCampBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Night Camp reads slot 4; slot 3 is skipped in this layout.
					if(unlockedLocations.get(4) != 0)
					{
						if(pressed != PRESSED_NIGHTCAMP)
						{
							pressed = PRESSED_NIGHTCAMP;
							//reset
							opacity = 0;
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
					else
					{
						// 104 is the Night Camp id, slot 4 plus 100.
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessageLocation("Unlock Location", "Do you want to unlock this location for "
										+ (Settings.locationUnlockAmount * Settings.locationUnlockFactor), 104);
						    }
						};					      
						glGame.runOnUiThread(run); 
					}									
				}
				
				//abandoned place and locked
				if(OverlapTester.pointIn4Polygons(abandonedBtnBounds, touchPoint))
				{
					IntroAssets.playSound(IntroAssets.clickSound);
					// Abandoned Place reads slot 1, so its database id is 101.
					if(unlockedLocations.get(1)!=0)
					{
						if(pressed != PRESSED_ABANDONED_PLACE)
						{
							pressed = PRESSED_ABANDONED_PLACE;
							//reset
							opacity = 0;
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
					else
					{
						// 101 goes to showMessageLocation so the Abandoned Place row is the one
						// unlocked.
						Runnable run = new Runnable() {
						    public void run() {
						    	showMessageLocation("Unlock Location", "Do you want to unlock this location for "
										+ (Settings.locationUnlockAmount * Settings.locationUnlockFactor), 101);
						    }
						};					      
						glGame.runOnUiThread(run);						
					}
				}
				
			}
		}
	}

	/**
	 * Clears the screen, draws the intro background, then draws the view for the current step with
	 * alpha blending on.
	 */
	@Override
	public void present(float deltaTime)
	{
		GL10 gl = glGraphics.getGL();
		// Only the color buffer is cleared; everything here is flat sprites.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		// The camera sets the 480 by 320 projection before any sprite is drawn.
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		//primary background
		batcher.beginBatch(IntroAssets.background);
			// A full-screen quad centred at (240, 160) fills the whole world with the intro
			// background.
			batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();
		
		// Blending with source alpha is required for the fades set through glColor4f and for
		// transparent areas of the menu art.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		switch(state)
		{
		// Both player steps share one view; presentPlayer picks the player 1 or player 2 title
		// from state.
		case STATE_PLAYER_1:
			presentPlayer(gl, deltaTime);
			break;
		case STATE_PLAYER_2:
			presentPlayer(gl, deltaTime);
			break;
		case STATE_LOCATION:
			presentLocation(gl, deltaTime);
			break;
		}
		
		// Texturing and blending are switched off again after every frame.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
		
	}

	/**
	 * Draws in layers: the faded preview of the highlighted fighter, the menu background over it
	 * at full alpha, the faded title or Next, the name text, the button grid, and lock marks over
	 * locked buttons.
	 */
	private void presentPlayer(GL10 gl, float deltaTime)
	{		
		//selected character fades in
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
		// The preview alpha comes from makeVisible, so a new pick fades in from 0 over about one
		// second.
		switch(pressed)
		{
		// With nothing picked, the Luffy preview is shown, the same as PRESSED_LUFFY, to match the
		// highlighted Luffy button.
		case PRESSED_Nothing:
			
			batcher.beginBatch(CharacterSelectAssets.idealLuffySprite);
			keyFrame = CharacterSelectAssets.idealLuffyAnimation.getLoopingFrame(stateTime);
			// The x is 55 minus the slide offset, so the preview starts at 35 and moves right to
			// 55 as amountToMove counts 20 down to 0. Luffy is drawn at 100 by 100, Naruto at 96
			// by 128, and the rest at 128 by 128.
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 100, 100, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_FRIEZA:
			
			batcher.beginBatch(CharacterSelectAssets.idealFriezaSprite);
			keyFrame = CharacterSelectAssets.idealFriezaAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_GOKU:
			
			batcher.beginBatch(CharacterSelectAssets.idealGokuSprite);
			keyFrame = CharacterSelectAssets.idealGokuAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_GON:
			
			batcher.beginBatch(CharacterSelectAssets.idealGonSprite);
			keyFrame = CharacterSelectAssets.idealGonAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_ICHIGO:
			
			batcher.beginBatch(CharacterSelectAssets.idealIchigoSprite);
			keyFrame = CharacterSelectAssets.idealIchigoAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_LUFFY:
			batcher.beginBatch(CharacterSelectAssets.idealLuffySprite);
			keyFrame = CharacterSelectAssets.idealLuffyAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 100, 100, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_MADARA:
			
			batcher.beginBatch(CharacterSelectAssets.idealMadaraSprite);
			keyFrame = CharacterSelectAssets.idealMadaraAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_NARUTO:
			
			batcher.beginBatch(CharacterSelectAssets.idealNarutoSprite);
			keyFrame = CharacterSelectAssets.idealNarutoAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 96, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_ZORO:
			
			batcher.beginBatch(CharacterSelectAssets.idealZoroSprite);
			keyFrame = CharacterSelectAssets.idealZoroAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_SANJI:
			
			batcher.beginBatch(CharacterSelectAssets.idealSanjiSprite);
			keyFrame = CharacterSelectAssets.idealSanjiAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_VEGETA:
			
			batcher.beginBatch(CharacterSelectAssets.idealVegetaSprite);
			keyFrame = CharacterSelectAssets.idealVegetaAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_SASUKE:
			
			batcher.beginBatch(CharacterSelectAssets.idealSasukeSprite);
			keyFrame = CharacterSelectAssets.idealSasukeAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_KILLUA:
			
			batcher.beginBatch(CharacterSelectAssets.idealKilluaSprite);
			keyFrame = CharacterSelectAssets.idealKilluaAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_HISOKA:
			
			batcher.beginBatch(CharacterSelectAssets.idealHisokaSprite);
			keyFrame = CharacterSelectAssets.idealHisokaAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_RENJI:
			
			batcher.beginBatch(CharacterSelectAssets.idealRenjiSprite);
			keyFrame = CharacterSelectAssets.idealRenjiAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
					
			break;
		case PRESSED_TOSHIRO:
		
			batcher.beginBatch(CharacterSelectAssets.idealToshiroSprite);
			keyFrame = CharacterSelectAssets.idealToshiroAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
					
			break;
		case PRESSED_NATSU:
			
			batcher.beginBatch(CharacterSelectAssets.idealNatsuSprite);
			keyFrame = CharacterSelectAssets.idealNatsuAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		case PRESSED_GRAY:
			
			batcher.beginBatch(CharacterSelectAssets.idealGraySprite);
			keyFrame = CharacterSelectAssets.idealGrayAnimation.getLoopingFrame(stateTime);
			batcher.drawSprite(55 - getLeftMovement(deltaTime), 255, 128, 128, keyFrame);
			batcher.endBatch();
			
			break;
		}
		
		
		// The menu background is drawn after the preview, so the preview shows only where this art
		// lets it through.
		gl.glColor4f(1, 1, 1, 1);
		//base background for the choose character menu
		batcher.beginBatch(CharacterSelectAssets.charcterSelectBackground);
		batcher.drawSprite(240,  160,  480, 320,  CharacterSelectAssets.background);	
		batcher.endBatch();
		
		// Title and Next fade with opacityTitle, on a timer separate from the preview fade.
		gl.glColor4f(1, 1, 1, makeVisibleBackground(deltaTime));
		//char select items
		batcher.beginBatch(CharacterSelectAssets.charcterSelectItems);
		// In the player steps the light bar stays still at x 95; only the location step slides it.
		batcher.drawSprite(95, 275, 1, 60, CharacterSelectAssets.lightBar);
		//side movement
		getRightMovement(deltaTime);
		// getRightMovement is called above only to step amountToMoveTitle. The title therefore
		// starts at x 390 and Next at 450, and both slide to 370 and 430.
		if(state == STATE_PLAYER_1)
		{
			//PRESSED_Nothing
			if(pressed == 0)
					batcher.drawSprite(370 + amountToMoveTitle, 40, 185, 54, CharacterSelectAssets.player1Title);
			else
			{
				// The Next sprite is 35 by 40, the same size as nextBtnBounds, and it switches to
				// pressed art while nextPressed is armed.
				if(!nextPressed)
					batcher.drawSprite(430 + amountToMoveTitle, 42, 35, 40, CharacterSelectAssets.nextBtn);
				else 
					batcher.drawSprite(430 + amountToMoveTitle, 42, 35, 40, CharacterSelectAssets.nextPressedBtn);
			}
				
		}
		else
		{				
			//no character picked
			if(pressed == 0)
				batcher.drawSprite(370 + amountToMoveTitle, 40, 196, 54, CharacterSelectAssets.player2Title);
			else
			{
				if(!nextPressed)
					batcher.drawSprite(430 + amountToMoveTitle, 42, 35, 40, CharacterSelectAssets.nextBtn);
				else 
					batcher.drawSprite(430 + amountToMoveTitle, 42, 35, 40, CharacterSelectAssets.nextPressedBtn);
			}	
		}			
		// The items batch is closed before the text pass, which draws through its own begin and
		// end.
		batcher.endBatch();
		
		//text;
		gl.glColor4f(1, 1, 1, 1);
		//blueish glText white shinny
		glText.begin(177, 177, 255, opacity);
		// Name and series lines use the preview fade value; their x is 102 minus amountToMove, so
		// they slide from 82 to 102 together with the preview.
		switch(pressed)
		{
		case PRESSED_Nothing:
				glText.draw("Monkey D. Luffy", 102-amountToMove, 278);
				glText.draw("One Piece", 102-amountToMove, 250);
				break;
		case PRESSED_FRIEZA:
				glText.draw("Frieza", 102-amountToMove, 278);
				glText.draw("Dragon Ball", 102-amountToMove, 250);
				break;
		case PRESSED_GOKU:
				glText.draw("Son Goku", 102-amountToMove, 278);
				glText.draw("Dragon Ball", 102-amountToMove, 250);
				break;
		case PRESSED_GON:
				glText.draw("Gon Freecss", 102-amountToMove, 278);
				glText.draw("Hunter x Hunter", 102-amountToMove, 250);
				break;
		case PRESSED_ICHIGO:
				glText.draw("Kurosaki Ichigo", 102-amountToMove, 278);
				glText.draw("Bleach", 102-amountToMove, 250);
				break;
		case PRESSED_LUFFY:
				glText.draw("Monkey D. Luffy", 102-amountToMove, 278);
				glText.draw("One Piece", 102-amountToMove, 250);
				break;
		case PRESSED_MADARA:
				glText.draw("Uchiha Madara", 102-amountToMove, 278);
				glText.draw("Naruto", 102-amountToMove, 250);
				break;
		case PRESSED_NARUTO:
				glText.draw("Uzumaki Naruto", 102-amountToMove, 278);
				glText.draw("Naruto", 102-amountToMove, 250);
				break;
		case PRESSED_ZORO:
				glText.draw("Roronoa Zoro", 102-amountToMove, 278);
				glText.draw("One Piece", 102-amountToMove, 250);
				break;
		case PRESSED_SANJI:
				glText.draw("Sanji", 102-amountToMove, 278);
				glText.draw("One Piece", 102-amountToMove, 250);
				break;
		case PRESSED_VEGETA:
				glText.draw("Vegeta", 102-amountToMove, 278);
				glText.draw("Dragon Ball", 102-amountToMove, 250);
				break;
		case PRESSED_SASUKE:
				glText.draw("Uchiha Sasuke", 102-amountToMove, 278);
				glText.draw("Naruto", 102-amountToMove, 250);
				break;
		case PRESSED_KILLUA:
				glText.draw("Killua Zoldyck", 102-amountToMove, 278);
				glText.draw("Hunter x Hunter", 102-amountToMove, 250);
				break;
		case PRESSED_HISOKA:
				glText.draw("Hisoka Morow", 102-amountToMove, 278);
				glText.draw("Hunter x Hunter", 102-amountToMove, 250);
				break;
		case PRESSED_RENJI:
				glText.draw("Abarai Renji", 102-amountToMove, 278);
				glText.draw("Bleach", 102-amountToMove, 250);
				break;
		case PRESSED_TOSHIRO:
				glText.draw("Hitsugaya Toshiro", 102-amountToMove, 278);
				glText.draw("Bleach", 102-amountToMove, 250);
				break;
		case PRESSED_NATSU:
				glText.draw("Natsu Dragneel", 102-amountToMove, 278);
				glText.draw("Fairy Tail", 102-amountToMove, 250);
				break;
		case PRESSED_GRAY:
				glText.draw("Gray Fullbuster", 102-amountToMove, 278);
				glText.draw("Fairy Tail", 102-amountToMove, 250);
				break;
		case PRESSED_LOCKED:
				glText.draw("??????", 102-amountToMove, 278);
				glText.draw("??????", 102-amountToMove, 250);
				break;
			
		}		
		// End the text pass before the button grid is batched.
		glText.end();		
		
		//draw the char select buttons
		batcher.beginBatch(CharacterSelectAssets.charcterSelectBtns);
		// Luffy is drawn highlighted both when picked and when nothing is picked, matching the
		// default Luffy preview.
		if(pressed == PRESSED_LUFFY || pressed == PRESSED_Nothing)//luffy
			batcher.drawSprite(89, 149, 80, 41, CharacterSelectAssets.luffyPressedBtn);
		else
			batcher.drawSprite(89, 149, 80, 41, CharacterSelectAssets.luffyBtn);
		// Each button is drawn pressed or plain depending on pressed, at the same centre that its
		// lock mark uses below.
		if(pressed == PRESSED_GOKU) //goku
			batcher.drawSprite(149, 170, 80, 41, CharacterSelectAssets.gokuPressedBtn);
		else	
			batcher.drawSprite(149, 170, 80, 41, CharacterSelectAssets.gokuBtn);
		if(pressed == PRESSED_GON) //gon
			batcher.drawSprite(209, 191, 80, 41, CharacterSelectAssets.gonPressedBtn);
		else
			batcher.drawSprite(209, 191, 80, 41, CharacterSelectAssets.gonBtn);
		if(pressed == PRESSED_ICHIGO) //ichigo
			batcher.drawSprite(270, 212, 80, 41, CharacterSelectAssets.ichigoPressedBtn);
		else
			batcher.drawSprite(270, 212, 80, 41, CharacterSelectAssets.ichigoBtn);
		if(pressed == PRESSED_NARUTO)//naruto
			batcher.drawSprite(330, 233, 80, 41, CharacterSelectAssets.narutoPressedBtn);
		else
			batcher.drawSprite(330, 233, 80, 41, CharacterSelectAssets.narutoBtn);
		if(pressed == PRESSED_NATSU)//natsu
			batcher.drawSprite(390, 254, 80, 41, CharacterSelectAssets.natsuPressedBtn);
		else
			batcher.drawSprite(390, 254, 80, 41, CharacterSelectAssets.natsuBtn);
		//part 2
		if(pressed == PRESSED_ZORO)//zoro
			batcher.drawSprite(89, 108, 80, 41, CharacterSelectAssets.zoroPressedBtn);
		else
			batcher.drawSprite(89, 108, 80, 41, CharacterSelectAssets.zoroBtn);
		if(pressed == PRESSED_VEGETA)//vegeta
			batcher.drawSprite(149, 129, 80, 41, CharacterSelectAssets.vegetaPressedBtn);
		else
			batcher.drawSprite(149, 129, 80, 41, CharacterSelectAssets.vegetaBtn);
		if(pressed == PRESSED_KILLUA) //killua
			batcher.drawSprite(209, 150, 80, 41, CharacterSelectAssets.killuaPressedBtn);
		else
			batcher.drawSprite(209, 150, 80, 41, CharacterSelectAssets.killuaBtn);
		if(pressed == PRESSED_RENJI) //renji
			batcher.drawSprite(270, 171, 80, 41, CharacterSelectAssets.renjiPressedBtn);
		else
			batcher.drawSprite(270, 171, 80, 41, CharacterSelectAssets.renjiBtn);
		if(pressed == PRESSED_SASUKE) //sasuke
			batcher.drawSprite(330, 192, 80, 41, CharacterSelectAssets.sasukePressedBtn);
		else
			batcher.drawSprite(330, 192, 80, 41, CharacterSelectAssets.sasukeBtn);
		if(pressed == PRESSED_GRAY)//gray
			batcher.drawSprite(390, 213, 80, 41, CharacterSelectAssets.grayPressedBtn);
		else
			batcher.drawSprite(390, 213, 80, 41, CharacterSelectAssets.grayBtn);
		//part 3
		if(pressed == PRESSED_SANJI)//sanji
			batcher.drawSprite(89, 67, 80, 41, CharacterSelectAssets.sanjiPressedBtn);
		else
			batcher.drawSprite(89, 67, 80, 41, CharacterSelectAssets.sanjiBtn);
		if(pressed == PRESSED_FRIEZA)//frieza
			batcher.drawSprite(149, 88, 80, 41, CharacterSelectAssets.friezaPressedBtn);
		else
			batcher.drawSprite(149, 88, 80, 41, CharacterSelectAssets.friezaBtn);
		if(pressed == PRESSED_HISOKA) //hisoka
			batcher.drawSprite(209, 109, 80, 41, CharacterSelectAssets.hisokaPressedBtn);
		else
			batcher.drawSprite(209, 109, 80, 41, CharacterSelectAssets.hisokaBtn);
		if(pressed == PRESSED_TOSHIRO) //toshiro
			batcher.drawSprite(270, 130, 80, 41, CharacterSelectAssets.toshiroPressedBtn);
		else
			batcher.drawSprite(270, 130, 80, 41, CharacterSelectAssets.toshiroBtn);
		if(pressed == PRESSED_MADARA) //madara
			batcher.drawSprite(330, 151, 80, 41, CharacterSelectAssets.madaraPressedBtn);
		else
			batcher.drawSprite(330, 151, 80, 41, CharacterSelectAssets.madaraBtn);
		//lock
		batcher.drawSprite(390, 172, 80, 41, CharacterSelectAssets.lockedBtn);
		// The lock marks use a different texture, so the button batch must end first.
		batcher.endBatch();
		
		//check if all the characters are unlocked or not, if not then draw the locks over locked characters
		boolean allUnlocked = true;
		// Slots 1 to 17 are scanned, and slot 0 is never read. When everything is unlocked, the
		// lock batch below is skipped entirely.
		if(unlockedCharacters.get(1)==0)
			allUnlocked = false;
			if(unlockedCharacters.get(2)==0)
				allUnlocked = false;
			if(unlockedCharacters.get(3)==0)
				allUnlocked = false;
			if(unlockedCharacters.get(4)==0)
				allUnlocked = false;
			if(unlockedCharacters.get(5)==0)
				allUnlocked = false;
			if(unlockedCharacters.get(6)==0)
				allUnlocked = false;
			if(unlockedCharacters.get(7)==0)
				allUnlocked = false;
			if(unlockedCharacters.get(8)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(9)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(10)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(11)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(12)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(13)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(14)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(15)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(16)==0)
				allUnlocked = false;	
			if(unlockedCharacters.get(17)==0)
				allUnlocked = false;	
		
			// Logs the result of the scan each frame.
			Log.i("Lovked", "allUnlocked = " + allUnlocked);
		if(!allUnlocked)
		{		Log.i("Lovked", "Draw Lock called");
			// Lock marks are drawn after the buttons, at the same centres, so they lie on top.
			batcher.beginBatch(IntroAssets.introItems);
			if(unlockedCharacters.get(1)==0)
				batcher.drawSprite(89, 149, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(2)==0)
				batcher.drawSprite(89, 108, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(3)==0)
				batcher.drawSprite(89, 67, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(4)==0)
				batcher.drawSprite(149, 170, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(5)==0)
				batcher.drawSprite(149, 129, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(6)==0)
				batcher.drawSprite(149, 88, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(7)==0)
				batcher.drawSprite(209, 191, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(8)==0)
				batcher.drawSprite(209, 150, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(9)==0)
				batcher.drawSprite(209, 109, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(10)==0)
				batcher.drawSprite(270, 212, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(11)==0)
				batcher.drawSprite(270, 171, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(12)==0)
				batcher.drawSprite(270, 130, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(13)==0)
				batcher.drawSprite(330, 233, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(14)==0)
				batcher.drawSprite(330, 192, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(15)==0)
				batcher.drawSprite(330, 151, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(16)==0)
				batcher.drawSprite(390, 254, 20, 38, IntroAssets.lock);
			if(unlockedCharacters.get(17)==0)
				batcher.drawSprite(390, 213, 20, 38, IntroAssets.lock);
			batcher.endBatch();
		}
	}
	
	/**
	 * Draws the location step: a faded full-screen preview of the picked place, the menu
	 * background, the sliding light bar with title or Next, the place name, the tiles, and lock
	 * marks.
	 */
	private void presentLocation(GL10 gl, float deltaTime)
	{
		// The preview background uses the same fade as the character preview.
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
		switch(pressed)
		{
		case PRESSED_DRAGON_DEN:
			//draw the background
			batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);		
				batcher.drawSprite(240,  160,  480, 320,  CharacterSelectAssets.dragonsDenBackground);
			batcher.endBatch();
			break;
		case PRESSED_WATERFALL:
			batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320,  CharacterSelectAssets.waterfallBackground);
			batcher.endBatch();
			break;
		case PRESSED_NIGHTCAMP:
			batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320,  CharacterSelectAssets.nightCampBackground);
			batcher.endBatch();
			break;
		case PRESSED_ABANDONED_PLACE:
			batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320,  CharacterSelectAssets.abandondPlaceBackground);
			batcher.endBatch();
			break;
		// With nothing picked, the Dragon Den background is shown, matching the highlighted Dragon
		// Den tile and the default name text.
		case PRESSED_Nothing:
			batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);		
				batcher.drawSprite(240,  160,  480, 320,  CharacterSelectAssets.dragonsDenBackground);			
			batcher.endBatch();
			break;
	}
		
		
		// The menu frame is drawn at full alpha over the preview background.
		gl.glColor4f(1, 1, 1, 1);
		//base background for the choose location menu
		batcher.beginBatch(CharacterSelectAssets.charcterSelectBackground);
		batcher.drawSprite(240,  160,  480, 320,  CharacterSelectAssets.background);			
		batcher.endBatch();
			
		// Here the items fade with opacity, not opacityTitle, so they appear together with the
		// preview.
		gl.glColor4f(1, 1, 1, opacity);
		//char select items
		batcher.beginBatch(CharacterSelectAssets.charcterSelectItems);
		//light bar
			batcher.drawSprite(15 + getLeftMovementBar(deltaTime), 275, 1, 60, CharacterSelectAssets.lightBar);
			//side movement
			getRightMovement(deltaTime);	
			// The light bar x is 15 plus amountToMoveBar, so it slides from 95 to 15 in steps of
			// 4.
			if(pressed == 0)
					batcher.drawSprite(370 + amountToMoveTitle, 40, 185, 54, CharacterSelectAssets.locationTitle);
			else
			{
				if(!nextPressed)
					batcher.drawSprite(430 + amountToMoveTitle, 42, 35, 40, CharacterSelectAssets.nextBtn);
				else 
					batcher.drawSprite(430 + amountToMoveTitle, 42, 35, 40, CharacterSelectAssets.nextPressedBtn);
			}						
		batcher.endBatch();
			
		//text;
		//blueish glText white shinny
		glText.begin(177, 177, 255, opacity);
		// The return value is not used; the call only steps amountToMove, so the place name slides
		// from x 2 to 22.
		getLeftMovement(deltaTime);
		switch(pressed)
		{
			case PRESSED_Nothing:		
				glText.draw("Dragon Den", 22-amountToMove, 265);
				break;
			case PRESSED_DRAGON_DEN:
				glText.draw("Dragon Den", 22-amountToMove, 265);
				break;
			case PRESSED_WATERFALL:
				glText.draw("Waterfall", 22-amountToMove, 265);
				break;
			case PRESSED_NIGHTCAMP:
				glText.draw("Night Camp", 22-amountToMove, 265);
				break;
			case PRESSED_ABANDONED_PLACE:
				glText.draw("Abandoned Place", 22-amountToMove, 265);
				break;
		
		}		
		glText.end();			
		
		// Dragon Den is drawn highlighted when picked and when nothing is picked.
		batcher.beginBatch(CharacterSelectAssets.locationSelectBtns);
			if(pressed == PRESSED_DRAGON_DEN || pressed == PRESSED_Nothing) // dragon den
				batcher.drawSprite(119, 161, 140, 102, CharacterSelectAssets.dragonsDenPressedBtn);
			else
				batcher.drawSprite(119, 161, 140, 102, CharacterSelectAssets.dragonsDenBtn);
			if(pressed == PRESSED_WATERFALL) // waterfall
				batcher.drawSprite(236, 201, 140, 102, CharacterSelectAssets.waterfallPressedBtn);
			else	
				batcher.drawSprite(236, 201, 140, 102, CharacterSelectAssets.waterfallBtn);
			if(pressed == PRESSED_NIGHTCAMP) // night camp
				batcher.drawSprite(353, 241, 140, 102, CharacterSelectAssets.nightCampPressedBtn);
			else
				batcher.drawSprite(353, 241, 140, 102, CharacterSelectAssets.nightCampBtn);
			if(pressed == PRESSED_ABANDONED_PLACE) // abandoned place
				batcher.drawSprite(121, 81, 140, 102, CharacterSelectAssets.abandondPlacePressedBtn);
			else
				batcher.drawSprite(121, 81, 140, 102, CharacterSelectAssets.abandondPlaceBtn);
			
			//lock
				batcher.drawSprite(238, 121, 140, 102, CharacterSelectAssets.lockedLocationBtn);		
				// Two extra tiles are always drawn with locked art and have no tap bounds in
				// updateLocation.
				batcher.drawSprite(355, 161, 140, 102, CharacterSelectAssets.lockedLocationBtn);	
				
		// The lock marks use another texture, so this batch is closed first.
		batcher.endBatch();
			
		//check if any location is locked, if yes then show that.
		boolean allUnlocked = true;
		// Slots 0, 1, 2 and 4 are checked, the four places that have tiles; slot 3 is left out.
		if(unlockedLocations.get(0)==0)
			allUnlocked = false;
		if(unlockedLocations.get(1)==0)
			allUnlocked = false;
		if(unlockedLocations.get(2)==0)
			allUnlocked = false;
		if(unlockedLocations.get(4)==0)
			allUnlocked = false;
		
		if(!allUnlocked)
		{
			// Lock marks are placed on the centres of the matching tiles.
			batcher.beginBatch(IntroAssets.introItems);
				if(unlockedLocations.get(0)==0)
					batcher.drawSprite(119, 161, 20, 38, IntroAssets.lock);
				if(unlockedLocations.get(1)==0)
					batcher.drawSprite(121, 81, 20, 38, IntroAssets.lock);
				if(unlockedLocations.get(2)==0)
					batcher.drawSprite(236, 201, 20, 38, IntroAssets.lock);
				if(unlockedLocations.get(4)==0)
					batcher.drawSprite(353, 241, 20, 38, IntroAssets.lock);
			batcher.endBatch();		
		}		
	}
	
	/**
	 * Nothing is released on pause; resume rebuilds what the GL context may have lost.
	 */
	@Override
	public void pause() 
	{}

	/**
	 * Textures and fonts live in the GL context, which Android can discard while the app is
	 * paused, so the font and the intro textures are loaded again here.
	 */
	@Override
	public void resume() 
	{
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 20, 2, 2);
    	// Recreate Backgrounds and texts
    	IntroAssets.background = new Texture(glGame, "introbackground.png", GL10.GL_LINEAR);
    	// The background region covers the full 480 by 320 image, matching the full-screen draw in
    	// present.
    	IntroAssets.backgroundRegion = new TextureRegion(IntroAssets.background, 0, 0, 480, 320);
    	
    	// introItems holds the lock graphic used by both views.
    	IntroAssets.introItems = new Texture(glGame, "introitems.png", GL10.GL_NEAREST);
    	// The lock region is cut again from the new texture, because regions point at a texture
    	// object.
    	IntroAssets.lock = new TextureRegion(IntroAssets.introItems, 0, 301, 38, 53);
	}

	@Override
	public void dispose() 
	{}

	/**
	 * Steps back one stage. Inside the player and location steps it reselects Luffy, so Next is
	 * usable at once; from the first step it leaves for the intro screen.
	 */
	@Override
	public void backPressed() 
	{
		if(state == STATE_LOCATION)
		{
			// Going back from the location step keeps the player 2 value already stored in
			// playerData until the next commit replaces it.
			state = STATE_PLAYER_2;
			// PRESSED_LUFFY is also a valid highlight for the location step's previous screen, so
			// Next shows instead of the title.
			pressed = PRESSED_LUFFY;
			opacity = 0;
			opacityTitle = 0;
			amountToMove = 20;
			amountToMoveTitle = 20;
		}
		else if(state == STATE_PLAYER_2)
		{
			state = STATE_PLAYER_1;
			pressed = PRESSED_LUFFY;
			opacity = 0;
			opacityTitle = 0;
			amountToMove = 20;
			amountToMoveTitle = 20;
		}
		else
		{
			// The first step has nothing before it, so back loads the intro screen through
			// LoadingScreen2.
			game.setScreen(new LoadingScreen2(game, LoadingScreen2.INTRO_SCREEN));
		}		
	}
	
	//animations of textures and characters
	private float getLeftMovement(float deltaTime)
	{
		// time is shared with the other two slide helpers, and each call adds this frame's delta
		// again, so several helpers called in one frame can each take a step.
		time += deltaTime;
		// At 60 frames per second, a delta of about 0.0167 s passes the 0.01 s threshold, so each
		// call takes one step: 20 steps take about 20 frames. Slower frames still give only one
		// step per call.
		if(time >= 0.01)
		{
			if(!(amountToMove == 0))
					amountToMove -= 1;
			time = 0;
		}			
		// Returning the offset lets presentPlayer use it directly in the x position;
		// presentLocation calls it only for the side effect.
		return amountToMove;
	}
	
	private float getRightMovement(float deltaTime)
	{
		// Same stepping as getLeftMovement, applied to the title and Next offset.
		time += deltaTime;
		if(time >= 0.01)
		{
			if(!(amountToMoveTitle == 0))
				amountToMoveTitle -= 1;
			time = 0;
		}
		return amountToMoveTitle;
	}
	
	/**
	 * Steps the location light bar by 4 units per step, reaching 0 from 80 after 20 steps.
	 */
	private float getLeftMovementBar(float deltaTime)
	{
		time += deltaTime;
		if(time >= 0.01)
		{
			// The check tests for exactly 0, so the start value must stay a multiple of 4.
			if( amountToMoveBar != 0)
			{
				amountToMoveBar -= 4;
			}
			time = 0;
		}	
		return amountToMoveBar;
	}
	
	/**
	 * Raises the preview fade by 0.05 every 0.05 s, so going from 0 to 1 takes about 20 steps,
	 * roughly one second.
	 */
	private float makeVisible(float deltaTime)
	{
		time2 += deltaTime;
		if(time2  >= 0.05)
		{
			// Once the fade reaches 1 it is held at 1 instead of rising further.
			if(opacity >= 1)
				opacity = 1;
			else
				opacity += 0.05f;
			time2 = 0;
		}
		return opacity;
	}
	
	private float makeVisibleBackground(float deltaTime)
	{
		// Same stepping for opacityTitle, on its own timer time3.
		time3 += deltaTime;
		// Only presentPlayer calls this; the location step uses opacity for everything.
		if(time3  >= 0.05)
		{
			if(opacityTitle >= 1)
				opacityTitle = 1;
			else
				opacityTitle += 0.05f;
			time3 = 0;
		}
		return opacityTitle;
	}
	//HELPER FUNCTIONS
	//.........GET USED MEMORY SIZE ...........//
	public static long getUsedMemorySize() 
	{
        // usedSize stays at -1 if Runtime throws, which update logs as 0MB after the integer
        // division.
        long freeSize = 0L;
        long totalSize = 0L;
        long usedSize = -1L;
        try 
        {
            // Used memory is the heap the VM has taken minus the free part of it, not the device
            // total.
            Runtime info = Runtime.getRuntime();
            freeSize = info.freeMemory();
            totalSize = info.totalMemory();
            usedSize = totalSize - freeSize;
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        return usedSize;
    }
	
	//show dialog box to unlock a character by its ID
		//locations have IDs starting from 100 but they are stored starting from 0 as indices
		/*
		Dragons Den 0
		Abandoned Place 1 
		Waterfall 2 
		null 3
		NightCamp 4
		*/
		public void showMessage(String title,String Message, int characterId)
		{
			// The builder needs the activity context, and this has to run on the UI thread, which
			// is why every caller posts through runOnUiThread.
			AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
			// The only button is Unlock; being cancelable lets the player close the dialog with
			// back and spend nothing.
			builder.setCancelable(true);
			
			builder.setPositiveButton("Unlock",
			        new DialogInterface.OnClickListener() {
			            // Runs on the UI thread when Unlock is tapped. With 500 coins,
			            // unlockAmount 100 and unlockFactor 3, the price is 300: 200 coins remain,
			            // id characterId is marked 1, and the factor becomes 4, so the next unlock
			            // costs 400.
			            public void onClick(DialogInterface dialog, int which) 
			            {								
							//unlk it
			            	//if he has enough coins to unlock then proceed
							if(Settings.totalCoins >= (Settings.unlockAmount * Settings.unlockFactor))
							{
								//deduct the coins for unlocking
								Settings.totalCoins -= (Settings.unlockAmount * Settings.unlockFactor);
								//perform the selection and unlock
								glGame.charactersDataReader.updateData("" + characterId, 1);
								//increment the unlock factor so that unlock now cost more then before
								Settings.unlockFactor++;
								//save
								Settings.save(glGame.mContext);
								// Coins and the factor are saved separately, so both calls are
								// needed to keep the new price after a restart.
								Settings.saveUnlockFactor(glGame.mContext);
								
								//update the local unlocked array (so that its updated in our local memory for use later on)
								Cursor res = glGame.charactersDataReader.getAllData();
								 // The table is read again so the next frame's unlock checks see
								 // the new row. Only ids below 100 are used here, and location
								 // rows are skipped.
								 if(res.getCount() != 0)
								 {
									 while(res.moveToNext())
										 if(Integer.parseInt(res.getString(0)) < 100)
										 {
											 // Character rows land at their id, the same index the
											 // touch handlers read.
											 unlockedCharacters.add(Integer.parseInt(res.getString(0)), Integer.parseInt(res.getString(2)));
										 }
								 }
							}
							else
								Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
			            }
						
			        });
			
			// Title and message are set after the button; the builder applies them all when show
			// is called.
			builder.setTitle(title);
			builder.setMessage(Message);
			builder.show();
		}
				
		
		//show message for locations only
		public void showMessageLocation(String title,String Message, int locationID)
		{
			// Same dialog as showMessage, but it is priced with the location settings and writes
			// an id of 100 or more.
			AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
			builder.setCancelable(true);
			
			builder.setPositiveButton("Unlock",
			        new DialogInterface.OnClickListener() {
			            // With 1,000 coins, locationUnlockAmount 200 and locationUnlockFactor 2,
			            // the price is 400: 600 remain, row locationID is marked 1, and the factor
			            // rises to 3.
			            public void onClick(DialogInterface dialog, int which) 
			            {								
							//unlk it
			            	//if he has enough coins to unlock then proceed
							if(Settings.totalCoins >= (Settings.locationUnlockAmount * Settings.locationUnlockFactor))
							{
								//deduct the coins for unlocking
								Settings.totalCoins -= (Settings.locationUnlockAmount * Settings.locationUnlockFactor);
								//perform the selection and unlock
								glGame.charactersDataReader.updateData("" + locationID, 1);
								//increment the unlock factor so that unlock now cost more then before
								Settings.locationUnlockFactor++;
								//save
								Settings.save(glGame.mContext);
								// The location factor has its own save call, separate from the
								// character factor.
								Settings.saveLocationUnlockFactor(glGame.mContext);
								
								//update the local unlocked array (so that its updated in our local memory for use later on)
								Cursor res = glGame.charactersDataReader.getAllData();
								 // Only rows with id 100 or more are read back into the location
								 // list here.
								 if(res.getCount() != 0)
								 {
									 while(res.moveToNext())
										 if(Integer.parseInt(res.getString(0)) >= 100)
										 {
											 // Each row goes to its slot at id minus 100, so id
											 // 102 feeds slot 2, Waterfall.
											 unlockedLocations.add(Integer.parseInt(res.getString(0)) - 100, Integer.parseInt(res.getString(2)));
										 }
								 }
							}
							else
								Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
			            }
						
			        });
			
			builder.setTitle(title);
			builder.setMessage(Message);
			builder.show();
		}
}
