/*
 * Every selection-screen image here is a region cut from a shared texture at fixed pixel offsets,
 * so these numbers must match the PNG layouts exactly. load must run first because it stores the
 * GLGame that every later loader passes to new Texture. After that, the other loaders can run in
 * any order, and each one fills only its own fields. Backgrounds and fighter sprites use linear
 * filtering, which smooths them when scaled. Item, button and animation sheets use nearest
 * filtering, which keeps pixel edges sharp.
 */
package com.zalmerex.waranimea.gameLow;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

/**
 * Static holders for the character and stage selection art, loaded in stages by LoadingScreen2
 * before CharacterSelectScreen3 reads them. Each button region is 80x41 (plain in column 0,
 * pressed in column 1 of charcterselectbtns.png, one row per fighter in slot order); each
 * fighter's ideal sheet holds two 100x100 frames.
 */
public class CharacterSelectAssets {
	/**
	 * Each Texture owns one image file, and the regions below only point into it. Calling a loader
	 * again builds a new Texture and repoints the static fields, so readers must fetch the fields
	 * again after reloading.
	 */
	public static Texture charcterSelectBackground, charcterSelectItems, charcterSelectBtns, locationSelectBackground, locationSelectBtns, charcterSelectAnimation;
	/**
	 * All of these cut from charcterSelectItems, except background, which comes from the
	 * background texture.
	 */
	public static TextureRegion background, lightBar, player1Title, player2Title, locationTitle, nextBtn, nextPressedBtn, lockedBtn;
	/**
	 * Fighter buttons in slot order. A screen that picks a region by slot has to follow this same
	 * order.
	 */
	public static TextureRegion luffyBtn, luffyPressedBtn, zoroBtn, zoroPressedBtn, sanjiBtn, sanjiPressedBtn, gokuBtn, gokuPressedBtn, vegetaBtn, vegetaPressedBtn, friezaBtn, friezaPressedBtn, gonBtn, gonPressedBtn, killuaBtn, killuaPressedBtn, hisokaBtn, hisokaPressedBtn, ichigoBtn, ichigoPressedBtn, renjiBtn, renjiPressedBtn, toshiroBtn, toshiroPressedBtn, narutoBtn, narutoPressedBtn, sasukeBtn, sasukePressedBtn, madaraBtn, madaraPressedBtn, natsuBtn, natsuPressedBtn, grayBtn, grayPressedBtn, erzaBtn, erzaPressedBtn, midoriyaBtn, midoriyaPressedBtn, katsukiBtn, katsukiPressedBtn, saitamaBtn, saitamaPressedBtn;
	/**
	 * Full-screen stage backgrounds from the 2x2 sheet filled in by loadLocationBackground.
	 */
	public static TextureRegion dragonsDenBackground, waterfallBackground, nightCampBackground, abandondPlaceBackground;
	/**
	 * Stage buttons cut from locationselectbtns.png. There is one locked region, shared by every
	 * locked stage.
	 */
	public static TextureRegion dragonsDenBtn, dragonsDenPressedBtn, waterfallBtn, waterfallPressedBtn, nightCampBtn, nightCampPressedBtn, abandondPlaceBtn, abandondPlacePressedBtn, lockedLocationBtn;
	/**
	 * One texture per fighter, each created by its own loader, so a fighter's field stays null
	 * until its loader has run.
	 */
	public static Texture idealLuffySprite, idealZoroSprite, idealSanjiSprite, idealGokuSprite, idealVegetaSprite, idealFriezaSprite, idealGonSprite, idealKilluaSprite, idealHisokaSprite, idealIchigoSprite, idealRenjiSprite, idealToshiroSprite, idealNarutoSprite, idealSasukeSprite, idealMadaraSprite, idealNatsuSprite, idealGraySprite, idealErzaSprite, idealMidoriyaSprite, idealKatsukiSprite, idealSaitamaSprite;
	/**
	 * Built by idealAnimation from the matching texture, and null until that fighter's loader
	 * runs.
	 */
	public static Animation idealLuffyAnimation, idealZoroAnimation, idealSanjiAnimation, idealGokuAnimation, idealVegetaAnimation, idealFriezaAnimation, idealGonAnimation, idealKilluaAnimation, idealHisokaAnimation, idealIchigoAnimation, idealRenjiAnimation, idealToshiroAnimation, idealNarutoAnimation, idealSasukeAnimation, idealMadaraAnimation, idealNatsuAnimation, idealGrayAnimation, idealErzaAnimation, idealMidoriyaAnimation, idealKatsukiAnimation, idealSaitamaAnimation;
	public static Animation scrollLeftBtn;
	/**
	 * Loaded in load together with the textures, and played through playSound so that the sound
	 * setting is honoured.
	 */
	public static Sound scrollSound;

