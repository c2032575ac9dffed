/*
 * Drives survival mode through a GameHost by tapping world coordinates and stepping frames. start
 * fills a PlayerData with player one, a stage and four unlocked fighters, then hands it to a
 * LoadingScreen2; fight waits for the SurvivalScreen. knockOut stages one decisive blow and pages
 * through the score. The tests check the life carried over, the win count, the coin totals in
 * Settings and the default shared preferences, the return after a loss, and the order in which
 * taps and the back key move through the pause menu.
 */
package com.zalmerex.waranimea.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.zalmerex.waranimea.gameLow.PlayerData.Players;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Survival, from the selection's hand-over (LoadingScreen2 state 4) through wins, a loss and the
 * pause menu. Buttons are tapped at the centres of SurvivalScreen's rectangles.
 */
@RunWith(RobolectricTestRunner.class)
public class SurvivalTest {
	static final float[] ATTACK = {438, 18}, PAUSE = {240, 284}, COMBO_LIST = {238, 180},
			RETURN = {240, 100}, YES = {200, 140}, NO = {279, 140}, NEXT = {443, 34},
			CONTINUE = {240, 175}, FIN_RETURN = {240, 110};
	static final Players[] UNLOCKED = {Players.LUFFY, Players.GOKU, Players.ICHIGO, Players.NARUTO};

	final GameHost host = new GameHost();

	/** What the difficulty page hands over in survival: player 1, the stage and the unlocked. */
	SurvivalScreen start() {
		// Static state read by the loading and fight screens, so start sets it before the loading
		// screen is built.
		CharacterSelectScreen3.mode = 1;
		IntroAssets.music.stop();
		PlayerData playerData = new PlayerData();
		playerData.setPlayer1(Players.GOKU);
		playerData.setLocation(PlayerData.Locations.DragonDen);
		for (Players fighter : UNLOCKED)
			playerData.addUnlockedPlayer(fighter);
		host.activity.setScreen(new LoadingScreen2(host.activity, LoadingScreen2.SURVIVAL_SCREEN, playerData));
		return fight();
	}

	/** The loading's two seconds, then the fight past its intro with the computer held back. */
	SurvivalScreen fight() {
		// Fails the test if no SurvivalScreen appears within 200 frames.
		assertTrue(host.framesUntil(SurvivalScreen.class, 200));
		SurvivalScreen screen = (SurvivalScreen) host.screen();
		screen.world.introDone = true;
		screen.world.computerAI3.decideTime = -1000;
		return screen;
	}

	void tap(float[] button) {
		host.tap(button[0], button[1]);
	}

	/** The loser (whose life is set to 5) is knocked out by one blow, then the score pages. */
	void knockOut(SurvivalScreen screen, Player winner, Player loser) {
		MatchScreenWorld world = screen.world;
		winner.position.x = 200;
		// Puts the loser directly in front of the winner, half of each width apart: with a
		// direction of -1 and widths of 40 each, the loser stands at 160.
		loser.position.x = 200 + winner.accurateDirection * (winner.PLAYER_WIDTH + loser.PLAYER_WIDTH) / 2;
		loser.lifePoints = 5;
		host.frames(1);
		if (winner == world.player1) tap(ATTACK);
		else world.computerAI3.orderAttack();
		// The 600-frame bound ends the wait if the blow never lands; the condition assertion after
		// it then fails.
		for (int i = 0; i < 600 && !screen.renderer.renderScore; i++)
			host.frames(1);
		assertEquals(1, loser.condition);
		// Lets the score page settle before NEXT is tapped twice to reach page 2.
		host.frames(20);
		tap(NEXT);
		tap(NEXT);
		assertEquals(2, screen.renderer.scorePage);
	}

	@Test
	public void winsContinueWithTheLifeCarriedOverAndTheCountGrowing() {
		SurvivalScreen screen = start();
		MatchScreenWorld world = screen.world;
		assertTrue(Arrays.asList(UNLOCKED).contains(world.playerData.getPlayer2()));
		// The life is lowered to 150 so that the next fight can show it was carried over rather
		// than reset.
		assertEquals(228, world.player1.lifePoints);
		world.player1.lifePoints = 150;
		knockOut(screen, world.player1, world.player2);
		assertEquals(1, Settings.survivalCount);
		long coins = world.player1.coins;
		assertTrue(coins > 0);
		assertEquals(coins, Settings.totalCoins);
		// The default of -1 makes the check fail if the coin total was never written.
		assertEquals(coins, PreferenceManager.getDefaultSharedPreferences(host.activity)
				.getLong(Settings.TOTAL_COINS, -1));

		tap(CONTINUE);
		assertEquals(LoadingScreen2.SURVIVAL_SCREEN_CONTINUE, ((LoadingScreen2) host.screen()).state);
		screen = fight();
		// A continue builds a fresh world, while the life and the survival count carry over.
		assertTrue(screen.world != world);
		assertEquals(150, screen.world.player1.lifePoints);
		assertTrue(Arrays.asList(UNLOCKED).contains(screen.world.playerData.getPlayer2()));
		knockOut(screen, screen.world.player1, screen.world.player2);
		assertEquals(2, Settings.survivalCount);
		assertEquals(coins + screen.world.player1.coins, Settings.totalCoins);
	}

	@Test
	public void aLossOffersNoContinueAndReturnResetsTheCount() {
		SurvivalScreen screen = start();
		knockOut(screen, screen.world.player2, screen.world.player1);
		tap(CONTINUE);
		// After a loss, a tap on CONTINUE leaves the same screen in place.
		assertTrue(host.screen() == screen);
		tap(FIN_RETURN);
		LoadingScreen2 loading = (LoadingScreen2) host.screen();
		assertEquals(LoadingScreen2.CHARCTER_SELECT, loading.state);
		assertEquals(LoadingScreen2.MODE_SUVIVAL_MATCH, loading.mode);
		assertEquals(0, Settings.survivalCount);
	}

	@Test
	public void pauseMenuAndBackKeyAskBeforeReturningToTheSurvivalSelection() {
		MatchScreenWorld world = start().world;
		tap(PAUSE);
		assertTrue(world.pausePressed);
		tap(COMBO_LIST);
		assertTrue(world.comboList);
		tap(PAUSE);
		assertTrue(world.pausePressed && !world.comboList);
		tap(COMBO_LIST);
		// Back closes only the combo list, leaving the pause menu open.
		host.back();
		assertTrue(world.pausePressed && !world.comboList);
		tap(RETURN);
		assertTrue(world.areYouSure);
		tap(NO);
		assertTrue(world.pausePressed && !world.areYouSure);
		// With the pause menu open, back closes it; the next back opens it again.
		host.back();
		assertTrue(!world.pausePressed);
		host.back();
		assertTrue(world.pausePressed);
		tap(RETURN);
		tap(YES);
		LoadingScreen2 loading = (LoadingScreen2) host.screen();
		assertEquals(LoadingScreen2.CHARCTER_SELECT, loading.state);
		assertEquals(LoadingScreen2.MODE_SUVIVAL_MATCH, loading.mode);
	}
}
