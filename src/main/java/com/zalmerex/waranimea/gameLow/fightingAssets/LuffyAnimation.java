/*
 * Draws one fighter's sprites, one method per fighting state: each picks a frame from the player's
 * assets and hands it to the shared SpriteBatcher. Looping states look frames up by
 * player.stateTime. Attack and rebound states step their animation by world.deltaTime through
 * playAnimation2, then choose a draw width, height and x offset from player.frameNumber. Attack
 * methods also write hitFrame, and some write maxNearEnemy, on the Player, so drawing feeds values
 * back into match state. Draw calls sit between beginBatch, which passes this player's texture to
 * the batcher, and endBatch.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class LuffyAnimation extends FightingAnimation {
    /**
     * Region most recently drawn; each drawing method assigns it before use, so it carries nothing
     * from one call to the next.
     */
    TextureRegion keyFrame;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    Player opponent;

    public LuffyAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        this.assets = player.assets;
        playerTexture = assets.playerTexture;

        // The opponent is chosen by reference: if this player is world.player1 the opponent is
        // player2, and any other player, even one that is neither, gets player1.
        if (this.player == world.player1) {
            opponent = world.player2;
        } else
            opponent = world.player1;
    }

    @Override
    public void beginBatch() {
        // Uses the texture cached in playerTexture, which only the constructor and resume set.
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float x, float y, float direction) {

        // The width is 64 times the direction argument, not player.direction, so the caller picks
        // the facing; direction -1 gives width -64.
        batcher.drawSprite(x, y,
                64 * direction, 64, assets.playerImage);
    }

    @Override
    public void entrance(float x, float y) {

    }

    @Override
    public void idle(float x, float y) {

        // The frame is looked up from player.stateTime, so the pose depends on time spent in the
        // state rather than on this frame's deltaTime.
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);

        // Drawn 14 units below y at 100 by 100, with the width's sign taken from player.direction;
        // most 100-tall poses below use the same offset.
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);

    }

    @Override
    public void moveRight(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y - 14,
                100, 100, keyFrame);
    }

    @Override
    public void moveLeft(float x, float y) {

        // Reuses the right-moving animation and negates the width to -100 instead of reading a
        // separate left-moving set.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);

        batcher.drawSprite(x, y - 14,
                -100, 100, keyFrame);

    }

    @Override
    public void attack1(float x, float y) {

        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        // Written on each call, so the Player holds the hit frame of whichever attack was drawn
        // last.
        player.hitFrame = 4;

        batcher.drawSprite(x, y - 8,
                player.direction * 108, 108, keyFrame);
    }

    @Override
    public void attack2(float x, float y) {

        // The frame ranges below are tested against player.frameNumber as it stands after
        // playAnimation2 returns.
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        player.hitFrame = 5;

        // Frames 3 to 6 draw at double width, 216, shifted forward by 54: with direction 1 and x
        // 200 the sprite goes to x 254; with direction -1 it goes to 146 with width -216. Both
        // branches set maxNearEnemy, to 108 here and to 15 otherwise.
        if (player.frameNumber >= 3 && player.frameNumber <= 6) {
            player.maxNearEnemy = 108;
            batcher.drawSprite(x + player.direction * 54, y - 8,
                    player.direction * 216, 108, keyFrame);
        } else {
            player.maxNearEnemy = 15;
            batcher.drawSprite(x, y - 8,
                    player.direction * 108, 108, keyFrame);
        }
    }

    @Override
    public void attack3(float x, float y) {

        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        player.hitFrame = 6;

        if (player.frameNumber >= 2 && player.frameNumber <= 5) {
            // During frames 2 to 5 the player is also pushed forward 7 units per call when
            // world.arePlayersClose is false. The step is per drawn frame, not scaled by
            // deltaTime, and the sprite is shifted back by 54 rather than forward.
            if (!world.arePlayersClose)
                player.position.x += (player.direction * 7);
            batcher.drawSprite(x - player.direction * 54, y - 8,
                    player.direction * 216, 108, keyFrame);
        } else {
            batcher.drawSprite(x, y - 8,
                    player.direction * 108, 108, keyFrame);
        }

    }

    @Override
    public void attack4(float x, float y) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 5;

        // attack4 never writes maxNearEnemy, so the value the previous attack left stays. Frames 1
        // to 4 draw 200 wide shifted back 25; frames 5 to 8 draw 200 by 124 at y itself, shifted
        // forward 25; every other frame uses the plain 100 by 100 pose.
        if (player.frameNumber >= 1 && player.frameNumber <= 4) {
            batcher.drawSprite(x - player.direction * 25, y - 14,
                    player.direction * 200, 100, keyFrame);
        } else if (player.frameNumber >= 5 && player.frameNumber <= 8) {
            batcher.drawSprite(x + player.direction * 25, y,
                    player.direction * 200, 124, keyFrame);
        } else {
            batcher.drawSprite(x, y - 14,
                    player.direction * 100, 100, keyFrame);
        }
    }

    @Override
    public void attack5(float x, float y) {

        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        player.hitFrame = 11;

        // Ranges are tested in order and the first match wins. maxNearEnemy changes in only two
        // branches: frames 10 and 11 set it to 216, and that value stays through frames 12 to 17;
        // any frame outside 1 to 17, such as 0 or 18, resets it to 15.
        if (player.frameNumber >= 1 && player.frameNumber <= 2) {
            batcher.drawSprite(x - player.direction * 27, y - 8,
                    player.direction * 216, 108, keyFrame);
        } else if (player.frameNumber >= 3 && player.frameNumber <= 5) {
            batcher.drawSprite(x - player.direction * 108, y - 8,
                    player.direction * 432, 108, keyFrame);
        } else if (player.frameNumber >= 6 && player.frameNumber <= 9) {
            batcher.drawSprite(x - player.direction * 108, y,
                    player.direction * 432, 124, keyFrame);
        } else if (player.frameNumber >= 10 && player.frameNumber <= 11) {
            player.maxNearEnemy = 216;
            batcher.drawSprite(x - player.direction * 54, y - 8,
                    player.direction * 216, 108, keyFrame);
        } else if (player.frameNumber >= 12 && player.frameNumber <= 16) {
            batcher.drawSprite(x + player.direction * 108, y,
                    player.direction * 432, 124, keyFrame);
        } else if (player.frameNumber == 17) {
            batcher.drawSprite(x + player.direction * 54, y - 8,
                    player.direction * 300, 108, keyFrame);
        } else {
            player.maxNearEnemy = 15;
            batcher.drawSprite(x + player.direction * 27, y - 8,
                    player.direction * 108, 108, keyFrame);
        }
    }

    @Override
    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void guard(float x, float y) {

        // Uses getNonLoopingFrame with deltaTime and the player, unlike the looping states, which
        // read stateTime.
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);

        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void guardBroken(float x, float y) {
        // Reuses the playerHit3 region as a single still frame, as hit3 and hit4 do.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void hit4(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y - 14,
                player.direction * 100, 100, keyFrame);
    }

    @Override
    public void hitFly(float x, float y) {
        // The knock-back poses take the width's sign from player.accurateDirection instead of
        // player.direction. hitFall draws this same playerHitFly region.
        keyFrame = assets.playerHitFly;
        batcher.drawSprite(x, y - 14,
                player.accurateDirection * 100, 100, keyFrame);
    }

    @Override
    public void hitFall(float x, float y) {
        keyFrame = assets.playerHitFly;
        batcher.drawSprite(x, y - 14,
                player.accurateDirection * 100, 100, keyFrame);
    }

    @Override
    public void hitGround(float x, float y) {

        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x, y - 14,
                player.accurateDirection * 100, 100, keyFrame);
    }

    @Override
    public void teleport(float x, float y) {
        // The teleport frames come from the static MatchAssets rather than this player's assets.
        // They are drawn 128 square at y, with the width's sign opposite to accurateDirection.
        // teleport2 instead uses its own region, with the sign matching accurateDirection.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y,
                -1 * player.accurateDirection * 128,
                128, keyFrame);
    }

    @Override
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y,
                128 * player.accurateDirection,
                128, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y,
                -1 * player.accurateDirection * 128,
                128, keyFrame);
    }

    @Override
    public void rebound(float x, float y) {
        // Advances through playAnimation2 like the attacks, but sets neither hitFrame nor
        // maxNearEnemy.
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(x, y - 14,
                player.accurateDirection * 100, 100, keyFrame);
    }

    @Override
    public void chargeEnergy(float x, float y) {

    }

    @Override
    public void superAttack(float x, float y) {

        keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 12;

        // Frame 11 matches none of the middle ranges, so it drops to the last branch: it resets
        // maxNearEnemy to 15 and draws the plain 100 by 100 pose between the wide poses of frames
        // 4 to 10 and 12 to 13. Frames 4 to 10 leave maxNearEnemy unchanged, and 12 and 13 set it
        // to 50.
        if (player.frameNumber <= 3) {
            batcher.drawSprite(x, y - 14,
                    player.direction * 100, 100, keyFrame);
        } else if (player.frameNumber >= 4 && player.frameNumber <= 10) {
            batcher.drawSprite(x - player.direction * 25, y - 14,
                    player.direction * 200, 100, keyFrame);
        } else if (player.frameNumber >= 12 && player.frameNumber <= 13) {
            player.maxNearEnemy = 50;
            batcher.drawSprite(x + player.direction * 25, y - 14,
                    player.direction * 200, 100, keyFrame);
        } else {
            player.maxNearEnemy = 15;
            batcher.drawSprite(x, y - 14,
                    player.direction * 100, 100, keyFrame);
        }
    }

    @Override
    public void ultimateAttack(float x, float y) {

        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 14;
        // The order of the checks decides each frame; frame 13 takes the 200-wide branch even
        // though it sits between the 9-to-11 and 14-to-16 ranges. Only frames 14 to 16 raise
        // maxNearEnemy, to 200, and frames 18 and up reset it to 15. Frames up to 13, and frame
        // 17, leave it as it is, so frame 17 keeps the 200.
        if (player.frameNumber <= 4) {
            batcher.drawSprite(x, y - 14,
                    player.direction * 100, 100, keyFrame);
        } else if (player.frameNumber == 5 || player.frameNumber == 13) {
            batcher.drawSprite(x, y - 14,
                    player.direction * 200, 100, keyFrame);
        } else if (player.frameNumber == 17) {
            batcher.drawSprite(x + player.direction * 25, y - 14,
                    player.direction * 200, 100, keyFrame);
        } else if (player.frameNumber == 6) {
            batcher.drawSprite(x, y - 6,
                    player.direction * 200, 112, keyFrame);
        } else if (player.frameNumber >= 7 && player.frameNumber <= 8) {
            batcher.drawSprite(x, y,
                    player.direction * 400, 124, keyFrame);

        } else if (player.frameNumber >= 9 && player.frameNumber <= 11) {
            batcher.drawSprite(x - player.direction * 100, y,
                    player.direction * 400, 124, keyFrame);
        } else if (player.frameNumber == 12) {
            batcher.drawSprite(x - player.direction * 50, y,
                    player.direction * 400, 124, keyFrame);
        } else if (player.frameNumber >= 14 && player.frameNumber <= 16) {
            player.maxNearEnemy = 200;
            batcher.drawSprite(x + player.direction * 100, y,
                    player.direction * 400, 124, keyFrame);
        } else {
            player.maxNearEnemy = 15;
            batcher.drawSprite(x, y - 14,
                    player.direction * 100, 100, keyFrame);
        }
    }


    @Override
    public void endBatch() {
        batcher.endBatch();
    }

    @Override
    public void resume() {
        // Re-reads the texture from assets; besides the constructor this is the only place
        // playerTexture is set, so a texture the assets object has replaced is picked up here.
        playerTexture = assets.playerTexture;
    }

    @Override
    public void dispose() {
        // Releases the texture cached here, the object assets.playerTexture held at construction
        // or at the last resume; the assets object keeps its reference to that same texture.
        playerTexture.dispose();
    }

    @Override
    public void nextTransformation() {

    }
}
