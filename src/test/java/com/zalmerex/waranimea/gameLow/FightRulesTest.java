/*
 * Drives MatchScreenWorld directly at 1/60 s per update, with no screen or renderer, and checks
 * the guard, combo, projectile, hold and teleport rules. match builds a new world for two
 * fighters, keeps the computer to the orders a test gives, and stands the fighters touching. step
 * advances that world, and press gives player 1 a one-update button. Each match call resets the
 * shared fields world, p1 and p2. It also switches the static sound flag off, and soundBack
 * switches it on again after each test.
 */
package com.zalmerex.waranimea.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmerex.waranimea.gameLow.PlayerData.Players;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fight rules on the world alone, without the renderer: the test plays the animations' part
 * (playAnimation == 3 at an animation's end, the counter of a projectile that hit). Every melee
 * blow lands at once (hitFrame 0) when the fighters stand at hand.
 */
@RunWith(RobolectricTestRunner.class)
public class FightRulesTest {
	/**
	 * Set by match; every helper and assertion works on this world and its two players.
	 */
	MatchScreenWorld world;
	Player p1, p2;

	/**
	 * The statics are set before the world is built, so the world and its players see them while
	 * being made.
	 */
	MatchScreenWorld match(Players fighter1, Players fighter2) {
		Settings.soundEnabled = false;
		CharacterSelectScreen3.mode = 0;
		PlayerData playerData = new PlayerData();
		playerData.setPlayer1(fighter1);
		playerData.setPlayer2(fighter2);
		world = new MatchScreenWorld(playerData);
		world.introDone = true;
		world.computerAI3.decideTime = -1000;
		p1 = world.player1;
		p2 = world.player2;
		// Player 1 starts at x 100, so putting player 2 half the two widths further makes their
		// bodies just touch: the "at hand" distance at which the class comment says blows land.
		p2.position.x = 100 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2;
		// One update lets the world take in the new positions before any test order is given.
		step(1);
		return world;
	}

	/**
	 * Settings.soundEnabled is static and outlives the test, so later tests in the same run get
	 * sound back.
	 */
	@After
	public void soundBack() {
		Settings.soundEnabled = true;
	}

	void step(int frames) {
		for (int i = 0; i < frames; i++)
			world.update(1 / 60f);
	}

	/** Player 1 presses a button for one frame. */
	void press(int button) {
		// The button is seen for exactly one update, then the normal state for the next, so it
		// counts as a single press rather than a hold.
		world.btnPressed = button;
		step(1);
		world.btnPressed = MatchScreenWorld.BTN_PRESSED_NORMAL;
		step(1);
	}

	@Test
	public void guardCostsGuardPointsThenBreaksAndGrowsBackFull() {
		match(Players.GOKU, Players.LUFFY);
		// Never set back to normal in this test, so the guard button stays held throughout.
		world.btnPressed = MatchScreenWorld.BTN_PRESSED_GUARD;
		step(1);
		// With hitFrame 0 the blow lands within the two updates; a guarded blow costs guard points
		// only, so life stays 228.
		world.computerAI3.orderAttack();
		step(2);
		assertEquals(38, p1.guardPoints);
		assertEquals(228, p1.lifePoints);
		assertEquals(Player.ACTION_GUARD, p1.action);

		// Leaves fewer guard points than a blow costs, and ends p2's attack animation so it can
		// take a new order.
		p1.guardPoints = 5;
		p2.playAnimation = 3;
		step(1);
		world.computerAI3.orderAttack();
		step(2);
		assertEquals(0, p1.guardPoints);
		assertEquals(Player.ACTION_GUARD_BROKEN, p1.action);
		assertFalse(p1.isGuardAvalible);
		// 62 updates, a little over a second, end the broken state; the still-held button then
		// gives no guard.
		step(62);
		// the button is still held, but there is no guard until the points are full again
		assertEquals(Player.ACTION_IDLE, p1.action);
		step(120);
		assertEquals(Player.ACTION_IDLE, p1.action);
		// After 252 updates in all since the break (about 4.2 s), the points are back at 44 and
		// the held button guards at once.
		step(70);
		assertEquals(44, p1.guardPoints);
		assertEquals(Player.ACTION_GUARD, p1.action);
	}

	@Test
	public void blowsLandOncePerActionTakeTurnsAndCountTheCombo() {
		match(Players.GOKU, Players.LUFFY);
		int[] reactions = new int[4];
		for (int i = 0; i < 4; i++) {
			press(MatchScreenWorld.BTN_PRESSED_ATTACK);
			// Three updates let p2's hit reaction begin before its action is read.
			step(3);
			reactions[i] = p2.action;
			assertEquals(i + 1, p1.combo);
			// Ends player 1's attack animation so the next press starts a new attack; 20 updates
			// let p2 recover.
			p1.playAnimation = 3;
			step(20);
		}
		// Four landed blows at 6 life each.
		assertEquals(228 - 4 * 6, p2.lifePoints);
		// The reactions run through three actions, 11, 12 and 13, then start over on the fourth
		// blow.
		assertEquals(11, reactions[0]);
		assertEquals(12, reactions[1]);
		assertEquals(13, reactions[2]);
		assertEquals(11, reactions[3]);
		// being hit ends the combo
		world.computerAI3.orderAttack();
		step(3);
		assertEquals(0, p1.combo);
		assertEquals(1, p2.combo);
		p2.playAnimation = 3;
		step(20);

		// without a direction the chain starts again at attack1; Left leads to attack3, attack5
		int[] actions = new int[6];
		for (int i = 0; i < 6; i++) {
			// Left is pressed just before the fourth attack.
			if (i == 3) press(MatchScreenWorld.BTN_PRESSED_LEFT);
			press(MatchScreenWorld.BTN_PRESSED_ATTACK);
			actions[i] = p1.action;
			p1.playAnimation = 3;
			step(20);
		}
		// The third press wraps back to attack1 (3) after attack2 (4); with Left pressed, the
		// fifth and sixth presses go on to 5 and 7 instead of wrapping again.
		assertEquals("[3, 4, 3, 4, 5, 7]", java.util.Arrays.toString(actions));
	}

	@Test
	public void projectileLandsWithItsCounterKnocksDownAndEndsHalfASecondLater() {
		match(Players.GOKU, Players.LUFFY);
		// 40 is exactly the super's cost; MatchTest shows 39 is refused.
		p1.chaticPoints = 40;
		press(MatchScreenWorld.BTN_PRESSED_SUPER);
		assertEquals(Player.ACTION_SUPER, p1.action);
		// the animation built the projectile, which hit
		p1.projectileAttack = new ProjectileAttack(200, 94, 68, 32);
		p1.projectileAttack.state = ProjectileAttack.STATE_MOVING;
		p1.superUltimateHitEnemy = true;
		p1.superAttackCounter.startCounter();
		step(2);
		// 30 life lost, from 228 to 198, and p2 knocked into flight.
		assertEquals(198, p2.lifePoints);
		assertEquals(Player.ACTION_HIT_FLY, p2.action);
		// The super still runs 29 updates after the counter starts and is over by the 31st: about
		// half a second.
		step(27);
		assertEquals(Player.ACTION_SUPER, p1.action);
		step(2);
		assertEquals(Player.ACTION_IDLE, p1.action);
		// Ending the super clears the hit flag, stops the counter and empties the projectile's
		// state.
		assertFalse(p1.superUltimateHitEnemy || p1.superAttackCounter.isCounterCounting());
		assertEquals(ProjectileAttack.STATE_NOTHING, p1.projectileAttack.state);

		// the knocked-down fighter flies away, lands, gets up and is not hit meanwhile
		for (int i = 0; i < 120 && p2.getState() == Player.STATE_FLYING; i++)
			step(1);
		// The loop above waits up to 120 updates for the flight to end; p2 lands past x 250, lying
		// at y 94.
		assertTrue(p2.position.x > 250);
		assertEquals(Player.ACTION_HIT_GROUND, p2.action);
		assertEquals(94, p2.position.y, 0);
		// 70 pays for the ultimate; player 2 is put back at hand, so only its lying state can keep
		// the blow off.
		p1.chaticPoints = 70;
		p2.position.x = 100 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2;
		press(MatchScreenWorld.BTN_PRESSED_ULTIMATE);
		p1.superAttackCounter.startCounter();
		step(30);
		// After 30 updates of the ultimate, p2 has lost nothing more while down.
		assertEquals(198, p2.lifePoints);
		// Ending p2's getting-up animation puts it back to normal within two updates.
		p2.playAnimation = 3;
		step(2);
		assertEquals(Player.STATE_NORMAL, p2.getState());
	}

	@Test
	public void heldFighterTakesNoOrdersUntilTheUltimateEnds() {
		match(Players.HISOKA, Players.GOKU);
		p1.chaticPoints = 70;
		world.btnPressed = MatchScreenWorld.BTN_PRESSED_ULTIMATE;
		step(1);
		// its animation's first draw sets the hit frame
		p1.hitFrame = 10;
		world.btnPressed = MatchScreenWorld.BTN_PRESSED_NORMAL;
		step(1);
		// Set directly, as the ultimate's animation would.
		p2.setState(Player.STATE_HELD);
		// The order comes while p2 is held: over five updates p2 stays held and idle.
		world.computerAI3.orderAttack();
		step(5);
		assertEquals(Player.STATE_HELD, p2.getState());
		assertEquals(Player.ACTION_IDLE, p2.action);
		// Ending player 1's ultimate frees p2, which then starts attack1; its life still at 228
		// shows that the ultimate never landed.
		p1.playAnimation = 3;
		step(2);
		assertEquals(Player.ACTION_ATTACK1, p2.action);
		assertEquals(228, p2.lifePoints);
	}

	@Test
	public void teleportsCostOneBehindTheOpponentInsideTheStage() {
		match(Players.GOKU, Players.LUFFY);
		// The opponent sits near the right edge, so a teleport behind it would pass x 480.
		p2.position.x = 470;
		step(1);
		press(MatchScreenWorld.BTN_PRESSED_TELEPORT);
		// Kept inside the stage at 480.
		assertEquals(480, p1.position.x, 0);
		assertEquals(Player.STATE_TELEPORTING, p1.getState());
		// Three more teleports, each after 20 updates so the one before has ended.
		for (int i = 0; i < 3; i++) {
			step(20);
			press(MatchScreenWorld.BTN_PRESSED_TELEPORT);
		}
		step(20);
		// Four teleports have spent every point.
		assertEquals(0, p1.teleportPoints);
		float x = p1.position.x;
		// A fifth press with no points is refused: the position is kept and the count stays 4.
		press(MatchScreenWorld.BTN_PRESSED_TELEPORT);
		assertEquals(0, p1.teleportPoints);
		assertEquals(x, p1.position.x, 0);
		assertEquals(4, p1.teleportCount);
	}
}
