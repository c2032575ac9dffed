package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;

import java.util.ArrayList;

public class Player1AI {
	MatchScreenWorld world;
	float accelX;

	ArrayList<ChargeAnimation> chargeAnimationList = new ArrayList<ChargeAnimation>();
	ArrayList<Point> chargePos = new ArrayList<Point>();

	public Player1AI(MatchScreenWorld world) {
		this.world = world;
	}

	public void update(float deltaTime) {
	}

	public void setPlayer1Max(Player player, int width) {
	}
}
