package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.Screen;
import com.zalmerex.waranimea.framework.impl.GLGame;
import com.zalmerex.waranimea.gameLow.fightingAssets.MatchAssets;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher. Its first surface loads the settings and the intro assets and starts at the
 * title; a surface created again after a pause reloads the match's textures and sounds in a fight
 * (CurrentScreen 2), the intro textures elsewhere.
 */
public class MainActivity extends GLGame {
	boolean firstTimeCreate = true;

	@Override
	public Screen getStartScreen() {
		return new LoadingScreen2(this, LoadingScreen2.INTRO_SCREEN);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (firstTimeCreate) {
			charactersDataReader = new CharactersDataReader(this);
			Settings.load(this);
		}
		super.onSurfaceCreated(gl, config);
		if (firstTimeCreate) {
			IntroAssets.load(this);
			firstTimeCreate = false;
		} else if (CurrentScreen == 2) {
			MatchAssets.reload();
		} else {
			IntroAssets.reload();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (Settings.soundEnabled && IntroAssets.music != null)
			IntroAssets.music.pause();
	}
}
