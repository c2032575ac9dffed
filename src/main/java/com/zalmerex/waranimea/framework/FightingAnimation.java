/*
 * Declares the drawing calls that a fighter's animation set must provide. There are batch begin
 * and end calls, resume and dispose for lifecycle, and one method per pose or move: guard, idle,
 * movement, five attacks plus super and ultimate, hits, entrance, teleports, charge and rebound.
 * Each of these takes a px, py pair.
 */
package com.zalmerex.waranimea.framework;

public abstract class FightingAnimation {

    public abstract void beginBatch();

    public abstract void endBatch();

    public abstract void resume();

    public abstract void dispose();

    public abstract void guard(float px, float py);

    public abstract void guardBroken(float px, float py);

    public abstract void idle(float px, float py);

    public abstract void moveLeft(float px, float py);

    public abstract void moveRight(float px, float py);

    public abstract void attack1(float px, float py);

    public abstract void attack2(float px, float py);

    public abstract void attack3(float px, float py);

    public abstract void attack4(float px, float py);

    public abstract void attack5(float px, float py);

    public abstract void superAttack(float px, float py);

    public abstract void ultimateAttack(float px, float py);

    public abstract void hit1(float px, float py);

    public abstract void hit2(float px, float py);

    public abstract void hit3(float px, float py);

    public abstract void hit4(float px, float py);

    public abstract void hitGround(float px, float py);

    public abstract void hitFly(float px, float py);

    public abstract void hitFall(float px, float py);

    public abstract void entrance(float px, float py);

    public abstract void teleport(float px, float py);

    public abstract void teleport2(float px, float py);

    public abstract void teleportGround(float px, float py);

    public abstract void charge(float px, float py);

    public abstract void chargeEnergy(float px, float py);

    /**
     * This is the only pose-related call with no coordinates.
     */
    public abstract void nextTransformation();

    public abstract void rebound(float px, float py);

    /**
     * Besides the coordinates, this takes an extra speed argument.
     */
    public abstract void playerImage(float px, float py, float speed);


}
