package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.PlayerAI;

/**
 * Lands hits. Each AI asks it once a frame to check its own fighter against the opponent.
 */
public class AttackRecieverHandler {
	MatchScreenWorld world;

	public AttackRecieverHandler(MatchScreenWorld world) {
		this.world = world;
		world.player1.setSword(world.playerData.getPlayer1());
		world.player2.setSword(world.playerData.getPlayer2());
	}

	/**
	 * A melee hit lands once per action when the attacker's frame has reached hitFrame within
	 * maxNearEnemy; a projectile super or ultimate lands when its superAttackCounter starts.
	 * A guarding defender loses guard points instead of life; a fighter on the ground or in the
	 * air is not hit.
	 */
	public void checkHit(Player attacker, Player defender, PlayerAI defenderAI) {
		// a fighter held by an ultimate is let go when that ultimate ends
		if(defender.getState()==Player.STATE_HELD&&attacker.getState()!=Player.STATE_ULTIMATE)defender.normal();
		if(attacker.hitLanded||attacker.condition==1||defender.getState()==Player.STATE_FLYING
				||defender.getState()==Player.STATE_REBOUND||defender.getState()==Player.STATE_KNOCKED_OUT)return;
		int type;
		switch(attacker.getState()){
		case Player.STATE_ATTACKING:
			type=PlayerData.PLAYER_SUPER_TYPE_COMBAT;
			break;
		case Player.STATE_SUPER:
			type=attacker.superType;
			break;
		case Player.STATE_ULTIMATE:
			type=attacker.ultimateType;
			break;
		default:
			return;
		}
		if(type==PlayerData.PLAYER_SUPER_TYPE_PROJECTILE){
			if(!attacker.superAttackCounter.isCounterCounting())return;
		}else if(attacker.frameNumber<attacker.hitFrame||!world.newIsNearEnemy4(attacker.maxNearEnemy, attacker, defender)){
			return;
		}
		attacker.hitLanded=true;
		if(defender.getState()==Player.STATE_GUARDING){
			defender.guardPoints=Math.max(0, defender.guardPoints-attacker.attackValue);
			if(defender.guardPoints>0){
				Player.playSound(4);
				return;
			}
			Player.playSound(5);
			defender.hitReaction=Player.ACTION_GUARD_BROKEN;
		}else{
			defender.lifePoints=Math.max(0, defender.lifePoints-attacker.attackValue);
			attacker.combo++;
			attacker.comboTime=0;
			defender.combo=0;
			Player.playSound(attacker.sword?8:6);
			if(defender.lifePoints==0){
				// the world flies the loser from here on
				defender.condition=1;
				return;
			}
			// attack5, supers and ultimates knock down
			if(attacker.getState()!=Player.STATE_ATTACKING||attacker.action==Player.ACTION_ATTACK5){
				defender.hitReaction=Player.ACTION_HIT_FLY;
			}else{
				defender.hitReaction=Player.ACTION_HIT1;
			}
		}
		defenderAI.orderReceiveHit();
	}
}
