/*
 * Acts as an interim screen that loads the assets for the next screen and then hands control to
 * it, drawing an animated "Now loading" line in the meantime. The state passed to a constructor
 * picks the branch that update runs, and mode or playerData supply what that branch needs. For
 * character selection, the counter's time is split into bands, and each band loads a batch of
 * CharacterSelectAssets until the time passes 3.1 s. The match and survival branches load a
 * location and both fighters on their first update, then switch screens once the counter reaches 2
 * s.
 */
package com.zalmerex.waranimea.gameLow;

import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.gl.Camera2D;
import com.zalmerex.waranimea.framework.gl.Counter;
import com.zalmerex.waranimea.framework.gl.SpriteBatcher;
import com.zalmerex.waranimea.framework.impl.GLScreen;
import com.zalmerex.waranimea.framework.math.Vector2;
import com.zalmerex.waranimea.framework.text.GLText;
import com.zalmerex.waranimea.gameLow.fightingAssets.ErzaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.FriezaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.GokuAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.GonAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.GrayAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.HisokaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.IchigoAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.KatsukiAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.KilluaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationAbandonedPlace;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationDragonDen;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationNightCamp;
import com.zalmerex.waranimea.gameLow.fightingAssets.LocationWaterfall;
import com.zalmerex.waranimea.gameLow.fightingAssets.LuffyAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.MadaraAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.MatchAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.MidoryaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.NarutoAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.NatsuAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.PlayerAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.RenjiAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SaitamaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SanjiAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.SasukeAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.ToshiroAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.VegetaAssets;
import com.zalmerex.waranimea.gameLow.fightingAssets.ZoroAssets;

import javax.microedition.khronos.opengles.GL10;

public class LoadingScreen2 extends GLScreen {

    /**
     * Selects the branch of update to run. It holds one of the state constants below, and its
     * default of 0 equals INTRO_SCREEN.
     */
    public int state = 0;
    public int mode = 0;    //DEFAULT=> 0    --    SURVIVAL MODE=> 1   --    PRACTICE MODE=> 2
    String textPresent = "";
    /**
     * Timing source for the character-select bands and for the two-second wait. It is stopped in
     * pause and dispose and started again in resume.
     */
    Counter waitingCounter = new Counter();
    /**
     * Seconds gathered since the last change to the dots in textAnimation.
     */
    float time=0;
    /**
     * Number of dots currently in textPresent, from 0 to 4.
     */
    int dots=0;
    /**
     * Stays 0 until a match or survival branch has loaded its assets, then becomes 1 so that the
     * loading block runs only once.
     */
    int loadMatchAssets=0;
    int loadSceneAssets=0;
    Camera2D guiCam;
    SpriteBatcher batcher;
    Vector2 touchPoint;
    GLText glText;
    MatchAssets matchAssets;
    /**
     * Built on the first match or survival update and handed to the next screen, carrying the
     * location and player assets loaded here.
     */
    MatchScreenWorld world;
    /**
     * Supplies the location and fighter ids to the match and survival branches, so it must be set
     * before update runs in those states.
     */
    public PlayerData playerData;

    //States.
    public static final int INTRO_SCREEN = 0;
    public static final int CHARCTER_SELECT = 1;
    public static final int MATCH_SCREEN = 3;
    public static final int SURVIVAL_SCREEN = 4;
    public static final int SURVIVAL_SCREEN_CONTINUE = 5;
    public static final int GAME_MODE_CUTSCENE = 6;
    public static final int STORY_MENU = 7;
    //Modes.
    public static final int MODE_NORMAL_MATCH = 0;
    public static final int MODE_SUVIVAL_MATCH = 1;
    public static final int MODE_PRACTICE_MATCH = 2;

