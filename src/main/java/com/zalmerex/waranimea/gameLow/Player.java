package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;

import com.zalmerex.waranimea.framework.DynamicGameObject;
import com.zalmerex.waranimea.framework.gl.Counter;
import com.zalmerex.waranimea.gameLow.fightingAssets.ControlledAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.MatchAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.PlayerAssets;

import java.util.ArrayList;
import java.util.Random;

/**
 * One fighter: its state and the mechanics both AIs share. The AIs only tell it what to start;
 * it runs its timers and ends its own actions, also during the KO sequence when no AI runs.
 */
public class Player extends DynamicGameObject {
	public static final int STATE_NORMAL=0;
	public static final int STATE_MOVING=1;
	public static final int STATE_ATTACKING=2;
	public static final int STATE_GUARDING=3;
	public static final int STATE_CHARGING=4;
	public static final int STATE_HIT=5;
	public static final int STATE_KNOCKED_OUT=6;
	public static final int STATE_FLYING=7;
	public static final int STATE_SUPER=8;
	public static final int STATE_ULTIMATE=9;
	public static final int STATE_GUARD_BROKEN=10;
	public static final int STATE_REBOUND=11;
	public static final int STATE_TELEPORTING=12;
	public static final int STATE_HELD=13;

	// the renderer's action codes
	public static final int ACTION_IDLE=0;
	public static final int ACTION_ATTACK1=3;
	public static final int ACTION_ATTACK4=6;
	public static final int ACTION_ATTACK5=7;
	public static final int ACTION_CHARGE=8;
	public static final int ACTION_GUARD=9;
	public static final int ACTION_GUARD_BROKEN=10;
	public static final int ACTION_HIT1=11;
	public static final int ACTION_HIT_FLY=15;
	public static final int ACTION_HIT_FALL=16;
	public static final int ACTION_HIT_GROUND=17;
	public static final int ACTION_REBOUND=18;
	public static final int ACTION_SUPER=19;
	public static final int ACTION_ULTIMATE=20;
	public static final int ACTION_TELEPORT=21;

	public static final int MAX_LIFE=228;
	public static final int MAX_GUARD=44;
	public static final int MAX_CHATIC=100;
	public static final int MAX_TELEPORT=4;
	public static final int SUPER_COST=40;
	public static final int ULTIMATE_COST=70;
	public static final float WALK_SPEED=120;
	public static final float FLY_SPEED_X=120;
	public static final float FLY_SPEED_Y=250;
	public static final float GRAVITY=600;
	static final int[] ATTACK_VALUES={6, 6, 8, 8, 12};

	static Random random=new Random();

	public PlayerAssets assets;
	public float PLAYER_WIDTH, PLAYER_HEIGHT;
	public int direction, accurateDirection;
	public float stateTime;
	public int action, condition;
	public int frameNumber, playAnimation;
	public boolean nonLoopingAnimtaion;
	public int hitFrame;
	public float maxNearEnemy=15;
	public ProjectileAttack projectileAttack;
	public ControlledAnimation controlledAnimation;
	public float projectileAttackPositionx, projectileAttackPositiony, projectileAttackWidth, projectileAttackHeight;
	public boolean superUltimateHitEnemy;
	public Counter superAttackCounter=new Counter();
	public int lifePoints=MAX_LIFE, guardPoints=MAX_GUARD, chaticPoints, teleportPoints=MAX_TELEPORT;
	public boolean isGuardAvalible=true;
	public int combo, score, coins;
	public int attackCount, teleportCount, superAttackCount, ultimateAttackCount;
	public int superType, ultimateType;
	public float previousPostionX;

	// the chatic points on their way to the fighter, drawn from the AIs' lists
	ArrayList<ChargeAnimation> chargeAnimationList=new ArrayList<ChargeAnimation>();
	ArrayList<Point> chargePos=new ArrayList<Point>();

	int state;
	int attackValue;
	// set by the handler once the current action's hit has landed (or been guarded)
	boolean hitLanded;
	// the reaction the handler decided for the next receiveHit()
	int hitReaction;
	int nextHit;
	// attacks done in the current chain, and the direction button pressed in it
	int chain;
	int comboButton;
	boolean sword;
	float groundY;
	float actionTime, comboTime, guardTime, teleportTime;

	public Player(float x, float y, float width, float height) {
		super(x, y, width, height);
		PLAYER_WIDTH=width;
		PLAYER_HEIGHT=height;
		groundY=y;
	}

	public Player(float x, float y, float width, float height, int lifePoints) {
		this(x, y, width, height);
		this.lifePoints=lifePoints;
	}

