/*
 * Draws one fighter's sprite for each fight state through a shared SpriteBatcher. Each state
 * method picks a key frame from the player's assets and multiplies the sprite width by the
 * player's direction, so a negative direction mirrors the sprite. Attack methods also write combat
 * fields on the Player, such as hitFrame and maxNearEnemy. superAttack and ultimateAttack create a
 * ProjectileAttack on frame 0, raise its state at set animation frames, steer it, draw it and test
 * it against the opponent's bounds on every call. beginBatch and endBatch open and close the
 * batcher on the player's texture around these draw calls.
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

public class NarutoAnimation extends FightingAnimation{
	/**
	 * Region drawn by the latest state method; each method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Copy of player.frameNumber, taken by superAttack and ultimateAttack. It is passed to
	 * playAnimation3 while the controlled animation is stopped, so the pose drawn is the frame the
	 * player was already on.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The other of the world's two players, fixed in the constructor; projectile hits are tested
	 * against its bounds.
	 */
	Player opponent;
	
	/**
	 * Caches the assets and texture from the player so the draw methods need no lookups. The
	 * opponent is chosen by reference: a player that is not world.player1 gets player1 as its
	 * opponent, even if it is not player2 either.
	 */
	public NarutoAnimation(SpriteBatcher batcher,MatchScreenWorld world,Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		if(this.player == world.player1){
			opponent = world.player2;
		}else{
			opponent = world.player1;
		}
	}

	@Override
	public void entrance(float prevPositionx, float prevPositiony) {
		
	}
    public void idle(float x, float y){
    	keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
    	// idle picks its frame from stateTime and loops, and its width is 96 times direction. For
    	// direction -1 the width becomes -96, the same mirroring that moveLeft gets from its -128
    	// width.
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
    }
    public void moveRight(float x, float y){
    	keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
    	batcher.drawSprite(x,y,128,128,keyFrame);
    }
    public void moveLeft(float x, float y){
    	// Reuses the move-right frames. The negative width mirrors them, so no separate left
    	// animation is needed.
    	keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
    	batcher.drawSprite(x,y,-128,128,keyFrame);
    }
	public void attack1(float x,float y){
		// Advances the attack animation by deltaTime through the player; the branches below read
		// player.frameNumber right after this call.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
		player.hitFrame = 3;
		// Frame-specific sizes: frame 2 is a 96x128 standing pose, frame 3 is drawn 128x96 and 16
		// lower, and frame 6 uses the overload with a fifth value of 90 times direction. Any other
		// frame is 96x96, 16 lower.
		if(player.frameNumber==2){
			batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
		}
		else if(player.frameNumber==6){
			batcher.drawSprite(x,y,128*player.direction,96,90*player.direction,keyFrame);
		}else{
			batcher.drawSprite(x,y-16,96*player.direction,96,keyFrame);
		}	
	}
	
	/**
	 * Unlike attack1, this uses one size and one drawSprite form for every frame, and sets
	 * hitFrame to 2.
	 */
	public void attack2(float x,float y){
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime,player);
		player.hitFrame = 2;		
		batcher.drawSprite(x,y,128*player.direction,96,90*player.direction,keyFrame);
	}
	
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime,player);
		player.hitFrame = 2;
		// Sets the reach value that attack3 leaves on the player; attack4 and attack5 set 45, and
		// the projectile attacks set 20.
		player.maxNearEnemy = 35;
		if(player.frameNumber<=1){
			batcher.drawSprite(x,y,128*player.direction,96,90*player.direction,keyFrame);
		}else{
		    // From frame 2 on, the sprite moves 32 units toward the facing side; with direction -1
		    // it is drawn at x-32.
		    batcher.drawSprite(x+32*player.direction,y,128*player.direction,96,keyFrame);
		}
	}

	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime,player);
		player.hitFrame = 2;
		player.maxNearEnemy = 45;
		if(player.frameNumber<=1){
		    batcher.drawSprite(x,y,128*player.direction,128,keyFrame);
		}else if(player.frameNumber==2){
			// Frame 2 grows to 160x160 and shifts 32 forward and 16 up. Frames 3 and 4 keep the
			// raised 160 height, and frame 4 also steps back 8.
			batcher.drawSprite(x+32*player.direction,y+16,160*player.direction,160,keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(x,y+16,128*player.direction,160,keyFrame);
		}else if(player.frameNumber==4){
			batcher.drawSprite(x-8*player.direction,y+16,128*player.direction,160,keyFrame);
		}else{
			batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		}
	}

	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime,player);
		player.hitFrame = 3;
		player.maxNearEnemy = 45;
		if(player.frameNumber<=1){
			batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		}else if(player.frameNumber==2){
			// Frame 2 is drawn 20 units behind the facing side and later frames 20 units ahead.
			// For direction -1, frame 2 is at x+20 and frame 3 at x-20.
			batcher.drawSprite(x-20*player.direction,y,160*player.direction,128,keyFrame);
		}else{
			batcher.drawSprite(x+20*player.direction,y,160*player.direction,128,keyFrame);
		}
	}

	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}

	public void guard(float x, float y){
		// Unlike idle, which loops on stateTime, guard passes deltaTime and the player to
		// getNonLoopingFrame.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}
	
	public void guardBroken(float x, float y) {
		// Reuses the third hit pose; hit4 does the same.
		keyFrame = assets.playerHit3;
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}
	
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}

	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}

	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}
	
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit3;
    	batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
	}
	
	public void hitFly(float x, float y){
		keyFrame = assets.playerHitFly;
    	// The fly, fall and ground poses mirror by accurateDirection rather than direction and use
    	// the five-value drawSprite form.
    	batcher.drawSprite(x,y,96*player.accurateDirection,128,90*player.accurateDirection,keyFrame);
	}

	public void hitFall(float x, float y){
		keyFrame = assets.playerHitFall;
    	batcher.drawSprite(x,y,96*player.accurateDirection,128,90*player.accurateDirection,keyFrame);
	}
	
	public void hitGround(float x, float y){
		keyFrame = assets.playerHitGround;
    	// Drawn 32 lower than the other knocked-down poses.
    	batcher.drawSprite(x,y-32,96*player.accurateDirection,128,90*player.accurateDirection,keyFrame);
	}
	
	public void teleport(float x, float y) {
		// teleport and teleportGround read static regions from MatchAssets, so every fighter draws
		// the same images. teleport2 uses this player's own assets.
		keyFrame = MatchAssets.playerTeleport;
    	batcher.drawSprite(x,y,96*player.accurateDirection,128,keyFrame);
	}
	
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
    	batcher.drawSprite(x,y,96*player.accurateDirection,128,keyFrame);
	}

	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
    	batcher.drawSprite(x,y,96*player.accurateDirection,128,keyFrame);
	}

	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime,player);
    	batcher.drawSprite(x,y,96*player.accurateDirection,128,keyFrame);
	}

	public void chargeEnergy(float x, float y) {
		
	}

	public void superAttack(float x, float y) {
		// Looping frame for the flying projectile, chosen from stateTime and drawn at the
		// projectile's position once it is being created.
		TextureRegion keyframe2 = assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime);
		// first frame: set up the projectile and its controlled animation
		if(player.frameNumber==0){
			player.projectileAttackPositionx = player.position.x;
			player.projectileAttackPositiony = (player.position.y + 101);
			player.projectileAttackWidth = 138;
			player.projectileAttackHeight = 84;
			player.maxNearEnemy = 20;
			player.projectileAttack= new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack,1,1);
		}
		oldKeyFrame = player.frameNumber;
		if(player.frameNumber>0){
		   // While the controlled animation reports a stop, the pose is held at oldKeyFrame
		   // instead of advancing with deltaTime. During the created state, createProjectile(0,
		   // .02f) is called on each of these calls.
		   if(player.controlledAnimation.stopAnimation()){
		       keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
		       if(player.projectileAttack.state==ProjectileAttack.STATE_BEING_CREATED){
		    	   player.projectileAttack.createProjectile(0,.02f);
		    	   batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		    	}else if(player.projectileAttack.state==ProjectileAttack.STATE_MOVING){
		    	   if(!player.superUltimateHitEnemy){
	      		        // Horizontal acceleration is 100*direction/5, that is 20 or -20. Vertical
	      		        // acceleration is -20 while the projectile is above the player's y and 0
	      		        // once it is at or below it. Steering ends once superUltimateHitEnemy is
	      		        // set.
	      		        player.projectileAttack.setAccelX(100f*player.direction/5f);
	      		        if(player.projectileAttack.position.y<=player.position.y){
	          		       player.projectileAttack.setAccelY(0);
	          	        }else{
	          		       player.projectileAttack.setAccelY(-20);
	          	        }
	      		   }
		    	   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
		       }else{
		    	   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
		       }
		   }else{
		       keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		       if(player.frameNumber==1){
		    	   // The < checks only ever raise the projectile state, so replaying a frame
		    	   // cannot push it back. Frame 1 starts creation and frame 4 starts movement.
		    	   if(player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED){
		    		   player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
		    	   }
		    	   batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		       }
		       else if(player.frameNumber==2){
		    	   batcher.drawSprite(x,y-16,96*player.direction,96,keyFrame);
	    	   }else if(player.frameNumber==3){  
			       batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
			   }else if(player.frameNumber==4){
				   if(player.projectileAttack.state < ProjectileAttack.STATE_MOVING){
					   player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				   }
				   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
			   }else if(player.frameNumber==5||player.frameNumber==6){  
				   batcher.drawSprite(x,y-16,96*player.direction,96,keyFrame);
			   }else{
				   batcher.drawSprite(x,y,128*player.direction,96,90*player.direction,keyFrame);
			   }
		   }
		}
		// Frame 0 skipped the block above, so its pose is drawn here after the setup.
		if(player.frameNumber==0){
			 keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			 batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		}if(player.frameNumber>0){
		    // The projectile is updated, drawn and hit-tested on every call after frame 0.
		    if(player.projectileAttack!=null){
	           player.projectileAttack.update(world.deltaTime);
	           if(player.projectileAttack.state>=ProjectileAttack.STATE_BEING_CREATED){
		          batcher.drawSprite(player.projectileAttack.position.x,player.projectileAttack.position.y,160*player.direction,96,keyframe2);
	           }
	           // On overlap, the hit flag stops further steering and the acceleration is zeroed.
	           // The super attack counter is started only if it is not already counting, so
	           // repeated overlaps do not restart it.
	           if(OverlapTester.overlapRectangles(player.projectileAttack.bounds,opponent.bounds)){
	        	   player.superUltimateHitEnemy = true;
	        	   player.projectileAttack.setAccelX(0);
		           player.projectileAttack.setAccelY(0);
		           if(!player.superAttackCounter.isCounterCounting()){
		        	   player.superAttackCounter.startCounter();
		           }
	           }
		    }
		}			
	}

	/**
	 * Follows the same flow as superAttack, but with a 170x110 projectile, a creation step of .06f
	 * and three copies of the fighter. The copies are drawn at offsets (+23,+53), (-34,+40) and
	 * (0,0), and those offsets are repeated in every branch.
	 */
	public void ultimateAttack(float x, float y) {
		// first frame: set up the projectile and its controlled animation
		if(player.frameNumber==0){
			player.projectileAttackPositionx = player.position.x;
			player.projectileAttackPositiony = (player.position.y + 101);
			player.projectileAttackWidth = 170;
			player.projectileAttackHeight = 110;
			player.maxNearEnemy = 20;
			player.projectileAttack= new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack,1,1);
		}
		oldKeyFrame = player.frameNumber;
		if(player.frameNumber>0){
		   if(player.controlledAnimation.stopAnimation()){
		       keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
		       if(player.projectileAttack.state==ProjectileAttack.STATE_BEING_CREATED){
		    	   // Called on each stopped call while the projectile is being created, with a
		    	   // larger second value than superAttack's .02f.
		    	   player.projectileAttack.createProjectile(0,.06f);
		    	   batcher.drawSprite(x+23,y+53,96*player.direction,128,keyFrame);
		    	   batcher.drawSprite(x-34,y+40,96*player.direction,128,keyFrame);
		    	   batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		    	}else if(player.projectileAttack.state==ProjectileAttack.STATE_MOVING){
		    	   if(!player.superUltimateHitEnemy){
	      		        player.projectileAttack.setAccelX(100f*player.direction/5f);
	      		        if(player.projectileAttack.position.y<=player.position.y){
	          		       player.projectileAttack.setAccelY(0);
	          	        }else{
	          		       player.projectileAttack.setAccelY(-20);
	          	        }
	      		   }
		    	   batcher.drawSprite(x+23,y+53-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x-34,y+40-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
		       }else{
		    	   batcher.drawSprite(x+23,y+53-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x-34,y+40-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
		       }
		   }else{
		       keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		       // Frames 1 to 7 draw the three copies, each with a playerUltimateProjectile4
		       // overlay up to frame 5. The overlay index is frameNumber-1, so frame 1 uses index
		       // 0, drawn as a 32x32 sprite 64 lower; frames 2 to 5 use 128x128.
		       if(player.frameNumber>0&&player.frameNumber<=7){
		    	   batcher.drawSprite(x+23,y+53,96*player.direction,128,keyFrame);
		    	   if(player.frameNumber<6){
		    		   if(player.frameNumber-1==0){
		    			  batcher.drawSprite(x+23,y+53-64,32*player.direction,32,assets.playerUltimateProjectile4.playAnimation3(player.frameNumber-1));
		    		   }else{
		    		      batcher.drawSprite(x+23,y+53,128*player.direction,128,assets.playerUltimateProjectile4.playAnimation3(player.frameNumber-1));
		    		   }
		    	   }
		    	   batcher.drawSprite(x-34,y+40,96*player.direction,128,keyFrame);
		    	   if(player.frameNumber<6){
		    		   if(player.frameNumber-1==0){
		    			  batcher.drawSprite(x-34,y+40-64,32*player.direction,32,assets.playerUltimateProjectile4.playAnimation3(player.frameNumber-1));
		    		   }else{
		    		      batcher.drawSprite(x-34,y+40,128*player.direction,128,assets.playerUltimateProjectile4.playAnimation3(player.frameNumber-1));
		    		   }
		    	   }
		    	   batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		       }
		       else if(player.frameNumber==8){
		    	   if(player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED){
		    		   player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
		    	   }
		    	   batcher.drawSprite(x+23,y+53,96*player.direction,128,keyFrame);
	    		   batcher.drawSprite(x-34,y+40,96*player.direction,128,keyFrame);
	    		   batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		       }
		       else if(player.frameNumber==9){
		    	   batcher.drawSprite(x+23,y+53-16,96*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x-34,y+40-16,96*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x,y-16,96*player.direction,96,keyFrame);
	    	   }else if(player.frameNumber==10){  
			       batcher.drawSprite(x+23,y+53-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x-34,y+40-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
			   }else if(player.frameNumber==11){
				   if(player.projectileAttack.state < ProjectileAttack.STATE_MOVING){
					   player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
				   }
				   batcher.drawSprite(x+23,y+53-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x-34,y+40-16,128*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x,y-16,128*player.direction,96,keyFrame);
			   }else if(player.frameNumber==12||player.frameNumber==13){  
				   batcher.drawSprite(x+23,y+53-16,96*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x-34,y+40-16,96*player.direction,96,keyFrame);
		    	   batcher.drawSprite(x,y-16,96*player.direction,96,keyFrame);
			   }else{
				   batcher.drawSprite(x+23,y+53,128*player.direction,96,90*player.direction,keyFrame);
			    	batcher.drawSprite(x-34,y+40,128*player.direction,96,90*player.direction,keyFrame);
			    	batcher.drawSprite(x,y,128*player.direction,96,90*player.direction,keyFrame);
			   }
		   }
		}
		if(player.frameNumber==0){
			 keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			 batcher.drawSprite(x,y,96*player.direction,128,keyFrame);
		}if(player.frameNumber>0){
		    if(player.projectileAttack!=null){
	          player.projectileAttack.update(world.deltaTime);
	          if(player.projectileAttack.state>=ProjectileAttack.STATE_BEING_CREATED){
	        	  // Three projectile sprites are drawn at the same offsets as the copies, but only
	        	  // the single projectile's bounds are tested against the opponent.
	        	  batcher.drawSprite(player.projectileAttack.position.x+23,player.projectileAttack.position.y+53,160*player.direction,96,assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
	        	  batcher.drawSprite(player.projectileAttack.position.x,player.projectileAttack.position.y,160*player.direction,96,assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));
	        	  batcher.drawSprite(player.projectileAttack.position.x-34,player.projectileAttack.position.y+40,160*player.direction,96,assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime));
	          }
	          if(OverlapTester.overlapRectangles(player.projectileAttack.bounds,opponent.bounds)){
	        	   player.superUltimateHitEnemy = true;
	        	   player.projectileAttack.setAccelX(0);
		           player.projectileAttack.setAccelY(0);
		           // Same guard as in superAttack: the counter starts once per hit sequence rather
		           // than on every overlapping call.
		           if(!player.superAttackCounter.isCounterCounting()){
		        	   player.superAttackCounter.startCounter();
		           }
	          }
		    }
		}			
	}

	public void nextTransformation() {
		
	}

	/**
	 * Starts a batch on this fighter's texture; the draw methods add sprites to it until endBatch.
	 */
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void playerImage(float prevPositionx, float prevPositiony, float direction) {
		// Draws assets.playerImage at 64x64, mirrored by the direction passed in rather than the
		// player's own.
		batcher.drawSprite(prevPositionx, prevPositiony, 64 * direction, 64, assets.playerImage);
	}


	@Override
	public void resume() {
		// Reloads the texture when the game resumes, because every region drawn here comes from
		// it.
		playerTexture.reload();
	}

	public void dispose() {
		// Frees the texture; it is not reloaded here, so drawing afterwards would need resume
		// first.
		playerTexture.dispose();
	}

}
