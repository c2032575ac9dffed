package com.zalmerex.waranimea.framework.impl;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import com.zalmerex.waranimea.framework.Audio;
import com.zalmerex.waranimea.framework.FileIO;
import com.zalmerex.waranimea.framework.Game;
import com.zalmerex.waranimea.framework.Graphics;
import com.zalmerex.waranimea.framework.Input;
import com.zalmerex.waranimea.framework.Screen;
import com.zalmerex.waranimea.gameLow.CharactersDataReader;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The activity that owns the GL surface and runs the current screen on its render thread. Pausing
 * the activity and the back key are handed to the render thread, which passes them to the screen
 * on its next frame (a pause that no frame took is passed on when the surface is created again).
 */
public abstract class GLGame extends Activity implements Game, GLSurfaceView.Renderer {
    enum GLGameState {
        Initialized, Running, Paused, Finished, Idle
    }

    GLSurfaceView glView;
    GLGraphics glGraphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;
    GLGameState state = GLGameState.Initialized;
    final Object stateChanged = new Object();
    boolean backPressed = false;
    long startTime;

    public int CurrentScreen;
    public Context mContext;
    public CharactersDataReader charactersDataReader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        glView = new GLSurfaceView(this);
        glView.setRenderer(this);
        setContentView(glView);

        mContext = this;
        glGraphics = new GLGraphics();
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        input = new AndroidInput(glView);
    }

    @Override
    public void onResume() {
        super.onResume();
        glView.onResume();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glGraphics.setGL(gl);
        synchronized (stateChanged) {
            if (state == GLGameState.Initialized)
                screen = getStartScreen();
            else if (state == GLGameState.Paused)
                screen.pause();
            state = GLGameState.Running;
            screen.resume();
            startTime = SystemClock.elapsedRealtimeNanos();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        glGraphics.width = width;
        glGraphics.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLGameState state;
        boolean backPressed;
        synchronized (stateChanged) {
            state = this.state;
            if (state == GLGameState.Paused || state == GLGameState.Finished)
                this.state = GLGameState.Idle;
            backPressed = this.backPressed;
            this.backPressed = false;
        }

        if (state == GLGameState.Running) {
            long now = SystemClock.elapsedRealtimeNanos();
            float deltaTime = (now - startTime) / 1000000000.0f;
            startTime = now;

            if (backPressed)
                screen.backPressed();
            screen.update(deltaTime);
            screen.present(deltaTime);
        } else if (state == GLGameState.Paused) {
            screen.pause();
        } else if (state == GLGameState.Finished) {
            screen.pause();
            screen.dispose();
        }
    }

    @Override
    public void onPause() {
        synchronized (stateChanged) {
            if (state == GLGameState.Running)
                state = isFinishing() ? GLGameState.Finished : GLGameState.Paused;
        }
        glView.onPause();
        super.onPause();
    }

    /**
     * The back key goes to the current screen on the render thread's next frame.
     */
    @Override
    public void onBackPressed() {
        synchronized (stateChanged) {
            backPressed = true;
        }
    }

    /**
     * Android's own back: it leaves the game.
     */
    public void goBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GLGame.super.onBackPressed();
            }
        });
    }

    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    /**
     * The game draws through GLGraphics; there is no pixmap canvas.
     */
    @Override
    public Graphics getGraphics() {
        throw new IllegalStateException("We are using OpenGL!");
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    /**
     * The old screen is paused and disposed; the new one is resumed and updated once before it
     * becomes current.
     */
    @Override
    public void setScreen(Screen newScreen) {
        this.screen.pause();
        this.screen.dispose();
        newScreen.resume();
        newScreen.update(0);
        this.screen = newScreen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
