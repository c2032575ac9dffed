/*
 * An abstract source of a location's texture and idle animation, read by
 * MatchAssets.loadLocationAssets. Its constructor ignores the game it receives.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.impl.GLGame;

public abstract class MatchLocationAssets {
	
	GLGame glGame;
	Texture locationTexture;
	
	public MatchLocationAssets(GLGame game){
	}
	
	public abstract Texture Texture();
	
	public abstract Animation idle();
}
