/*
 * Draws one fighter's current state through a shared SpriteBatcher, taking frames from the
 * player's PlayerAssets. Looping moves are timed by player.stateTime, and the other animations are
 * advanced with world.deltaTime and the player passed in. The per-state draw calls belong between
 * beginBatch and endBatch, since beginBatch is the only place that hands playerTexture to the
 * batcher. Move state lives on the Player itself (frameNumber, projectileAttack,
 * controlledAnimation, superUltimateHitEnemy, superAttackCounter), and the two projectile moves
 * read and write it every frame. They also hit-test against the opponent that the constructor
 * resolves.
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

public class GonAnimation extends FightingAnimation {

	/**
	 * Scratch holder for the region chosen by the latest draw call. Each method overwrites it
	 * before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Holds the frameNumber captured at the start of a projectile-move draw, so that frame can be
	 * held when controlledAnimation says to stop.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player opponent;
	
	/**
	 * The opponent is chosen by reference identity. Any player that is not the same object as
	 * world.player1 gets player1 as its opponent, and only player1 gets player2. assets and
	 * playerTexture are read once here, so a later change to player.assets is not seen.
	 */
	public GonAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		if(this.player == world.player1) {
			opponent = world.player2;
		} else { opponent = world.player1; }
	}
	
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Unlike the state draws, this draws at 64 by 64 and mirrors by the direction argument
		// instead of player.direction.
		batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {

	}

	@Override
	public void idle(float x, float y) {
		// The looping frame comes from player.stateTime, so the pose depends on how long the
		// player has been in the state and not on this frame's deltaTime. Multiplying the width by
		// player.direction lets the same frames serve both facings.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x,y,128,128,keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the right-moving frames with a width of -128, the sign flip that direction gives
		// elsewhere, so moveRight and moveLeft ignore player.direction.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x,y,-128,128,keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		// Each attack draw advances its animation with world.deltaTime and the player, then writes
		// hitFrame on every frame it is drawn: 1 for attack1 and attack3, 4 for attack2, attack4
		// and attack5.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
		player.hitFrame = 1;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}
	

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime,player);
		player.hitFrame = 4;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}
	

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime,player);
		player.hitFrame = 1;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		// attack4 and attack5 also set maxNearEnemy to 35; the projectile moves set 20.
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime,player);
		player.hitFrame = 4;
		player.maxNearEnemy = 35;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime,player);
		player.hitFrame = 4;
		player.maxNearEnemy = 35;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}
	
	@Override
	public void guard(float x, float y) {
		// Advanced with deltaTime and the player, unlike charge above, which loops on stateTime.
		keyFrame =  assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// Draws the playerHit3 region, the same one hit3 uses.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
	}
	
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit-reaction, teleport and rebound draws mirror by accurateDirection instead of
		// direction.
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// teleport and teleportGround take static regions from MatchAssets rather than from this
		// player's assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime,player);
		batcher.drawSprite(x,y,player.accurateDirection * 128,128,keyFrame);
	}

	@Override
	public void nextTransformation() {
		
	}

	@Override
	public void chargeEnergy(float x, float y) {
	}

	@Override
	public void superAttack(float x, float y) {
		// Frame 0 builds a 32 by 32 projectile 101 units ahead of the player on the facing side,
		// e.g. position.x 200 and direction -1 give x 99. It also replaces controlledAnimation.
		// This runs on every draw while frameNumber is still 0, so only the projectile built last
		// carries into frame 1.
		if(player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * 101;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 32;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
		}
		// Captured before any animation call below, so playAnimation3 holds the frame the move was
		// on when this draw began.
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			// While controlledAnimation reports stop, the pose is frozen on oldKeyFrame. Until the
			// enemy is hit, the projectile gets accelX of direction * 100 / 5, which is 20 for a
			// direction of 1.
			if(player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if(!player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(player.direction * 100/5);
				}
				batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
			} else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
				// Frame 7 raises the projectile state to 2 if it is lower. Overlaps with the opponent
				// count only on this frame.
				if(player.frameNumber == 7 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				}
				batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
			}
		}
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
			batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
		}
		// The projectile is updated only after frame 0 and only when one exists. It is drawn at
		// the player's y, not its own, and at 128 by 128 whatever its 32 by 32 bounds.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			if(player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED) {
				batcher.drawSprite(player.projectileAttack.position.x,player.position.y,player.direction * 128,128,assets.playerSuperProjectile1);
			}
			// A hit needs both an overlap with the opponent's bounds and frameNumber 7. It sets
			// superUltimateHitEnemy, which keeps the stop branch from applying acceleration again,
			// and zeroes accelX. superAttackCounter is started only when it is not already
			// counting.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 7) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting()) {
					player.superAttackCounter.startCounter();
				}
			}
		}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		// Same setup as superAttack but with a 92 by 92 projectile.
		if(player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * 101;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 92;
			player.projectileAttackHeight = 92;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
		}
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			// The frozen pose is drawn 192 wide and moved 16 units toward the facing side. accelX
			// is direction * 100 / 2.5f, which is 40 for a direction of 1, twice the super move's
			// 20.
			if(player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if(!player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(player.direction * 100/2.5f);
				}
				batcher.drawSprite(player.direction * 16+ x,y,player.direction * 192,128,keyFrame);
			} else {
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,player);
				// Frame ranges choose the draw. Frames 1 and 2 draw plain. Frames 3 to 7 draw 2
				// lower and raise the projectile to at least STATE_BEING_CREATED. Frames 8 to 11
				// draw plain, and frames 12 to 14 draw 192 wide, 16 toward the facing side and 16
				// lower. Frame 15 draws wide and raises the state to at least STATE_MOVING, and
				// later frames draw plain.
				if(player.frameNumber < 3) {
					batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
				} else if(player.frameNumber < 8) {
					if(player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED) {
						player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
					}
					batcher.drawSprite(x,y-2,player.direction * 128,128,keyFrame);
				} else if(player.frameNumber <= 11) {
					batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
				} else if(player.frameNumber <= 14) {
					batcher.drawSprite(player.direction * 16 + x,y-16,player.direction * 192,128,keyFrame);
				} else if(player.frameNumber == 15 ) {
					if(player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
						player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
					}
					batcher.drawSprite(player.direction * 16 + x,y,player.direction * 192,128,keyFrame);
				} else {
					batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
				}
			}
		}
		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,player);
			batcher.drawSprite(x,y,player.direction * 128,128,keyFrame);
		}
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			// The projectile is drawn only from STATE_READY_TO_MOVE on, at 192 by 192, with the
			// same playerSuperProjectile1 region the super move uses.
			if(player.projectileAttack.state >= ProjectileAttack.STATE_READY_TO_MOVE) {
				batcher.drawSprite(player.projectileAttack.position.x,player.position.y,player.direction * 192,192,assets.playerSuperProjectile1);
			}
			// Hits count only on frame 15, the frame that moves the projectile to STATE_MOVING.
			// The handling then matches superAttack.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 15) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting()) {
					player.superAttackCounter.startCounter();
				}
			}
		}
		
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}
	
	/**
	 * playerTexture holds the same object reference as assets.playerTexture, so reload here and
	 * dispose below act on the texture the assets hold as well.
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