	public void update(float deltaTime, float accelX) {
		stateTime+=deltaTime;
		actionTime+=deltaTime;
		comboTime+=deltaTime;
		if(comboTime>=2)combo=0;
		teleportTime+=deltaTime;
		if(teleportTime>=5){
			teleportTime=0;
			if(teleportPoints<MAX_TELEPORT)teleportPoints++;
		}
		if(state!=STATE_GUARDING&&guardPoints<MAX_GUARD){
			guardTime+=deltaTime;
			if(guardTime>=1){
				guardTime=0;
				guardPoints=Math.min(MAX_GUARD, guardPoints+11);
				if(guardPoints==MAX_GUARD)isGuardAvalible=true;
			}
		}
		if(superAttackCounter.isCounterCounting())superAttackCounter.updateCounter(deltaTime);

		switch(state){
		case STATE_MOVING:
			position.x+=WALK_SPEED*accelX*deltaTime;
			break;
		case STATE_CHARGING:
			if(actionTime>=0.25f){
				actionTime=0;
				ChargeAnimation chargeAnimation=new ChargeAnimation(random, this);
				chargeAnimationList.add(chargeAnimation);
				chargePos.add(new Point(chargeAnimation.chargePos));
			}
			for(int i=chargeAnimationList.size()-1;i>=0;i--){
				chargeAnimationList.get(i).update(deltaTime, chargePos.get(i));
				if(chargeAnimationList.get(i).arrivedX&&chargeAnimationList.get(i).arrivedY){
					chargeAnimationList.remove(i);
					chargePos.remove(i);
					chaticPoints=Math.min(MAX_CHATIC, chaticPoints+5);
					playSound(2);
				}
			}
			break;
		case STATE_ATTACKING:
		case STATE_SUPER:
		case STATE_ULTIMATE:
			// a projectile that landed holds the fighter's frame; it ends 0.5 s after the hit
			if(superAttackCounter.getCounterTime()>=0.5f){
				projectileAttack.state=ProjectileAttack.STATE_NOTHING;
				normal();
			}else if(playAnimation==3){
				if(!hitLanded)playSound(sword?9:7);
				normal();
			}
			break;
		case STATE_HIT:
		case STATE_TELEPORTING:
			if(actionTime>=0.3f)normal();
			break;
		case STATE_GUARD_BROKEN:
			if(actionTime>=1)normal();
			break;
		case STATE_FLYING:
			// the KO flight is flown by the world
			if(condition==0){
				sendPlayerFlying(deltaTime);
				setPlayerFlyingAction();
			}
			break;
		case STATE_REBOUND:
			if(action==ACTION_HIT_GROUND&&actionTime>=0.5f){
				startAction(ACTION_REBOUND, STATE_REBOUND);
			}else if(action==ACTION_REBOUND&&playAnimation==3){
				normal();
			}
			break;
		}
		clampX();
		bounds.lowerLeft.set(position).sub(bounds.width/2, bounds.height/2);
	}

	/**
	 * The frame protocol: the animation starts from frame 0 and reports playAnimation == 3 at its
	 * end. Every action starts facing the opponent with the default reach and hit frame, and no
	 * hit landed.
	 */
	void startAction(int action, int state) {
		this.action=action;
		this.state=state;
		direction=accurateDirection;
		frameNumber=0;
		playAnimation=1;
		actionTime=0;
		maxNearEnemy=15;
		hitFrame=0;
		hitLanded=false;
		superUltimateHitEnemy=false;
		superAttackCounter.stopCounter();
		chargeAnimationList.clear();
		chargePos.clear();
		if(action>=ACTION_CHARGE)chain=0;
	}

	public void normal() {
		if(state!=STATE_NORMAL)startAction(ACTION_IDLE, STATE_NORMAL);
	}

	public void move(int action) {
		if(state!=STATE_MOVING||this.action!=action)startAction(action, STATE_MOVING);
	}

	public void guard() {
		if(!isGuardAvalible){
			normal();
		}else if(state!=STATE_GUARDING){
			startAction(ACTION_GUARD, STATE_GUARDING);
		}
	}

	public void charge() {
		if(state!=STATE_CHARGING){
			startAction(ACTION_CHARGE, STATE_CHARGING);
			playSound(0);
		}
	}

