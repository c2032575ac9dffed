package com.zalmerex.waranimea.gameLow;

/**
 * One row of the CharactersStatus table: id, name and the unlocked flag (1 unlocked, 0 locked).
 */
public class CharactersStatus {
	private int id;
	private String name;
	private int unlocked;

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getUnlocked() {
		return unlocked;
	}

	public void setUnlocked(int unlocked) {
		this.unlocked = unlocked;
	}
}
