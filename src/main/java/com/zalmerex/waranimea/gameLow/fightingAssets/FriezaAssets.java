/*
 * Supplies Frieza's sprite frames and sounds from one texture, loaded from "frieza.png" with
 * nearest-neighbour filtering in the constructor. Every sprite method cuts 64x64 cells, or a few
 * larger or strip-shaped regions, out of that sheet and builds a new TextureRegion or Animation on
 * each call. Cell x values run from 0 to 960, so each 64-pixel row holds 16 columns, and a
 * sequence that passes x=960 continues at x=0 on the next row. The sound methods build each Sound
 * through the game's audio system.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class FriezaAssets extends FightingAssets{
		
	public FriezaAssets(GLGame glGame) {
		super(glGame);
		// Keeps the game reference in the glGame field that the three sound methods call
		// getAudio() on, and loads the sheet that every sprite method reads, so none of them may
		// run before construction ends.
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "frieza.png", GL10.GL_NEAREST);
	}
	
	/**
	 * El Texture de este sprite.
	 */
	public Texture Texture() {
		return playerSprite;
	}
	
	/**
	 * Devuelve una imagen del sprite cuando no se esta utilizando.
	 */
	public TextureRegion playerImage() {
		// Cell (832, 256) is column 13 of row 4 (832/64 = 13, 256/64 = 4), the sixth cell after
		// the ultimate-attack frames end at x=384.
		return new TextureRegion (playerSprite, 832, 256, 64, 64);
	}
	
	/**
	 * Devuelve la animación cuando el jugador esta quieto.
	 */
	public Animation idle() {
		// Six consecutive cells of row 0, columns 0 to 5; moveRight goes on from column 6.
		return new Animation (0.10f,
				new TextureRegion(playerSprite, 0, 0, 64, 64), 
				new TextureRegion(playerSprite, 64, 0, 64, 64), 
				new TextureRegion(playerSprite, 128, 0, 64, 64), 
				new TextureRegion(playerSprite, 192, 0, 64, 64),  
				new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64)); 
	}
	
	/**
	 * Devuelve la animación cuando el jugador se mueve a la derecha.
	 */
	public Animation moveRight() {
		return new Animation (0.10f,
				new TextureRegion(playerSprite, 384, 0, 64, 64), 
				new TextureRegion(playerSprite, 448, 0, 64, 64), 
				new TextureRegion(playerSprite, 512, 0, 64, 64), 
				new TextureRegion(playerSprite, 576, 0, 64, 64)); 
	}
	
	/**
	 * The eight frames run from column 10 of row 0 (x=640) to its last column (x=960), then wrap
	 * to columns 0 and 1 of row 1 (y=64).
	 */
	public Animation attack1() {
		return new Animation (0.05f,
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64));
	}
	
	public Animation attack2() {
		return new Animation (0.03f,
				new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 64, 64),
				new TextureRegion(playerSprite, 256, 64, 64, 64),
				new TextureRegion(playerSprite, 320, 64, 64, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64));
	}
	
	public Animation attack3() {
		return new Animation (0.06f,
				new TextureRegion(playerSprite, 576, 64, 64, 64),
				new TextureRegion(playerSprite, 640, 64, 64, 64),
				new TextureRegion(playerSprite, 704, 64, 64, 64),
				new TextureRegion(playerSprite, 768, 64, 64, 64));
	}
	
	/**
	 * Wraps like attack1: columns 13 to 15 of row 1, then columns 0 to 3 of row 2 (y=128).
	 */
	public Animation attack4() {
		return new Animation (0.03f,
				new TextureRegion(playerSprite, 832, 64, 64, 64),
				new TextureRegion(playerSprite, 896, 64, 64, 64),
				new TextureRegion(playerSprite, 960, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64));
	}
	
	public Animation attack5() {
		return new Animation (0.035f,
				new TextureRegion(playerSprite, 256, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 384, 128, 64, 64),
				new TextureRegion(playerSprite, 448, 128, 64, 64),
				new TextureRegion(playerSprite, 512, 128, 64, 64),
				new TextureRegion(playerSprite, 576, 128, 64, 64));
	}
	
	/**
	 * Its two cells, x=256 and 320 at y=192, come right after rebound's four cells in row 3.
	 */
	public Animation charge() {
		return new Animation (0.2f,
				new TextureRegion(playerSprite, 256, 192, 64, 64),
				new TextureRegion(playerSprite, 320, 192, 64, 64));
	}
	
	/**
	 * Animación al momento de bloquear.
	 */
	public Animation guard() {
		// A single-frame Animation, so it shows the same cell at any time.
		return new Animation (0.10f,
				new TextureRegion(playerSprite, 384, 192, 64, 64));
	}
	
	/**
	 * Imagen al momento de bloquear si se rompe el bloqueo.
	 */
	public TextureRegion guardBroken() {
		// Returns a fresh region at hit3's cell (768, 128); hit4 does the same, so moving hit3's
		// cell moves all three images.
		return hit3();
	}
	
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 640, 128, 64, 64);
	}
	
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 704, 128, 64, 64);

	}
	
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 768, 128, 64, 64);
	}
	
	public TextureRegion hit4() {
		return hit3();
	}
	
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 832, 128, 64, 64);
	}
	
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 896, 128, 64, 64);
	}
	
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 960, 128, 64, 64);
	}
	
	public TextureRegion teleport2() {
		// Cell (768, 256) in row 4, between the projectile cells at x=704 and the idle portrait at
		// x=832.
		return new TextureRegion(playerSprite, 768, 256, 64, 64);
	}
	
	public Animation rebound() {
		return new Animation (0.12f,
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 64, 64),
				new TextureRegion(playerSprite, 192, 192, 64, 64));
	}
	
	public Animation superAttack() {
		// Columns 7 to 14 of row 3, leaving column 15 (x=960) as the first frame of
		// ultimateAttack.
		return new Animation (0.1f,
				new TextureRegion(playerSprite, 448, 192, 64, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 64, 64),
				new TextureRegion(playerSprite, 704, 192, 64, 64),
				new TextureRegion(playerSprite, 768, 192, 64, 64),
				new TextureRegion(playerSprite, 832, 192, 64, 64),
				new TextureRegion(playerSprite, 896, 192, 64, 64));
	}
	
	public Animation ultimateAttack() {
		// Starts at the last cell of row 3 (960, 192) and goes on with columns 0 to 6 of row 4.
		return new Animation (0.1f,
				new TextureRegion(playerSprite, 960, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 64),
				new TextureRegion(playerSprite, 192, 256, 64, 64),
				new TextureRegion(playerSprite, 256, 256, 64, 64),
				new TextureRegion(playerSprite, 320, 256, 64, 64),
				new TextureRegion(playerSprite, 384, 256, 64, 64));
	}
	
	public TextureRegion superProjectile1() {
		// The same cell as the final frame of ultimateProjectile1, (704, 256).
		return new TextureRegion(playerSprite, 704, 256, 64, 64);
	}
	public TextureRegion superProjectile2() {
		// A 128x32 strip rather than a square cell; it covers the same rectangle as the last frame
		// of ultimateProjectile2.
		return new TextureRegion(playerSprite, 256, 352, 128, 32);
	}
	public TextureRegion superProjectile3() {
		// Always null, so any caller that draws this region must handle a missing image.
		return null;
	}
	public Animation ultimateProjectile1() {
		return new Animation (0.1f,
				new TextureRegion(playerSprite, 448, 256, 64, 64),
				new TextureRegion(playerSprite, 512, 256, 64, 64),
				new TextureRegion(playerSprite, 576, 256, 64, 64),
				new TextureRegion(playerSprite, 640, 256, 64, 64),
				new TextureRegion(playerSprite, 704, 256, 64, 64));
	}
	public Animation ultimateProjectile2() {
		// Mixed sizes: two 128x128 frames at y=320, then two 128x32 strips stacked at y=320 and
		// y=352 (320 + 32) in the x range 256 to 384.
		return new Animation (0.1f,
				new TextureRegion(playerSprite, 0, 320, 128, 128),
				new TextureRegion(playerSprite, 128, 320, 128, 128),
				new TextureRegion(playerSprite, 256, 320, 128, 32),
				new TextureRegion(playerSprite, 256, 352, 128, 32));
	}
	public Animation ultimateProjectile3() {
		// Always null, as is ultimateProjectile4, so callers must expect no animation here.
		return null;
	}
	public Animation ultimateProjectile4() {
		return null;
	}
	
	public Sound chargeIntro() {
		// Nothing is cached: every call asks glGame's audio for a new Sound built from the named
		// file, and the same holds for the other two sound methods.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}
	
	public Sound chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}
	
	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
