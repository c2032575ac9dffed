package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.impl.GLScreen;

public class HelpScreen2 extends GLScreen {
	public HelpScreen2(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
	}

	@Override
	public void present(float deltaTime) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backPressed() {
	}
}
