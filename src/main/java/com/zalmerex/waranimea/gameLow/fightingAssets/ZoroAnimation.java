/*
 * Draws one fighter's animation frames for each fighting state and, in the attack states, also
 * updates that fighter's match data: hit frame, reach toward the enemy, small forward steps and
 * projectile attacks. Each state method picks a texture region from the player's assets and draws
 * it through the given SpriteBatcher. Looping clips are picked by stateTime; attack clips go
 * through calls that take deltaTime and the player, and their offset and width follow the current
 * frameNumber. Callers put the state draws between beginBatch and endBatch. The super and ultimate
 * attacks build a ProjectileAttack at frame 0, raise its state as later frames come, update it on
 * each call and test its bounds against the opponent's.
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

/**
 * Every state method reuses keyFrame as scratch for the region it draws. Multiplying widths and
 * offsets by player.direction or accurateDirection turns a frame to face that side; moveRight and
 * moveLeft show this by drawing one clip at +106 and at -106.
 */
public class ZoroAnimation extends FightingAnimation {

    TextureRegion keyFrame;
    /**
     * ultimateFrameIndex chooses the width and frame source of the ultimate's moving projectile;
     * ultimateAttack sets it back to 0 at frame 0 and at frames 7 and 8.
     */
    int ultimateNextFrame = 0, ultimateFrameIndex = 0;
    float offsetX = 0;
    /**
     * Holds the frame number read at the start of a super or ultimate call, before any animation
     * step, so a stopped ControlledAnimation can keep showing that same frame.
     */
    int oldKeyFrame = 0;

    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    Player opponent;


    public ZoroAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player){
    this.batcher = batcher;
    this.world = world;
    this.player = player;
    // Assets and texture are copied once here, so a later change to player.assets is not seen by
    // this object.
    assets = player.assets;
    playerTexture = assets.playerTexture;
    // Compares by reference: player1 gets player2 as its opponent, and any other player, player2
    // included, gets player1.
    if(this.player == world.player1)
        opponent = world.player2;
    else
        opponent = world.player1;
    }

