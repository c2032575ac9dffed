/*
 * Runs the pre-match setup screen as a small state machine. The player picks a first fighter, then
 * a second fighter unless the mode is survival, then a location and a difficulty, after which the
 * collected PlayerData goes to LoadingScreen2. update routes each frame's touch events to the
 * handler for the current state, and present routes drawing to the matching draw method; both read
 * the shared pressed field that holds the current choice. Fades and slide-ins come from counters
 * that the draw methods advance each frame and that every change of choice resets. Locked fighters
 * and locations open an AlertDialog on the UI thread, which spends coins and records the unlock
 * through charactersDataReader.
 */
package com.zalmerex.waranimea.gameLow;

import static com.zalmerex.waranimea.gameLow.CharacterSelectAssets.*;

import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Input.TouchEvent;
import com.zalmerex.waranimea.framework.gl.Animation;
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
 * Extends GLScreen, which supplies the game, glGame and glGraphics fields used throughout; update
 * and present are the per-frame entry points that everything else hangs off.
 */
public class CharacterSelectScreen3 extends GLScreen {

	// for gui
	Camera2D guiCam;
	SpriteBatcher batcher;
	/**
	 * Reused for every touch event: the raw event position is written into it and
	 * guiCam.touchToWorld then converts it in place into the 480 by 320 camera space that all the
	 * hit areas below use.
	 */
	Vector2 touchPoint;
	/**
	 * Set on a touch-down inside the next button and cleared on the following touch-up, which
	 * commits only if that release is also inside the button, so sliding a finger off the button
	 * cancels the step.
	 */
	private boolean nextPressed = false;
	/**
	 * Shared accumulator for getLeftMovement, getRightMovement and getLeftMovementBar; whichever
	 * of them crosses 0.01 seconds in a frame resets it to 0 for the calls that follow.
	 */
	private float time = 0;
	/**
	 * time2 paces makeVisible and time3 paces makeVisibleBackground, each on its own 0.05-second
	 * tick, so the two fades run independently of the slide timer.
	 */
	private float time2 = 0;
	private float time3 = 0;

	/**
	 * Alpha from 0 to 1 for the portrait and name text, and on the location page also for the bar
	 * and title; reset to 0 whenever the choice changes so the fade replays.
	 */
	private float opacity = 0;
	/**
	 * Alpha for the bar, title and next button on the fighter pages, raised by
	 * makeVisibleBackground and reset together with opacity on every change of choice.
	 */
	private float opacityTitle = 0;
	/**
	 * Pixel offsets that count down by one per tick to 0. Portrait and name text are drawn at
	 * their rest x minus amountToMove, title and next button at rest x plus amountToMoveTitle, so
	 * both slide 20 units into place from opposite sides.
	 */
	private float amountToMove = 20;
	private float amountToMoveTitle = 20;
	/**
	 * Offset for the location page's light bar; it drops by 4 per tick from 80 and reaches 0 after
	 * 20 ticks. Nothing in this class sets it back to 80.
	 */
	private float amountToMoveBar = 80;
	
	/**
	 * Five parallel arrays of 24 entries: index i in each one describes the same entry, so an edit
	 * to one array must be mirrored in all of them. Indices 20, 22 and 23 are null in every array;
	 * a null full name is what keeps an entry out of the next-button commit and the survival
	 * roster.
	 */
	private String[] allFullNames= {"Monkey D. Luffy","Roronoa Zoro","Sanji","Son Goku","Vegeta","Frieza",
			   "Gon Freecss","Killua Zoldyck","Hisoka Morow","Kurosaki Ichigo","Abarai Renji","Hitsugaya Toshiro",
			   "Uzumaki Naruto","Uchiha Sasuke","Uchiha Madara","Natsu Dragneel","Gray Fullbuster","Erza Scarlet",
			   "Izuku Midoriya","Katsuki Bakugo",null,"Saitama",null,null};
	/**
	 * Second text line, drawn under the full name while that entry's slot is chosen.
	 */
	private String[] allAnimeNames= {"One Piece","One Piece","One Piece","Dragon Ball","Dragon Ball","Dragon Ball",
			   "Hunter x Hunter","Hunter x Hunter","Hunter x Hunter","Bleach","Bleach","Bleach",
			   "Naruto","Naruto","Naruto","Fairy Tail","Fairy Tail","Fairy Tail",
			   "Boku no Hero Academia","Boku no Hero Academia",null,"One Punch Man",null,null};
	/**
	 * These initializers copy the references that the CharacterSelectAssets statics hold when this
	 * screen is constructed, so those assets must already be loaded by then; a later reassignment
	 * of the statics is not seen by these arrays.
	 */
	private Texture[] allIdealSprites = {idealLuffySprite,idealZoroSprite,idealSanjiSprite,idealGokuSprite,
									idealVegetaSprite,idealFriezaSprite,idealGonSprite,idealKilluaSprite,idealHisokaSprite,
									idealIchigoSprite,idealRenjiSprite,idealToshiroSprite,idealNarutoSprite,idealSasukeSprite,
									idealMadaraSprite,idealNatsuSprite,idealGraySprite,idealErzaSprite,idealMidoriyaSprite,
									idealKatsukiSprite,null,idealSaitamaSprite,null,null};
	private Animation[] allIdealAnimation = {idealLuffyAnimation,idealZoroAnimation,idealSanjiAnimation,idealGokuAnimation,
											idealVegetaAnimation,idealFriezaAnimation,idealGonAnimation,idealKilluaAnimation,
											idealHisokaAnimation,idealIchigoAnimation,idealRenjiAnimation,idealToshiroAnimation,
											idealNarutoAnimation,idealSasukeAnimation,idealMadaraAnimation,idealNatsuAnimation,
											idealGrayAnimation,idealErzaAnimation,idealMidoriyaAnimation,idealKatsukiAnimation,
											null,idealSaitamaAnimation,null,null};
	
	/**
	 * Normal and highlighted button regions, index-aligned with the name arrays; presentPlayer
	 * draws the highlighted one only for the slot held in pressed.
	 */
	private TextureRegion[] allBtns = {luffyBtn,zoroBtn,sanjiBtn,gokuBtn,
			   vegetaBtn,friezaBtn,gonBtn,killuaBtn,hisokaBtn,
			   ichigoBtn,renjiBtn,toshiroBtn,narutoBtn,sasukeBtn,
			   madaraBtn,natsuBtn,grayBtn,erzaBtn,midoriyaBtn,
			   katsukiBtn,null,saitamaBtn,null,null};
	private TextureRegion[] allBtnsPressed = {luffyPressedBtn,zoroPressedBtn,sanjiPressedBtn,gokuPressedBtn,
			 vegetaPressedBtn,friezaPressedBtn,gonPressedBtn,killuaPressedBtn,hisokaPressedBtn,
			 ichigoPressedBtn,renjiPressedBtn,toshiroPressedBtn,narutoPressedBtn,sasukePressedBtn,
			 madaraPressedBtn,natsuPressedBtn,grayPressedBtn,erzaPressedBtn,midoriyaPressedBtn,
			 katsukiPressedBtn,null,saitamaPressedBtn,null,null};
			

	/**
	 * Recomputed at the start of every update from the positions of the first and last list items;
	 * they gate both the arrow touches and whether the arrows are drawn at all.
	 */
	private boolean scrollRight = true;
	private boolean scrollLeft = false;
	// textures
	private TextureRegion keyFrame;
	
	
	// for text
	private GLText glText;

	/**
	 * Page order: PLAYER_1, PLAYER_2 (skipped in survival mode), LOCATION, DIFFICULTY. backPressed
	 * walks the same chain in reverse.
	 */
	private static final int STATE_PLAYER_1 = 0;
	private static final int STATE_PLAYER_2= 1;
	private static final int STATE_LOCATION = 2;
	private static final int STATE_DIFFICULTY = 3;
	
	private int state;

