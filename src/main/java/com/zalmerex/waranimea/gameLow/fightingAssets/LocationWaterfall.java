package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

/**
 * The stage of the Waterfall: waterfall.png holds two 480x320 frames, one above the other, that the idle
 * animation loops through.
 */
public class LocationWaterfall extends MatchLocationAssets {

	public LocationWaterfall(GLGame game) {
		super(game);
		this.glGame = game;
		locationTexture = new Texture(game, "waterfall.png", GL10.GL_LINEAR);
	}

	@Override
	public Texture Texture() {
		return locationTexture;
	}

	@Override
	public Animation idle() {
		return new Animation(0.5f,
				new TextureRegion(locationTexture, 0, 0, 480, 320),
				new TextureRegion(locationTexture, 0, 320, 480, 320));
	}
}
