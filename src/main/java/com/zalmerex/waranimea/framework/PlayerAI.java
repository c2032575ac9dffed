/*
 * Declares a player controller's behaviour in three groups. There are state handlers such as
 * normal, guard, attack, charge and transform, and separate start, running and end steps for
 * normal, super and ultimate attacks. Order methods request each state, and orderWait, orderDone
 * and done finish the set.
 */
package com.zalmerex.waranimea.framework;

public abstract class PlayerAI {

    public abstract void normal();

    public abstract void guard();

    public abstract void attack();

    public abstract void superAttack();

    public abstract void ultimateAttack();

    public abstract void receiveHit();

    public abstract void charge();

    public abstract void transform();

    public abstract void startAttack();

    public abstract void startSuperAttack();

    public abstract void startUltimateAttack();

    public abstract void runningAttack();

    public abstract void runningSuperAttack();

    public abstract void runningUltimateAttack();

    public abstract void endAttack();

    public abstract void endSuperAttack();

    public abstract void endUltimateAttack();

    public abstract void moveLeft();

    public abstract void moveRight();

    /**
     * Each of the ten state handlers has an order method here; orderWait has no handler of its own
     * name.
     */
    public abstract void orderTransform();

    public abstract void orderAttack();

    public abstract void orderGuard();

    public abstract void orderNormal();

    public abstract void orderSuperAttack();

    public abstract void orderReceiveHit();

    public abstract void orderUltimateAttack();

    public abstract void orderCharge();

    public abstract void orderMoveLeft();

    public abstract void orderMoveRight();

    public abstract void orderWait();

    public abstract void orderDone();

    public abstract void done();
}
