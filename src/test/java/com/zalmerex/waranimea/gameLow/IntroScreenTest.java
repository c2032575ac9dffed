/*
 * Checks the intro screen through a fully launched activity: the title's slide-in, taps that move
 * between title, main menu and fight menu, the settings panel with credits and sound switch,
 * dialogs, the back key, and pause and resume. Each test starts from a new GameHost and two
 * frames. openMainMenu brings it to the main menu, and every tap is given at world coordinates,
 * which GameHost turns into touches.
 */
package com.zalmerex.waranimea.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {
	GameHost host;

	/**
	 * The two frames let the activity draw before any test reads its screen.
	 */
	@Before
	public void launch() {
		host = new GameHost();
		host.frames(2);
	}

	IntroScreen intro() {
		return (IntroScreen) host.screen();
	}

	/**
	 * 100 frames let the title finish sliding in, the tap opens the main menu, and 40 more frames
	 * let the menu come in before its buttons are tapped.
	 */
	void openMainMenu() {
		host.frames(100);
		host.tap(240, 160);
		host.frames(40);
	}

	@Test
	public void launchSlidesTheTitleInWithMusic() {
		float start = intro().titlePosY;
		host.frames(30);
		// After 30 frames the title is between its start and its final place.
		assertTrue(intro().titlePosY > start && intro().titlePosY < intro().titlePosYFinal);
		host.frames(80);
		assertEquals(intro().titlePosYFinal, intro().titlePosY, 0);
		assertTrue(IntroAssets.music.isPlaying());
	}

	@Test
	public void firstTapSnapsTheTitleAndTheNextOpensTheMainMenu() {
		host.frames(10);
		// At 10 frames the first tap only snaps the title into place; the state stays on the
		// title.
		host.tap(240, 160);
		assertEquals(intro().titlePosYFinal, intro().titlePosY, 0);
		assertEquals(IntroScreen.STATE_TITLE, intro().state);
		host.tap(240, 160);
		assertEquals(IntroScreen.STATE_MAINMENU, intro().state);
	}

	@Test
	public void storyIsLocked() {
		openMainMenu();
		// The story button's place on the main menu.
		host.tap(120, 176);
		assertEquals("Locked", shadowOf(host.dialog()).getTitle());
		assertEquals("This mode is not available at the moment", shadowOf(host.dialog()).getMessage());
	}

	@Test
	public void settingsShowsAndHidesCreditsAndSound() {
		openMainMenu();
		// The settings button opens the panel; (21, 52) is credits and (21, 82) the sound switch.
		host.tap(21, 20);
		assertEquals(IntroScreen.SETTINGS_SHOW, intro().settings);
		host.tap(21, 52);
		assertEquals("Credits", shadowOf(host.dialog()).getTitle());
		String credits = shadowOf(host.dialog()).getMessage().toString();
		assertTrue(credits.startsWith("Programming and game design"));
		// The message holds neither the dialog's title text nor a "null" from an unset string.
		assertFalse(credits.contains("Credits") || credits.contains("null"));
		host.tap(21, 20);
		assertEquals(IntroScreen.SETTINGS_HIDE, intro().settings);
		// With the panel hidden, the sound switch's spot does nothing, so sound stays on.
		host.tap(21, 82);
		assertTrue(Settings.soundEnabled);
	}

	@Test
	public void soundSwitchIsSavedAndReadBackByANewLaunch() {
		openMainMenu();
		host.tap(21, 20);
		host.tap(21, 82);
		assertFalse(Settings.soundEnabled);
		assertFalse(IntroAssets.music.isPlaying());
		// The default is true, so reading false shows that the switch was saved.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(host.activity)
				.getBoolean(Settings.SOUND_ENABLED, true));

		// GameHost sets the static flag to true first, so the false read here comes from the saved
		// preference.
		host = new GameHost();
		assertFalse(Settings.soundEnabled);
		openMainMenu();
		host.tap(21, 20);
		host.tap(21, 82);
		assertTrue(Settings.soundEnabled);
		assertTrue(IntroAssets.music.isPlaying());
	}

	@Test
	public void fightMenuOpensHelpSurvivalAndNormalMatch() {
		openMainMenu();
		host.tap(366, 148);
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);
		host.frames(40);
		host.tap(240, 224);
		// (240, 224) on the fight menu opens help.
		assertTrue(host.screen() instanceof HelpScreen2);
		host.back();
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);
		host.frames(40);
		// (240, 155) starts survival.
		host.tap(240, 155);
		assertEquals(LoadingScreen2.MODE_SUVIVAL_MATCH, ((LoadingScreen2) host.screen()).mode);
		// The loading screen has taken the intro's place, so a new launch is needed to reach the
		// fight menu again.
		host = new GameHost();
		openMainMenu();
		host.tap(366, 148);
		host.frames(40);
		host.tap(240, 85);
		assertEquals(LoadingScreen2.CHARCTER_SELECT, ((LoadingScreen2) host.screen()).state);
		assertEquals(LoadingScreen2.MODE_NORMAL_MATCH, ((LoadingScreen2) host.screen()).mode);
	}

	@Test
	public void backGoesFromTheMenusToTheTitleAndLeavesFromTheTitle() {
		openMainMenu();
		host.tap(366, 148);
		// Back from the fight menu goes to the title, not to the main menu.
		host.back();
		assertEquals(IntroScreen.STATE_TITLE, intro().state);
		host.tap(240, 160);
		assertEquals(IntroScreen.STATE_MAINMENU, intro().state);
		host.back();
		assertEquals(IntroScreen.STATE_TITLE, intro().state);
		assertFalse(host.activity.isFinishing());
		host.back();
		// Back on the title finishes the activity.
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void pauseAndResumeGoOnWhereTheGameWas() {
		openMainMenu();
		IntroScreen before = intro();
		host.pause();
		host.resume();
		// The very same object: the screen is kept across pause and resume, not rebuilt.
		assertTrue(host.screen() == before);
		assertEquals(IntroScreen.STATE_MAINMENU, intro().state);
		host.tap(366, 148);
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);
	}

	@Test
	public void helpKeepsWorkingAcrossAPauseAndATapReturnsToTheFightMenu() {
		openMainMenu();
		host.tap(366, 148);
		host.frames(40);
		host.tap(240, 224);
		HelpScreen2 help = (HelpScreen2) host.screen();
		host.frames(5);
		host.pause();
		host.resume();
		host.frames(5);
		// Help is still the screen after the pause, and a tap anywhere returns to the fight menu.
		assertTrue(host.screen() == help);
		host.tap(240, 160);
		assertEquals(IntroScreen.STATE_FIGHT, intro().state);
	}
}
