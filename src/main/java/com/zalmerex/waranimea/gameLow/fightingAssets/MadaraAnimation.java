/*
 * Draws one fighter each frame through a shared SpriteBatcher, choosing a TextureRegion from the
 * player's PlayerAssets for the current state. A render pass must call beginBatch, which binds the
 * player's texture, then a state method, then endBatch. Looping states pick frames from
 * player.stateTime, while attacks and rebound advance through playAnimation2 using the world's
 * deltaTime and the player. Some state methods also write back into the player: hitFrame, and
 * maxNearEnemy for the special moves. Widths are multiplied by player.direction or
 * accurateDirection, so the sign of that value sets which way the sprite faces.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class MadaraAnimation extends FightingAnimation{

	/**
	 * Copied from the assets in the constructor; beginBatch binds this texture, resume reloads it
	 * and dispose frees it.
	 */
	Texture playerTexture;

	PlayerAssets assets;
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	Player player;
	MatchScreenWorld world;
	/**
	 * The other fighter in the match, chosen once at construction.
	 */
	Player opponent;
	public MadaraAnimation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// The check compares references, so any player that is not world.player1 gets player1 as
		// its opponent, including one held in neither slot.
		if(this.player == world.player1)
			opponent = world.player2;
		else
			opponent = world.player1;
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y,float direction ) {
		// Draws at 64 by 64 instead of the 128 used by the fight states, and takes its facing from
		// the direction argument rather than the player's field.
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);
	}
	@Override
	public void entrance(float x, float y) {
		// No entrance animation
		
	}

	@Override
	public void idle(float x, float y) {
		// The frame is picked from the player's accumulated stateTime, unlike the attack methods
		// below, which step forward by the world's deltaTime.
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
		// Reuses moveRight's frames and negates the width, the same sign flip that
		// player.direction applies in the other methods.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
		
	}

	@Override
	public void attack1(float x, float y) {
		// Sets hitFrame to 2 on every call, after the frame lookup and before drawing.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame =2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		// Width and height are swapped to 128 by 192 for the rotated frame. Turned by 90 degrees,
		// it covers the same 192 by 128 footprint as the later frames.
		if(player.frameNumber == 0){ // first frame is drawn rotated by 90 degrees
			batcher.drawSprite(x, y, 128*player.direction, 192,90*player.direction, keyFrame);
			
		}else{							
			batcher.drawSprite(x, y, 192*player.direction, 128, keyFrame);
		}
	}

	@Override
	public void charge(float x, float y) {
		// The frame is selected by stateTime through getNonLoopingFrame, which also receives the
		// player.
		keyFrame = assets.playerCharge.getNonLoopingFrame(player.stateTime,player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// Shows the same region as hit3 instead of a separate guard-broken region.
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
		batcher.drawSprite(x, y,128*player.direction, 128, keyFrame);
		
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit-reaction and teleport states scale the width by accurateDirection instead of
		// direction.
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
		// MatchAssets.playerTeleport is read from the class itself rather than from this player's
		// assets, so every fighter drawn this way shows the same teleport region.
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
	public void chargeEnergy(float x, float y) {
		
	}

	@Override
	public void superAttack(float x, float y) {
		// Sets hitFrame to 2 on every call. Frames 2 to 5 add a 192 by 192 projectile, offset 128
		// pixels toward the facing side and 32 up. For example, with direction 1 and x=100, the
		// projectile is drawn at x=228.
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);		
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		player.hitFrame = 2;
		// Frame 2 shows projectile frame 0 and frame 3 shows frame 1; frames 4 and 5 both hold
		// frame 2. maxNearEnemy is set to 192, the projectile's width, only on frame 2.
		if(player.frameNumber ==2){
			TextureRegion keyFrame2 = assets.playerUltimateProjectile1.playAnimation3(0);
			batcher.drawSprite(player.direction * 128 + x,y + 32,192 * player.direction, 192, keyFrame2);
			player.maxNearEnemy = 192;						
		}else if (player.frameNumber ==3){
			TextureRegion keyFrame2 = assets.playerUltimateProjectile1.playAnimation3(1);
			batcher.drawSprite(player.direction *128 + x,y + 32,192 * player.direction, 192, keyFrame2);

		}else if (player.frameNumber ==4){
			TextureRegion keyFrame2 = assets.playerUltimateProjectile1.playAnimation3(2);
			batcher.drawSprite(player.direction * 128 + x,y + 32,192 * player.direction, 192, keyFrame2);					

		}else if (player.frameNumber ==5){
			TextureRegion keyFrame2 = assets.playerUltimateProjectile1.playAnimation3(2);
			batcher.drawSprite(player.direction * 128 + x,y + 32,192 * player.direction, 192, keyFrame2);					
		}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		// Sets hitFrame to 4 on every call. From frame 4 on, a looping projectile 256 wide is
		// drawn 192 pixels ahead and 32 up.
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		player.hitFrame = 4;
		// From frame 4 onward the projectile is drawn on every call, and each of those calls sets
		// maxNearEnemy to 350.
		if(player.frameNumber >=4){
			TextureRegion keyFrame2 = assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime);
			batcher.drawSprite(player.direction*192 + x,32+y, 256 * player.direction
					, 192, keyFrame2);
			player.maxNearEnemy = 350;

		}
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Reloads the player's texture. Because the same texture object is freed in dispose,
		// resume and dispose act on one shared resource.
		playerTexture.reload();
		
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
		
	}

	@Override
	public void nextTransformation() {
		
	}
}
