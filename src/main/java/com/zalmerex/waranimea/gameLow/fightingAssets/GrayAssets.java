/*
 * Builds one fighter's sprite frames from a single sheet texture that the constructor loads. Each
 * accessor cuts TextureRegion cells out of that texture by pixel offset, mostly on a 64-pixel
 * grid. It either returns one region or wraps a sequence in an Animation with a float shared by
 * the whole sequence. Each call allocates new objects, so results are not shared between calls.
 * Sequences run left to right and continue on the next 64-pixel row after x=960, so resizing one
 * cell shifts every later offset.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class GrayAssets extends FightingAssets {

	/**
	 * Calls the superclass constructor first, then sets the inherited glGame and playerSprite
	 * fields. GL10.GL_NEAREST selects nearest-neighbour filtering in OpenGL ES, which keeps the
	 * 64-pixel cells sharp when drawn scaled.
	 */
	public GrayAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		this.playerSprite = new Texture(glGame, "gray.png", GL10.GL_NEAREST);
		
		
	}
	public Texture Texture() {
		return playerSprite;
	}

	/**
	 * The portrait sits at the end of row y=320, right after teleport2's cell at x=736.
	 */
	public TextureRegion playerImage() {
		return new TextureRegion(playerSprite, 800, 320, 64, 64);
	}

	/**
	 * Four cells from x=0 on the top row. The float is 0.1 here and for walking, while the attacks
	 * use 0.06 or 0.04.
	 */
	public Animation idle() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), 
				new TextureRegion(playerSprite, 320, 0, 64, 64), 
				new TextureRegion(playerSprite, 384, 0, 64, 64), 
				new TextureRegion(playerSprite, 448, 0, 64, 64), 
				new TextureRegion(playerSprite, 512, 0, 64, 64), 
				new TextureRegion(playerSprite, 576, 0, 64, 64));
	}

	/**
	 * Covers x=640 to 895, ending where attack2 begins.
	 */
	public Animation attack1() {	
		return new Animation(0.06f, new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64));
	}

	/**
	 * Wraps across rows: the first two cells finish row 0 at x=896 and 960, and the other three
	 * start row y=64 at x=0.
	 */
	public Animation attack2() {
		return new Animation(0.06f, new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64), 
				new TextureRegion(playerSprite, 128, 64, 64, 64));
	}

	public Animation attack3() {
		return new Animation(0.06f, new TextureRegion(playerSprite, 192, 64, 64, 64), 
				new TextureRegion(playerSprite, 256, 64, 64, 64), 
				new TextureRegion(playerSprite, 320, 64, 64, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64));

	}

	/**
	 * Eleven frames: three 64 wide, seven 128 wide, then one 64 wide. The wide cells step by 128,
	 * for example 640, 768 and 896, then wrap to 0 and 128 on row y=128.
	 */
	public Animation attack4() {
		return new Animation(0.04f, new TextureRegion(playerSprite, 448, 64, 64, 64), 
				new TextureRegion(playerSprite, 512, 64, 64, 64), 
				new TextureRegion(playerSprite, 576, 64, 64, 64), 
				new TextureRegion(playerSprite, 640, 64, 128, 64), 
				new TextureRegion(playerSprite, 768, 64, 128, 64), 
				new TextureRegion(playerSprite, 896, 64, 128, 64), 
				new TextureRegion(playerSprite, 0, 128, 128, 64), 
				new TextureRegion(playerSprite, 128, 128, 128, 64), 
				new TextureRegion(playerSprite, 256, 128, 128, 64),
				new TextureRegion(playerSprite, 384, 128, 128, 64), 
				new TextureRegion(playerSprite, 512, 128, 64, 64));
	}

	/**
	 * Three 64-wide cells, then four 96-wide cells stepping by 96 (768, 864, then 0 and 96 on row
	 * y=192). It ends at x=192, where hit1 begins.
	 */
	public Animation attack5() {
		return new Animation(0.04f, new TextureRegion(playerSprite, 576, 128, 64, 64), 
				new TextureRegion(playerSprite, 640, 128, 64, 64), 
				new TextureRegion(playerSprite, 704, 128, 64, 64),
				new TextureRegion(playerSprite, 768, 128, 96, 64),
				new TextureRegion(playerSprite, 864, 128, 96, 64),
				new TextureRegion(playerSprite, 0, 192, 96, 64),
				new TextureRegion(playerSprite, 96, 192, 96, 64));
	}

				

	public Animation charge() {
		return new Animation(0.2f, new TextureRegion(playerSprite, 0, 256, 64, 64), new TextureRegion(playerSprite, 64, 256, 64, 64));
	}
	public Animation guard() {
		return new Animation(0.08f, new TextureRegion(playerSprite, 704, 192, 64, 64), 
								new TextureRegion(playerSprite, 768, 192, 64, 64), 
								new TextureRegion(playerSprite, 832, 192, 64, 64), 
								new TextureRegion(playerSprite, 896, 192, 64, 64), 
								new TextureRegion(playerSprite, 960, 192, 64, 64));
	}
	public TextureRegion guardBroken() {
		return null;
	}
	/**
	 * Row y=192 holds single poses in consecutive cells: hit1 at 192, hit2 at 256, hit3 at 320,
	 * hitFly at 384, hitFall at 448 and hitGrounded at 512.
	 */
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 192, 192, 64, 64);
	}
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 256, 192, 64, 64);
	}
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 320, 192, 64, 64);
	}
	public TextureRegion hit4() {
		return null;
	}
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 384, 192, 64, 64);
	}
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 448, 192, 64, 64);
	}
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 512, 192, 64, 64);
	}
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 736, 320, 64, 64);
	}
	public Animation rebound() {
		return new Animation(0.12f, new TextureRegion(playerSprite, 576, 192, 64, 64), new TextureRegion(playerSprite, 640, 192, 64, 64));
	}

	/**
	 * Eight frames from x=128 on row y=256: three 64 wide, four 96 wide (320, 416, 512, 608), then
	 * one 64 wide at 704. It ends at 768, where superProjectile1 sits.
	 */
	public Animation superAttack() {
		return new Animation(0.08f, new TextureRegion(playerSprite, 128, 256, 64, 64), 
									new TextureRegion(playerSprite, 192, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 320, 256, 96, 64), 
									new TextureRegion(playerSprite, 416, 256, 96, 64), 
									new TextureRegion(playerSprite, 512, 256, 96, 64), 
									new TextureRegion(playerSprite, 608, 256, 96, 64), 
									new TextureRegion(playerSprite, 704, 256, 64, 64));
	}
	/**
	 * Opens with superAttack's first three cells, then repeats the cell at x=256 until there are
	 * ten regions.
	 */
	public Animation ultimateAttack() {
		return new Animation(0.08f, new TextureRegion(playerSprite, 128, 256, 64, 64), 
									new TextureRegion(playerSprite, 192, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64), 
									new TextureRegion(playerSprite, 256, 256, 64, 64));
	}
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 768, 256, 64, 64);//64x64
	}
	public TextureRegion superProjectile2() {
		return null;
	}
	public TextureRegion superProjectile3() {
		return null;
	}

	public Sound chargeIntro() {
		return null;
	}

	public Sound chargeLoop() {
		return null;
	}

	public Sound chaticPoint() {
		return null;
	}

	/**
	 * Takes the last three cells of row y=256 (832, 896, 960), then wraps to x=0 on row y=320.
	 */
	public Animation ultimateProjectile1() {
		return new Animation(0.08f, new TextureRegion(playerSprite, 832, 256, 64, 64),
									new TextureRegion(playerSprite, 896, 256, 64, 64), 
									new TextureRegion(playerSprite, 960, 256, 64, 64), 
									new TextureRegion(playerSprite, 0, 320, 64, 64));
	}




	/**
	 * Seven 96-wide cells from x=64 to 735, leaving x=736 free for teleport2.
	 */
	public Animation ultimateProjectile2() {
		return new Animation(0.08f, new TextureRegion(playerSprite, 64, 320, 96, 64), 
									new TextureRegion(playerSprite, 160, 320, 96, 64), 
									new TextureRegion(playerSprite, 256, 320, 96, 64),
									new TextureRegion(playerSprite, 352, 320, 96, 64),
									new TextureRegion(playerSprite, 448, 320, 96, 64),
									new TextureRegion(playerSprite, 544, 320, 96, 64),
									new TextureRegion(playerSprite, 640, 320, 96, 64));
	}
	public Animation ultimateProjectile3() {
		return null;
	}


	public Animation ultimateProjectile4() {
		return null;
	}



}
