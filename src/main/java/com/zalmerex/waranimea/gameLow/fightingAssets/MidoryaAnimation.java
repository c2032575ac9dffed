/*
 * Draws one fighter's sprites for each fighting state. Each state method picks a key frame from
 * the player's PlayerAssets, or from the shared MatchAssets for two teleport poses, and hands it
 * to the shared SpriteBatcher, mostly at 128×128 and mirrored by the sign of the player's
 * direction. Callers open a batch on the player texture with beginBatch, call state methods, then
 * close it with endBatch. The attack methods also write player.hitFrame. superAttack and
 * ultimateAttack build, launch and update a ProjectileAttack stored on the Player, and stop it and
 * start superAttackCounter when its bounds overlap the opponent's.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.framework.math.OverlapTester;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;
import com.zalmerex.waranimea.gameLow.ProjectileAttack;

public class MidoryaAnimation extends FightingAnimation {

    /**
     * Scratch slot for the frame chosen by the latest draw call; every state method that draws
     * overwrites it first, so nothing carries over between calls.
     */
    TextureRegion keyFrame;
    /**
     * Copy of player.frameNumber taken in superAttack and ultimateAttack, passed to playAnimation3
     * to hold that pose while controlledAnimation reports a stop.
     */
    int oldKeyFrame = 0;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    /**
     * Resolved once in the constructor; superAttack and ultimateAttack test the projectile's
     * bounds against this player's bounds.
     */
    Player opponent;




    public MidoryaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        // assets and playerTexture are read from the player once here, so a later reassignment of
        // player.assets is not seen by this object.
        assets = player.assets;
        playerTexture = assets.playerTexture;
        // the opponent of this player
        if (player == world.player1)
            opponent = world.player2;
        else
            opponent = world.player1;
    }

    @Override
    public void beginBatch() {
        // Opens the batch on playerTexture; call it before any state method and pair it with
        // endBatch.
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float x, float y, float direction) {
        // Portrait-sized draw at 64 units square instead of 128, with the facing passed in rather
        // than read from player.
        batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
    }

    @Override
    public void entrance(float x, float y) {

    }

    @Override
    public void idle(float x, float y) {
        // The looping frame is picked from player.stateTime, so the cycle position depends on how
        // long the player has been in this state.
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void moveRight(float x, float y) {
        // Drawn at a fixed +128 width whatever player.direction holds.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128, 128, keyFrame);
    }

    @Override
    public void moveLeft(float x, float y) {
        // Reuses the move-right frames with width -128, the same sign flip direction applies
        // elsewhere, so left movement is the right cycle mirrored.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, -128, 128, keyFrame);
    }

    @Override
    public void attack1(float x, float y) {
        // Attacks advance with playAnimation2 using world.deltaTime and the player, not stateTime;
        // hitFrame is then set to this attack's value (1 here, 2 for attack2, 4 for attack5).
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void attack2(float x, float y) {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        player.hitFrame = 2;
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void attack3(float x, float y) {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        // Frames 1 and 2 are drawn 192 wide; at the 2× scale that turns 64-pixel cells into 128,
        // this fits 96-pixel-wide regions like those at indices 1 and 2 of MidoryaAssets.attack3.
        if (player.frameNumber == 1 || player.frameNumber == 2) {
            batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
        } else {
            batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void attack4(float x, float y) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void attack5(float x, float y) {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        // Frames 5 and 6 are raised by 7 units; every other frame draws at y.
        if (player.frameNumber == 5 || player.frameNumber == 6) {
            batcher.drawSprite(x, y + 7, player.direction * 128, 128, keyFrame);
        } else {
            batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void guard(float x, float y) {
        // Guard plays through once via getNonLoopingFrame, fed deltaTime and the player instead of
        // stateTime.
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void guardBroken(float x, float y) {
        // A broken guard reuses the hit3 region but, unlike hit3, is drawn without the 5-unit
        // drop.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;
        // hit1, hit2 and hit3 draw 5 units below y; hit4 draws at y.
        batcher.drawSprite(x, y - 5, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y - 5, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y - 5, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit4(float x, float y) {
        keyFrame = assets.playerHit4;
        batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hitFly(float x, float y) {
        keyFrame = assets.playerHitFly;
        // The knock-back, teleport and rebound poses are mirrored by player.accurateDirection
        // rather than player.direction.
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void hitFall(float x, float y) {
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void hitGround(float x, float y) {
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void teleport(float x, float y) {
        // teleport and teleportGround read static regions from MatchAssets shared by every
        // fighter; teleport2 comes from this player's assets.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void rebound(float x, float y) {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void chargeEnergy(float x, float y) {

    }

    @Override
    public void superAttack(float x, float y) {
        // Frame 0 sets up the move: a 48×32 ProjectileAttack 100 units ahead in the facing
        // direction and 12 below, plus its ControlledAnimation. With position.x 300 and direction
        // -1 it starts at x 200. The branch below dereferences both, so this must come first.
        if (player.frameNumber == 0) {
            player.projectileAttackPositionx = player.position.x + player.direction * 100;
            player.projectileAttackPositiony = player.position.y - 12;
            player.projectileAttackWidth = 48;
            player.projectileAttackHeight = 32;
            player.maxNearEnemy = 30;
            player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony,
                    player.projectileAttackWidth, player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
        }
        // Captured before any branch, so a held pose uses the frame the player was on when this
        // call began.
        oldKeyFrame = player.frameNumber;
        if (player.frameNumber > 0) {
            // While the controlled animation reports a stop, the pose is held and, until the
            // projectile has hit, its acceleration is set to 100 * direction / 5, which is 20
            // facing right and -20 facing left.
            if (player.controlledAnimation.stopAnimation()) {
                keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
                if (!player.superUltimateHitEnemy) {
                    player.projectileAttack.setAccelX(100 * player.direction / 5);
                }
                batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
            } else {
                // Otherwise the animation advances; on frame 2 the projectile is raised to
                // STATE_MOVING only if its state is below that, so a later state is never rolled
                // back.
                keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
                if (player.frameNumber == 2) {
                    if (player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
                        player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                    }
                    batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
                } else batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
            }
        }
        // Frame 0 is drawn 192 wide rather than 128.
        if (player.frameNumber == 0) {
            keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
            batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
        }
        // Skipped on frame 0 and while no projectile exists; otherwise the projectile steps by
        // deltaTime on each call and is drawn only while STATE_MOVING.
        if (player.frameNumber > 0 && player.projectileAttack != null) {
            player.projectileAttack.update(world.deltaTime);
            if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
                batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 128, 128,
                        assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));
            }
            // On overlap the hit flag is set, which also keeps the push above from running again,
            // and acceleration is zeroed. The counter starts only if it is not already counting,
            // so later overlapping frames do not restart it.
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds)) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if (!player.superAttackCounter.isCounterCounting()) {
                    player.superAttackCounter.startCounter();
                }
            }


        }

    }

    /**
     * Same flow as superAttack with a wider 112×32 projectile; the differences are noted below.
     */
    @Override
    public void ultimateAttack(float x, float y) {
        if (player.frameNumber == 0) {
            player.projectileAttackPositionx = player.position.x + player.direction * 100;
            player.projectileAttackPositiony = player.position.y - 12;
            player.projectileAttackWidth = 112;
            player.projectileAttackHeight = 32;
            player.maxNearEnemy = 30;
            player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony,
                    player.projectileAttackWidth, player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack, 0, 1);
        }
        oldKeyFrame = player.frameNumber;
        if (player.frameNumber > 0) {
            if (player.controlledAnimation.stopAnimation()) {
                keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
                // Unlike superAttack, the push is applied only once the projectile is already
                // STATE_MOVING.
                if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
                    if (!player.superUltimateHitEnemy) {
                        player.projectileAttack.setAccelX(100 * player.direction / 5);
                    }
                }
                batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
            } else {
                keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
                // Launch happens on frame 4 instead of frame 2.
                if (player.frameNumber == 4) {
                    if (player.projectileAttack.state < ProjectileAttack.STATE_MOVING) {
                        player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                    }
                }
                batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
            }

        }
        if (player.frameNumber == 0) {
            keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
            batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
        }
        if (player.frameNumber > 0 && player.projectileAttack != null) {
            player.projectileAttack.update(world.deltaTime);
            if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {
                // The projectile is drawn 192 wide using the fixed frame from playAnimation3(1),
                // not a stateTime loop.
                batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 192, 128,
                        assets.playerUltimateProjectile2.playAnimation3(1));
            }
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds)) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if (!player.superAttackCounter.isCounterCounting()) {
                    player.superAttackCounter.startCounter();
                }
            }

        }
    }

    @Override
    public void endBatch() {
        // Pairs with beginBatch; state methods called after this need a new beginBatch.
        batcher.endBatch();

    }

    @Override
    public void resume() {
        // Reloads playerTexture, the object taken from player.assets in the constructor and shared
        // with it.
        playerTexture.reload();

    }

    @Override
    public void dispose() {
        // Disposes playerTexture, which came from player.assets rather than being created here, so
        // it is gone for every holder of that object.
        playerTexture.dispose();

    }

    @Override
    public void nextTransformation() {
    }
}