	/**
	 * The chain: attack1, attack2, then with a direction pressed attack3 and attack4 (right) or
	 * attack5 (left); without it the chain starts again at attack1.
	 */
	public void attack() {
		if(chain==2&&comboButton==MatchScreenWorld.BTN_PRESSED_NORMAL)chain=0;
		int next;
		switch(chain){
		case 0:
			next=ACTION_ATTACK1;
			comboButton=MatchScreenWorld.BTN_PRESSED_NORMAL;
			break;
		case 1:
		case 2:
			next=ACTION_ATTACK1+chain;
			break;
		default:
			next=comboButton==MatchScreenWorld.BTN_PRESSED_RIGHT?ACTION_ATTACK4:ACTION_ATTACK5;
			break;
		}
		startAction(next, STATE_ATTACKING);
		chain=next<ACTION_ATTACK4?chain+1:0;
		attackValue=ATTACK_VALUES[next-ACTION_ATTACK1];
		attackCount++;
	}

	public void superAttack() {
		if(chaticPoints>=SUPER_COST){
			chaticPoints-=SUPER_COST;
			startAction(ACTION_SUPER, STATE_SUPER);
			attackValue=30;
			superAttackCount++;
			playSound(10);
		}
	}

	public void ultimateAttack() {
		if(chaticPoints>=ULTIMATE_COST){
			chaticPoints-=ULTIMATE_COST;
			startAction(ACTION_ULTIMATE, STATE_ULTIMATE);
			attackValue=45;
			ultimateAttackCount++;
			playSound(10);
		}
	}

	/**
	 * Reappears just behind the opponent, leaving the teleport effect where it stood.
	 */
	public void teleport(Player opponent) {
		if(teleportPoints>0){
			teleportPoints--;
			previousPostionX=position.x;
			position.x=opponent.position.x+accurateDirection*(opponent.PLAYER_WIDTH+PLAYER_WIDTH)/2;
			clampX();
			startAction(ACTION_TELEPORT, STATE_TELEPORTING);
			teleportCount++;
			playSound(11);
		}
	}

	/**
	 * The reaction the handler decided: hit1-3 in turn, a guard break or a knockdown.
	 */
	public void receiveHit() {
		switch(hitReaction){
		case ACTION_GUARD_BROKEN:
			startAction(ACTION_GUARD_BROKEN, STATE_GUARD_BROKEN);
			isGuardAvalible=false;
			break;
		case ACTION_HIT_FLY:
			knockDown();
			break;
		default:
			startAction(ACTION_HIT1+nextHit, STATE_HIT);
			nextHit=(nextHit+1)%3;
			break;
		}
	}

	void knockDown() {
		startAction(ACTION_HIT_FLY, STATE_FLYING);
		velocity.set(-accurateDirection*FLY_SPEED_X, FLY_SPEED_Y);
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state=state;
	}

	public void setAttackValue(int value) {
		attackValue=value;
	}

	/**
	 * An arc away from the opponent until the fighter lands: knocked out (condition 1) or lying
	 * before the rebound.
	 */
	public void sendPlayerFlying(float deltaTime) {
		if(state!=STATE_FLYING)knockDown();
		velocity.y-=GRAVITY*deltaTime;
		position.add(velocity.x*deltaTime, velocity.y*deltaTime);
		clampX();
		if(position.y<=groundY){
			position.y=groundY;
			action=ACTION_HIT_GROUND;
			actionTime=0;
			state=condition==1?STATE_KNOCKED_OUT:STATE_REBOUND;
			playSound(3);
		}
		bounds.lowerLeft.set(position).sub(bounds.width/2, bounds.height/2);
	}

	public void setPlayerFlyingAction() {
		if(state==STATE_FLYING)action=velocity.y>0?ACTION_HIT_FLY:ACTION_HIT_FALL;
	}

	boolean isFree() {
		return state==STATE_NORMAL||state==STATE_MOVING||state==STATE_GUARDING||state==STATE_CHARGING;
	}

	void setSword(PlayerData.Players fighter) {
		switch(fighter){
		case ZORO:
		case ICHIGO:
		case RENJI:
		case TOSHIRO:
		case ERZA:
			sword=true;
			break;
		default:
			break;
		}
	}

	private void clampX() {
		if(position.x<MatchScreenWorld.WORLD_MIN_X)position.x=MatchScreenWorld.WORLD_MIN_X;
		if(position.x>MatchScreenWorld.WORLD_MAX_X)position.x=MatchScreenWorld.WORLD_MAX_X;
	}

	/**
	 * MatchAssets.playerSound: 0 charge intro, 2 chatic point, 3 landing, 4 guarded hit, 5 guard
	 * break, 6 and 8 punch and sword hit, 7 and 9 their misses, 10 super intro, 11 teleport.
	 */
	static void playSound(int sound) {
		MatchAssets.playSound(MatchAssets.playerSound[sound]);
	}
}
