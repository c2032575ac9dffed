/*
 * Holds the match state shared by MatchScreen2, MatchScreenRenderer and the two AI objects: both
 * players, the input and pause flags, and the score counters. update advances the fight only when
 * unpaused and after introDone is set. In a normal exchange it runs both AIs, facing and contact
 * resolution; while a player is flying it runs only the player updates and the flying motion.
 * Several helpers test, each with different geometry, whether one player is within a distance of
 * the other. calculateScoreCoins turns the match counts into player1's score and coins.
 */
package com.zalmerex.waranimea.gameLow;

import android.util.Log;

import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.framework.math.Rectangle;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationAssets;

public class MatchScreenWorld {
	public static final float WORLD_MIN_X=0f;
	public static final float WORLD_MAX_X=480;
	
	public static final int BTN_PRESSED_NORMAL=0;
	public static final int BTN_PRESSED_LEFT=1;
	public static final int BTN_PRESSED_RIGHT=2;
	public static final int BTN_PRESSED_CHARGE=3;
	public static final int BTN_PRESSED_GUARD=4;
	public static final int BTN_PRESSED_ATTACK=5;
	public static final int BTN_PRESSED_SUPER=6;
	public static final int BTN_PRESSED_ULTIMATE=7;
	public static final int BTN_PRESSED_PAUSE=8;
	public static final int BTN_PRESSED_TRANSFORM=9;
	public static final int BTN_PRESSED_TELEPORT=10;
	
	public static final int DIFFICULTY_EASY=0;
	public static final int DIFFICULTY_HARD=1;
	
	public float deltaTime=0;
	/**
	 * Set by the screen on a touch-down over a fight button and reset to BTN_PRESSED_NORMAL on any
	 * touch-up.
	 */
	public int btnPressed=BTN_PRESSED_NORMAL;
	public boolean pausePressed=false;
	public boolean areYouSure=false;
	public boolean comboList=false;
	public boolean introDone=false;
	/**
	 * Recomputed on every update: true while unpaused, false while paused.
	 */
	public boolean pauseAvailable=true;
	/**
	 * True on each normal-exchange frame in which the two players' bounds overlap.
	 */
	public boolean arePlayersClose=false;

	public PlayerData playerData;
	public Player player1;
	public Player player2;
	int i=0;
	int difficulty;
	
	/**
	 * Peak value of player1.combo seen during normal exchanges; it adds 200 per step to the score.
	 */
	int highestCombo=0;
	
	LocationAssets locationAssets;	
	Player1AI player1AI;
	ComputerAI3 computerAI3;
	AttackRecieverHandler attackRecieverHandler;
	
