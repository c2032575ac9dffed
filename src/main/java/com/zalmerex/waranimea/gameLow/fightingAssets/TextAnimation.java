/*
 * Holds two text lines and a show flag, set at construction and publicly changeable.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

public class TextAnimation {
	public String line1;
	public String line2;
	public boolean show;
	public TextAnimation(String line1,String line2,boolean show){
		this.line1=line1;
		this.line2=line2;
		this.show=show;
	}

}
