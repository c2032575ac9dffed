/*
 * Turns the view's touch and key callbacks into TouchEvent and KeyEvent objects and queues them.
 * The callbacks add and the getters copy and clear while holding the same lock (this), so every
 * queued event is returned by exactly one getter call and none is lost between copy and clear.
 */
package com.zalmerex.waranimea.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.zalmerex.waranimea.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers the view's touches and keys on the UI thread; the render thread takes them each frame.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
    final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    final List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

    public AndroidInput(View view) {
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        // The view has to hold focus for key callbacks to reach it.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int type;
        // The masked action drops the pointer index, so a second finger's POINTER_DOWN matches the
        // same case as the first finger's DOWN.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            // A cancelled gesture counts as a release.
            case MotionEvent.ACTION_CANCEL:
                type = TouchEvent.TOUCH_UP;
                break;
            // Moves and other actions are consumed but not queued; returning true keeps the rest
            // of the gesture coming.
            default:
                return true;
        }
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.type = type;
        // getActionIndex picks the pointer that went down or up, which is 0 for a single finger.
        touchEvent.x = (int) event.getX(event.getActionIndex());
        touchEvent.y = (int) event.getY(event.getActionIndex());
        synchronized (this) {
            touchEventsBuffer.add(touchEvent);
        }
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        // Repeated-key events are not queued and are left to normal handling.
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;
        KeyEvent keyEvent = new KeyEvent();
        // Every action other than ACTION_DOWN is queued as KEY_UP.
        keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
                ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
        keyEvent.keyCode = keyCode;
        synchronized (this) {
            keyEventsBuffer.add(keyEvent);
        }
        // Returning false leaves the key to normal handling as well, so the back key still reaches
        // the activity.
        return false;
    }

    @Override
    public synchronized List<KeyEvent> getKeyEvents() {
        // The caller gets its own copy, so clearing the buffer does not empty the returned list.
        List<KeyEvent> keyEvents = new ArrayList<KeyEvent>(keyEventsBuffer);
        keyEventsBuffer.clear();
        return keyEvents;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(touchEventsBuffer);
        touchEventsBuffer.clear();
        return touchEvents;
    }
}
