/*
 * Keeps the setup of one match: the two chosen characters, the location, the difficulty, the first
 * player's survival health and the list of unlocked characters. Choosing a character through
 * setPlayer1 or setPlayer2 also fixes that side's super and ultimate attack types, which the type
 * getters then report. Sprite width and height are looked up from the chosen character on every
 * call to the size getters, and player1Y and player2Y build on the heights, so a character must be
 * set before any of them is called. Random picks come from one shared SecureRandom, either over a
 * whole enum or over the unlocked list.
 */
package com.zalmerex.waranimea.gameLow;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;

public class PlayerData {

    /**
     * Starting x coordinates for the two sides. The public player1X and player2X fields copy these
     * when an instance is created, and moving those fields later leaves these defaults unchanged.
     */
    private static float PLAYER1_X = 100;
    private static float PLAYER2_X = 380;

    public float player1X = PLAYER1_X;
    public float player2X = PLAYER2_X;

    /**
     * The only two values the setters below ever store in the four super and ultimate type fields.
     */
    public static final int PLAYER_SUPER_TYPE_PROJECTILE = 0;
    public static final int PLAYER_SUPER_TYPE_COMBAT = 1;

    /**
     * Results of the size getters, cached in fields. Each getter overwrites its field from the
     * current character before returning it, so a field holds nothing useful until its getter has
     * run.
     */
    private int player1Height;
    private int player2Height;

    private int player1Width;
    private int player2Width;

    /**
     * Per-character sprite sizes. Every height is 128 and widths range from 60 to 100, so only the
     * width tells characters apart.
     */
    private static final int GOKU_WIDTH = 90;
    private static final int GOKU_HEIGHT = 128;

    private static final int LUFFY_WIDTH = 60;
    private static final int LUFFY_HEIGHT = 128;

    private static final int ICHIGO_WIDTH = 100;
    private static final int ICHIGO_HEIGHT = 128;

    private static final int ZORO_WIDTH = 90;
    private static final int ZORO_HEIGHT = 128;

    private static final int NARUTO_WIDTH = 90;
    private static final int NARUTO_HEIGHT = 128;

    private static final int GON_WIDTH = 60;
    private static final int GON_HEIGHT = 128;

    private static final int SANJI_WIDTH = 90;
    private static final int SANJI_HEIGHT = 128;

    private static final int VEGETA_WIDTH = 90;
    private static final int VEGETA_HEIGHT = 128;

    private static final int FRIEZA_WIDTH = 90;
    private static final int FRIEZA_HEIGHT = 128;

    private static final int MADARA_WIDTH = 90;
    private static final int MADARA_HEIGHT = 128;

    private static final int SASUKE_WIDTH = 90;
    private static final int SASUKE_HEIGHT = 128;

    private static final int KILLUA_WIDTH = 60;
    private static final int KILLUA_HEIGHT = 128;

    private static final int HISOKA_WIDTH = 90;
    private static final int HISOKA_HEIGHT = 128;

    private static final int RENJI_WIDTH = 100;
    private static final int RENJI_HEIGHT = 128;

    private static final int TOSHIRO_WIDTH = 90;
    private static final int TOSHIRO_HEIGHT = 128;

    private static final int NATSU_WIDTH = 70;
    private static final int NATSU_HEIGHT = 128;

    private static final int GRAY_WIDTH = 70;
    private static final int GRAY_HEIGHT = 128;

    private static final int ERZA_WIDTH = 90;
    private static final int ERZA_HEIGHT = 128;

    private static final int MIDORIYA_WIDTH = 70;
    private static final int MIDORIYA_HEIGHT = 128;

    private static final int KATSUKI_WIDTH = 70;
    private static final int KATSUKI_HEIGHT = 128;

    private static final int SAITAMA_WIDTH = 90;
    private static final int SAITAMA_HEIGHT = 128;

    /**
     * player1 and player2 start null, and every method that switches on them throws
     * NullPointerException until they are set.
     */
    private Locations location;
    private Players player1;
    private Players player2;
    /**
     * One static generator shared by every instance, used by randomEnum and anyPlayer.
     */
    private static final SecureRandom random = new SecureRandom();

    /**
     * Each holds PLAYER_SUPER_TYPE_PROJECTILE or PLAYER_SUPER_TYPE_COMBAT. They stay 0, the
     * projectile value, until the matching setPlayer call fills them.
     */
    private int player1SuperType;
    private int player1UltimateType;
    private int player2SuperType;
    private int player2UltimateType;

    /**
     * Health is kept for the first player only, starting at Player.MAX_LIFE.
     */
    private int player1HealthSurvival = Player.MAX_LIFE;

    /**
     * Stored as given, with no range check.
     */
    private int difficulty;

