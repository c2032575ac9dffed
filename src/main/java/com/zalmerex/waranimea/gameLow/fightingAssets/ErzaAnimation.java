/*
 * Draws one fighter's poses through a shared SpriteBatcher, taking frames from the player's
 * PlayerAssets and from the static MatchAssets. Each pose method picks a key frame and draws it at
 * the given position, with the width signed by the player's direction. A frame is either looped on
 * player.stateTime, fixed, or taken from playAnimation2 or getNonLoopingFrame, which are fed
 * world.deltaTime and the player. The attack methods also write player.hitFrame and, on frame 0,
 * player.maxNearEnemy, and superAttack can move player.position.x, so these calls change game
 * state as well as drawing.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class ErzaAnimation extends FightingAnimation {

    /**
     * Overwritten by every pose method before it draws, so no value read here carries over from a
     * previous call.
     */
    TextureRegion keyFrame;

    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player, opponent;
    PlayerAssets assets;
    Texture playerTexture;

    /**
     * Caches player.assets and its texture, then picks the opponent by reference: the player1
     * object gets player2, and any other player, even one matching neither slot, gets player1.
     */
    public ErzaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        this.assets = player.assets;
        playerTexture = assets.playerTexture;

        if (this.player == world.player1) {
            opponent = world.player2;
        } else {
            opponent = world.player1;
        }
    }

    /**
     * Opens a batch on playerTexture through the shared batcher; endBatch closes it.
     */
    public void beginBatch() {
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float playerXPosition, float playerYPosition, float direction) {
        // Unlike the other poses, this draws at 64 by 64 and signs the width with the direction
        // argument rather than player.direction.
        batcher.drawSprite(playerXPosition, playerYPosition, 64 * direction, 64, assets.playerImage);
    }

    @Override
    public void nextTransformation() {
    }

    @Override
    public void entrance(float playerXPosition, float playerYPosition) {

    }

    @Override
    public void idle(float playerXPosition, float playerYPosition) {
        // The idle frame loops on player.stateTime and is drawn 5 units below the given y.
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(playerXPosition, playerYPosition - 5, player.direction * 128, 128,
                keyFrame);

    }

    @Override
    public void moveRight(float playerXPosition, float playerYPosition) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(playerXPosition, playerYPosition, 128, 128, keyFrame);
    }

    @Override
    public void moveLeft(float playerXPosition, float playerYPosition) {
        // Reuses the move-right frames; only the sign of the width differs, -128 here against 128
        // in moveRight, and neither uses player.direction.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(playerXPosition, playerYPosition, -128, 128, keyFrame);
    }

    @Override
    public void attack1(float XPosition, float YPosition) {
        // The branches below read player.frameNumber after this call to size and place the frame.
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);

        // hitFrame is 1 for each basic attack, against 6 in superAttack and 5 in ultimateAttack.
        player.hitFrame = 1;

        // Frames 1 and 2 are drawn 192 wide instead of 128; frame 2 also rises 31 units and passes
        // direction * 90 as an extra argument, and any other frame is 128 wide and 1 unit low.
        if (player.frameNumber == 2) {
            batcher.drawSprite(XPosition, YPosition + 31, player.direction * 192, 128,
                    player.direction * 90, keyFrame);
        } else if (player.frameNumber == 1) {
            batcher.drawSprite(XPosition, YPosition, player.direction * 192, 128, keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition - 1, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void attack2(float XPosition, float YPosition) {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);

        player.hitFrame = 1;

        // Frame 1 is 192 wide, frames 2 and 3 are 192 wide, raised 32 and given the direction * 90
        // argument, and the rest are 128 wide.
        if (player.frameNumber == 1) {
            batcher.drawSprite(XPosition, YPosition, player.direction * 192, 128, keyFrame);
        } else if (player.frameNumber == 2 || player.frameNumber == 3) {
            batcher.drawSprite(XPosition, YPosition + 32, player.direction * 192, 128,
                    player.direction * 90, keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void attack3(float XPosition, float YPosition) {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);

        player.hitFrame = 1;

        // Frames 1 and 2 keep the 128 width but take the 32-unit rise and the direction * 90
        // argument.
        if (player.frameNumber == 1 || player.frameNumber == 2) {
            batcher.drawSprite(XPosition, YPosition + 32, player.direction * 128, 128,
                    player.direction * 90, keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void attack4(float XPosition, float YPosition) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);

        player.hitFrame = 1;

        // Frame 0 sets maxNearEnemy to 100; attack5 and ultimateAttack use the same value and
        // superAttack uses 130.
        if (player.frameNumber == 0) {
            player.maxNearEnemy = 100;
        }

        // Every frame drops 3 units; frame 1 is 256 wide and frames 2 and 3 are 320 wide, so with
        // direction -1 the width becomes -320.
        if (player.frameNumber == 1) {
            batcher.drawSprite(XPosition, YPosition - 3, player.direction * 256, 128, keyFrame);
        } else if (player.frameNumber == 2 || player.frameNumber == 3) {
            batcher.drawSprite(XPosition, YPosition - 3, player.direction * 320, 128, keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition - 3, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void attack5(float XPosition, float YPosition) {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);

        player.hitFrame = 1;


        // Frame 0 both sets maxNearEnemy and takes the raised draw with the direction * 90
        // argument; every later frame is 192 wide and 7 units low.
        if (player.frameNumber == 0) {
            player.maxNearEnemy = 100;
            batcher.drawSprite(XPosition, YPosition + 32, player.direction * 128, 128,
                    player.direction * 90, keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition - 7, player.direction * 192, 128, keyFrame);
        }
    }

    @Override
    public void charge(float XPosition, float YPosition) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void guard(float XPosition, float YPosition) {
        // Guard takes a non-looping frame driven by world.deltaTime, whereas idle and charge loop
        // on stateTime.
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void guardBroken(float XPosition, float YPosition) {
        // Reuses the hit3 region.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit1(float XPosition, float YPosition) {
        keyFrame = assets.playerHit1;
        // hit1 to hit3 are drawn 5 units low, while hit4 is drawn at the given y.
        batcher.drawSprite(XPosition, YPosition - 5, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit2(float XPosition, float YPosition) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(XPosition, YPosition - 5, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit3(float XPosition, float YPosition) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(XPosition, YPosition - 5, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hit4(float XPosition, float YPosition) {
        keyFrame = assets.playerHit4;
        batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
    }

    @Override
    public void hitFly(float XPosition, float YPosition) {
        keyFrame = assets.playerHitFly;
        // hitFly, hitFall, hitGround, the teleports and rebound sign their width with
        // player.accurateDirection rather than player.direction.
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void hitFall(float XPosition, float YPosition) {
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void hitGround(float XPosition, float YPosition) {
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void teleport(float XPosition, float YPosition) {
        // teleport and teleportGround take static regions from MatchAssets, while teleport2 comes
        // from this player's assets.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void teleport2(float XPosition, float YPosition) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void teleportGround(float XPosition, float YPosition) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void rebound(float XPosition, float YPosition) {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(XPosition, YPosition, player.accurateDirection * 128, 128, keyFrame);
    }

    @Override
    public void chargeEnergy(float XPosition, float YPosition) {

    }

    @Override
    public void superAttack(float XPosition, float YPosition) {
        keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);

        // Frames 2 to 5 are 192 wide. Frames 6, 7, 9 and 10 shift the sprite by direction * 74 and
        // can move the player. Frame 8 keeps the shift but is 320 wide, and the rest are 128 wide.
        player.hitFrame = 6;
        if (player.frameNumber == 0) {
            player.maxNearEnemy = 130;
        }
        if (player.frameNumber >= 2 && player.frameNumber <= 5) {
            batcher.drawSprite(XPosition, YPosition, player.direction * 192, 128, keyFrame);
        } else if (player.frameNumber == 6 || player.frameNumber == 7 || player.frameNumber == 9 || player.frameNumber == 10) {
            // While the players are not close, each call on these frames moves x by direction * 7;
            // with direction -1, x goes from 200 to 193.
            if (!world.arePlayersClose) {
                player.position.x = player.position.x + player.direction * 7;
            }
            batcher.drawSprite(player.direction * 74 + XPosition, YPosition, player.direction * 192, 128,
                    keyFrame);
        } else if (player.frameNumber == 8) {
            batcher.drawSprite(player.direction * 74 + XPosition, YPosition, player.direction * 320, 128,
                    keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition, player.direction * 128, 128, keyFrame);
        }
    }

    @Override
    public void ultimateAttack(float XPosition, float YPosition) {
        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);

        player.hitFrame = 5;

        if (player.frameNumber == 0) {
            player.maxNearEnemy = 100;
        }

        // Frames 0, 1, 10 and 11 are 128 wide and 7 low, frames 5 and 6 are 192 wide and 12 low,
        // and all others are 192 wide at the given y.
        if (player.frameNumber == 0 || player.frameNumber == 1 || player.frameNumber == 10 || player.frameNumber == 11) {
            batcher.drawSprite(XPosition, YPosition - 7, player.direction * 128, 128, keyFrame);
        } else if (player.frameNumber >= 5 && player.frameNumber <= 6) {
            batcher.drawSprite(XPosition, YPosition - 12, player.direction * 192, 128, keyFrame);
        } else {
            batcher.drawSprite(XPosition, YPosition, player.direction * 192, 128, keyFrame);
        }
    }

    public void endBatch() {
        batcher.endBatch();
    }

    /**
     * resume reloads and dispose releases the texture cached from assets.playerTexture in the
     * constructor.
     */
    public void resume() {
        playerTexture.reload();
    }

    public void dispose() {
        playerTexture.dispose();
    }

}
