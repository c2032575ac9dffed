package com.zalmerex.waranimea.gameLow;

/**
 * Turns player 1's buttons into orders. Walk, guard and charge last while their button is held;
 * attack, super, ultimate and teleport are taken once per press, and one pressed while the fighter
 * is busy is kept until it is free.
 */
public class Player1AI extends FighterAI {
	int lastBtnPressed;

	public Player1AI(MatchScreenWorld world) {
		super(world, world.player1, world.player2);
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
		carryOutOrder();
	}

	/**
	 * Stops at the opponent's edge.
	 */
	public void setPlayer1Max(Player opponent, int width) {
		player.position.x=opponent.position.x-player.accurateDirection*(opponent.PLAYER_WIDTH+width)/2;
	}
}