    /**
     * The pool anyPlayer draws from. It is empty until addUnlockedPlayer is called and may hold
     * duplicates, each copy raising that character's chance of being drawn.
     */
    private ArrayList<Players> unlockedCharacters = new ArrayList<>();

    /**
     * Returns a uniformly chosen constant of the given enum class; for example,
     * randomEnum(Locations.class) draws an index in 0..3 from the four locations. An enum with no
     * constants makes nextInt(0) throw IllegalArgumentException.
     */
    public static <T extends Enum<?>> T randomEnum(Class<T> clazz){
        int x = random.nextInt(clazz.getEnumConstants().length);
        return clazz.getEnumConstants()[x];
    }

    /**
     * Draws uniformly by index from the unlocked list, so with [GOKU, LUFFY, GOKU] GOKU comes back
     * two times in three. An empty list makes nextInt(0) throw IllegalArgumentException, so at
     * least one character must be added first.
     */
    public Players anyPlayer() {
        int index = random.nextInt(unlockedCharacters.size());
        return unlockedCharacters.get(index);
    }

    public Locations getLocation() {
        return location;
    }

    public void setLocation(Locations location) {
        this.location = location;
    }

    public Players getPlayer1() {
        return player1;
    }

    public Players getPlayer2() {
        return player2;
    }

    /**
     * Stores the choice and at once derives player1SuperType and player1UltimateType from it, so
     * the type getters stay in step with the character. A null argument throws in that switch
     * after the field has already been assigned.
     */
    public void setPlayer1(Players player1) {
        Log.e("TAG", "setPlayer1 called");
        this.player1 = player1;
        setPlayer1SuperType();
        Log.e("TAG", "player1 = " + this.player1);
    }

    /**
     * Same as setPlayer1 for the second side, filling player2SuperType and player2UltimateType.
     */
    public void setPlayer2(Players player2){
        Log.e("TAG", "setPlayer2 called");
        this.player2 = player2;
        setPlayer2SuperType();
        Log.e("TAG", "player2 = " + this.player2);
    }

    /**
     * Maps the current first character to its sprite width, caches it in player1Width and returns
     * it; for example, LUFFY gives 60 and ICHIGO gives 100. Every Players constant has a case, so
     * the cache is overwritten on each call once player1 is set.
     */
    public int getPlayer1Width() {

        switch (player1) {
            case GOKU:
                player1Width = GOKU_WIDTH;
                break;
            case LUFFY:
                player1Width = LUFFY_WIDTH;
                break;
            case ICHIGO:
                player1Width = ICHIGO_WIDTH;
                break;
            case ZORO:
                player1Width = ZORO_WIDTH;
                break;
            case NARUTO:
                player1Width = NARUTO_WIDTH;
                break;
            case GON:
                player1Width = GON_WIDTH;
                break;
            case SANJI:
                player1Width = SANJI_WIDTH;
                break;
            case VEGETA:
                player1Width = VEGETA_WIDTH;
                break;
            case FREIZA:
                player1Width = FRIEZA_WIDTH;
                break;
            case MADARA:
                player1Width = MADARA_WIDTH;
                break;
            case SASUKE:
                player1Width = SASUKE_WIDTH;
                break;
            case KILLUA:
                player1Width = KILLUA_WIDTH;
                break;
            case HISOKA:
                player1Width = HISOKA_WIDTH;
                break;
            case RENJI:
                player1Width = RENJI_WIDTH;
                break;
            case TOSHIRO:
                player1Width = TOSHIRO_WIDTH;
                break;
            case NATSU:
                player1Width = NATSU_WIDTH;
                break;
            case GRAY:
                player1Width = GRAY_WIDTH;
                break;
            case ERZA:
                player1Width = ERZA_WIDTH;
                break;
            case MIDORIYA:
                player1Width = MIDORIYA_WIDTH;
                break;
            case KATSUKI:
                player1Width = KATSUKI_WIDTH;
                break;
            case SAITAMA:
                player1Width = SAITAMA_WIDTH;
                break;
        }
        Log.e("TAG", "player1 = " + player1);
        Log.e("TAG", "player1Width = " + player1Width);
        return player1Width;
    }

