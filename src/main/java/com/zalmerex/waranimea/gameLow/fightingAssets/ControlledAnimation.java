package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.gameLow.ProjectileAttack;

/**
 * Decides, per projectile, whether its animation freezes in the projectile's current state.
 */
public class ControlledAnimation {
    ProjectileAttack projectileAttack;
    int stopAtCreation;
    int stopAtMoving;

    public ControlledAnimation(ProjectileAttack projAttack, int stopAtCreation, int stopAtMoving) {
        this.projectileAttack = projAttack;
        this.stopAtCreation = stopAtCreation;
        this.stopAtMoving = stopAtMoving;
    }

    /**
     * True only while the projectile is being created with stopAtCreation == 1, or moving with
     * stopAtMoving == 1. Any other state or flag value returns false.
     */
    public boolean stopAnimation() {
        return (projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED && stopAtCreation == 1)
                || (projectileAttack.state == ProjectileAttack.STATE_MOVING && stopAtMoving == 1);
    }
}
