/*
 * Draws one fighter by choosing a texture region or an animation frame from the player's
 * PlayerAssets and passing it to a shared SpriteBatcher. Most states draw at 128 × 128, with the
 * width multiplied by the facing direction. Drawing calls belong between beginBatch, which opens
 * the batch on this player's texture, and endBatch. Several methods also write into the Player
 * they draw: the attacks set hitFrame, and superAttack creates, moves and tests a projectile
 * against the opponent chosen in the constructor. Looping states take their frame from
 * player.stateTime and attack sequences from world.deltaTime, while dispose and resume release and
 * reload the texture.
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

public class GrayAnimation extends FightingAnimation {
	/**
	 * Holds the frame chosen by the latest draw call; every method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Copied from player.frameNumber in superAttack and passed to playAnimation3 when the
	 * controlled animation reports a stop, so the fighter holds that same frame.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player opponent;

	public GrayAnimation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;

		// Uses a reference comparison. Any player that is not world.player1 is paired with
		// world.player1, so both world players must already be set when this object is built.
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

	/**
	 * Drawn at 64 × 64, half the size used by the match states, with the width times direction so
	 * it faces the given way.
	 */
	@Override
	public void playerImage(float x, float y, float direction) {
		// The yPosition is to compensate the slight difference between the
		// texture and the animation.
		batcher.drawSprite(x, y - 4, 64 * direction, 64, assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y) {
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// A negative width draws the region mirrored, which is how a direction of −1 makes the
		// fighter face left.
		batcher.drawSprite(x, y, player.direction * 128, 128.0f, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128.0f, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the moveRight animation with a fixed width of −128, so leftward movement is the
		// mirrored rightward walk whatever player.direction holds.
		batcher.drawSprite(x, y, -128, 128.0f, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		
		// hitFrame is written on every call, before drawing. Each attack sets its own value: 1, 2,
		// 1, 6 and 3 for attacks 1 to 5.
		player.hitFrame = 1;
		batcher.drawSprite(x, y, player.direction * 128, 128,
				keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);

		player.hitFrame = 2;
		batcher.drawSprite(x, y, player.direction * 128, 128,
				keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);

		player.hitFrame = 1;
		batcher.drawSprite(x, y, player.direction * 128, 128,
				keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);

		player.hitFrame = 6;
		// Frames 5 to 9 are drawn 256 wide and shifted 36 units forward; for example, x 100 facing
		// left draws at 64. Frames 3 and 4 are 256 wide without the shift, and all other frames
		// use the normal 128.
		if (player.frameNumber >= 5 && player.frameNumber <= 9) {
			// The work below is to compensate for the lack of extra spacing in
			// the texture.
			batcher.drawSprite(x + (player.direction * 36), y, player.direction * 256, 128,
					keyFrame);
		} else if (player.frameNumber == 3 || player.frameNumber == 4) {
			batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}

	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);

		player.hitFrame = 3;
		// Frames 3 to 6 rotate by direction × 90, that is +90 facing right and −90 facing left.
		if (player.frameNumber >= 3 && player.frameNumber <= 6) {
			// Wider sprite, raised and rotated 90 degrees towards the
			// facing direction.
			batcher.drawSprite(x, y + 32, player.direction * 192, 128, player.direction * 90.0f,
					keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		// Unlike the looping states, guard takes a non-looping frame advanced by world.deltaTime.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);

		batcher.drawSprite(x, y - 6, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// The broken-guard pose reuses the hit3 region rather than a region of its own.
		keyFrame = assets.playerHit3;

		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;

		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;

		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;

		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;

		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;

		// Knock-back, teleport and rebound states mirror by player.accurateDirection instead of
		// player.direction.
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128,
				keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;

		batcher.drawSprite(x, y, player.accurateDirection * 128, 128,
				keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;

		// Drawn 12 units lower than the other hit poses.
		batcher.drawSprite(x, y - 12, player.accurateDirection * 128,
				128, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// Both teleport and teleportGround draw static MatchAssets regions shared by every
		// fighter, while teleport2 uses this player's own region.
		keyFrame = MatchAssets.playerTeleport;

		batcher.drawSprite(x, y, player.accurateDirection * 128, 128,
				keyFrame);

	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;

		batcher.drawSprite(x, y, player.accurateDirection * 128, 128,
				keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;

		batcher.drawSprite(x, y, player.accurateDirection * 128, 128,
				keyFrame);

	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);

		batcher.drawSprite(x, y, player.accurateDirection * 128, 128,
				keyFrame);
	}

	@Override
	public void nextTransformation() {

	}

	@Override
	public void chargeEnergy(float x, float y) {
	}

	@Override
	public void superAttack(float x, float y) {
		// Set up the projectile when the animation starts.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + (64 + 72) * player.direction;
			player.projectileAttackPositiony = player.position.y + 24;
			player.projectileAttackWidth = 32f;
			player.projectileAttackHeight = 32f;
			player.maxNearEnemy = 30f;

			player.projectileAttack = new ProjectileAttack(
					player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
		}

		oldKeyFrame = player.frameNumber;

		if (player.frameNumber > 0) {
			// Once the controlled animation reports a stop, the fighter holds the frame saved in
			// oldKeyFrame. Until the projectile has hit the opponent, it gets an x acceleration of
			// 100 × direction / 5, that is 20 or −20.
			if (player.controlledAnimation.stopAnimation()) {
				// Hold the current frame and let the projectile fly on.
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if (!player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX((100f * player.direction)/5f);
				}
				// The work below is to compensate for the lack of extra spacing
				// in the texture.
				batcher.drawSprite(x, y, player.direction * 192, 128,
						keyFrame);

			} else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);

				// Inside this branch only frames 1 and 2 use the normal 128 width; every later
				// frame is drawn 192 wide.
				if (player.frameNumber >= 0 && player.frameNumber <= 2) {
					batcher.drawSprite(x, y, 128 * player.direction, 128,
							keyFrame);
				} else if (player.frameNumber == 5) {

					// Release the projectile.
					if (player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
						player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
					}
					// The work below is to compensate for the lack of extra
					// spacing in the texture.
					batcher.drawSprite(x, y, 192 * player.direction, 128,
							keyFrame);
				} else {
					// The work below is to compensate for the lack of extra
					// spacing in the texture.
					batcher.drawSprite(x, y, 192 * player.direction, 128,
							keyFrame);
				}
			}
		}

		// Frame 0 is drawn here, after the setup above, because the earlier drawing branch only
		// handles frames above 0.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);

			// The work below is to compensate for the lack of extra spacing in
			// the texture.
			batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
		}

		// Update and draw the projectile, and start the counter once it hits
		// the opponent.
		if (player.frameNumber > 0) {
			// The projectile is updated on every call past frame 0, but drawn only while moving or
			// exploding. The explosion shows a looping frame of playerUltimateProjectile1 timed by
			// stateTime.
			if (player.projectileAttack != null) {
				player.projectileAttack.update(world.deltaTime);
				if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
					batcher.drawSprite(player.projectileAttack.position.x,
							player.projectileAttack.position.y,
							128 * player.direction, 128,
							assets.playerSuperProjectile1);

				} else if (player.projectileAttack.state == ProjectileAttack.STATE_EXPLODE) {
					batcher.drawSprite(player.projectileAttack.position.x,
							player.projectileAttack.position.y,
							128 * player.direction, 128, assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));

				}
				// The overlap test runs whatever the projectile state is. The counter is started
				// only when it is not already counting, so overlaps on later calls do not restart
				// it.
				if (OverlapTester.overlapRectangles(
						player.projectileAttack.bounds, opponent.bounds)) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0f);
					if (!player.superAttackCounter.isCounterCounting()) {
						player.superAttackCounter.startCounter();
					}
				}
			}
		}

	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);

		player.hitFrame = 3;
		if (player.frameNumber == 0) {
			player.maxNearEnemy = 160f;
		}
		// In frames 2 to 4 the projectile is drawn 90 units ahead and steps down: y + 60 at frame
		// 2, y + 40 at frame 3, y + 20 at frame 4. In frames 5 to 8 it sits at y. Its frame index
		// is frameNumber − 2, giving 0 to 6 over frames 2 to 8.
		if (player.frameNumber >= 2 && player.frameNumber <= 4) {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			// The projectile descends by 20 per frame.
			batcher.drawSprite(x + (player.direction * 90), y + 100 - (player.frameNumber * 20),
					player.direction * 128, 128, assets.playerUltimateProjectile2
							.playAnimation3(player.frameNumber - 2));

		} else if (player.frameNumber >= 5 && player.frameNumber <= 8) {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			batcher.drawSprite(x + (player.direction * 90), y, player.direction * 128,
					128, assets.playerUltimateProjectile2
							.playAnimation3(player.frameNumber - 2));
		} else {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}
	}

	@Override
	public void dispose() {
		// Disposes the texture taken from assets.playerTexture in the constructor; resume reloads
		// that same object.
		playerTexture.dispose();
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		playerTexture.reload();
	}

}