	/**
	 * Kept from load for the loaders that take no argument. It is null until load runs, and any
	 * loader called before then passes null to new Texture.
	 */
	private static GLGame glGame;

	/**
	 * Stores glGame before building anything, because every other loader reads it from this field.
	 */
	public static void load(GLGame glGame) {
		CharacterSelectAssets.glGame = glGame;

		// The frame is transparent where the portrait is drawn, centred at (55,255), 100x100.
		charcterSelectBackground = new Texture(glGame, "charcterselectbackground.png", GL10.GL_LINEAR);
		// One screen-size region from the top-left corner of the texture.
		background = new TextureRegion(charcterSelectBackground, 0, 0, 480, 320);

		// A single sheet holding the titles, the next button and the light bar, so one texture
		// bind covers them all.
		charcterSelectItems = new Texture(glGame, "charcterselectitems.png", GL10.GL_NEAREST);
		// The three titles are stacked in column 0 at y 0, 54 and 108, each 54 high. The player 2
		// title is 196 wide, 11 more than the other two.
		player1Title = new TextureRegion(charcterSelectItems, 0, 0, 185, 54);
		player2Title = new TextureRegion(charcterSelectItems, 0, 54, 196, 54);
		locationTitle = new TextureRegion(charcterSelectItems, 0, 108, 185, 54);
		// The row at y 162 holds the next button plain at x 0 and pressed at x 35. A 4x60 light
		// bar follows at x 70, which makes it taller than the 40-high buttons and reaches down to
		// y 222.
		nextBtn = new TextureRegion(charcterSelectItems, 0, 162, 35, 40);
		nextPressedBtn = new TextureRegion(charcterSelectItems, 35, 162, 35, 40);
		lightBar = new TextureRegion(charcterSelectItems, 70, 162, 4, 60);

		// Eight frames: CharacterSelectScreen3 sizes the arrow by frameNumber 0 to 7.
		charcterSelectAnimation = new Texture(glGame, "charcterselectanimation.png", GL10.GL_NEAREST);
		// Frame k starts at x = 40k, so frame 7 starts at 280 and the strip is 320 wide. All eight
		// frames are 78 high and are passed with 0.1 to Animation.
		scrollLeftBtn = new Animation(0.1f,
				new TextureRegion(charcterSelectAnimation, 0, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 40, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 80, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 120, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 160, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 200, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 240, 0, 40, 78),
				new TextureRegion(charcterSelectAnimation, 280, 0, 40, 78));

		// Goes through the game's audio rather than a texture, so it does not depend on any other
		// loader.
		scrollSound = glGame.getAudio().newSound("scroll.ogg");
	}