	/**
	 * Chooses the flow: survival skips the second-fighter page and passes the whole unlocked
	 * roster to the loading screen, while a normal match passes two chosen fighters.
	 */
	public static final int MODE_NORMAL_MATCH = 0;
	public static final int MODE_SUVIVAL_MATCH = 1;

	/**
	 * Collects each choice as its page is confirmed and is handed over whole to LoadingScreen2
	 * from the difficulty page.
	 */
	private PlayerData playerData;
	/**
	 * Hit areas in camera space for the next, scroll and difficulty buttons, tested with
	 * pointInRectangle.
	 */
	private Rectangle nextBtnBounds, moveRightBtnBounds, moveLeftBtnBounds, easyBtnBounds, 
					  hardBtnBounds;
	
	
	/**
	 * Hit areas for the 18 fighter slots. Slots are numbered down each column, 1 to 3 in the first
	 * column and 4 to 6 in the second, and so on. Each column sits 21 units higher than the one to
	 * its left, matching the draw centers in presentPlayer.
	 */
	private Polygon btn1Bounds,btn4Bounds,btn7Bounds,btn10Bounds,btn13Bounds,btn16Bounds;
	private Polygon btn2Bounds,btn5Bounds,btn8Bounds,btn11Bounds,btn14Bounds,btn17Bounds;
	private Polygon btn3Bounds,btn6Bounds,btn9Bounds,btn12Bounds,btn15Bounds,btn18Bounds;
	/**
	 * Hit areas for the four selectable locations, tested with pointIn4Polygons rather than
	 * pointInPolygon.
	 */
	private Polygon dragonDenBtnBounds,waterfallBtnBounds,nightCampBtnBounds,abandonedBtnBounds; 

	/**
	 * pressed holds 0 for no choice, or -1 once presentPlayer finds the chosen slot unavailable.
	 * It holds 1 to 18 for a fighter slot and 51 to 54 for a location; the location values sit in
	 * their own range so one field serves every page.
	 */
	private static final int PRESSED_NOTHING = 0;
	private static final int PRESSED_LOCKED = -1;

	/**
	 * Each slot value is also the index passed to characterList, so PRESSED_BTN_n always reads
	 * slot n's name, lock state and sprites.
	 */
	private static final int PRESSED_BTN_1 = 1;
	private static final int PRESSED_BTN_2 = 2;
	private static final int PRESSED_BTN_3 = 3;
	private static final int PRESSED_BTN_4 = 4;
	private static final int PRESSED_BTN_5 = 5;
	private static final int PRESSED_BTN_6 = 6;
	private static final int PRESSED_BTN_7 = 7;
	private static final int PRESSED_BTN_8 = 8;
	private static final int PRESSED_BTN_9 = 9;
	private static final int PRESSED_BTN_10 = 10;
	private static final int PRESSED_BTN_11 = 11;
	private static final int PRESSED_BTN_12 = 12;
	private static final int PRESSED_BTN_13 = 13;
	private static final int PRESSED_BTN_14 = 14;
	private static final int PRESSED_BTN_15 = 15;
	private static final int PRESSED_BTN_16 = 16;
	private static final int PRESSED_BTN_17 = 17;
	private static final int PRESSED_BTN_18 = 18;
	
	/**
	 * Each location reads its lock flag from unlockedLocations: dragon den at index 0, abandoned
	 * place at 1, waterfall at 2 and night camp at 4. Their unlock ids are those indexes plus 100.
	 */
	private static final int PRESSED_DRAGON_DEN = 51;
	private static final int PRESSED_WATERFALL = 52;
	private static final int PRESSED_NIGHTCAMP = 53;
	private static final int PRESSED_ABANDONED_PLACE = 54;
	

	private int pressed;
	
	/**
	 * Seconds since the screen was built. It drives the looping portrait and arrow animations and
	 * is not reset on page changes.
	 */
	private float stateTime;
	/**
	 * Lock flags per location index, filled from reader rows whose id is 100 or more; a value of 0
	 * means the location is locked.
	 */
	private ArrayList<Integer> unlockedLocations;

	/**
	 * Static, so it is shared by every instance; the constructor's this.mode assignment writes
	 * this one field.
	 */
	public static int mode;
			
	private CharacterList characterList;
	
	/**
	 * Sets up the camera, the font and the hit areas, starts the intro music, reads the location
	 * lock flags and then builds the fighter list from the parallel arrays.
	 */
	public CharacterSelectScreen3(Game game, int mode) {
		super(game);
		glGame.CurrentScreen = 1;
		// Every coordinate in this class, for drawing and hit testing alike, is in this 480 by 320
		// camera space.
		guiCam = new Camera2D(glGraphics, 480,320);
		batcher = new SpriteBatcher(glGraphics, 50);
		touchPoint = new Vector2();
			
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		// load the font and setup paddings & scale
		glText.load("nightmarealley.ttf", 20, 2, 2);
				
		state = STATE_PLAYER_1;
		// Writes the static mode field, so a screen created later with another mode changes the
		// value seen by this one.
		this.mode = mode;
		// Each visit to this screen starts the survival counter from zero, whatever mode is
		// chosen.
		Settings.survivalCount = 0;
		playerData = new PlayerData();
		nextBtnBounds = new Rectangle(413,22,35,40);
		moveRightBtnBounds = new Rectangle(435,205,40,50);
		moveLeftBtnBounds = new Rectangle(5,95,40,50);
		easyBtnBounds = new Rectangle(70,90,101,64);
		hardBtnBounds = new Rectangle(300,90,110,64);
		
		// Within a row the first value steps 49, 109, 170, 231, 292, 353, and the second rises by
		// 21 per column. Down a column both y values drop by 42, as from 149 for slot 1 to 107 for
		// slot 2.
		btn1Bounds = new Polygon(49,149,69,170,81,42);
		btn4Bounds = new Polygon(109,170,129,191,81,42);
		btn7Bounds = new Polygon(170,191,190,212,81,42);
		btn10Bounds = new Polygon(231,212,250,233,81,42);
		btn13Bounds = new Polygon(292,233,310,254,81,42);
		btn16Bounds = new Polygon(353,254,370,275,81,42);
		btn2Bounds = new Polygon(49,107,69,128,81,42);
		btn5Bounds = new Polygon(109,128,129,149,81,42);
		btn8Bounds = new Polygon(170,149,190,170,81,42);
		btn11Bounds = new Polygon(231,170,250,191,81,42);
		btn14Bounds = new Polygon(292,191,310,212,81,42);
		btn17Bounds = new Polygon(353,212,370,233,81,42);
		btn3Bounds = new Polygon(49,65,69,86,81,42);
		btn6Bounds = new Polygon(109,86,129,107,81,42);
		btn9Bounds = new Polygon(170,107,190,128,81,42);
		btn12Bounds = new Polygon(231,128,250,149,81,42);
		btn15Bounds = new Polygon(292,149,310,170,81,42);
		btn18Bounds = new Polygon(353,170,370,191,81,42);
		// Location hit areas share one size and sit at the tile centers drawn by presentLocation,
		// offset like the fighter slots.
		dragonDenBtnBounds = new Polygon(49,171,69,192,79,40);
		waterfallBtnBounds = new Polygon(168,211,188,232,79,40);
		nightCampBtnBounds = new Polygon(287,251,307,272,79,40);
		abandonedBtnBounds = new Polygon(49,91,69,112,79,40);
		
		// No slot is chosen at first, so the default portrait and name are shown and next stays
		// hidden.
		pressed = PRESSED_NOTHING;
		stateTime = 0;
		
		// The music is started only if it is stopped, so music already playing from an earlier
		// screen carries on without restarting.
		if(Settings.soundEnabled)
		{
			if(IntroAssets.music.isStopped())
				IntroAssets.music.play();
		}
		// Six zero entries make every location start locked, and they keep the reads of indexes 0
		// to 4 inside the list even when no matching rows exist.
		unlockedLocations = new ArrayList<Integer>();
		for(int i = 0; i < 6; i++) {
			unlockedLocations.add(0);
		}
		Cursor res = glGame.charactersDataReader.getAllData();
		// With no rows the cursor is closed and the constructor returns here, so characterList
		// below is not built on that path.
		if(res.getCount() == 0) {
			res.close();
			return;
		}
		while(res.moveToNext()){
			// Rows whose first column is 100 or more describe locations: id minus 100 gives the
			// list index, so 102 goes to index 2, and column 2 supplies the flag value.
			if(Integer.parseInt(res.getString(0)) >= 100) {
				unlockedLocations.add(Integer.parseInt(res.getString(0))-100, Integer.parseInt(res.getString(2)));
			}
		}
		res.close();
		
		// The first argument, 24, matches the length of each parallel array.
		characterList = new CharacterList(24,81,41);
		
		// Passes the reader and all six arrays; from here on characterList answers every name,
		// lock, sprite and button lookup by slot.
		characterList.setItems(49, 149,glGame.charactersDataReader,allFullNames,allAnimeNames,allIdealSprites,allIdealAnimation,
						allBtns,allBtnsPressed);
	}

