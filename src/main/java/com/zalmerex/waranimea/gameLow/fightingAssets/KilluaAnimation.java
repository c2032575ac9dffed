/*
 * Draws one fighter's current move each frame by picking a key frame from that player's assets and
 * sending it to a shared SpriteBatcher. Calls must be bracketed: beginBatch binds the player's
 * texture, any number of move methods draw, then endBatch flushes. Animated moves read
 * world.deltaTime or player.stateTime to choose the frame. Attack methods also write
 * player.hitFrame and player.maxNearEnemy as side effects, so they change fight state, not only
 * the picture. Facing comes from the sign of player.direction or player.accurateDirection
 * multiplied into the sprite width.
 */
package com.zalmerex.waranimea.gameLow.fightingAssets;

import com.zalmerex.waranimea.framework.FightingAnimation;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.gl.Texture;
import com.zalmerex.waranimea.framework.gl.TextureRegion;
import com.zalmerex.waranimea.gameLow.MatchScreenWorld;
import com.zalmerex.waranimea.gameLow.Player;

public class KilluaAnimation extends FightingAnimation {
    /**
     * Holds the region last chosen; every drawing method assigns it before drawing, so nothing it
     * held from an earlier call is used.
     */
    TextureRegion keyFrame;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    /**
     * opponent is fixed at construction and is not recomputed if the world's player slots change.
     */
    Player player, opponent;
    PlayerAssets assets;
    /**
     * Same Texture object the assets hold, so resume and dispose here act on the assets' texture
     * too.
     */
    Texture playerTexture;
    
    /**
     * Needs a player whose assets are already loaded, since the texture is read from them here.
     * The opponent is whichever of world.player1 and world.player2 is not this player, compared by
     * reference.
     */
    public KilluaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        this.assets = player.assets;
        this.playerTexture = player.assets.playerTexture;
        
