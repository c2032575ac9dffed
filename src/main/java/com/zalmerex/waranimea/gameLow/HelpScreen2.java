/*
 * Each frame draws the intro background and then LINES as white text, one line every 24 pixels.
 * The font is built in resume, so present relies on resume having run first. update leaves on the
 * first finger lift it finds. Leaving always goes through backPressed, which plays the back sound
 * before switching screens.
 */
package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Input;
import com.zalmerex.waranimea.framework.gl.Camera2D;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.impl.GLScreen;
import com.zalmerex.waranimea.framework.text.GLText;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Tells how a match is played: the match buttons and the combos of the pause menu's combo list.
 * The back key or a tap returns to the fight menu.
 */
public class HelpScreen2 extends GLScreen {
	/**
	 * Drawn top to bottom. With 11 entries the last sits at y 285 - 10 × 24 = 45. A 13th entry
	 * would sit at y -3, below the 320-high view.
	 */
	public static final String[] LINES = {
			"How to play",
			"Left / Right: walk",
			"Up: teleport behind the opponent",
			"Guard: hold to guard",
			"Charge: hold to gather chatic points",
			"Attack: attack",
			"Special: from 40 chatic points",
			"Ultimate: from 70 chatic points",
			"Pause: the pause menu",
			"Combo 1: Attack, Attack, Right, Attack, Attack",
			"Combo 2: Attack, Attack, Left, Attack, Attack"};

	GLText glText;
	Camera2D guiCam;
	SpriteBatcher batcher;

	public HelpScreen2(Game game) {
		super(game);
		guiCam = new Camera2D(glGraphics, 480, 320);
		// Room for five sprites per batch, though only the background goes through the batcher.
		batcher = new SpriteBatcher(glGraphics, 5);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and dropped, so none are handled here.
		game.getInput().getKeyEvents();

		for (int i = 0; i < touchEvents.size(); i++) {
			// Only a finger lift counts, so a touch-down or drag alone does nothing. The return
			// stops after the first one, since the screen is being replaced.
			if (touchEvents.get(i).type == Input.TouchEvent.TOUCH_UP) {
				backPressed();
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(IntroAssets.background);
		batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();

		// Blending is turned on only while the text is drawn, so the glyph edges mix with the
		// background, and is turned off again afterwards.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		glText.begin(1.0f, 1.0f, 1.0f, 1.0f);
		for (int i = 0; i < LINES.length; i++)
			glText.draw(LINES[i], 20, 285 - i * 24);
		glText.end();
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// A new GLText is built on every resume, loading the font at size 16.
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 16, 2, 2);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backPressed() {
		IntroAssets.playSound(IntroAssets.backClickSound);
		// The state is set before setScreen, so the new IntroScreen opens on the fight menu rather
		// than its default state.
		IntroScreen introScreen = new IntroScreen(game);
		introScreen.state = IntroScreen.STATE_FIGHT;
		game.setScreen(introScreen);
	}
}
