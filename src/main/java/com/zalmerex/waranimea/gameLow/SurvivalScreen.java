/*
 * Runs one survival-mode match screen: it turns touches into commands on the shared
 * MatchScreenWorld, steps the world, and draws it through MatchScreenRenderer. Each update handles
 * touch-downs by state. While the renderer shows the score, it records the result once and pages
 * through the score views before leaving. While the world is paused, it drives the pause menu and
 * its confirmation; otherwise it maps the control buttons to world.btnPressed. The pause toggle is
 * tested afterwards in every state, and any touch-up resets the pressed button.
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

public class SurvivalScreen extends GLScreen {

	//declare the camera and sprite batcher
    Camera2D guiCam;
    SpriteBatcher batcher;
    
    //declare the rectangles
    Rectangle pauseBtnBounds =  new Rectangle(224,268, 32 ,32);
    Rectangle leftBtnBounds = new Rectangle(14, 2, 64, 32);
    Rectangle upBtnBounds = new Rectangle(89, 2, 32, 32);
    Rectangle rightBtnBounds = new Rectangle(132, 2, 64, 32);
    Rectangle guardBtnBounds = new Rectangle(256, 2, 64, 32);
    Rectangle chargeBtnBounds = new Rectangle(331, 2, 64, 32);
    Rectangle attackBtnBounds = new Rectangle(406, 2, 64, 32);
    Rectangle ultimateBtnBounds = new Rectangle(331, 42, 64, 32);
    Rectangle superBtnBounds = new Rectangle(406, 42, 64, 32);
	Rectangle comboBtnBounds = new Rectangle(145, 165, 186, 30);
	Rectangle returnBtnBounds = new Rectangle(94, 85, 292, 30);
    Rectangle yesBtnBounds = new Rectangle(184,125,32,30);
    Rectangle noBtnBounds = new Rectangle(267,125,25,30);
	Rectangle scoreNextBtnBounds = new Rectangle(423,17,40,35);
    Rectangle finContinueBtnBounds = new Rectangle(146,157,188,36);
    Rectangle finReturnBtnBounds = new Rectangle(63,92,354,36);

	//declare other variables
	Vector2 touchPoint;
	
	//declare the match world
	MatchScreenWorld world;
	MatchScreenRenderer renderer;
	
	//declare pause selection
	int pauseOption = 0;
	private static final int PAUSE_RESTART = 1,
			 				  PAUSE_RETURN = 2;
	
	//Ads
	private InterstitialAd interstitial;

	/**
	 * Guard counter: the match result is added to Settings only while it is 0, so repeated taps on
	 * the score screen don't add the coins twice.
	 */
	int calculateScore = 0;
	
	public SurvivalScreen( Game game , MatchScreenWorld world)
	{
		super( game );
		//where in the activity is the user 
		glGame.CurrentScreen = 2;
		//build the matrix projection matrix
		guiCam = new Camera2D( glGraphics, 480, 320);
		batcher = new SpriteBatcher( glGraphics, 1200);
		touchPoint = new Vector2();
		this.world = world;
		
		renderer = new MatchScreenRenderer( glGraphics, batcher, world, glGame);
		//Ads
		Runnable run = new Runnable(){
			public void run()
			{

				interstitial = new InterstitialAd(glGame);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd( adRequest );
			}
		};
		
		glGame.runOnUiThread(run);
		
	}

	@Override
	public void update(float deltaTime) {
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) 
		{
			Input.TouchEvent event = touchEvents.get(i);
			
			// touch down
			if(event.type == Input.TouchEvent.TOUCH_DOWN) 
			{
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				// Every touch-down on the score screen posts a request to show the ad, which
				// appears only once loading has finished.
				if( renderer.renderScore == true )
				{
					Runnable run = new Runnable(){
						public void run()
						{
							 if (interstitial.isLoaded()) {
								 interstitial.show();
							 }
						}
					};
					
					glGame.runOnUiThread(run);
					if( calculateScore == 0)
					{
					Settings.addScore(world.player1.score);
					Settings.addCoins(world.player1.coins);
					Settings.save(glGame);
					calculateScore++;
					}
					// The next button advances DETAILS to TOTALS to EXIT. At EXIT the next button
					// is no longer tested, and the continue and return buttons take over.
					if ( renderer.scorePage != MatchScreenRenderer.SCORE_EXIT ){
						if(OverlapTester.pointInRectangle(scoreNextBtnBounds, touchPoint))
						{
							if( renderer.scorePage == MatchScreenRenderer.SCORE_DETAILS ){ renderer.scorePage=MatchScreenRenderer.SCORE_TOTALS; }
							else if( renderer.scorePage == MatchScreenRenderer.SCORE_TOTALS ){ renderer.scorePage = MatchScreenRenderer.SCORE_EXIT; }
						}
					}else{
						// Continue works only when player2.condition equals 1. It stores player1's
						// remaining life points in playerData so the next match starts from them.
						if(OverlapTester.pointInRectangle(finContinueBtnBounds, touchPoint) && world.player2.condition == 1){
							world.playerData.setPlayer1HealthSurvivial(world.player1.lifePoints);
							game.setScreen(new LoadingScreen2( game, LoadingScreen2.SURVIVAL_SCREEN_CONTINUE, world.playerData));
						}
						if(OverlapTester.pointInRectangle(finReturnBtnBounds, touchPoint)){
							// Returning ends the run, so the survival counter restarts at 0 for
							// the next one.
							Settings.survivalCount = 0;
							game.setScreen(new LoadingScreen2( game, LoadingScreen2.CHARCTER_SELECT, LoadingScreen2.MODE_SUVIVAL_MATCH));
						}
					}
				}
				else if ( world.pausePressed == true )
				{
					// Without a pending confirmation, the menu opens the combo list or asks to
					// confirm a return. With one pending, yes leaves for character select and no
					// closes the question.
					if(world.areYouSure == false){
						if(OverlapTester.pointInRectangle(comboBtnBounds, touchPoint))
							world.comboList = true;
						if(OverlapTester.pointInRectangle(returnBtnBounds, touchPoint))
						{
							world.areYouSure = true;
							pauseOption = PAUSE_RETURN;
						}
					}
					else
					{	
						if(OverlapTester.pointInRectangle(yesBtnBounds, touchPoint))
						{
							game.setScreen( new LoadingScreen2( game, LoadingScreen2.CHARCTER_SELECT, LoadingScreen2.MODE_SUVIVAL_MATCH));	
						}
						if(OverlapTester.pointInRectangle(noBtnBounds, touchPoint))
							world.areYouSure = false;
					}
					
				}
				else
				{
					// Each matching button overwrites btnPressed, so only one control command is
					// held at a time until a touch-up.
					if(OverlapTester.pointInRectangle(leftBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_LEFT;
					}
					if(OverlapTester.pointInRectangle(upBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_TELEPORT;
					}
					if(OverlapTester.pointInRectangle(rightBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_RIGHT;
					}
					if(OverlapTester.pointInRectangle(guardBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_GUARD;
					}
					if(OverlapTester.pointInRectangle(chargeBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_CHARGE;
					}
					if(OverlapTester.pointInRectangle(attackBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_ATTACK;
					}
					if(OverlapTester.pointInRectangle(ultimateBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_ULTIMATE;
					}
					if(OverlapTester.pointInRectangle(superBtnBounds, touchPoint))
					{
						world.btnPressed = MatchScreenWorld.BTN_PRESSED_SUPER;
					}
				}	
				// With the combo list open, the first block unpauses and the second re-pauses, so
				// the list closes and the game stays paused. With the confirmation open, the game
				// ends unpaused; otherwise the paused state simply flips.
				if(OverlapTester.pointInRectangle(pauseBtnBounds, touchPoint)){
					Log.i("TAG2","pauseBtnPressed");
					if(world.comboList == true){
						world.comboList = false;
						world.pausePressed = false;
						world.pauseAvailable = true;
					}
					if(world.pausePressed == true){
						world.pausePressed = false;
						world.pauseAvailable = true;
					}else{
						world.pausePressed = true;
					}
					if(world.areYouSure == true){
						world.areYouSure = false;
						world.pausePressed = false;
						world.pauseAvailable = true;
					}
				}
			// touch up
			}else if ( event.type == Input.TouchEvent.TOUCH_UP )
			{
				// Any finger lifting clears the command, even if another finger still holds a
				// button.
				world.btnPressed = MatchScreenWorld.BTN_PRESSED_NORMAL;
			}
		}
		// The world steps after all input is handled, so commands set above apply in this frame.
		world.update( deltaTime );
	}

	@Override
	public void present(float deltaTime) {
		
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);

		// Alpha blending lets sprite transparency show, and both GL states are switched off again
		// after rendering.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		renderer.render( gl );
		
		gl.glDisable( GL10.GL_BLEND );
		gl.glDisable( GL10.GL_TEXTURE_2D );
		
	}
	
	@Override
	public void pause() 
	{
		// Leaving the app mid-match forces the pause menu open and clears pauseAvailable; on the
		// score screen the state is left alone.
		if(renderer.renderScore != true)
		{
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();
	}

	
	@Override
	public void dispose() 
	{
		// Releases every loaded player sound and skips empty slots.
		for( int i = 0; i < MatchAssets.playerSound.length; i++ )
		{
			if( MatchAssets.playerSound[ i ] != null )
			{
				MatchAssets.disposeSound( MatchAssets.playerSound[ i ] );
			}
		}
		if(renderer.renderScore != true)
		{
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();
	}
	
	@Override
	public void resume() 
	{
		renderer.resume();
	}
	@Override
	public void backPressed()
	{
		// Back is ignored on the score screen. Otherwise it closes the combo list while keeping
		// the game paused, and toggles pause in the plain cases. The final block runs after the
		// if-chain, so an open confirmation always ends paused.
		if(renderer.renderScore != true)
		{
			if(world.comboList == true){
				world.comboList = false;
				world.pausePressed = true;
				world.pauseAvailable = false;
			}else if(world.pausePressed == true){
				world.pausePressed = false;
				world.pauseAvailable = true;
			}else{
				world.pausePressed = true;
			}
			if(world.areYouSure == true){
				world.areYouSure = false;
				world.pausePressed = true;
				world.pauseAvailable = false;
			}
		}
	}

}
