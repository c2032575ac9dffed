package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.DynamicGameObject;
import com.zalmerex.waranimea.framework.gl.Counter;
import com.zalmerex.waranimea.gameLow.fightingAssets.ControlledAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.PlayerAssets;

public class Player extends DynamicGameObject {
	public PlayerAssets assets;
	public float PLAYER_WIDTH, PLAYER_HEIGHT;
	public int direction, accurateDirection;
	public float stateTime;
	public int action, condition;
	public int frameNumber, playAnimation;
	public boolean nonLoopingAnimtaion;
	public int hitFrame;
	public float maxNearEnemy = 15;
	public ProjectileAttack projectileAttack;
	public ControlledAnimation controlledAnimation;
	public float projectileAttackPositionx, projectileAttackPositiony, projectileAttackWidth, projectileAttackHeight;
	public boolean superUltimateHitEnemy;
	public Counter superAttackCounter = new Counter();
	public int lifePoints = 228, guardPoints = 44, chaticPoints, teleportPoints = 4;
	public boolean isGuardAvalible = true;
	public int combo, score, coins;
	public int attackCount, teleportCount, superAttackCount, ultimateAttackCount;
	public int superType, ultimateType;
	public float previousPostionX;
	int state;

	public Player(float x, float y, float width, float height) {
		super(x, y, width, height);
		PLAYER_WIDTH = width;
		PLAYER_HEIGHT = height;
	}

	public Player(float x, float y, float width, float height, int lifePoints) {
		this(x, y, width, height);
		this.lifePoints = lifePoints;
	}

	public void update(float deltaTime, float accelX) {
		stateTime += deltaTime;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setAttackValue(int value) {
	}

	public void sendPlayerFlying(float deltaTime) {
	}

	public void setPlayerFlyingAction() {
	}
}
