/*
 * Draws one fighter per frame through a shared SpriteBatcher. It takes key frames from the
 * player's assets and, for attacks, writes combat values such as hitFrame, maxNearEnemy and
 * projectile state back into the Player. Looping states pick frames by player.stateTime, while
 * attacks, guard and rebound advance with world.deltaTime and then branch on player.frameNumber.
 * Sprites are drawn at 128 high with widths signed by direction. beginBatch hands the batcher this
 * player's texture and endBatch closes it, so the draw calls go between them.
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

public class HisokaAnimation extends FightingAnimation {
	TextureRegion keyFrame;
	int oldKeyFrame =0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	
	Texture playerTexture;
	Player opponent;
	
	/**
	 * Sets the opponent by reference: world.player2 if this player is world.player1, otherwise
	 * world.player1. The texture comes from the assets, so both hold the same Texture object.
	 */
	public HisokaAnimation (SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		this.playerTexture = assets.playerTexture;
		if (this.player == world.player1)
			opponent = world.player2;
		else 
			opponent = world.player1;
		
	}
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}
	
	/**
	 * Draws the portrait unscaled at 64x64, 4 units below yPos.
	 */
	public void playerImage(float xPos, float yPos, float direction) {
				
		keyFrame = assets.playerImage;
		batcher.drawSprite(xPos, yPos-4, 64*direction, 64, keyFrame);
	}
	
	public void nextTransformation() {
		
	}
	
	public void entrance(float xPos, float yPos) {
		
	}
	
	public void idle(float xPos, float yPos) {
		
			keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
			batcher.drawSprite(xPos, yPos, player.direction * 128, 128, keyFrame);

	}
	
	public void moveRight(float xPos, float yPos) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(xPos, yPos, 128, 128, keyFrame);

	}
	/**
	 * Reuses the moveRight frames with width -128, the sign that player.direction supplies in the
	 * other draw calls.
	 */
	public void moveLeft(float xPos, float yPos) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(xPos, yPos, -128, 128, keyFrame);

	}
	public void attack1(float xPos, float yPos) {	
			keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
			player.hitFrame = 1;
			batcher.drawSprite(xPos, yPos, 128 * player.direction, 128, keyFrame);
		
	}
	
	public void attack2(float xPos, float yPos) {
		
		
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(xPos, yPos, 128 * player.direction, 128, keyFrame);

		}
	public void attack3(float xPos, float yPos) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(xPos, yPos, 128 * player.direction, 128, keyFrame);
		
	}
	
	/**
	 * The maxNearEnemy assignment runs for any non-negative frameNumber. Frames 1 to 3 are drawn
	 * 256 wide instead of 128.
	 */
	public void attack4(float xPos, float yPos) {
		
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		
		if (player.frameNumber >= 0) {
			player.maxNearEnemy = 50;
		}
		
		if (player.frameNumber >= 1  && player.frameNumber <= 3) {
			batcher.drawSprite(xPos, yPos, 256 * player.direction, 128, keyFrame);		
		}	else {
				
			batcher.drawSprite(xPos, yPos, 128 * player.direction, 128, keyFrame);
			
		
		}
	}
	
	/**
	 * When world.arePlayersClose is false, hitFrame becomes 4 and maxNearEnemy 160. Otherwise only
	 * hitFrame changes, to 3, and maxNearEnemy keeps its earlier value.
	 */
	public void attack5(float xPos, float yPos) {
		
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		if (world.arePlayersClose == false) {
			player.hitFrame = 4;
			player.maxNearEnemy = 160;
		} else  {
			player.hitFrame = 3;
		}
		batcher.drawSprite(xPos, yPos, 128 * player.direction, 128, keyFrame);
		// The projectile moves 14 units further out per frame. With direction 1, frame 2 draws it
		// at xPos+64+28 = xPos+92, and frame 9 at xPos+190.
		if (player.frameNumber >= 2 && player.frameNumber <= 9) {		
			batcher.drawSprite(xPos + player.direction * 64 + (player.direction * player.frameNumber * 14) , yPos, player.direction * 64, 128, assets.playerSuperProjectile1);	
		}
		
	}

	public void charge(float xPos, float yPos) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
	}
	
	public void chargeEnergy(float xPos, float yPos) {
		
	
	
	}
	
	public void guard(float xPos, float yPos) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);		
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
	}
	
	public void guardBroken(float xPos, float yPos) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
	}
	
	public void hit1(float xPos, float yPos) {
		
		
		keyFrame = assets.playerHit1;
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
		
	}
	public void hit2(float xPos, float yPos) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
	}
	public void hit3(float xPos, float yPos) {
		
		keyFrame = assets.playerHit3;
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
		
	}
	public void hit4(float xPos, float yPos) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(xPos, yPos, 128*player.direction, 128, keyFrame);
	}
	
	/**
	 * Hit reactions take their mirror sign from player.accurateDirection rather than
	 * player.direction.
	 */
	public void hitFly(float xPos, float yPos) {
		
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection, 128, keyFrame);

	
	}
	
	public void hitFall(float xPos, float yPos) {
		
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection, 128, keyFrame);
		
	}
	
	public void hitGround(float xPos, float yPos) {
		
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection, 128, keyFrame);
		
	}
	
	/**
	 * Takes its frame from the static MatchAssets instead of the player's assets and flips the
	 * sign of accurateDirection.
	 */
	public void teleport(float xPos, float yPos) {
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection*-1, 128, keyFrame);
	}
	
	public void teleport2(float xPos, float yPos) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection, 128, keyFrame);
	}
	
	public void teleportGround(float xPos, float yPos) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection*-1, 128, keyFrame);
	}
	
	public void rebound(float xPos, float yPos) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(xPos, yPos, 128*player.accurateDirection, 128, keyFrame);
	}

	
	
	public void superAttack(float xPos, float yPos) {
	
		
		// While frameNumber is 0, every call rebuilds the 28x32 projectile 64 units ahead of the
		// player and a new ControlledAnimation. The projectile therefore starts from the position
		// at the last frame-0 call.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * 64;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 28;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, 
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
		}
		// Captured before any playAnimation call in this method, so playAnimation3 gets the frame
		// that was current on entry.
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			// Once stopAnimation returns true, the sprite holds the captured frame. Until the
			// enemy is hit, the projectile's X acceleration is set to 100 * direction / 5, which
			// is 20 or -20.
			if (player.controlledAnimation.stopAnimation() == true) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if (player.superUltimateHitEnemy == false) {
					player.projectileAttack.setAccelX(100.0f * player.direction / 5.0f);
				}
				batcher.drawSprite(xPos, yPos, player.direction * 128, 128, keyFrame);
			
			} else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				
				// Raising the state only when it is below STATE_MOVING means a later state is
				// never lowered.
				if (player.frameNumber == 3 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
				player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				
				batcher.drawSprite(xPos, yPos, player.direction * 128, 128, keyFrame);
			}
			
		}
		
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			
			batcher.drawSprite(xPos, yPos, player.direction * 128, 128, keyFrame);
		}
		
		if (player.frameNumber > 0) {
			
			if (player.projectileAttack != null) {
				player.projectileAttack.update(world.deltaTime);
			
				if (player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED) {
					// Uses the projectile's x but the player's y.
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction * 64, 128, assets.playerSuperProjectile2);
				}
				// A hit counts only while frameNumber is 3. It zeroes the acceleration and starts
				// the counter only if the counter is not already counting, so repeated overlaps do
				// not restart it.
				if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 3) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					if (player.superAttackCounter.isCounterCounting() == false)
						player.superAttackCounter.startCounter();
				}
			}
		}
	}
	
	public void ultimateAttack(float xPos, float yPos) {	
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);	
			
			// Width follows frameNumber: 192 for frames 4, 7 to 10 and 12; 256 and shifted 16
			// units along direction for 5, 6 and 11; 128 otherwise.
			if (player.frameNumber == 4) {
			
			batcher.drawSprite(xPos, yPos, player.direction * 192, 128, keyFrame);
			} else if (player.frameNumber == 5 || player.frameNumber == 6) {
				batcher.drawSprite(xPos + (player.direction * 16), yPos, player.direction * 256, 128, keyFrame);
			} else if (player.frameNumber >= 7 && player.frameNumber <= 10) {
				batcher.drawSprite(xPos, yPos, player.direction * 192, 128, keyFrame);
			} else if (player.frameNumber == 11) {
				batcher.drawSprite(xPos + (player.direction * 16), yPos, player.direction * 256, 128, keyFrame);
			} else if (player.frameNumber == 12) {
				batcher.drawSprite(xPos, yPos, player.direction * 192, 128, keyFrame);
			} else {
				batcher.drawSprite(xPos, yPos, player.direction * 128, 128, keyFrame);
			}
			
			// The effects apply only while the players are within 96 units horizontally. Frames 7
			// and 8 shift the opponent by -2*direction on each call and frame 9 by -3*direction,
			// so with direction -1 the opponent moves +2 per call.
			if (player.position.x - opponent.position.x >= -96 && player.position.x-opponent.position.x <= 96) {
			player.hitFrame = 10;
			
			if (player.frameNumber == 0)
				player.maxNearEnemy = 60;
			
			if (player.frameNumber == 5) {
				player.setAttackValue(6);
				opponent.setState(13);
			} else if (player.frameNumber == 7 || player.frameNumber == 8) {
				opponent.position.x -= player.direction * 2;
			} else if (player.frameNumber == 9) {
				opponent.position.x -= player.direction * 3;
			}
			
			}
	}
	
	public void endBatch() {
		batcher.endBatch();
	}

	/**
	 * Reloads the same Texture object the player's assets hold, and dispose below releases it for
	 * both.
	 */
	public void resume() {
		playerTexture.reload();
		
		
	}

	public void dispose() {
		playerTexture.dispose();	
	}
}
