/*
 * Supplies one fighter's portrait, animations, hit poses and sounds, all cut from a single texture
 * that the constructor loads from luffytele.png. Every region sits on a 64-pixel grid: y picks a
 * 64-pixel row, and wide frames span 128 or 256 pixels. Frames are packed left to right until x
 * plus width reaches 1024, then continue on the next row. Each getter builds new Animation or
 * TextureRegion objects on every call, and each sound getter requests a new Sound every time, so
 * repeated calls allocate repeatedly. The constructor must run first, because every region reads
 * playerSprite.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.zalmerex.waranimea.framework.Sound;
import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.impl.GLGame;

public class LuffyAssets extends FightingAssets{

	/**
	 * Loads the sheet with GL_NEAREST filtering, so scaled pixel art is sampled without blending
	 * neighbouring texels. glGame is kept because the sound getters reach the audio system through
	 * it.
	 */
	public LuffyAssets(GLGame glGame) {
		super(glGame);
		this.glGame=glGame;
		playerSprite = new Texture(glGame,"luffytele.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}
		
	@Override
	public TextureRegion playerImage(){
		// Portrait cell at x=384 of row 832, after the ultimate's last frame at x=0 and teleport2
		// at x=192 on the same row.
		return new TextureRegion(playerSprite,384,832,64,64);
	}
	
	@Override
	public Animation idle() {
		// The leading float is .15f for idle and walking and .05f for every attack sequence. A
		// coordinate written as 00 is an octal literal equal to 0.
		return new Animation (.15f,
				new TextureRegion(playerSprite, 00, 00, 64, 64),
				new TextureRegion(playerSprite, 64, 00, 64, 64),
				new TextureRegion(playerSprite, 128, 00, 64, 64));
	}
		
	
		
	@Override
	public Animation moveRight() {
		// Eight walk frames continue row 0 from x=192 to 640. Attack1 then takes the rest of the
		// row, ending at 960+64=1024.
		return new Animation (.15f,
				new TextureRegion(playerSprite, 192, 00, 64, 64),
				new TextureRegion(playerSprite, 256, 00, 64, 64),
				new TextureRegion(playerSprite, 320, 00, 64, 64),
				new TextureRegion(playerSprite, 384, 00, 64, 64),
				new TextureRegion(playerSprite, 448, 00, 64, 64),
				new TextureRegion(playerSprite, 512, 00, 64, 64),
				new TextureRegion(playerSprite, 576, 00, 64, 64),
				new TextureRegion(playerSprite, 640, 00, 64, 64));
	}
	
	
	
	@Override
	public Animation attack1() {
		return new Animation (.05f,
				new TextureRegion(playerSprite, 704, 00, 64, 64),
				new TextureRegion(playerSprite, 768, 00, 64, 64),
				new TextureRegion(playerSprite, 832, 00, 64, 64),
				new TextureRegion(playerSprite, 896, 00, 64, 64),
				new TextureRegion(playerSprite, 960, 00, 64, 64));
	}

	
	@Override
	public Animation attack2() {
		// Frames four to six are 128 pixels wide, so the x step changes from 64 to 128:
		// 192+128=320 and 320+128=448. After 448+128=576, 64-pixel frames resume at 576 and 640.
		return new Animation (.05f,
				new TextureRegion(playerSprite, 00, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64),
				new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 128, 64),
				new TextureRegion(playerSprite, 320, 64, 128, 64),
				new TextureRegion(playerSprite, 448, 64, 128, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64),
				new TextureRegion(playerSprite, 640, 64, 64, 64));
	}

	
	@Override
	public Animation attack3() {
		// The third frame at x=832 is 128 wide and ends at 960. The next frame wraps to x=0 of row
		// 128 instead of using the last 64 pixels of row 64.
		return new Animation (.05f,
				new TextureRegion(playerSprite, 704, 64, 64, 64),
				new TextureRegion(playerSprite, 768, 64, 64, 64),
				new TextureRegion(playerSprite, 832, 64, 128, 64),
				new TextureRegion(playerSprite, 00, 128, 128, 64),
				new TextureRegion(playerSprite, 128, 128, 128, 64),
				new TextureRegion(playerSprite, 256, 128, 64, 64),
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 384, 128, 64, 64),
				new TextureRegion(playerSprite, 448, 128, 64, 64));
	}

	
	public Animation attack4() {
		return new Animation (.05f,
				new TextureRegion(playerSprite, 512, 128, 64, 64),
				new TextureRegion(playerSprite, 576, 128, 64, 64),
				new TextureRegion(playerSprite, 640, 128, 128, 64),
				new TextureRegion(playerSprite, 768, 128, 128, 64),
				new TextureRegion(playerSprite, 896, 128, 128, 64),
				new TextureRegion(playerSprite, 00, 192, 128, 64),
				new TextureRegion(playerSprite, 128, 192, 128, 64),
				new TextureRegion(playerSprite, 256, 192, 128, 64),
				new TextureRegion(playerSprite, 384, 192, 128, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64));
		       
	}

	
	@Override
	public Animation attack5() {
		// Twenty frames, the longest sequence in this file. 256-pixel frames fill a 1024-pixel row
		// exactly four at a time, as in rows 256 and 384. The sequence ends with 64-pixel frames
		// at x=384 and 448 of row 448.
		return new Animation (.05f,
				new TextureRegion(playerSprite, 640, 192, 64, 64),
				new TextureRegion(playerSprite, 704, 192, 128, 64),
				new TextureRegion(playerSprite, 832, 192, 128, 64),
				new TextureRegion(playerSprite, 00, 256, 256, 64),
				new TextureRegion(playerSprite, 256, 256, 256, 64),
				new TextureRegion(playerSprite, 512, 256, 256, 64),
				new TextureRegion(playerSprite, 768, 256, 256, 64),
				new TextureRegion(playerSprite, 00, 320, 256, 64),
				new TextureRegion(playerSprite, 256, 320, 256, 64),
				new TextureRegion(playerSprite, 512, 320, 256, 64),
				new TextureRegion(playerSprite, 768, 320, 128, 64),
				new TextureRegion(playerSprite, 896, 320, 128, 64),
				new TextureRegion(playerSprite, 00, 384, 256, 64),
				new TextureRegion(playerSprite, 256, 384, 256, 64),
				new TextureRegion(playerSprite, 512, 384, 256, 64),
				new TextureRegion(playerSprite, 768, 384, 256, 64),
				new TextureRegion(playerSprite, 00, 448, 256, 64),
				new TextureRegion(playerSprite, 256, 448, 128, 64),
				new TextureRegion(playerSprite, 384, 448, 64, 64),
				new TextureRegion(playerSprite, 448, 448, 64, 64));
	}
		

	@Override
	public Animation charge() {
		// Wraps the single cell at (576,576) in an Animation, so callers can handle it the same
		// way as the multi-frame states.
		return new Animation (.12f,
				new TextureRegion(playerSprite, 576, 576, 64, 64));
	}

	
	@Override
	public Animation guard() {
		return new Animation (.12f,
				new TextureRegion(playerSprite, 640, 576, 64, 64),
				new TextureRegion(playerSprite, 704, 576, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// guardBroken, hit3 and hit4 all return the cell at (640,448), so the three poses look
		// identical. Giving one of them its own pose means changing only that method's
		// coordinates.
		return new TextureRegion(playerSprite, 640, 448, 64, 64);
	}
	
	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 512, 448, 64, 64);
	}
	
	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 576, 448, 64, 64);
	}
	
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 640, 448, 64, 64);
	}
	
	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 640, 448, 64, 64);
	}
	
	

	@Override
	public TextureRegion hitFly() {
		// hitFly and hitFall share the cell at (704,448), and hitGrounded uses the cell to its
		// right at 768.
		return new TextureRegion(playerSprite, 704, 448, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 704, 448, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 768, 448, 64, 64);
	}



	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 192, 832, 64, 64);
	}


	@Override
	public Animation rebound() {
		// Rebound frames fill the end of row 448 at x=832, 896 and 960.
		return new Animation (.12f,
				new TextureRegion(playerSprite, 832, 448, 64, 64),
				new TextureRegion(playerSprite, 896, 448, 64, 64),
				new TextureRegion(playerSprite, 960, 448, 64, 64));
	}
	
	@Override
	public TextureRegion superProjectile1() {
		// Returns null, as do the other two superProjectile getters and all four
		// ultimateProjectile getters, so any caller must accept a null region or animation.
		return null;
	}
	

	

	//******************* special
	@Override
	public Animation superAttack() {
		// Sixteen frames over rows 512 and 576. The 128-pixel frames from x=256 to 896 end exactly
		// at 1024 before the sequence wraps to x=0 of row 576. Charge and guard then take x=576 to
		// 704 of that row.
		return new Animation (.05f,
				new TextureRegion(playerSprite, 00, 512, 64, 64),
				new TextureRegion(playerSprite, 64, 512, 64, 64),
				new TextureRegion(playerSprite, 128, 512, 64, 64),
				new TextureRegion(playerSprite, 192, 512, 64, 64),
				new TextureRegion(playerSprite, 256, 512, 128, 64),
				new TextureRegion(playerSprite, 384, 512, 128, 64),
				new TextureRegion(playerSprite, 512, 512, 128, 64),
				new TextureRegion(playerSprite, 640, 512, 128, 64),
				new TextureRegion(playerSprite, 768, 512, 128, 64),
				new TextureRegion(playerSprite, 896, 512, 128, 64),			
				new TextureRegion(playerSprite, 00, 576, 128, 64),
				new TextureRegion(playerSprite, 128, 576, 64, 64),
				new TextureRegion(playerSprite, 192, 576, 128, 64),
				new TextureRegion(playerSprite, 320, 576, 128, 64),
				new TextureRegion(playerSprite, 448, 576, 64, 64),
				new TextureRegion(playerSprite, 512, 576, 64, 64));
	}


	@Override
	public TextureRegion superProjectile2() {
	return null;
	}

	@Override
	public TextureRegion superProjectile3() {
	return null;
	}

	
	//*******************special 2 
	@Override
	public Animation ultimateAttack() {
		// Nineteen frames, starting at x=768 of row 576 just after the guard cells and ending on a
		// 64-pixel frame at (0,832). In row 640 the last frame ends at 704+256=960, so the final
		// 64 pixels of that row are not used.
		return new Animation (.05f,
				new TextureRegion(playerSprite, 768, 576, 64, 64),
				new TextureRegion(playerSprite, 832, 576, 64, 64),
				new TextureRegion(playerSprite, 896, 576, 64, 64),
				new TextureRegion(playerSprite, 960, 576, 64, 64),
				new TextureRegion(playerSprite, 00, 640, 64, 64),
				new TextureRegion(playerSprite, 64, 640, 128, 64),
				new TextureRegion(playerSprite, 192, 640, 256, 64),
				new TextureRegion(playerSprite, 448, 640, 256, 64),
				new TextureRegion(playerSprite, 704, 640, 256, 64),
				new TextureRegion(playerSprite, 00, 704, 256, 64),
				new TextureRegion(playerSprite, 256, 704, 256, 64),
				new TextureRegion(playerSprite, 512, 704, 256, 64),
				new TextureRegion(playerSprite, 768, 704, 256, 64),
				new TextureRegion(playerSprite, 00, 768, 128, 64),			
				new TextureRegion(playerSprite, 128, 768, 256, 64),
				new TextureRegion(playerSprite, 384, 768, 256, 64),
				new TextureRegion(playerSprite, 640, 768, 256, 64),
				new TextureRegion(playerSprite, 896, 768, 128, 64),
				new TextureRegion(playerSprite, 00, 832, 64, 64));
	}


	@Override
	public Animation ultimateProjectile1() {
	return null;
	}
	@Override
	public Animation ultimateProjectile2() {
	return null;
	}
	@Override
	public Animation ultimateProjectile3() {
	return null;
	}
	@Override
	public Animation ultimateProjectile4() {
	return null;
	}


	
	@Override
	public Sound chargeIntro() {
		// Each call asks glGame's audio for a new Sound from the named .ogg asset. None of the
		// three sound getters keeps the result, so every call creates another Sound.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}


	

	@Override
	public Sound chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}


	@Override
	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
	
}