    /**
     * Same lookup as getPlayer1Width but for height; every case yields 128.
     */
    public int getPlayer1Height() {
        switch (player1) {
            case GOKU:
                player1Height = GOKU_HEIGHT;
                break;
            case LUFFY:
                player1Height = LUFFY_HEIGHT;
                break;
            case ICHIGO:
                player1Height = ICHIGO_HEIGHT;
                break;
            case ZORO:
                player1Height = ZORO_HEIGHT;
                break;
            case NARUTO:
                player1Height = NARUTO_HEIGHT;
                break;
            case GON:
                player1Height = GON_HEIGHT;
                break;
            case SANJI:
                player1Height = SANJI_HEIGHT;
                break;
            case VEGETA:
                player1Height = VEGETA_HEIGHT;
                break;
            case FREIZA:
                player1Height = FRIEZA_HEIGHT;
                break;
            case MADARA:
                player1Height = MADARA_HEIGHT;
                break;
            case SASUKE:
                player1Height = SASUKE_HEIGHT;
                break;
            case KILLUA:
                player1Height = KILLUA_HEIGHT;
                break;
            case HISOKA:
                player1Height = HISOKA_HEIGHT;
                break;
            case RENJI:
                player1Height = RENJI_HEIGHT;
                break;
            case TOSHIRO:
                player1Height = TOSHIRO_HEIGHT;
                break;
            case NATSU:
                player1Height = NATSU_HEIGHT;
                break;
            case GRAY:
                player1Height = GRAY_HEIGHT;
                break;
            case ERZA:
                player1Height = ERZA_HEIGHT;
                break;
            case MIDORIYA:
                player1Height = MIDORIYA_HEIGHT;
                break;
            case KATSUKI:
                player1Height = KATSUKI_HEIGHT;
                break;
            case SAITAMA:
                player1Height = SAITAMA_HEIGHT;
                break;
        }

        return player1Height;
    }

    /**
     * Width lookup for the second character, matching getPlayer1Width case for case, so a
     * character has the same width on either side.
     */
    public int getPlayer2Width() {

        switch (player2) {
            case GOKU:
                player2Width = GOKU_WIDTH;
                break;
            case LUFFY:
                player2Width = LUFFY_WIDTH;
                break;
            case ICHIGO:
                player2Width = ICHIGO_WIDTH;
                break;
            case ZORO:
                player2Width = ZORO_WIDTH;
                break;
            case NARUTO:
                player2Width = NARUTO_WIDTH;
                break;
            case GON:
                player2Width = GON_WIDTH;
                break;
            case SANJI:
                player2Width = SANJI_WIDTH;
                break;
            case VEGETA:
                player2Width = VEGETA_WIDTH;
                break;
            case FREIZA:
                player2Width = FRIEZA_WIDTH;
                break;
            case MADARA:
                player2Width = MADARA_WIDTH;
                break;
            case SASUKE:
                player2Width = SASUKE_WIDTH;
                break;
            case KILLUA:
                player2Width = KILLUA_WIDTH;
                break;
            case HISOKA:
                player2Width = HISOKA_WIDTH;
                break;
            case RENJI:
                player2Width = RENJI_WIDTH;
                break;
            case TOSHIRO:
                player2Width = TOSHIRO_WIDTH;
                break;
            case NATSU:
                player2Width = NATSU_WIDTH;
                break;
            case GRAY:
                player2Width = GRAY_WIDTH;
                break;
            case ERZA:
                player2Width = ERZA_WIDTH;
                break;
            case MIDORIYA:
                player2Width = MIDORIYA_WIDTH;
                break;
            case KATSUKI:
                player2Width = KATSUKI_WIDTH;
                break;
            case SAITAMA:
                player2Width = SAITAMA_WIDTH;
                break;
        }
        Log.e("TAG", "player2 = " + player2);
        Log.e("TAG", "player2Width = " + player2Width);
        return player2Width;
    }

    /**
     * Height lookup for the second character; every case yields 128, as on the first side.
     */
    public int getPlayer2Height() {
        switch (player2) {
            case GOKU:
                player2Height = GOKU_HEIGHT;
                break;
            case LUFFY:
                player2Height = LUFFY_HEIGHT;
                break;
            case ICHIGO:
                player2Height = ICHIGO_HEIGHT;
                break;
            case ZORO:
                player2Height = ZORO_HEIGHT;
                break;
            case NARUTO:
                player2Height = NARUTO_HEIGHT;
                break;
            case GON:
                player2Height = GON_HEIGHT;
                break;
            case SANJI:
                player2Height = SANJI_HEIGHT;
                break;
            case VEGETA:
                player2Height = VEGETA_HEIGHT;
                break;
            case FREIZA:
                player2Height = FRIEZA_HEIGHT;
                break;
            case MADARA:
                player2Height = MADARA_HEIGHT;
                break;
            case SASUKE:
                player2Height = SASUKE_HEIGHT;
                break;
            case KILLUA:
                player2Height = KILLUA_HEIGHT;
                break;
            case HISOKA:
                player2Height = HISOKA_HEIGHT;
                break;
            case RENJI:
                player2Height = RENJI_HEIGHT;
                break;
            case TOSHIRO:
                player2Height = TOSHIRO_HEIGHT;
                break;
            case NATSU:
                player2Height = NATSU_HEIGHT;
                break;
            case GRAY:
                player2Height = GRAY_HEIGHT;
                break;
            case ERZA:
                player2Height = ERZA_HEIGHT;
                break;
            case MIDORIYA:
                player2Height = MIDORIYA_HEIGHT;
                break;
            case KATSUKI:
                player2Height = KATSUKI_HEIGHT;
                break;
            case SAITAMA:
                player2Height = SAITAMA_HEIGHT;
                break;
        }
        return player2Height;
    }

