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
 * Es la animacion del personaje goku.
 */
public class GokuAnimation extends FightingAnimation{
	TextureRegion keyFrame;
	int oldKeyFrame = 0;
	
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player opponent;
	
	public GokuAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		// The opponent is whichever of world.player1 and world.player2 is not this player. It is
		// world.player1 when this object animates world.player2.
		if (this.player == world.player1)
			this.opponent = world.player2;
		else
			this.opponent = world.player1;
	}
	
	/**
	 * Spritebatcher comienza a leer el playerTexture.
	 */
	public void beginBatch() {
		// All drawSprite calls here must fall between beginBatch and endBatch, since the batch is
		// bound to playerTexture.
		batcher.beginBatch(playerTexture);
	}
	
	/**
	 * Se dibuja playerImage en pantalla.
	 */
	public void playerImage(float x, float y, float direction){
		// A negative direction makes the width negative, which mirrors the sprite. The 3 pixel
		// nudge also follows direction.
		batcher.drawSprite(x + 3.0f*direction, y - 2.0f, 64.0f*direction, 64.0f, assets.playerImage);
	}

	/**
	 * Se dibuja la entrada del jugador en pantalla.
	 */
	public void entrance(float x, float y){}
	
	/**
	 * Se dibuja idle en pantalla.
	 */
	public void idle(float x, float y) {
		// Looping frames are picked from player.stateTime, while the attack draws advance by
		// world.deltaTime through playAnimation2.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja la animación de moverse a la derecha en pantalla.
	 */
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);	
	}
	
	/**
	 * Se dibuja la animación de moverse a la izquierda en pantalla.
	 */
	public void moveLeft(float x, float y) {
		// Reuses the right-moving frames and mirrors them with the negative width, so no left
		// animation is stored.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el ataque1 en pantalla.
	 */
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el ataque2 en pantalla.
	 */
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el ataque3 en pantalla.
	 */
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el ataque4 en pantalla.
	 */
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el ataque5 en pantalla.
	 */
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el cargar en pantalla.
	 */
	public void charge (float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja el bloqueo en pantalla.
	 */
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	/**
	 * Se dibuja en pantalla cuando se rompe el bloqueo.
	 */
	public void guardBroken(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}

	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
	}
	
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// hitFly, hitFall and hitGround are flipped by accurateDirection rather than direction.
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void teleport(float x, float y) {
		// A static MatchAssets region, the same for every player.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
	}
	
	public void chargeEnergy(float x, float y) {
	}
	
	public void nextTransformation() {
	}
	
	/**
	 * Es el primer super de goku.
	 */
	public void superAttack(float x, float y) {
		/*
		 *Inicializar el super y sus variables. 
		 */
		if (player.frameNumber == 0) {
			// Runs on the first call only. The projectile starts 101 units ahead on the facing
			// side, e.g. position.x 200 with direction -1 gives 99, and its hitbox is 68 by 32.
			player.projectileAttackPositionx = player.position.x + player.direction*101;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 68;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 0;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, 
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 1, 1);
		}
		
		// While the animation is stopped, playAnimation3 holds this frame instead of advancing.
		oldKeyFrame = player.frameNumber;
		/*
		 * Se esta ejecutando el super.
		 */
		if (player.frameNumber > 0) {
			/*
			 * Cuando controlledAnimation lo indica, la animación se estaciona.
			 */
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				/*
				 * Una vez que la animación se estacione el projectileAttack
				 * debe avanzar solo.
				 */
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) {
					player.projectileAttack.createProjectile(3, 0.03f);
				}
				if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING && !player.superUltimateHitEnemy) {
					// 100*direction/5 is 20 per unit of direction: 20 for direction 1, -20 for -1.
					// It is no longer set once the enemy has been hit.
					player.projectileAttack.setAccelX(100*player.direction/5);
				}
				batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
			}
			else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				// These guards only raise state and never lower it, so reaching frame 2 again
				// after state 2 does not send the projectile back.
				if (player.frameNumber == 2 && player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				if (player.frameNumber == 3 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
			}
		}
		
		// Tested again after the branch above, so the first call, which only initialises, still
		// draws a frame.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
		
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			
			if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED || player.projectileAttack.state == ProjectileAttack.STATE_READY_TO_MOVE) {
				batcher.drawSprite(player.projectileAttack.position.x, 
						y, player.direction*128, 128, assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));
			}
			else if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
				batcher.drawSprite(player.projectileAttack.position.x, 
						y, player.direction*128, 128, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
			}
			/*
			 * Chequear si el proyectil le pegó al enemigo.
			 */
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && 
					player.frameNumber == 3) {
				// The hit only counts while frameNumber is 3, the frame that puts the projectile
				// into state 2.
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				// Started once. Later frames that still overlap leave the running counter alone.
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
	}

	/**
	 * Es el segundo super de goku.
	 */
	public void ultimateAttack(float x, float y) {
		/*
		 *Inicializar el super y sus variables. 
		 */
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction*101;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 76;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 0;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, 
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
		}
		
		oldKeyFrame = player.frameNumber;
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING && !player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(100*player.direction/5);
				}
				batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
			}
			else {
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				// Frame 1 arms the projectile. Frame 5 moves it to state 1, where the beam is
				// first drawn. Frame 6 moves it to state 2, where it accelerates and can hit.
				if (player.frameNumber == 1 && player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				if (player.frameNumber == 5 && player.projectileAttack.state < ProjectileAttack.STATE_READY_TO_MOVE)
					player.projectileAttack.state = ProjectileAttack.STATE_READY_TO_MOVE;
				if (player.frameNumber == 6 && player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
			}
		}
		
		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
		
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			if (player.projectileAttack.state >= ProjectileAttack.STATE_READY_TO_MOVE) {
				// The beam is drawn in three pieces in order: a middle strip, then the start cap,
				// then the head on top. The strip is centred between the start cap at
				// PLAYER_WIDTH*direction + x and the projectile head, and its width is the signed gap
				// between them, so it stretches as the head moves.
				batcher.drawSprite((player.PLAYER_WIDTH*player.direction + x + player.projectileAttack.position.x)/2, 
						y, player.PLAYER_WIDTH*player.direction + x - player.projectileAttack.position.x, 128, assets.playerSuperProjectile2);
				batcher.drawSprite(player.PLAYER_WIDTH*player.direction + x, 
						y, player.direction*128, 128, assets.playerSuperProjectile1);
				batcher.drawSprite(player.projectileAttack.position.x, 
						y, player.direction*128, 128, assets.playerSuperProjectile3);
			}
			
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && 
					player.frameNumber == 6) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
	}
	
	/**
	 * SpriteBatcher deja de leer el playerTexture.
	 */
	public void endBatch() {
		batcher.endBatch();
	}

	public void resume() {
		// OpenGL ES can lose its context while the app is paused, so the texture is uploaded again
		// on resume.
		playerTexture.reload();
	}

	public void dispose() {
		// The texture comes from the player's assets, so disposing it here also affects any other
		// user of those assets.
		playerTexture.dispose();
	}
}