    /*
    * STATE-> CHARCTER_SELECT    Loads all assets needed for the character selection screen.
    * MODE -> DEFAULT=> 0    --    SURVIVAL MODE=> 1   --    PRACTICE MODE=> 2
    * */
    public LoadingScreen2(Game game, int state) {
        super(game);

        // Every constructor sets up the same 480 by 320 GUI camera, sprite batcher and
        // nightmarealley.ttf text renderer. They differ only in which of state, mode and
        // playerData they store.
        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 5);
        touchPoint = new Vector2();
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 30, 2, 2);
        this.state = state;

        // The character-select bands are keyed to the counter's time, so the counter is started as
        // soon as the screen is built.
        if (state == CHARCTER_SELECT)
            waitingCounter.startCounter();
    }

    public LoadingScreen2(Game game, int state, int mode) {
        super(game);

        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 5);
        touchPoint = new Vector2();
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 30, 2, 2);
        this.state = state;
        // Only this constructor sets mode. The others leave it at MODE_NORMAL_MATCH, so character
        // selection then opens in normal mode.
        this.mode = mode;

        if (state == CHARCTER_SELECT)
            waitingCounter.startCounter();
    }

    /*
    * STATE->  MATCH_SCREEN, SURVIVAL_SCREEN or SURVIVAL_SCREEN_CONTINUE
    * NOTE: Call this constructor after initialising playerData first.
    * */
    public LoadingScreen2(Game game, int state, PlayerData playerData) {
        super(game);

        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 5);
        touchPoint = new Vector2();
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 30, 2, 2);
        this.state = state;
        // The match and survival branches read the location and fighters from this object on their
        // first update, so it must already be filled in.
        this.playerData = playerData;

        if (state == MATCH_SCREEN)
            waitingCounter.startCounter();
    }

    @Override
    public void update(float deltaTime) {

        // The intro needs no preloading, so the screen switches on the first update.
        if (state == INTRO_SCREEN) {
            game.setScreen(new IntroScreen(game));
        } else if (state == CHARCTER_SELECT) {
            waitingCounter.updateCounter(deltaTime);
            // Bands are tested lowest first, so each frame runs at most one branch: the first one
            // whose upper bound the current time does not exceed. For example, at 0.65 s the time
            // is past 0.6 but within 1.2, so that frame loads the buttons. Every frame whose time
            // falls inside a band calls that band's loaders again.
            if (waitingCounter.getCounterTime() <= 0.6)
                CharacterSelectAssets.load(glGame);
            else if (waitingCounter.getCounterTime() <= 1.2)
                CharacterSelectAssets.loadBtns();
            else if (waitingCounter.getCounterTime() <= 1.5) {
                CharacterSelectAssets.loadLuffyIdeal();
                CharacterSelectAssets.loadGokuIdeal();
            } else if (waitingCounter.getCounterTime() <= 1.7) {
                CharacterSelectAssets.loadIchigoIdeal();
                CharacterSelectAssets.loadNarutoIdeal();
            } else if (waitingCounter.getCounterTime() <= 1.9) {
                CharacterSelectAssets.loadGonIdeal();
                CharacterSelectAssets.loadZoroIdeal();
            } else if (waitingCounter.getCounterTime() <= 2.1) {
                CharacterSelectAssets.loadSanjiIdeal();
                CharacterSelectAssets.loadVegetaIdeal();
            } else if (waitingCounter.getCounterTime() <= 2.3) {
                CharacterSelectAssets.loadFriezaIdeal();
                CharacterSelectAssets.loadSasukeIdeal();
            } else if (waitingCounter.getCounterTime() <= 2.5) {
                CharacterSelectAssets.loadMadaraIdeal();
                CharacterSelectAssets.loadKilluaIdeal();
                CharacterSelectAssets.loadHisokaIdeal();
            } else if (waitingCounter.getCounterTime() <= 2.7) {
                CharacterSelectAssets.loadRenjiIdeal();
                CharacterSelectAssets.loadToshiroIdeal();
                CharacterSelectAssets.loadNatsuIdeal();
            } else if (waitingCounter.getCounterTime() <= 2.9) {
                CharacterSelectAssets.loadGrayIdeal();
                CharacterSelectAssets.loadErzaIdeal();
                CharacterSelectAssets.loadMidoriyaIdeal();
            } else if (waitingCounter.getCounterTime() <= 3.1) {
                CharacterSelectAssets.loadKatsukiIdeal();
                CharacterSelectAssets.loadSaitamaIdeal();
                CharacterSelectAssets.loadLocationItems();
                CharacterSelectAssets.loadLocationBackground();
            } else {
                // Reached once the counter passes 3.1 s; a normal or practice match opens the normal
                // selection, survival the survival one.
                if (mode == MODE_NORMAL_MATCH || mode == MODE_PRACTICE_MATCH)
                    game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_NORMAL_MATCH));
                else if (mode == MODE_SUVIVAL_MATCH)
                    game.setScreen(new CharacterSelectScreen3(game, CharacterSelectScreen3.MODE_SUVIVAL_MATCH));
            }
        } else if (state == MATCH_SCREEN) {
            // Loading is done synchronously in the first update, before the time check. The
            // two-second check therefore only sets how long the loading text stays up before
            // MatchScreen2 takes over.
            waitingCounter.updateCounter(deltaTime);
            // Without this guard, each frame would rebuild the asset loader and the world and load
            // every texture again.
            if (loadMatchAssets == 0) {
                //Create the asset loader and the match world first.
                matchAssets = new MatchAssets();
                // The world must exist before the location switch and loadPlayer, since both write
                // into its locationAssets and player fields.
                world = new MatchScreenWorld(playerData);
                //Load background and other items first.
                matchAssets.loadBackgroundItems(glGame);
                //Load the assets of the selected location.
                switch (playerData.getLocation()) {
                    // A null location makes this enum switch throw NullPointerException, and a
                    // location with no case leaves world.locationAssets unassigned here. Each case
                    // passes the location's loader together with a fresh LocationAssets.
                    case DragonDen:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationDragonDen(glGame)), new LocationAssets());
                        break;
                    case NightCamp:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationNightCamp(glGame)),new LocationAssets());
                        break;
                    case Waterfall:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationWaterfall(glGame)),new LocationAssets());
                        break;
                    case AbandonedPlace:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationAbandonedPlace(glGame)),new LocationAssets());
                        break;
                }
                //Set player 1 assets.
                loadPlayer(playerData.getPlayer1(), world.player1);
                //Set player 2 assets.
                loadPlayer(playerData.getPlayer2(), world.player2);
                //Mark the match assets as loaded.
                loadMatchAssets+=1;
            }
            //2 seconds waiting count.
            if(waitingCounter.getCounterTime() >= 2)
                game.setScreen(new MatchScreen2(game, world));
        }else if(state==SURVIVAL_SCREEN_CONTINUE){
            // Follows the same flow as MATCH_SCREEN, except that player 2 is first replaced and
            // the target is SurvivalScreen. Here the background items load before the world is
            // built.
            waitingCounter.updateCounter(deltaTime);
            if (loadMatchAssets == 0) {

                // Replacing player 2 before the world is built means the world is made from the
                // updated playerData, and the second loadPlayer call below loads the fighter that
                // anyPlayer returned.
                playerData.setPlayer2(playerData.anyPlayer());

                //Create the asset loader.
                matchAssets = new MatchAssets();
                //Load background and other items first.
                matchAssets.loadBackgroundItems(glGame);
                //Initialize the match world.
                world = new MatchScreenWorld(playerData);
                //Load the assets of the selected location.
                switch (playerData.getLocation()) {
                    case DragonDen:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationDragonDen(glGame)), new LocationAssets());
                        break;
                    case NightCamp:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationNightCamp(glGame)),new LocationAssets());
                        break;
                    case Waterfall:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationWaterfall(glGame)),new LocationAssets());
                        break;
                    case AbandonedPlace:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationAbandonedPlace(glGame)),new LocationAssets());
                        break;
                }
                //Set player 1 assets.
                loadPlayer(playerData.getPlayer1(), world.player1);
                //Set player 2 assets.
                loadPlayer(playerData.getPlayer2(), world.player2);
                //Mark the match assets as loaded.
                loadMatchAssets+=1;
            }
            //2 seconds waiting count.
            if(waitingCounter.getCounterTime() >= 2)
                game.setScreen(new SurvivalScreen(game, world));
        }else if(state==SURVIVAL_SCREEN){
            // Matches the continue branch step for step, except that the world is built before the
            // background items are loaded.
            waitingCounter.updateCounter(deltaTime);
            if (loadMatchAssets == 0) {

                // Here too, player 2 takes the value of anyPlayer() before anything is loaded.
                playerData.setPlayer2(playerData.anyPlayer());

                //Create the asset loader.
                matchAssets = new MatchAssets();
                //Initialize the match world.
                world = new MatchScreenWorld(playerData);
                //Load background and other items first.
                matchAssets.loadBackgroundItems(glGame);
                //Load the assets of the selected location.
                switch (playerData.getLocation()) {
                    case DragonDen:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationDragonDen(glGame)), new LocationAssets());
                        break;
                    case NightCamp:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationNightCamp(glGame)),new LocationAssets());
                        break;
                    case Waterfall:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationWaterfall(glGame)),new LocationAssets());
                        break;
                    case AbandonedPlace:
                        world.locationAssets = matchAssets.loadLocationAssets((new
                                LocationAbandonedPlace(glGame)),new LocationAssets());
                        break;
                }
                //Set player 1 assets.
                loadPlayer(playerData.getPlayer1(), world.player1);
                //Set player 2 assets.
                loadPlayer(playerData.getPlayer2(), world.player2);
                //Mark the match assets as loaded.
                loadMatchAssets+=1;
            }
            //2 seconds waiting count.
            if(waitingCounter.getCounterTime() >= 2)
                game.setScreen(new SurvivalScreen(game, world));
        }
    }

    @Override
    public void present(float deltaTime) {
        // Draws only the loading text. It clears the colour buffer, applies the GUI camera,
        // enables texturing and alpha blending for the font, and then turns both off again.
        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_TEXTURE_2D);

        gl.glEnable(GL10.GL_BLEND);
        // Standard alpha blending lets the glyphs' transparent edges blend over the cleared
        // background.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        //Animate delimeter.
        textAnimation(deltaTime);

        // White, fully opaque text.
        glText.begin(1.0f, 1.0f, 1.0f, 1.0f);
        // Drawn at x 290, y 10 in the 480 by 320 camera space. textPresent adds zero to four
        // trailing dots.
        glText.draw("Now loading"+textPresent, 290, 10);
        glText.end();

        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_BLEND);
    }

    @Override
    public void pause() {
        // The counter is stopped here and started again in resume.
        waitingCounter.stopCounter();
    }

    @Override
    public void resume() {
        //Recreate the text renderer because the OpenGL context was lost.
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        // The font texture is reloaded along with the new renderer, as the constructors do.
        glText.load("nightmarealley.ttf", 30, 2, 2);
        waitingCounter.startCounter();
    }

    @Override
    public void dispose() {
        waitingCounter.stopCounter();
    }

    @Override
    public void backPressed() {
        // Back leaves the loading screen through glGame.goBack, whatever the state.
        glGame.goBack();
    }

    /**
     * Called once per present with that frame's delta. Each time more than 0.6 s have gathered, a
     * dot is added and time resets, up to four dots. The next pass clears the text and the dots
     * but not time, so the following frame adds the first dot at once. Trace: "" at 0 s, "." after
     * 0.6 s, "...." after 2.4 s, empty after 3.0 s for a single frame, then "." again.
     */
    private void textAnimation(float deltaTime){
        //Increase the delta time.
        time+=deltaTime;
        //Animate the delimeter by increasing it's length
        if(time>0.6){
            //Add up to four dots, then start over.
            if(dots<=3){
                textPresent+=".";
                //Reset stuff.
                time=0;
                dots+=1;
            }
            else{
                textPresent="";
                dots=0;
            }
        }
    }

    /**
     * Stops at the first false element and returns true for an empty array. A null array throws
     * NullPointerException.
     */
    public static boolean areAllTrue(boolean[] array)
    {
        for(boolean b : array) if(!b) return false;
        return true;
    }
    /**
     * Uppercases the first character and lowercases the rest, so "gOKU" becomes "Goku". An empty
     * string makes substring(0,1) throw StringIndexOutOfBoundsException, and null throws
     * NullPointerException.
     */
    public static String firstLetterCaps(String data)
    {
        String firstLetter = data.substring(0,1).toUpperCase();
        String restLetters = data.substring(1).toLowerCase();
        return firstLetter + restLetters;
    }

    /**
     * Maps a fighter id to its assets class and stores the result of loadPlayerAssets on the given
     * Player, so matchAssets must be created first. An id with no case leaves player.assets
     * unchanged, and a null id throws NullPointerException from the enum switch.
     */
    private void loadPlayer(PlayerData.Players playerId, Player player){
        switch (playerId){
            case GOKU:
                player.assets=matchAssets.loadPlayerAssets(new GokuAssets(glGame),
                        new PlayerAssets());
                break;
            case LUFFY:player.assets=matchAssets.loadPlayerAssets(new LuffyAssets(glGame),
                        new PlayerAssets());
                break;
            case ICHIGO :player.assets=matchAssets.loadPlayerAssets(new IchigoAssets(glGame),
                        new PlayerAssets());
                break;
            case ZORO : player.assets=matchAssets.loadPlayerAssets(new ZoroAssets(glGame),
                        new PlayerAssets());
                break;
            case NARUTO: player.assets=matchAssets.loadPlayerAssets(new NarutoAssets(glGame),
                        new PlayerAssets());
                break;
            case GON : player.assets=matchAssets.loadPlayerAssets(new GonAssets(glGame),
                        new PlayerAssets());
                break;
            case VEGETA : player.assets=matchAssets.loadPlayerAssets(new VegetaAssets(glGame),
                        new PlayerAssets());
                break;
            case SASUKE : player.assets=matchAssets.loadPlayerAssets(new SasukeAssets(glGame),
                        new PlayerAssets());
                break;
            case SANJI : player.assets=matchAssets.loadPlayerAssets(new SanjiAssets(glGame),
                        new PlayerAssets());
                break;
            case FREIZA : player.assets=matchAssets.loadPlayerAssets(new FriezaAssets(glGame),
                        new PlayerAssets());
                break;
            case MADARA : player.assets=matchAssets.loadPlayerAssets(new MadaraAssets(glGame),
                        new PlayerAssets());
                break;
            case KILLUA : player.assets=matchAssets.loadPlayerAssets(new KilluaAssets(glGame),
                        new PlayerAssets());
                break;
            case HISOKA : player.assets=matchAssets.loadPlayerAssets(new HisokaAssets(glGame),
                        new PlayerAssets());
                break;
            case RENJI : player.assets=matchAssets.loadPlayerAssets(new RenjiAssets(glGame),
                        new PlayerAssets());
                break;
            // Every case follows the same pattern, so adding a fighter means adding one case that
            // pairs its id with its assets class and a fresh PlayerAssets.
            case TOSHIRO : player.assets=matchAssets.loadPlayerAssets(new ToshiroAssets(glGame),
                    new PlayerAssets());
                break;
            case NATSU : player.assets=matchAssets.loadPlayerAssets(new NatsuAssets(glGame),
                    new PlayerAssets());
                break;
            case GRAY : player.assets=matchAssets.loadPlayerAssets(new GrayAssets(glGame),
                    new PlayerAssets());
                break;
            case ERZA : player.assets=matchAssets.loadPlayerAssets(new ErzaAssets(glGame),
                    new PlayerAssets());
                break;
            case MIDORIYA : player.assets=matchAssets.loadPlayerAssets(new MidoryaAssets(glGame),
                    new PlayerAssets());
                break;
            case KATSUKI : player.assets=matchAssets.loadPlayerAssets(new KatsukiAssets(glGame),
                    new PlayerAssets());
                break;
            case SAITAMA : player.assets=matchAssets.loadPlayerAssets(new SaitamaAssets(glGame),
                    new PlayerAssets());
                break;
        }
    }
}
