/*
 * Draws one frame of a two-fighter match on a 480 by 320 virtual screen, and on top of it the
 * intro titles, pause menu, confirm box, combo list, end titles and a three-page score screen. The
 * owner builds it once, then calls render with the GL handle every frame; render reads the shared
 * MatchScreenWorld and draws background, fighters, gauges, buttons and combo text before choosing
 * an overlay from the world's flags. Fighter drawing goes through two FightingAnimation objects
 * that setPlayerAssets picks from PlayerData. resume loads fresh location and fighter assets into
 * the world and then rebuilds the fonts and both animations. Overlay boxes and titles grow or
 * shrink by moving a size offset toward zero in fixed steps, and every timer except the title grow
 * step shares the one time field.
 */
package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.Camera2D;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;
import com.zalmerex.waranimea.framework.impl.GLGraphics;
import com.zalmerex.waranimea.framework.text.GLText;
import com.zalmerex.waranimea.gameLow.fightingAssets.ErzaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.ErzaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.FriezaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.FriezaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.GokuAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.GokuAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.GonAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.GonAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.GrayAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.GrayAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.HisokaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.HisokaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.IchigoAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.IchigoAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.KatsukiAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.KatsukiAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.KilluaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.KilluaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationAbandonedPlace;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationDragonDen;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationNightCamp;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationWaterfall;
import com.zalmerex.waranimea.gameLow.fightingAssets.LuffyAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.LuffyAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.MadaraAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.MadaraAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.MatchAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.MidoryaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.MidoryaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.NarutoAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.NarutoAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.NatsuAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.NatsuAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.PlayerAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.RenjiAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.RenjiAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SaitamaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.SaitamaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SanjiAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.SanjiAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SasukeAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.SasukeAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.ToshiroAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.ToshiroAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.VegetaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.VegetaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.ZoroAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.ZoroAssets;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the per-match overlay state (timers, size offsets, score page, saved frame numbers), so
 * one instance should live for the whole match; a new instance starts every overlay animation from
 * its initial offsets again.
 */
public class MatchScreenRenderer {

	/**
	 * Size of the virtual screen given to Camera2D; every hard-coded position below assumes it, so
	 * (240, 160) is the centre and a 480 by 320 sprite fills the screen.
	 */
	final static float FRUSTUM_WIDTH = 480;
	final static float FRUSTUM_HEIGHT = 320;
	GLGraphics glGraphics;
	GLGame glGame;
	MatchScreenWorld world;
	PlayerData playerData;
	Camera2D cam;
	SpriteBatcher batcher;
	
	/**
	 * Fonts rebuilt by setGlText, each loaded at one pixel size: glText 30 for menus, glText2 20
	 * for combo list lines, glTextScoreTitle 36, glTextScoreInfo 26 and glTextCombo 52.
	 */
	GLText glText;
	GLText glText2;
	GLText glTextScoreTitle;
	GLText glTextScoreInfo;
	GLText glTextCombo;
	GLText glTextUltimate;

	/**
	 * Fighter drawers set by setPlayerAssets; render and the portrait step in renderLifeGauge call
	 * them without null checks, so both must be set before the first render.
	 */
	FightingAnimation player1;
	FightingAnimation player2;
	
	/**
	 * Frame numbers taken on the last unpaused frame; while paused, render writes them back into
	 * the world players so each fighter keeps showing that frame.
	 */
	int player1OldframeNumber = 0;
	int player2OldframeNumber = 0;

	/**
	 * Shared accumulator for the intro and end-title timers and for the pause, confirm and score
	 * grow steps, so whichever of those runs in a frame advances or resets the same value.
	 */
	float time = 0;
	/**
	 * Used only by titleAnimation, so the title grow step keeps its own pace while time drives the
	 * Ready/Go and end-title phases.
	 */
	float animationTime = 0;
	/**
	 * Added to both title sprite dimensions; it climbs from -80 by 1 per step and stops at 0, so
	 * for example the Ready sprite's width goes from 112 to its full 192 over 80 steps.
	 */
	float amountToIncrease = -80;
	/**
	 * Pause box offsets against its full 300 by 170 size; they gain 10 and 8 per step and reach
	 * exactly 0 together after ten steps, and render puts them back to -100 and -80 whenever the
	 * menu isn't showing.
	 */
	float pauseMenuWidth = -100;
	float pauseMenuHeight = -80;
	/**
	 * Confirm box offsets against its full 180 by 100 size; they lose 12 and 7 per step, so both
	 * reach exactly 0 after ten steps.
	 */
	float areYouSureWidth = 120;
	float areYouSureHeight = 70;
	/**
	 * Score box offsets against its full 420 by 240 size; they gain 20 and 12 per step and both
	 * reach 0 after fifteen steps, and nothing in this class puts them back.
	 */
	float scoreWidth = -300;
	float scoreHeight = -180;
	
	/**
	 * Set true by renderWin or renderLose once their titles have run past 4; from then on render
	 * draws the score screen each frame instead of the end titles.
	 */
	public boolean renderScore = false;
	
	/**
	 * Page chosen by renderScore: SCORE_DETAILS, SCORE_TOTALS, and any other value falls to the
	 * exit page; this class only reads it.
	 */
	int scorePage = 0;
	int moveScore = 0;
	public static final int SCORE_DETAILS = 0;
	public static final int SCORE_TOTALS = 1;
	public static final int SCORE_EXIT = 2;
	int player1Width;
	int player2Width;

	int player1Height;
	int player2Height;
	/**
	 * renderScore calls world.calculateScoreCoins only while this is 0 and then increments it, so
	 * the calculation runs once even though the details page is redrawn every frame.
	 */
	int scoreCalculated = 0;

	/**
	 * Fighter sizes are read from PlayerData once here. The camera is built before setGlText and
	 * setPlayerAssets run; those two create the fonts and both animations that render relies on.
	 */
	public MatchScreenRenderer(GLGraphics glGraphics, SpriteBatcher batcher,
			MatchScreenWorld world, GLGame glGame) {
		this.glGraphics = glGraphics;
		this.glGame = glGame;
		this.world = world;
		playerData = world.playerData;
		cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.batcher = batcher;
		player1Width = playerData.getPlayer1Width();
		player2Width = playerData.getPlayer2Width();
		player1Height = playerData.getPlayer1Height();
		player2Height = playerData.getPlayer2Height();
		setGlText();
		setPlayerAssets();

	}
	