	@Override
	public void update(float deltaTime) {
		
		// An entry lies beyond the 18 drawn slots to the right while the last item's position is
		// above 18, and one lies to the left while the first item's position is below 1.
		scrollRight = characterList.items.get(characterList.items.size() - 1).getPosition() > 18;
		scrollLeft = characterList.items.get(0).getPosition() < 1;
		
		// Only one page handler runs per frame, and each handler consumes the whole touch list for
		// that frame.
		switch(state){
		case STATE_PLAYER_1:
			updatePlayer1();
			break;
		case STATE_PLAYER_2:
			updatePlayer2();
			break;
		case STATE_LOCATION:
			updateLocation();
			break;
		case STATE_DIFFICULTY:
			updateDifficulty();
			break;
		}
		// Advanced every frame whatever the page, so the looping animations keep their phase
		// across page changes.
		stateTime += deltaTime;
	}

	/**
	 * Handles the first-fighter page. Touch-downs choose a slot or arm next, and touch-ups either
	 * commit through next or scroll the list. A locked slot opens the unlock offer instead of
	 * being chosen.
	 */
	private void updatePlayer1() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Called only for its side effect; the returned key events are not used.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++){
			TouchEvent event = touchEvents.get(i);
			
			if(event.type == TouchEvent.TOUCH_UP){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// A commit needs both a down and an up inside next; nextPressed is cleared first,
				// so a release anywhere else disarms it.
				if(nextPressed){
					nextPressed = false;
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
						// A slot whose entry has a null full name is ignored, so the empty entries
						// in the arrays can never become a fighter.
						if(characterList.getFullNameAt(pressed) != null) {
							if(characterList.isLockedAt(pressed)){
								// The dialog is posted with runOnUiThread because Android dialogs
								// must be built on the UI thread. The Runnable reads pressed when
								// it runs, not when it is posted.
								Runnable run = new Runnable() {
									
									@Override
									public void run() {
										showMessage("Unlock "+ characterList.getFullNameAt(pressed), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(pressed));
									}
								};
								glGame.runOnUiThread(run);
								
							}
							else{
								// Survival mode skips the second pick and goes straight to
								// location; otherwise the flow moves to player 2. Both paths clear
								// pressed, replay the fades and call resetBtns.
								playerData.setPlayer1(characterList.getCharacterAt(pressed));
								if(mode == MODE_SUVIVAL_MATCH){
									state = STATE_LOCATION;
									pressed = PRESSED_NOTHING;
									opacity = 0;
									amountToMove = 20;
									amountToMoveTitle = 20;
									opacityTitle = 0;
									characterList.resetBtns();
									}
								else{
									state = STATE_PLAYER_2;
									pressed = PRESSED_NOTHING;
									opacity = 0;
									amountToMove = 20;
									amountToMoveTitle = 20;
									opacityTitle = 0;
									characterList.resetBtns();
									}
								}
							}
						}
					
					
					}
				
				
				// Arrows act on release and only while their scroll flag is set, so a tap where a
				// hidden arrow would be does nothing.
				if (scrollRight && OverlapTester.pointInRectangle(moveRightBtnBounds, touchPoint)) {
					Log.i("MOVE", "moveRight");
					playSound(scrollSound);
					characterList.moveRight();
				}
				if (scrollLeft && OverlapTester.pointInRectangle(moveLeftBtnBounds, touchPoint)) {
					Log.i("MOVE", "moveLeftt");
					playSound(scrollSound);
					characterList.moveLeft();
				}
			
				
				
			}
			else if(event.type == TouchEvent.TOUCH_DOWN){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// Next can be armed only when a real slot is chosen; the -1 that presentPlayer
				// writes for an unavailable slot blocks it.
				if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
						IntroAssets.playSound(IntroAssets.clickSound);
						nextPressed = true;
					}
				}
				// Slot tests run in a fixed order and each ends with return, which leaves the
				// whole method, so later events in this frame's list are not handled.
				if(OverlapTester.pointInPolygon(btn1Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					// Tapping a locked slot shows the unlock offer and leaves pressed unchanged.
					if(characterList.isLockedAt(1)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(1), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(1));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					// Re-tapping the chosen slot leaves the animations where they are; only a new
					// slot resets opacity and the offsets so the fade and slide replay.
					if(pressed != PRESSED_BTN_1){
						pressed = PRESSED_BTN_1;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
					
				}
				if(OverlapTester.pointInPolygon(btn4Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(4)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(4), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(4));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_4){
						pressed = PRESSED_BTN_4;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}	
					return;
				}
				if(OverlapTester.pointInPolygon(btn7Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(7)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(7), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(7));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_7){
						pressed = PRESSED_BTN_7;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn10Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(10)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(10), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(10));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_10){
						pressed = PRESSED_BTN_10;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				// Slot 12's branch has no return, so the remaining polygon tests still run for the
				// same touch.
				if(OverlapTester.pointInPolygon(btn12Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(12)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(12), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(12));
							}
						};
						glGame.runOnUiThread(run);
					}
					else{
						if(pressed != PRESSED_BTN_12){
							pressed = PRESSED_BTN_12;
							opacity = 0;					
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
						
					}
				}
				if(OverlapTester.pointInPolygon(btn11Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(11)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(11), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(11));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_11){
						pressed = PRESSED_BTN_11;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}	
					return;
				}
				if(OverlapTester.pointInPolygon(btn13Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(13)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(13), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(13));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_13){
						pressed = PRESSED_BTN_13;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn2Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(2)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(2), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(2));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_2){
						pressed = PRESSED_BTN_2;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn5Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(5)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(5), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(5));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_5){
						pressed = PRESSED_BTN_5;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn8Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(8)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(8), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(8));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_8){
						pressed = PRESSED_BTN_8;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn9Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(9)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(9), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(9));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_9){
						pressed = PRESSED_BTN_9;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn15Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(15)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(15), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(15));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_15){
						pressed = PRESSED_BTN_15;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn3Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(3)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(3), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(3));
							}
						};						
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_3){
						pressed = PRESSED_BTN_3;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn6Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(6)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(6), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(6));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_6){
						pressed = PRESSED_BTN_6;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn14Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(14)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(14), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(14));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_14){
						pressed = PRESSED_BTN_14;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn16Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(16)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(16), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(16));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_16){
						pressed = PRESSED_BTN_16;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn17Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(17)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(17), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(17));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_17){
						pressed = PRESSED_BTN_17;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn18Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(18)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(18), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(18));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_18){
						pressed = PRESSED_BTN_18;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				
			}
		}
		
	}
	
	

	/**
	 * Same touch handling as updatePlayer1, but for the second fighter. The difference is on
	 * commit: an unlocked choice always leads to the location page, and a locked one reopens the
	 * unlock offer.
	 */
	private void updatePlayer2() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++){
			TouchEvent event = touchEvents.get(i);
			
			if(event.type == TouchEvent.TOUCH_UP){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				if(nextPressed){
					nextPressed = false;
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
						if(characterList.getFullNameAt(pressed) != null) {
							// Here the lock test comes after the null-name test and guards the
							// store into player 2, instead of being checked first as on page one.
							if(!characterList.isLockedAt(pressed)){
								playerData.setPlayer2(characterList.getCharacterAt(pressed));
								state = STATE_LOCATION;
								pressed = PRESSED_NOTHING;
								opacity = 0;
								amountToMove = 20;
								amountToMoveTitle = 20;
								opacityTitle = 0;
								characterList.resetBtns();
							}
						else{
							Runnable run = new Runnable() {
								
								@Override
								public void run() {
									showMessage("Unlock "+ characterList.getFullNameAt(pressed), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(pressed));
								}
							};
							glGame.runOnUiThread(run);
						}
						}
					}
					
					
					}
				
				
				if (scrollRight && OverlapTester.pointInRectangle(moveRightBtnBounds, touchPoint)) {
					Log.i("MOVE", "moveRight");
					playSound(scrollSound);
					characterList.moveRight();
				}
				if (scrollLeft && OverlapTester.pointInRectangle(moveLeftBtnBounds, touchPoint)) {
					Log.i("MOVE", "moveLeftt");
					playSound(scrollSound);
					characterList.moveLeft();
				}
			
				
				
			}
			else if(event.type == TouchEvent.TOUCH_DOWN){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
						IntroAssets.playSound(IntroAssets.clickSound);
						nextPressed = true;
					}
				}
				if(OverlapTester.pointInPolygon(btn1Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(1)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(1), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(1));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_1){
						pressed = PRESSED_BTN_1;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
					
				}
				if(OverlapTester.pointInPolygon(btn4Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(4)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(4), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(4));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_4){
						pressed = PRESSED_BTN_4;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}	
					return;
				}
				if(OverlapTester.pointInPolygon(btn7Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(7)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(7), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(7));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_7){
						pressed = PRESSED_BTN_7;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn10Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(10)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(10), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(10));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_10){
						pressed = PRESSED_BTN_10;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				// As on the first page, slot 12's branch does not return, so later slot tests also
				// see this touch.
				if(OverlapTester.pointInPolygon(btn12Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(12)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(12), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(12));
							}
						};
						glGame.runOnUiThread(run);
					}
					else{
						if(pressed != PRESSED_BTN_12){
							pressed = PRESSED_BTN_12;
							opacity = 0;					
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
				}
				if(OverlapTester.pointInPolygon(btn11Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(11)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(11), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(11));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_11){
						pressed = PRESSED_BTN_11;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}	
					return;
				}
				if(OverlapTester.pointInPolygon(btn13Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(13)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(13), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(13));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_13){
						pressed = PRESSED_BTN_13;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn2Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(2)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(2), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(2));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_2){
						pressed = PRESSED_BTN_2;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn5Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(5)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(5), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(5));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_5){
						pressed = PRESSED_BTN_5;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn8Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(8)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(8), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(8));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_8){
						pressed = PRESSED_BTN_8;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn9Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(9)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(9), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(9));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_9){
						pressed = PRESSED_BTN_9;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn15Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(15)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(15), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(15));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_15){
						pressed = PRESSED_BTN_15;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn3Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(3)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(3), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(3));
							}
						};						
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_3){
						pressed = PRESSED_BTN_3;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn6Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(6)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(6), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(6));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_6){
						pressed = PRESSED_BTN_6;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn14Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(14)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(14), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(14));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_14){
						pressed = PRESSED_BTN_14;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn16Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(16)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(16), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(16));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_16){
						pressed = PRESSED_BTN_16;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn17Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(17)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(17), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(17));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_17){
						pressed = PRESSED_BTN_17;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				if(OverlapTester.pointInPolygon(btn18Bounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(characterList.isLockedAt(18)){
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessage("Unlock "+ characterList.getFullNameAt(18), "Do you want to unlock this character for "+ Settings.unlockAmount*Settings.unlockFactor,characterList.getIdAt(18));
							}
						};
						glGame.runOnUiThread(run);
						return;
					}
					
					if(pressed != PRESSED_BTN_18){
						pressed = PRESSED_BTN_18;
						opacity = 0;					
						amountToMove = 20;
						amountToMoveTitle = 20;
						opacityTitle = 0;
					}
					return;
				}
				
			}
		}
		
	}
	/**
	 * Handles the location page. A touch-down on an unlocked location chooses it and one on a
	 * locked location offers to buy it. Next stores the choice in playerData and moves on to
	 * difficulty.
	 */
	private void updateLocation() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++){
			TouchEvent event = touchEvents.get(i);
			
			if(event.type == TouchEvent.TOUCH_UP){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				if(nextPressed){
					nextPressed = false;
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
							// Next can be armed only once pressed is non-zero, and on this page
							// pressed is set only to the four location values, so one of these
							// cases matches.
							switch(pressed){
							case PRESSED_DRAGON_DEN:
								playerData.setLocation(PlayerData.Locations.DragonDen);
								break;
								
							case PRESSED_ABANDONED_PLACE:
								playerData.setLocation(PlayerData.Locations.AbandonedPlace);
								break;
							
							case PRESSED_NIGHTCAMP:
								playerData.setLocation(PlayerData.Locations.NightCamp);
								break;
							
							case PRESSED_WATERFALL:
								playerData.setLocation(PlayerData.Locations.Waterfall);
								break;
							}
							
							state = STATE_DIFFICULTY;
					}
					
				}
				
				
				
			}
			else if(event.type == TouchEvent.TOUCH_DOWN){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// There is no -1 check here, unlike the fighter pages, because presentLocation
				// never writes PRESSED_LOCKED.
				if(pressed != PRESSED_NOTHING){
					if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
						IntroAssets.playSound(IntroAssets.clickSound);
						nextPressed = true;
					}
				}
				
				// These four tests do not return, so every touch-down is checked against every
				// location.
				if(OverlapTester.pointIn4Polygons(dragonDenBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					// Index 0 holds the flag for unlock id 100, the id passed to
					// showMessageLocation below.
					if(unlockedLocations.get(0) == 0) {
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessageLocation("Unlock Location", "Do you want to unlock this location for "+ Settings.locationUnlockAmount*Settings.locationUnlockFactor,100);
							}
						};
						glGame.runOnUiThread(run);
					}
					else
					{
						if(pressed != PRESSED_DRAGON_DEN){
							pressed = PRESSED_DRAGON_DEN;
							opacity = 0;					
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
				}
				if(OverlapTester.pointIn4Polygons(waterfallBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(unlockedLocations.get(2) == 0) {
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessageLocation("Unlock Location", "Do you want to unlock this location for "+ Settings.locationUnlockAmount*Settings.locationUnlockFactor,102);
							}
						};
						glGame.runOnUiThread(run);
						
					}
					else{
						if(pressed != PRESSED_WATERFALL){
							pressed = PRESSED_WATERFALL;
							opacity = 0;					
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
				}
				if(OverlapTester.pointIn4Polygons(nightCampBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(unlockedLocations.get(4) == 0) {
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessageLocation("Unlock Location", "Do you want to unlock this location for "+ Settings.locationUnlockAmount*Settings.locationUnlockFactor,104);
							}
						};
						glGame.runOnUiThread(run);						
					}
					else{
						if(pressed != PRESSED_NIGHTCAMP){
							pressed = PRESSED_NIGHTCAMP;
							opacity = 0;					
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
				}
				
				if(OverlapTester.pointIn4Polygons(abandonedBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(unlockedLocations.get(1) == 0) {
						Runnable run = new Runnable() {
							
							@Override
							public void run() {
								showMessageLocation("Unlock Location", "Do you want to unlock this location for "+ Settings.locationUnlockAmount*Settings.locationUnlockFactor,101);
							}
						};
						glGame.runOnUiThread(run);
					}
					
					else 
					{
						if(pressed != PRESSED_ABANDONED_PLACE){
							pressed = PRESSED_ABANDONED_PLACE;
							opacity = 0;					
							amountToMove = 20;
							amountToMoveTitle = 20;
							opacityTitle = 0;
						}
					}
				}
				
			}
		}

	}
	
	/**
	 * Both difficulty buttons act on release with no armed state; the touch-down only plays the
	 * click.
	 */
	private void updateDifficulty() {
		
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++){
			TouchEvent event = touchEvents.get(i);
			
			if(event.type == TouchEvent.TOUCH_UP){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				if(OverlapTester.pointInRectangle(easyBtnBounds, touchPoint)){
					// After the difficulty is stored, the music is stopped and the screen is
					// switched in one step, so this page is left on the same release.
					playerData.setDifficulty(MatchScreenWorld.DIFFICULTY_EASY);
					if(Settings.soundEnabled)
					{
						// The music is stopped only when sound is on, the same condition under
						// which the constructor starts it.
						IntroAssets.music.stop();
					}
					if(mode == MODE_SUVIVAL_MATCH)
					{
						// Survival mode adds every entry that is unlocked and has a full name to
						// playerData's roster, in the order of characterList.items.
						for(int ii = 0; ii < characterList.items.size(); ii++) {
							if(!characterList.items.get(ii).isLocked() && characterList.items.get(ii).getFullName() != null) {
								playerData.addUnlockedPlayer(characterList.items.get(ii).getName());
							}
						}
						game.setScreen(new LoadingScreen2(game,LoadingScreen2.SURVIVAL_SCREEN,playerData));
					}
					else {
						game.setScreen(new LoadingScreen2(game,LoadingScreen2.MATCH_SCREEN,playerData));
					}
					
				}
				if(OverlapTester.pointInRectangle(hardBtnBounds, touchPoint)){
					playerData.setDifficulty(MatchScreenWorld.DIFFICULTY_HARD);
					if(Settings.soundEnabled)
					{
						IntroAssets.music.stop();
					}
					if(mode == MODE_SUVIVAL_MATCH)
					{
						for(int ii = 0; ii < characterList.items.size(); ii++) {
							if(!characterList.items.get(ii).isLocked() && characterList.items.get(ii).getFullName() != null) {
								playerData.addUnlockedPlayer(characterList.items.get(ii).getName());
							}
						}
						game.setScreen(new LoadingScreen2(game,LoadingScreen2.SURVIVAL_SCREEN,playerData));
					}
					else {
						game.setScreen(new LoadingScreen2(game,LoadingScreen2.MATCH_SCREEN,playerData));
					}
				}
			}
			else if(event.type == TouchEvent.TOUCH_DOWN){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(OverlapTester.pointInRectangle(easyBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
				}
				if(OverlapTester.pointInRectangle(hardBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
				}
			}
		}
		
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// The whole color buffer is cleared each frame, and each page redraws everything on top of
		// the shared intro background.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	

		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		batcher.beginBatch(IntroAssets.background);
		batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();
		
		
		// Standard alpha blending, so the alpha given to glColor4f and glText by the page methods
		// produces the fades.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA,  GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		switch (state) {
		case STATE_PLAYER_1:
			// Both fighter pages share presentPlayer, which picks the right title from state
			// itself.
			presentPlayer(gl,deltaTime);
			break;
		case STATE_PLAYER_2:
			presentPlayer(gl,deltaTime);
			break;
		case STATE_LOCATION:
			presentLocation(gl,deltaTime);
			break;
		case STATE_DIFFICULTY:
			presentDifficulty();
			break;
		}
		
		gl.glDisable(GL10.GL_TEXTURE_2D);
		
		gl.glDisable(GL10.GL_BLEND);
	}

	private void presentPlayer(GL10 gl, float deltaTime){
		
		// If the chosen slot is not available, pressed becomes -1. That hides the portrait, shows
		// question marks, hides next and stops the touch handlers from arming it.
		if(!characterList.isAvailableAt(pressed) && pressed != PRESSED_NOTHING){
			pressed = PRESSED_LOCKED;
		}
		
		// makeVisible advances the fade once per frame here, and the portrait drawn next uses that
		// alpha.
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
		
		switch(pressed){
		// With no choice the default portrait is drawn straight from the static assets instead of
		// through characterList.
		case PRESSED_NOTHING:
			batcher.beginBatch(idealLuffySprite);
			keyFrame = idealLuffyAnimation.getLoopingFrame(stateTime);
			// x is 55 minus the offset, so the portrait slides right from 35 to 55 as amountToMove
			// counts from 20 to 0. getLeftMovement is called only inside these cases, so with
			// pressed at -1 the offset does not advance.
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;
			
		case PRESSED_BTN_1:
			batcher.beginBatch(characterList.getIdealSpriteAt(1));
			keyFrame = characterList.getIdealAnimationAt(1).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;
		case PRESSED_BTN_2:
			batcher.beginBatch(characterList.getIdealSpriteAt(2));
			keyFrame = characterList.getIdealAnimationAt(2).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;
		case PRESSED_BTN_3:
			batcher.beginBatch(characterList.getIdealSpriteAt(3));
			keyFrame = characterList.getIdealAnimationAt(3).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_4:
			batcher.beginBatch(characterList.getIdealSpriteAt(4));
			keyFrame = characterList.getIdealAnimationAt(4).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_5:
			batcher.beginBatch(characterList.getIdealSpriteAt(5));
			keyFrame = characterList.getIdealAnimationAt(5).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_6:
			batcher.beginBatch(characterList.getIdealSpriteAt(6));
			keyFrame = characterList.getIdealAnimationAt(6).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_7:
			batcher.beginBatch(characterList.getIdealSpriteAt(7));
			keyFrame = characterList.getIdealAnimationAt(7).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_8:
			batcher.beginBatch(characterList.getIdealSpriteAt(8));
			keyFrame = characterList.getIdealAnimationAt(8).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_9:
			batcher.beginBatch(characterList.getIdealSpriteAt(9));
			keyFrame = characterList.getIdealAnimationAt(9).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_10:
			batcher.beginBatch(characterList.getIdealSpriteAt(10));
			keyFrame = characterList.getIdealAnimationAt(10).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_11:
			batcher.beginBatch(characterList.getIdealSpriteAt(11));
			keyFrame = characterList.getIdealAnimationAt(11).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_12:
			batcher.beginBatch(characterList.getIdealSpriteAt(12));
			keyFrame = characterList.getIdealAnimationAt(12).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_13:
			batcher.beginBatch(characterList.getIdealSpriteAt(13));
			keyFrame = characterList.getIdealAnimationAt(13).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_14:
			batcher.beginBatch(characterList.getIdealSpriteAt(14));
			keyFrame = characterList.getIdealAnimationAt(14).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_15:
			batcher.beginBatch(characterList.getIdealSpriteAt(15));
			keyFrame = characterList.getIdealAnimationAt(15).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_16:
			batcher.beginBatch(characterList.getIdealSpriteAt(16));
			keyFrame = characterList.getIdealAnimationAt(16).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_17:
			batcher.beginBatch(characterList.getIdealSpriteAt(17));
			keyFrame = characterList.getIdealAnimationAt(17).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
		case PRESSED_BTN_18:
			batcher.beginBatch(characterList.getIdealSpriteAt(18));
			keyFrame = characterList.getIdealAnimationAt(18).getLoopingFrame(stateTime);
			batcher.drawSprite(55-getLeftMovement(deltaTime),255,100,100,keyFrame);
			batcher.endBatch();
			break;	
			
		}
		
		// Full alpha for the panel background, which is drawn after the portrait and so lies on
		// top of it.
		gl.glColor4f(1, 1, 1, 1);

		batcher.beginBatch(charcterSelectBackground);
		batcher.drawSprite(240, 160, 480, 320, background);
		batcher.endBatch();
		
		// The bar, title and next button fade with opacityTitle, separately from the portrait.
		gl.glColor4f(1, 1, 1, makeVisibleBackground(deltaTime));
		batcher.beginBatch(charcterSelectItems);
		batcher.drawSprite(95,275, 1, 60,lightBar);
		// Called for its side effect of counting amountToMoveTitle down; the draw calls below read
		// the field directly.
		getRightMovement(deltaTime);
		// Next replaces the page title once a usable slot is chosen. It slides left from x 450 to
		// 430 as amountToMoveTitle falls to 0, and shows its pressed look while nextPressed is
		// armed.
		if(state == STATE_PLAYER_1){
			if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
				if(!nextPressed){
					
					batcher.drawSprite(430+amountToMoveTitle, 42, 35, 40,
							nextBtn);
				}
				else{
					batcher.drawSprite(430+amountToMoveTitle, 42, 35, 40,
							nextPressedBtn);
				}
		}
			else{
				batcher.drawSprite(370+amountToMoveTitle, 40, 185, 54,
						player1Title);
			}
		}
		else{
			if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
				if(!nextPressed){
					
					batcher.drawSprite(430+amountToMoveTitle, 42, 35, 40,
							nextBtn);
				}
				else{
					batcher.drawSprite(430+amountToMoveTitle, 42, 35, 40,
							nextPressedBtn);
				}
			}
			else{
				batcher.drawSprite(370+amountToMoveTitle, 40, 196, 54,
						player2Title);
			}
		}
		batcher.endBatch();
		
		gl.glColor4f(1, 1, 1, 1);		
		// Text alpha comes from opacity, passed as the last argument to glText.begin, not from the
		// glColor4f state set just above.
		glText.begin(177, 177, 255, opacity);
		if(pressed == PRESSED_NOTHING){
			glText.draw("Monkey D. Luffy", 102-amountToMove, 278);
			glText.draw("One Piece", 102-amountToMove, 250);
		}
		else if(pressed == PRESSED_LOCKED){
			// The placeholder for an unavailable slot is drawn at the rest x without the slide.
			glText.draw("??????", 102, 278);
			glText.draw("??????", 102, 250);
		}
		else{
			// Appending an empty string makes a null name print as the text null instead of
			// failing.
			glText.draw(characterList.getFullNameAt(pressed) + "", 102-amountToMove, 278);
			glText.draw(characterList.getAnimeNameAt(pressed) + "", 102-amountToMove, 250);
		}
		glText.end();
		
		// Buttons are drawn column by column at the same centers the hit polygons use, and the one
		// matching pressed gets its highlighted region.
		batcher.beginBatch(charcterSelectBtns);
		if(pressed == PRESSED_BTN_1){
			batcher.drawSprite(89,149,80,41,characterList.getPressedBtnAt(1));
		}
		else{
			batcher.drawSprite(89,149,80,41,characterList.getBtnAt(1));
		}
		if(pressed == PRESSED_BTN_4){
			batcher.drawSprite(149,170,80,41,characterList.getPressedBtnAt(4));
		}
		else{
			batcher.drawSprite(149,170,80,41,characterList.getBtnAt(4));
		}
		if(pressed == PRESSED_BTN_7){
			batcher.drawSprite(209,191,80,41,characterList.getPressedBtnAt(7));
		}
		else{
			batcher.drawSprite(209,191,80,41,characterList.getBtnAt(7));
		}
		if(pressed == PRESSED_BTN_10){
			batcher.drawSprite(270,212,80,41,characterList.getPressedBtnAt(10));
		}
		else{
			batcher.drawSprite(270,212,80,41,characterList.getBtnAt(10));
		}
		if(pressed == PRESSED_BTN_13){
			batcher.drawSprite(330,233,80,41,characterList.getPressedBtnAt(13));
		}
		else{
			batcher.drawSprite(330,233,80,41,characterList.getBtnAt(13));
		}
		if(pressed == PRESSED_BTN_16){
			batcher.drawSprite(390,254,80,41,characterList.getPressedBtnAt(16));
		}
		else{
			batcher.drawSprite(390,254,80,41,characterList.getBtnAt(16));
		}
		
		if(pressed == PRESSED_BTN_2){
			batcher.drawSprite(89,108,80,41,characterList.getPressedBtnAt(2));
		}
		else{
			batcher.drawSprite(89,108,80,41,characterList.getBtnAt(2));
		}
		if(pressed == PRESSED_BTN_5){
			batcher.drawSprite(149,129,80,41,(characterList.getPressedBtnAt(5)));
		}
		else{
			batcher.drawSprite(149,129,80,41,characterList.getBtnAt(5));
		}
		if(pressed == PRESSED_BTN_8){
			batcher.drawSprite(209,150,80,41,characterList.getPressedBtnAt(8));
		}
		else{
			batcher.drawSprite(209,150,80,41,characterList.getBtnAt(8));
		}
		if(pressed == PRESSED_BTN_11){
			batcher.drawSprite(270,171,80,41,characterList.getPressedBtnAt(11));
		}
		else{
			batcher.drawSprite(270,171,80,41,characterList.getBtnAt(11));
		}
		if(pressed == PRESSED_BTN_14){
			batcher.drawSprite(330,192,80,41,characterList.getPressedBtnAt(14));
		}
		else{
			batcher.drawSprite(330,192,80,41,characterList.getBtnAt(14));
		}
		if(pressed == PRESSED_BTN_17){
			batcher.drawSprite(390,213,80,41,characterList.getPressedBtnAt(17));
		}
		else{
			batcher.drawSprite(390,213,80,41,characterList.getBtnAt(17));
		}
		
		if(pressed == PRESSED_BTN_3){
			batcher.drawSprite(89,67,80,41,characterList.getPressedBtnAt(3));
		}
		else{
			batcher.drawSprite(89,67,80,41,characterList.getBtnAt(3));
		}
		if(pressed == PRESSED_BTN_6){
			batcher.drawSprite(149,88,80,41,characterList.getPressedBtnAt(6));
		}
		else{
			batcher.drawSprite(149,88,80,41,characterList.getBtnAt(6));
		}
		if(pressed == PRESSED_BTN_9){
			batcher.drawSprite(209,109,80,41,characterList.getPressedBtnAt(9));
		}
		else{
			batcher.drawSprite(209,109,80,41,characterList.getBtnAt(9));
		}
		if(pressed == PRESSED_BTN_12){
			batcher.drawSprite(270,130,80,41,characterList.getPressedBtnAt(12));
		}
		else{
			batcher.drawSprite(270,130,80,41,characterList.getBtnAt(12));
		}
		if(pressed == PRESSED_BTN_15){
			batcher.drawSprite(330,151,80,41,characterList.getPressedBtnAt(15));
		}
		else{
			batcher.drawSprite(330,151,80,41,characterList.getBtnAt(15));
		}
		if(pressed == PRESSED_BTN_18){
			batcher.drawSprite(390,172,80,41,characterList.getPressedBtnAt(18));
		}
		else{
			batcher.drawSprite(390,172,80,41,characterList.getBtnAt(18));
		}
		
		batcher.endBatch();
		// Logs the overall lock state on every frame this page is drawn.
		String s = "allUnlocked = " + characterList.isAllUnlocked();
		Log.i("Lovked", s);
		
		// A lock icon is drawn over each locked slot at its button center, in a separate batch on
		// the intro texture; the batch is skipped when nothing is locked.
		if(!characterList.isAllUnlocked()) {
			Log.i("Lovked", "Draw Lock called");
			batcher.beginBatch(IntroAssets.introItems);
			if(characterList.isLockedAt(1))
				batcher.drawSprite(89,149,20,38,IntroAssets.lock);

			if(characterList.isLockedAt(2))
				batcher.drawSprite(89,108,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(3))
				batcher.drawSprite(89,67,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(4))
				batcher.drawSprite(149,170,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(5))
				batcher.drawSprite(149,129,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(6))
				batcher.drawSprite(149,88,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(7))
				batcher.drawSprite(209,191,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(8))
				batcher.drawSprite(209,150,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(9))
				batcher.drawSprite(209,109,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(10))
				batcher.drawSprite(270,212,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(11))
				batcher.drawSprite(270,171,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(12))
				batcher.drawSprite(270,130,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(13))
				batcher.drawSprite(330,233,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(14))
				batcher.drawSprite(330,192,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(15))
				batcher.drawSprite(330,151,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(16))
				batcher.drawSprite(390,254,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(17))
				batcher.drawSprite(390,213,20,38,IntroAssets.lock);
			if(characterList.isLockedAt(18))
				batcher.drawSprite(390,172,20,38,IntroAssets.lock);
			batcher.endBatch();
		}
		
		// The arrows pulse through frames 0 to 7 of scrollLeftBtn: 52 high at frame 0, 63 at
		// frames 1 and 7, 71 at 2 and 6, 76 at 3 and 5, and 78 at frame 4. The right arrow reuses
		// the left arrow's frame with its width negated.
		if(scrollLeft || scrollRight){
		batcher.beginBatch(charcterSelectAnimation);
		keyFrame = scrollLeftBtn.getLoopingFrame(stateTime);
		
		if(scrollLeftBtn.frameNumber == 0){
			if(scrollLeft){
				batcher.drawSprite(25,115,40,52,keyFrame);
			}
			if(scrollRight){
				batcher.drawSprite(455,225,-40,52,keyFrame);
			}
		}		
		else if(scrollLeftBtn.frameNumber == 1 || scrollLeftBtn.frameNumber == 7){
			if(scrollLeft){
				batcher.drawSprite(25,115,42,63,keyFrame);
			}
			if(scrollRight){
				batcher.drawSprite(455,225,-42,63,keyFrame);
			}
		}
		else if(scrollLeftBtn.frameNumber == 2 || scrollLeftBtn.frameNumber == 6 ){
			if(scrollLeft){
				batcher.drawSprite(25,115,46,71,keyFrame);
			}
			if(scrollRight){
				batcher.drawSprite(455,225,-46,71,keyFrame);
			}
		}
		else if(scrollLeftBtn.frameNumber == 3 || scrollLeftBtn.frameNumber == 5){
			if(scrollLeft){
				batcher.drawSprite(25,115,43,76,keyFrame);
			}
			if(scrollRight){
				batcher.drawSprite(455,225,-43,76,keyFrame);
			}
		}
		
		if(scrollLeftBtn.frameNumber == 4){			
			if(scrollLeft){
				batcher.drawSprite(25,115,40,78,keyFrame);
			}
			if(scrollRight){
				batcher.drawSprite(455,225,-40,78,keyFrame);
			}
		}
		batcher.endBatch();
		}
	}
	private void presentLocation(GL10 gl,float deltaTime){
		
		
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
			
		switch(pressed){
		// With no choice yet the dragon den background is shown, matching the highlighted dragon
		// den tile below, though next stays hidden until a location is actually tapped.
		case PRESSED_NOTHING:
			batcher.beginBatch(locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320, dragonsDenBackground);
			batcher.endBatch();
			break;
			
		case PRESSED_DRAGON_DEN:
			batcher.beginBatch(locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320, dragonsDenBackground);
			batcher.endBatch();
			break;
		case PRESSED_WATERFALL:
			batcher.beginBatch(locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320, waterfallBackground);
			batcher.endBatch();
			break;
		case PRESSED_NIGHTCAMP:
			batcher.beginBatch(locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320, nightCampBackground);
			batcher.endBatch();
			break;
		case PRESSED_ABANDONED_PLACE:
			batcher.beginBatch(locationSelectBackground);
			batcher.drawSprite(240, 160, 480, 320, abandondPlaceBackground);
			batcher.endBatch();
			break;
		}
		
		gl.glColor4f(1, 1, 1, 1);

		batcher.beginBatch(charcterSelectBackground);
		batcher.drawSprite(240, 160, 480, 320, background);
		batcher.endBatch();
		
		
		// Unlike the fighter pages, the bar and title here fade with opacity rather than
		// opacityTitle.
		gl.glColor4f(1, 1, 1, opacity);
		batcher.beginBatch(charcterSelectItems);
		// The bar slides left from x 95 to 15 as amountToMoveBar falls from 80 to 0.
		batcher.drawSprite(15+getLeftMovementBar(deltaTime), 275, 1, 60,lightBar);
		getRightMovement(deltaTime);
		if(pressed == PRESSED_NOTHING){
			batcher.drawSprite(370+amountToMoveTitle, 40, 185, 54,
					locationTitle);
		}
		else{
			if(!nextPressed){
				batcher.drawSprite(430+amountToMoveTitle, 42, 35, 40,
						nextBtn);
			}
			else{
				batcher.drawSprite(430+amountToMoveTitle, 42, 35, 40,
						nextPressedBtn);
			}
		}
		batcher.endBatch();
		
		glText.begin(177, 177, 255, opacity);
		// Called only to advance amountToMove, which slides the location name right from x 2 to
		// 22.
		getLeftMovement(deltaTime);
		switch(pressed){
		case PRESSED_NOTHING:
			glText.draw("Dragon Den", 22 - amountToMove, 265);
			break;
		case PRESSED_DRAGON_DEN:
			glText.draw("Dragon Den", 22 - amountToMove, 265);
			break;
		case PRESSED_WATERFALL:
			glText.draw("Waterfall", 22 - amountToMove, 265);
			break;
		case PRESSED_NIGHTCAMP:
			glText.draw("Night Camp", 22 - amountToMove, 265);
			break;
		case PRESSED_ABANDONED_PLACE:
			glText.draw("Abandoned Place", 22 - amountToMove, 265);
			break;
		}
		
		glText.end();
		
		batcher.beginBatch(locationSelectBtns);
		// Dragon den is highlighted both when chosen and when nothing is chosen, matching the
		// default background.
		if(pressed == PRESSED_DRAGON_DEN || pressed == PRESSED_NOTHING){
			batcher.drawSprite(119,161,140,102,dragonsDenPressedBtn);
		}
		else{
			batcher.drawSprite(119,161,140,102,dragonsDenBtn);
		}
		if(pressed == PRESSED_WATERFALL){
			batcher.drawSprite(236,201,140,102,waterfallPressedBtn);
		}
		else{
			batcher.drawSprite(236,201,140,102,waterfallBtn);
		}
		if(pressed == PRESSED_NIGHTCAMP){
			batcher.drawSprite(353,241,140,102,nightCampPressedBtn);
		}
		else{
			batcher.drawSprite(353,241,140,102,nightCampBtn);
		}
		if(pressed == PRESSED_ABANDONED_PLACE){
			batcher.drawSprite(121,81,140,102,abandondPlacePressedBtn);
		}
		else{
			batcher.drawSprite(121,81,140,102,abandondPlaceBtn);
		}
		
		// Two more tiles are always drawn with the locked look; no hit area in this class covers
		// them.
		batcher.drawSprite(238,121,140,102,lockedLocationBtn);
		batcher.drawSprite(355,161,140,102,lockedLocationBtn);
		
		batcher.endBatch();
		
		// Only indexes 0, 1, 2 and 4 are checked, the four locations that have hit areas; each
		// lock icon sits at its tile's center.
		boolean allUnlocked = true;
		if(unlockedLocations.get(0) == 0)
			allUnlocked = false;
		if(unlockedLocations.get(1) == 0)
			allUnlocked = false;
		if(unlockedLocations.get(2) == 0)
			allUnlocked = false;
		if(unlockedLocations.get(4) == 0)
			allUnlocked = false;
		
		if(!allUnlocked) {
			batcher.beginBatch(IntroAssets.introItems);
			if(unlockedLocations.get(0) == 0) {
				batcher.drawSprite(119,161,20,38,IntroAssets.lock);
			}
			if(unlockedLocations.get(1) == 0) {
				batcher.drawSprite(121,81,20,38,IntroAssets.lock);
			}
			if(unlockedLocations.get(2) == 0) {
				batcher.drawSprite(236,201,20,38,IntroAssets.lock);
			}
			if(unlockedLocations.get(4) == 0) {
				batcher.drawSprite(353,241,20,38,IntroAssets.lock);
			}
			batcher.endBatch();
		}
		
	}
	/**
	 * Draws a fixed heading and the two buttons with no fade or slide. It makes no glColor4f call
	 * of its own, so it draws with whatever GL color is current.
	 */
	private void presentDifficulty() {
		batcher.beginBatch(IntroAssets.introItems);
		batcher.drawSprite(240, 226, 285, 64,  IntroAssets.difficulty);
		batcher.drawSprite(122, 123, 110, 53, IntroAssets.easyBtn);
		batcher.drawSprite(354, 123, 118, 58, IntroAssets.hardBtn);
		batcher.endBatch();
	}

	@Override
	public void pause() {
		

	}

	@Override
	public void resume() {
		// GL objects belong to the GL context, so the font and the intro textures this screen
		// draws are rebuilt here. The lock region is cut again from the reloaded introItems
		// texture.
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		// load the font and setup paddings & scale
		glText.load("nightmarealley.ttf", 20, 2, 2);
		IntroAssets.background = new Texture(glGame, "introbackground.png",
				GL10.GL_LINEAR);
		IntroAssets.backgroundRegion = new TextureRegion(IntroAssets.background,
				0, 0, 480, 320);
		IntroAssets.introItems = new Texture(glGame, "introitems.png",
				GL10.GL_NEAREST);
		IntroAssets.lock = new TextureRegion(IntroAssets.introItems, 0, 301,
				38, 53);
		
	}

	@Override
	public void dispose() {
		

	}

	/**
	 * Back steps one state backward. From location it returns to player 1 in survival mode and to
	 * player 2 otherwise. Each step from a fighter or location page resets the selection and
	 * restarts the animations; from difficulty the picked location stays.
	 */
	@Override
	public void backPressed() {
		if(state == STATE_LOCATION){
			if(mode == MODE_SUVIVAL_MATCH){
				state = STATE_PLAYER_1;
				pressed = PRESSED_NOTHING;
				opacity = 0;
				opacityTitle = 0;
				amountToMove = 20;
				amountToMoveTitle = 20;
			}
			else{
				state = STATE_PLAYER_2;
				pressed = PRESSED_NOTHING;
				opacity = 0;
				opacityTitle = 0;
				amountToMove = 20;
				amountToMoveTitle = 20;
			}
		}
		else if(state == STATE_PLAYER_2){
			state = STATE_PLAYER_1;
			pressed = PRESSED_NOTHING;
			opacity = 0;
			opacityTitle = 0;
			amountToMove = 20;
			amountToMoveTitle = 20;
		}
		else if(state == STATE_DIFFICULTY){
			// pressed and the animation counters are left as they were, so the location page comes
			// back with its fades already finished.
			state = STATE_LOCATION;
		}
		else{
			// From player 1, back leaves this screen entirely.
			game.setScreen(new LoadingScreen2(game,LoadingScreen2.INTRO_SCREEN));
		}

	}
	
	/**
	 * Lowers amountToMove by one per tick of at least 0.01 seconds and stops at 0; from 20 the
	 * slide takes 20 ticks.
	 */
	private float getLeftMovement(float deltaTime){
		// The timer is shared. With 0.016-second frames each call in a frame sees 0.016 on its
		// own, steps and resets. With 0.006-second frames an earlier call leaves 0.006, and the
		// later call reaches 0.012, steps and resets, so only the later call moves.
		time += deltaTime;
		if(time >= 0.01){
			// The offset starts at a whole number and steps by 1, so it lands exactly on 0 and
			// this check holds it there.
			if(amountToMove == 0)
				{
				}
			else{
				amountToMove--;
			}
			time = 0;
		}
		return amountToMove;
	}
	
	/**
	 * Same stepping as getLeftMovement, for amountToMoveTitle, on the shared time accumulator.
	 */
	private float getRightMovement(float deltaTime){
		time += deltaTime;
		if(time >= 0.01){
			if(amountToMoveTitle == 0)
				{
				}
			else{
				amountToMoveTitle--;
			}
			time = 0;
		}
		return amountToMoveTitle;
	}
	
	/**
	 * Steps by 4, so from 80 it reaches 0 exactly after 20 ticks. Only an exact 0 stops it, so a
	 * start value that is not a multiple of 4 would step past 0 and keep falling.
	 */
	private float getLeftMovementBar(float deltaTime){
		time += deltaTime;
		if(time >= 0.01){
			if(amountToMoveBar == 0)
				{
				}
			else{
				amountToMoveBar -=4;
			}
			time = 0;
		}
		return amountToMoveBar;
	}
	/**
	 * Adds 0.05 every 0.05 seconds, so a fade from 0 takes about 20 ticks, roughly one second.
	 */
	private float makeVisible(float deltaTime){
		time2 += deltaTime;
		if(time2 >= 0.05){
			// Float sums can end a little over 1 after a step; the next tick clamps the value to
			// exactly 1.
			if(opacity >= 1)
				{
					opacity = 1;
				}
			else
			{
				opacity += 0.05f;
			}
			time2 = 0;
		}
		return opacity;
	}
	/**
	 * Raises opacityTitle the same way, on its own timer time3.
	 */
	private float makeVisibleBackground(float deltaTime){
		time3 += deltaTime;
		if(time3 >= 0.05){
			if(opacityTitle >= 1)
				{
				opacityTitle = 1;
				}
			else{
				opacityTitle += 0.05f;
			}
			time3= 0;
		}
		return opacityTitle;
	}
	
	/**
	 * Shows a cancelable dialog whose Unlock button buys the fighter with this id. With
	 * unlockAmount 100 and unlockFactor 2 the price is 200; buying with 250 coins leaves 50 and
	 * raises the factor to 3, so the next unlock costs 300.
	 */
	private void showMessage(String title, String Message, final int characterId)
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
    	builder.setCancelable(true);
    	builder.setPositiveButton("Unlock",new DialogInterface.OnClickListener() {
    		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The price is computed again on click, so it uses the factor current at that
				// moment, which can differ from the price shown in the message.
				if(Settings.totalCoins >= Settings.unlockAmount * Settings.unlockFactor) {
					Settings.totalCoins-= Settings.unlockAmount * Settings.unlockFactor;
					
				// Writes 1 for this id through charactersDataReader, then raises the factor and
				// saves both the coin settings and the factor.
				glGame.charactersDataReader.updateData(characterId+"",1);
				Settings.unlockFactor++;
				Settings.save(glGame.mContext);
				Settings.saveUnlockFactor(glGame.mContext);
				// characterList is updated in memory too, so the lock icon and the lock checks
				// change without a reload.
				characterList.unlockAt(characterId);
				}
				else {
					// With too few coins nothing is spent or written; a short toast is shown
					// instead.
					Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
    	builder.setTitle(title);
    	builder.setMessage(Message);     	
    	builder.show();
    }
	
	/**
	 * Location counterpart of showMessage, priced with locationUnlockAmount and
	 * locationUnlockFactor; locationID is 100 plus the unlockedLocations index.
	 */
	private void showMessageLocation(String title, String Message, final int locationID)
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
    	builder.setCancelable(true);
    	builder.setPositiveButton("Unlock",new DialogInterface.OnClickListener() {
    		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(Settings.totalCoins >= Settings.locationUnlockAmount * Settings.locationUnlockFactor) {
					Settings.totalCoins-= Settings.locationUnlockAmount * Settings.locationUnlockFactor;
					
				glGame.charactersDataReader.updateData(locationID+"",1);
				Settings.locationUnlockFactor++;
				Settings.save(glGame.mContext);
				Settings.saveLocationUnlockFactor(glGame.mContext);
				// After the write, all rows are read again and fed into unlockedLocations with the
				// same id-minus-100 rule as the constructor, so the lock checks and icons pick up
				// the purchase.
				Cursor res = glGame.charactersDataReader.getAllData();
				if(res.getCount() == 0) {
					// If the re-read finds no rows, the handler returns after saving, with
					// unlockedLocations left unchanged.
					return;
				}
				while(res.moveToNext()){
					if(Integer.parseInt(res.getString(0)) >= 100) {
						unlockedLocations.add(Integer.parseInt(res.getString(0))-100,Integer.parseInt(res.getString(2)));
					}
				}
				}
				else {
					Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
    	builder.setTitle(title);
    	builder.setMessage(Message);     	
    	builder.show();
    }
	

}
