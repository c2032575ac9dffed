package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;

import com.zalmerex.waranimea.framework.PlayerAI;

import java.util.ArrayList;

/**
 * Turns player 1's buttons into orders. Walk, guard and charge last while their button is held;
 * attack, super, ultimate and teleport are taken once per press, and one pressed while the fighter
 * is busy is kept until it is free.
 */
public class Player1AI extends PlayerAI {
	// orders are the world's button codes, plus this one
	static final int ORDER_DONE=-1;

	MatchScreenWorld world;
	Player player;
	float accelX;
	int order=MatchScreenWorld.BTN_PRESSED_NORMAL;
	int lastBtnPressed;
	boolean hitOrdered;

	ArrayList<ChargeAnimation> chargeAnimationList;
	ArrayList<Point> chargePos;

	public Player1AI(MatchScreenWorld world) {
		this.world = world;
		player=world.player1;
		chargeAnimationList=player.chargeAnimationList;
		chargePos=player.chargePos;
	}

	public void update(float deltaTime) {
		world.attackRecieverHandler.checkHit(player, world.player2, world.computerAI3);
		if(hitOrdered)receiveHit();
		int btnPressed=world.btnPressed;
		boolean pressed=btnPressed!=lastBtnPressed;
		lastBtnPressed=btnPressed;
		switch(btnPressed){
		case MatchScreenWorld.BTN_PRESSED_LEFT:
			if(pressed)player.comboButton=btnPressed;
			orderMoveLeft();
			break;
		case MatchScreenWorld.BTN_PRESSED_RIGHT:
			if(pressed)player.comboButton=btnPressed;
			orderMoveRight();
			break;
		case MatchScreenWorld.BTN_PRESSED_GUARD:
			orderGuard();
			break;
		case MatchScreenWorld.BTN_PRESSED_CHARGE:
			orderCharge();
			break;
		case MatchScreenWorld.BTN_PRESSED_ATTACK:
			if(pressed)orderAttack();
			break;
		case MatchScreenWorld.BTN_PRESSED_SUPER:
			if(pressed)orderSuperAttack();
			break;
		case MatchScreenWorld.BTN_PRESSED_ULTIMATE:
			if(pressed)orderUltimateAttack();
			break;
		case MatchScreenWorld.BTN_PRESSED_TELEPORT:
			if(pressed)order=btnPressed;
			break;
		default:
			// a released hold ends; a kept press stays
			if(order<=MatchScreenWorld.BTN_PRESSED_GUARD)orderNormal();
			break;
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
				player.teleport(world.player2);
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

	/**
	 * Stops at the opponent's edge.
	 */
	public void setPlayer1Max(Player opponent, int width) {
		player.position.x=opponent.position.x-player.accurateDirection*(opponent.PLAYER_WIDTH+width)/2;
	}

	public void normal() {
		if(player.isFree()){
			accelX=0;
			player.normal();
		}
	}

	public void moveLeft() {
		if(player.isFree()){
			accelX=-1;
			player.move(MatchScreenWorld.BTN_PRESSED_LEFT);
		}
	}

	public void moveRight() {
		if(player.isFree()){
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

	// While the fighter is busy the press is kept; the Player runs and ends the action itself.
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
