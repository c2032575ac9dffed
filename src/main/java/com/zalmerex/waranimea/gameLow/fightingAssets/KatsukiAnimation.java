/*
 * Draws one player's current pose from that player's PlayerAssets through a shared SpriteBatcher.
 * Callers wrap the per-state methods between beginBatch, which binds the player's texture, and
 * endBatch. Most poses are drawn 128 square, with the width multiplied by the player's facing, so
 * a negative facing gives a negative width, the same trick moveLeft uses. Looping poses read
 * player.stateTime, while attacks, guard and rebound advance per player with world.deltaTime. Some
 * methods also write to the player: hitFrame, maxNearEnemy and position.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class KatsukiAnimation extends FightingAnimation {

    TextureRegion keyFrame;
    int oldKeyFrame = 0;

    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    Player opponent;

    /**
     * The opponent is chosen by reference: if player is the same object as world.player1, it is
     * player2; otherwise it is player1.
     */
    public KatsukiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        this.assets = player.assets;
        this.playerTexture = assets.playerTexture;
        if (this.player == world.player1)
            this.opponent = world.player2;
        else
            this.opponent = world.player1;
    }

    @Override
    public void nextTransformation() {

    }

    @Override
    public void beginBatch() {
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float x, float y, float rotation) {
        // rotation only scales the width of the 64-unit portrait, which is placed 4 units below y.
        batcher.drawSprite(x, y - 4, 64 * rotation, 64, assets.playerImage);
    }

    @Override
    public void entrance(float x, float y) {
    }

    @Override
    public void idle(float x, float y) {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void moveRight(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128, 128, keyFrame);
    }

    @Override
    public void moveLeft(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        // Reuses the moveRight frames with width -128 instead of having a separate left strip.
        batcher.drawSprite(x, y, -128, 128, keyFrame);
    }

    @Override
    public void attack1(float x, float y) {
        // Each player's animation is stepped with that player, and hitFrame is written on every
        // draw. The value is 1 here, 2 for attacks 2 and 3, and 3 for attacks 4 and 5.
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void attack2(float x, float y) {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        player.hitFrame = 2;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void attack3(float x, float y) {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        player.hitFrame = 2;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void attack4(float x, float y) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        // frameNumber is read after the animation call. Frames 3 to 5 are drawn 192 wide, 1.5
        // times the usual 128, with the height unchanged.
        if (player.frameNumber == 3 || player.frameNumber == 4 || player.frameNumber == 5)
            batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
        else
            batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void attack5(float x, float y) {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        // Frame 3 is drawn 256 wide, frames 4 to 6 are 192 wide, and the rest are 128; with
        // direction -1, each width becomes negative.
        if (player.frameNumber == 3)
            batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
        else if (player.frameNumber == 4 || player.frameNumber == 5 || player.frameNumber == 6)
            batcher.drawSprite(x, y, 192 * player.direction, 128, keyFrame);
        else
            batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void guard(float x, float y) {
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void guardBroken(float x, float y) {
        // A broken guard has no image here and shows the hit3 pose.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void hit4(float x, float y) {
        keyFrame = assets.playerHit4;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void hitFly(float x, float y) {
        keyFrame = assets.playerHitFly;
        // The airborne and grounded hit poses, teleports and rebound take their facing from
        // accurateDirection rather than direction.
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void hitFall(float x, float y) {
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void hitGround(float x, float y) {
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void teleport(float x, float y) {
        // teleport and teleportGround draw static MatchAssets regions, while teleport2 uses this
        // player's own region.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void rebound(float x, float y) {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
    }

    @Override
    public void chargeEnergy(float x, float y) {
    }

    @Override
    public void superAttack(float x, float y) {
        keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 2;
        // At frame 0, maxNearEnemy becomes 200, compared with 50 in ultimateAttack.
        if (player.frameNumber == 0) player.maxNearEnemy = 200;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
        // For frames 2 to 8, a projectile 192 wide is drawn 160 units ahead in the facing
        // direction using index frameNumber - 2. For example, at frame 5 with direction -1, index
        // 3 is drawn at x - 160.
        if (player.frameNumber >= 2 && player.frameNumber <= 8)
            batcher.drawSprite(x + 160 * player.direction, y, 192 * player.direction, 128, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 2));

    }

    @Override
    public void ultimateAttack(float x, float y) {
        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 5;
        if (player.frameNumber == 0) player.maxNearEnemy = 50;
        // Movement happens during drawing. In frames 3 to 8, while the players are not close, each
        // call moves position.x 5 toward the facing, so x 300 with direction -1 becomes 295.
        if (player.frameNumber >= 3 && player.frameNumber <= 8 && !world.arePlayersClose)
            player.position.x += 5 * player.direction;
        batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
    }

    @Override
    public void endBatch() {
        batcher.endBatch();
    }

    @Override
    public void resume() {
        // playerTexture is the same object the player's assets hold, so reload and dispose act on
        // it.
        playerTexture.reload();
    }

    @Override
    public void dispose() {
        playerTexture.dispose();
    }
}
