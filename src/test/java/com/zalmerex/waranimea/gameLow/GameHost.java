package com.zalmerex.waranimea.gameLow;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalmerex.waranimea.stubs.StubGL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plays the device's part for the game under Robolectric: the render thread (surface created and
 * changed to 480x320, frames 1/60 s apart on the clock the game reads: 16, 17 and 17 ms in turn),
 * touches at world coordinates, the back key, dialog buttons, and pausing and resuming the
 * activity.
 */
public class GameHost {
	public static final int WIDTH = 480, HEIGHT = 320;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	final GL10 gl = StubGL10.create();
	final View view;
	int frame;

	/**
	 * A new launch: the game's static settings start from their first values, as in a new process,
	 * before the activity reads the saved ones.
	 */
	public GameHost() {
		Settings.soundEnabled = true;
		Settings.totalCoins = 0;
		Settings.highScore = 0;
		Settings.survivalCount = 0;
		Settings.unlockFactor = 1;
		Settings.locationUnlockFactor = 1;
		// Media lasts ten minutes: the looping music never reaches its end inside a test.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		surface();
	}

	/** The render thread gets a (new) surface. */
	public void surface() {
		activity.onSurfaceCreated(gl, null);
		activity.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++)
			frameAfter(frame % 3 == 0 ? 16 : 17);
	}

	/** Frames a steady ms apart, as on a device of another frame rate. */
	public void framesEvery(int ms, int count) {
		for (int i = 0; i < count; i++)
			frameAfter(ms);
	}

	void frameAfter(int ms) {
		frame++;
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
		activity.onDrawFrame(gl);
		ShadowLooper.idleMainLooper();
	}

	/** Frames until the current screen is of the given class, at most the given count. */
	public boolean framesUntil(Class<?> screen, int most) {
		for (int i = 0; i < most && !screen.isInstance(activity.getCurrentScreen()); i++)
			frames(1);
		return screen.isInstance(activity.getCurrentScreen());
	}

	/** A finger down and up at world (x, y), each followed by a frame. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	public void touch(int action, float x, float y) {
		long now = android.os.SystemClock.uptimeMillis();
		// The surface is 480x320 pixels, so a world point is a pixel with y counted from the top.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void back() {
		activity.onBackPressed();
		frames(1);
	}

	public AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	public void clickDialog(int which) {
		dialog().getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The activity pauses; the render thread's next frame takes the pause. */
	public void pause() {
		controller.pause();
		frames(1);
	}

	/** The activity resumes and its surface is created again. */
	public void resume() {
		controller.resume();
		surface();
		frames(1);
	}

	public Object screen() {
		return activity.getCurrentScreen();
	}
}
