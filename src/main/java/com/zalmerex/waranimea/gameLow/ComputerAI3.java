package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;

import java.util.ArrayList;

public class ComputerAI3 {
	MatchScreenWorld world;
	float accelX;
	float finalPosition;
	ArrayList<ChargeAnimation> chargeAnimationList = new ArrayList<ChargeAnimation>();
	ArrayList<Point> chargePos = new ArrayList<Point>();

	public ComputerAI3(MatchScreenWorld world) {
		this.world = world;
	}

	public void update(float deltaTime) {
	}

	public void setPlayer2Max(Player player, int width) {
	}
}
