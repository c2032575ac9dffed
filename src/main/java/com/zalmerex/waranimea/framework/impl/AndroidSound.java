/*
 * Plays one loaded sample through the SoundPool shared with AndroidAudio and remembers the stream
 * id of the latest play. The paused flag blocks play and loop until resume; stop(int) and
 * loop(int) take a stream id returned by play.
 */
package com.zalmerex.waranimea.framework.impl;

import android.media.SoundPool;

import com.zalmerex.waranimea.framework.Sound;

/**
 * One sample in the shared SoundPool. The stream of the last play() is the one that stop() and
 * pause() act on.
 */
public class AndroidSound implements Sound {
    final AndroidAudio audio;
    final SoundPool soundPool;
    final int soundId;
    int lastStreamId = 0;
    boolean paused = false;

    AndroidSound(AndroidAudio audio, int soundId) {
        this.audio = audio;
        this.soundPool = audio.soundPool;
        this.soundId = soundId;
    }

    @Override
    public int play(float volume) {
        // While paused, play starts nothing and returns 0.
        if (paused)
            return 0;
        // Equal left and right volume, priority 0, no looping and normal rate; SoundPool returns 0
        // when no stream starts.
        lastStreamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
        return lastStreamId;
    }

    @Override
    public void loop(int Id) {
        if (!paused)
            soundPool.setLoop(Id, -1);
    }

    @Override
    public void stop(int Id) {
        soundPool.stop(Id);
    }

    @Override
    public void stop() {
        soundPool.stop(lastStreamId);
    }

    @Override
    public void pause() {
        paused = true;
        soundPool.pause(lastStreamId);
    }

    @Override
    public void resume() {
        paused = false;
        soundPool.resume(lastStreamId);
    }

    @Override
    public void release() {
        // Stops the latest stream before unloading the sample.
        stop();
        unload();
    }

    @Override
    public boolean loaded() {
        return audio.isLoaded(soundId);
    }

    @Override
    public void dispose() {
        unload();
    }

    @Override
    public void autoPause() {
        // autoPause and autoResume act on every stream in the shared pool, not only this sound's.
        soundPool.autoPause();
    }

    @Override
    public void autoResume() {
        soundPool.autoResume();
    }

    @Override
    public void unload() {
        soundPool.unload(soundId);
    }
}