	public MatchScreenWorld(PlayerData playerData){
		
		this.playerData=playerData;	


		// in survival, player 1 starts with the survival health
		if(CharacterSelectScreen3.mode==CharacterSelectScreen3.MODE_SUVIVAL_MATCH){
			// Survival mode starts player 1 with the survival health value; player 2 always uses
			// the default constructor.
			player1=new Player(this.playerData.player1X,this.playerData.player1Y(),this.playerData.getPlayer1Width(),this.playerData.getPlayer1Height(),playerData.getPlayer1HealthSurvival());
		}else{
			player1=new Player(this.playerData.player1X,this.playerData.player1Y(),this.playerData.getPlayer1Width(),this.playerData.getPlayer1Height());
		}
		player2=new Player(this.playerData.player2X, this.playerData.player2Y(), this.playerData.getPlayer2Width(), this.playerData.getPlayer2Height());			
		this.difficulty=this.playerData.getDifficulty();
		// Player 1 starts facing +1 and player 2 faces -1, in both the movement direction and the
		// facing used for collisions.
		player1.direction=1;
		player2.direction=-1;
		player1.accurateDirection=1;
		player2.accurateDirection=-1;
		
		player1.superType=playerData.getPlayer1SuperType();
		player1.ultimateType=playerData.getPlayer1UltimateType();
		player2.superType=playerData.getPlayer2SuperType();
		player2.ultimateType=playerData.getPlayer2UltimateType();
		// The AIs and the hit handler receive this world only after both players and their attack
		// types are set.
		player1AI=new Player1AI(this);
		computerAI3=new ComputerAI3(this);
		attackRecieverHandler=new AttackRecieverHandler(this);
	}
	public void update(float deltaTime){
		this.deltaTime=deltaTime;
		if(!pausePressed){
			if(introDone){
				// condition 0: normal fight, condition 1: player sent flying
				if(player2.condition==0&&player1.condition==0){
					player2.update(deltaTime,computerAI3.accelX);
					computerAI3.update(deltaTime);	
					
					player1.update(deltaTime,player1AI.accelX);
					player1AI.update(deltaTime);
					setPlayerDirection();
					newCheckCollisions();
					if(player1.combo>highestCombo){
						highestCombo=player1.combo;
					}
				}else if(player1.condition==1){
					player1.update(deltaTime, player1AI.accelX);
					player2.update(deltaTime,computerAI3.accelX);		
					// The flying motion stops once the player is knocked out, but the flying
					// action is still set every frame.
					if(player1.getState()!=Player.STATE_KNOCKED_OUT){
						player1.sendPlayerFlying(deltaTime);
					}
					player1.setPlayerFlyingAction();
				}else if(player2.condition==1){
					player1.update(deltaTime, player1AI.accelX);
					player2.update(deltaTime,computerAI3.accelX);			
					if(player2.getState()!=Player.STATE_KNOCKED_OUT){
						player2.sendPlayerFlying(deltaTime);
					}
					player2.setPlayerFlyingAction();
				}
			}
			pauseAvailable=true;
		}else{
			pauseAvailable=false;
		}
	}
	private void setPlayerDirection(){
		// Facing follows the relative x positions; when they are equal, player 1 faces -1 and
		// player 2 faces +1.
		if(player2.position.x>player1.position.x){
			player1.accurateDirection=1;
			player2.accurateDirection=-1;
		}else{
			player1.accurateDirection=-1;
			player2.accurateDirection=1;
		}
	}
	private void checkCollisions(){

		if(OverlapTester.overlapRectangles(player2.bounds, player1.bounds)){
			Log.e("TAG", "Player1 Touched Player2");
			player1AI.setPlayer1Max(player2,playerData.getPlayer1Width());
			computerAI3.setPlayer2Max(player1, playerData.getPlayer2Width());
		}
		
	}
	private void newCheckCollisions(){
		float collisionPointmax=0;
		
		if(OverlapTester.overlapRectangles(player2.bounds, player1.bounds)){
			Log.e("TAG", "Player1 Touched Player2");
			arePlayersClose=true;
			if(computerAI3.finalPosition!=0){
				computerAI3.finalPosition=0;
			}
			// Each front edge is the position plus half width toward the facing side. For example,
			// p1 at 100 and p2 at 130, both 40 wide, give edges 120 and 110 and a midpoint of 115.
			// A moving p1 with direction 1 is then placed at 95, and a moving p2 with direction -1
			// at 135.
			float collisionPoint1=player1.position.x+(player1.PLAYER_WIDTH/2)*player1.accurateDirection;
			float collisionPoint2=player2.position.x+(player2.PLAYER_WIDTH/2)*player2.accurateDirection;
			collisionPointmax=(collisionPoint1+collisionPoint2)/2;
		}else{
			arePlayersClose=false;
		}
		// push moving players back to the shared collision point
		if(collisionPointmax!=0){
			if(player1.getState()==Player.STATE_MOVING)player1.position.x=collisionPointmax-((player1.PLAYER_WIDTH/2)*player1.direction);
			if(player2.getState()==Player.STATE_MOVING)player2.position.x=collisionPointmax-((player2.PLAYER_WIDTH/2)*player2.direction);
		}
	}
	
	public int getBtnPressed(){
		return btnPressed;
	}
	
