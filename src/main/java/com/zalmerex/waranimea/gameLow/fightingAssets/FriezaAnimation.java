/*
 * Draws one fighter for the current frame and, for its two special attacks, also spawns, moves and
 * hit-tests a projectile. Each state method picks a texture region from the fighter's asset set,
 * by looping time, by frame stepping or as a fixed still, and draws it through the shared batcher,
 * so calls belong between beginBatch and endBatch. A negative width mirrors a sprite, so most
 * draws multiply the width by a facing value. The super and ultimate attacks run a small state
 * machine kept in fields of the Player (frameNumber, projectileAttack, controlledAnimation,
 * superUltimateHitEnemy, superAttackCounter), so their progress persists across calls.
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

/**
 * Draws one fighter's animations through the shared batcher. player is the fighter drawn here and
 * opponent is the other fighter, used only for projectile hit tests.
 */
public class FriezaAnimation extends FightingAnimation {
	/**
	 * Region chosen by the most recent state method; it is overwritten on every draw call and
	 * never reset.
	 */
	TextureRegion keyFrame;
	/**
	 * Holds player.frameNumber as read at the start of the current special-attack call, so a held
	 * pose can keep showing that frame.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player, opponent;
	PlayerAssets assets;
	Texture playerTexture;
	public FriezaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		// Both references are read once here, so the fields keep the values the player had at
		// construction.
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		// The compare is by reference: the opponent is whichever world player is not this one, and
		// a player that matches neither slot gets player1 as its opponent.
		if (this.player == world.player1) this.opponent = world.player2;
		else this.opponent = world.player1;
	}
	@Override
	public void beginBatch() {
		// Binds the fighter's own texture for the batch, so every region drawn before endBatch
		// should come from that texture.
		batcher.beginBatch(playerTexture);
	}
	@Override
	public void playerImage(float centerPositionx, float centerPositiony, float direction) {
		// Draws at half the 128 size of the fight sprites and takes its facing from the argument,
		// not from player.direction.
		batcher.drawSprite(centerPositionx, centerPositiony, direction * 64, 64, assets.playerImage);
	}
	@Override
	public void entrance(float centerPositionx, float centerPositiony) {
	}
	@Override
	public void idle(float centerPositionx, float centerPositiony) {
		// Looping frames are picked from player.stateTime, so the idle cycle repeats however long
		// the state lasts.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void moveRight(float centerPositionx, float centerPositiony) {
		// Width is fixed at 128 rather than scaled by direction, so this always faces right.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(centerPositionx, centerPositiony, 128, 128, keyFrame);
	}
	@Override
	public void moveLeft(float centerPositionx, float centerPositiony) {
		// Reuses the right-move frames with a width of -128, which mirrors them to face left.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(centerPositionx, centerPositiony, -128, 128, keyFrame);
	}
	@Override
	public void attack1(float centerPositionx, float centerPositiony) {
		// Frame stepping uses world.deltaTime and the player itself rather than stateTime;
		// hitFrame is then stored on the player on every call, and each attack writes its own
		// value (3, 4, 3, 2 and 3 for attacks 1 to 5).
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void attack2(float centerPositionx, float centerPositiony) {	
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void attack3(float centerPositionx, float centerPositiony) {	
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void attack4(float centerPositionx, float centerPositiony) {	
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void attack5(float centerPositionx, float centerPositiony) {	
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void charge(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void guard(float centerPositionx, float centerPositiony) {
		// Non-looping, so the guard pose does not cycle while the state lasts.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void guardBroken(float centerPositionx, float centerPositiony) {
		// A broken guard shows the same still as hit3.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void hit1(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void hit2(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void hit3(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void hit4(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
	}
	@Override
	public void hitFly(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHitFly;
		// The hit, fly, fall, ground, teleport and rebound poses take their facing from
		// accurateDirection rather than direction.
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	@Override
	public void hitFall(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	@Override
	public void hitGround(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void nextTransformation() {
	}
	
	@Override
	public void teleport(float centerPositionx, float centerPositiony) {
		// teleport and teleportGround draw shared regions from MatchAssets, while teleport2 uses
		// this fighter's own asset.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	@Override
	public void teleport2(float centerPositionx, float centerPositiony) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	@Override
	public void teleportGround(float centerPositionx, float centerPositiony) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void rebound(float centerPositionx, float centerPositiony) {
		// Stepped by deltaTime like the attacks, but mirrored by accurateDirection.
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(centerPositionx, centerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void chargeEnergy(float centerPositionx, float centerPositiony) {
	}
	
	@Override
	public void superAttack(float centerPositionx, float centerPositiony) {
		// Frame 0 starts a new super attack: a fresh projectile and controller replace any left
		// from an earlier one.
		if (player.frameNumber == 0) {
			// The spawn point sits 100 units ahead of the fighter and 3 above; for a player at x
			// 300 with direction 1 it starts at x 400.
			player.projectileAttackPositionx = player.position.x + player.direction * 100;
			player.projectileAttackPositiony = player.position.y + 3;
			player.projectileAttackWidth = 48;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony,
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 1, 1);
		}
		// Captured before any frame stepping below, so a held pose shows the frame the attack had
		// reached.
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			// While the controller reports a stop, the fighter's pose is frozen on oldKeyFrame and
			// only the projectile advances.
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) {
					player.projectileAttack.createProjectile(4, 1/25f);
				} else if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
					if (player.superUltimateHitEnemy == false) {
						// With direction 1 this gives an acceleration of 100 * 1 / 5 = 20, and -20
						// when direction is -1; once the projectile has hit, this is skipped so
						// the zero set on hit stays.
						player.projectileAttack.setAccelX(100 * player.direction/5f);
					}
				}
				batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
			} else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				// The less-than guards only ever raise the state, so reaching frame 5 or 6 again
				// cannot push a projectile back to an earlier state.
				if ((player.frameNumber == 5) && (player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)) {
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				}
				if ((player.frameNumber == 6) && (player.projectileAttack.state < ProjectileAttack.STATE_MOVING)) {
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				}
				batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
			}
		} 
		// On the setup call frameNumber is 0, so the block above was skipped and this draws the
		// first frame.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
		}
		// The null check covers a call with frameNumber above 0 before any setup call has created
		// a projectile.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);	
			if (player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED) {
				// While growing or waiting to launch, the image comes from currentPhase; once
				// moving, a single still is drawn.
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED || player.projectileAttack.state == ProjectileAttack.STATE_READY_TO_MOVE) 
					batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 128, 128, 
							assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));
				else batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 128, 128, assets.playerSuperProjectile1);
			}
			// The overlap counts only on frame 6; it flags the hit, stops the projectile by
			// zeroing its acceleration and starts the counter if it is not already running, so
			// repeated overlaps do not restart it.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds)) {
				if (player.frameNumber == 6) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					if (player.superAttackCounter.isCounterCounting() == false) {
						player.superAttackCounter.startCounter();
					}
				}
			}
		}
	}
	@Override
	public void ultimateAttack(float centerPositionx, float centerPositiony) {
		// Same flow as superAttack with a bigger projectile: 152 ahead and 16 above the fighter,
		// 120 by 64, with maxNearEnemy 40 instead of 20.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * 152;
			player.projectileAttackPositiony = player.position.y + 16;
			player.projectileAttackWidth = 120;
			player.projectileAttackHeight = 64;
			player.maxNearEnemy = 40;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony,
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 1, 1);
		}
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			// In the held branch the fighter is drawn only while the projectile is being created
			// or moving; in any other state, such as waiting to launch, no fighter sprite is drawn
			// on that call.
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) {
					player.projectileAttack.createProjectile(3, 0.03f);
					batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
				} else if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING){
					if (player.superUltimateHitEnemy == false) {
						player.projectileAttack.setAccelX(100 * player.direction/5f);
					} 
					batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
				}
			} else {
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				// The ultimate starts building on frame 4 and launches on frame 5, one frame
				// earlier than the super attack.
				if ((player.frameNumber == 4) && (player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)) {
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				}
				if ((player.frameNumber == 5) && (player.projectileAttack.state < ProjectileAttack.STATE_MOVING)) {
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				}
				batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
			}
		} 
		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(centerPositionx, centerPositiony, player.direction * 128, 128, keyFrame);
		}
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);	
			if (player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED) {
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED || player.projectileAttack.state == ProjectileAttack.STATE_READY_TO_MOVE) {
					// Phases 0 and 1 are drawn as 192 by 192 squares; later phases and the moving
					// projectile are 192 by 64.
					if (player.projectileAttack.currentPhase == 0 || player.projectileAttack.currentPhase == 1) {
						batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 192, 192, 
								assets.playerUltimateProjectile2.playAnimation3(player.projectileAttack.currentPhase));
					} else {
						batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 192, 64, 
								assets.playerUltimateProjectile2.playAnimation3(player.projectileAttack.currentPhase));
					}
				} else {
					batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 192, 64, assets.playerSuperProjectile2);
				}
			}
			
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds)) {
				// Only overlaps seen on frame 5, the launch frame of this attack, count as a hit.
				if (player.frameNumber == 5) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					if (player.superAttackCounter.isCounterCounting() == false) {
						player.superAttackCounter.startCounter();
					}
				}
			}
		}
	}
	
	@Override
	public void endBatch() {
		// Ends the batch opened by beginBatch, so the queued sprites are drawn with the fighter's
		// texture.
		batcher.endBatch();
	}
	@Override
	public void resume() {
		// Reloads the fighter's texture into the graphics context before it is drawn again.
		playerTexture.reload();
	}
	@Override
	public void dispose() {
		// Releases the fighter's texture; after this, the draw calls in this class have no texture
		// to use until it is reloaded.
		playerTexture.dispose();
	}
}