	/**
	 * Replaces a fighter drawer; the next render uses it, but a later resume overwrites both
	 * drawers through setPlayerAssets.
	 */
	public void setPlayer1(FightingAnimation player){
		player1= player;
	}
	public void setPlayer2(FightingAnimation player){
		player2= player;
	}

	/**
	 * Draws in painter's order, so later calls cover earlier ones: scene and HUD first, then at
	 * most one end-of-match layer and one pause or intro layer on top.
	 */
	public void render(GL10 gl) {
		
		
		renderBackground();
		// While paused, the frame numbers saved on the last unpaused frame are written back before
		// drawing, so the fighters freeze on that frame whatever the world does to frameNumber.
		if (world.pausePressed == true) {
			world.player1.frameNumber = player1OldframeNumber;
			renderPlayer1();
			world.player2.frameNumber = player2OldframeNumber;
			renderPlayer2(gl);

		} else {
			// Unpaused: remember each player's current frame number just before drawing it, ready
			// for the frame a pause begins.
			player1OldframeNumber = world.player1.frameNumber;
			renderPlayer1();
			player2OldframeNumber = world.player2.frameNumber;
			renderPlayer2(gl);
		}
		renderLifeGauge();
		renderButtons();
		renderCombo();	

		// Until renderScore flips, end titles play for any player whose condition is 1: player 1
		// takes renderLose and player 2 takes renderWin. Both use the shared time field and
		// amountToIncrease.
		if (renderScore == false) {		
			if (world.player1.condition == 1)
				renderLose(world.deltaTime);
			if (world.player2.condition == 1)
				renderWin(world.deltaTime);
		}else{
				renderScore(world.deltaTime);				
		}		

		
		if (world.pausePressed == false){	
			// Resetting the pause box offsets while unpaused makes its grow animation play again
			// the next time the menu opens.
			if (pauseMenuWidth != -100){	
				pauseMenuWidth = -100;
				pauseMenuHeight = -80;
			}

			
			// The intro only advances while unpaused, so a pause during Ready or Go stops its
			// timer and hides the title until play resumes.
			if(world.introDone == false){
				renderIntro(world.deltaTime);
			}
		}else{
			// The confirm box wins over the combo list and the pause menu; resetting the pause
			// offsets here makes the menu grow again once areYouSure goes false.
			if (world.areYouSure == true) {
				if (pauseMenuWidth != -100){	
					pauseMenuWidth = -100;
					pauseMenuHeight = -80;
				}
				renderAreYouSure(world.deltaTime);				
						
			}else {
				// The combo list branch resets neither the pause nor the confirm offsets, so both
				// keep the values they had when it opened.
				if(world.comboList == true){
					renderComboList();					
				}else{ 
					// Showing the pause menu puts the confirm box back to its enlarged start, so
					// its shrink plays again the next time it appears.
					if (areYouSureWidth != 120){	
						areYouSureWidth = 120;
						areYouSureHeight = 70;
					}			
					renderPauseMenu(world.deltaTime);					
				}
			}
		}
	}

	/**
	 * The location animation is timed by player 1's stateTime rather than a clock of its own.
	 * Charge-point sprites for player1AI and computerAI3 follow in a second batch that is only
	 * begun when at least one of their lists has entries.
	 */
	private void renderBackground() {
		batcher.beginBatch(world.locationAssets.locationTexture);
		TextureRegion keyFrame = world.locationAssets.locationAnimation
				.getLoopingFrame(world.player1.stateTime);
		batcher.drawSprite(240, 160, 480, 320, keyFrame);
		batcher.endBatch();
		
		// chargePos must have at least as many entries as chargeAnimationList, because entry i of
		// each is read together; the diameter gives both the sprite's width and height.
		if (world.player1AI.chargeAnimationList.size()>0 || world.computerAI3.chargeAnimationList.size()>0){
			batcher.beginBatch(MatchAssets.itemsTexture);
			int i;
			for (i = 0; i < world.player1AI.chargeAnimationList.size(); i++) {				
				  keyFrame = MatchAssets.chaticPoint.getLoopingFrame(world.player1.stateTime);
				  batcher.drawSprite(world.player1AI.chargePos.get(i).x , world.player1AI.chargePos.get(i).y, world.player1AI.chargeAnimationList.get(i).diameter, world.player1AI.chargeAnimationList.get(i).diameter, keyFrame);
			}
			for (i = 0; i < world.computerAI3.chargeAnimationList.size(); i++) {				
				  keyFrame = MatchAssets.chaticPoint.getLoopingFrame(world.player2.stateTime);
				  batcher.drawSprite(world.computerAI3.chargePos.get(i).x , world.computerAI3.chargePos.get(i).y, world.computerAI3.chargeAnimationList.get(i).diameter, world.computerAI3.chargeAnimationList.get(i).diameter, keyFrame);
			}
			
			batcher.endBatch();
		}

	}

	/**
	 * Movement buttons sit along the bottom left, guard, charge and attack along the bottom right,
	 * and pause at top centre. Guard shows only while isGuardAvalible is true; ultimate and
	 * special are each tested against their own cost, so both, one or neither may show.
	 */
	private void renderButtons() {
		// BUTTONS
		batcher.beginBatch(MatchAssets.buttonsTexture);
		batcher.drawSprite(240, 284, 32, 32, MatchAssets.pauseBtn);
		batcher.drawSprite(46, 18, 64, 32, MatchAssets.leftBtn);
		batcher.drawSprite(105, 18, 32, 32, MatchAssets.upBtn);
		batcher.drawSprite(164, 18, 64, 32, MatchAssets.rightBtn);
		if (world.player1.isGuardAvalible == true)
			batcher.drawSprite(288, 18, 64, 32, MatchAssets.guardBtn);
		batcher.drawSprite(363, 18, 64, 32, MatchAssets.chargeBtn);
		batcher.drawSprite(438, 18, 64, 32, MatchAssets.attackBtn);
		if (world.player1.chaticPoints >= Player.ULTIMATE_COST)
			batcher.drawSprite(363, 58, 64, 32, MatchAssets.ultimateBtn);
		if (world.player1.chaticPoints >= Player.SUPER_COST)
			batcher.drawSprite(438, 58, 64, 32, MatchAssets.specialBtn);

		batcher.endBatch();
	}

