/*
 * Cuts one character's sprites out of a single sheet, which the constructor loads into the
 * inherited playerSprite field, and hands them out as single TextureRegion frames or as Animation
 * sequences. Each accessor builds new TextureRegion and Animation objects on every call from fixed
 * pixel rectangles, so a caller that wants to reuse a frame must keep the returned object. Frames
 * sit mostly in 64-by-64 cells laid left to right in rows at y 0, 64, 128, 192 and 256, with
 * larger projectile frames in rows from y 320. Many sequences start at the cell just after the
 * previous sequence's last frame.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL11;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class SaitamaAssets extends FightingAssets {
	
	
	/**
	 * Runs the FightingAssets constructor first, then sets the inherited glGame and loads the
	 * sheet with the GL11.GL_NEAREST constant; every accessor below reads playerSprite, so none
	 * may run before this finishes.
	 */
	public SaitamaAssets(GLGame g){
		super(g);
		glGame = g;
		playerSprite = new Texture(g, "saitama.png", GL11.GL_NEAREST);
		
	}//SaitamaAssets
	
	/**
	 * Returns the field itself rather than a copy, so every region handed out by this class points
	 * into this same object.
	 */
	public Texture Texture(){
		return playerSprite;
		
	}
	
	public TextureRegion playerImage(){
		return new TextureRegion(playerSprite, 416, 256, 64, 64);
		
	}
	
	public Animation idle(){
		// Five frames along the top row from x 0 to 256, each cell 64 wide; moveRight begins at
		// the next cell, 320.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64),
				new TextureRegion(playerSprite, 256, 0, 64, 64));		
	}//idle
	
	public Animation moveRight(){
		return new Animation(0.1f, 
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64), 
				new TextureRegion(playerSprite, 768, 0, 64, 64));
	}//moveRight
	
	public Animation attack1(){
		// The sequence runs off the end of the top row: after the cell at x 960 it resumes at x 0
		// of the row at y 64, so its six frames span two rows.
		return new Animation(0.06f, 
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64),
				new TextureRegion(playerSprite, 128, 64, 64, 64));
	}
	
	public Animation attack2(){
		return new Animation(0.06f, 
				new TextureRegion(playerSprite, 192, 64, 64, 64),
				new TextureRegion(playerSprite, 256, 64, 64, 64),
				new TextureRegion(playerSprite, 320, 64, 64, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64));
	}
	
	public Animation attack3(){
		// The middle frame is 96 wide, so the third starts at 704 + 96 = 800 rather than 768, and
		// attack4 then starts at 800 + 64 = 864.
		return new Animation(0.06f, 
				new TextureRegion(playerSprite, 640, 64, 64, 64),
				new TextureRegion(playerSprite, 704, 64, 96, 64),
				new TextureRegion(playerSprite, 800, 64, 64, 64));
				
	}
	
	public Animation attack4(){
		// The last frame is 96 wide at x 928 and ends at 1024, and attack5 starts a new row at y
		// 128.
		return new Animation(0.06f, 
				new TextureRegion(playerSprite, 864, 64, 64, 64),
				new TextureRegion(playerSprite, 928, 64, 96, 64));
	}
	
	public Animation attack5(){
		// Widths vary (64, 64, 128, 96, 96, 96, 64), so each x is the previous x plus the previous
		// width, for example 128 + 128 = 256 and 256 + 96 = 352.
		return new Animation(0.06f,
				new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 128, 64),
				new TextureRegion(playerSprite, 256, 128, 96, 64),
				new TextureRegion(playerSprite, 352, 128, 96, 64),
				new TextureRegion(playerSprite, 448, 128, 96, 64),
				new TextureRegion(playerSprite, 544, 128, 64, 64));
	}
	
	/**
	 * The hit frames continue the y 128 row where attack5 ended, at 544 + 64 = 608, and step by 64
	 * up to hitGrounded at 928.
	 */
	public TextureRegion hit1(){
		return new TextureRegion(playerSprite, 608, 128, 64, 64);
	}
	
	public TextureRegion hit2(){
		return new TextureRegion(playerSprite, 672, 128, 64, 64);
	}
	
	public TextureRegion hit3(){
		return new TextureRegion(playerSprite, 736, 128, 64, 64);
	}
	
	public TextureRegion hit4(){
		return null;
	}
	
	public TextureRegion hitFly(){
		return new TextureRegion(playerSprite, 800, 128, 64, 64);
	}
	
	public TextureRegion hitFall(){
		return new TextureRegion(playerSprite, 864, 128, 64, 64);
	}
	
	public TextureRegion hitGrounded(){
		return new TextureRegion(playerSprite, 928, 128, 64, 64);
	}
	
	public Animation charge(){
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 320, 192, 64, 64),
				new TextureRegion(playerSprite, 384, 192, 64, 64));
	}
	
	public TextureRegion teleport2(){
		return new TextureRegion(playerSprite, 352, 256, 64, 64);
	}
	
	public Animation guard(){
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 128, 192, 64, 64),
				new TextureRegion(playerSprite, 192, 192, 64, 64),
				new TextureRegion(playerSprite, 256, 192, 64, 64));
	}
	
	public TextureRegion guardBroken(){
		return null;
	}
	
	public Animation rebound(){
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64));
	}
	
	public Animation superAttack(){
		// The 96-wide cell at x 736 is listed five times in a row, so that pose fills five of the
		// ten frame slots before the closing frame at 832.
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 448, 192, 64, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 96, 64),
				new TextureRegion(playerSprite, 736, 192, 96, 64),
				new TextureRegion(playerSprite, 736, 192, 96, 64),
				new TextureRegion(playerSprite, 736, 192, 96, 64),
				new TextureRegion(playerSprite, 736, 192, 96, 64),
				new TextureRegion(playerSprite, 736, 192, 96, 64),
				new TextureRegion(playerSprite, 832, 192, 64, 64));
	}
	
	public Animation ultimateAttack(){
		// Starts at the last cell of row 192 (x 896) and wraps to row 256, where the 128-wide
		// frame at x 96 pushes the next cell to 224; that cell is repeated five times before the
		// frame at 288.
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 896, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 96, 64),
				new TextureRegion(playerSprite, 96, 256, 128, 64),
				new TextureRegion(playerSprite, 224, 256, 64, 64),
				new TextureRegion(playerSprite, 224, 256, 64, 64),
				new TextureRegion(playerSprite, 224, 256, 64, 64),
				new TextureRegion(playerSprite, 224, 256, 64, 64),
				new TextureRegion(playerSprite, 224, 256, 64, 64),
				new TextureRegion(playerSprite, 288, 256, 64, 64));
	}
	
	public TextureRegion superProjectile1(){
		return null;
	}
	
	public TextureRegion superProjectile2(){
		return null;
	}
	
	public TextureRegion superProjectile3(){
		return null;
	}
	
	public Animation ultimateProjectile1(){
		// Large 320-by-128 frames fit three to a row at x 0, 320 and 640, so the fourth frame
		// wraps to y 448.
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 0, 320, 320, 128),
				new TextureRegion(playerSprite, 320, 320, 320, 128),
				new TextureRegion(playerSprite, 640, 320, 320, 128),
				new TextureRegion(playerSprite, 0, 448, 320, 128),
				new TextureRegion(playerSprite, 320, 448, 320, 128));
	}
	
	public Animation ultimateProjectile2(){
		// Fills the rest of row 448 after ultimateProjectile1's frames end at 640, with narrow
		// 64-by-128 frames stepping by 64.
		return new Animation(0.08f,
				new TextureRegion(playerSprite, 640, 448, 64, 128),
				new TextureRegion(playerSprite, 704, 448, 64, 128),
				new TextureRegion(playerSprite, 768, 448, 64, 128),
				new TextureRegion(playerSprite, 832, 448, 64, 128),
				new TextureRegion(playerSprite, 896, 448, 64, 128));
	}
	
	public Animation ultimateProjectile3(){
		return null;
	}
	
	public Animation ultimateProjectile4(){
		return null;
	}
	
	public Sound chargeIntro(){
		return null;
	}
	
	public Sound chargeLoop(){
		return null;
	}
	
	public Sound chaticPoint(){
		return null;
	}
	
}//SaitamaAssets
