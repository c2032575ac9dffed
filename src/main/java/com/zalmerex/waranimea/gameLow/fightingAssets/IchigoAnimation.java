/*
 * Draws one fighter's sprites through a shared SpriteBatcher, taking each state's frame from the
 * fighter's PlayerAssets and mirroring and offsetting every draw by the facing sign. The draw
 * methods are meant to run between beginBatch, which binds this fighter's texture, and endBatch.
 * Attack methods call playAnimation2 with world.deltaTime and the player, then read
 * player.frameNumber to pick a per-frame offset and width. superAttack also builds a
 * ProjectileAttack stored on the player, raises its state as frames pass, then moves it, draws it
 * and tests it against the opponent's bounds.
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
 * Draws one fighter's animations from its PlayerAssets; opponent is always the other fighter in the
 * world, which the super attack's projectile is tested against.
 */
public class IchigoAnimation extends FightingAnimation {
	/**
	 * Scratch frame that each draw method overwrites before drawing, so it holds no state between
	 * calls.
	 */
	TextureRegion keyFrame;
	int oldKeyFrame = 0;
	/**
	 * Counts how many extra times the ultimate version has looped frames 3 to 5; superAttack
	 * resets it to 0 while frameNumber is 0.
	 */
	int ultimateHits = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	/**
	 * Fixed once in the constructor; superAttack tests the projectile against this player's
	 * bounds.
	 */
	Player opponent;
	PlayerAssets assets;
	
