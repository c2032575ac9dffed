/*
 * Builds and queries the character-select grid. setItems reads unlock rows through
 * CharactersDataReader and turns each slot into a CharacterListItem, pairing it with the name,
 * sprite, animation and button arrays by slot index. Each item keeps a fixed ID and a current
 * position. moveLeft and moveRight shift every position by 3, and the lookups and both render
 * methods match on position. unlockAt matches on ID, and resetBtns returns each item to position =
 * ID. Only positions 1 to 18 are drawn.
 */
package com.zalmerex.waranimea.gameLow;

import android.database.Cursor;
import android.util.Log;

import com.zalmerex.waranimea.framework.gl.Animation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;

import java.util.ArrayList;

public class CharacterList {
	private int itemsAmount;
	private float itemWidth, itemHeigth;
	private int maxCharacters = 18;
	/**
	 * Copied from CharacterSelectAssets when the list is constructed; it is the fallback that
	 * getBtnAt and getPressedBtnAt return.
	 */
	TextureRegion lockedBtn = CharacterSelectAssets.lockedBtn;
	
	public ArrayList<CharacterListItem> items;
	
	public CharacterList(int itemsAmount, int itemWidth, int itemHeigth){
		this.itemsAmount = itemsAmount;
		this.itemWidth = itemWidth;
		this.itemHeigth = itemHeigth;
		items = new ArrayList<CharacterListItem>();
	}
	
	/**
	 * Builds itemsAmount/3 columns of three items, so any remainder of itemsAmount is dropped, and
	 * each array needs at least that many entries. Slot s = i*3+ii gets ID and position s+1. Each
	 * row is itemHeigth lower, and each column is offset by itemWidth-20 in x and itemHeigth/2 in
	 * y. For example, with itemWidth 80 and itemHeigth 42, column 1 row 2 gets x0 = sx+60 and y0 =
	 * sy+21-84, a column step of 60 and 21 that matches CharacterListItem.moveLeft and moveRight.
	 */
	public void setItems (float sx, float sy, CharactersDataReader mDbHelper, String[] fullName, String[] animeName, Texture[] idealSprite, Animation[] idealAnimation, TextureRegion[] btn, TextureRegion[] pressedBtn) {
		Cursor res = null;
		CharactersStatus charactersStatus = new CharactersStatus();
		
        for (int i = 0; i < (itemsAmount/3); i++) {
        	float smallWidth = 20f;
        	for (int ii = 0; ii < 3; ii++) {
        	
        	// The cursor is queried again for each slot, closing the last one. An empty table
        	// returns at once and keeps any items already added.
        	if (res != null) res.close();
        	res = mDbHelper.getAllData();
	        if (res.getCount() == 0) {
	            res.close();
	            return;
	        }
        	
	        // Keeps the last row whose first column parses to this slot's ID and is under 100,
	        // taking the name from column 1 and the unlocked flag from column 2.
	        while (res.moveToNext()) {
	        	if (Integer.parseInt(res.getString(0)) == ((i*3)+1)+ii && Integer.parseInt(res.getString(0)) < 100){
	        		charactersStatus.setID(Integer.parseInt(res.getString(0)));
	        		charactersStatus.setName(res.getString(1));
	        		charactersStatus.setUnlocked(Integer.parseInt(res.getString(2)));
	            }
        	}
        	
        	Log.i("hygay", "Id = "+charactersStatus.getID()+"\nname = "+charactersStatus.getName()+"\nunlocked = "+charactersStatus.getUnlocked()+"\nPos = "+((i*3) + ii));
        	
        	// valueOf throws IllegalArgumentException if the upper-cased name matches no
        	// PlayerData.Players constant. The item is available when its fullName is non-null,
        	// and locked when it has no name or its unlocked flag is 0.
        	items.add(new CharacterListItem((((itemWidth-smallWidth)*(i))+ sx), ((((itemHeigth/2)*(i)) + sy) - (itemHeigth*(ii))), (((((itemWidth-smallWidth)*(i))+ sx)+smallWidth)), (((itemHeigth/2) + sy)-(itemHeigth*(ii))),
        			itemWidth, itemHeigth, (i*3)+1+ii, (i*3)+1+ii, PlayerData.Players.valueOf(getName(charactersStatus).toUpperCase()), checkAvailability(fullName[(i*3) + ii]), checkLocked(charactersStatus), fullName[(i*3) + ii], animeName[(i*3) + ii], 
        			idealSprite[(i*3) + ii], idealAnimation[(i*3) + ii], btn[(i*3) + ii], pressedBtn[(i*3) + ii]));
        	}
        }
        
        if (res != null) {
            res.close();
        }
	}
	
	private String getName(CharactersStatus charactersStatus){
		if(charactersStatus == null){
			return "N/A";
		}else{
			return charactersStatus.getName();
		}
	}
	
	private boolean checkAvailability(String fullName){
		boolean available;
		if (fullName != null)
			available = true;
		else
			available = false;
		return available;
	}
	
	private boolean checkLocked (CharactersStatus charactersStatus){
		boolean locked;
		
		if(charactersStatus.getName() == null){
			locked = true;
		} else if(charactersStatus.getUnlocked() == 0){
			locked = true;
		} else {
			locked = false;
		}
		return locked;
	}
	
