/*
 * Holds one character-select slot: a fixed ID, a scroll position, lock and availability flags, and
 * the display data for that character, with its corners kept in the inherited Polygon fields.
 * moveLeft and moveRight shift the position by 3 and the coordinates by one column, and reset
 * undoes any number of such shifts.
 */
package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.math.Polygon;

public class CharacterListItem extends Polygon{
	private int _ID, position;
	private boolean available, locked;
	private PlayerData.Players name;
	private String fullName, animeName;
	private Texture idealSprite;
	private Animation idealAnimation;
	private TextureRegion btn;
	private TextureRegion pressedBtn;
	
	public CharacterListItem(float x0, float y0, float x1, float y1, float width, float height, int _ID, int position, PlayerData.Players name, boolean available, boolean locked, String fullName, String animeName, 
			Texture idealSprite, Animation idealAnimation, TextureRegion btn, TextureRegion pressedBtn) {
		super(x0, y0, x1, y1, width, height);
		
		this._ID = _ID;
		this.position = position;
		this.name = name;
		this.available = available;
		this.setLocked(locked);
		this.fullName = fullName;
		this.animeName = animeName;
		this.idealSprite = idealSprite;
		this.idealAnimation = idealAnimation;
		this.btn = btn;
		this.pressedBtn = pressedBtn;
		
		// An unavailable item is never locked, so renderLock draws nothing for it, whatever lock
		// value was passed in.
		if(!this.available){
			this.setLocked(false);
		}
	}

	/**
	 * Draws an 81 by 41 sprite at x0 + width/2, y0, using availableTex only when the item is
	 * available.
	 */
	public void renderBtn(SpriteBatcher batcher, TextureRegion availableTex, TextureRegion unavailableTex) {
		batcher.drawSprite((x0 + (width/2)), y0, 81, 41, availabilty(availableTex, unavailableTex));
	}
	
	/**
	 * The 20 by 38 lock sprite is drawn at the same point as the button, and only while the item
	 * is locked.
	 */
	public void renderLock(SpriteBatcher batcher, TextureRegion lock){
		if(isLocked()){
			batcher.drawSprite((x0 + (width/2)), y0, 20, 38, lock);
		}
	}

	private TextureRegion availabilty(TextureRegion availableTex, TextureRegion unavailableTex) {
		TextureRegion textureRegion;
		if(!available){
			textureRegion = unavailableTex;
		} else {
			textureRegion = availableTex;
		}
		return textureRegion;
	}
	
	/**
	 * Moves one column back: position 10 becomes 7, x0 and x1 drop by 60, and y0 and y1 rise by
	 * 21. moveLeft applies the exact opposite, so a pair of calls cancels out.
	 */
	public void moveRight() {
		position -= 3;
		x0 -= 60;
		x1 -= 60;
		y0 += 21;
		y1 += 21;
	}
	
	public void moveLeft() {
		position += 3;
		x0 += 60;
		x1 += 60;
		y0 -= 21;
		y1 -= 21;
	}
	
	/**
	 * Moves back by (_ID-position)/3 columns. For example, _ID 4 and position 10 give -2: x0 -120,
	 * y0 +42, position 4. The difference is a multiple of 3 while only moveLeft and moveRight
	 * change position.
	 */
	public void reset() {
		x0 += (_ID - position)/3 * 60;
		x1 += (_ID - position)/3 * 60;
		y0 -= (_ID - position)/3 * 21;
		y1 -= (_ID - position)/3 * 21;
		position += (_ID - position);
	}
	
	public int get_ID() {
		return _ID;
	}
	
	public int getPosition() {
		return position;
	}

	public void set_ID(int _ID) {
		this._ID = _ID;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	public boolean isAvailable() {
		return available;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public PlayerData.Players getName() {
		return name;
	}

	public String getFullName() {
		return fullName;
	}
	
	public String getAnimeName() {
		return animeName;
	}
	
	public Texture getIdealSprite() {
		return idealSprite;
	}
	
	public Animation getIdealAnimation() {
		return idealAnimation;
	}

	public TextureRegion getBtn() {
		return btn;
	}
	
	public TextureRegion getPressedBtn(){
		return pressedBtn;
	}

}
