/*
 * Drives the app through GameHost taps, frame steps and back presses, then checks the selection
 * screen's private fields by reflection. The Before method walks to the fight menu. select then
 * opens Normal Match or Survival, waits for CharacterSelectScreen3 and caches the screen and its
 * CharacterList, so get and list calls only work after it. The screen moves through state 0, 1 and
 * 2 pages with Next at (430, 42), and the tests show Survival going from 0 straight to 2. A final
 * tap hands a PlayerData to LoadingScreen2, which opened reads back. Coins and unlock factors live
 * in static Settings fields that the tests set directly.
 */
package com.zalmerex.waranimea.gameLow;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import com.zalmerex.waranimea.gameLow.PlayerData.Locations;
import com.zalmerex.waranimea.gameLow.PlayerData.Players;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Character, stage and difficulty selection, reached from the fight menu as a player does.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterSelectTest {
	/**
	 * Rebuilt before each test; screen and list stay null until select runs.
	 */
	GameHost host;
	CharacterSelectScreen3 screen;
	CharacterList list;

	@Before
	public void toFightMenu() {
		host = new GameHost();
		// Frames are advanced between taps so each tapped screen has taken over before the next
		// tap lands.
		host.frames(100);
		host.tap(240, 160);
		host.frames(40);
		host.tap(366, 148);
		host.frames(40);
	}

	/** Normal Match (mode 0) or Survival (mode 1), through the loading to the selection screen. */
	void select(int mode) throws Exception {
		// Any mode other than 0 taps y 155, so it picks Survival; assertTrue fails the test if
		// framesUntil reports that the selection screen was not reached within the 250 passed.
		host.tap(240, mode == 0 ? 85 : 155);
		assertTrue(host.framesUntil(CharacterSelectScreen3.class, 250));
		screen = (CharacterSelectScreen3) host.screen();
		list = (CharacterList) get("characterList");
	}

	/**
	 * A renamed field throws NoSuchFieldException; int fields come back boxed as Integer, which is
	 * why assertEquals compares them with boxed literals.
	 */
	Object get(String field) throws Exception {
		Field f = CharacterSelectScreen3.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(screen);
	}

	/**
	 * host.screen() must still be the LoadingScreen2, or the cast throws ClassCastException, so
	 * this runs right after the last tap.
	 */
	PlayerData opened(int state) {
		LoadingScreen2 loading = (LoadingScreen2) host.screen();
		assertEquals(state, loading.state);
		return loading.playerData;
	}

	/**
	 * String.valueOf turns the dialog's CharSequence title into a String that assertEquals can
	 * compare.
	 */
	String title() {
		return String.valueOf(shadowOf(host.dialog()).getTitle());
	}

	/**
	 * Scans every stored row for the id in column 0 and returns column 2 of the last match, or
	 * null if none matches; the cursor is closed before returning.
	 */
	String stored(String id) {
		Cursor res = new CharactersDataReader(host.activity).getAllData();
		String unlocked = null;
		while (res.moveToNext())
			if (res.getString(0).equals(id))
				unlocked = res.getString(2);
		res.close();
		return unlocked;
	}

	@Test
	public void normalMatchLoadsThenPicksBothFightersStageAndDifficulty() throws Exception {
		// Unlocks record 102, the stage the stage-buying test buys at (236, 201), so the tap there
		// below selects it (pressed 52) instead of opening an unlock dialog.
		host.activity.charactersDataReader.updateData("102", 1);
		host.tap(240, 85);
		LoadingScreen2 loading = (LoadingScreen2) host.screen();
		host.frames(40);
		assertEquals(".", loading.textPresent);
		select(0);
		assertTrue(IntroAssets.music.isPlaying());

		// (149, 170) is grid slot 4 by the formula in the last test: column 1, row 0, y = 149 + 21
		// = 170.
		host.tap(149, 170);
		assertEquals(4, get("pressed"));
		// the portrait and names fade in
		host.frames(120);
		assertEquals(1, (Float) get("opacity"), 0);
		assertEquals("Son Goku", list.getFullNameAt(4));
		assertEquals("Dragon Ball", list.getAnimeNameAt(4));
		assertSame(CharacterSelectAssets.idealGokuSprite, list.getIdealSpriteAt(4));
		host.tap(430, 42);
		assertEquals(1, get("state"));
		host.tap(89, 149);
		host.tap(430, 42);
		assertEquals(2, get("state"));
		host.tap(236, 201);
		assertEquals(52, get("pressed"));
		host.tap(430, 42);
		// The tap at (122, 123) confirms with difficulty 0; Survival taps (354, 123) for
		// difficulty 1.
		host.tap(122, 123);

		PlayerData data = opened(LoadingScreen2.MATCH_SCREEN);
		assertEquals(Players.GOKU, data.getPlayer1());
		assertEquals(Players.LUFFY, data.getPlayer2());
		assertEquals(Locations.Waterfall, data.getLocation());
		assertEquals(0, data.getDifficulty());
		assertFalse(IntroAssets.music.isPlaying());

		// practice mode's loading opens the selection as a normal match's does
		host.activity.setScreen(new LoadingScreen2(host.activity, LoadingScreen2.CHARCTER_SELECT, LoadingScreen2.MODE_PRACTICE_MATCH));
		assertTrue(host.framesUntil(CharacterSelectScreen3.class, 250));
	}

	@Test
	public void fadesRunAtASteadyFrameRateAndEveryCursorIsClosed() throws Exception {
		List<Cursor> opened = new ArrayList<>();
		// Wrapping getAllData records every cursor handed out during loading, so the loop below
		// can check that each one was closed.
		host.activity.charactersDataReader = new CharactersDataReader(host.activity) {
			@Override
			public Cursor getAllData() {
				opened.add(super.getAllData());
				return opened.get(opened.size() - 1);
			}
		};
		select(0);
		assertFalse(opened.isEmpty());
		for (Cursor res : opened)
			assertTrue(res.isClosed());

		// at 30 frames a second the portrait fades in along with the page's items
		host.tap(149, 170);
		host.framesEvery(33, 60);
		assertEquals(1, (Float) get("opacity"), 0);
		assertEquals(1, (Float) get("opacityTitle"), 0);
	}

	@Test
	public void survivalSkipsPlayer2AndTakesEveryUnlockedFighter() throws Exception {
		select(1);
		host.tap(89, 149);
		host.tap(430, 42);
		assertEquals(2, get("state"));
		// With state 1 skipped in Survival, back from the stage page returns straight to state 0.
		host.back();
		assertEquals(0, get("state"));
		// (270, 212) is slot 10: column 3, row 0, y = 149 + 21 * 3 = 212.
		host.tap(270, 212);
		host.tap(430, 42);
		host.tap(119, 161);
		host.tap(430, 42);
		host.tap(354, 123);

		PlayerData data = opened(LoadingScreen2.SURVIVAL_SCREEN);
		assertEquals(Players.ICHIGO, data.getPlayer1());
		assertEquals(Locations.DragonDen, data.getLocation());
		assertEquals(1, data.getDifficulty());
		assertEquals(Arrays.asList(Players.LUFFY, Players.GOKU, Players.ICHIGO, Players.NARUTO), data.getUnlockedCharacters());
	}

	@Test
	public void scrollArrowsMoveTheGridOneColumnWhileFightersRemainBeyond() throws Exception {
		select(0);
		// One right-arrow tap shifts the first item's position from 1 to -2, three per column; of
		// the next two taps only one moves it further, to -5, and the left arrow at (25, 115)
		// steps back by 3.
		host.tap(455, 225);
		assertEquals(-2, list.items.get(0).getPosition());
		host.tap(89, 149);
		// pressed keeps the fighter's list index, so the scrolled cell still names Son Goku, slot
		// 4 before scrolling.
		assertEquals("Son Goku", list.getFullNameAt((Integer) get("pressed")));
		host.tap(455, 225);
		host.tap(455, 225);
		assertEquals(-5, list.items.get(0).getPosition());
		host.tap(25, 115);
		assertEquals(-2, list.items.get(0).getPosition());
		// Next puts the grid back at its first column for player 2's page
		host.tap(430, 42);
		assertEquals(1, get("state"));
		CharacterListItem first = list.items.get(0);
		assertEquals(1, first.getPosition());
		assertEquals(49, first.x0, 0);
		assertEquals(149, first.y0, 0);
	}

	@Test
	public void lockedFighterIsBoughtWithEnoughCoinsOnly() throws Exception {
		select(0);
		Settings.totalCoins = 500;
		// (89, 108) is slot 2: column 0, row 1, y = 149 - 41 = 108; 500 coins is below the 700 the
		// dialog asks.
		host.tap(89, 108);
		assertEquals("Unlock Roronoa Zoro", title());
		assertTrue(String.valueOf(shadowOf(host.dialog()).getMessage()).endsWith(" 700"));
		host.clickDialog(BUTTON_POSITIVE);
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
		assertEquals(500, Settings.totalCoins);
		assertEquals(1, Settings.unlockFactor);
		assertTrue(list.isLockedAt(2));

		Settings.totalCoins = 1000;
		host.tap(89, 108);
		host.clickDialog(BUTTON_POSITIVE);
		// 1000 - 700 = 300; the next tap on the now unlocked cell selects it instead of reopening
		// the dialog.
		assertEquals(300, Settings.totalCoins);
		host.tap(89, 108);
		assertEquals(2, get("pressed"));
		// Resetting the field and reloading shows the 2 comes from saved settings, not the value
		// in memory.
		Settings.unlockFactor = 1;
		Settings.load(host.activity);
		assertEquals(2, Settings.unlockFactor);
		assertEquals("1", stored("2"));
	}

	@Test
	public void lockedStageIsBoughtWithEnoughCoinsOnly() throws Exception {
		select(1);
		host.tap(89, 149);
		host.tap(430, 42);
		Settings.totalCoins = 5000;
		// (236, 201) is stage 52; 5000 coins is below the 10000 asked, and pressed stays 0 since
		// nothing was picked on the stage page.
		host.tap(236, 201);
		assertEquals("Unlock Location", title());
		assertTrue(String.valueOf(shadowOf(host.dialog()).getMessage()).endsWith(" 10000"));
		host.clickDialog(BUTTON_POSITIVE);
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
		assertEquals(5000, Settings.totalCoins);
		assertEquals(0, get("pressed"));

		Settings.totalCoins = 25000;
		host.tap(236, 201);
		host.clickDialog(BUTTON_POSITIVE);
		// 25000 - 10000 = 15000.
		assertEquals(15000, Settings.totalCoins);
		host.tap(236, 201);
		assertEquals(52, get("pressed"));
		Settings.locationUnlockFactor = 1;
		Settings.load(host.activity);
		assertEquals(2, Settings.locationUnlockFactor);
		assertEquals("1", stored("102"));
	}

	@Test
	public void nextTakesOnlyAPickedFighterAndBackStepsToTheTitle() throws Exception {
		select(0);
		// with nothing picked, Next over a scrolled grid confirms nothing, on both players' pages
		host.tap(455, 225);
		host.tap(430, 42);
		assertNull(host.dialog());
		assertEquals(0, get("state"));
		host.tap(25, 115);
		host.tap(89, 149);
		host.tap(430, 42);
		host.tap(455, 225);
		host.tap(430, 42);
		assertNull(host.dialog());
		host.tap(25, 115);
		host.tap(149, 170);
		host.tap(455, 225);
		host.tap(430, 42);
		assertEquals("Unlock Gon Freecss", title());
		assertEquals(1, get("state"));

		host.tap(89, 149);
		host.tap(430, 42);
		assertEquals(2, get("state"));
		// In a normal match back steps one page at a time, 2 to 1 to 0, and from 0 leaves to the
		// intro within 3 frames.
		host.back();
		assertEquals(1, get("state"));
		host.back();
		assertEquals(0, get("state"));
		host.back();
		assertTrue(host.framesUntil(IntroScreen.class, 3));
	}

	@Test
	public void tapsOnEveryDrawnCellAndStageButtonLand() throws Exception {
		// Ids 1 to 105 include both fighter ids such as 2 and stage ids such as 102, so every tap
		// below selects instead of opening a dialog.
		for (int id = 1; id <= 105; id++)
			host.activity.charactersDataReader.updateData(id + "", 1);
		select(1);
		int[] x = {89, 149, 209, 270, 330, 390};
		for (int slot = 1; slot <= 18; slot++) {
			// Slots go in columns of three: (slot - 1) / 3 picks the column's x, y starts at 149,
			// gains 21 per column and loses 41 per row; slot 2 lands at (89, 108) and slot 4 at
			// (149, 170).
			host.tap(x[(slot - 1) / 3], 149 + 21 * ((slot - 1) / 3) - 41 * ((slot - 1) % 3));
			assertEquals(slot, get("pressed"));
		}
		host.tap(430, 42);
		// The four stage buttons give pressed 51 to 54 in this order, matching (236, 201) as 52 in
		// the other tests.
		int[][] stages = {{119, 161}, {236, 201}, {353, 241}, {121, 81}};
		for (int i = 0; i < 4; i++) {
			host.tap(stages[i][0], stages[i][1]);
			assertEquals(51 + i, get("pressed"));
		}
	}
}
