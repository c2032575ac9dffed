/*
 * Draws one player's current fighting state each frame through a shared SpriteBatcher, taking
 * regions and animations from the player's PlayerAssets. A frame opens with beginBatch, which
 * hands the batcher playerTexture, calls one state method, then closes with endBatch. Looping
 * states pick their frame by player.stateTime, while attacks and rebound advance by
 * world.deltaTime through playAnimation2 and then read player.frameNumber to choose a draw width
 * or overlay. Sprites default to 128 units square, and a negative width from direction or
 * accurateDirection draws them facing the other way. resume and dispose reload and free the
 * texture.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class SaitamaAnimation extends FightingAnimation {
	/**
	 * Holds the region picked by the latest state call, used only for the draw that follows.
	 */
	TextureRegion keyFrame;
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player opponent;
	
	/**
	 * Caches the player's assets and texture at construction, so a later reassignment of
	 * player.assets is not seen here.
	 */
	public SaitamaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		// The opponent is whichever of world.player1 and world.player2 this player is not.
		if (this.player == world.player1) opponent = world.player2;
		else opponent = world.player1;
	}

	@Override
	public void beginBatch() { batcher.beginBatch(playerTexture); }
	@Override
	public void playerImage(float x, float y, float direction) { batcher.drawSprite(x, y-4, 64*direction, 64, assets.playerImage); }
	@Override
	public void entrance(float x, float y) { }
	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	@Override
	public void moveLeft(float x, float y) {
		// Reuses the moveRight frames with a width of -128, so one animation serves both
		// directions.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame );
	}
	@Override
	public void attack1(float x, float y) {
		// playAnimation2 advances by this tick's world.deltaTime and takes the player, unlike the
		// looping states, which index by player.stateTime.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// hitFrame is rewritten on every drawn frame of this state with a per-attack value: 3
		// here, 2 in attack2 and 1 in attack3.
		player.hitFrame = 3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		// Only frame 1 is drawn wider, at 192, raised 32 units, and is passed direction*90 through
		// the longer drawSprite overload. Every other frame uses the 128 default.
		if (player.frameNumber == 1) batcher.drawSprite(x, y+32, player.direction*192, 128, player.direction*90, keyFrame);
		else batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		if (player.frameNumber == 1) batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		else batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		// Width follows the frame: frame 2 is 256 wide, frames 3 to 5 are 192, and the rest are
		// 128. For example, frame 4 with direction -1 draws at -192.
		if (player.frameNumber == 2) batcher.drawSprite(x, y, player.direction*256, 128, keyFrame);
		else if (player.frameNumber == 3 || player.frameNumber == 4 || player.frameNumber == 5) batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		else  batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void guard(float x, float y) {
		// Unlike idle, this passes world.deltaTime and the player to getNonLoopingFrame instead of
		// indexing a loop by stateTime.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void guardBroken(float x, float y) {
		// Reads no separate broken-guard region; it shows the same playerHit3 region as hit3.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Knockback poses face by player.accurateDirection rather than player.direction, as do the
		// teleport and rebound draws.
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);			
	}
	@Override
	public void teleport(float x, float y) {
		// teleport and teleportGround draw static MatchAssets regions, not this player's assets,
		// while teleport2 uses the player's own region.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	@Override
	public void chargeEnergy(float x, float y) { }
	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		// maxNearEnemy is set to 160 only while frameNumber is 0.
		if (player.frameNumber == 0) player.maxNearEnemy = 160;
		if (player.frameNumber >= 3 && player.frameNumber <= 8) batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		else batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		// Frames 4 to 8 add a 640 by 256 overlay placed 32 units ahead of the player. frameNumber
		// minus 4 picks its frame, so frame 6 shows projectile frame 2.
		if (player.frameNumber >= 4 && player.frameNumber <= 8) {
			batcher.drawSprite(x + player.direction*32, y, player.direction*640, 256,
					assets.playerUltimateProjectile1.playAnimation3(player.frameNumber-4));
		}
	}
	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		// Sets maxNearEnemy to 45 on frame 0, the counterpart of the 160 that superAttack sets.
		if (player.frameNumber == 0) player.maxNearEnemy = 45;
		if (player.frameNumber == 1) batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		else if(player.frameNumber == 2) batcher.drawSprite(x, y, player.direction*256, 128, keyFrame);
		else batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		// Frames 3 to 7 overlay a 128 by 256 projectile 80 units ahead of the player, indexed by
		// frameNumber minus 3, so frame 3 shows the projectile's first frame.
		if (player.frameNumber >= 3 && player.frameNumber <= 7) {
			batcher.drawSprite(x + player.direction*80, y, player.direction*128, 256,
					assets.playerUltimateProjectile2.playAnimation3(player.frameNumber-3));
		}
	}
	@Override
	public void nextTransformation() {
		
	}
	@Override
	public void endBatch() { batcher.endBatch();
	}
	@Override
	public void resume() { playerTexture.reload(); }
	@Override
	public void dispose() { playerTexture.dispose(); }
}
