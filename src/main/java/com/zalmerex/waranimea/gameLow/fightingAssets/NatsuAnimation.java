/*
 * Draws one fighter each frame by picking a texture region from the player's assets and handing it
 * to a shared SpriteBatcher with a size and a facing sign. Looping states pick their frame from
 * player.stateTime, while attacks and rebound call playAnimation2 with world.deltaTime and the
 * player and then branch on player.frameNumber. Several attack methods also write player state
 * while drawing: hitFrame, maxNearEnemy and, on some frames, position.x, so calling them more or
 * less than once per rendered frame changes gameplay. Drawing calls belong between beginBatch,
 * which binds the player's texture, and endBatch.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class NatsuAnimation extends FightingAnimation {
	/**
	 * Holds the last frame chosen; each draw method overwrites it before use.
	 */
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player, opponent;
	PlayerAssets assets;
	Texture playerTexture;

	/**
	 * The opponent is chosen by reference: any player that is not world.player1 is paired with
	 * player1, so the world's players must be set before this runs.
	 */
	public NatsuAnimation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		// Cached once; resume and dispose act on this reference, not on a fresh read of the
		// assets.
		playerTexture = assets.playerTexture;
		if (this.player == world.player1) {
			opponent = world.player2;
		} else {
			opponent = world.player1;
		}
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Draws the portrait at 64x64, four units below the given y; here direction is a parameter
		// rather than the player's field.
		batcher.drawSprite(x, y - 4, 64 * direction, 64, assets.playerImage);

	}

	@Override
	public void entrance(float x, float y) {
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// Width is 128 times player.direction, so the sign of direction carries into the width;
		// most states below do the same.
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);

	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the right-moving animation and passes -128 as the width where moveRight passes
		// 128.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);

	}

	@Override
	public void attack1(float x, float y) {
		// hitFrame is written on every draw of the attack, not once at its start.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		// Frames 5, 6 and 9 widen to 192 and, unless the players are close, push the player 5
		// units forward on each draw; with direction -1 that is -5 per call. Frames 7 and 8 widen
		// to 256.
		player.hitFrame = 6;
		if (player.frameNumber == 5 || player.frameNumber == 6
				|| player.frameNumber == 9) {
			if (!world.arePlayersClose)
				player.position.x += 5 * player.direction;
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		} else if (player.frameNumber == 7 || player.frameNumber == 8)
			batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
		else
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 6;
		if (player.frameNumber == 5 || player.frameNumber == 6
				|| player.frameNumber == 10)
			batcher.drawSprite(x, y, 192 * player.direction, 128,
					90 * player.direction, keyFrame);
		else if (player.frameNumber == 7 || player.frameNumber == 8
				|| player.frameNumber == 9)
			batcher.drawSprite(x, y, 256 * player.direction, 128,
					90 * player.direction, keyFrame);
		else
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		// Unlike the attacks, guard uses getNonLoopingFrame with deltaTime and the player.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,
				player);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void guardBroken(float x, float y) {
		// No separate guard-broken frame is read; this state shows the hit3 region.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);

	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit-reaction, teleport and rebound states use accurateDirection instead of direction
		// for the width sign.
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);

	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// Teleport and teleportGround read static regions from MatchAssets, shared by all
		// fighters, not from this player's assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);

	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);

	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void chargeEnergy(float x, float y) {
	}

	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,
				player);
		player.hitFrame = 5;
		// Frame 0 sets maxNearEnemy to 50 (ultimateAttack uses 160); frames 3 to 5 move 7 units
		// per draw when the players are apart and draw 256 wide, and frames 6 and 7 draw 192 wide.
		if (player.frameNumber == 0)
			player.maxNearEnemy = 50;
		if (player.frameNumber == 3 || player.frameNumber == 4
				|| player.frameNumber == 5) {
			if (!world.arePlayersClose)
				player.position.x += 7 * player.direction;
			batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
		} else if (player.frameNumber == 6 || player.frameNumber == 7)
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		else
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,
				player);
		player.hitFrame = 3;
		if (player.frameNumber == 0)
			player.maxNearEnemy = 160;
		// From frame 3 on, the sprite is offset by 94 * direction; facing -1 at x 200 it is drawn
		// at 106, 256 wide.
		if (player.frameNumber == 0 || player.frameNumber == 1)
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		else if (player.frameNumber == 2)
			batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
		else
			batcher.drawSprite(player.direction * 94 + x, y,
					256 * player.direction, 128, keyFrame);
	}

	@Override
	public void endBatch() {
		// Pairs with beginBatch; no draw method here opens or closes a batch itself.
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Reloads the cached texture; dispose releases that same object, which is also the assets
		// object's playerTexture.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();

	}

	@Override
	public void nextTransformation() {
		// Nothing to do here
	}
}
