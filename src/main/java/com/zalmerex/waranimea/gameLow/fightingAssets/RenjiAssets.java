/*
 * Supplies the sprite frames for one fighter, all cut from a single texture loaded from renji.png
 * in the constructor. Each override either wraps one fixed rectangle of that sheet as a
 * TextureRegion or strings several rectangles into an Animation with one timing value shared by
 * all its frames. The rectangles run left to right in rows 64 units tall. Each state's frames
 * start where the previous state's frames stopped and wrap to the next row at x 1024. Every call
 * builds new objects rather than reusing one, and several methods return null instead of a region,
 * animation or sound.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class RenjiAssets extends FightingAssets {
	
	public RenjiAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		// GL_NEAREST samples the nearest texel when the sheet is scaled, so the pixel-art frames
		// stay sharp instead of being blended.
		playerSprite = new Texture(glGame, "renji.png", GL10.GL_NEAREST); }
	/**
	 * Returns the single texture that every region below is cut from.
	 */
	@Override public Texture Texture() { return playerSprite; }
	@Override
	public TextureRegion playerImage() { return new TextureRegion(playerSprite, 320, 448, 64, 64); }
	/**
	 * Four frames at x 0, 64, 128 and 192 on the top row, with a timing value of 0.1f, twice the
	 * 0.05f the attacks use.
	 */
	@Override
	public Animation idle() { return new Animation(0.1f,
			new TextureRegion( playerSprite, 0, 0, 64, 64 ),
			new TextureRegion( playerSprite, 64, 0, 64, 64 ),
			new TextureRegion(playerSprite, 128, 0, 64, 64 ),
			new TextureRegion( playerSprite, 192, 0, 64, 64 )
			);}
	/**
	 * Continues the top row after idle with eight frames from x 256 to 704, in steps of 64.
	 */
	@Override
	public Animation moveRight() { return new Animation(0.1f,
			new TextureRegion( playerSprite, 256, 0, 64, 64 ),
			new TextureRegion( playerSprite, 320, 0, 64, 64 ),
			new TextureRegion( playerSprite, 384, 0, 64, 64 ),
			new TextureRegion( playerSprite, 448, 0, 64, 64 ),
			new TextureRegion( playerSprite, 512, 0, 64, 64 ),
			new TextureRegion( playerSprite, 576, 0, 64, 64 ),
			new TextureRegion( playerSprite, 640, 0, 64, 64 ),
			new TextureRegion( playerSprite, 704, 0, 64, 64 )
			);}
	@Override 
	public Animation attack1() {
		// Not every frame is 64 wide. The third frame starts at 896 and is 128 wide, so it ends at
		// 1024, and the fourth frame wraps to x 0 on the row at y 64 as a 96-wide cell.
		return new Animation(0.05f,
			new TextureRegion( playerSprite, 768, 0, 64, 64 ),
			new TextureRegion( playerSprite, 832, 0, 64, 64 ),
			new TextureRegion( playerSprite, 896, 0, 128, 64 ),
			new TextureRegion( playerSprite, 0, 64, 96, 64 ),
			new TextureRegion( playerSprite, 96, 64, 64, 64 ),
			new TextureRegion( playerSprite, 160, 64, 64, 64 )
	);}
	@Override
	public Animation attack2() {
		return new Animation(0.05f,
				new TextureRegion( playerSprite, 224, 64, 64, 64 ),
				new TextureRegion( playerSprite, 288, 64, 64, 64 ),
				new TextureRegion( playerSprite, 352, 64, 128, 64 ),
				new TextureRegion( playerSprite, 480, 64, 96, 64 ),
				new TextureRegion( playerSprite, 576, 64, 96, 64 ),
				new TextureRegion( playerSprite, 672, 64, 64, 64 ),
				new TextureRegion( playerSprite, 736, 64, 64, 64 )
		);}
	@Override
	public Animation attack3() {
		// Mixes 96- and 128-wide cells. 896 plus 128 again reaches 1024, so the third frame
		// restarts at x 0 one row down, at y 128.
		return new Animation(0.05f,
				new TextureRegion( playerSprite, 800, 64, 96, 64 ),
				new TextureRegion( playerSprite, 896, 64, 128, 64 ),
				new TextureRegion( playerSprite, 0, 128, 96, 64 ),
				new TextureRegion( playerSprite, 96, 128, 96, 64 ),
				new TextureRegion( playerSprite, 192, 128, 64, 64 ),
				new TextureRegion( playerSprite, 256, 128, 64, 64 ),
				new TextureRegion( playerSprite, 320, 128, 64, 64 )
		);}
	@Override
	public Animation attack4() {
		// Eleven frames, the longest attack here, running from the middle of row y 128 into the
		// start of row y 192.
		return new Animation(0.05f,
				new TextureRegion( playerSprite, 384, 128, 64, 64 ),
				new TextureRegion( playerSprite, 448, 128, 64, 64 ),
				new TextureRegion( playerSprite, 512, 128, 64, 64 ),
				new TextureRegion( playerSprite, 576, 128, 128, 64 ),
				new TextureRegion( playerSprite, 704, 128, 128, 64 ),
				new TextureRegion( playerSprite, 832, 128, 128, 64 ),
				new TextureRegion( playerSprite, 0, 192, 128, 64 ),
				new TextureRegion( playerSprite, 128, 192, 96, 64 ),
				new TextureRegion( playerSprite, 224, 192, 96, 64 ),
				new TextureRegion( playerSprite, 320, 192, 64, 64 ),
				new TextureRegion( playerSprite, 384, 192, 64, 64 )
		);}
	@Override
	public Animation attack5() {
		// The 96-wide frame at 576 ends at 672, but the next frame starts at 768. The skipped 672
		// to 768 strip is the region superProjectile1 returns.
		return new Animation(0.05f,
				new TextureRegion( playerSprite, 448, 192, 64, 64 ),
				new TextureRegion( playerSprite, 512, 192, 64, 64 ),
				new TextureRegion( playerSprite, 576, 192, 96, 64 ),
				new TextureRegion( playerSprite, 768, 192, 128, 64 ),
				new TextureRegion( playerSprite, 896, 192, 128, 64 ),
				new TextureRegion( playerSprite, 0, 256, 128, 64 )
		);}
	@Override public Animation charge() { return new Animation(0.2f,
			new TextureRegion( playerSprite, 64, 320, 64, 64 ),
			new TextureRegion( playerSprite, 128, 320, 64, 64 )
			);}
	@Override public Animation guard() { return new Animation(0.1f,
			new TextureRegion( playerSprite, 192, 320, 64, 64 ),
			new TextureRegion( playerSprite, 256, 320, 64, 64 )
			); }
	/**
	 * Returns null instead of a region, as do hit4, superProjectile3, ultimateProjectile3 and
	 * ultimateProjectile4.
	 */
	@Override public TextureRegion guardBroken() { return null; }
	/**
	 * The three hit poses sit side by side on row y 256 at x 448, 512 and 576, followed on that
	 * row by hitFly, hitFall and hitGrounded.
	 */
	@Override public TextureRegion hit1() {return new TextureRegion(playerSprite, 448, 256, 64, 64 );}
	@Override public TextureRegion hit2() {return new TextureRegion(playerSprite, 512, 256, 64, 64 );}
	@Override public TextureRegion hit3() {return new TextureRegion(playerSprite, 576, 256, 64, 64 );}
	@Override public TextureRegion hit4() { return null; }
	@Override public TextureRegion hitFly() {return new TextureRegion(playerSprite, 640, 256, 64, 64 );}
	@Override public TextureRegion hitFall() {return new TextureRegion(playerSprite, 704, 256, 64, 64 );}
	@Override public TextureRegion hitGrounded() {return new TextureRegion(playerSprite, 768, 256, 64, 64 ); }
	@Override public TextureRegion teleport2() { return new TextureRegion(playerSprite, 256, 448, 64, 64); }
	/**
	 * Runs through x 832, 896 and 960 to the end of row y 256, then wraps to x 0 on row y 320 for
	 * the fourth frame.
	 */
	@Override public Animation rebound() { return new Animation(0.120f,
			new TextureRegion( playerSprite, 832, 256, 64, 64 ),
			new TextureRegion( playerSprite, 896, 256, 64, 64 ),
			new TextureRegion( playerSprite, 960, 256, 64, 64 ),
			new TextureRegion( playerSprite, 0, 320, 64, 64 )
			);}
	/**
	 * Widths grow from 64 to 192 and shrink back. The widest frame, at 704, covers 704 to 896, and
	 * the last three frames wrap onto row y 384.
	 */
	@Override
	public Animation superAttack() { return new Animation(0.07f,
			new TextureRegion( playerSprite, 320, 320, 64, 64 ),
			new TextureRegion( playerSprite, 384, 320, 64, 64 ),
			new TextureRegion( playerSprite, 448, 320, 128, 64 ),
			new TextureRegion( playerSprite, 576, 320, 128, 64 ),
			new TextureRegion( playerSprite, 704, 320, 192, 64 ),
			new TextureRegion( playerSprite, 896, 320, 128, 64 ),
			new TextureRegion( playerSprite, 0, 384, 96, 64 ),
			new TextureRegion( playerSprite, 96, 384, 96, 64 ),
			new TextureRegion( playerSprite, 192, 384, 64, 64 )
	);}
	/**
	 * From the sixth frame on, cells are 192 by 128 and span two 64-unit rows. On row y 640 only
	 * the cell at 0 is used here, while the cells at 192 and 384 belong to ultimateProjectile2.
	 */
	@Override
	public Animation ultimateAttack() { return new Animation(0.07f,
			new TextureRegion( playerSprite, 256, 384, 64, 64 ),
			new TextureRegion( playerSprite, 320, 384, 64, 64 ),
			new TextureRegion( playerSprite, 384, 384, 64, 64 ),
			new TextureRegion( playerSprite, 448, 384, 64, 64 ),
			new TextureRegion( playerSprite, 512, 384, 64, 64 ),
			new TextureRegion( playerSprite, 576, 384, 192, 128 ),
			new TextureRegion( playerSprite, 768, 384, 192, 128 ),
			new TextureRegion( playerSprite, 0, 512, 192, 128 ),
			new TextureRegion( playerSprite, 192, 512, 192, 128 ),
			new TextureRegion( playerSprite, 384, 512, 192, 128 ),
			new TextureRegion( playerSprite, 576, 512, 192, 128 ),
			new TextureRegion( playerSprite, 768, 512, 192, 128 ),
			new TextureRegion( playerSprite, 0, 640, 192, 128 ),
			new TextureRegion( playerSprite, 576, 640, 192, 128 ),
			new TextureRegion( playerSprite, 0, 448, 64, 64 )
	);}
	@Override
	public TextureRegion superProjectile1() { return new TextureRegion(playerSprite, 672, 192, 96, 64 ); }
	@Override
	public TextureRegion superProjectile2() { return new TextureRegion(playerSprite, 64, 448, 64, 64 ); }
	@Override
	public TextureRegion superProjectile3() { return null; }
	@Override
	public Animation ultimateProjectile1() { return new Animation(0.1f,
			new TextureRegion( playerSprite, 128, 448, 64, 64 ),
			new TextureRegion( playerSprite, 192, 448, 64, 64 )
	);}
	/**
	 * Plays the cells at x 192, 384 and then 0 on row y 640. The last of these is also an
	 * ultimateAttack frame.
	 */
	@Override
	public Animation ultimateProjectile2() { return new Animation(0.07f,
			new TextureRegion( playerSprite, 192, 640, 192, 128 ),
			new TextureRegion( playerSprite, 384, 640, 192, 128 ),
			new TextureRegion( playerSprite, 0, 640, 192, 128 )
	);}
	@Override
	public Animation ultimateProjectile3() { return null; }
	@Override
	public Animation ultimateProjectile4() { return null; }
	@Override
	public Sound chargeIntro() { return null; }
	@Override
	public Sound chargeLoop() { return null; }
	@Override
	public Sound chaticPoint() { return null; }
}