	/**
	 * Draws only items whose current position is 1..maxCharacters. textureRegions is indexed by
	 * item ID, not position, so it needs an entry at every drawn ID. referenceBtn is drawn instead
	 * for unavailable items.
	 */
	public void renderBtns(SpriteBatcher batcher, TextureRegion referenceBtn, TextureRegion... textureRegions){
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() >= 1 && items.get(i).getPosition() <= maxCharacters){
			items.get(i).renderBtn(batcher, textureRegions[items.get(i).get_ID()], referenceBtn);
			}
		}
	}
	
	public void renderLock(SpriteBatcher batcher, TextureRegion lock){
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() >= 1 && items.get(i).getPosition() <= maxCharacters){
				items.get(i).renderLock(batcher, lock);
				}
		}
	}
	
	/**
	 * Checks positions 1 to 18, which are current scrolled positions, not IDs. isLockedAt returns
	 * false for a position with no item, so an empty position counts as unlocked.
	 */
	public boolean isAllUnlocked() {
		boolean allUnlocked = true;
		if(isLockedAt(1))
			allUnlocked = false;
		if(isLockedAt(2))
			allUnlocked = false;
		if(isLockedAt(3))
			allUnlocked = false;
		if(isLockedAt(4))
			allUnlocked = false;
		if(isLockedAt(5))
			allUnlocked = false;
		if(isLockedAt(6))
			allUnlocked = false;
		if(isLockedAt(7))
			allUnlocked = false;
		if(isLockedAt(8))
			allUnlocked = false;
		if(isLockedAt(9))
			allUnlocked = false;
		if(isLockedAt(10))
			allUnlocked = false;
		if(isLockedAt(11))
			allUnlocked = false;
		if(isLockedAt(12))
			allUnlocked = false;
		if(isLockedAt(13))
			allUnlocked = false;
		if(isLockedAt(14))
			allUnlocked = false;
		if(isLockedAt(15))
			allUnlocked = false;
		if(isLockedAt(16))
			allUnlocked = false;
		if(isLockedAt(17))
			allUnlocked = false;
		if(isLockedAt(18))
			allUnlocked = false;
		
		return allUnlocked;
	}
	
	/**
	 * Scrolls only while the last item, the one with the highest ID, sits beyond position 18, and
	 * each call lowers every position by 3. This method and moveLeft both throw
	 * IndexOutOfBoundsException on an empty list.
	 */
	public void moveRight() {
		if (items.get(items.size()-1).getPosition() > 18){
			for(int i = 0; i < items.size(); i++){
				items.get(i).moveRight();
			}
		}
	}
	
	public void moveLeft() {
		if(items.get(0).getPosition() < 1){
			for(int i = 0; i < items.size(); i++){
				items.get(i).moveLeft();
			}
		}
	}
	
	public void resetBtns() {
		for(int i = 0; i < items.size(); i++){
			items.get(i).reset();
		}
	}
	
	/**
	 * Returns 0 when no item sits at pos. In the same case, isAvailableAt and isLockedAt return
	 * false, and the name, sprite, animation and text lookups return null.
	 */
	public int getIdAt(int pos) {
		int _ID = 0;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				_ID = items.get(i).get_ID();
				break;
			}
		}
		return _ID;
	}
	
	public boolean isAvailableAt (int pos) {
		boolean available = false;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				available = items.get(i).isAvailable();
				break;
			}
		}
		return available;
	}
	
	public boolean isLockedAt(int pos) {
		boolean locked = false;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				locked = items.get(i).isLocked();
				break;
			}
		}
		return locked;
	}
	
	/**
	 * Matches by ID, not position, and clears the lock on every item with that ID; an unknown ID
	 * changes nothing.
	 */
	public void unlockAt(int id) {
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).get_ID() == id){
				items.get(i).setLocked(false);
			}
		}
	}
	
	public PlayerData.Players getCharacterAt (int pos) {
		PlayerData.Players name = null;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				name = items.get(i).getName();
				break;
			}
		}
		return name;
	}
	
	public Texture getIdealSpriteAt (int pos) {
		Texture idealSprite = null;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				idealSprite = items.get(i).getIdealSprite();
				break;
			}
		}
		return idealSprite;
	}
	
	public Animation getIdealAnimationAt (int pos) {
		Animation idealAnimation = null;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				idealAnimation = items.get(i).getIdealAnimation();
				break;
			}
		}
		return idealAnimation;
	}
	
	public String getFullNameAt (int pos) {
		String fullName = null;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				fullName = items.get(i).getFullName();
				break;
			}
		}
		return fullName;
	}
	
	public String getAnimeNameAt (int pos) {
		String animeName = null;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				animeName = items.get(i).getAnimeName();
				break;
			}
		}
		return animeName;
	}
	
	/**
	 * Returns lockedBtn both when no item sits at pos and when the item has no button;
	 * getPressedBtnAt follows the same rule.
	 */
	public TextureRegion getBtnAt (int pos) {
		TextureRegion btn = lockedBtn;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				if (items.get(i).getBtn() != null){
				btn = items.get(i).getBtn();
				} else {
					btn = lockedBtn;
				}
				break;
			}
		}
		return btn;
	}
	
	public TextureRegion getPressedBtnAt (int pos) {
		TextureRegion pressedBtn = lockedBtn;
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getPosition() == pos){
				if (items.get(i).getPressedBtn() != null){
				pressedBtn = items.get(i).getPressedBtn();
				} else {
					pressedBtn = lockedBtn;
				}
				break;
			}
		}
		return pressedBtn;
	}
}