	/**
	 * Reads only the stored glGame, so load must have run. Row y equals 41 times the slot: slot 0
	 * (Luffy) is at 0, slot 4 (Vegeta) at 164, and slot 20 (Saitama) at 820.
	 */
	public static void loadBtns() {
		charcterSelectBtns = new Texture(glGame, "charcterselectbtns.png", GL10.GL_NEAREST);
		// Adding a fighter after Saitama would take row 21 at y 861 and push lockedBtn down to
		// 902.
		luffyBtn = new TextureRegion(charcterSelectBtns, 0, 0, 80, 41);
		luffyPressedBtn = new TextureRegion(charcterSelectBtns, 80, 0, 80, 41);
		zoroBtn = new TextureRegion(charcterSelectBtns, 0, 41, 80, 41);
		zoroPressedBtn = new TextureRegion(charcterSelectBtns, 80, 41, 80, 41);
		sanjiBtn = new TextureRegion(charcterSelectBtns, 0, 82, 80, 41);
		sanjiPressedBtn = new TextureRegion(charcterSelectBtns, 80, 82, 80, 41);
		gokuBtn = new TextureRegion(charcterSelectBtns, 0, 123, 80, 41);
		gokuPressedBtn = new TextureRegion(charcterSelectBtns, 80, 123, 80, 41);
		vegetaBtn = new TextureRegion(charcterSelectBtns, 0, 164, 80, 41);
		vegetaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 164, 80, 41);
		friezaBtn = new TextureRegion(charcterSelectBtns, 0, 205, 80, 41);
		friezaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 205, 80, 41);
		gonBtn = new TextureRegion(charcterSelectBtns, 0, 246, 80, 41);
		gonPressedBtn = new TextureRegion(charcterSelectBtns, 80, 246, 80, 41);
		killuaBtn = new TextureRegion(charcterSelectBtns, 0, 287, 80, 41);
		killuaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 287, 80, 41);
		hisokaBtn = new TextureRegion(charcterSelectBtns, 0, 328, 80, 41);
		hisokaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 328, 80, 41);
		ichigoBtn = new TextureRegion(charcterSelectBtns, 0, 369, 80, 41);
		ichigoPressedBtn = new TextureRegion(charcterSelectBtns, 80, 369, 80, 41);
		renjiBtn = new TextureRegion(charcterSelectBtns, 0, 410, 80, 41);
		renjiPressedBtn = new TextureRegion(charcterSelectBtns, 80, 410, 80, 41);
		toshiroBtn = new TextureRegion(charcterSelectBtns, 0, 451, 80, 41);
		toshiroPressedBtn = new TextureRegion(charcterSelectBtns, 80, 451, 80, 41);
		narutoBtn = new TextureRegion(charcterSelectBtns, 0, 492, 80, 41);
		narutoPressedBtn = new TextureRegion(charcterSelectBtns, 80, 492, 80, 41);
		sasukeBtn = new TextureRegion(charcterSelectBtns, 0, 533, 80, 41);
		sasukePressedBtn = new TextureRegion(charcterSelectBtns, 80, 533, 80, 41);
		madaraBtn = new TextureRegion(charcterSelectBtns, 0, 574, 80, 41);
		madaraPressedBtn = new TextureRegion(charcterSelectBtns, 80, 574, 80, 41);
		natsuBtn = new TextureRegion(charcterSelectBtns, 0, 615, 80, 41);
		natsuPressedBtn = new TextureRegion(charcterSelectBtns, 80, 615, 80, 41);
		grayBtn = new TextureRegion(charcterSelectBtns, 0, 656, 80, 41);
		grayPressedBtn = new TextureRegion(charcterSelectBtns, 80, 656, 80, 41);
		erzaBtn = new TextureRegion(charcterSelectBtns, 0, 697, 80, 41);
		erzaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 697, 80, 41);
		midoriyaBtn = new TextureRegion(charcterSelectBtns, 0, 738, 80, 41);
		midoriyaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 738, 80, 41);
		katsukiBtn = new TextureRegion(charcterSelectBtns, 0, 779, 80, 41);
		katsukiPressedBtn = new TextureRegion(charcterSelectBtns, 80, 779, 80, 41);
		saitamaBtn = new TextureRegion(charcterSelectBtns, 0, 820, 80, 41);
		saitamaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 820, 80, 41);
		// lockedBtn takes row 21 in column 0 and has no pressed region, so the sheet must be at
		// least 902 pixels high.
		lockedBtn = new TextureRegion(charcterSelectBtns, 0, 861, 80, 41);
	}

	/**
	 * Each ideal loader stands alone: it loads one sheet and wraps it with idealAnimation, so a
	 * stage can call any subset.
	 */
	public static void loadLuffyIdeal() {
		idealLuffySprite = new Texture(glGame, "idealluffy.png", GL10.GL_LINEAR);
		idealLuffyAnimation = idealAnimation(idealLuffySprite);
	}

	public static void loadGokuIdeal() {
		idealGokuSprite = new Texture(glGame, "idealgoku.png", GL10.GL_LINEAR);
		idealGokuAnimation = idealAnimation(idealGokuSprite);
	}

	public static void loadIchigoIdeal() {
		idealIchigoSprite = new Texture(glGame, "idealichigo.png", GL10.GL_LINEAR);
		idealIchigoAnimation = idealAnimation(idealIchigoSprite);
	}

	public static void loadNarutoIdeal() {
		idealNarutoSprite = new Texture(glGame, "idealnaruto.png", GL10.GL_LINEAR);
		idealNarutoAnimation = idealAnimation(idealNarutoSprite);
	}

	public static void loadGonIdeal() {
		idealGonSprite = new Texture(glGame, "idealgon.png", GL10.GL_LINEAR);
		idealGonAnimation = idealAnimation(idealGonSprite);
	}

	public static void loadZoroIdeal() {
		idealZoroSprite = new Texture(glGame, "idealzoro.png", GL10.GL_LINEAR);
		idealZoroAnimation = idealAnimation(idealZoroSprite);
	}

	public static void loadSanjiIdeal() {
		idealSanjiSprite = new Texture(glGame, "idealsanji.png", GL10.GL_LINEAR);
		idealSanjiAnimation = idealAnimation(idealSanjiSprite);
	}

	public static void loadVegetaIdeal() {
		idealVegetaSprite = new Texture(glGame, "idealvegeta.png", GL10.GL_LINEAR);
		idealVegetaAnimation = idealAnimation(idealVegetaSprite);
	}

	public static void loadFriezaIdeal() {
		idealFriezaSprite = new Texture(glGame, "idealfrieza.png", GL10.GL_LINEAR);
		idealFriezaAnimation = idealAnimation(idealFriezaSprite);
	}

	public static void loadSasukeIdeal() {
		idealSasukeSprite = new Texture(glGame, "idealsasuke.png", GL10.GL_LINEAR);
		idealSasukeAnimation = idealAnimation(idealSasukeSprite);
	}

	public static void loadMadaraIdeal() {
		idealMadaraSprite = new Texture(glGame, "idealmadara.png", GL10.GL_LINEAR);
		idealMadaraAnimation = idealAnimation(idealMadaraSprite);
	}

	public static void loadKilluaIdeal() {
		idealKilluaSprite = new Texture(glGame, "idealkillua.png", GL10.GL_LINEAR);
		idealKilluaAnimation = idealAnimation(idealKilluaSprite);
	}

	public static void loadHisokaIdeal() {
		idealHisokaSprite = new Texture(glGame, "idealhisoka.png", GL10.GL_LINEAR);
		idealHisokaAnimation = idealAnimation(idealHisokaSprite);
	}

	public static void loadRenjiIdeal() {
		idealRenjiSprite = new Texture(glGame, "idealrenji.png", GL10.GL_LINEAR);
		idealRenjiAnimation = idealAnimation(idealRenjiSprite);
	}

	public static void loadToshiroIdeal() {
		idealToshiroSprite = new Texture(glGame, "idealtoshiro.png", GL10.GL_LINEAR);
		idealToshiroAnimation = idealAnimation(idealToshiroSprite);
	}

	public static void loadNatsuIdeal() {
		idealNatsuSprite = new Texture(glGame, "idealnatsu.png", GL10.GL_LINEAR);
		idealNatsuAnimation = idealAnimation(idealNatsuSprite);
	}

	public static void loadGrayIdeal() {
		idealGraySprite = new Texture(glGame, "idealgray.png", GL10.GL_LINEAR);
		idealGrayAnimation = idealAnimation(idealGraySprite);
	}

	public static void loadErzaIdeal() {
		idealErzaSprite = new Texture(glGame, "idealerza.png", GL10.GL_LINEAR);
		idealErzaAnimation = idealAnimation(idealErzaSprite);
	}

	public static void loadMidoriyaIdeal() {
		idealMidoriyaSprite = new Texture(glGame, "idealmidoriya.png", GL10.GL_LINEAR);
		idealMidoriyaAnimation = idealAnimation(idealMidoriyaSprite);
	}

	public static void loadKatsukiIdeal() {
		idealKatsukiSprite = new Texture(glGame, "idealkatsuki.png", GL10.GL_LINEAR);
		idealKatsukiAnimation = idealAnimation(idealKatsukiSprite);
	}

	public static void loadSaitamaIdeal() {
		idealSaitamaSprite = new Texture(glGame, "idealsaitama.png", GL10.GL_LINEAR);
		idealSaitamaAnimation = idealAnimation(idealSaitamaSprite);
	}

	/**
	 * Stage buttons are 140x102. For Dragon's Den, Waterfall and Night Camp the plain button is in
	 * column x 0 and the pressed one beside it at x 140, in rows y 0, 102 and 204.
	 */
	public static void loadLocationItems() {
		locationSelectBtns = new Texture(glGame, "locationselectbtns.png", GL10.GL_NEAREST);
		dragonsDenBtn = new TextureRegion(locationSelectBtns, 0, 0, 140, 102);
		dragonsDenPressedBtn = new TextureRegion(locationSelectBtns, 140, 0, 140, 102);
		waterfallBtn = new TextureRegion(locationSelectBtns, 0, 102, 140, 102);
		waterfallPressedBtn = new TextureRegion(locationSelectBtns, 140, 102, 140, 102);
		nightCampBtn = new TextureRegion(locationSelectBtns, 0, 204, 140, 102);
		nightCampPressedBtn = new TextureRegion(locationSelectBtns, 140, 204, 140, 102);
		// Abandoned Place sits in the third column under the locked button, plain at y 102 and
		// pressed at y 204, instead of using two side-by-side columns like the other stages.
		abandondPlaceBtn = new TextureRegion(locationSelectBtns, 280, 102, 140, 102);
		abandondPlacePressedBtn = new TextureRegion(locationSelectBtns, 280, 204, 140, 102);
		// The locked stage button takes the top of the third column at (280, 0), so the sheet is
		// at least 420 wide.
		lockedLocationBtn = new TextureRegion(locationSelectBtns, 280, 0, 140, 102);
	}

	/**
	 * The sheet is a 2x2 grid of screen-size backgrounds, 960x640 in all: columns at x 0 or 480
	 * and rows at y 0 or 320.
	 */
	public static void loadLocationBackground() {
		locationSelectBackground = new Texture(glGame, "locationselectbackground.png", GL10.GL_LINEAR);
		// Dragon's Den is top-left, Waterfall top-right, Night Camp bottom-left and Abandoned
		// Place bottom-right.
		dragonsDenBackground = new TextureRegion(locationSelectBackground, 0, 0, 480, 320);
		waterfallBackground = new TextureRegion(locationSelectBackground, 480, 0, 480, 320);
		nightCampBackground = new TextureRegion(locationSelectBackground, 0, 320, 480, 320);
		abandondPlaceBackground = new TextureRegion(locationSelectBackground, 480, 320, 480, 320);
	}

	/**
	 * Plays at full volume, or not at all when sound is disabled.
	 */
	public static void playSound(Sound sound) {
		// Checked on every call, so turning sound off takes effect at once without reloading
		// anything.
		if (Settings.soundEnabled)
			sound.play(1);
	}

	/**
	 * Two 100x100 frames side by side at x 0 and 100, passed with 0.5 to Animation. Every fighter
	 * sheet must share this layout, because all twenty-one loaders use it.
	 */
	private static Animation idealAnimation(Texture sprite) {
		return new Animation(0.5f,
				new TextureRegion(sprite, 0, 0, 100, 100),
				new TextureRegion(sprite, 100, 0, 100, 100));
	}
}
