package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.zalmerex.waranimea.framework.gl.Counter;
import com.zalmerex.waranimea.framework.math.Circle;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.framework.math.Triangle;

import java.util.Random;

/**
 * A charge point rises to a random spot outside a triangle around the player, pauses, then moves
 * to the player's centre.
 */
public class ChargeAnimation {
	
	Point p;
	Point c;
	Triangle t;
	Counter counter = new Counter();
	float time = 0;
	Random r;
	Player player;
	
	boolean chargePointWentUp = false;
	boolean chargePointGoCenter = false;
	Point chargePos;
	
	public float diameter = 12;
	
	public boolean x, y;
	int pos;
	
	public ChargeAnimation(Random r, Player player){
		this.r = r;
		this.player = player;
		begin();
	}
	
	public void update(float delta, Point chargePos){
		c.x = (int) player.position.x;
		c.y = (int) player.position.y;
		
		if(chargePointWentUp == false){
			// Mutates the caller's Point, pinning its x to the start x while rising.
			if(chargePos.x != this.chargePos.x){
				chargePos.x = this.chargePos.x;
			}
			pointGoUp(delta, chargePos, p);
		}
		
		if(counter.isCounterCounting()){
			counter.updateCounter(delta);
		}
		
		// The point waits 0.7 s at the top before heading to the centre.
		if(chargePointWentUp == true && counter.getCounterTime() >= 0.7){
			chargePointGoCenter = true;
			counter.stopCounter();
		}
		
		if(chargePointGoCenter){
			pointGoCenter(delta, chargePos);
		}
	}
	
	public void begin(){
		
		t = new Triangle(player.position.x - (2*40), player.position.y-(player.PLAYER_HEIGHT/2), player.position.x , player.position.y + 84, player.position.x + (2*40), player.position.y-(player.PLAYER_HEIGHT/2));
		
		// x falls in [pos.x-80, pos.x+80) and y in [pos.y-64, pos.y+64). checkRandomPoint then
		// replaces this point.
		int x = r.nextInt((int)((player.position.x + (2*40))-(player.position.x - (2*40)))) + ((int)(player.position.x - (2*40)));
		int y = r.nextInt((int)((player.position.y + 64)-(player.position.y - 64))) + (int) (player.position.y - 64);
		
		p = new Point(x, y);
		
		// Keeps drawing points until one lies outside triangle t.
		checkRandomPoint(r, t);
		
		c = new Point((int)player.position.x, (int)player.position.y);
		Log.e("TAG", "point c = " + c);
		
		chargePos = new Point(p.x, 0);
	}
	
	private void checkRandomPoint(Random r, Triangle t) {
		while(true){
			int x = r.nextInt((int)((player.position.x + (2*40))-(player.position.x - (2*40)))) + ((int)(player.position.x - (2*40)));
			int y = r.nextInt((int)((player.position.y + 64)-(player.position.y - 64))) + (int) (player.position.y - 64);
			
			p = new Point(x, y);
			
			if(OverlapTester.pointInTriangle(new Point((int)t.x0, (int)t.y0), new Point((int)t.x1, (int)t.y1), new Point((int)t.x2, (int)t.y2), p) == false){
				return;
			}
		}
	}
	
	private void pointGoUp(float delta, Point chargePos, Point p) {
		time += delta;
		
		// Moves at most one 4-pixel step per 0.01 s; a large delta still gives only one step.
		if(time >= 0.01){
			time = 0;
			if(chargePos.y <= p.y){
				chargePos.y += 4;
				chargePointWentUp = false;
			}else{
				chargePointWentUp = true;
				counter.startCounter();
			}
		}
	}
	
	private void pointGoCenter(float delta, Point chargePos) {
		time += delta;
		
		if(time >= 0.01){
			
			if(chargePos.x != c.x){
				if(chargePos.x > c.x){
					chargePos.x -= 4;
				}else{
					chargePos.x += 4;
				}
			}
			
			if(chargePos.y != c.y){
				if(chargePos.y > c.y){
					chargePos.y -= 4;
				}else{
					chargePos.y += 4;
				}
			}
			
			// Shrinks by 0.5 per step, so it reaches 0 after 24 steps from 12.
			diameter -= 0.5;
			
			time = 0;
			
			Circle circle = new Circle(player.position.x, player.position.y, 20);
			
			// x and y are both set true only while the point is within 20 of the player.
			if(OverlapTester.pointInCircle(circle, chargePos.x, chargePos.y)){
				x = true;
				y = true;
			}else{
				x = false;
				y = false;
			}
		}
	}

}
