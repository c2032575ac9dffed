/*
 * Draws one player's current state by taking a key frame from that player's PlayerAssets and
 * submitting it to a shared SpriteBatcher, with one method per state. State calls must sit between
 * beginBatch, which binds this player's texture, and endBatch. Looping states take their frame
 * from player.stateTime. The attacks and rebound advance through playAnimation2, and guard through
 * getNonLoopingFrame, each given world.deltaTime and the player; the attack methods then read
 * player.frameNumber to pick the drawn size and offset, and they also set player.hitFrame. Width
 * is multiplied by direction or accurateDirection, and the base draw height is y-16, raised by 32
 * for some frames.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class SanjiAnimation extends FightingAnimation{
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	
	Player opponent;
	
	
	/**
	 * p must be non-null because its assets are read at once; the opponent is whichever of
	 * world.player1 and world.player2 this player is not, and since the test is by reference, a
	 * player equal to neither still gets player1.
	 */
	public SanjiAnimation(SpriteBatcher b, MatchScreenWorld w, Player p){
		batcher = b;
		world = w;
		player = p;
		assets = p.assets;
		playerTexture = assets.playerTexture;
		
		if(player == world.player1){
			opponent = world.player2;
			
		}else{
			opponent = world.player1;
		}
		
	}//SanjiAnimation
	
	public void beginBatch(){
		batcher.beginBatch(playerTexture);
		
	}
	
	public void playerImage(float x, float y, float direction){
		batcher.drawSprite(x, y - 16, 64f * direction, 64, assets.playerImage);
		
	}//playerImage
	
	public void entrance(float x, float y){
		
		
	}
	
	public void idle(float x, float y){
		// The looping frame is keyed on player.stateTime, so the pose depends on how long the
		// player has been in this state rather than on this call; idle alone is drawn 110 tall
		// instead of 106.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
    	batcher.drawSprite( x,y-16, player.direction*106, 110, keyFrame);
		
	}//idle
	
	public void moveRight(float x, float y){
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
    	batcher.drawSprite( x,y-16, 106, 106, keyFrame);
		
	}
	
	public void moveLeft(float x, float y){
		// Reuses the moveRight frames, and the only difference from moveRight is the width of
		// -106; neither walk uses player.direction.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
    	batcher.drawSprite( x,y-16, -106, 106, keyFrame);
		
	}
	
	public void attack1(float x, float y){
		// The branches below test player.frameNumber after this call, and hitFrame is rewritten on
		// every draw, here to 2.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
    	player.hitFrame = 2;
		
    	// Frames 2 to 5 are drawn at double width; with direction -1 that is -1*106*2 = -212.
    	if(player.frameNumber>1 && player.frameNumber<=5)
    		batcher.drawSprite( x,y-16, player.direction*106*2, 106, keyFrame);
    	else
    		batcher.drawSprite( x,y-16, player.direction*106, 106, keyFrame);
		
	}//attack1
	
	public void attack2(float x, float y){
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime,player);
    	player.hitFrame = 3;
		
    	// Frames 2 to 4 use the six-argument drawSprite, raised by 32 to y+16, 150 wide, with
    	// direction*90 as the extra value.
    	if(player.frameNumber>1 && player.frameNumber<5)
    		batcher.drawSprite( x,y-16 + 32, player.direction*150, 106, player.direction*90, keyFrame); 
    	else
    		batcher.drawSprite(x,y-16, player.direction*106, 106, keyFrame);//sanji attack 2
	}//attack2
	
	public void attack3(float x, float y){
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime,player);
    	player.hitFrame = 2;
		
    	if(player.frameNumber==2)
    		batcher.drawSprite( x,y-16+32, player.direction*150, 106, player.direction*90, keyFrame);   		
		else
    		batcher.drawSprite( x,y-16, player.direction*106, 106, keyFrame);
		
	}//attack3
	
	public void attack4(float x, float y){
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime,player);
    	player.hitFrame = 4;
		
    	// Frame 3 alone takes the raised 150-wide draw, frames 4 and 5 get double width, and every
    	// other frame gets the plain 106 size.
    	if(player.frameNumber==3)
    		batcher.drawSprite( x,y-16+32, player.direction*150, 106, player.direction*90, keyFrame);
		else if(player.frameNumber>3 && player.frameNumber<6)
			batcher.drawSprite( x,y-16, player.direction*106*2, 106, keyFrame);
		else
    		batcher.drawSprite( x,y-16, player.direction*106, 106, keyFrame);
		
	}//attack4
	
	public void attack5(float x, float y){
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
    	player.hitFrame = 4;
		
    	// Frames 0 and 1 take the raised draw, frame 2 falls through to the plain size, and frames
    	// 3 to 5 are drawn 150 by 150 at y+16.
    	if(player.frameNumber<2)
    		batcher.drawSprite( x,y-16+32, player.direction*150, 106, player.direction*90, keyFrame);
    	else if(player.frameNumber>2 && player.frameNumber<6)
    		batcher.drawSprite( x,y-16+32, player.direction*150,150, keyFrame);
    	else
    		batcher.drawSprite( x,y-16, player.direction*106, 106, keyFrame);
		
	}//attack5
	
	public void charge(float x, float y){
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
    	batcher.drawSprite( x,y-16, player.direction*106, 106, keyFrame);
		
	}//charge
	
	public void guard(float x, float y){
		
    	// Unlike the attacks, guard uses getNonLoopingFrame and sets no hitFrame.
    	keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,player);
    	batcher.drawSprite(x,y-16, player.direction*106, 106, keyFrame);   
		
	}//guard
	
	public void guardBroken(float x, float y){
		// A broken guard shows playerHit3, the same frame hit3 draws.
		keyFrame = assets.playerHit3;
    	batcher.drawSprite( x,y-16, player.direction*106, 106, keyFrame);
		
	}//guardBroken
	
	public void hit1(float x, float y){
		keyFrame = assets.playerHit1;
    	batcher.drawSprite( x,y-16,  player.direction*106, 106, keyFrame);
		
	}//hit1
	

	public void hit2(float x, float y){
		keyFrame = assets.playerHit2;
    	batcher.drawSprite( x,y-16,  player.direction*106, 106, keyFrame);
		
	}//hit2
	
	public void hit3(float x, float y){
		keyFrame = assets.playerHit3;
    	batcher.drawSprite( x,y-16,  player.direction*106, 106, keyFrame);
		
	}//hit3
	
	public void hit4(float x, float y){
		keyFrame = assets.playerHit4;
    	batcher.drawSprite( x,y-16,  player.direction*106, 106, keyFrame);
		
	}//hit4
	
	
	public void hitFly(float x, float y){
		keyFrame = assets.playerHitFly;
		// The hit, teleport and rebound states scale width by player.accurateDirection instead of
		// player.direction.
		batcher.drawSprite( x,y-16, player.accurateDirection*106, 106, keyFrame);
		
	}//hitFly
	
	public void hitFall(float x, float y){
		keyFrame = assets.playerHitFall;
    	batcher.drawSprite( x,y-16, player.accurateDirection*106, 106, keyFrame);
		
	}//hitFall
	

	public void hitGround(float x, float y){
		keyFrame = assets.playerHitGround;
    	batcher.drawSprite( x,y-16, player.accurateDirection*106, 106, keyFrame);
		
	}
	
	public void teleport(float x, float y){
		// teleport and teleportGround take their frame from static MatchAssets fields, while
		// teleport2 uses this player's own assets.
		keyFrame = MatchAssets.playerTeleport;
    	batcher.drawSprite(x, y-16, player.accurateDirection*106, 106, keyFrame);
	}
	
	public void teleport2(float x, float y){
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y-16, player.accurateDirection*106, 106, keyFrame);
		
	}
	
	public void teleportGround(float x, float y){
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y-16, player.accurateDirection*106, 106, keyFrame);
		
	}
	
	public void rebound(float x, float y){
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y-16, player.accurateDirection*106, 106, keyFrame);
		
	}//rebound
	
	public void chargeEnergy(float x, float y){
		
		
	}
	
	public void superAttack(float x, float y){
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
    	// Along with hitFrame 11, superAttack and ultimateAttack set player.maxNearEnemy to 50 on
    	// every draw.
    	player.hitFrame = 11;
    	player.maxNearEnemy = 50;
		
    	if(player.frameNumber == 0 || player.frameNumber == 16)
    		batcher.drawSprite( x,y-16+32, player.direction*150,106, player.direction*90, keyFrame);
    	else if(player.frameNumber == 9)
    		batcher.drawSprite(x, y-16+32, player.direction*106, 150, keyFrame);
    	else if(player.frameNumber == 10)
    		batcher.drawSprite( x,y-16+32, player.direction*150,150, keyFrame);
    	else if(player.frameNumber==11 || player.frameNumber == 14)
    		batcher.drawSprite(x, y-16, player.direction*106*2, 106, keyFrame);
    	else if(player.frameNumber == 12){
    		// Frame 12 draws the body 18 units forward and the first projectile 114 ahead and 44
    		// lower at half width; with direction -1 and x 200 the body lands at 182 and the
    		// projectile at 86.
    		batcher.drawSprite(player.direction*18 + x, y-16, player.direction*106, 106, keyFrame);
    		batcher.drawSprite(player.direction*114+x, y-16-44, player.direction*53, 106, assets.playerSuperProjectile1);
    		
    	}else if(player.frameNumber == 13){
    		batcher.drawSprite(x, y-16, player.direction*106, 106, keyFrame);
    		// Frame 13 draws the body unshifted and the second projectile one body width ahead at
    		// y-52.
    		batcher.drawSprite(x+player.direction*106, y-52, player.direction*106, 106, assets.playerSuperProjectile2);
    		
    		
    	}else
    		batcher.drawSprite(x,y-16, player.direction*106, 106, keyFrame);
		
	}//superAttack
	
	
	public void ultimateAttack(float x, float y){
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
    	player.hitFrame = 6;
    	player.maxNearEnemy = 50;
		
    	// Widths by frame: 2 and 3 at 212, 6 at 212 by 150, 7 at 318 (106*3) by 150, 8 to 11 at
    	// 150, 13 takes the raised draw, and every other frame, including the stepping frame 4,
    	// stays at 106.
    	if(player.frameNumber == 13)
    		batcher.drawSprite( x,y-16+32, player.direction*150,106, player.direction*90, keyFrame);
		else if(player.frameNumber==2 || player.frameNumber==3)
			batcher.drawSprite(x, y-16, player.direction*106*2, 106, keyFrame);	
		else if(player.frameNumber==6)
			batcher.drawSprite(x, y-16+32, player.direction*106*2, 150, keyFrame);
		else if(player.frameNumber==7)
			batcher.drawSprite(x, y-16+32, player.direction*106*3, 150, keyFrame);
		else if(player.frameNumber>7 && player.frameNumber<=11){
			batcher.drawSprite(x, y-16, player.direction*150, 106, keyFrame);

		}else{
			// step forward while the opponent is still out of reach
			if(player.frameNumber==4 && !world.arePlayersClose){
				// 600 units a second: 10 a draw at 60 frames a second.
				player.position.x += player.direction*600*world.deltaTime;
			}
			batcher.drawSprite(x, y-16, player.direction*106, 106, keyFrame);
		}

	}
	
	public void endBatch(){
		batcher.endBatch();
		
	}
	
	public void nextTransformation(){
		
	}
	
	/**
	 * Reloads only this player's texture; the static MatchAssets regions drawn by teleport and
	 * teleportGround are not reloaded here.
	 */
	public void resume(){
		playerTexture.reload();
	}
	
	public void dispose(){
		// Frees the same texture that beginBatch binds and resume reloads.
		playerTexture.dispose();
		
	}
	
	
}//SanjiAnimation