	/**
	 * Taken from the fighter's assets, so resume and dispose act on that shared asset texture.
	 */
	Texture playerTexture;
	public IchigoAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		playerTexture = assets.playerTexture;

		
		// This is a reference comparison, so any player that is not world.player1 gets player1 as
		// its opponent.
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
		// A negative width mirrors the sprite, so direction -1 gives width -64 and a left-facing
		// image.
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {


	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime); 
		// The offset follows facing: direction 1 shifts the frame 15 units right, and direction -1
		// shifts it 15 left while also mirroring it.
		batcher.drawSprite(player.direction*15+x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime); 
		batcher.drawSprite(player.direction*12+x, y, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		// moveLeft reuses the moveRight frames and flips them with a fixed width of -128, so it
		// does not depend on player.direction.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime); 
		batcher.drawSprite(player.direction*12+x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// Set on every call while the attack plays, not once per attack.
		player.hitFrame = 2;
		if (player.frameNumber == 0) {
			batcher.drawSprite(player.direction*6+x, y, 128*player.direction, 128, keyFrame);		
		} else if (player.frameNumber == 1) {
			batcher.drawSprite(player.direction*3+x, y, 128*player.direction, 128, keyFrame);
		}  else if (player.frameNumber == 2) {
			batcher.drawSprite(player.direction*10+x, y, 128*player.direction, 128, keyFrame);
		} else if (player.frameNumber == 3) {
			// Frame 3 is a double-width frame (256), drawn 16 units back from the facing side so
			// the body stays in place.
			batcher.drawSprite(x-player.direction*16, y, 256*player.direction, 128, keyFrame);
			
		}else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
		
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		if (player.frameNumber == 0) {
			batcher.drawSprite(x-player.direction*6, y, 128*player.direction, 128, keyFrame);		
		} else if (player.frameNumber == 1) {
			batcher.drawSprite(player.direction*20+x, y, 128*player.direction, 128, keyFrame);
		} else if (player.frameNumber == 2) {
			batcher.drawSprite(x-player.direction*14, y, 128*player.direction, 128, keyFrame);
		} else if (player.frameNumber == 3) {
			batcher.drawSprite(player.direction*5+x, y, 128*player.direction, 128, keyFrame);
		} else if (player.frameNumber == 4) {
			
			batcher.drawSprite(player.direction*22+x, y, 128*player.direction, 128, keyFrame);
			
		} else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
		
	}

	@Override
	public void attack3(float x, float y) {
		// Shares attack1 fully, including its frames, offsets and hitFrame of 2.
		attack1(x, y);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player); 
		player.hitFrame = 2;
		if (player.frameNumber == 0) {
			batcher.drawSprite(x-player.direction*7, y, 128*player.direction, 128, keyFrame);		
		} else if (player.frameNumber == 1) {
			batcher.drawSprite(player.direction*17+x, y, 128*player.direction, 128, keyFrame);
		}else if (player.frameNumber == 2) {
			batcher.drawSprite(player.direction*16+x, y, 128*player.direction, 128, keyFrame);		
		}  else if (player.frameNumber == 3) {
			batcher.drawSprite(x-player.direction*14, y, 128*player.direction, 128, keyFrame);		
		} else if (player.frameNumber == 4) {
			batcher.drawSprite(player.direction*2+x, y, 128*player.direction, 128, keyFrame);		
		} else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);						
		}
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;

		// Frame 0 has no branch here and falls to the final branch, which draws with no offset;
		// frames 4 to 8 share one offset.
		if (player.frameNumber == 1) {
			batcher.drawSprite(x-player.direction*4, y, 128*player.direction, 128, keyFrame);	
		}  else if (player.frameNumber == 2) {
			batcher.drawSprite(player.direction*18+x, y, 256*player.direction, 128, keyFrame);		
		} else if (player.frameNumber == 3) {
			batcher.drawSprite(player.direction*16+x, y, 256*player.direction, 128, keyFrame);		
		} else if (player.frameNumber >= 4 && player.frameNumber <= 8) {
			batcher.drawSprite(x-player.direction*13, y, 128*player.direction, 128, keyFrame);		
		} else {
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
		
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime); 
		// The charge frames are double width, so width is 256 times the facing sign.
		batcher.drawSprite(x, y, 256*player.direction, 128, keyFrame);

	}



	@Override
	public void guardBroken(float x, float y) {
		keyFrame = assets.playerHit3; 
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1; 
		batcher.drawSprite(player.direction*11+x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2; 
		batcher.drawSprite(player.direction*11+x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3; 
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit3; 
		batcher.drawSprite(player.direction*11+x, y, 128*player.direction, 128, keyFrame);
				
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly; 
		// Uses accurateDirection instead of direction, as do the other knock-back and teleport
		// draws.
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
		
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFly; 
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);		
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround; 
		batcher.drawSprite(x, y,  player.accurateDirection*128, 128, keyFrame);		
	}

	@Override
	public void teleport(float x, float y) {
		keyFrame = MatchAssets.playerTeleport; 
		// The frame is a static MatchAssets region, not from this fighter's assets, and it is
		// mirrored against accurateDirection by the extra -1.
		batcher.drawSprite(x, y, player.accurateDirection*-1*128, 128, keyFrame);		
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2; 
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);	
	}
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround; 
		batcher.drawSprite(x, y, player.accurateDirection*-1*128, 128, keyFrame);	
	}
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);		
	}

	@Override
	public void superAttack(float x, float y) {
		// Frame 0 sets up the projectile again on every call that sees it, placing it 101 units
		// ahead of player.position (not the x argument), so direction 1 at x 200 puts it at 301.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x+player.direction*101;
			player.projectileAttackPositiony = player.position.y;
			// Action 20 is the ultimate version, which widens the hit box from 64 to 180.
			if (player.action == 20) {
				player.projectileAttackWidth = 180;
			}else 
				player.projectileAttackWidth = 64;
			
			player.projectileAttackHeight = 64;
			ultimateHits = 0;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony, 
					                                       player.projectileAttackWidth, player.projectileAttackHeight);
			// Each new ControlledAnimation wraps the fresh projectile, so the stopAnimation check
			// below always refers to the current one.
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
		}
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			// While stopAnimation() is true the body shows the charge loop, and a moving
			// projectile that has not hit gets acceleration 100*direction/5, which is 20 or -20.
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
				if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING && !player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(100.0f * player.direction/5);
				}
				batcher.drawSprite(x, y, 256*player.direction, 128, keyFrame);
				
			}else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				if (player.frameNumber >= 0 && player.frameNumber <= 1) {
					// Each state change in this method only raises the state and never lowers it,
					// so replayed frames cannot push the projectile back.
					if (player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED) player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
					batcher.drawSprite(x+player.direction*21, y, 128*player.direction, 128, keyFrame);
					
				} else if (player.frameNumber >= 2 && player.frameNumber <= 5){
					// Frames 2 to 5 map to indices 0 to 3 of the projectile animation; frame 2
					// sits 64 ahead and 80 up, while frames 3 to 5 sit 128 up over the body.
					if (player.frameNumber == 2)
					batcher.drawSprite(player.direction*64+x, y+80, 64*player.direction, 128, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber-2));
					else 
					batcher.drawSprite(x, y+128, 64*player.direction, 128, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber-2));
					
					// the ultimate version repeats frames 3-5 up to three more times
					if (player.frameNumber == 5 && ultimateHits < 3 && player.action == 20) {
						// Setting frameNumber back to 3 replays frames 3 to 5; after three loops
						// ultimateHits is 3 and frame 5 moves on.
						player.frameNumber = 3;
						ultimateHits++;
					}
					
	                batcher.drawSprite(x, y, 64*player.direction, 128, keyFrame);
	                
				} else if (player.frameNumber == 6){
					batcher.drawSprite(x+player.direction*42, y+52, player.direction*128, 128, assets.playerSuperProjectile1);
					batcher.drawSprite(x+player.direction*16, y, player.direction*128, 128, keyFrame);
			
					
				} else if (player.frameNumber == 7){
					// Frame 7 marks the projectile ready to move; frames 9 and 10 below mark it
					// moving.
					if (player.projectileAttack.state < ProjectileAttack.STATE_READY_TO_MOVE) player.projectileAttack.state = ProjectileAttack.STATE_READY_TO_MOVE;
					batcher.drawSprite(x+player.direction*48, y+20, player.direction*128, 128, assets.playerSuperProjectile2);
					batcher.drawSprite(x+player.direction*12, y, player.direction*128, 128, keyFrame);
						
					
				} else if (player.frameNumber == 8){			
					batcher.drawSprite(x-player.direction*5, y, player.direction*128, 128, keyFrame);
					batcher.drawSprite(x+player.direction*14, y-52, player.direction*152, 128, assets.playerSuperProjectile3);
	
				} else if (player.frameNumber >= 9 && player.frameNumber <= 10){	
					if (player.projectileAttack.state < ProjectileAttack.STATE_MOVING)player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
					batcher.drawSprite(x, y, 256*player.direction, 128, keyFrame);
					
				} else if ( player.frameNumber == 11){			
					batcher.drawSprite(x+player.direction*10, y, player.direction*128, 128, keyFrame);

					
				} else {
					batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
				}
			}

		}
		
		// Runs after the block above, which skips frame 0, so the first super-attack frame is
		// still drawn on the setup call.
		if (player.frameNumber == 0) {		
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
			
		}
		
		// The null check covers calls that reach a later frame before the frame-0 setup has
		// created a projectile.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			
			
			// The projectile is drawn only once its state is past STATE_BEING_CREATED; the
			// ultimate version draws it at 512 by 256 instead of 256 by 128, passing direction*90
			// as the extra argument.
			if ((player.projectileAttack.state > ProjectileAttack.STATE_BEING_CREATED)){ 
				if (player.action == 20) {
					batcher.drawSprite(player.projectileAttack.position.x, y, 512, 256, player.direction*90, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
				} else
					batcher.drawSprite(player.projectileAttack.position.x, y, 256, 128, player.direction*90, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
			}
			
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds)) {				
				// Overlaps count only from frame 9, when the projectile is moving; a hit stops its
				// acceleration and sets the flag that blocks further pushes above.
				if (player.frameNumber >= 9) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					// The check stops a counter that is already running from being started again
					// by later overlapping frames.
					if (!player.superAttackCounter.isCounterCounting()) {
						player.superAttackCounter.startCounter();
					}
				}
			}
		}
		
	}

	@Override
	public void ultimateAttack(float x, float y) {
		// Draws the body frame by index, then superAttack draws on top and also advances
		// playerSuperAttack, so both animations appear in the same batch.
		keyFrame = assets.playerUltimateAttack.playAnimation3(player.frameNumber);		
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		
		//BEAM PROJECTILE
		superAttack(x,y);
		
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
		
	}

	@Override
	public void resume() {
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();		
	}

	@Override
	public void nextTransformation() {
		// Do nothing
		
	}

	@Override
	public void chargeEnergy(float x, float y) {
		
	}

	@Override
	public void guard(float x, float y) {
		// Guard frames come from getNonLoopingFrame with the frame delta and the player, and are
		// drawn 14 units back from the facing side.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x-player.direction*14, y, player.direction*128, 128, keyFrame);
	}
}