	/**
	 * Draws both HUD panels from the lifeBar texture in one batch, then each fighter's portrait
	 * through its own animation. Player 2's pieces mirror player 1's: its points start at 386 and
	 * step left, where player 1's start at 92 and step right.
	 */
	private void renderLifeGauge() {

		// BARS
		batcher.beginBatch(MatchAssets.lifeBar);
		batcher.drawSprite(118, 280, 206, 64, MatchAssets.lifeGauge);
		batcher.drawSprite(118, 280, 206, 64, MatchAssets.lifeGauge);

		batcher.drawSprite(92, 280, 24, 24, MatchAssets.teleportGauge);
		batcher.drawSprite(108, 280, 24, 24, MatchAssets.teleportGauge);
		batcher.drawSprite(124, 280, 24, 24, MatchAssets.teleportGauge);
		batcher.drawSprite(140, 280, 24, 24, MatchAssets.teleportGauge);

		// Life above 114 draws as two colours across the same 114 slots. Example: lifePoints 150
		// gives lifeAddition 36, so 78 yellow points fill x 128 to 205 and 36 green points fill x
		// 92 to 127; below 114, for example 80, only 80 yellow points at x 92 to 171 are drawn.
		if (world.player1.lifePoints >= 114) {
			int lifeAddition = world.player1.lifePoints - 114;
			int i;
			// Each point is 13 wide but placed 1 pixel apart, so consecutive points overlap into a
			// solid bar.
			for (i = 0; i != 114 - lifeAddition; i++) {
				batcher.drawSprite(92 + lifeAddition + i, 300, 13, 12,
						MatchAssets.lifeGaugeYellowPoint);
			}
			for (i = 0; i != world.player1.lifePoints - 114; i++) {
				batcher.drawSprite(92 + i, 300, 13, 12,
						MatchAssets.lifeGaugeGreenPoint);
			}
		} else {
			int i;
			for (i = 0; i != world.player1.lifePoints; i++) {
				batcher.drawSprite(92 + i, 300, 13, 12,
						MatchAssets.lifeGaugeYellowPoint);
			}
		}

		int i;
		// One 13-pixel point per chatic point, each 1 pixel right of the last, so the bar spans
		// chaticPoints plus 12 pixels.
		for (i = 0; i != world.player1.chaticPoints; i++)
			batcher.drawSprite(87 + i, 268, 13, 12, MatchAssets.chaticGaugePoint);

		// Teleport points are 16 apart, matching the four gauge slots above; point i lands at 91,
		// 107, 123 or 139, one pixel left of slot centres 92, 108, 124 and 140.
		for (i = 0; i != world.player1.teleportPoints; i++) {
			int x = i * 16;
			batcher.drawSprite(91 + x, 284, 9, 9, MatchAssets.teleportGaugePoint);

		}

		// PLAYER 2
		batcher.drawSprite(360, 280, 206, 64, -1, MatchAssets.lifeGauge);
		batcher.drawSprite(360, 280, 206, 64, -1, MatchAssets.lifeGauge);

		batcher.drawSprite(341, 280, 24, 24, -1, MatchAssets.teleportGauge);
		batcher.drawSprite(357, 280, 24, 24, -1, MatchAssets.teleportGauge);
		batcher.drawSprite(373, 280, 24, 24, -1, MatchAssets.teleportGauge);
		batcher.drawSprite(389, 280, 24, 24, -1, MatchAssets.teleportGauge);

		// Same split as player 1, with x running leftward: at 150 life the green points sit at x
		// 386 down to 351, nearest the right edge, and the yellow ones run on toward the centre.
		if (world.player2.lifePoints >= 114) {
			int lifeAddition = world.player2.lifePoints - 114;
			for (i = 0; i != 114 - lifeAddition; i++) {
				batcher.drawSprite(386 - lifeAddition - i, 300, 13, 12, -1,
						MatchAssets.lifeGaugeYellowPoint);
			}
			for (i = 0; i != world.player2.lifePoints - 114; i++) {
				batcher.drawSprite(386 - i, 300, 13, 12, -1,
						MatchAssets.lifeGaugeGreenPoint);
			}
		} else {
			for (i = 0; i != world.player2.lifePoints; i++) {
				batcher.drawSprite(386 - i, 300, 13, 12, -1,
						MatchAssets.lifeGaugeYellowPoint);
			}
		}
		for (i = 0; i != world.player2.chaticPoints; i++)
			batcher.drawSprite(391 - i, 268, 13, 12, -1, MatchAssets.chaticGaugePoint);

		// Player 2's teleport points go at 390, 374, 358 and 342, beside slots 389, 373, 357 and
		// 341.
		for (i = 0; i != world.player2.teleportPoints; i++) {
			int x = i * 16;
			batcher.drawSprite(390 - x, 284, 9, 9, -1, MatchAssets.teleportGaugePoint);

		}

		batcher.endBatch();

		// Portraits use each animation's own beginBatch and endBatch after the gauge batch has
		// ended; the last argument is 1 for player 1 and -1 for player 2.
		player1.beginBatch();
		player1.playerImage(48, 284, 1);
		player1.endBatch();

		player2.beginBatch();
		player2.playerImage(431, 284, -1);
		player2.endBatch();
	}

	/**
	 * Text is drawn only while player 1's combo is above 0.
	 */
	private void renderCombo() {
		if (world.player1.combo > 0) {
			// Red stays 1 and blue 0 while green drops by 0.03 per combo hit, so the text moves
			// from yellow toward red: a combo of 10 gives 0.7 and a combo of 33 gives 0.01.
			glTextCombo.begin(1, 1 - ((world.player1.combo / 100f) * 3), 0,
					1);
			glTextCombo.drawCX("Combo", 60, 196);
			glTextCombo.drawCX("" + world.player1.combo, 65, 154);
			glTextCombo.end();	
			
		}

	}
	
	/**
	 * The box grows one step per call until the width offset is exactly 0; only then is it drawn
	 * at its full 300 by 170 with the menu text on it.
	 */
	private void renderPauseMenu(float deltaTime) {
		
		pauseMenuAnimation(deltaTime);
		if(pauseMenuWidth != 0){
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 300+pauseMenuWidth, 170+pauseMenuHeight, MatchAssets.pauseMenu);
			batcher.endBatch();	
		}else{
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 300, 170, MatchAssets.pauseMenu);
			batcher.endBatch();	
			
