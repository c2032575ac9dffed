/*
 * Runs the game's intro menus as a small state machine: a title card, a main menu, and a
 * fight-mode picker. Each frame, update sends the pending touch events to the current state's
 * handler. The handler maps each touch into the 480x320 camera world, tests it against the button
 * rectangles, and then changes state, toggles settings, posts a dialog to the UI thread, or
 * switches to another screen. present draws the background and then that state's sprites. The
 * slide-in and fade animations step on timers that are shared across calls.
 */
package com.zalmerex.waranimea.gameLow;

import android.support.v7.app.AlertDialog;

import com.zalmerex.waranimea.framework.FileIO;
import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Input;
import com.zalmerex.waranimea.framework.Screen;
import com.zalmerex.waranimea.framework.gl.Camera2D;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.impl.GLScreen;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.framework.math.Rectangle;
import com.zalmerex.waranimea.framework.math.Vector2;
import com.zalmerex.waranimea.framework.text.GLText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class IntroScreen extends GLScreen {
	/**
	 * backPressed relies on these values being consecutive: subtracting one moves MAINMENU (1) to
	 * TITLE (0), and TITLE to -1, which leaves the screen.
	 */
	public static final int			STATE_TITLE	= 0;
	public static final int			STATE_MAINMENU	= 1;
	public static final int			STATE_STORY	= 2;
	public static final int			STATE_FIGHT	= 3;

	/**
	 * Set on TOUCH_DOWN over a button. Any TOUCH_UP in the main menu or fight picker clears it,
	 * whatever the touch hit.
	 */
	public static final int			PRESSED_NOTHING	= -1;
	public static final int			PRESSED_TITLE	= 0;
	public static final int			PRESSED_STORY	= 1;
	public static final int			PRESSED_FIGHT	= 2;
	public static final int			PRESSED_SETTINGS = 3;
	public static final int			PRESSED_PRACTICE	= 4;
	public static final int			PRESSED_TOURNAMENT = 5;
	public static final int			PRESSED_SURVIVAL = 6;
	public static final int			PRESSED_NORMALMATCH = 7;

	/**
	 * While SHOW is set, the credits and sound buttons are drawn and hit-tested; while HIDE is set
	 * they are neither.
	 */
	public static final int			SETTINGS_HIDE		= 0;
	public static final int			SETTINGS_SHOW		= 1;

	public static final String		TAG	= "ABAZA_LOG";

	GLText glText;
	int state;
	int pressed;
	int settings;

	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;

	Rectangle storyModeBounds, fightModeBounds, settingsBounds, creditsBounds, soundBounds,tournamentModeBounds,survivalModeBounds,normalMatchBounds;

	/**
	 * The slide fields move in whole steps of 1 or 2 and stop only when they exactly equal their
	 * target. Each start-to-target distance therefore has to stay a multiple of its step. For
	 * example, storyBtnY moves from 240 to 176 in steps of -2, which takes 32 steps. time is
	 * shared by every slide getter and by getOpacityValue, and each one resets it after stepping.
	 */
	float 
	opacity = 0,opacityDirection = 0.05f, time = 0, time2 = 0, titlePosY = 70, storyBtnY = 240, fightBtnY = 84, fightLeftBtnsX = 176, fightRightBtnsX = 304;

	/**
	 * The title needs 90 one-unit steps to go from 70 to 160. At most one step happens per frame,
	 * so at 60 frames per second it takes about 1.5 s.
	 */
	float
	titlePosYFinal = 160, storyBtnYFinal = 176, fightBtnYFinal = 148;

	/**
	 * Filled once by load in the constructor. When reading finishes normally, the last entry is
	 * the null that ended the file.
	 */
	ArrayList<String> credits;

	public IntroScreen(Game game) {
		super(game);

		glGame.CurrentScreen = 0;

		state = STATE_TITLE;
		pressed = PRESSED_NOTHING;
		settings = SETTINGS_HIDE;

		guiCam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 20);

		storyModeBounds = new Rectangle(40, 137, 160, 64);
		fightModeBounds = new Rectangle(292, 110, 148, 66);
		settingsBounds = new Rectangle(8, 7, 27, 27);
		creditsBounds = new Rectangle(8, 40, 27, 27);
		soundBounds = new Rectangle(8, 70, 27, 27);

		tournamentModeBounds = new Rectangle(90, 195, 290, 58);
		survivalModeBounds = new Rectangle(143, 125, 206, 58);
		normalMatchBounds = new Rectangle(79, 55, 332, 58);

		credits = new ArrayList<String>();
		load(glGame.getFileIO(), "credits.txt");
	}

	@Override
	public void update(float deltaTime) {		
		switch (state) {
		case STATE_TITLE:
			updateTitle();
			break;
		case STATE_MAINMENU:
			updateMainMenu();
			break;
		case STATE_FIGHT:
			updateFightMode();
			break;
		}
	}

	private void updateTitle(){
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and thrown away, so they do not pile up while the menu is
		// showing.
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// The first tap only snaps a still-sliding title into place. A tap after it has
				// arrived opens the main menu.
				if(titlePosY != titlePosYFinal){
					titlePosY = titlePosYFinal;
				}else{
					IntroAssets.playSound(IntroAssets.clickSound);
					state = STATE_MAINMENU;
					// Resetting the opacity and the button start positions makes the main menu
					// fade and slide in again each time it is entered.
					opacity = 0;
					storyBtnY = 240;
					fightBtnY = 84;
				}
			}
		}		
	}

	private void updateMainMenu() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				if(pressed != PRESSED_NOTHING){
					pressed = PRESSED_NOTHING;
				}

				if(OverlapTester.pointInRectangle(storyModeBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					// showMessage builds an AlertDialog, so it is posted to the Android UI thread
					// rather than shown from this update call.
					Runnable run = new Runnable() {						
						@Override
						public void run() {
							StringBuffer buffer = new StringBuffer();
							buffer.append("This mode is not available at the moment");
							showMessage("Locked", buffer.toString());
						}
					};
					glGame.runOnUiThread(run);
					// Returning drops any touch events still left in this frame's list.
					return;
				}
				if(OverlapTester.pointInRectangle(fightModeBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					state = STATE_FIGHT;
					opacity = 0;
					fightLeftBtnsX = 176;
					fightRightBtnsX = 304;
					return;
				}
				if(OverlapTester.pointInRectangle(settingsBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					if(settings == SETTINGS_HIDE){
						settings = SETTINGS_SHOW;
					}else if(settings == SETTINGS_SHOW){
						settings = SETTINGS_HIDE;
					}
					return;
				}
				// The credits and sound buttons overlap nothing else, but they are only tested
				// while the settings column is open.
				if(settings == SETTINGS_SHOW){
					if(OverlapTester.pointInRectangle(soundBounds, touchPoint)){
						IntroAssets.playSound(IntroAssets.clickSound);
						// The sound choice is toggled, music is stopped or started to match it,
						// and the result is saved at once, so the choice survives a restart.
						if(Settings.soundEnabled){
							Settings.soundEnabled = false;
							IntroAssets.music.stop();
						}else{
							Settings.soundEnabled = true;
							IntroAssets.music.play();
						}
						Settings.save(glGame.mContext);
						return;
					}
					if(OverlapTester.pointInRectangle(creditsBounds, touchPoint)){
						IntroAssets.playSound(IntroAssets.clickSound);
						
						Runnable run = new Runnable() {						
							@Override
							public void run() {
								StringBuffer buffer = new StringBuffer();
								// the first line of the credits file is skipped, the trailing null end marker too
		                        for(int i = 1; i < credits.size(); i++)
		                            if(credits.get(i) != null)
		                                buffer.append(credits.get(i)+"\n");
								showMessage("Credits", buffer.toString());
							}
						};
						
                        glGame.runOnUiThread(run);
						return;
					}
				}
			}else if(event.type == Input.TouchEvent.TOUCH_DOWN){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// Touching down on the locked story button returns without setting pressed.
				if(OverlapTester.pointInRectangle(storyModeBounds, touchPoint)){
					return;
				}
				if(OverlapTester.pointInRectangle(fightModeBounds, touchPoint)){
					pressed = PRESSED_FIGHT;
					return;
				}
				if(OverlapTester.pointInRectangle(settingsBounds, touchPoint)){
					pressed = PRESSED_SETTINGS;
					return;
				}
			}
		}
	}

	private void updateFightMode() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(pressed != PRESSED_NOTHING){
					pressed = PRESSED_NOTHING;
				}
				if(OverlapTester.pointInRectangle(tournamentModeBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					// The tournament rectangle leads to HelpScreen2, which matches the help sprite
					// drawn near it in present. The other two rectangles start a loading screen in
					// character select with the chosen match mode.
					game.setScreen(new HelpScreen2(game));
					return;
				}
				if(OverlapTester.pointInRectangle(survivalModeBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARCTER_SELECT, LoadingScreen2.MODE_SUVIVAL_MATCH));
					return;
				}
				if(OverlapTester.pointInRectangle(normalMatchBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, LoadingScreen2.CHARCTER_SELECT, LoadingScreen2.MODE_NORMAL_MATCH));
					return;
				}
			}
			else if(event.type == Input.TouchEvent.TOUCH_DOWN){
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(OverlapTester.pointInRectangle(tournamentModeBounds, touchPoint)){
					pressed = PRESSED_TOURNAMENT;
					return;
				}
				if(OverlapTester.pointInRectangle(survivalModeBounds, touchPoint)){
					pressed = PRESSED_SURVIVAL;
					return;
				}
				if(OverlapTester.pointInRectangle(normalMatchBounds, touchPoint)){
					pressed = PRESSED_NORMALMATCH;
					return;
				}
			}
		}

	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();	
		gl.glEnable(GL10.GL_TEXTURE_2D);

		// The background is drawn before blending is enabled, so it is fully opaque. Blending is
		// turned on only for the fading menu items drawn after it.
		batcher.beginBatch(IntroAssets.background);
		batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(IntroAssets.introItems);	
		switch (state) {
		case STATE_TITLE:
			// While the title is below its target it fades in slowly as it rises. Once it arrives,
			// it pulses through getOpacityValue instead.
			if(titlePosYFinal > titlePosY){
				gl.glColor4f(1, 1, 1, makeVisible(deltaTime, true));
				batcher.drawSprite(240, getTitelPos(deltaTime), 280, 64, IntroAssets.animeWarTitle);
			}else{
				gl.glColor4f(1, 1, 1, getOpacityValue(deltaTime));
				batcher.drawSprite(240, titlePosY, 280, 64, IntroAssets.animeWarTitle);
			}
			batcher.endBatch();
			break;
		case STATE_MAINMENU:
			// The same opacity field drives the sprite tint and the coin text alpha, so the coin
			// count fades in together with the buttons.
			gl.glColor4f(1, 1, 1, makeVisible(deltaTime, false));
			batcher.drawSprite(430, 290, 100, 24, IntroAssets.coinsBackground);
			batcher.drawSprite(120, getStoryBtnPos(deltaTime), 169, 64, IntroAssets.storyBtn);
			// The lock reads storyBtnY after getStoryBtnPos has updated it on the line above, so
			// it slides with the story button in the same frame.
			batcher.drawSprite(120, storyBtnY, 38, 53, IntroAssets.lock);
			batcher.drawSprite(366, getFightBtnPos(deltaTime), 158, 66, IntroAssets.fightBtn);
			batcher.drawSprite(21, 20, 27, 27, IntroAssets.settingsBtn);
			if(settings == SETTINGS_SHOW){
				batcher.drawSprite(21, 52, 27, 27, IntroAssets.creditsBtn);
				if(Settings.soundEnabled){
					batcher.drawSprite(21, 82, 27, 27, IntroAssets.soundEnabledBtn);
				}else{
					batcher.drawSprite(21, 82, 27, 27, IntroAssets.soundDisabledBtn);
				}
			}
			batcher.endBatch();
			// glText is created in resume. resume must therefore have run before the menu or fight
			// state draws.
			glText.begin(1.0f, 1.0f, 1.0f, opacity);
			glText.drawCY(""+Settings.totalCoins, 410, 290);
			glText.end();
			break;
		case STATE_FIGHT:
			gl.glColor4f(1, 1, 1, makeVisible(deltaTime, false));
			batcher.drawSprite(430, 290, 100, 24, IntroAssets.coinsBackground);
			batcher.drawSprite(getRightMovement(deltaTime), 225, 115, 66, IntroAssets.helpBtn);
			batcher.drawSprite(getLeftMovement(deltaTime), 155, 206, 58, IntroAssets.survivalBtn);
			// fightRightBtnsX has already been stepped by getRightMovement this frame, so the
			// normal-match button moves with the help button. The survival button slides in from
			// the other side.
			batcher.drawSprite(fightRightBtnsX, 85, 332, 58, IntroAssets.normalMatchBtn);
			batcher.endBatch();
			glText.begin(1.0f, 1.0f, 1.0f, opacity);
			glText.drawCY(""+Settings.totalCoins, 410, 290);
			glText.end();
			break;
		}

		gl.glDisable(GL10.GL_BLEND);
	}

	/**
	 * Every 0.05 s the opacity moves by 0.025, and the direction reverses once it reaches 1 or 0.
	 * A full sweep between 0 and 1 takes 40 steps, about 2 s, which gives the title a steady
	 * pulse.
	 */
	private float getOpacityValue(float deltaTime){
		time+=deltaTime;

		if(time >= 0.05){
			if(opacity >= 1){
				opacityDirection = -0.025f;
			}
			else if(opacity <= 0){
				opacityDirection = 0.025f;
			}
			opacity += opacityDirection;
			time = 0;
		}

		return opacity;
	}

	/**
	 * This uses its own timer, time2, so it never competes with the slide getters for time. Slow
	 * mode reaches 1 in 40 steps (about 2 s) and fast mode in 20 steps (about 1 s). After that the
	 * value is held at 1.
	 */
	private float makeVisible(float deltaTime, boolean slow){
		time2+=deltaTime;

		if(time2 >= 0.05){
			if(opacity >= 1){
				opacity = 1;
			}else{				
				if(slow){
					opacity += 0.025f;	
				}else{
					opacity += 0.05f;
				}
			}
			time2 = 0;
		}

		return opacity;
	}

	/**
	 * A step happens at most once per call, so the real speed is capped by the frame rate even
	 * though the threshold is only 0.01 s.
	 */
	private float getTitelPos(float deltaTime){
		time +=deltaTime;

		if(time >= 0.01){
			if(titlePosY != titlePosYFinal){
				titlePosY += 1;
			}
			time = 0;
		}

		return titlePosY;
	}

	private float getStoryBtnPos(float deltaTime){
		time +=deltaTime;
		if(time >= 0.01){
			if(storyBtnY != storyBtnYFinal){
				storyBtnY -= 2;
			}
			time = 0;
		}

		return storyBtnY;
	}

	private float getFightBtnPos(float deltaTime){
		time +=deltaTime;
		if(time >= 0.01){
			if(fightBtnY != fightBtnYFinal){
				fightBtnY += 2;
			}
			time = 0;
		}

		return fightBtnY;
	}

	/**
	 * Moves from 176 to 240 in 32 steps of +2, which meets the center exactly. getRightMovement
	 * mirrors it, going from 304 to 240 in steps of -2.
	 */
	private float getLeftMovement(float deltaTime){
		time += deltaTime;
		if(time >= 0.01){
			if(fightLeftBtnsX != 240){
				fightLeftBtnsX += 2;
			}
			time = 0;
		}

		return fightLeftBtnsX;
	}

	private float getRightMovement(float deltaTime){
		time += deltaTime;
		if(time >= 0.01){
			if(fightRightBtnsX != 240){
				fightRightBtnsX -= 2;
			}
			time = 0;
		}
		return fightRightBtnsX;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 20, 2, 2);
	}

	@Override
	public void dispose() {
	}

	/**
	 * Fight and story both return straight to the title, not to the main menu. From the main menu
	 * the decrement also lands on the title. From the title, state drops below zero and control
	 * goes back to the previous screen.
	 */
	@Override
	public void backPressed() {
		IntroAssets.playSound(IntroAssets.backClickSound);
		if(state == STATE_FIGHT || state == STATE_STORY){
			state = STATE_TITLE;
			return;
		}

		state = state - 1;

		if(state < STATE_TITLE){
			glGame.goBack();
		}
	}

	/**
	 * Returns the heap in use by this runtime, total minus free, in bytes. It returns -1 if
	 * reading the runtime figures throws.
	 */
	public static long getUsedMemorySize() {   

		long freeSize = 0L;
		long totalSize = 0L;
		long usedSize = -1L;  

		try {  

			Runtime info = Runtime.getRuntime();  

			freeSize = info.freeMemory();  

			totalSize = info.totalMemory();  

			usedSize = totalSize - freeSize;  
		} catch (Exception e) {                       
			e.printStackTrace();
		}  

		return usedSize;  
	}

	/**
	 * The dialog has no buttons and is dismissed by cancelling it. It must be called on the UI
	 * thread, which is why the callers post it through runOnUiThread.
	 */
	public void showMessage(String title, String Message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
		builder.setCancelable(true);
		builder.setTitle(title);
		builder.setMessage(Message);
		builder.show();
	}

	public static Screen currentScreen() {
		return IntroAssets.glGame.getCurrentScreen();
	}

	/**
	 * Every exception is swallowed. If the asset cannot be opened, credits stays empty and the
	 * credits dialog shows a blank message. If reading fails partway, the lines read so far are
	 * kept.
	 */
	public void load(FileIO files, String filename) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(files.readAsset(filename)));
			// reads until readLine returns null; that null is stored as the last entry
			do{
				credits.add(in.readLine());
			}while(credits.get(credits.size()-1) != null);				
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null) in.close();
			} catch (IOException e) {
			}
		}
	}
}
