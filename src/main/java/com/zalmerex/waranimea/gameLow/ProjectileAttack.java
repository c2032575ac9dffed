/*
 * Moves a projectile in a straight line and times its charge-up before launch. createProjectile
 * counts phases on a Counter that update advances, then marks the projectile STATE_READY_TO_MOVE.
 * update moves it by its accel values unless paused, and drops it to STATE_NOTHING at either x
 * edge or one frame after STATE_EXPLODE.
 */
package com.zalmerex.waranimea.gameLow;

import android.util.Log;

import com.zalmerex.waranimea.framework.DynamicGameObject;
import com.zalmerex.waranimea.framework.gl.Counter;

public class ProjectileAttack extends DynamicGameObject {



    public static final int STATE_NOTHING = -1;
    public static final int STATE_BEING_CREATED = 0;
    public static final int STATE_READY_TO_MOVE = 1;
    public static final int STATE_MOVING = 2;
    public static final int STATE_EXPLODE = 3;

    public static final float PROJECTILE_ATTACK_VELOCITY = 100f;

    public float accelX = 0;
    public float accelY = 0;
    public int currentPhase = 0;
    Counter counter = new Counter();

    /**
     * True means paused: update then skips velocity and position but still recenters the bounds.
     */
    public boolean resumeMovement = false;
    public ProjectileAttack(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
    public int state = STATE_NOTHING;

    public void update(float deltaTime) {

        if(!resumeMovement) {
            // Speed equals accel times 10; for example, accelX 5 gives 5 / 10 * 100 = 50 units per
            // second.
            velocity.set(accelX / 10 * PROJECTILE_ATTACK_VELOCITY, accelY / 10 * PROJECTILE_ATTACK_VELOCITY);
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        }
        bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);

        if (position.x < 0) {
            position.x = 0;
            state = STATE_NOTHING;
        }

        if (position.x > 480) {
            position.x = 480;
            state = STATE_NOTHING;
        }

        if (state == STATE_EXPLODE) {
            state = STATE_NOTHING;
        }

        // Only this line advances the counter, so createProjectile's timing stalls while update is
        // not called.
        if(counter.isCounterCounting()) counter.updateCounter(deltaTime);
    }

    public void setAccelX(float accelX) {
        this.accelX = accelX;
    }


    public void setAccelY(float accelY) {
        this.accelY = accelY;
    }

    /**
     * Each phase waits amountToWait / amountOfPhases; for example, 3 phases over 1.5 gives 0.5.
     * The projectile is ready once currentPhase passes 3, after four such waits, and zero phases
     * means a single wait of amountToWait.
     */
    public void createProjectile(int amountOfPhases, float amountToWait) {

        if(counter.getCounterTime() == 0) counter.startCounter();

        Log.i("TAG34", "CurrentPhase = " + currentPhase);
        float finalAmountToWait;
        if(amountOfPhases == 0) {
            finalAmountToWait = amountToWait;
        } else {
            finalAmountToWait = amountToWait/amountOfPhases;
        }

        if(counter.getCounterTime() >= finalAmountToWait) {
            counter.resetCounter();
            currentPhase++;
            if(amountOfPhases < currentPhase) {
                counter.stopCounter();
                state = STATE_READY_TO_MOVE;
                currentPhase = 0;
            }
        }
    }

    public void pauseMovement() {
        if(!resumeMovement) {
            resumeMovement = true;
        }
    }

    public void resumeMovement() {
        if(resumeMovement) {
            resumeMovement = false;
        }
    }
}
