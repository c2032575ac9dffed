package com.zalmerex.waranimea.gameLow;

import java.util.Random;

/**
 * Player 2. It decides every 0.6 s on easy and 0.3 s on hard: while its blows can't reach player 1
 * (the handler's test) it walks to finalPosition or charges; within reach it guards, attacks in a
 * chain, uses its super and ultimate and, on hard, teleports. Its orders are carried out like
 * player 1's.
 */
public class ComputerAI3 extends FighterAI {
	// where it walks to, beside player 1; 0 is no target (the world sets it on contact)
	float finalPosition;
	float decideTime;
	Random random=new Random();

	public ComputerAI3(MatchScreenWorld world) {
		super(world, world.player2, world.player1);
	}

	public void update(float deltaTime) {
		world.attackRecieverHandler.checkHit(player, world.player1, world.player1AI);
		if(hitOrdered)receiveHit();
		decideTime+=deltaTime;
		if(decideTime>=(world.difficulty==MatchScreenWorld.DIFFICULTY_HARD?0.3f:0.6f)){
			decideTime=0;
			decide();
		}
		carryOutOrder();
	}

	private void decide() {
		Player enemy=world.player1;
		boolean hard=world.difficulty==MatchScreenWorld.DIFFICULTY_HARD;
		int enemyState=enemy.getState();
		if(!world.newIsNearEnemy4(player.maxNearEnemy, player, enemy)){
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

	// it walks only while it has a target
	public void moveLeft() {
		if(finalPosition==0)orderNormal();
		else super.moveLeft();
	}

	public void moveRight() {
		if(finalPosition==0)orderNormal();
		else super.moveRight();
	}
}
