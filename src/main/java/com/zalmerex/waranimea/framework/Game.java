/*
 * Gives screens the input, file, graphics and audio services, and lets them read or switch the
 * active screen.
 */
package com.zalmerex.waranimea.framework;

public interface Game {
    public Input getInput();

    public FileIO getFileIO();

    public Graphics getGraphics();

    public Audio getAudio();

    void setScreen(Screen screen);

    public Screen getCurrentScreen();

    public Screen getStartScreen();
}