@Override
    public void beginBatch(){
    // All drawSprite calls in this class go into the batch opened here with the player texture, so
    // this must run before any state method and be paired with endBatch.
    batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float x, float y,float direction){
        // Portrait at 64 by 64 with no -11 y shift; it faces the direction argument rather than
        // player.direction.
        batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);

    }

    @Override
    public void entrance(float x, float y){

    }

    @Override
    public void idle(float x, float y){
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        // Most frames are drawn 11 units below y; idle also shifts 15 units forward in the facing
        // direction.
        batcher.drawSprite(x + 15 * player.direction, y - 11, 106 * player.direction, 106, keyFrame);

    }

    @Override
    public void moveRight(float x, float y){
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        // Only the x offset follows direction here; the width stays +106, so the clip does not
        // turn with the player.
        batcher.drawSprite( x + 12 * player.direction, y - 11, 106, 106, keyFrame);
    }

    @Override
    public void moveLeft(float x, float y){
        // Same clip as moveRight, mirrored by the negative width.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x + 12 * player.direction, y - 11, -106, 106, keyFrame);
    }


    @Override
    public void attack1(float x, float y){


            // The branches below read player.frameNumber after this call, which takes deltaTime
            // and the player.
            keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
            // Set on every call, so the hit frame stays 4 for the whole attack.
            player.hitFrame = 4;

        // Example with direction -1 at frame 3: drawn at x - 20, width -212, and position.x drops
        // by 2 per call while the players are apart.
        if(player.frameNumber == 1){
            batcher.drawSprite( x + 6 * player.direction, y - 11, 106 * player.direction, 106,  keyFrame);
            // The step happens once per call, not once per frame change, and stops as soon as the
            // players are close.
            if(world.arePlayersClose == false)
                player.position.x += 1 * player.direction;
        } else if(player.frameNumber == 2){
            batcher.drawSprite( x + 8 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            if(world.arePlayersClose == false)
               player.position.x += 1 * player.direction;
        } else if(player.frameNumber == 3){
            batcher.drawSprite( x + 20 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            if(world.arePlayersClose == false)
            player.position.x += 2 * player.direction;
        } else if(player.frameNumber  >= 4 && player.frameNumber <= 6){
            batcher.drawSprite( x + 24 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            // Reach widens to 72 during frames 4 to 6.
            player.maxNearEnemy = 72;
        }else {
            // Frame 0 and any frame past 6 use the narrow 106 frame and set reach back to 15.
            batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
            player.maxNearEnemy = 15;
        }
    }



    @Override
    public void attack2(float x, float y){


      keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        // Unlike attack1, frame 0 already uses the 212-wide frame.
        player.hitFrame = 2;

        if(player.frameNumber == 0){
            batcher.drawSprite( x + 21 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            if(world.arePlayersClose == false)
                player.position.x += 1 * player.direction;
        } else if(player.frameNumber == 1){
            batcher.drawSprite( x + 26 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            if(world.arePlayersClose == false)
                player.position.x += 1 * player.direction;
            // Reach becomes 72 at frame 1; no branch in attack2 sets it lower again.
            player.maxNearEnemy = 72;
        } else if(player.frameNumber == 2){
            batcher.drawSprite( x + 30 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            if(world.arePlayersClose == false)
                player.position.x += 2 * player.direction;
        } else if(player.frameNumber == 3){
            batcher.drawSprite( x + 29 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
        } else if(player.frameNumber  == 4){
            batcher.drawSprite( x + 29 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
        }else {
            batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
        }

    }

    @Override
    public void attack3(float x, float y){

            keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
            // Frames 1 and 2 use the six-argument drawSprite, with 90 * direction between size and
            // region and no x offset.
            player.hitFrame = 3;

            if(player.frameNumber == 1 || player.frameNumber == 2){
            batcher.drawSprite(x, y - 11, 212 * player.direction,106, 90 * player.direction, keyFrame);
            // Reach 60 is set only in frames 1 and 2 and kept afterwards by this method.
            player.maxNearEnemy = 60;
            } else if(player.frameNumber == 3){
                batcher.drawSprite( x + 19 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            } else if(player.frameNumber == 4){
                batcher.drawSprite( x + 21 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            } else if(player.frameNumber == 5){
                batcher.drawSprite( x +20 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            } else if(player.frameNumber == 6){
                batcher.drawSprite( x + 20 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
            }
            else {
                batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
            }

    }

    @Override
    public void attack4(float x, float y){
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        // Hit frame 3 and reach 60 are set on every call, whatever the frame.
        player.maxNearEnemy = 60;

        if(player.frameNumber == 3){
                batcher.drawSprite( x + 30 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
                // y + 95 sits exactly 106 above y - 11, one frame height, so the super projectile
                // region is stacked right above the body at frame 3.
                batcher.drawSprite( x + 30 * player.direction, y + 95, 212 * player.direction, 106,  assets.playerSuperProjectile1);
        } else if(player.frameNumber == 4){
                batcher.drawSprite( x + 32 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
        } else if(player.frameNumber == 5){
                batcher.drawSprite( x + 15 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
        } else if(player.frameNumber == 6){
                batcher.drawSprite( x + 14 * player.direction, y - 11, 212 * player.direction, 106,  keyFrame);
        }
        else {
                batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
        }

    }

    @Override
    public void attack5(float x, float y){
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        // Worked cases: apart gives hit frame 5 and reach 160; close gives hit frame 3 and leaves
        // reach as it was.
        if(world.arePlayersClose == false) {
            player.hitFrame = 5;
            player.maxNearEnemy = 160;
        } else {
            player.hitFrame = 3;
        }

        if(player.frameNumber == 1){
            batcher.drawSprite(x, y - 11, 212 * player.direction,106, 90 * player.direction, keyFrame);
        }

        else if(player.frameNumber == 2){
            batcher.drawSprite(x, y - 11, 212 * player.direction,106, 90 * player.direction, keyFrame);

            // At frame 2 the projectile first appears 64 units ahead of x.
            batcher.drawSprite( x + 64 * player.direction, y - 11, 106 * player.direction,  106, assets.playerSuperProjectile2);
        } else if(player.frameNumber  >= 3 && player.frameNumber <= 10){
            batcher.drawSprite(x, y - 11, 212 * player.direction,106, 90 * player.direction, keyFrame);

            // The projectile moves 14 units per frame number: frame 3 puts it 64 + 42 = 106 ahead,
            // frame 10 puts it 64 + 140 = 204 ahead, with direction giving the sign.
            batcher.drawSprite( x + 64 * player.direction + (player.frameNumber * 14 * player.direction), y - 11, 106 * player.direction, 106,  assets.playerSuperProjectile2);
        }else {
            batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
            // Reach falls back to 15 outside frames 1 to 10.
            player.maxNearEnemy = 15;
        }

    }

    @Override
    public void charge(float x, float y){
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);

        batcher.drawSprite(x, y - 11, 106 * player.direction,106, keyFrame);
    }

    @Override
    public void chargeEnergy(float x, float y){
    }

    @Override
    public void guard(float x, float y){
            // Guard takes a non-looping frame through deltaTime and the player, drawn 14 units
            // behind x.
            keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
            batcher.drawSprite( x - 14 * player.direction, y - 11, 106 * player.direction, 106,  keyFrame);
    }

    @Override
    public void guardBroken(float x, float y) {
        // A broken guard reuses the third hit region; hit4 does too.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
    }

    @Override
    public void hit1(float x, float y){
        keyFrame = assets.playerHit1;
        batcher.drawSprite( x, y - 11, 106 * player.direction, 106,  keyFrame);
    }

    @Override
    public void hit2(float x, float y){
        keyFrame = assets.playerHit2;
        batcher.drawSprite( x, y - 11, 106 * player.direction, 106,  keyFrame);
    }

    @Override
    public void hit3(float x, float y){
        keyFrame = assets.playerHit3;
        batcher.drawSprite( x, y - 11, 106 * player.direction, 106,  keyFrame);
    }

    @Override
    public void hit4(float x, float y){
        keyFrame = assets.playerHit3;
        batcher.drawSprite( x, y - 11, 106 * player.direction, 106,  keyFrame);
    }

    @Override
    public void hitFly(float x, float y){

        keyFrame = assets.playerHitFly;
        // Knock-back states face accurateDirection rather than direction.
        batcher.drawSprite( x, y - 11, 106 * player.accurateDirection, 106,  keyFrame);
    }

    @Override
    public void hitFall(float x, float y){
        keyFrame = assets.playerHitFly;
        batcher.drawSprite( x, y - 11, 106 * player.accurateDirection, 106,  keyFrame);
    }

    @Override
    public void hitGround(float x, float y){
        keyFrame = assets.playerHitGround;
        batcher.drawSprite( x, y - 11, 106 * player.accurateDirection, 106,  keyFrame);
    }

    @Override
    public void teleport(float x, float y){
        // The teleport regions come from MatchAssets rather than this player's assets, and the -1
        // draws them facing away from accurateDirection; teleport2 is not flipped.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y - 11, -1 * 106 * player.accurateDirection, 106, keyFrame);

    }

    @Override
    public void teleport2(float x, float y){
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y){
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y - 11, -1 * 106 * player.accurateDirection, 106, keyFrame);
    }


    @Override
    public void rebound(float x, float y){
        // Rebound advances with deltaTime like the attacks but faces accurateDirection.
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106, keyFrame);

    }


    @Override
    public void superAttack(float x, float y){

            // Runs on every call while frameNumber is 0, replacing the projectile and
            // ControlledAnimation each time; the box starts 101 units ahead, so position.x 200
            // with direction -1 gives 99, and it is 160 by 32.
            if(player.frameNumber == 0){
                player.projectileAttackPositionx = player.position.x + 101 * player.direction;
                player.projectileAttackPositiony = player.position.y;
                player.projectileAttackWidth = 160;
                player.projectileAttackHeight = 32;
                player.maxNearEnemy = 15;

                player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
                        player.projectileAttackPositiony,
                        player.projectileAttackWidth,
                        player.projectileAttackHeight);
                player.controlledAnimation = new ControlledAnimation(
                        player.projectileAttack,
                        1,
                        1);
            }

            // Saved before any animation call below can change frameNumber.
            oldKeyFrame = player.frameNumber;


        if(player.frameNumber > 0){
            // While stopped, the body holds the saved frame instead of advancing, and the
            // projectile is fed from here.
            if(player.controlledAnimation.stopAnimation()) {


                keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
                if (player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED) {
                    player.projectileAttack.createProjectile(2, 0.03f);
                } else if(player.projectileAttack.state == ProjectileAttack.STATE_MOVING && player.superUltimateHitEnemy == false){
                    // 100 * direction / 5f gives an x acceleration of 20 or -20; it is applied
                    // only while the projectile moves and has not hit.
                    player.projectileAttack.setAccelX(100 * player.direction / 5f);
                }

                // Super frames are drawn at y with no -11 shift and in a 128-high cell.
                batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);

            }else {
                // Frames 2 and 6 to 10 are 256 wide; 5 and any other frame are 128.
                keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
                if(player.frameNumber == 2){
                    batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
                } else if(player.frameNumber == 5){
                    batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
                } else if(player.frameNumber == 6 || player.frameNumber == 7){
                    batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
                } else if(player.frameNumber == 10){
                    batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
                } else if(player.frameNumber == 8){
                    // The < test only raises the state, so a state already past BEING_CREATED is
                    // not pulled back; frame 9 does the same for MOVING.
                    if(player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED)
                        player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
                    batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
                } else if(player.frameNumber == 9){

                    if(player.projectileAttack.state < ProjectileAttack.STATE_MOVING )
                        player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                    batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
                } else
                    batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
            }
        }
        // Frame 0 advances the clip here, after the projectile was built above.
        if(player.frameNumber == 0) {
            keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player) ;
            batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
        }

            if(player.frameNumber > 0 && player.projectileAttack != null){
                // The projectile is updated once per call before it is drawn and tested.
                player.projectileAttack.update(world.deltaTime);


                // While being created it shows the creation clip picked by currentPhase; while
                // moving it shows a 424-wide loop shifted 47 units back.
                if(player.projectileAttack.state == ProjectileAttack.STATE_BEING_CREATED )
                    batcher.drawSprite(player.projectileAttack.position.x, y,
                            player.direction * 106, 106, assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));
                else if(player.projectileAttack.state == ProjectileAttack.STATE_MOVING )
                    batcher.drawSprite(player.projectileAttack.position.x - 47 * player.direction, y,
                            player.direction * 424, 106, assets.playerUltimateProjectile4.getLoopingFrame(player.stateTime));


                // On overlap the projectile stops accelerating and the super counter starts, but
                // only if it is not already counting, so repeated overlaps do not restart it.
                if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds)) {
                    player.superUltimateHitEnemy = true;
                    player.projectileAttack.setAccelX(0);
                    if(player.superAttackCounter.isCounterCounting() == false)
                        player.superAttackCounter.startCounter();
                }

            }

    }


    @Override
    public void ultimateAttack(float x, float y){

        if(player.frameNumber == 0){
            // Ultimate projectile box: 109 units ahead of position.x, 32 by 32, with reach 30 and
            // ControlledAnimation arguments 0 and 1 rather than the super's 1 and 1.
            player.projectileAttackPositionx = player.position.x + 109 * player.direction;
            player.projectileAttackPositiony = player.position.y;
            player.projectileAttackWidth = 32;
            player.projectileAttackHeight = 32;
            player.maxNearEnemy = 30;
            ultimateFrameIndex = 0;



            player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
                    player.projectileAttackPositiony,
                    player.projectileAttackWidth,
                    player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(
                    player.projectileAttack,
                    0,
                    1);
        }

        oldKeyFrame = player.frameNumber;


        if(player.frameNumber > 0){
            if(player.controlledAnimation.stopAnimation()) {
                // While stopped, the fighter and projectile are drawn only if the projectile is
                // moving; in any other state this branch draws nothing.
                if (player.projectileAttack.state == ProjectileAttack.STATE_MOVING) {


                    keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
                    if (player.superUltimateHitEnemy == false) {

                        // Same 20 or -20 acceleration as the super, until a hit.
                        player.projectileAttack.setAccelX(100 * player.direction / 5f);
                    } else {
                        // After a hit the projectile is drawn as a 212 by 212 loop at its own x,
                        // in place of the moving frames below.
                        batcher.drawSprite(player.projectileAttack.position.x, y,
                                player.direction * 212, 212, assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime));
                    }
                    batcher.drawSprite(x, y - 11, player.direction * 212, 106, keyFrame);
                }
            }else {
                // Frames 1 to 3 and 6 and later are 106 wide; 4, 5 and 7 to 10 are 212 wide.
                keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
                if(player.frameNumber >= 1 && player.frameNumber <= 3) {
                    // Frames 1 to 3 raise the projectile to BEING_CREATED without lowering a later
                    // state.
                    if(player.projectileAttack.state < ProjectileAttack.STATE_BEING_CREATED )
                    player.projectileAttack.state = ProjectileAttack.STATE_BEING_CREATED;
                    batcher.drawSprite(x, y - 11, player.direction * 106, 106, keyFrame);
                } else if(player.frameNumber >= 4 && player.frameNumber <= 5){
                    batcher.drawSprite(x, y - 11, player.direction * 212, 106, keyFrame);
                } else if(player.frameNumber >= 7 && player.frameNumber <= 8){
                    batcher.drawSprite(x, y - 11, player.direction * 212, 106, keyFrame);
                    // Frames 7 and 8 put the moving projectile back on its first, 106-wide frame.
                    ultimateFrameIndex = 0;
                } else if(player.frameNumber >= 9 && player.frameNumber <= 10){
                    // Frames 9 and 10 start the projectile moving.
                    if(player.projectileAttack.state < ProjectileAttack.STATE_MOVING )
                        player.projectileAttack.state = ProjectileAttack.STATE_MOVING;
                    batcher.drawSprite(x, y - 11, player.direction * 212, 106, keyFrame);
                } else
                    batcher.drawSprite(x, y - 11, player.direction * 106, 106, keyFrame);
            }
        }
        if(player.frameNumber == 0) {
            keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player) ;
            batcher.drawSprite(x, y - 11, player.direction * 106, 106, keyFrame);
        }

        if(player.frameNumber > 0 && player.projectileAttack != null ){
            player.projectileAttack.update(world.deltaTime);


       // Only indices 0 and 1 copy frameNumber back into ultimateFrameIndex. From 2 on, the value
       // goes to ultimateNextFrame, so in this class the index stays put until frame 0 or frames
       // 7-8 set it back to 0. Index 0 draws the 106-wide first frame; the others draw 212 wide,
       // 32 units behind the projectile's x.
       if(player.projectileAttack.state == ProjectileAttack.STATE_MOVING && player.superUltimateHitEnemy == false){
           if(ultimateFrameIndex == 0) {
               batcher.drawSprite(player.projectileAttack.position.x - 32 * player.direction, y,
                       player.direction * 106, 106, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
               ultimateFrameIndex = assets.playerUltimateProjectile2.frameNumber;
           } else if(ultimateFrameIndex == 1){
               batcher.drawSprite(player.projectileAttack.position.x - 32 * player.direction, y,
                       player.direction * 212, 106, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
               ultimateFrameIndex = assets.playerUltimateProjectile2.frameNumber;
           } else if(ultimateFrameIndex == 2){
               batcher.drawSprite(player.projectileAttack.position.x - 32 * player.direction, y,
                       player.direction * 212, 106, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
               ultimateNextFrame = assets.playerUltimateProjectile2.frameNumber;
           } else if(ultimateFrameIndex == 3){
               batcher.drawSprite(player.projectileAttack.position.x - 32 * player.direction, y,
                       player.direction * 212, 106, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
               ultimateNextFrame = assets.playerUltimateProjectile2.frameNumber;
           } else if(ultimateFrameIndex == 4){
               batcher.drawSprite(player.projectileAttack.position.x - 32 * player.direction, y,
                       player.direction * 212, 106, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
               ultimateNextFrame = assets.playerUltimateProjectile2.frameNumber;
           } else if(ultimateFrameIndex == 5){
               // Index 5 takes frame 5 by index instead of by stateTime and changes no index;
               // indices above 5 draw no projectile.
               batcher.drawSprite(player.projectileAttack.position.x - 32 * player.direction, y,
                       player.direction * 212, 106, assets.playerUltimateProjectile2.playAnimation3(ultimateFrameIndex));

           }
       }

            // Unlike the super, a hit counts only while frameNumber is exactly 9.
            if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 9) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if(player.superAttackCounter.isCounterCounting() == false)
                    player.superAttackCounter.startCounter();
            }
        }

    }

    @Override
    public void nextTransformation(){}


    @Override
    public void endBatch(){
        // Closes the batch opened by beginBatch.
        batcher.endBatch();
    }

    @Override
    public void resume(){
        // resume and dispose act on the texture object taken from the player's assets, so
        // disposing here affects that object for any other code that holds it.
        playerTexture.reload();
    }

    @Override
    public void dispose(){
        playerTexture.dispose();
    }


}
