package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class CharacterSelectAssets {
	public static Texture charcterSelectBackground, charcterSelectItems, charcterSelectBtns, locationSelectBackground, locationSelectBtns, charcterSelectAnimation;
	public static TextureRegion background, lightBar, player1Title, player2Title, locationTitle, nextBtn, nextPressedBtn, lockedBtn;
	public static TextureRegion luffyBtn, luffyPressedBtn, zoroBtn, zoroPressedBtn, sanjiBtn, sanjiPressedBtn, gokuBtn, gokuPressedBtn, vegetaBtn, vegetaPressedBtn, friezaBtn, friezaPressedBtn, gonBtn, gonPressedBtn, killuaBtn, killuaPressedBtn, hisokaBtn, hisokaPressedBtn, ichigoBtn, ichigoPressedBtn, renjiBtn, renjiPressedBtn, toshiroBtn, toshiroPressedBtn, narutoBtn, narutoPressedBtn, sasukeBtn, sasukePressedBtn, madaraBtn, madaraPressedBtn, natsuBtn, natsuPressedBtn, grayBtn, grayPressedBtn, erzaBtn, erzaPressedBtn, midoriyaBtn, midoriyaPressedBtn, katsukiBtn, katsukiPressedBtn, saitamaBtn, saitamaPressedBtn;
	public static TextureRegion dragonsDenBackground, waterfallBackground, nightCampBackground, abandondPlaceBackground;
	public static TextureRegion dragonsDenBtn, dragonsDenPressedBtn, waterfallBtn, waterfallPressedBtn, nightCampBtn, nightCampPressedBtn, abandondPlaceBtn, abandondPlacePressedBtn, lockedLocationBtn;
	public static Texture idealLuffySprite, idealZoroSprite, idealSanjiSprite, idealGokuSprite, idealVegetaSprite, idealFriezaSprite, idealGonSprite, idealKilluaSprite, idealHisokaSprite, idealIchigoSprite, idealRenjiSprite, idealToshiroSprite, idealNarutoSprite, idealSasukeSprite, idealMadaraSprite, idealNatsuSprite, idealGraySprite, idealErzaSprite, idealMidoriyaSprite, idealKatsukiSprite, idealSaitamaSprite;
	public static Animation idealLuffyAnimation, idealZoroAnimation, idealSanjiAnimation, idealGokuAnimation, idealVegetaAnimation, idealFriezaAnimation, idealGonAnimation, idealKilluaAnimation, idealHisokaAnimation, idealIchigoAnimation, idealRenjiAnimation, idealToshiroAnimation, idealNarutoAnimation, idealSasukeAnimation, idealMadaraAnimation, idealNatsuAnimation, idealGrayAnimation, idealErzaAnimation, idealMidoriyaAnimation, idealKatsukiAnimation, idealSaitamaAnimation;
	public static Animation scrollLeftBtn;
	public static Sound scrollSound;

	public static void load(GLGame glGame) {
	}

	public static void loadBtns() {
	}

	public static void loadLuffyIdeal() {
	}

	public static void loadGokuIdeal() {
	}

	public static void loadIchigoIdeal() {
	}

	public static void loadNarutoIdeal() {
	}

	public static void loadGonIdeal() {
	}

	public static void loadZoroIdeal() {
	}

	public static void loadSanjiIdeal() {
	}

	public static void loadVegetaIdeal() {
	}

	public static void loadFriezaIdeal() {
	}

	public static void loadSasukeIdeal() {
	}

	public static void loadMadaraIdeal() {
	}

	public static void loadKilluaIdeal() {
	}

	public static void loadHisokaIdeal() {
	}

	public static void loadRenjiIdeal() {
	}

	public static void loadToshiroIdeal() {
	}

	public static void loadNatsuIdeal() {
	}

	public static void loadGrayIdeal() {
	}

	public static void loadErzaIdeal() {
	}

	public static void loadMidoriyaIdeal() {
	}

	public static void loadKatsukiIdeal() {
	}

	public static void loadSaitamaIdeal() {
	}

	public static void loadLocationItems() {
	}

	public static void loadLocationBackground() {
	}

	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}
}
