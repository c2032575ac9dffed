/*
 * Base for screens drawn with GL: it casts the Game to GLGame, which it must be, and keeps that
 * game's GLGraphics.
 */
package com.zalmerex.waranimea.framework.impl;

import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Screen;

public abstract class GLScreen extends Screen {
    protected final GLGraphics glGraphics;
    protected final GLGame glGame;

    public GLScreen(Game game) {
        super(game);
        glGame = (GLGame) game;
        glGraphics = glGame.getGLGraphics();
    }
}
