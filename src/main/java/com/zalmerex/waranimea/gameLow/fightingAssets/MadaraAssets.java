/*
 * Supplies the fighter art and sounds for one character from the single sheet madara.png. Each
 * method cuts fixed pixel rectangles out of that texture and returns them as a still frame or an
 * Animation, and MatchAssets.loadPlayerAssets calls the frame methods once each to fill a
 * PlayerAssets. Most frames are 64 by 64 cells on rows at y 0, 64, 128 and 192, so adding a pose
 * means choosing a free cell on that grid. Each call builds new region and Animation objects, and
 * the sound methods open a new Sound every time.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class MadaraAssets extends FightingAssets{
	
	/**
	 * The sheet is loaded with nearest filtering, which keeps pixel edges sharp when scaled. Every
	 * frame method reads playerSprite, so it must be set here before any of them runs.
	 */
	public MadaraAssets(GLGame game){
		super(game);
		this.glGame = game;
		playerSprite = new Texture(game, "madara.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage(){
		return new TextureRegion(playerSprite, 384, 192, 64, 64);
	}
	
	@Override
	public Animation idle(){
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64)
				);
	}

	@Override
	public Animation moveRight(){
		return new Animation(0.05f, 
				new TextureRegion(playerSprite, 256, 0, 64, 64));
	}

	@Override
	public Animation attack1(){
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64)
				);
	}

	@Override
	public Animation attack2(){
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64)
				);
	}

	@Override
	public Animation attack3(){
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64)
				);
	}

	@Override
	public Animation attack4(){
		// Row 0 ends at the x 960 cell here, so the second and third frames continue at x 0 and 64
		// of row 64.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64)
				);
	}

	@Override
	public Animation attack5(){
		// These frames are 96 wide rather than 64, so they step 128, 224, 320. The next cell, used
		// by hit1, starts at 320 + 96 = 416.
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 128, 64, 96, 64),
				new TextureRegion(playerSprite, 224, 64, 96, 64),
				new TextureRegion(playerSprite, 320, 64, 96, 64)
				);
	}
	
	@Override
	public Animation charge() {
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64)
				);
	}

	@Override
	public Animation guard(){
		return new Animation(0.05f,
				new TextureRegion(playerSprite, 864, 64, 64, 64),
				new TextureRegion(playerSprite, 928, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 64, 64)
				);
	}

	/**
	 * This character has no guard-broken frame. The null is copied unchanged into PlayerAssets.
	 */
	@Override
	public TextureRegion guardBroken(){
		return null;
	}

	@Override
	public TextureRegion hit1(){
		return new TextureRegion(playerSprite, 416, 64, 64, 64);
	}

	@Override
	public TextureRegion hit2(){
		return new TextureRegion(playerSprite, 480, 64, 64, 64);
	}

	@Override
	public TextureRegion hit3(){
		return new TextureRegion(playerSprite, 544, 64, 64, 64);
	}

	/**
	 * Reuses the hit3 cell. hitFall and hitGrounded likewise reuse the hitFly cell.
	 */
	@Override
	public TextureRegion hit4(){
		return hit3();
	}

	@Override
	public TextureRegion hitFly(){
		return new TextureRegion(playerSprite, 608, 64, 64, 64);
	}

	@Override
	public TextureRegion hitFall(){
		return hitFly();
	}

	@Override
	public TextureRegion hitGrounded(){
		return hitFly();
	}

	@Override
	public TextureRegion teleport2(){
		return new TextureRegion(playerSprite, 448, 192, 64, 64);
	}
	
	@Override
	public Animation rebound(){
		return new Animation(0.05f, 
				new TextureRegion(playerSprite, 672, 64, 64, 64),
				new TextureRegion(playerSprite, 736, 64, 64, 64),
				new TextureRegion(playerSprite, 800, 64, 64, 64)
				);
	}


	@Override
	public Animation superAttack() {
		// Uses 0.1 instead of the 0.05 used elsewhere, and five of its six regions are the same x
		// 320 cell, which holds the final pose longer without extra art.
		return new Animation(0.1f, 
				new TextureRegion(playerSprite, 256, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64)
				);
	}
	
	@Override
	public Animation ultimateAttack() {
		// Five distinct poses at x 384 to 640 come first. The x 640 cell then repeats, so it fills
		// seven of the eleven slots.
		return new Animation(0.1f, 
				new TextureRegion(playerSprite, 384, 128, 64, 64),
				new TextureRegion(playerSprite, 448, 128, 64, 64),
				new TextureRegion(playerSprite, 512, 128, 64, 64),
				new TextureRegion(playerSprite, 576, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 64, 64)
				);
	}
	
	/**
	 * The three super projectiles and ultimateProjectile3 and 4 return null, and loadPlayerAssets
	 * stores those nulls as they are.
	 */
	@Override
	public TextureRegion superProjectile1(){
		return null;
	}

	@Override
	public TextureRegion superProjectile2(){
		return null;
	}

	@Override
	public TextureRegion superProjectile3(){
		return null;
	}
	
	@Override
	public Animation ultimateProjectile1(){
		// Larger 96 by 96 frames on row 128, starting at x 704, after the charge and ultimate
		// cells that end at 640 + 64.
		return new Animation(0.05f, 
				new TextureRegion(playerSprite, 704, 128, 96, 96),
				new TextureRegion(playerSprite, 800, 128, 96, 96),
				new TextureRegion(playerSprite, 896, 128, 96, 96)
				);
	}

	@Override
	public Animation ultimateProjectile2(){
		// Two 192 by 128 frames, the widest regions taken from this sheet.
		return new Animation(0.05f, 
				new TextureRegion(playerSprite, 0, 192, 192, 128),
				new TextureRegion(playerSprite, 192, 192, 192, 128)
				);
	}

	@Override
	public Animation ultimateProjectile3(){
		return null;
	}

	@Override
	public Animation ultimateProjectile4(){
		return null;
	}
	
	@Override
	public Sound chargeIntro(){
		return glGame.getAudio().newSound("chargeintro.ogg");
	}
	
	@Override
	public Sound chargeLoop(){
		return glGame.getAudio().newSound("chargeloop.ogg");
	}
	
	@Override
	public Sound chaticPoint(){
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
