package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;

import com.zalmerex.waranimea.framework.PlayerAI;

import java.util.ArrayList;
import java.util.Random;

/**
 * Player 2. It decides every 0.6 s on easy and 0.3 s on hard: far from player 1 it walks to
 * finalPosition or charges, near it guards, attacks in a chain, uses its super and ultimate and,
 * on hard, teleports. Its orders are carried out like player 1's.
 */
public class ComputerAI3 extends PlayerAI {
	static final int ORDER_DONE=-1;
	static final float NEAR=30;

	MatchScreenWorld world;
	Player player;
	float accelX;
	// where it walks to, beside player 1; 0 is no target (the world sets it on contact)
	float finalPosition;
	float decideTime;
	int order=MatchScreenWorld.BTN_PRESSED_NORMAL;
	boolean hitOrdered;
	Random random=new Random();
	ArrayList<ChargeAnimation> chargeAnimationList;
	ArrayList<Point> chargePos;

	public ComputerAI3(MatchScreenWorld world) {
		this.world = world;
		player=world.player2;
		chargeAnimationList=player.chargeAnimationList;
		chargePos=player.chargePos;
	}

	public void update(float deltaTime) {
		world.attackRecieverHandler.checkHit(player, world.player1, world.player1AI);
		if(hitOrdered)receiveHit();
		decideTime+=deltaTime;
		if(decideTime>=(world.difficulty==MatchScreenWorld.DIFFICULTY_HARD?0.3f:0.6f)){
			decideTime=0;
			decide();
		}
		switch(order){
		case MatchScreenWorld.BTN_PRESSED_LEFT:
			moveLeft();
			break;
		case MatchScreenWorld.BTN_PRESSED_RIGHT:
			moveRight();
			break;
		case MatchScreenWorld.BTN_PRESSED_GUARD:
			guard();
			break;
		case MatchScreenWorld.BTN_PRESSED_CHARGE:
			charge();
			break;
		case MatchScreenWorld.BTN_PRESSED_ATTACK:
			attack();
			break;
		case MatchScreenWorld.BTN_PRESSED_SUPER:
			superAttack();
			break;
		case MatchScreenWorld.BTN_PRESSED_ULTIMATE:
			ultimateAttack();
			break;
		case MatchScreenWorld.BTN_PRESSED_TELEPORT:
			if(player.isFree()){
				player.teleport(world.player1);
				orderDone();
			}
			break;
		case ORDER_DONE:
			done();
			break;
		default:
			normal();
			break;
		}
	}

	private void decide() {
		Player enemy=world.player1;
		boolean hard=world.difficulty==MatchScreenWorld.DIFFICULTY_HARD;
		int enemyState=enemy.getState();
		if(!world.isNearEnemy(NEAR)){
			// once charging it goes on while player 1 stays away
			if((order==MatchScreenWorld.BTN_PRESSED_CHARGE&&player.chaticPoints<Player.ULTIMATE_COST)
					||(player.chaticPoints<Player.SUPER_COST&&random.nextInt(3)==0)){
				orderCharge();
			}else{
				finalPosition=enemy.position.x-player.accurateDirection*(enemy.PLAYER_WIDTH+player.PLAYER_WIDTH)/2;
				if(finalPosition<player.position.x)orderMoveLeft();
				else orderMoveRight();
			}
		}else if((enemyState==Player.STATE_ATTACKING||enemyState==Player.STATE_SUPER||enemyState==Player.STATE_ULTIMATE)
				&&random.nextInt(hard?2:5)==0){
			orderGuard();
		}else if(player.chaticPoints>=Player.ULTIMATE_COST){
			orderUltimateAttack();
		}else if(player.chaticPoints>=Player.SUPER_COST){
			orderSuperAttack();
		}else if(hard&&player.teleportPoints>0&&random.nextInt(8)==0){
			order=MatchScreenWorld.BTN_PRESSED_TELEPORT;
		}else{
			if(player.comboButton==MatchScreenWorld.BTN_PRESSED_NORMAL)player.comboButton=1+random.nextInt(2);
			orderAttack();
		}
	}

	/**
	 * Stops at the opponent's edge.
	 */
	public void setPlayer2Max(Player opponent, int width) {
		player.position.x=opponent.position.x-player.accurateDirection*(opponent.PLAYER_WIDTH+width)/2;
	}

	public void normal() {
		if(player.isFree()){
			accelX=0;
			player.normal();
		}
	}

	public void moveLeft() {
		if(finalPosition==0){
			orderNormal();
		}else if(player.isFree()){
			accelX=-1;
			player.move(MatchScreenWorld.BTN_PRESSED_LEFT);
		}
	}

	public void moveRight() {
		if(finalPosition==0){
			orderNormal();
		}else if(player.isFree()){
			accelX=1;
			player.move(MatchScreenWorld.BTN_PRESSED_RIGHT);
		}
	}

	public void guard() {
		if(player.isFree()){
			accelX=0;
			player.guard();
		}
	}

	public void charge() {
		if(player.isFree()){
			accelX=0;
			player.charge();
		}
	}

	public void attack() {
		if(player.isFree())startAttack();
		else runningAttack();
	}

	public void superAttack() {
		if(player.isFree())startSuperAttack();
		else runningSuperAttack();
	}

	public void ultimateAttack() {
		if(player.isFree())startUltimateAttack();
		else runningUltimateAttack();
	}

	public void startAttack() {
		accelX=0;
		player.attack();
		endAttack();
	}

	public void startSuperAttack() {
		accelX=0;
		player.superAttack();
		endSuperAttack();
	}

	public void startUltimateAttack() {
		accelX=0;
		player.ultimateAttack();
		endUltimateAttack();
	}

	// While the fighter is busy the order is kept; the Player runs and ends the action itself.
	public void runningAttack() {
	}

	public void runningSuperAttack() {
	}

	public void runningUltimateAttack() {
	}

	public void endAttack() {
		orderDone();
	}

	public void endSuperAttack() {
		orderDone();
	}

	public void endUltimateAttack() {
		orderDone();
	}

	public void receiveHit() {
		hitOrdered=false;
		accelX=0;
		player.receiveHit();
		orderDone();
	}

	public void transform() {
	}

	public void orderTransform() {
	}

	public void orderAttack() {
		order=MatchScreenWorld.BTN_PRESSED_ATTACK;
	}

	public void orderGuard() {
		order=MatchScreenWorld.BTN_PRESSED_GUARD;
	}

	public void orderNormal() {
		order=MatchScreenWorld.BTN_PRESSED_NORMAL;
	}

	public void orderSuperAttack() {
		order=MatchScreenWorld.BTN_PRESSED_SUPER;
	}

	public void orderReceiveHit() {
		hitOrdered=true;
	}

	public void orderUltimateAttack() {
		order=MatchScreenWorld.BTN_PRESSED_ULTIMATE;
	}

	public void orderCharge() {
		order=MatchScreenWorld.BTN_PRESSED_CHARGE;
	}

	public void orderMoveLeft() {
		order=MatchScreenWorld.BTN_PRESSED_LEFT;
	}

	public void orderMoveRight() {
		order=MatchScreenWorld.BTN_PRESSED_RIGHT;
	}

	public void orderWait() {
		orderDone();
	}

	public void orderDone() {
		order=ORDER_DONE;
	}

	public void done() {
	}
}
