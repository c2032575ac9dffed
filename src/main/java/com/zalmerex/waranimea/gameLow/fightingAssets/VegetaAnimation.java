/*
 * Draws one fighter each tick: it picks the current frame from the player's PlayerAssets and
 * queues it on a shared SpriteBatcher. For the super and ultimate attacks it also drives a
 * projectile toward the opponent. Callers must put the draw methods between beginBatch and
 * endBatch, because sprites are queued against the texture bound in beginBatch. Frames are drawn
 * at 128 by 128, and multiplying the width by a direction factor mirrors the sprite when that
 * factor is negative. The two special attacks share state through the player's frameNumber,
 * projectileAttack and controlledAnimation fields.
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

public class VegetaAnimation extends FightingAnimation {
	
	/**
	 * Holds the frame chosen in the current call. Each method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Snapshot of player.frameNumber taken before the special-attack branches. It is the frame the
	 * body holds while controlledAnimation reports a stop.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player opponent;

	public VegetaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		playerTexture = assets.playerTexture;
		
		// The test compares references, so the opponent is player2 only when this exact object is
		// world.player1. Any other player object gets player1 as its opponent.
		if (this.player == world.player1)
			this.opponent = world.player2;
		else
			this.opponent = world.player1;
	}

	@Override
	public void beginBatch() {
		// Binds this fighter's sheet. Every drawSprite call until endBatch uses it.
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Drawn at 64 rather than 128, and mirrored by the direction passed in rather than by
		// player.direction.
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {

	}

	@Override
	public void idle(float x, float y) {
		// The looping frame is chosen from player.stateTime, so it depends on time spent in the
		// state, not on how many times this is called.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the right-walk frames with width -128 to mirror them.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		// Attacks advance by world.deltaTime instead of stateTime. hitFrame is rewritten on every
		// call, so by the end of the tick it holds this attack's value: 3 here, then 3, 4, 2 and 2
		// for attacks 2 to 5.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}
	@Override
	public void chargeEnergy(float x, float y){
		
	}
	@Override
	public void guard(float x, float y) {
		// Uses the non-looping accessor, fed with deltaTime and the player, unlike the looping
		// states that read stateTime.
		keyFrame = assets.playerGuard.getNonLoopingFrame(
				world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// Reuses the hit3 frame.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Mirrored by player.accurateDirection rather than direction, as are the fall, ground,
		// teleport and rebound states below.
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// The teleport frame comes from the static MatchAssets shared by all fighters. teleport2
		// comes from this player's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void nextTransformation() {
	
	}

	@Override
	public void superAttack(float x, float y) 
	{
		
		// configuramos el rectangulo y proyectil segun la frame donde estas//
		
		if (player.frameNumber == 0) 
		{
			// Rebuilt on every tick spent on frame 0, so the projectile and its
			// ControlledAnimation start from the player's latest position. For example, a player
			// at x=400 facing -1 gets a 32 by 32 projectile at x=300, 30 below the player.
			player.projectileAttackPositionx = player.position.x + player.direction*100;
			player.projectileAttackPositiony = player.position.y - 30;
			player.projectileAttackWidth = 32;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
					player.projectileAttackPositiony, player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack,
					1, 1);
		} 
		
		oldKeyFrame = player.frameNumber;
		
		// configuramos las phases de super ataque segun la frame donde estas//
		
		if (player.frameNumber > 0) 
		{
			// While controlledAnimation reports a stop, the body freezes on the snapshot frame and
			// the projectile moves on instead. In STATE_BEING_CREATED the projectile gets
			// createProjectile(4, 0.04f). A moving projectile that has not hit gets an X
			// acceleration of 100 * direction / 5, which is 20 facing right and -20 facing left.
			if (player.controlledAnimation.stopAnimation()) 
			{
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) 
					player.projectileAttack.createProjectile(4, 0.04f);
				
				else if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING
						&& !player.superUltimateHitEnemy)
				
					player.projectileAttack.setAccelX(100 * player.direction
							/ 5f);
				
				batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
			} 
			
			
			else 
			{
				keyFrame = assets.playerSuperAttack.playAnimation2(
						world.deltaTime, player);
				// Otherwise the body animation advances: reaching frame 5 starts creating the
				// projectile and frame 6 sets it moving. The < tests mean the state is only ever
				// raised, never set back to an earlier one.
				if (player.frameNumber == 5
						&& player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				if (player.frameNumber == 6
						&& player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				
				batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
			}
		}
		
		// This check runs after the branch above, so on a tick that starts at frame 0 the
		// projectile is built first and only then is the body advanced and drawn.
		if (player.frameNumber == 0) 
		{
			keyFrame = assets.playerSuperAttack.playAnimation2(
					world.deltaTime, player);
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
		
		if (player.frameNumber > 0 && player.projectileAttack != null) 
		{
			// The projectile is updated on every tick after frame 0, whether or not the body is
			// frozen.
			player.projectileAttack.update(world.deltaTime);// activamos los
															// ataques de
															// proyectiles por
															// las fases
			if (player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED) 
			{
				// BEING_CREATED and READY_TO_MOVE show the phase animation indexed by the
				// projectile's currentPhase, and any later state shows the single flying region.
				// The projectile's x is paired with the player's y, so it is drawn level with the
				// fighter.
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED
						|| player.projectileAttack.state == ProjectileAttack.STATE_READY_TO_MOVE)
				
					batcher.drawSprite(player.projectileAttack.position.x,
							player.position.y, 128 * player.direction, 128,
							assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));
						
				else
					batcher.drawSprite(player.projectileAttack.position.x,
							player.position.y, 128 * player.direction, 128,
							assets.playerSuperProjectile1);
			}
			
			// A hit counts only while the body is on frame 6. Setting superUltimateHitEnemy stops
			// further acceleration in the branch above, the current acceleration is zeroed, and
			// the counter is started only if it is not already counting.
			if (OverlapTester.overlapRectangles(
					player.projectileAttack.bounds, opponent.bounds)
					&& player.frameNumber == 6) 
			{
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}

	}

	@Override
	public void ultimateAttack(float x, float y) {
		// setup Hitting Enemy per frame
		if (player.frameNumber == 0) {
			// Follows the same flow as superAttack with a 64 by 64 projectile and maxNearEnemy 40.
			// Frames 3 and 4 take the roles of frames 5 and 6.
			player.projectileAttackPositionx = player.position.x + player.direction*100;
			player.projectileAttackPositiony = player.position.y - 30;
			player.projectileAttackWidth = 64;
			player.projectileAttackHeight = 64;
			player.maxNearEnemy = 40;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
					player.projectileAttackPositiony, player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack,
					1, 1);
		} 
		// setup the animation with phase
		
		oldKeyFrame = player.frameNumber;
		
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) {
					player.projectileAttack.createProjectile(4, 0.04f);
				} else if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING
						&& !player.superUltimateHitEnemy)
					player.projectileAttack.setAccelX(100 * player.direction
							/ 5f);
				batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
			} else {
				keyFrame = assets.playerUltimateAttack.playAnimation2(
						world.deltaTime, player);
				if (player.frameNumber == 3
						&& player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
					player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
				if (player.frameNumber == 4
						&& player.projectileAttack.state < ProjectileAttack.STATE_MOVING)
					player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
			}
		}
		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(
					world.deltaTime, player);
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}
		// SETUP Sprite Batcher
		
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			if (player.projectileAttack.state >= ProjectileAttack.STATE_BEING_CREATED) {
				// Draws playerUltimateProjectile2 and playerSuperProjectile2, not the set-1 assets
				// the super attack uses.
				if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED
						|| player.projectileAttack.state == ProjectileAttack.STATE_READY_TO_MOVE)
					batcher.drawSprite(player.projectileAttack.position.x,
							player.position.y, 128 * player.direction, 128,
							assets.playerUltimateProjectile2.playAnimation3(player.projectileAttack.currentPhase));
				else
					batcher.drawSprite(player.projectileAttack.position.x,
							player.position.y, 128 * player.direction, 128,
							assets.playerSuperProjectile2);
			}
			// A hit is detected only while the body is on frame 4.
			if (OverlapTester.overlapRectangles(
					player.projectileAttack.bounds, opponent.bounds)
					&& player.frameNumber == 4) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
		
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// OpenGL textures are lost when Android recreates the GL context, so the sheet is reloaded
		// here on resume.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		// Releases the texture taken from assets, so anything else drawing with that same texture
		// loses it too.
		playerTexture.dispose();
	}
}
