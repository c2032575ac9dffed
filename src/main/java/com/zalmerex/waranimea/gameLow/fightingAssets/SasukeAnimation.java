/*
 * Draws one fighter each frame from the regions and animations held in its PlayerAssets, through a
 * shared SpriteBatcher that must be opened with beginBatch and closed with endBatch around the
 * per-state calls. Each state method picks a key frame and draws it at the given position.
 * Multiplying the draw width by the player's direction mirrors it, and the attack methods widen
 * the box on the frames that use wider source regions. Attack methods also write player.hitFrame,
 * and superAttack builds and moves a ProjectileAttack on the player, testing it against the
 * opponent chosen in the constructor.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;
import com.zalmerex.waranimea.gameLow.ProjectileAttack;

public class SasukeAnimation extends FightingAnimation {

	/**
	 * Holds the last region chosen; every drawing method overwrites it before drawing, so no state
	 * carries over between calls.
	 */
	TextureRegion keyFrame;

	// to have control on beginning and end of animations
	int oldKeyFrame = 0;

	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;

	Texture playerTexture;

	Player opponent;

	/**
	 * The opponent is found by reference: if this player is world.player1, the opponent is
	 * player2, and in every other case it is player1.
	 */
	public SasukeAnimation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		if (this.player == world.player1)
			opponent = world.player2;
		else
			opponent = world.player1;
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	/**
	 * The portrait is drawn 64 high, and its width is scaled by the direction value passed in, not
	 * by player.direction.
	 */
	@Override
	public void playerImage(float x, float y, float direction) {
		batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
	}

	/**
	 * Draws nothing for this fighter.
	 */
	@Override
	public void entrance(float x, float y) {
		return;
	}

	/**
	 * Looping states pick their frame from player.stateTime, whereas the attack states below
	 * advance with world.deltaTime.
	 */
	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 96, 128, keyFrame);
	}

	/**
	 * Reuses the moveRight frames with a negative width, so one strip serves both directions.
	 */
	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -96, 128, keyFrame);
	}

	/**
	 * The branch reads player.frameNumber after playAnimation2 has been given deltaTime and the
	 * player. On frame 3 the box widens to 128 to match a wider source frame.
	 */
	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		if (player.frameNumber == 3)
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	/**
	 * Frames 3, 5 and 6 are drawn 128 wide and frame 4 is drawn 160 wide; hitFrame 4 is the frame
	 * the hit is tied to.
	 */
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		if (player.frameNumber == 3 || player.frameNumber == 5
				|| player.frameNumber == 6)
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		else if (player.frameNumber == 4)
			batcher.drawSprite(x, y, player.direction * 160, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		if (player.frameNumber == 3 || player.frameNumber == 4)
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	/**
	 * Frame 2 is drawn 7 units lower. On frame 3 the projectile region is drawn first, 32 units
	 * higher, so the body sprite is drawn after it.
	 */
	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		if (player.frameNumber == 1)
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		else if (player.frameNumber == 2)
			batcher.drawSprite(x, y - 7, player.direction * 96,
					128, keyFrame);
		else if (player.frameNumber == 3) {
			batcher.drawSprite(x, y + 32, player.direction * 128,
					128, assets.playerSuperProjectile1);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		} else
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		if (player.frameNumber == 1 || player.frameNumber == 2)
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		else if (player.frameNumber == 3 || player.frameNumber == 4)
			batcher.drawSprite(x, y, player.direction * 160, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	/**
	 * getNonLoopingFrame takes deltaTime and the player, not stateTime, unlike the looping states.
	 */
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,
				player);
		batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	/**
	 * Reuses hit3's drawing, as hit4 does.
	 */
	@Override
	public void guardBroken(float x, float y) {
		hit3(x, y);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		hit3(x, y);
	}

	/**
	 * Mirrors by accurateDirection but passes 90 * player.direction to the angled drawSprite
	 * overload; hitFall does the same.
	 */
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x, y, player.accurateDirection * 96, 128, 90
				* player.direction, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection * 96, 128, 90
				* player.direction, keyFrame);
	}

	/**
	 * Drawn 32 units lower and 67.2 wide instead of 96.
	 */
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y - 32, player.accurateDirection
				* 67.2f, 128, player.direction * 90, keyFrame);
	}

	/**
	 * The teleport frames come from the static MatchAssets, shared by all fighters, while
	 * teleport2 uses this fighter's own region.
	 */
	@Override
	public void teleport(float x, float y) {
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection * 96, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	/**
	 * On frames 1 and 2 the width is fixed at 96 and accurateDirection scales the height, drawn at
	 * the 90 * direction angle.
	 */
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		if (player.frameNumber == 1 || player.frameNumber == 2)
			batcher.drawSprite(x, y, 96, player.accurateDirection * 128, 90
					* player.direction, keyFrame);
		else
			batcher.drawSprite(x, y, player.accurateDirection * 96, 128,
					keyFrame);
	}

	@Override
	public void chargeEnergy(float x, float y) {
		return;
	}

	/**
	 * keyframe2 is the looping projectile image, timed by stateTime and independent of the attack
	 * frames.
	 */
	@Override
	public void superAttack(float x, float y) {
		TextureRegion keyframe2 = assets.playerUltimateProjectile1
				.getLoopingFrame(player.stateTime);
		// While frameNumber is 0, this block runs on every call and rebuilds the projectile 128
		// units ahead of the player. For example, position.x 200 with direction -1 places it at
		// 72, with a 64x64 box.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = (player.position.x + player.direction * 128);
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 64;
			player.projectileAttackHeight = 64;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(
					player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(
					player.projectileAttack, 0, 1);
		}
		oldKeyFrame = player.frameNumber;
		// Once controlledAnimation reports a stop, the attack holds on oldKeyFrame through
		// playAnimation3. A moving projectile that has not hit is then pushed with setAccelX(100 *
		// direction / 5), which is 20 for direction 1.
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack
						.playAnimation3(oldKeyFrame);
				// state 2: the projectile is being fired
				if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING
						&& !player.superUltimateHitEnemy)
					player.projectileAttack
							.setAccelX(100 * player.direction / 5);
				batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
			} else {
				keyFrame = assets.playerSuperAttack.playAnimation2(
						world.deltaTime, player);
				// The projectile switches to STATE_MOVING only on frame 4, and only if it has not
				// already reached that state.
				if (player.frameNumber == 4
						&& player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
			}
		}

		// frameNumber 0 is tested again here: the frame-0 setup above runs before this first
		// playAnimation2 call.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,
					player);
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
		}

		// frameNumber is read after the frame-0 block may have advanced it. The null check keeps
		// update from running when no projectile exists.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);

			// draw the attacks
			if (player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED)
				batcher.drawSprite(player.projectileAttack.position.x,
						player.projectileAttack.position.y, player.direction * 96,
						128, keyframe2);
			// A hit counts only on frame 4. It zeroes the projectile's acceleration and starts
			// superAttackCounter unless that counter is already running, so a running count is not
			// restarted.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds,
					opponent.bounds) && player.frameNumber == 4) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				player.projectileAttack.setAccelY(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,
				player);
		player.hitFrame = 11;
		// On frames 5 through 11 the player moves 5 units per call in the facing direction, a step
		// not scaled by deltaTime, unless world.arePlayersClose is set. These frames are drawn 16
		// units lower at the 90 * direction angle.
		if (player.frameNumber >= 5 && player.frameNumber <= 11) {
			if (!world.arePlayersClose)
				player.position.x += player.direction * 5;
			batcher.drawSprite(x, y - 16, player.direction * 96,
					128, player.direction * 90, keyFrame);
		} else
			batcher.drawSprite(x, y, player.direction * 96, 128, keyFrame);
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	/**
	 * No transformation for this fighter; does nothing.
	 */
	@Override
	public void nextTransformation() {
		return;

	}

	/**
	 * Re-uploads the sheet, which an OpenGL ES texture needs after its GL context has been
	 * recreated.
	 */
	@Override
	public void resume() {
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}

}