	public boolean isNearEnemy(float detectionRadius){
		// Measures the gap between the two facing edges. With p1 at 100 and p2 at 200, both 40
		// wide and p1 on the left, the gap is 180 - 120 = 60, which is near for any radius of 60
		// or more.
		if(((player1.accurateDirection*(player2.position.x+(player2.accurateDirection*(player2.PLAYER_WIDTH/2)))))+(player2.accurateDirection*(player1.position.x+(player1.accurateDirection*(player1.PLAYER_WIDTH/2))))<=detectionRadius)return true;
		return false;
	}
	public boolean newIsNearEnemy(float detectionRadius,Player chaser,Player chased){
		// Projects a point past the chaser's front by the radius and tests it against the chased
		// player's right edge and the chaser's right edge against the chased player's left edge.
		float collisionPoint=chaser.position.x+((chaser.PLAYER_WIDTH/2)+detectionRadius)*chaser.direction;
		if((collisionPoint<chased.position.x+(chased.PLAYER_WIDTH/2)&&chaser.position.x+(chaser.PLAYER_WIDTH/2)>chased.position.x-(chased.PLAYER_WIDTH/2))){
			return true;
		}else{
			return false;
		}
	}
	public boolean newIsNearEnemy2(float detectionRadius,Player chaser,Player chased){
		// Builds the detection box from the chaser's centre position rather than from its bounds,
		// offset by half width plus radius toward its direction.
		Rectangle detectionRect=new Rectangle(chaser.position.x+((chaser.PLAYER_WIDTH/2)+detectionRadius)*chaser.direction, chaser.position.y-chaser.PLAYER_HEIGHT/2, chaser.PLAYER_WIDTH+detectionRadius, chaser.PLAYER_HEIGHT);
		if(OverlapTester.overlapRectangles(detectionRect, chased.bounds)){
			return true;
		}else{
			return false;
		}
	}
	public boolean newIsNearEnemy3(float detectionRadius, Player chaser, Player chased){
		boolean isCloseEnough=false;
		if(chaser.direction>0){
			// Near when the chased player's front edge lies between the chaser's front edge and
			// that edge pushed out by the radius, with the comparison flipped for a chaser facing
			// -1.
			if(chased.position.x+(chased.PLAYER_WIDTH/2*chased.direction)>=chaser.position.x+(chaser.PLAYER_WIDTH/2*chaser.direction)){
				if(chased.position.x+(chased.PLAYER_WIDTH/2*chased.direction)<=chaser.position.x+((chaser.PLAYER_WIDTH/2+detectionRadius)*chaser.direction)){
					isCloseEnough=true;
				}
			}
		}else{
			if(chased.position.x+(chased.PLAYER_WIDTH/2*chased.direction)<=chaser.position.x+(chaser.PLAYER_WIDTH/2*chaser.direction)){
				if(chased.position.x+(chased.PLAYER_WIDTH/2*chased.direction)>=chaser.position.x+((chaser.PLAYER_WIDTH/2+detectionRadius)*chaser.direction)){
					isCloseEnough=true;
				}
			}
		}
		return isCloseEnough;
	}
	public boolean newIsNearEnemy4(float detectionRadius, Player chaser, Player chased){
		// Widens the chaser's bounds by the radius toward its direction. Bounds from x 80, width
		// 40 and radius 20 cover 80 to 140 facing right, or 60 to 120 facing left.
		Rectangle detectionRect=new Rectangle(chaser.bounds.lowerLeft.x,chaser.bounds.lowerLeft.y,chaser.bounds.width+detectionRadius,chaser.bounds.height);
		if(chaser.direction<0){
			detectionRect.lowerLeft.x=detectionRect.lowerLeft.x-detectionRadius;
		}
		
		if(OverlapTester.overlapRectangles(detectionRect, chased.bounds)){
			return true;
		}else{
			return false;
		}
	}
	public boolean newIsNearEnemy4(float detectionRadius, Rectangle chaser, Rectangle chased){
		// Without a direction, this overload always widens toward +x.
		Rectangle detectionRect=new Rectangle(chaser.lowerLeft.x,chaser.lowerLeft.y,chaser.width+detectionRadius,chaser.height);

		
		if(OverlapTester.overlapRectangles(detectionRect, chased)){
			return true;
		}else{
			return false;
		}
	}
	
	public void calculateScoreCoins(){		
		// Score is the weighted action total times a multiplier of 1 plus (health percent + 50 on
		// hard) / 100. For example, 10 attacks, 2 teleports, 1 super and a best combo of 5 give
		// 3940; at half health on hard the multiplier is 2, giving 7880 and 157 coins after
		// integer division.
		float playerHealth=((float)player1.lifePoints/Player.MAX_LIFE)*100;
		int diffModifier=0;
		if(difficulty==DIFFICULTY_HARD)diffModifier+=50;
		player1.score=(int) ((player1.attackCount*200 + player1.teleportCount*270 + player1.superAttackCount*400 + player1.ultimateAttackCount*700 + (highestCombo*200) ) * (((diffModifier+playerHealth)/100)+1));
		if(CharacterSelectScreen3.mode==CharacterSelectScreen3.MODE_SUVIVAL_MATCH) Settings.survivalCount+=1;
		player1.coins=player1.score/50;
		
	}
}
