/*
 * Loads and holds the intro and menu assets as static fields: a background texture, a sprite sheet
 * cut into title, button, icon and lock regions, two click sounds and looping music. load must run
 * before reload or any field is used, since every field starts null. reload calls reload on both
 * textures and restarts the music. Both reload and playSound play only while Settings.soundEnabled
 * is true.
 */
package com.zalmerex.waranimea.gameLow;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Music;
import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class IntroAssets {
	
	public static Texture background;
	public static TextureRegion backgroundRegion;
	
	public static Texture introItems;
	public static TextureRegion animeWarTitle;
	public static TextureRegion storyBtn;
	public static TextureRegion fightBtn;
	public static TextureRegion helpBtn;
	
	public static TextureRegion settingsBtn;
	public static TextureRegion creditsBtn;
	public static TextureRegion soundEnabledBtn;
	public static TextureRegion soundDisabledBtn;
	
	public static TextureRegion practiceBtn;
	public static TextureRegion tournamentBtn;
	public static TextureRegion survivalBtn;
	public static TextureRegion normalMatchBtn;
	
	public static TextureRegion difficulty;
	public static TextureRegion easyBtn;
	public static TextureRegion hardBtn;
	public static TextureRegion coinsBackground;
	public static TextureRegion lock;
	
	
	public static Sound clickSound;
	public static Sound backClickSound;
	public static Music music;
	
	static GLGame glGame;
	
	public static void load(GLGame glGame) {
		
		IntroAssets.glGame = glGame;
		
		// The background is sampled with GL_LINEAR and the item sheet with GL_NEAREST.
		background = new Texture(glGame, "introbackground.png", GL10.GL_LINEAR);
		backgroundRegion = new TextureRegion(background, 0, 0, 480f, 320f);
		
		clickSound = glGame.getAudio().newSound("click.ogg");
		backClickSound = glGame.getAudio().newSound("backclick.ogg");
		
		// The music loops at full volume and starts here only if sound is enabled at load time;
		// otherwise it stays silent until reload or other code plays it.
		music = glGame.getAudio().newMusic("music.mp3");
		music.setLooping(true);
		music.setVolume(1.0f);
		if (Settings.soundEnabled)
			music.play();
		
		introItems = new Texture(glGame, "introitems.png", GL10.GL_NEAREST);
		// Every region below is cut from introItems, so moving art in introitems.png means
		// updating these numbers.
		animeWarTitle = new TextureRegion (introItems, 0, 0, 280, 64);
		storyBtn = new TextureRegion (introItems, 280, 0, 169, 64);
		fightBtn = new TextureRegion (introItems, 0, 64, 158, 66);
		helpBtn = new TextureRegion (introItems, 158, 64, 115, 66);
		
		practiceBtn = new TextureRegion (introItems, 277, 69, 206, 55);
		tournamentBtn = new TextureRegion (introItems, 0, 130, 290, 58);
		survivalBtn = new TextureRegion (introItems, 290, 130, 206, 58);
		normalMatchBtn = new TextureRegion (introItems, 0, 188, 332, 58);
		
		difficulty = new TextureRegion (introItems, 128, 245, 285, 64);
		easyBtn = new TextureRegion (introItems, 128, 309, 110, 53);
		hardBtn = new TextureRegion (introItems, 238, 309, 118, 58);
		
		settingsBtn = new TextureRegion (introItems, 0, 247, 27, 27);
		creditsBtn = new TextureRegion (introItems, 0, 273, 27, 16);
		soundEnabledBtn = new TextureRegion (introItems, 27, 273, 26, 29);
		soundDisabledBtn = new TextureRegion (introItems, 53, 273, 27, 29);
		coinsBackground = new TextureRegion (introItems, 27, 247, 100, 24);
		lock = new TextureRegion(introItems, 0, 301, 38, 53);
	}  
	
	
	public static void reload() {
		background.reload();
		introItems.reload();
		
		if (Settings.soundEnabled)
			music.play();
	}
	
	/**
	 * Reads Settings.soundEnabled on each call, so a change to the setting takes effect on the
	 * next sound; the volume is always 1.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}
}
