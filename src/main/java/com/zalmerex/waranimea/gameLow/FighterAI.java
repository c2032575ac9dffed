/*
 * Each fighter has one pending order. The order methods only store a code in order, and
 * carryOutOrder turns it into a Player call. Moves, guard, charge and attack starts act only while
 * player.isFree(). One-shot actions such as an attack start or a teleport set the order to
 * ORDER_DONE, so they fire once. Move, guard and charge stay set and repeat on every call. A hit
 * is flagged separately in hitOrdered, so the pending order stays until receiveHit runs.
 */
package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;

import com.zalmerex.waranimea.framework.PlayerAI;

import java.util.ArrayList;

/**
 * What both AIs share: the order they gave their fighter, carried out once a frame through the
 * PlayerAI methods. Player1AI orders from the buttons, ComputerAI3 from its own decisions.
 */
public abstract class FighterAI extends PlayerAI {
	// orders are the world's button codes, plus this one
	static final int ORDER_DONE=-1;

	MatchScreenWorld world;
	Player player;
	Player opponent;
	/**
	 * Set to -1 when walking left and 1 when walking right. Every other action this class starts
	 * sets it to 0.
	 */
	float accelX;
	int order=MatchScreenWorld.BTN_PRESSED_NORMAL;
	boolean hitOrdered;

	/**
	 * The constructor takes the Player's own lists rather than copies of their contents, so
	 * entries added by either side are seen by both.
	 */
	ArrayList<ChargeAnimation> chargeAnimationList;
	ArrayList<Point> chargePos;

	FighterAI(MatchScreenWorld world, Player player, Player opponent) {
		this.world = world;
		this.player=player;
		this.opponent=opponent;
		chargeAnimationList=player.chargeAnimationList;
		chargePos=player.chargePos;
	}

	void carryOutOrder() {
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
			// A teleport keeps its order while the fighter is busy. Once the fighter is free it
			// fires once and the order becomes done.
			if(player.isFree()){
				player.teleport(opponent);
				orderDone();
			}
			break;
		// A finished order calls the empty done hook, so the fighter is left in its current state
		// instead of being reset through normal().
		case ORDER_DONE:
			done();
			break;
		default:
			normal();
			break;
		}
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

	/**
	 * Starts the action and then ends the order through endAttack. A subclass that overrides
	 * endAttack decides whether the attack order is kept.
	 */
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

	/**
	 * Clears the flag first so the hit is handled once. It then drops the pending order, so a move
	 * or guard held before the hit must be ordered again.
	 */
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

	/**
	 * Only raises the flag; the hit itself waits for the owner's update to call receiveHit.
	 */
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

	/**
	 * Waiting and finishing share ORDER_DONE, so the next carryOutOrder calls done() for both.
	 */
	public void orderWait() {
		orderDone();
	}

	public void orderDone() {
		order=ORDER_DONE;
	}

	public void done() {
	}
}