    /**
     * Computes the vertical position as half the sprite height plus 30, in integer arithmetic. A
     * height of 128 gives 64 + 30 = 94, and an odd height would lose its half unit.
     */
    public int player1Y() {
       return (getPlayer1Height() /2 )+ 30;
    }

    /**
     * Uses the same formula as player1Y, so two characters of equal height get the same y.
     */
    public int player2Y() {
        return (getPlayer2Height() / 2) + 30;
    }

    public enum Locations {
        DragonDen,
        Waterfall,
        NightCamp,
        AbandonedPlace
    }

    /**
     * Each constant needs a case in every switch below. A constant without one would make the size
     * getters return whatever the previous character left in the cache, and the type setters would
     * keep the previous values.
     */
    public enum Players {

        GOKU,
        LUFFY,
        ICHIGO,
        ZORO,
        NARUTO,
        GON,
        SANJI,
        VEGETA,
        FREIZA,
        MADARA,
        SASUKE,
        KILLUA,
        HISOKA,
        RENJI,
        TOSHIRO,
        NATSU,
        GRAY,
        ERZA,
        MIDORIYA,
        KATSUKI,
        SAITAMA
    }

    /**
     * Sets both attack kinds of the first character from a fixed table. Seventeen characters use
     * the same kind for both, but SASUKE, HISOKA and GRAY pair a projectile super with a combat
     * ultimate, and RENJI pairs a combat super with a projectile ultimate. setPlayer1 calls this,
     * and calling it again changes nothing unless player1 has changed.
     */
    public void setPlayer1SuperType() {
        switch (player1) {
            case GOKU:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case LUFFY:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case ICHIGO:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case ZORO:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case NARUTO:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case GON:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case SANJI:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case VEGETA:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case FREIZA:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case MADARA:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case SASUKE:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case KILLUA:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case HISOKA:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case RENJI:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case TOSHIRO:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case NATSU:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case GRAY:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case ERZA:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case MIDORIYA:
                player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case KATSUKI:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case SAITAMA:
                player1SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            // Never reached for a non-null player1, since every constant has a case; it would
            // leave both fields as they were.
            default:
                break;
        }
    }

    /**
     * Mirrors setPlayer1SuperType for the second character with the same table, so a character has
     * the same attack kinds on either side.
     */
    public void setPlayer2SuperType() {
        switch (player2) {
            case GOKU:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case LUFFY:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case ICHIGO:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case ZORO:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case NARUTO:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case GON:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case SANJI:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case VEGETA:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case FREIZA:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case MADARA:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case SASUKE:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case KILLUA:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case HISOKA:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case RENJI:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case TOSHIRO:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case NATSU:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case GRAY:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case ERZA:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case MIDORIYA:
                player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;
                player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
                break;
            case KATSUKI:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            case SAITAMA:
                player2SuperType = PLAYER_SUPER_TYPE_COMBAT;
                player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
                break;
            // Likewise never reached for a non-null player2, leaving the previous values.
            default:
                break;
        }
    }

    /**
     * Reports the value fixed by the last setPlayer1 call, or 0 (projectile) before any call.
     */
    public int getPlayer1SuperType() {
        return player1SuperType;
    }

    public int getPlayer1UltimateType() {
        return player1UltimateType;
    }

    /**
     * Reports the value fixed by the last setPlayer2 call, or 0 before any call.
     */
    public int getPlayer2SuperType() {
        return player2SuperType;
    }

    public int getPlayer2UltimateType() {
        return player2UltimateType;
    }

    public int getPlayer1HealthSurvival() {
        return player1HealthSurvival;
    }

    /**
     * Overwrites the stored survival health directly, with no clamping to 0 or to Player.MAX_LIFE.
     */
    public void setPlayer1HealthSurvivial(int playerHealth) {
        this.player1HealthSurvival = playerHealth;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * After clearing, add at least one character before calling anyPlayer, which cannot draw from
     * an empty list.
     */
    public void clearUnlockedPlayer() {
        unlockedCharacters.clear();
    }

    /**
     * Appends without checking for duplicates, so adding a character twice doubles its weight in
     * anyPlayer.
     */
    public void addUnlockedPlayer(Players player) {
        unlockedCharacters.add(player);
    }

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the returned list
     * also change the pool anyPlayer draws from.
     */
    public ArrayList<Players> getUnlockedCharacters() {
        return unlockedCharacters;
    }

}
