package com.zalmerex.waranimea.gameLow;

public class AttackRecieverHandler {
	MatchScreenWorld world;

	public AttackRecieverHandler(MatchScreenWorld world) {
		this.world = world;
	}
}
