/*
 * Launches the game, reaches each match through LoadingScreen2, then drives it by touches on
 * MatchScreen2's buttons and by orders through computerAI3. It reads the world's players and the
 * renderer to check the results. load and fight build a match; tap, hold and chain press buttons;
 * framesUntil and place wait on the players' states. recordPlayer1 swaps player 1's animation for
 * one whose batcher records each sprite, which drawnOnceToScale then checks. One GameHost serves
 * each test, so a test that calls fight more than once starts each match on the same activity.
 */
package com.zalmerex.waranimea.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.PlayerData.Players;
import com.zalmerex.waranimea.gameLow.fightingAssets.FriezaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.LuffyAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.MatchAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SaitamaAnimation;
import com.zalmerex.waranimea.gameLow.fightingAssets.ToshiroAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

/**
 * The match's jobs, each through the real screens: loading, player 1's buttons, the computer, the
 * HUD state, every fighter's super and ultimate, KO and score, the pause menu and the activity's
 * pause. Buttons are pressed at the centres of MatchScreen2's rectangles.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	/**
	 * Each pair is a button's centre in world coordinates, x first and y counted from the bottom,
	 * as GameHost.tap expects.
	 */
	static final float[] LEFT = {46, 18}, UP = {105, 18}, RIGHT = {164, 18}, GUARD = {288, 18},
			CHARGE = {363, 18}, ATTACK = {438, 18}, ULTIMATE = {363, 58}, SUPER = {438, 58},
			PAUSE = {240, 284}, COMBO_LIST = {238, 180}, RESTART = {240, 140}, RETURN = {240, 100},
			YES = {200, 140}, NO = {279, 140}, NEXT = {443, 34}, FIN_RESTART = {240, 175};

	final GameHost host = new GameHost();

	/** The difficulty screen's way into a match: the menu music stops, then the loading. */
	MatchScreenWorld load(Players p1, Players p2, int difficulty) {
		CharacterSelectScreen3.mode = 0;
		IntroAssets.music.stop();
		PlayerData playerData = new PlayerData();
		playerData.setPlayer1(p1);
		playerData.setPlayer2(p2);
		playerData.setLocation(PlayerData.Locations.Waterfall);
		playerData.setDifficulty(difficulty);
		// The loading screen gets this PlayerData directly, so character selection is skipped.
		host.activity.setScreen(new LoadingScreen2(host.activity, LoadingScreen2.MATCH_SCREEN, playerData));
		// two seconds of "Now loading"
		host.frames(110);
		// Loading still shows after 110 frames; then up to 30 more frames are allowed for the
		// match screen.
		assertTrue(host.screen() instanceof LoadingScreen2);
		assertTrue(host.framesUntil(MatchScreen2.class, 30));
		return screen().world;
	}

	/** A match past its intro, with the computer taking only the orders a test gives it. */
	MatchScreenWorld fight(Players p1, Players p2) {
		MatchScreenWorld world = load(p1, p2, 0);
		// Skips the ready-go intro, and the decideTime value keeps the computer from acting on its
		// own.
		world.introDone = true;
		world.computerAI3.decideTime = -1000;
		return world;
	}

	MatchScreen2 screen() {
		return (MatchScreen2) host.screen();
	}

	void tap(float[] button) {
		host.tap(button[0], button[1]);
	}

	void hold(float[] button, int frames) {
		// Down, then the given count of frames with the finger held, then up and one more frame.
		host.touch(MotionEvent.ACTION_DOWN, button[0], button[1]);
		host.frames(frames);
		host.touch(MotionEvent.ACTION_UP, button[0], button[1]);
		host.frames(1);
	}

	/**
	 * Player 1's attacks, each press given while the attack before it runs; 0 and 1 press Right
	 * and Left.
	 */
	void chain(Player p1, int... actions) {
		for (int action : actions) {
			// 0 and 1 are direction presses, not actions; attack actions are 3 and above.
			if (action < 2) {
				tap(action == 0 ? RIGHT : LEFT);
				continue;
			}
			tap(ATTACK);
			// Waits up to 60 frames for the press to start the expected attack, so the next press
			// comes while this attack runs.
			for (int i = 0; i < 60 && p1.action != action; i++)
				host.frames(1);
			assertEquals(action, p1.action);
		}
	}

	boolean framesUntil(Player player, int state, int most) {
		for (int i = 0; i < most && player.getState() != state; i++)
			host.frames(1);
		return player.getState() == state;
	}

	/** Both fighters on their feet at the given places. */
	void place(MatchScreenWorld world, float x1, float x2) {
		// Waits up to 300 frames (5 s) until both can act, so the new positions are not undone by
		// a running action.
		for (int i = 0; i < 300 && !(world.player1.isFree() && world.player2.isFree()); i++)
			host.frames(1);
		world.player1.position.x = x1;
		world.player2.position.x = x2;
		host.frames(1);
	}

	/** Player 1's sprites as its animation draws them: render, action, frame, facing width, region. */
	final List<Object[]> drawn = new ArrayList<>();

	/** Player 1 drawn by the given animation, made on a batcher that notes each sprite. */
	void recordPlayer1(Function<SpriteBatcher, FightingAnimation> animation) {
		Player p1 = screen().world.player1;
		// The renderer's player 1 animation is replaced by one built on an anonymous batcher that
		// records each sprite before drawing it.
		screen().renderer.setPlayer1(animation.apply(new SpriteBatcher(host.activity.getGLGraphics(), 10) {
			@Override
			public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
				// The frame field gives the render, and dividing by direction undoes the facing,
				// so a sprite mirrored the way the player faces records a positive width.
				drawn.add(new Object[]{host.frame, p1.action, p1.frameNumber, width / p1.direction, region});
				super.drawSprite(x, y, width, height, region);
			}
		}));
	}

	/** Each of the action's count frames was drawn once a render, facing the opponent, scale times its region's width. */
	void drawnOnceToScale(Player player, int action, Animation frames, int count, float scale) {
		// renders catches an animation frame drawn twice in one render; seen counts the distinct
		// frames drawn.
		Set<Integer> renders = new HashSet<>(), seen = new HashSet<>();
		for (Object[] draw : drawn) {
			TextureRegion region = (TextureRegion) draw[4];
			// Only sprites whose region is the animation's region for the recorded frame number
			// count, which leaves out effects and other sprites drawn during the action.
			if ((int) draw[1] != action || region != frames.playAnimation3((int) draw[2]))
				continue;
			assertTrue(renders.add((int) draw[0]));
			seen.add((int) draw[2]);
			// The expected width is scale times the region's width in texture pixels, (u2 - u1)
			// times the texture width; e.g. a region 0.1 wide on a 1024 texture at scale 2 gives
			// 204.8, within 0.5.
			assertEquals(action + " frame " + draw[2], scale * (region.u2 - region.u1) * player.assets.playerTexture.width, (float) draw[3], 0.5);
		}
		assertEquals(count, seen.size());
		// Cleared so the next check sees only later draws.
		drawn.clear();
	}

	@Test
	public void attacksDrawEachFrameOnceToItsRegionsSizeFacingTheOpponent() {
		MatchScreenWorld world = fight(Players.TOSHIRO, Players.GOKU);
		Player p1 = world.player1;
		recordPlayer1(batcher -> new ToshiroAnimation(batcher, world, p1));
		// Right after attack2 leads on to attack3 (5) and attack4 (6).
		chain(p1, 3, 4, 0, 5, 6);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		// Attack4 draws 10 frames at twice its regions' size.
		drawnOnceToScale(p1, Player.ACTION_ATTACK4, p1.assets.playerAttack4, 10, 2);
		place(world, 100, 400);
		// Left after attack2 leads instead to attack5 (7), which draws 6 frames.
		chain(p1, 3, 4, 1, 5, 7);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		drawnOnceToScale(p1, Player.ACTION_ATTACK5, p1.assets.playerAttack5, 6, 2);
		p1.chaticPoints = 100;
		tap(SUPER);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 600));
		drawnOnceToScale(p1, Player.ACTION_SUPER, p1.assets.playerSuperAttack, 11, 2);

		// A second match on the same activity, with its own recorder on the new match screen.
		MatchScreenWorld saitama = fight(Players.SAITAMA, Players.GOKU);
		recordPlayer1(batcher -> new SaitamaAnimation(batcher, saitama, saitama.player1));
		saitama.player1.chaticPoints = 100;
		tap(SUPER);
		assertTrue(framesUntil(saitama.player1, Player.STATE_NORMAL, 600));
		drawnOnceToScale(saitama.player1, Player.ACTION_SUPER, saitama.player1.assets.playerSuperAttack, 10, 2);

		// facing left, every frame of Luffy's ultimate is mirrored
		MatchScreenWorld luffy = fight(Players.LUFFY, Players.GOKU);
		recordPlayer1(batcher -> new LuffyAnimation(batcher, luffy, luffy.player1));
		// Player 1 is on the right, so it faces its opponent on the left.
		place(luffy, 400, 100);
		luffy.player1.chaticPoints = 100;
		tap(ULTIMATE);
		assertTrue(framesUntil(luffy.player1, Player.STATE_NORMAL, 600));
		Set<Integer> frames = new HashSet<>();
		for (Object[] draw : drawn)
			if ((int) draw[1] == Player.ACTION_ULTIMATE && draw[4] == luffy.player1.assets.playerUltimateAttack.playAnimation3((int) draw[2])) {
				assertTrue("frame " + draw[2], (float) draw[3] > 0);
				frames.add((int) draw[2]);
			}
		// The ultimate drew 19 distinct frames, each with a positive width, so each was mirrored
		// to face left.
		assertEquals(19, frames.size());
	}

	@Test
	public void eachProjectileAttackHoldsOnItsOwnProjectile() {
		MatchScreenWorld world = fight(Players.FREIZA, Players.GOKU);
		Player p1 = world.player1, p2 = world.player2;
		recordPlayer1(batcher -> new FriezaAnimation(batcher, world, p1));
		// Far apart, so the projectile flies a while before it reaches the opponent.
		place(world, 40, 440);
		p1.chaticPoints = 100;
		tap(ULTIMATE);
		// Up to 300 frames until the ultimate's projectile is moving.
		for (int i = 0; i < 300 && (p1.projectileAttack == null || p1.projectileAttack.state != ProjectileAttack.STATE_MOVING); i++)
			host.frames(1);
		int frame = p1.frameNumber;
		p2.chaticPoints = 100;
		// Goku's super is launched while Frieza's projectile flies; Frieza's ultimate must not
		// follow Goku's projectile.
		world.computerAI3.orderSuperAttack();
		// while its projectile flies, Frieza's ultimate holds its frame and is drawn on each
		// render, whatever Goku's projectile does
		for (int i = 0; i < 30 && p1.projectileAttack.state == ProjectileAttack.STATE_MOVING; i++) {
			int before = drawn.size();
			host.frames(1);
			assertEquals(frame, p1.frameNumber);
			assertTrue(drawn.subList(before, drawn.size()).stream().anyMatch(draw -> draw[4] == p1.assets.playerUltimateAttack.playAnimation3(frame)));
		}
		// Goku's super has been running alongside.
		assertEquals(Player.ACTION_SUPER, p2.action);
	}

	@Test
	public void sanjisUltimateStepsAsFarAtAnyFrameRate() {
		float[] moved = new float[2];
		// The same ultimate on two new matches: first at the host's 16, 17, 17 ms frames, then at
		// steady 8 ms frames.
		for (int rate = 0; rate < 2; rate++) {
			MatchScreenWorld world = fight(Players.SANJI, Players.GOKU);
			Player p1 = world.player1;
			place(world, 40, 440);
			p1.chaticPoints = 100;
			float x = p1.position.x;
			tap(ULTIMATE);
			// 60 frames a second, then 125
			for (int i = 0; i < 600 && p1.action == Player.ACTION_ULTIMATE; i++) {
				if (rate == 0) host.frames(1);
				else host.framesEvery(8, 1);
			}
			moved[rate] = p1.position.x - x;
		}
		assertTrue(moved[0] > 20);
		// More than 20 px at 60 frames a second, and within 10 px of that at 125, so the step is
		// scaled by elapsed time.
		assertEquals(moved[0], moved[1], 10);
	}

	@Test
	public void loadingThenReadyGoAndNothingMovesBefore() {
		load(Players.GOKU, Players.LUFFY, 1);
		MatchScreenWorld world = screen().world;
		assertFalse(world.introDone);
		// Left is pressed from here on and never released.
		host.touch(MotionEvent.ACTION_DOWN, LEFT[0], LEFT[1]);
		host.frames(60);
		// After 60 frames the renderer's time is at most 2 s; after 150 more it lies between 2 and
		// 4.
		assertTrue(screen().renderer.time <= 2);
		host.frames(90);
		assertTrue(screen().renderer.time > 2 && screen().renderer.time <= 4);
		// Still in the intro, neither fighter has moved from its start, 100 and 380, despite the
		// held Left.
		assertEquals(100, world.player1.position.x, 0);
		assertEquals(380, world.player2.position.x, 0);
		host.frames(110);
		// After 260 frames, about 4.3 s, the intro is over.
		assertTrue(world.introDone);
		host.frames(10);
		// Now the held Left moves player 1.
		assertTrue(world.player1.position.x < 100);
	}

	@Test
	public void playerOnesButtons() {
		MatchScreenWorld world = fight(Players.NARUTO, Players.SANJI);
		Player p1 = world.player1, p2 = world.player2;
		hold(RIGHT, 30);
		// 30 frames of Right move player 1 about 60 px, 2 px a frame, within 4.
		assertEquals(160, p1.position.x, 4);
		hold(LEFT, 30);
		assertEquals(100, p1.position.x, 4);

		// Up teleports: one of four points spent, the position before it kept, and player 1 put
		// past player 2.
		tap(UP);
		assertEquals(3, p1.teleportPoints);
		assertEquals(1, p1.teleportCount);
		assertEquals(100, p1.previousPostionX, 0);
		assertTrue(p1.position.x > p2.position.x);

		// Four seconds of Charge gain at least 10 points; on release the charge animation list is
		// empty.
		hold(CHARGE, 240);
		assertTrue(p1.chaticPoints >= 10);
		assertEquals(0, world.player1AI.chargeAnimationList.size());

		// the combo list's chains
		int[][] chains = {{3, 4, 0, 5, 6}, {3, 4, 1, 5, 7}};
		for (int[] actions : chains) {
			place(world, 100, 400);
			chain(p1, actions);
			assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		}
		// Two chains of four attacks each count 8; the direction taps count none.
		assertEquals(8, p1.attackCount);

		// 39 is one short of the super's cost, so the press is refused and the points kept.
		p1.chaticPoints = 39;
		tap(SUPER);
		assertEquals(39, p1.chaticPoints);
		p1.chaticPoints = 40;
		tap(SUPER);
		assertEquals(Player.ACTION_SUPER, p1.action);
		// 40 is accepted, and the super spends all of it.
		assertEquals(0, p1.chaticPoints);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 600));
		// The same check at the ultimate's cost of 70.
		p1.chaticPoints = 69;
		tap(ULTIMATE);
		assertEquals(69, p1.chaticPoints);
		p1.chaticPoints = 70;
		tap(ULTIMATE);
		assertEquals(Player.ACTION_ULTIMATE, p1.action);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 600));

		// a guard holds while the button does; the computer's blows cost guard points, then break it
		place(world, 200, 200 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2);
		// 10 guard points: enough for one blocked blow, not two.
		p1.guardPoints = 10;
		host.touch(MotionEvent.ACTION_DOWN, GUARD[0], GUARD[1]);
		host.frames(2);
		assertEquals(Player.ACTION_GUARD, p1.action);
		// Orders an attack whenever the computer can act, until the first blow lands on the guard.
		for (int i = 0; i < 300 && p1.guardPoints == 10; i++) {
			if (p2.getState() == Player.STATE_NORMAL) world.computerAI3.orderAttack();
			host.frames(1);
		}
		// The blocked blow cost 6 guard points and no life.
		assertEquals(4, p1.guardPoints);
		assertEquals(228, p1.lifePoints);
		for (int i = 0; i < 300 && p1.guardPoints > 0; i++) {
			if (p2.getState() == Player.STATE_NORMAL) world.computerAI3.orderAttack();
			host.frames(1);
		}
		// Two frames more for the break to show.
		host.frames(2);
		assertEquals(Player.ACTION_GUARD_BROKEN, p1.action);
		assertFalse(p1.isGuardAvalible);
		host.touch(MotionEvent.ACTION_UP, GUARD[0], GUARD[1]);
	}

	@Test
	public void computerFightsBackMoreOftenOnHard() {
		// damage sums player 1's lost life per difficulty; seen marks each action player 2 took,
		// indexed by the action's value.
		int[] damage = new int[2];
		boolean[] seen = new boolean[22];
		for (int difficulty = 0; difficulty < 2; difficulty++) {
			// Difficulty 0, then 1, each on a new match.
			MatchScreenWorld world = load(Players.GOKU, Players.MADARA, difficulty);
			world.introDone = true;
			// player 1 attacks when it can; the lives are topped up, so no one is knocked out
			// the computer's choices and the chatic points' paths repeat from run to run
			world.computerAI3.random = new Random(1);
			Player.random = new Random(1);
			Player p1 = world.player1, p2 = world.player2;
			for (int i = 0; i < 2400; i++) {
				// Every 30 frames both lives go back to 228, and player 1 attacks if it is free
				// and within 30 of the opponent.
				if (i % 30 == 0) {
					p1.lifePoints = p2.lifePoints = 228;
					if (p1.getState() == Player.STATE_NORMAL && world.isNearEnemy(30)) tap(ATTACK);
				}
				int life = p1.lifePoints;
				host.frames(1);
				seen[p2.action] = true;
				// Life lost in this frame, added to this difficulty's total.
				damage[difficulty] += life - p1.lifePoints;
			}
			// near and idle, it spends its chatic points
			for (int cost : new int[]{Player.ULTIMATE_COST, Player.SUPER_COST}) {
				place(world, 200, 200 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2);
				// Exactly the move's cost, so the points fall when the computer spends them; up to
				// 40 frames are allowed.
				p2.chaticPoints = cost;
				for (int i = 0; i < 40 && p2.chaticPoints == cost; i++)
					host.frames(1);
				seen[p2.action] = true;
			}
		}
		// Across both runs the computer charged, guarded, attacked, used super and ultimate,
		// teleported and took action 1.
		assertTrue(seen[Player.ACTION_CHARGE] && seen[Player.ACTION_GUARD] && seen[1]
				&& seen[Player.ACTION_ATTACK1] && seen[Player.ACTION_SUPER] && seen[Player.ACTION_ULTIMATE]
				&& seen[Player.ACTION_TELEPORT]);
		// The harder setting dealt more damage in the same 40 s.
		assertTrue(damage[1] > damage[0]);
	}

	@Test
	public void computerClosesInUntilItsBlowsReachThenLandsThem() {
		MatchScreenWorld world = load(Players.LUFFY, Players.GOKU, 0);
		world.introDone = true;
		world.computerAI3.random = new Random(1);
		Player.random = new Random(1);
		Player p1 = world.player1, p2 = world.player2;
		// player 1 stands still for 22 s; only the computer's melee blows count
		int melee = 0;
		// 1320 frames at 60 a second.
		for (int i = 0; i < 1320; i++) {
			int life = p1.lifePoints;
			host.frames(1);
			// Only life lost while player 2 is attacking counts.
			if (p2.getState() == Player.STATE_ATTACKING) melee += life - p1.lifePoints;
		}
		assertTrue(melee > 0);
	}

	@Test
	public void gokusFirstThreeBlowsLandAfterHisAttack4() {
		MatchScreenWorld world = fight(Players.GOKU, Players.LUFFY);
		Player p1 = world.player1, p2 = world.player2;
		// The first chain ends on attack4, so the second chain's blows come after it.
		chain(p1, 3, 4, 0, 5, 6);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		place(world, 200, 200 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2);
		p2.lifePoints = 228;
		// This chain stops at attack3.
		chain(p1, 3, 4, 0, 5);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		// attack1, attack2 and attack3: 6 + 6 + 8
		assertEquals(208, p2.lifePoints);
	}

	@Test
	public void hitsCostLifeAndTheHudFollows() {
		MatchScreenWorld world = fight(Players.GON, Players.SASUKE);
		Player p1 = world.player1, p2 = world.player2;
		place(world, 200, 200 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2);
		tap(ATTACK);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		// One blow, from 228 to 222; the second takes it to 216.
		assertEquals(222, p2.lifePoints);
		assertEquals(1, p1.combo);
		tap(ATTACK);
		assertTrue(framesUntil(p1, Player.STATE_NORMAL, 120));
		assertEquals(216, p2.lifePoints);
		assertEquals(2, p1.combo);
		// 130 frames without a blow end the combo, while the world keeps the highest, 2.
		host.frames(130);
		assertEquals(0, p1.combo);
		assertEquals(2, world.highestCombo);
		tap(UP);
		assertEquals(3, p1.teleportPoints);
		host.frames(320);
		// 320 frames regrow one teleport point.
		assertEquals(4, p1.teleportPoints);
	}

	@Test
	public void everyFighterFinishesItsSuperAndUltimateLandedAndMissed() {
		// Each fighter against itself, on both sides, super then ultimate, each landed and then
		// missed: eight runs per fighter.
		for (Players fighter : Players.values()) {
			MatchScreenWorld world = fight(fighter, fighter);
			for (int side = 0; side < 2; side++) {
				Player attacker = side == 0 ? world.player1 : world.player2;
				Player defender = side == 0 ? world.player2 : world.player1;
				for (int ultimate = 0; ultimate < 2; ultimate++) {
					for (int landed = 1; landed >= 0; landed--) {
						int type = ultimate == 0 ? attacker.superType : attacker.ultimateType;
						// a projectile needs room to fly, a blow the opponent at hand
						float gap = type == PlayerData.PLAYER_SUPER_TYPE_PROJECTILE ? 200 : attacker.PLAYER_WIDTH + 4;
						attacker.position.x = 140;
						defender.position.x = 140 + gap;
						host.frames(1);
						int life = defender.lifePoints;
						// 100 covers the cost of either move.
						attacker.chaticPoints = 100;
						if (side == 0) tap(ultimate == 0 ? SUPER : ULTIMATE);
						else if (ultimate == 0) world.computerAI3.orderSuperAttack();
						else world.computerAI3.orderUltimateAttack();
						host.frames(1);
						// The ultimate's action is the super's plus one.
						assertEquals(fighter + " " + side + ultimate, Player.ACTION_SUPER + ultimate, attacker.action);
						// Moved to x 0 once the move has started, the defender is out of its
						// reach.
						if (landed == 0) defender.position.x = 0;
						assertTrue(fighter + " " + side + ultimate + landed, framesUntil(attacker, Player.STATE_NORMAL, 900));
						assertTrue(framesUntil(defender, Player.STATE_NORMAL, 300));
						// The defender loses life exactly when the move was meant to land.
						assertEquals(fighter + " " + side + ultimate + landed, landed == 1, defender.lifePoints < life);
					}
				}
			}
		}
	}

	@Test
	public void knockOutThenScorePagesThenRestart() {
		MatchScreenWorld world = fight(Players.ICHIGO, Players.GRAY);
		Player p1 = world.player1, p2 = world.player2;
		place(world, 200, 200 + (p1.PLAYER_WIDTH + p2.PLAYER_WIDTH) / 2);
		// 5 life, less than one blow.
		p2.lifePoints = 5;
		tap(ATTACK);
		assertTrue(framesUntil(p2, Player.STATE_KNOCKED_OUT, 200));
		assertEquals(1, p2.condition);
		assertEquals(Player.ACTION_HIT_GROUND, p2.action);
		assertEquals(94, p2.position.y, 0);
		MatchScreenRenderer renderer = screen().renderer;
		// Right after the knock-out the renderer's time is at most 2 s; after 150 frames it is
		// past 2 with no score yet, and 120 more frames show the score.
		assertTrue(renderer.time <= 2);
		host.frames(150);
		assertTrue(renderer.time > 2 && !renderer.renderScore);
		host.frames(120);
		assertTrue(renderer.renderScore);
		host.frames(20);

		long coins = Settings.totalCoins;
		// every touch on the score pages asks for the ad stand-in, which never shows
		tap(new float[]{240, 200});
		tap(NEXT);
		// Page 1 adds the match's coins once and keeps the high score at least the match's score.
		assertEquals(1, renderer.scorePage);
		assertEquals(coins + p1.coins, Settings.totalCoins);
		assertTrue(p1.score > 0 && Settings.highScore >= p1.score);
		tap(NEXT);
		assertEquals(2, renderer.scorePage);
		// Page 2 adds no more coins.
		assertEquals(coins + p1.coins, Settings.totalCoins);
		// -1 as the default, so a missing saved value fails the check.
		assertEquals(Settings.totalCoins, PreferenceManager.getDefaultSharedPreferences(host.activity)
				.getLong(Settings.TOTAL_COINS, -1));

		PlayerData playerData = world.playerData;
		tap(FIN_RESTART);
		// The restart's loading screen gets the same PlayerData object.
		assertSame(playerData, ((LoadingScreen2) host.screen()).playerData);
		assertTrue(host.framesUntil(MatchScreen2.class, 200));
		// A new match, full life, same opponent.
		assertEquals(228, screen().world.player2.lifePoints);
		assertEquals(Players.GRAY, screen().world.playerData.getPlayer2());
	}

	@Test
	public void pauseMenuAsksBeforeRestartAndReturn() {
		MatchScreenWorld world = fight(Players.TOSHIRO, Players.MADARA);
		tap(PAUSE);
		// While paused, holding Right leaves player 1 at 100.
		assertTrue(world.pausePressed);
		hold(RIGHT, 20);
		assertEquals(100, world.player1.position.x, 0);
		tap(COMBO_LIST);
		assertTrue(world.comboList);
		// Pause from the combo list goes back to the pause menu.
		tap(PAUSE);
		assertTrue(world.pausePressed && !world.comboList);
		// back from the combo list returns to the pause menu too
		tap(COMBO_LIST);
		host.back();
		assertTrue(world.pausePressed && !world.comboList);
		tap(RESTART);
		assertTrue(world.areYouSure);
		tap(NO);
		assertTrue(world.pausePressed && !world.areYouSure);
		// Back on the pause menu closes it; the next back opens it again.
		host.back();
		assertFalse(world.pausePressed);
		host.back();
		assertTrue(world.pausePressed);
		tap(RETURN);
		assertTrue(world.areYouSure);
		// Back from the question returns to the pause menu.
		host.back();
		assertTrue(world.pausePressed && !world.areYouSure);
		tap(RESTART);
		tap(YES);
		// Yes to restart reloads the match; yes to return leads to character select.
		assertEquals(LoadingScreen2.MATCH_SCREEN, ((LoadingScreen2) host.screen()).state);
		assertTrue(host.framesUntil(MatchScreen2.class, 200));
		screen().world.pausePressed = true;
		tap(RETURN);
		tap(YES);
		assertEquals(LoadingScreen2.CHARCTER_SELECT, ((LoadingScreen2) host.screen()).state);
	}

	@Test
	public void pausingTheActivityOpensThePauseMenuAndResumeReloadsTheMatchAndRenji() {
		MatchScreenWorld world = fight(Players.RENJI, Players.RENJI);
		// Kept to compare with what the resume builds.
		Object assets1 = world.player1.assets, assets2 = world.player2.assets;
		Object sound = MatchAssets.playerSound[0];
		// Pausing the activity opens the pause menu.
		host.pause();
		assertTrue(world.pausePressed);
		host.resume();
		assertSame(world, screen().world);
		// the match's own textures and sounds are made again, and the menu music stays off
		assertNotSame(sound, MatchAssets.playerSound[0]);
		assertFalse(IntroAssets.music.isPlaying());
		assertNotSame(assets1, world.player1.assets);
		assertNotSame(assets2, world.player2.assets);
		assertTrue(world.pausePressed);
		tap(PAUSE);
		// Tapping pause closes the menu, so Right moves player 1 again.
		hold(RIGHT, 20);
		assertTrue(world.player1.position.x > 100);
	}
}
