/*
 * Holds one fighter's texture, portrait and every animation or single-frame region as public
 * fields with no logic, so built objects can be kept instead of rebuilt by the asset getters,
 * which create new ones on each call. Any field never assigned stays null, as Java leaves
 * reference fields.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;

/**
 * One fighter's loaded sheet, regions and animations, filled by MatchAssets.loadPlayerAssets.
 */
public class PlayerAssets {
	public Texture playerTexture;
	public TextureRegion playerImage;

	/**
	 * Multi-frame moves are Animation and single poses are TextureRegion, matching the return
	 * types of the asset getters they are filled from.
	 */
	public Animation playerIdle;
	public Animation playerMoveRight;
	public Animation playerAttack1;
	public Animation playerAttack2;
	public Animation playerAttack3;
	public Animation playerAttack4;
	public Animation playerAttack5;
	public Animation playerCharge;
	public Animation playerGuard;

	public TextureRegion playerGuardBroken;
	public TextureRegion playerHit1;
	public TextureRegion playerHit2;
	public TextureRegion playerHit3;
	public TextureRegion playerHit4;
	public TextureRegion playerHitFly;
	public TextureRegion playerHitFall;
	public TextureRegion playerHitGround;
	public TextureRegion playerTeleport2;

	public Animation playerRebound;
	public Animation playerSuperAttack;
	public Animation playerUltimateAttack;

	public TextureRegion playerSuperProjectile1;
	public TextureRegion playerSuperProjectile2;
	public TextureRegion playerSuperProjectile3;

	public Animation playerUltimateProjectile1;
	public Animation playerUltimateProjectile2;
	public Animation playerUltimateProjectile3;
	public Animation playerUltimateProjectile4;
}
