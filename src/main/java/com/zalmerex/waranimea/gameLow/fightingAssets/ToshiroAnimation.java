/*
 * Draws one fighter each frame by choosing a key frame for the current state from the player's
 * PlayerAssets and handing it to a SpriteBatcher. A frame runs beginBatch, then the state's draw
 * call, then endBatch, and beginBatch is given this fighter's texture. Looping states read
 * player.stateTime. Attacks and rebound step their animation with world.deltaTime through
 * playAnimation2, then branch on player.frameNumber to pick a draw width, and attacks also write
 * hitFrame and maxNearEnemy back onto the player. Widths are multiplied by a direction value, so
 * the same frames serve both facings.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class ToshiroAnimation extends FightingAnimation {
	/**
	 * Overwritten by every draw method, so it holds only the last frame chosen and carries nothing
	 * between states.
	 */
	TextureRegion keyFrame;

	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	Player opponent;
	PlayerAssets assets;
	Texture playerTexture;

	/**
	 * The opponent is picked by reference: player2 if player is world.player1, otherwise player1,
	 * which also covers a player that matches neither.
	 */
	public ToshiroAnimation(SpriteBatcher batcher,MatchScreenWorld world, Player player) {
		this.batcher=batcher;
		this.world = world;
		this.player = player;
		assets=player.assets;
		// The texture is taken from the assets once here, so resume and dispose act on this same
		// object.
		playerTexture = assets.playerTexture;
		if(this.player == world.player1){
			opponent=world.player2;
		}else{
			opponent=world.player1;
		}
	}

	@Override
	public void beginBatch(){
		batcher.beginBatch(playerTexture);
	   }
	@Override
	public void playerImage(float positionx,float positiony, float direction){
		// Fixed 64x64 size, half the 128 used by the state draws.
		batcher.drawSprite(positionx, positiony,
				64 * direction, 64,
				assets.playerImage);
	}


	@Override
	public void entrance(float positionx,float positiony){

	}

	@Override
	public void idle(float positionx,float positiony){
		// Looping frames follow the accumulated stateTime, so the cycle repeats for as long as the
		// player stays idle.
		keyFrame = assets.playerIdle
				.getLoopingFrame(player.stateTime);
		batcher.drawSprite(positionx, positiony,
				player.direction * 128, 128,
				keyFrame);
	}

	@Override
	public void moveRight(float positionx,float positiony){

		// Drawn with a fixed positive width rather than player.direction, so it always faces one
		// way, and moveLeft mirrors it.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(positionx, 
				positiony,
				128,
				128, keyFrame);

	}

	@Override
	public void moveLeft(float positionx,float positiony){

		// Reuses the moveRight animation, and the negative width -128 is what turns it the other
		// way.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(positionx, 
				positiony,
				-128,
				128, keyFrame);

	}

	@Override
	public void attack1(float positionx,float positiony) {

		// The frame is fetched before the branches, which pick the drawn width from
		// player.frameNumber: 256 on frames 2 and 3, 192 on frame 4, and 128 otherwise, with the
		// height always 128.
		keyFrame = assets.playerAttack1
				.playAnimation2(world.deltaTime, player);
		// hitFrame is written on every draw, but maxNearEnemy only while the attack is on frame 0,
		// so it is set once at the start of each swing.
		player.hitFrame =2;
		if(player.frameNumber==0)
			player.maxNearEnemy=35;
		if(player.frameNumber==2 ||player.frameNumber==3){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 256,
					128, keyFrame);
		}else if(player.frameNumber==4){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 192,
					128, keyFrame);
		}else{
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
		}
		
	}
	
	@Override
	public void attack2(float positionx,float positiony) {

		keyFrame = assets.playerAttack2
				.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
			if(player.frameNumber==0)
				player.maxNearEnemy=35;
		// On frame 2 the projectile region is drawn 64 units above the player before the body, so
		// the body goes into the batch after it.
		if(player.frameNumber==2){
			batcher.drawSprite(positionx, 
					positiony+64,
					player.direction * 192,
					128, assets.playerSuperProjectile1);
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 192,
					128, keyFrame);
		}else if(player.frameNumber>=3&&player.frameNumber<=5){
			// Frames 3 to 5 shift x back 2 units against the facing, for example x 100 facing 1
			// draws at 98.
			batcher.drawSprite(positionx - player.direction*2, 
					positiony,
					player.direction * 192,
					128, keyFrame);
		}else{
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
		}
	}
	
	@Override
	public void attack3(float positionx,float positiony) {

		
		keyFrame = assets.playerAttack3
				.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		if(player.frameNumber==0)
			player.maxNearEnemy=35;
		// Unlike attack1, the widest frames here are 1 and 2, and frame 3 is drawn 192 wide.
		if(player.frameNumber==2 ||player.frameNumber==1){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 256,
					128, keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 192,
					128, keyFrame);
		}else{
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
		}
		
	}
	@Override
	public void attack4(float positionx,float positiony) {

		
		keyFrame = assets.playerAttack4
				.playAnimation2(world.deltaTime, player);
		// Frames 5 to 8, the 128-wide ones, are drawn 256 wide.
		player.hitFrame = 4;
		if(player.frameNumber==0)
			player.maxNearEnemy=35;
		if(player.frameNumber>=5 && player.frameNumber<=8){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 256,
					128, keyFrame);
		}else{
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
		}
		
	}
	@Override
	public void attack5(float positionx,float positiony) {

		
		keyFrame = assets.playerAttack5
				.playAnimation2(world.deltaTime, player);
		// hitFrame is 3 here, against 2 for the first three attacks and 4 for attack4.
		player.hitFrame = 3;
		if(player.frameNumber==0)
			player.maxNearEnemy=35;
		// Frame 3 is the widest at 256, and its neighbours 2 and 4 are drawn at 192.
		if(player.frameNumber==2 || player.frameNumber==4){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 192,
					128, keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 256,
					128, keyFrame);
		}else{
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
		}
		
	}

	@Override
	public void charge(float positionx,float positiony) {
		// Non-looping and driven by the accumulated stateTime, whereas guard below passes
		// world.deltaTime to the same method.
		keyFrame = assets.playerCharge
				.getNonLoopingFrame(player.stateTime, player);
		batcher.drawSprite(positionx, 
				positiony,
				player.direction * 128,
				128, keyFrame);
	}

	@Override
	public void guard(float positionx,float positiony) {
		keyFrame = assets.playerGuard
				.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(positionx, 
				positiony,
				player.direction * 128,
				128, keyFrame);
	}
	@Override
	public void guardBroken(float positionx,float positiony){
			// Has no region of its own and shows the hit3 frame.
			keyFrame =
					assets.playerHit3;
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
	}



	@Override
	public void hit1(float positionx,float positiony){
		keyFrame = assets.playerHit1;
		batcher.drawSprite(positionx, 
				positiony,
				player.direction * 128,
				128, keyFrame);


	}
	@Override
	public void hit2(float positionx,float positiony){
		keyFrame = assets.playerHit2;
		batcher.drawSprite(positionx, 
				positiony,
				player.direction * 128,
				128, keyFrame);
	}
	@Override
	public void hit3(float positionx,float positiony){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(positionx, 
				positiony,
				player.direction * 128,
				128, keyFrame);
	}
	@Override
	public void hit4(float positionx,float positiony){
		keyFrame = assets.playerHit4;
		batcher.drawSprite(positionx, 
				positiony,
				player.direction * 128,
				128, keyFrame);
	}

	@Override
	public void hitFly(float positionx,float positiony){

		keyFrame = assets.playerHitFly;
		// The hit reactions mirror with accurateDirection instead of direction.
		batcher.drawSprite(positionx, 
				positiony,
				player.accurateDirection * 128,
				128, keyFrame);

	}

	@Override
	public void hitFall(float positionx,float positiony){

		keyFrame = assets.playerHitFall;
		batcher.drawSprite(positionx, 
				positiony,
				player.accurateDirection * 128,
				128, keyFrame);

	}


	@Override
	public void hitGround(float positionx,float positiony){
			keyFrame = assets.playerHitGround;
			batcher.drawSprite(positionx, 
					positiony,
					player.accurateDirection * 128,
					128, keyFrame);

	}


	@Override
	public void teleport(float positionx,float positiony){
		// The teleport and teleportGround frames come from MatchAssets, shared by all fighters,
		// while teleport2 uses this fighter's own region.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(positionx, 
				positiony,
				player.accurateDirection * 128,
				128, keyFrame);

	}

	@Override
	public void teleport2(float positionx,float positiony){
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(positionx, 
				positiony,
				player.accurateDirection * 128,
				128, keyFrame);

	}

	@Override
	public void teleportGround(float positionx,float positiony){
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(positionx, 
				positiony,
				player.accurateDirection * 128,
				128, keyFrame);


	}

	@Override
	public void rebound(float positionx,float positiony){
		// Stepped by deltaTime like the attacks, but with no frame-based width and no hitFrame
		// change.
		keyFrame = assets.playerRebound
				.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(positionx, 
				positiony,
				player.accurateDirection * 128,
				128, keyFrame);

	}



	@Override
	public void chargeEnergy(float positionx,float positiony){

	}



	@Override
	public void superAttack(float positionx,float positiony){
		keyFrame =assets.playerSuperAttack
				.playAnimation2(world.deltaTime, player);

		// A reach of 160, against 35 for the basic attacks and 70 for the ultimate, set once on
		// frame 0.
		if(player.frameNumber==0)
			player.maxNearEnemy=160;
		player.hitFrame = 3;
		// The 128-wide frames 4 to 7 are drawn 256 wide, the 96-wide frames 8 and 9 192 wide.
		if (player.frameNumber >= 4 && player.frameNumber <= 7) {
			batcher.drawSprite(positionx,
					positiony,
					player.direction * 256,
					128, keyFrame);
		} else if (player.frameNumber >= 8 && player.frameNumber <= 9) {
			batcher.drawSprite(positionx,
					positiony,
					player.direction * 192,
					128, keyFrame);
		} else {
			batcher.drawSprite(positionx,
					positiony,
					player.direction * 128,
					128, keyFrame);
		}

		// projectile drawn in front of the player for frames 5-10
		if (player.frameNumber == 5) {
			// Projectile index is frameNumber minus 5 for frames 5 to 9, and frame 10 repeats
			// index 4. Each is drawn 192x192, 128 units ahead in the facing direction and 32 up,
			// so facing -1 at x 400 puts it at 272.
			TextureRegion superUltimateProjectileFrame = assets.playerUltimateProjectile1.playAnimation3(0);
			batcher.drawSprite(player.direction * 128 + positionx,
					positiony + 32,
					player.direction * 192,
					192, superUltimateProjectileFrame);
		} else if (player.frameNumber == 6) {
			TextureRegion superUltimateProjectileFrame = assets.playerUltimateProjectile1.playAnimation3(1);
			batcher.drawSprite(player.direction * 128 + positionx,
					positiony + 32,
					player.direction * 192,
					192, superUltimateProjectileFrame);
		} else if (player.frameNumber == 7) {
			TextureRegion superUltimateProjectileFrame = assets.playerUltimateProjectile1.playAnimation3(2);
			batcher.drawSprite(player.direction * 128 + positionx,
					positiony + 32,
					player.direction * 192,
					192, superUltimateProjectileFrame);
		} else if (player.frameNumber == 8) {
			TextureRegion superUltimateProjectileFrame = assets.playerUltimateProjectile1.playAnimation3(3);
			batcher.drawSprite(player.direction * 128 + positionx,
					positiony + 32,
					player.direction * 192,
					192, superUltimateProjectileFrame);
		} else if (player.frameNumber == 9) {
			TextureRegion superUltimateProjectileFrame = assets.playerUltimateProjectile1.playAnimation3(4);
			batcher.drawSprite(player.direction * 128 + positionx,
					positiony + 32,
					player.direction * 192,
					192, superUltimateProjectileFrame);
		} else if (player.frameNumber == 10) {
			TextureRegion superUltimateProjectileFrame = assets.playerUltimateProjectile1.playAnimation3(4);
			batcher.drawSprite(player.direction * 128 + positionx,
					positiony + 32,
					player.direction * 192,
					192, superUltimateProjectileFrame);
		}
	}
	
	@Override
	public void ultimateAttack(float positionx,float positiony){
		keyFrame =assets.playerUltimateAttack
				.playAnimation2(world.deltaTime, player);
		// Hit on frame 5, the first frame of the dash window below.
		player.hitFrame = 5;
		if(player.frameNumber==0)
			player.maxNearEnemy=70;
		// Frame 1 is tested only after the 2 to 9 ranges, and frame 0 plus any frame from 10 up
		// fall to the 128 default.
		if(player.frameNumber>=2 && player.frameNumber<=4){
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 256,
					128, keyFrame);

		}else  if(player.frameNumber>=5 && player.frameNumber<=9){
			// dash forward until the players are close
			if(!world.arePlayersClose){
				// 300 units a second, 5 a draw at 60 frames a second; movement stops once
				// arePlayersClose is true.
				player.position.x+=player.direction * 300 * world.deltaTime;
			}
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 256,
					128, keyFrame);
		
		}else  if(player.frameNumber==1){
				// Frame 1 uses the drawSprite overload with an extra -90 argument and a 192 width.
				batcher.drawSprite(positionx, 
						positiony,
						player.direction * 192,
						128,-90, keyFrame);
			
		}else{
			batcher.drawSprite(positionx, 
					positiony,
					player.direction * 128,
					128, keyFrame);
		}

	}

	@Override
	public void endBatch(){
		// Closes the batch opened by beginBatch, so it must come after the state draw.
		batcher.endBatch();

	}
	
	@Override
	public void resume(){
		// Reloads the texture taken from the assets in the constructor, the same object beginBatch
		// receives.
		playerTexture.reload();
	}
	@Override
	public void dispose(){
		playerTexture.dispose();
	}
	@Override
	public void nextTransformation(){
		
	}

}
