/*
 * Accumulates elapsed time passed to updateCounter while counting is on. startCounter and
 * resetCounter restart from zero, pauseCounter and continueCounter suspend and resume without
 * clearing, and stopCounter halts and clears the time.
 */
package com.zalmerex.waranimea.framework.gl;

public class Counter {
    boolean continueTime = false;
    float counterTime = 0;

    float duration = 0f;
    boolean wait = false;

    public void startCounter(){
        counterTime = 0;
        continueTime = true;
    }

    /**
     * Callers pass each frame's elapsed time. Either branch adds it to counterTime while counting
     * is on, so 0.5 then 0.25 gives 0.75; only the first branch also lowers duration.
     */
    public void updateCounter(float time){

        if(wait && duration <= 0){
            duration -= time;
            if(continueTime) counterTime += time;
        }else{
            if(wait)wait = false;
            if(continueTime) counterTime += time;
        }
    }

    public void stopCounter(){
        continueTime = false;
        counterTime = 0;
    }

    /**
     * Stopping first zeroes the time, so the restart always begins from 0 and counting.
     */
    public void resetCounter(){
        stopCounter();
        startCounter();
    }

    public void wait(float duration){
        this.duration = duration;
        wait = true;
    }

    public void pauseCounter(){
        continueTime = false;
    }

    public void continueCounter(){
        continueTime = true;
    }

    public float getCounterTime(){
        return counterTime;
    }

    public boolean isCounterCounting(){
        return continueTime;
    }
}
