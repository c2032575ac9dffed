/*
 * Runs the fight screen: each update maps touch-downs into a 480x320 camera space, turns them into
 * flag changes on the shared MatchScreenWorld, and then advances that world. present draws
 * everything through MatchScreenRenderer. Touches are handled in three layers: the score pages
 * while the renderer shows the score, the pause menu and its confirmation while paused, and
 * otherwise the fight buttons. A fight button's value stays in world.btnPressed until a touch-up.
 * Pause, back and lifecycle events flip the world's pause flags, and restart or return replace
 * this screen with a LoadingScreen2.
 */
package com.zalmerex.waranimea.gameLow;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Input;
import com.zalmerex.waranimea.framework.gl.Camera2D;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.impl.GLScreen;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.framework.math.Rectangle;
import com.zalmerex.waranimea.framework.math.Vector2;
import com.zalmerex.waranimea.gameLow.fightingAssets.MatchAssets;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MatchScreen2 extends GLScreen {
	/**
	 * Values for pauseOption that record which pause action waits for the yes button.
	 */
	private static final int PAUSE_RESTART=1;
	private static final int PAUSE_RETURN=2;
	int pauseOption=0;
	
	/**
	 * Hit areas in camera units, given as lower-left x, lower-left y, width and height. Some areas
	 * overlap, such as restart and yes, and are told apart only by which menu state is active.
	 */
	Rectangle pauseBtnBounds=new Rectangle(224,268,32,32);
	Rectangle leftBtnBounds=new Rectangle(14,2,64,32);
	Rectangle upBtnBounds=new Rectangle(89,2,32,32);
	Rectangle rightBtnBounds=new Rectangle(132,2,64,32);
	Rectangle guardBtnBounds=new Rectangle(256,2,64,32);
	Rectangle chargeBtnBounds=new Rectangle(331,2,64,32);
	Rectangle attackBtnBounds=new Rectangle(406,2,64,32);
	Rectangle ultimateBtnBounds=new Rectangle(331,42,64,32);
	Rectangle superBtnBounds=new Rectangle(406,42,64,32);
	Rectangle comboBtnBounds=new Rectangle(145,165,186,30);
	Rectangle restartBtnBounds=new Rectangle(162,125,156,30);
	Rectangle returnBtnBounds=new Rectangle(94,85,292,30);
	Rectangle yesBtnBounds=new Rectangle(184,125,32,30);
	Rectangle noBtnBounds=new Rectangle(267,125,25,30);
	
	/**
	 * Score-screen areas, tested only while renderer.renderScore is set.
	 */
	Rectangle scoreNextBtnBounds=new Rectangle(423,17,40,35);
	Rectangle finRestartBtnBounds=new Rectangle(146,157,188,36);
	Rectangle finReturnBtnBounds=new Rectangle(63,92,354,36);
	/**
	 * Stays zero until the match result has been added to Settings, so later touches on the score
	 * screen do not add score and coins again.
	 */
	int calculateScore=0;
	
	Camera2D guiCam;
	SpriteBatcher batcher;
	Vector2 touchPoint;
	MatchScreenWorld world;
	MatchScreenRenderer renderer;
	private InterstitialAd interstitial;
	AdRequest adRequest;
	
	/**
	 * Both players use one SpriteBatcher sized for 1200 sprites.
	 */
	public MatchScreen2(Game game,final MatchScreenWorld world) {
		super(game);		
		glGame.CurrentScreen=2;
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 1200);
		touchPoint = new Vector2();
		this.world = world;
		renderer = new MatchScreenRenderer(glGraphics, batcher, world,glGame);
		
		// The ad is built and loaded inside a Runnable posted with runOnUiThread, so this may
		// finish after the constructor returns; interstitial stays unset until it runs.
		Runnable run=new Runnable(){
			public void run(){
				interstitial = new InterstitialAd(glGame);
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				  // Create ad request.
				  AdRequest adRequest = new AdRequest.Builder().build();
				  // Begin loading your interstitial.
				  interstitial.loadAd(adRequest);
			}
		};
		glGame.runOnUiThread(run);
	}
	
	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				touchPoint.set(event.x, event.y);
				// Converts screen pixels into the 480x320 units the bounds rectangles use.
				guiCam.touchToWorld(touchPoint);
				if(renderer.renderScore){
					
					// Every touch-down on the score screen posts a show request, and the ad
					// appears only once loading has finished.
					Runnable run=new Runnable(){
						public void run(){
							if(interstitial.isLoaded()){
								interstitial.show();
							}
							
						}
					};
					glGame.runOnUiThread(run);
					// Saving happens on the first score-screen touch only, then calculateScore
					// becomes 1.
					if(calculateScore==0){
						Settings.addScore(world.player1.score);
						Settings.addCoins(world.player1.coins);
						Settings.save(glGame);
						calculateScore++;
						}
					
					// The next button steps the pages from details to totals to exit. On the exit
					// page, restart reloads the match with the same playerData, and return goes to
					// character select.
					if(renderer.scorePage!=MatchScreenRenderer.SCORE_EXIT){
						if(OverlapTester.pointInRectangle(scoreNextBtnBounds, touchPoint)){
							if(renderer.scorePage==MatchScreenRenderer.SCORE_DETAILS){
								renderer.scorePage=MatchScreenRenderer.SCORE_TOTALS;
							}else if(renderer.scorePage==MatchScreenRenderer.SCORE_TOTALS){
								renderer.scorePage=MatchScreenRenderer.SCORE_EXIT;
							}
						}
					}else{
						if(OverlapTester.pointInRectangle(finRestartBtnBounds, touchPoint)){
							game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN, world.playerData));
						}
						if(OverlapTester.pointInRectangle(finReturnBtnBounds, touchPoint)){
							game.setScreen(new LoadingScreen2(game,LoadingScreen2.CHARCTER_SELECT));
						}
					}
				}else{
				// While paused, restart and return only arm the confirmation and remember the
				// choice; combo opens the combo list.
				if(world.pausePressed){
					if(!world.areYouSure){
						if(OverlapTester.pointInRectangle(comboBtnBounds,touchPoint)){
							world.comboList=true;
						}
						if(OverlapTester.pointInRectangle(restartBtnBounds,touchPoint)){
							world.areYouSure=true;
							pauseOption=PAUSE_RESTART;
						}
						if(OverlapTester.pointInRectangle(returnBtnBounds,touchPoint)){
							world.areYouSure=true;
							pauseOption=PAUSE_RETURN;
						}
					}else{
						// Yes carries out the remembered pauseOption; no closes the confirmation
						// and leaves the pause menu open.
						if(OverlapTester.pointInRectangle(yesBtnBounds,touchPoint)){
							if(pauseOption==PAUSE_RESTART){
								game.setScreen(new LoadingScreen2(game, LoadingScreen2.MATCH_SCREEN, world.playerData));
							}
							if(pauseOption==PAUSE_RETURN){
								game.setScreen(new LoadingScreen2(game,LoadingScreen2.CHARCTER_SELECT));
							}
						}
						if(OverlapTester.pointInRectangle(noBtnBounds,touchPoint)){
							world.areYouSure=false;
						}
					}
				}else{
				// The chosen action stays in world.btnPressed until any touch-up, so holding a
				// button keeps it active across frames.
				if(OverlapTester.pointInRectangle(leftBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_LEFT;			
				}
				if(OverlapTester.pointInRectangle(upBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_TELEPORT;			
				}
				if(OverlapTester.pointInRectangle(rightBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_RIGHT;			
				}
				if(OverlapTester.pointInRectangle(guardBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_GUARD;			
				}
				if(OverlapTester.pointInRectangle(chargeBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_CHARGE;			
				}
				if(OverlapTester.pointInRectangle(attackBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_ATTACK;			
				}
				if(OverlapTester.pointInRectangle(ultimateBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_ULTIMATE;			
				}
				if(OverlapTester.pointInRectangle(superBtnBounds, touchPoint)){
					world.btnPressed=MatchScreenWorld.BTN_PRESSED_SUPER;			
				}
				
				}
				// The three blocks run in order and later ones override earlier ones. With the
				// combo list open, the first block unpauses and the toggle then re-pauses, so the
				// pause menu stays. From the confirmation, the toggle unpauses and the last block
				// also clears areYouSure. Otherwise the button simply toggles the pause.
				if(OverlapTester.pointInRectangle(pauseBtnBounds,touchPoint)){
					Log.i("TAG2", "pauseBtnPressed");
					if(world.comboList){
						world.comboList=false;
						world.pausePressed=false;
						world.pauseAvailable=true;
					}
					if(world.pausePressed){
						world.pausePressed=false;
						world.pauseAvailable=true;
					}else{
						world.pausePressed=true;
					}
					if(world.areYouSure){
						world.areYouSure=false;
						world.pausePressed=false;
						world.pauseAvailable=true;
					}
			}
				}
			}else if(event.type == Input.TouchEvent.TOUCH_UP){
				// A touch-up from any pointer, in any menu, resets the fight input.
				world.btnPressed=MatchScreenWorld.BTN_PRESSED_NORMAL;
			}
		}

		// The world updates every frame after input is handled; while paused it skips the fight
		// itself.
		world.update(deltaTime); 
	}
	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// Texturing and alpha blending are enabled only around renderer.render, so sprites draw
		// with their transparency over the cleared frame.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		renderer.render(gl);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	@Override
	public void pause() {

		
		// Leaving the app mid-fight forces the pause menu open and clears pauseAvailable. On the
		// score screen the flags are left as they are. resume later calls renderer.resume.
		if(!renderer.renderScore){
			world.pausePressed = true;
			world.pauseAvailable=false;
		}	
		renderer.dispose();
	}
	@Override
	public void resume() {
		renderer.resume();		
	}
	@Override
	public void dispose() {
		
		// Releases each non-null per-player sound held in the static MatchAssets array before
		// applying the same pause handling as pause().
		for(int i=0;i<MatchAssets.playerSound.length;i++){
			if(MatchAssets.playerSound[i]!=null){
				MatchAssets.disposeSound(MatchAssets.playerSound[i]);
			}
		}
		if(!renderer.renderScore){
			world.pausePressed = true;
			world.pauseAvailable=false;
		}		
		renderer.dispose();
	}
	
	@Override
	public void backPressed() {
		// Back from the combo list or from a confirmation returns to the pause menu; elsewhere it
		// toggles the pause.
		if(!renderer.renderScore){
			
			if(world.comboList){
				world.comboList=false;
				world.pausePressed=true;
				world.pauseAvailable=false;
			}else if(world.pausePressed){
				world.pausePressed=false;
				world.pauseAvailable=true;
			}else{
				world.pausePressed=true;
			}
			if(world.areYouSure){
				world.areYouSure=false;
				world.pausePressed=true;
				world.pauseAvailable=false;
			}
			}
	}
}
