/*
 * Holds the shared match graphics and sounds in static fields, and copies a character's or
 * location's assets into the holder objects used during a fight. loadBackgroundItems must run
 * first: it stores the game, loads seven textures, cuts the button, gauge, title, teleport, score
 * and guard-effect regions, and fills the twelve-slot sound table. reload and reloadSound later
 * rebuild those same textures and sounds through the stored game, and playSound, disposeSound and
 * soundLoaded work on the sound table. loadLocationAssets and loadPlayerAssets are instance
 * methods that copy each getter's result into the given holder.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;
import com.zalmerex.waranimea.gameLow.Settings;

public class MatchAssets {
	
	/**
	 * Set by loadBackgroundItems and reused by reloadSound; it is null until that call.
	 */
	public static GLGame glGame;
	
	/**
	 * The control buttons share fightingassets.png as 32-pixel-tall strips on rows y 0 and y 32.
	 */
	public static Texture buttonsTexture;
	public static TextureRegion leftBtn;
	public static TextureRegion rightBtn;
	public static TextureRegion upBtn;
	public static TextureRegion guardBtn;
	public static TextureRegion chargeBtn;
	public static TextureRegion attackBtn;
	public static TextureRegion ultimateBtn;
	public static TextureRegion specialBtn;
	public static TextureRegion pauseBtn;
	
	/**
	 * Gauge pieces from lifebar_two.png. The green and yellow points sit side by side at y 40, and
	 * the chatic point sits just below the green one (40 + 12 = 52).
	 */
	public static Texture lifeBar;
	public static TextureRegion lifeGauge;
	public static TextureRegion lifeGaugeGreenPoint;
	public static TextureRegion lifeGaugeYellowPoint;
	public static TextureRegion teleportGauge;
	public static TextureRegion teleportGaugePoint;
	public static TextureRegion chaticGaugePoint;
	
	public static Texture itemsTexture;
	public static Animation chaticPoint;
	
	public static Texture fightingTitle;
	public static TextureRegion pauseMenu;
	public static TextureRegion thatsEnough;
	public static TextureRegion ready;
	public static TextureRegion go;
	public static TextureRegion youLose;
	public static TextureRegion youWin;
	
	public static Texture playerTeleportTexture;
	public static TextureRegion playerTeleport;
	public static TextureRegion playerTeleportGround;
	
	public static Texture scoreItems;
	public static TextureRegion scoreBackground;
	public static TextureRegion scorePlus500;
	public static TextureRegion scorePlus500Pressed;
	public static TextureRegion scoreNext;
	public static TextureRegion scoreNextPressed;
	
	/**
	 * Four three-frame effects cut from a grid of 40 by 80 cells, with three cells per effect and
	 * two effects per row.
	 */
	public static Texture guardEffects;
	public static Animation guard1;
	public static Animation guard2;
	public static Animation guard3;
	public static Animation guard4;
	
	/**
	 * The index order is fixed: 0 charge intro, 1 charge loop, 2 chatic point, 3 ground hit, 4
	 * guard hit, 5 guard break, 6 punch hit, 7 punch miss, 8 sword hit, 9 sword miss, 10 super
	 * intro, 11 teleport. Slots stay null unless sound was enabled when they were filled.
	 */
	public static Sound[] playerSound = new Sound[12];
	
	public static void loadBackgroundItems(GLGame game){
		glGame = game;
		// The buttons and items textures use linear filtering; the other five textures use nearest
		// filtering.
		buttonsTexture = 
				new Texture(glGame, "fightingassets.png", GL10.GL_LINEAR);
		pauseBtn = 
				new TextureRegion(buttonsTexture, 224, 0, 32, 32);
		leftBtn =
				new TextureRegion(buttonsTexture, 0, 0, 64, 32);
		upBtn =
				new TextureRegion(buttonsTexture, 64, 0, 32, 32);
		rightBtn = 
				new TextureRegion(buttonsTexture, 96, 0, 64, 32);
		guardBtn =
				new TextureRegion(buttonsTexture, 160, 0, 64, 32);
		chargeBtn = 
				new TextureRegion(buttonsTexture, 128, 32, 64, 32);
		attackBtn =
				new TextureRegion(buttonsTexture, 192, 32, 64, 32);
		specialBtn =
				new TextureRegion(buttonsTexture, 64, 32, 64, 32);
		ultimateBtn =
				new TextureRegion(buttonsTexture, 0, 32, 64, 32);
		
		itemsTexture =
				new Texture(glGame, "itemsassets.png", GL10.GL_LINEAR);
		// A two-frame item animation from 32 by 32 cells, with 0.1 per frame.
		chaticPoint =
				new Animation(0.1f, 
						new TextureRegion(itemsTexture, 0, 0, 32, 32),
						new TextureRegion(itemsTexture, 32, 0, 32, 32)
						);
		
		fightingTitle =  
				new Texture(glGame, "fightingtitles.png", GL10.GL_NEAREST);
		pauseMenu =
				new TextureRegion(fightingTitle, 0, 0, 300, 170);
		thatsEnough =
				new TextureRegion(fightingTitle, 0, 170, 393, 73);
		ready =
				new TextureRegion(fightingTitle, 0, 243, 192, 62);
		go =
				new TextureRegion(fightingTitle, 192, 243, 99, 57);
		youLose =
				new TextureRegion(fightingTitle, 0, 305, 256, 65);
		youWin =
				new TextureRegion(fightingTitle, 0, 370, 232, 63);
		
		lifeBar =
				new Texture(glGame, "lifebar_two.png", GL10.GL_NEAREST);
		lifeGauge = 
				new TextureRegion(lifeBar, 0, 0, 206, 64);
		teleportGauge =
				new TextureRegion(lifeBar, 232, 0, 24, 24);
		lifeGaugeGreenPoint =
				new TextureRegion(lifeBar, 227, 40, 13, 12);
		lifeGaugeYellowPoint =
				new TextureRegion(lifeBar, 242, 40, 13, 12);
		chaticGaugePoint =
				new TextureRegion(lifeBar, 227, 52, 13, 12);
		teleportGaugePoint = 
				new TextureRegion(lifeBar, 249, 57, 6, 6);
		
		playerTeleportTexture = 
				new Texture(glGame, "teleportasset.png", GL10.GL_NEAREST);
		playerTeleport = 
				new TextureRegion(playerTeleportTexture, 0, 0, 64, 64);
		playerTeleportGround = 
				new TextureRegion(playerTeleportTexture, 64, 0, 64, 64);
		
		scoreItems = 
				new Texture(glGame, "scoreitems.png", GL10.GL_NEAREST);
		// A full 480 by 320 backdrop. The buttons sit on the strip below it, starting at y 320.
		scoreBackground =
				new TextureRegion(scoreItems, 0, 0, 480, 320);
		scoreNext =
				new TextureRegion(scoreItems, 0, 320, 35 ,35);
		// The pressed variant is 40 tall, 5 pixels taller than scoreNext.
		scoreNextPressed = 
				new TextureRegion(scoreItems, 35, 320, 35 ,40);
		scorePlus500 =
				new TextureRegion(scoreItems, 70, 320, 112, 33);
		scorePlus500Pressed =
				new TextureRegion(scoreItems, 182, 320, 112, 33);
		
		guardEffects =
				new Texture(glGame, "guardeffect.png", GL10.GL_NEAREST);
		guard1 =
				new Animation(0.12f, 
						new TextureRegion(guardEffects, 0, 0, 40 ,80),
						new TextureRegion(guardEffects, 40, 0, 40 ,80),
						new TextureRegion(guardEffects, 80, 0, 40, 80)
						);
		guard2 =
				new Animation(0.12f, 
						new TextureRegion(guardEffects, 120, 0, 40 ,80),
						new TextureRegion(guardEffects, 160, 0, 40 ,80),
						new TextureRegion(guardEffects, 200, 0, 40, 80)
						);
		guard3 =
				new Animation(0.12f, 
						new TextureRegion(guardEffects, 0, 80, 40 ,80),
						new TextureRegion(guardEffects, 40, 80, 40 ,80),
						new TextureRegion(guardEffects, 80, 80, 40, 80)
						);
		guard4 =
				new Animation(0.12f, 
						new TextureRegion(guardEffects, 120, 80, 40 ,80),
						new TextureRegion(guardEffects, 160, 80, 40 ,80),
						new TextureRegion(guardEffects, 200, 80, 40, 80)
						);
		
		// Sounds are created only if sound is enabled at this moment; otherwise playerSound keeps
		// its previous contents.
		if(Settings.soundEnabled){
			playerSound[0] = 
					glGame.getAudio().newSound("chargeintro.ogg");
			playerSound[1] = 
					glGame.getAudio().newSound("chargeloop.ogg");
			playerSound[2] = 
					glGame.getAudio().newSound("chaticpoint.ogg");
			playerSound[3] = 
					glGame.getAudio().newSound("groundhit.ogg");
			playerSound[4] = 
					glGame.getAudio().newSound("guardhit.ogg");
			playerSound[5] = 
					glGame.getAudio().newSound("guardbreak.ogg");
			playerSound[6] = 
					glGame.getAudio().newSound("punchhit.ogg");
			playerSound[7] = 
					glGame.getAudio().newSound("punchmiss.ogg");
			playerSound[8] = 
					glGame.getAudio().newSound("swordhit.ogg");
			playerSound[9] = 
					glGame.getAudio().newSound("swordmiss.ogg");
			playerSound[10] = 
					glGame.getAudio().newSound("superintro.ogg");
			playerSound[11] = 
					glGame.getAudio().newSound("teleport.ogg");
			}
		}
	
	/**
	 * Fills the holder that is passed in and returns that same object rather than a copy.
	 */
	public LocationAssets loadLocationAssets(MatchLocationAssets location, LocationAssets locationAssets){
		locationAssets.locationTexture = location.Texture();
		locationAssets.locationAnimation = location.idle();
		return locationAssets;
	}
	
	/**
	 * Calls the player's texture and frame getters once each and stores every result, nulls
	 * included, in the matching field of the given holder. With MadaraAssets each call builds
	 * fresh regions and animations, so every load creates new objects.
	 */
	public PlayerAssets loadPlayerAssets(FightingAssets player, PlayerAssets playerAssets){
		playerAssets.playerTexture = player.Texture();
		playerAssets.playerImage = player.playerImage();
		playerAssets.playerIdle = player.idle();
		playerAssets.playerMoveRight = player.moveRight();
		playerAssets.playerAttack1 = player.attack1();
		playerAssets.playerAttack2 = player.attack2();
		playerAssets.playerAttack3 = player.attack3();
		playerAssets.playerAttack4 = player.attack4();
		playerAssets.playerAttack5 = player.attack5();
		
		playerAssets.playerCharge = player.charge();
		playerAssets.playerGuard = player.guard();
		// May be null, which is what MadaraAssets returns for guardBroken.
		playerAssets.playerGuardBroken = player.guardBroken();
		
		playerAssets.playerHit1 = player.hit1();
		playerAssets.playerHit2 = player.hit2();
		playerAssets.playerHit3 = player.hit3();
		playerAssets.playerHit4 = player.hit4();
		
		playerAssets.playerHitFly = player.hitFly();
		playerAssets.playerHitFall = player.hitFall();
		playerAssets.playerHitGround = player.hitGrounded();
		
		playerAssets.playerTeleport2 = player.teleport2();
		playerAssets.playerRebound = player.rebound();
		
		playerAssets.playerSuperAttack = player.superAttack();
		playerAssets.playerUltimateAttack = player.ultimateAttack();
		
		playerAssets.playerSuperProjectile1 = player.superProjectile1();
		playerAssets.playerSuperProjectile2 = player.superProjectile2();
		playerAssets.playerSuperProjectile3 = player.superProjectile3();
		
		playerAssets.playerUltimateProjectile1 = player.ultimateProjectile1();
		playerAssets.playerUltimateProjectile2 = player.ultimateProjectile2();
		playerAssets.playerUltimateProjectile3 = player.ultimateProjectile3();
		playerAssets.playerUltimateProjectile4 = player.ultimateProjectile4();
		
		return playerAssets;
	}
	
	/**
	 * Determina quando os sons estão prontos para serem reproduzidos
	 * @return True, se todos os sons estão carregados
	 */
	public boolean soundLoaded(){
		// Returns false at the first slot that is not yet loaded. Every slot must be non-null,
		// which holds only after a load with sound enabled.
		for(int i = 0; i < playerSound.length; i++){
			if( !playerSound[i].loaded() ){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Reproduz um som em volume máximo, se o som estiver ativado
	 * @param sound Som a ser reproduzido
	 */
	public static void playSound(Sound sound){
		if(Settings.soundEnabled){
			// Plays at full volume 1.0. The sound must be non-null whenever sound is enabled.
			sound.play(1.0f);
		}
	}
	
	/**
	 * Descarrega um som da memória
	 * @param sound Som a ser descarregado
	 */
	public static void disposeSound(Sound sound){
		sound.dispose();
	}
	
	/**
	 * Recarrega os sons de jogo
	 */
	public static void reloadSound(){
		// Repeats the index mapping of loadBackgroundItems, so both lists must change together to
		// keep the indices aligned. Each slot gets a newly created Sound in place of the old
		// reference.
		if(Settings.soundEnabled){
			playerSound[0] = 
					glGame.getAudio().newSound("chargeintro.ogg");
			playerSound[1] = 
					glGame.getAudio().newSound("chargeloop.ogg");
			playerSound[2] = 
					glGame.getAudio().newSound("chaticpoint.ogg");
			playerSound[3] = 
					glGame.getAudio().newSound("groundhit.ogg");
			playerSound[4] = 
					glGame.getAudio().newSound("guardhit.ogg");
			playerSound[5] = 
					glGame.getAudio().newSound("guardbreak.ogg");
			playerSound[6] = 
					glGame.getAudio().newSound("punchhit.ogg");
			playerSound[7] = 
					glGame.getAudio().newSound("punchmiss.ogg");
			playerSound[8] = 
					glGame.getAudio().newSound("swordhit.ogg");
			playerSound[9] = 
					glGame.getAudio().newSound("swordmiss.ogg");
			playerSound[10] = 
					glGame.getAudio().newSound("superintro.ogg");
			playerSound[11] = 
					glGame.getAudio().newSound("teleport.ogg");
		}
	}
	
	/**
	 * Recarrega as texturas e os sons da partida
	 */
	public static void reload(){		
		// Requires loadBackgroundItems to have run, since every texture field is dereferenced
		// here. These seven textures match the seven loaded there.
		buttonsTexture.reload();
		
		itemsTexture.reload();
		
		lifeBar.reload();
		
		fightingTitle.reload();
		
		playerTeleportTexture.reload();
		
		scoreItems.reload();
		
		guardEffects.reload();
		
		reloadSound();
	}
}
