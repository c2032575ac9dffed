/*
 * Draws one fighter's sprites for each fighting state. Each method picks a texture region from the
 * player's assets and hands it to the shared sprite batcher at the given position, with the width
 * multiplied by the facing direction so that a negative width mirrors the image. Attack methods
 * also set player.hitFrame. The super attack picks hitFrame and maxNearEnemy from the horizontal
 * distance to the opponent. The ultimate attack creates a projectile on frame 0, moves and draws
 * it on later frames, and records a hit only when it overlaps the opponent on frame 11. beginBatch
 * opens a batch on the player's texture and endBatch closes it, so the draw methods are meant to
 * run between those two calls.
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

public class RenjiAnimation extends FightingAnimation {
	/**
	 * Region chosen by the latest draw call; every state method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Written with the player's frame number on each ultimateAttack call.
	 */
	int oldKeyFrame=0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player, opponent;
	PlayerAssets assets;
	Texture playerTexture;

	public RenjiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher=batcher;
		this.world=world;
		this.player=player;
		assets=player.assets;
		playerTexture=assets.playerTexture;
		// Whichever world player is not this one becomes the opponent: if player is not player1,
		// player1 is the opponent.
		if (this.player==world.player1) {
			this.opponent=world.player2;
		} else {
			this.opponent=world.player1;
		}
	}
	
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		keyFrame=assets.playerImage;
		// Drawn at a fixed 64-unit square, raised 3 units, mirrored by the direction argument
		// rather than player.direction.
		batcher.drawSprite(x, y+3, 64* direction, 64, keyFrame);
	}

	@Override
	public void entrance(float x, float y) {
		
	}

	
	@Override
	public void idle(float x, float y) {
		// The looping frame is picked from the player's stateTime, so the idle cycle repeats for
		// as long as the state lasts.
		keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void moveRight (float x, float y) {
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	
	@Override
	public void moveLeft (float x, float y) {
		// Reuses the move-right animation, and the fixed -128 width mirrors it whatever
		// player.direction is.
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1 (float x, float y) {
		// The branches below read player.frameNumber after playAnimation2 has been given the world
		// delta time and the player.
		keyFrame=assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		if (player.frameNumber==0) {
			// Frame 0 is pulled 4 units against the facing direction: at x=100 it draws at 96
			// facing right (1) and at 104 facing left (-1).
			batcher.drawSprite(x-player.direction*4, y, player.direction*128, 128, keyFrame);
		} else if (player.frameNumber>=1 && player.frameNumber<=3) {
			batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}

	}

	@Override
	public void attack2 (float x, float y) {
		keyFrame=assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		if (player.frameNumber==2) {
			// Frame 2 is the widest (256) and is shifted 32 units forward so the wider image
			// extends in the facing direction.
			batcher.drawSprite(player.direction*32+x, y, player.direction*256, 128, keyFrame);
		} else if (player.frameNumber>=3 && player.frameNumber<=4) {
			batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		} else if (player.frameNumber>=5 && player.frameNumber<=6) {
			batcher.drawSprite(player.direction*16+x, y, player.direction*128, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}

	}

	@Override
	public void attack3 (float x, float y) {
		keyFrame=assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		if (player.frameNumber>=0 && player.frameNumber<=3) {
			batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
	}

	@Override
	public void attack4 (float x, float y) {
		keyFrame=assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame=3;
		if (player.frameNumber>=3 && player.frameNumber<=6) {
			// Frames 3 to 6 are drawn 256 wide and 6 units lower, and frames 7 to 8 are drawn 192
			// wide, also lowered.
			batcher.drawSprite(x, y-6, player.direction*256, 128, keyFrame);
		} else if (player.frameNumber>=7 && player.frameNumber<=8) {
			batcher.drawSprite(x, y-6, player.direction*192, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
	}

	@Override
	public void attack5 (float x, float y) {
		keyFrame=assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		if (player.frameNumber==2) {
			batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);	
			// On frame 2 the super projectile region is drawn as well, 64 units above the body.
			batcher.drawSprite(x, y+64, player.direction*192, 128, assets.playerSuperProjectile1);

		} else if (player.frameNumber>=3 && player.frameNumber<=5) {
			batcher.drawSprite(x, y, player.direction*256, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}

	}

	@Override
	public void charge (float x, float y) {
		keyFrame=assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);

	}

	@Override
	public void guard (float x, float y) {
		// Unlike idle, the guard frame is advanced with delta time and does not loop.
		keyFrame=assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard shows the same region as hit3.
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit1 (float x, float y) {
		keyFrame=assets.playerHit1;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit2 (float x, float y) {
		keyFrame=assets.playerHit2;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		
	}

	@Override
	public void hit3 (float x, float y) {
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);

	}

	@Override
	public void hit4(float x, float y) {
		// hit4 reuses the hit3 region.
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame=assets.playerHitFly;
		// Facing uses accurateDirection, not direction, for the hit reactions below.
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
		
	}
	
	
	
	@Override
	public void hitFall(float x, float y) {
		keyFrame=assets.playerHitFly;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
		
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame=assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
		
	}

	@Override
	public void nextTransformation() {
		
	}

	@Override
	public void teleport(float x, float y) {
		// Uses a region shared through MatchAssets rather than this fighter's assets, mirrored
		// opposite to accurateDirection by the -1 factor.
		keyFrame=MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection*-1*128, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame=assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
		
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame=MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection*-1*128, 128, keyFrame);
		
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame=assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
		
	}

	@Override
	public void chargeEnergy(float x, float y) {
		
	}

	@Override
	public void superAttack(float x, float y) {
		keyFrame=assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		// With dx = player.x - opponent.x, a gap of up to 96 gives hitFrame 3 and a reach of 160,
		// and a gap of up to 290 gives hitFrame 5 and a reach of 290. For example, dx = -150 takes
		// the second branch. A larger gap sets hitFrame 2 and leaves maxNearEnemy unchanged.
		if (player.position.x-opponent.position.x>=-96 && player.position.x-opponent.position.x<=96) {
			player.hitFrame=3;
			player.maxNearEnemy=160;
		} else if (player.position.x-opponent.position.x>=-290 && player.position.x-opponent.position.x<=290) {
			player.hitFrame=5;
			player.maxNearEnemy=290;
		} else {
			player.hitFrame=2;
		}
		if (player.frameNumber>=2 && player.frameNumber<=3) {
			batcher.drawSprite(x+player.direction*64, y, player.direction*256, 128, keyFrame);
		} else if (player.frameNumber==4) {
			// Frame 4 is the widest image (384) and is moved 136 units forward to match.
			batcher.drawSprite(x+player.direction*136, y, player.direction*384, 128, keyFrame);
		} else if (player.frameNumber==5) {
			batcher.drawSprite(x+player.direction*32, y, player.direction*256, 128, keyFrame);
		} else if (player.frameNumber==6) {
			// This overload takes player.direction*90 as an extra argument, so that value flips
			// sign with facing.
			batcher.drawSprite(x, y+32, player.direction*192, 128, player.direction*90, keyFrame);
		} else if (player.frameNumber==7) {
			batcher.drawSprite(x-player.direction*2, y, player.direction*192, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		// While frameNumber is 0 the projectile box is rebuilt 192 units ahead of and 32 below the
		// player, 64 by 32, with a new ControlledAnimation, so every call that still sees frame 0
		// starts it afresh.
		if (player.frameNumber==0) {
			player.projectileAttackPositionx=player.position.x+player.direction*192;
			player.projectileAttackPositiony=player.position.y-32;
			player.projectileAttackWidth=64;
			player.projectileAttackHeight=32;
			player.maxNearEnemy=20;
			player.projectileAttack=new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation=new ControlledAnimation(player.projectileAttack, 0, 1);
		}
		// The null check keeps later frames from touching a projectile that was never created.
		if (player.frameNumber>0 && player.projectileAttack!=null) {
			player.projectileAttack.update(world.deltaTime);
			if (player.projectileAttack.state==ProjectileAttack.STATE_MOVING) {
				TextureRegion keyFrame2 = assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime);
				// Five trail copies are drawn behind the projectile at 48-unit steps (48, 96 ...
				// 240 back along the facing direction), then the looping head is drawn on top.
				for (int i=1; i<6; i++) {
					batcher.drawSprite(player.projectileAttack.position.x-(i*48*player.direction), player.projectileAttack.position.y , player.direction*128, 128, assets.playerSuperProjectile2);
				}
				batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y , player.direction*128, 128, keyFrame2);
			}
			// Overlap counts only on frame 11. A hit zeroes the projectile's X acceleration and
			// starts the super-attack counter unless it is already counting.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) &&
					player.frameNumber==11){
				player.superUltimateHitEnemy=true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting()) player.superAttackCounter.startCounter();
			}
		}
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber>0) {
			// Once the controlled animation reports it should stop, the body shows the looping
			// projectile pose. Unless a hit was recorded, the projectile is pushed with an X
			// acceleration of direction*20 (100/5).
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerUltimateProjectile2
					.getLoopingFrame(player.stateTime);
				if (!player.superUltimateHitEnemy) player.projectileAttack
					.setAccelX(player.direction * 100 / 5f);
				batcher.drawSprite(x, y, player.direction * 384, 256,
					keyFrame);
			} else {
				keyFrame = assets.playerUltimateAttack.playAnimation2(
					world.deltaTime, player);

				if (player.frameNumber >= 5 && player.frameNumber <= 12) {
					// Frame 11 promotes the projectile to STATE_MOVING, which is what lets the
					// trail drawing above begin.
					if (player.frameNumber == 11 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
						player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
					batcher.drawSprite(x, y, player.direction * 384, 256,
						keyFrame);
				} else if (player.frameNumber == 13) {
					batcher.drawSprite(x, y, player.direction * 384, 256,
						keyFrame);

				} else {
					batcher.drawSprite(x, y, player.direction * 128, 128,
						keyFrame);
				}
			}
		}

		// Frame 0 advances the animation here, after the projectile setup, so each call advances
		// playerUltimateAttack at most once.
		if (player.frameNumber==0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(
				world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction * 128, 128,
				keyFrame);
		}

	}

	@Override
	public void endBatch() {
		batcher.endBatch();		
	}

	@Override
	public void resume() {
		// The texture is reloaded on resume so that the fighter can be drawn again.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		// Frees the player's texture.
		playerTexture.dispose();	
	}
	


}