        if ( this.player == world.player1 ) {
            opponent = world.player2;
        }else {
            opponent = world.player1;
        }
    }
    
    public void beginBatch() {
        batcher.beginBatch(playerTexture);
    }
    
    /**
     * Only the portrait's width is scaled by multiplier, while its height stays 64; a negative
     * multiplier would flip the width's sign.
     */
    public void playerImage(float x, float y, float multiplier) {
        batcher.drawSprite(x, y, 64*multiplier, 64, assets.playerImage);
    }
    
    public void entrance(float x, float y) {
        
    }
    
    /**
     * The frame is chosen from player.stateTime, which nothing in this class advances.
     */
    public void idle(float x, float y) {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void moveRight(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128, 128, keyFrame);
    }
    
    /**
     * Reuses the right-facing walk frames with width -128, the same sign flip that direction
     * applies elsewhere, to face left.
     */
    public void moveLeft(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, -128, 128, keyFrame);
    }
    
    /**
     * playAnimation2 steps the animation by world.deltaTime for this player. hitFrame then gets a
     * per-move value: 1 here, 2 for attack2, 1 for attack3 and 4 for attack4.
     */
    public void attack1(float x, float y) {
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void attack2(float x, float y) {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        player.hitFrame = 2;
        
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void attack3(float x, float y) {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void attack4(float x, float y) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        // The frameNumber >= 0 check leaves maxNearEnemy untouched while frameNumber is negative.
        if ( player.frameNumber >= 0 ) player.maxNearEnemy = 30;
        
        // Frames 4 and 5 are drawn 192 wide instead of 128.
        if (player.frameNumber >= 4 && player.frameNumber <= 5) {
            batcher.drawSprite(x, y, player.direction*192, 128, keyFrame);
        }else {
            batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
        }
        
        
    }
    
    public void attack5(float x, float y) {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        // Range and hit frame depend on distance: when the players are apart, hitFrame is 4 and
        // maxNearEnemy 200; when close, hitFrame is 3 and maxNearEnemy 30.
        if ( !world.arePlayersClose ) {
            player.hitFrame = 4;
            if ( player.frameNumber >= 0 ) player.maxNearEnemy = 200;
        }else {
            if ( player.frameNumber >= 0 ) player.maxNearEnemy = 30;
            player.hitFrame = 3;
        }
        
            // Width and forward offset change with the frame and flip with direction. Trace for
            // direction 1, players apart, frame 5: hitFrame 4, maxNearEnemy 200 then overridden to
            // 15, sprite at x + 64 and 192 wide. Frame 4 is drawn 384 wide at x + 160, and frames
            // 0, 1 and 6 are drawn 128 wide at x + 32.
            if (player.frameNumber >= 2 && player.frameNumber <= 3) {
                batcher.drawSprite(x+64*player.direction, y, player.direction*192, 128, keyFrame);
            }else {
                if (player.frameNumber == 4) {
                    batcher.drawSprite(x+160*player.direction, y, player.direction*384, 128, keyFrame);
                }else {
                    if ( player.frameNumber == 5 ) {
                        player.maxNearEnemy = 15;
                        batcher.drawSprite(x+64*player.direction, y, player.direction*192, 128, keyFrame);
                    }else {
                        batcher.drawSprite(x+32*player.direction, y, player.direction*128, 128, keyFrame);
                    }
                }
            }
            
    }
    
    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void guard(float x, float y){
        // Unlike idle and charge, guard passes world.deltaTime and the player instead of
        // stateTime.
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void guardBroken(float x, float y){
        // Shows the hit3 pose; hit4 below does the same.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void hit4(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
    }
    
    public void hitFly(float x, float y) {
        keyFrame = assets.playerHitFly;
        // Knockback poses take their facing from accurateDirection rather than direction.
        batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
    }
    
    public void hitFall(float x, float y) {
        keyFrame = assets.playerHitFly;
        batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
    }
    
    public void hitGround(float x, float y) {
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
    }
    
    public void teleport(float x, float y) {
        // Teleport regions come from the static MatchAssets, not from this player's assets.
        // Because of the -1 factor, they are drawn facing opposite to accurateDirection.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y, player.accurateDirection*-1*128, 128, keyFrame);
    }
    
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
    }
    
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y, player.accurateDirection*-1*128, 128, keyFrame);
    }
    
    public void rebound(float x, float y) {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(x, y, player.accurateDirection*128, 128, keyFrame);
    }
    
    public void chargeEnergy(float x, float y) {
        
    }
    
    /**
     * Trace for direction -1, frame 7: the sprite is drawn at x - 10 and mirrored at width -192.
     * Frames 4 and 5 get the same shift at 128 wide, and all other frames stay at x, 128 wide.
     */
    public void superAttack(float x, float y) {
        keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        if ( player.frameNumber >= 0 ) player.maxNearEnemy = 50;
        
        if (player.frameNumber >= 4 && player.frameNumber <= 5) {
            batcher.drawSprite(x + 10*player.direction, y, player.direction*128, 128, keyFrame);
        }else {
            if (player.frameNumber >= 6 && player.frameNumber <= 10) {
                batcher.drawSprite(x + 10*player.direction, y, player.direction*192, 128, keyFrame);
            }else {
                batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
            }
        }
        
    }
    
    public void ultimateAttack(float x, float y) {
        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 8;
        if ( player.frameNumber >= 0 ) player.maxNearEnemy = 80;
        
        // Frames 8 to 12 are drawn taller, 128 by 192, shifted 32 forward, with an extra argument
        // of 45 times direction so the tilt mirrors with facing.
        if (player.frameNumber >= 8 && player.frameNumber <= 12) {
            batcher.drawSprite(x + 32*player.direction, y, player.direction*128, 192, player.direction*45.0f, keyFrame);
        }else {
        
            batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
        }
        
    }
    
    public void endBatch() {
        batcher.endBatch();
    }
    
    
    public void nextTransformation() {
        
    }
    
    /**
     * Calls reload on the texture shared with the assets, for use when the game resumes.
     */
    public void resume() {
        playerTexture.reload();
    }
    
    /**
     * Disposes the texture the assets also reference, so nothing should draw with those assets
     * afterwards.
     */
    public void dispose() {
        playerTexture.dispose();
    }
    

}
