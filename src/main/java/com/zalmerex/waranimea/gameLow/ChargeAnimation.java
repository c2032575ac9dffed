/*
 * Animates a charge point that rises to a random spot near the player, pauses, then converges on
 * the player. The constructor runs begin, which picks the target. Each update then moves the
 * caller's Point by at most one 4-pixel step per 0.01 s, and both phases share the time
 * accumulator. arrivedX and arrivedY report when the point is within 20 of the player, and
 * diameter shrinks by 0.5 per converging step.
 */
package com.zalmerex.waranimea.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.zalmerex.waranimea.framework.gl.Counter;
import com.zalmerex.waranimea.framework.math.Circle;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.framework.math.Triangle;

import java.util.Random;

public class ChargeAnimation {
	
	Point target;
	Point center;
	Triangle triangle;
	Counter counter = new Counter();
	float time = 0;
	Random random;
	Player player;
	
	boolean chargePointWentUp = false;
	boolean chargePointGoCenter = false;
	Point chargePos;
	
	public float diameter = 12;
	
	public boolean arrivedX, arrivedY;
	int pos;
	
	public ChargeAnimation(Random random, Player player){
		this.random = random;
		this.player = player;
		begin();
	}
	
	/**
	 * chargePos is the caller's Point and is changed in place. During the rise its x is forced to
	 * the target's x and its y is never reset, so the caller sets the starting height. The pause
	 * lasts until the counter reaches 0.7 s.
	 */
	public void update(float delta, Point chargePos){
		center.x = (int) player.position.x;
		center.y = (int) player.position.y;
		
		if(chargePointWentUp == false){
			if(chargePos.x != this.chargePos.x){
				chargePos.x = this.chargePos.x;
			}
			pointGoUp(delta, chargePos, target);
		}
		
		if(counter.isCounterCounting()){
			counter.updateCounter(delta);
		}
		
		if(chargePointWentUp == true && counter.getCounterTime() >= 0.7){
			chargePointGoCenter = true;
			counter.stopCounter();
		}
		
		if(chargePointGoCenter){
			pointGoCenter(delta, chargePos);
		}
	}
	
	public void begin(){
		
		triangle = new Triangle(player.position.x - (2*40), player.position.y-(player.PLAYER_HEIGHT/2), player.position.x , player.position.y + 84, player.position.x + (2*40), player.position.y-(player.PLAYER_HEIGHT/2));
		
		// This first target is always replaced by checkRandomPoint. nextInt(160) puts x between
		// about position.x-80 and position.x+79, and nextInt(128) puts y between about
		// position.y-64 and position.y+63.
		int x = random.nextInt((int)((player.position.x + (2*40))-(player.position.x - (2*40)))) + ((int)(player.position.x - (2*40)));
		int y = random.nextInt((int)((player.position.y + 64)-(player.position.y - 64))) + (int) (player.position.y - 64);
		
		target = new Point(x, y);
		
		// Keeps drawing points until one lies outside the triangle.
		checkRandomPoint(random, triangle);
		
		center = new Point((int)player.position.x, (int)player.position.y);
		Log.e("TAG", "point c = " + center);
		
		chargePos = new Point(target.x, 0);
	}
	
	private void checkRandomPoint(Random random, Triangle triangle) {
		while(true){
			int x = random.nextInt((int)((player.position.x + (2*40))-(player.position.x - (2*40)))) + ((int)(player.position.x - (2*40)));
			int y = random.nextInt((int)((player.position.y + 64)-(player.position.y - 64))) + (int) (player.position.y - 64);
			
			target = new Point(x, y);
			
			if(OverlapTester.pointInTriangle(new Point((int)triangle.x0, (int)triangle.y0), new Point((int)triangle.x1, (int)triangle.y1), new Point((int)triangle.x2, (int)triangle.y2), target) == false){
				return;
			}
		}
	}
	
	private void pointGoUp(float delta, Point chargePos, Point target) {
		time += delta;
		
		// For a target y of 30 and a start of 0, y climbs 0, 4, ... 32. The tick after it passes
		// 30 sets the flag and starts the counter.
		if(time >= 0.01){
			time = 0;
			if(chargePos.y <= target.y){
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
			
			// A fixed 4-pixel step overshoots when the gap is not a multiple of 4 and then steps
			// back and forth around the centre. For that reason, arrival is judged by the
			// 20-radius circle below rather than by equality.
			if(chargePos.x != center.x){
				if(chargePos.x > center.x){
					chargePos.x -= 4;
				}else{
					chargePos.x += 4;
				}
			}
			
			if(chargePos.y != center.y){
				if(chargePos.y > center.y){
					chargePos.y -= 4;
				}else{
					chargePos.y += 4;
				}
			}
			
			diameter -= 0.5;
			
			time = 0;
			
			Circle circle = new Circle(player.position.x, player.position.y, 20);
			
			// Both arrived flags are set true only while the point is within 20 of the player.
			if(OverlapTester.pointInCircle(circle, chargePos.x, chargePos.y)){
				arrivedX = true;
				arrivedY = true;
			}else{
				arrivedX = false;
				arrivedY = false;
			}
		}
	}

}