			glText.begin(1,1,1, 1);
			glText.drawCX("Pause Menu:", 240, 210);		
			glText.drawCX("Player Combo List", 240, 165);
			// Restart is offered only in a normal match.
			if(CharacterSelectScreen3.mode == CharacterSelectScreen3.MODE_NORMAL_MATCH){
				glText.drawCX("Restart Match", 240, 125);		
			}
			glText.drawCX("Return To Character Select", 240, 85);	
			glText.end();
		}
	}

	/**
	 * At most one step per call, because time goes back to 0 whenever it reaches 0.01; the step
	 * stops once the width offset reaches 0.
	 */
	private void pauseMenuAnimation(float deltaTime) {
		time += deltaTime;		
		if(time >= 0.01){
			time =0;
			if (pauseMenuWidth != 0){				
				pauseMenuWidth +=10;
				pauseMenuHeight+=8;
			}
			
		}
		
	}
	
	/**
	 * The box shrinks from 300 by 170 toward 180 by 100; the question and the Yes and No labels
	 * appear only once the width offset has reached exactly 0.
	 */
	private void renderAreYouSure(float deltaTime){
		areYouSureAnimation(deltaTime);		
		if(areYouSureWidth != 0){
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 180+areYouSureWidth, 100+areYouSureHeight, MatchAssets.pauseMenu);
			batcher.endBatch();	
		}else{
		
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 180, 100, MatchAssets.pauseMenu);
			batcher.endBatch();	
			

			glText.begin(1,1,1, 1);
			glText.drawCX("Are you sure?", 240, 160);
			glText.drawCX("Yes", 200, 125);
			glText.drawCX("No", 280, 125);
			glText.end();
		}
	}

	/**
	 * Same pacing as pauseMenuAnimation: one step per call once time reaches 0.01, then time
	 * resets, and nothing changes after the width offset hits 0.
	 */
	private void areYouSureAnimation(float deltaTime) {
		time += deltaTime;		
		if(time >= 0.01){
			time =0;
			if (areYouSureWidth != 0){				
				areYouSureWidth -=12;
				areYouSureHeight -=7;
			}			
		}		
	}
	
	
	/**
	 * Static page drawn at full size every call, using the pause menu region as its panel and the
	 * smaller glText2 for the move sequences.
	 */
	private void renderComboList(){
	
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 300, 170, MatchAssets.pauseMenu);
			batcher.endBatch();					
	
			glText.begin(1,1,1, 1);
			glText.drawCX("Player Combo List:", 240, 210);
			glText.end();
			
			glText2.begin(1,1,1, 1);					
			glText2.draw("Combo 1:", 100, 185);				
			glText2.draw("Attack, Attack, Right, Attack, Attack", 95, 155);
			glText2.draw("Combo 2:", 100, 120);			
			glText2.draw("Attack, Attack, Left, Attack, Attack", 95, 90);
			glText2.end();
	}


	/**
	 * Timeline on the shared time field: up to 2 shows Ready, up to 4 shows Go, and the first call
	 * past 4 draws nothing, sets world.introDone and puts both time and amountToIncrease back, so
	 * the end titles later grow from -80 again.
	 */
	private void renderIntro(float deltaTime) {
		
		time += deltaTime;		
		titleAnimation(deltaTime);
		// amountToIncrease is not reset between Ready and Go, so Go starts at whatever size Ready
		// reached; with the offset at 0 both titles are drawn at their full sizes.
		if (time <= 2) {			
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 192+amountToIncrease,62+amountToIncrease, MatchAssets.ready);
			batcher.endBatch();
		} else if (time <= 4) {
		    batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 99+amountToIncrease, 57+amountToIncrease, MatchAssets.go);
			batcher.endBatch();
		} else {
			time = 0;
			world.introDone = true;
			amountToIncrease = -80;
		} 
	}

	/**
	 * At most one grow step per call, since animationTime goes back to 0 after each step; after 80
	 * steps the offset stays at 0.
	 */
	private void titleAnimation(float deltaTime) {
	     animationTime +=deltaTime;

			if (animationTime >= 0.01){
				if (amountToIncrease !=0){
					amountToIncrease +=1;					
				}				
				animationTime = 0;			
			}
	}

	/**
	 * Same two-phase timeline as the intro: thatsEnough up to 2, then youWin up to 4, then
	 * renderScore is set. time is left running here, and scoreAnimation resets it on its first
	 * call because it is already above 0.01.
	 */
	private void renderWin(float deltaTime) {
		time += deltaTime;
		titleAnimation(deltaTime);
		if (time <= 2) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160,393+amountToIncrease, 73+amountToIncrease, MatchAssets.thatsEnough);
			batcher.endBatch();
		} else if (time <= 4) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160,232+amountToIncrease, 63+amountToIncrease, MatchAssets.youWin);
			batcher.endBatch();
		} else {
			renderScore = true;
		}
	}

	/**
	 * Same timeline and first title as renderWin, with youLose (256 by 65 at full size) as the
	 * second title.
	 */
	private void renderLose(float deltaTime) {
		time += deltaTime;
		titleAnimation(deltaTime);
		if (time <= 2) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160,393+amountToIncrease, 73+amountToIncrease, MatchAssets.thatsEnough);
			batcher.endBatch();
		} else if (time <= 4) {
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160,256+amountToIncrease, 65+amountToIncrease, MatchAssets.youLose);
			batcher.endBatch();
		} else {
			renderScore =true;
		}
	}
	
	/**
	 * The score background is drawn full screen on every call; the panel grows on top of it and
	 * page content appears only once scoreWidth is exactly 0.
	 */
	private void renderScore(float deltaTime) {
		scoreAnimation(deltaTime);
		
		batcher.beginBatch(MatchAssets.scoreItems);
		batcher.drawSprite(240, 160, 480, 320, MatchAssets.scoreBackground);
		batcher.endBatch();
		
		if(scoreWidth != 0){
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 420+scoreWidth, 240+scoreHeight, MatchAssets.pauseMenu);
			batcher.endBatch();	
		}else{
			if(scorePage == SCORE_DETAILS){
				// The calculation runs only on this page and only once, before the score and coin
				// values below are read from the world.
				if(scoreCalculated ==0){
					world.calculateScoreCoins();	
					scoreCalculated++;
				}
				
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(240, 160, 420, 240, MatchAssets.pauseMenu);
				batcher.endBatch();	
				
				glTextScoreTitle.begin(1,1,1, 1);
				glTextScoreTitle.draw("Score:", 69,239);		
				glTextScoreTitle.draw(""+world.player1.score, 156,239);
				glTextScoreTitle.draw("Coins:", 250,239);		
				glTextScoreTitle.draw(""+world.player1.coins, 336,239);				
				glTextScoreTitle.end();
				
				glTextScoreInfo.begin(1,1,1, 1);
				glTextScoreInfo.draw("Health:", 41,215);	
				// Health is a percentage of Player.MAX_LIFE, and the int cast drops the fraction,
				// so 75.9 displays as 75%.
				float health  = ((float) world.player1.lifePoints/Player.MAX_LIFE)*100;
				glTextScoreInfo.drawRight((int)health+"%", 430,215);	
				glTextScoreInfo.draw("Teleport Used:", 41,188);	
				glTextScoreInfo.drawRight(""+world.player1.teleportCount, 430,188);
				glTextScoreInfo.draw("Attacks Used:", 41,161);	
				glTextScoreInfo.drawRight(""+world.player1.attackCount, 430,161);	
				glTextScoreInfo.draw("Super Attacks Used:", 41,134);	
				glTextScoreInfo.drawRight(""+world.player1.superAttackCount, 430,134);	
				glTextScoreInfo.draw("Ultimate Used:", 41,107);	
				glTextScoreInfo.drawRight(""+world.player1.ultimateAttackCount, 430,107);	
				glTextScoreInfo.draw("Highest Combo:", 41,80);	
				glTextScoreInfo.drawRight(""+world.highestCombo, 430,80);	
				glTextScoreInfo.draw("Rank Bonus:", 41,53);	
				float score;
				// Hard adds 150 and any other difficulty adds 100. For example, 75% health on hard
				// shows 225%.
				if(world.difficulty == MatchScreenWorld.DIFFICULTY_HARD){
					score = health+150;
				}else{
					score = health+100;
				}
				glTextScoreInfo.drawRight((int)score+"%", 430,53);
				glTextScoreInfo.end();
				
				batcher.beginBatch(MatchAssets.scoreItems);
				batcher.drawSprite(440, 38, 35, 40, MatchAssets.scoreNext);
				batcher.endBatch();	
			}else if (scorePage == SCORE_TOTALS){
				// High score and total coins come from Settings; scoreCalculated is only touched
				// on the details page, so this page never starts the calculation.
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(240, 160, 420, 240, MatchAssets.pauseMenu);
				batcher.endBatch();	
				
				glTextScoreTitle.begin(1,1,1, 1);
				glTextScoreTitle.draw("High Score:", 57,200);		
				glTextScoreTitle.draw(""+Settings.highScore, 137,160);
				glTextScoreTitle.draw("Total Coins:", 57,100);		
				glTextScoreTitle.draw(""+Settings.totalCoins, 137,60);				
				glTextScoreTitle.end();
				
				batcher.beginBatch(MatchAssets.scoreItems);
				batcher.drawSprite(440, 38, 35, 40, MatchAssets.scoreNext);
				batcher.endBatch();	
			}else{
				// Exit page: a smaller 380 by 170 panel and no next arrow, unlike the two pages
				// before it.
				batcher.beginBatch(MatchAssets.fightingTitle);
				batcher.drawSprite(240, 160, 380, 170, MatchAssets.pauseMenu);
				batcher.endBatch();	
				
				glTextScoreTitle.begin(1,1,1, 1);
				// In survival, Continue appears only when player 2 is at condition 1. Other modes
				// offer a restart instead.
				if(CharacterSelectScreen3.mode == CharacterSelectScreen3.MODE_SUVIVAL_MATCH){
					if(world.player2.condition == 1){
						glTextScoreTitle.drawCX("Continue", 240, 175);
					}						
				}else{
					glTextScoreTitle.drawCX("Restart Match", 240, 175);
				}
				glTextScoreTitle.drawCX("Return To Character Select", 240, 110);
				
				glTextScoreTitle.end();	
			}
		}
		
	}
	

	/**
	 * Grows the score panel by 20 and 12 per step, at most one step per call once time reaches
	 * 0.01; from -300 and -180 that is fifteen steps to full size.
	 */
	private void scoreAnimation(float deltaTime){
		time += deltaTime;		
		if(time >= 0.01){
			time =0;
			if (scoreWidth != 0){
				scoreWidth +=20;
				scoreHeight +=12;
			}
			
		}
		
	}

	/**
	 * Projectile movement is paused or resumed to match the pause flag on every call, before
	 * drawing. The action code picks the animation method: 0 idle, 1 and 2 movement, 3 to 7
	 * attack1 to attack5, 8 charge, 9 guard, 10 guardBroken, 11 to 14 hit1 to hit4, 15 to 18
	 * hitFly, hitFall, hitGround and rebound, 19 super, 20 ultimate, 21 teleport2, and any other
	 * value idle.
	 */
	private void renderPlayer1() {
		if (world.player1.projectileAttack != null) {
			if (world.pausePressed == true) {
				world.player1.projectileAttack.pauseMovement();
			} else {
				world.player1.projectileAttack.resumeMovement();
			}
		}
		player1.beginBatch();
		switch (world.player1.action) {
		case 0:
			player1.idle(world.player1.position.x, world.player1.position.y);
			break;
		case 1:
			player1.moveLeft(world.player1.position.x, world.player1.position.y);
			break;
		case 2:
			player1.moveRight(world.player1.position.x, world.player1.position.y);
			break;
		case 3:
							player1.attack1(world.player1.position.x, world.player1.position.y);
			break;
		case 4:			
							player1.attack2(world.player1.position.x, world.player1.position.y);
			break;
		case 5:
							player1.attack3(world.player1.position.x, world.player1.position.y);
			break;
		case 6:			
							player1.attack4(world.player1.position.x, world.player1.position.y);
			break;
		case 7:
							player1.attack5(world.player1.position.x, world.player1.position.y);
			break;
		case 8:
							player1.charge(world.player1.position.x, world.player1.position.y);
			break;
		case 9:
							player1.guard(world.player1.position.x, world.player1.position.y);		
			break;
		case 10:
							player1.guardBroken(world.player1.position.x, world.player1.position.y);	
			break;
		case 11:
							player1.hit1(world.player1.position.x, world.player1.position.y);	
			break;
		case 12:
							player1.hit2(world.player1.position.x, world.player1.position.y);	
			break;
		case 13:
							player1.hit3(world.player1.position.x, world.player1.position.y);	
			break;
		case 14:
							player1.hit4(world.player1.position.x, world.player1.position.y);	
			break;
		case 15:
							player1.hitFly(world.player1.position.x, world.player1.position.y);	
			break;
		case 16:
							player1.hitFall(world.player1.position.x, world.player1.position.y);	
			break;
		case 17:
							player1.hitGround(world.player1.position.x, world.player1.position.y);	
			break;		
		case 18:
							player1.rebound(world.player1.position.x, world.player1.position.y);
			break;
		case 19:
							player1.superAttack(world.player1.position.x, world.player1.position.y);	
			break;
		case 20:
							player1.ultimateAttack(world.player1.position.x, world.player1.position.y);	
			break;
		case 21:
							player1.teleport2(world.player1.position.x, world.player1.position.y);	
			break;
		default:
			player1.idle(world.player1.position.x, world.player1.position.y);
			break;

		
		}

		player1.endBatch();

		// Guard effect, picked by the remaining guard points
		if (world.player1.action == Player.ACTION_GUARD) {
			TextureRegion keyframe;
			// Guard point bands: up to 11 uses guard4, 12 to 22 guard3, 23 to 33 guard2, and
			// anything above 33 guard1; all are timed by the player's stateTime.
			if (world.player1.guardPoints <= 11) {
				keyframe = MatchAssets.guard4
						.getLoopingFrame(world.player1.stateTime);
			} else if (world.player1.guardPoints <= 22) {
				keyframe = MatchAssets.guard3
						.getLoopingFrame(world.player1.stateTime);
			} else if (world.player1.guardPoints <= 33) {
				keyframe = MatchAssets.guard2
						.getLoopingFrame(world.player1.stateTime);
			} else {
				keyframe = MatchAssets.guard1
						.getLoopingFrame(world.player1.stateTime);

			}
			batcher.beginBatch(MatchAssets.guardEffects);
			// The sign of direction flips both the 15-pixel x offset and the 60-pixel width, so
			// with direction -1 the effect sits 15 to the left and is drawn with width -60.
			batcher.drawSprite(world.player1.position.x+(world.player1.direction * 15), world.player1.position.y + 13,
					world.player1.direction * 60, 120, keyframe);
			batcher.endBatch();
		}

		// The teleport effect is drawn at previousPostionX rather than the current x. The
		// animation's teleport methods draw inside this batch, begun here with the teleport
		// texture; STATE_TELEPORTING selects teleport and any other state teleportGround.
		if (world.player1.action == Player.ACTION_TELEPORT) {	

			
			batcher.beginBatch(MatchAssets.playerTeleportTexture);
			if(world.player1.getState() == Player.STATE_TELEPORTING){
				player1.teleport(world.player1.previousPostionX, world.player1.position.y);
			}else{
				player1.teleportGround(world.player1.previousPostionX, world.player1.position.y);
			}
			batcher.endBatch();
		}

	}

	/**
	 * Same pause handling, action mapping, guard bands and teleport effect as renderPlayer1,
	 * applied to world.player2 and the player2 animation. It takes the GL handle so it can tint
	 * this fighter.
	 */
	private void renderPlayer2(GL10 gl) {
		if (world.player2.projectileAttack != null) {
			if (world.pausePressed == true) {
				world.player2.projectileAttack.pauseMovement();
			} else {
				world.player2.projectileAttack.resumeMovement();
			}
		}
		
	
		player2.beginBatch();
		// Darken the second fighter when both players picked the same character
		if(world.playerData.getPlayer2() == world.playerData.getPlayer1()){
			// The tint is set after beginBatch and applies until the reset below, so only this
			// fighter's sprites are darkened to 65%.
			gl.glColor4f(0.65f, 0.65f, 0.65f, 1.0f);
		}
		switch (world.player2.action) {
		case 0:
			player2.idle(world.player2.position.x, world.player2.position.y);
			break;
		case 1:
			player2.moveLeft(world.player2.position.x, world.player2.position.y);
			break;
		case 2:
			player2.moveRight(world.player2.position.x, world.player2.position.y);
			break;
		case 3:
							player2.attack1(world.player2.position.x, world.player2.position.y);
			break;
		case 4:							
							player2.attack2(world.player2.position.x, world.player2.position.y);
			break;
		case 5:
							player2.attack3(world.player2.position.x, world.player2.position.y);
			break;
		case 6:								
							player2.attack4(world.player2.position.x, world.player2.position.y);
			break;
		case 7:
							player2.attack5(world.player2.position.x, world.player2.position.y);
			break;
		case 8:
							player2.charge(world.player2.position.x, world.player2.position.y);
			break;
		case 9:
							player2.guard(world.player2.position.x, world.player2.position.y);	
			break;
		case 10:
							player2.guardBroken(world.player2.position.x, world.player2.position.y);	
			break;
		case 11:
							player2.hit1(world.player2.position.x, world.player2.position.y);	
			break;
		case 12:
							player2.hit2(world.player2.position.x, world.player2.position.y);	
			break;
		case 13:
							player2.hit3(world.player2.position.x, world.player2.position.y);		
			break;
		case 14:
							player2.hit4(world.player2.position.x, world.player2.position.y);		
			break;
		case 15:
							player2.hitFly(world.player2.position.x, world.player2.position.y);	
			break;	
		case 16:
							player2.hitFall(world.player2.position.x, world.player2.position.y);	
			break;
		case 17:
							player2.hitGround(world.player2.position.x, world.player2.position.y);	
			break;		
		case 18:
							player2.rebound(world.player2.position.x, world.player2.position.y);	
			break;
		case 19:
							player2.superAttack(world.player2.position.x, world.player2.position.y);
			break;
		case 20:
							player2.ultimateAttack(world.player2.position.x, world.player2.position.y);
			break;
		case 21:
							player2.teleport2(world.player2.position.x, world.player2.position.y);
			break;
		default:
			player2.idle(world.player2.position.x, world.player2.position.y);
			break;

		}
		player2.endBatch();
		// Back to opaque white after the batch so the guard and teleport effects, and everything
		// drawn later including the next frame's background, keep full colour.
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1);

		if (world.player2.action == Player.ACTION_GUARD) {
			TextureRegion keyframe;
			if (world.player2.guardPoints <= 11) {
				keyframe = MatchAssets.guard4
						.getLoopingFrame(world.player2.stateTime);
			} else if (world.player2.guardPoints <= 22) {
				keyframe = MatchAssets.guard3
						.getLoopingFrame(world.player2.stateTime);
			} else if (world.player2.guardPoints <= 33) {
				keyframe = MatchAssets.guard2
						.getLoopingFrame(world.player2.stateTime);
			} else {
				keyframe = MatchAssets.guard1
						.getLoopingFrame(world.player2.stateTime);

			}
			
			batcher.beginBatch(MatchAssets.guardEffects);
			// Mirrored by direction exactly as for player 1: the 15-pixel offset and the 60-pixel
			// width change sign together.
			batcher.drawSprite(world.player2.position.x + (world.player2.direction * 15),
					world.player2.position.y + 13,
					world.player2.direction * 60, 120, keyframe);			
			batcher.endBatch();
		}
		if (world.player2.action == Player.ACTION_TELEPORT) {	

			
			batcher.beginBatch(MatchAssets.playerTeleportTexture);
			if(world.player2.getState() == Player.STATE_TELEPORTING){
				player2.teleport(world.player2.previousPostionX, world.player2.position.y);
			}else{
				player2.teleportGround(world.player2.previousPostionX, world.player2.position.y);
			}
			batcher.endBatch();
		}
	}

	/**
	 * Builds a new MatchAssets and loads fresh location assets and both fighters' assets into the
	 * world, then rebuilds the fonts and animations so they are made after the world holds the new
	 * assets.
	 */
	public void resume() {
		MatchAssets matchAssets = new MatchAssets();
		// A location value outside these four cases leaves world.locationAssets as it was.
		switch (playerData.getLocation()) {

		case DragonDen:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationDragonDen(glGame), new LocationAssets());
			break;
		case NightCamp:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationNightCamp(glGame), new LocationAssets());
			break;
		case Waterfall:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationWaterfall(glGame), new LocationAssets());
			break;
		case AbandonedPlace:
			world.locationAssets = matchAssets.loadLocationAssets(
					new LocationAbandonedPlace(glGame), new LocationAssets());
			break;

		}
		// Each case fills a new PlayerAssets from the matching character's assets object; a
		// character value with no case keeps player 1's previous assets.
		switch (playerData.getPlayer1()) {
		case GOKU:
			world.player1.assets = matchAssets.loadPlayerAssets(new GokuAssets(
					glGame), new PlayerAssets());
			break;
		case LUFFY:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new LuffyAssets(glGame), new PlayerAssets());
			break;
		case ICHIGO:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new IchigoAssets(glGame), new PlayerAssets());
			break;
		case ZORO:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new ZoroAssets(glGame), new PlayerAssets());
			break;
		case NARUTO:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new NarutoAssets(glGame), new PlayerAssets());
			break;
		case GON:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new GonAssets(glGame), new PlayerAssets());
			break;
		case SANJI:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new SanjiAssets(glGame), new PlayerAssets());
			break;

		case VEGETA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new VegetaAssets(glGame), new PlayerAssets());
			break;
		case SASUKE:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new SasukeAssets(glGame), new PlayerAssets());
			break;
		case FREIZA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new FriezaAssets(glGame), new PlayerAssets());
			break;
		case MADARA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new MadaraAssets(glGame), new PlayerAssets());
			break;
		case KILLUA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new KilluaAssets(glGame), new PlayerAssets());
			break;
		case HISOKA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new HisokaAssets(glGame), new PlayerAssets());
			break;
		case TOSHIRO:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new ToshiroAssets(glGame), new PlayerAssets());
			break;
		case NATSU:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new NatsuAssets(glGame), new PlayerAssets());
			break;
		case GRAY:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new GrayAssets(glGame), new PlayerAssets());
			break;
		case ERZA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new ErzaAssets(glGame), new PlayerAssets());
			break;
		case MIDORIYA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new MidoryaAssets(glGame), new PlayerAssets());
			break;
		case KATSUKI:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new KatsukiAssets(glGame), new PlayerAssets());
			break;
		case SAITAMA:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new SaitamaAssets(glGame), new PlayerAssets());
			break;
		case RENJI:
			world.player1.assets = matchAssets.loadPlayerAssets(
					new RenjiAssets(glGame), new PlayerAssets());
			break;
			
		}
		// Same mapping for player 2; the two switches run independently, so both players picking
		// the same character loads that character twice.
		switch (playerData.getPlayer2()) {
		case GOKU:
			world.player2.assets = matchAssets.loadPlayerAssets(new GokuAssets(
					glGame), new PlayerAssets());
			break;
		case LUFFY:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new LuffyAssets(glGame), new PlayerAssets());
			break;
		case ICHIGO:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new IchigoAssets(glGame), new PlayerAssets());
			break;
		case ZORO:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new ZoroAssets(glGame), new PlayerAssets());
			break;
		case NARUTO:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new NarutoAssets(glGame), new PlayerAssets());
			break;
		case GON:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new GonAssets(glGame), new PlayerAssets());
			break;
		case SANJI:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new SanjiAssets(glGame), new PlayerAssets());
			break;

		case VEGETA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new VegetaAssets(glGame), new PlayerAssets());
			break;
		case SASUKE:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new SasukeAssets(glGame), new PlayerAssets());
			break;
		case FREIZA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new FriezaAssets(glGame), new PlayerAssets());
			break;
		case MADARA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new MadaraAssets(glGame), new PlayerAssets());
			break;
		case KILLUA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new KilluaAssets(glGame), new PlayerAssets());
			break;
		case HISOKA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new HisokaAssets(glGame), new PlayerAssets());
			break;
		case TOSHIRO:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new ToshiroAssets(glGame), new PlayerAssets());
			break;
		case NATSU:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new NatsuAssets(glGame), new PlayerAssets());
			break;
		case GRAY:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new GrayAssets(glGame), new PlayerAssets());
			break;
		case ERZA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new ErzaAssets(glGame), new PlayerAssets());
			break;
		case MIDORIYA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new MidoryaAssets(glGame), new PlayerAssets());
			break;
		case KATSUKI:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new KatsukiAssets(glGame), new PlayerAssets());
			break;
		case SAITAMA:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new SaitamaAssets(glGame), new PlayerAssets());
			break;
		case RENJI:
			world.player2.assets = matchAssets.loadPlayerAssets(
					new RenjiAssets(glGame), new PlayerAssets());
			break;
			
		}
		// Called last on purpose: the new animations are constructed with the world whose player
		// assets were just replaced.
		setGlText();
		setPlayerAssets();
	}

	/**
	 * Releases the location texture and both fighter animations; it should come after the last
	 * render, since render draws with all three.
	 */
	public void dispose() {
		world.locationAssets.locationTexture.dispose();
		player1.dispose();
		player2.dispose();
	}

	/**
	 * Each font is a new GLText loaded from the same TTF at its own pixel size and glyph padding:
	 * 2 for the four smaller sizes and 3 for the 52 and 80 sizes. Calling this again, as resume
	 * does, replaces all six objects.
	 */
	private void setGlText() {
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		glText2 = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText2.load("nightmarealley.ttf", 20, 2, 2);
		glTextScoreTitle = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextScoreTitle.load("nightmarealley.ttf", 36, 2, 2);
		glTextScoreInfo = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextScoreInfo.load("nightmarealley.ttf", 26, 2, 2);
		glTextCombo = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextCombo.load("nightmarealley.ttf", 52, 3, 3);
		glTextUltimate = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextUltimate.load("nightmarealley.ttf", 80, 3, 3);
	}

	/**
	 * Each animation shares this renderer's batcher and gets the world plus its own Player. A
	 * character value with no case leaves the field unchanged, which on the constructor's call
	 * means it stays null.
	 */
	private void setPlayerAssets() {
		switch (playerData.getPlayer1()) {
		case GOKU:
			player1 = new GokuAnimation(batcher, world, world.player1);
			break;
		case LUFFY:
			player1 = new LuffyAnimation(batcher, world, world.player1);
			break;
		case ICHIGO:
			player1 = new IchigoAnimation(batcher, world, world.player1);
			break;
		case ZORO:
			player1 = new ZoroAnimation(batcher, world, world.player1);
			break;
		case NARUTO:
			player1 = new NarutoAnimation(batcher, world, world.player1);
			break;
		case GON:
			player1 = new GonAnimation(batcher, world, world.player1);
			break;

		case SANJI:
			player1 = new SanjiAnimation(batcher, world, world.player1);
			break;

		case VEGETA:
			player1 = new VegetaAnimation(batcher, world, world.player1);
			break;
		case SASUKE:
			player1 = new SasukeAnimation(batcher, world, world.player1);
			break;
		case FREIZA:
			player1 = new FriezaAnimation(batcher, world, world.player1);
			break;
		case MADARA:
			player1 = new MadaraAnimation(batcher, world, world.player1);
			break;
		case KILLUA:
			player1 = new KilluaAnimation(batcher, world, world.player1);
			break;
		case HISOKA:
			player1 = new HisokaAnimation(batcher, world, world.player1);
			break;
		case TOSHIRO:
			player1 = new ToshiroAnimation(batcher, world, world.player1);
			break;
		case NATSU:
			player1 = new NatsuAnimation(batcher, world, world.player1);
			break;
		case GRAY:
			player1 = new GrayAnimation(batcher, world, world.player1);
			break;
		case ERZA:
			player1 = new ErzaAnimation(batcher, world, world.player1);
			break;
		case MIDORIYA:
			player1 = new MidoryaAnimation(batcher, world, world.player1);
			break;
		case KATSUKI:
			player1 = new KatsukiAnimation(batcher, world, world.player1);
			break;
		case SAITAMA:
			player1 = new SaitamaAnimation(batcher, world, world.player1);
			break;	
		case RENJI:
			player1 = new RenjiAnimation(batcher, world, world.player1);
			break;
		}
		switch (playerData.getPlayer2()) {
		case GOKU:
			player2 = new GokuAnimation(batcher, world, world.player2);
			break;
		case LUFFY:
			player2 = new LuffyAnimation(batcher, world, world.player2);
			break;
		case ICHIGO:
			player2 = new IchigoAnimation(batcher, world, world.player2);
			break;
		case ZORO:
			player2 = new ZoroAnimation(batcher, world, world.player2);
			break;
		case NARUTO:
			player2 = new NarutoAnimation(batcher, world, world.player2);
			break;
		case GON:
			player2 = new GonAnimation(batcher, world, world.player2);
			break;

		case SANJI:
			player2 = new SanjiAnimation(batcher, world, world.player2);
			break;

		case VEGETA:
			player2 = new VegetaAnimation(batcher, world, world.player2);
			break;
		case SASUKE:
			player2 = new SasukeAnimation(batcher, world, world.player2);
			break;
		case FREIZA:
			player2 = new FriezaAnimation(batcher, world, world.player2);
			break;
		case MADARA:
			player2 = new MadaraAnimation(batcher, world, world.player2);
			break;
		case KILLUA:
			player2 = new KilluaAnimation(batcher, world, world.player2);
			break;
		case HISOKA:
			player2 = new HisokaAnimation(batcher, world, world.player2);
			break;
		case TOSHIRO:
			player2 = new ToshiroAnimation(batcher, world, world.player2);
			break;
		case NATSU:
			player2 = new NatsuAnimation(batcher, world, world.player2);
			break;
		case GRAY:
			player2 = new GrayAnimation(batcher, world, world.player2);
			break;
		case ERZA:
			player2 = new ErzaAnimation(batcher, world, world.player2);
			break;
		case MIDORIYA:
			player2 = new MidoryaAnimation(batcher, world, world.player2);
			break;
		case KATSUKI:
			player2 = new KatsukiAnimation(batcher, world, world.player2);
			break;
		case SAITAMA:
			player2 = new SaitamaAnimation(batcher, world, world.player2);
			break;
		case RENJI:
			player2 = new RenjiAnimation(batcher, world, world.player2);
			break;
		}
	}

}
