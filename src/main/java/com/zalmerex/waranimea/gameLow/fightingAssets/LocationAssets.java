package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;

/**
 * The stage of a match, filled by MatchAssets.loadLocationAssets.
 */
public class LocationAssets {
	public Texture locationTexture;
	public Animation locationAnimation;
}
