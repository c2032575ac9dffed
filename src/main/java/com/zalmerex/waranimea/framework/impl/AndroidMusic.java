/*
 * Wraps one MediaPlayer with isPrepared, which says whether the player can start without
 * preparing. The constructor prepares it; stop and the completion callback clear the flag, and
 * play prepares again whenever the flag is clear. isStopped is simply the cleared flag.
 */
package com.zalmerex.waranimea.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zalmerex.waranimea.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer that is prepared again on the next play() after stop().
 */
public class AndroidMusic implements Music, MediaPlayer.OnCompletionListener {
    final MediaPlayer mediaPlayer;
    boolean isPrepared = false;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            mediaPlayer.prepare();
            // The flag is set only after prepare returns, so a failed prepare never leaves it
            // true.
            isPrepared = true;
            mediaPlayer.setOnCompletionListener(this);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music", e);
        }
    }

    @Override
    public void play() {
        // A track that is already playing is left as it is.
        if (mediaPlayer.isPlaying())
            return;
        try {
            // The same lock guards stop and onCompletion, so a prepare and a stop cannot run
            // between each other's check and update of the flag.
            synchronized (this) {
                if (!isPrepared)
                    mediaPlayer.prepare();
                isPrepared = true;
                mediaPlayer.start();
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't play music", e);
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            if (isPrepared)
                mediaPlayer.stop();
            isPrepared = false;
        }
    }

    @Override
    public void pause() {
        // Pausing is only asked of a player that is playing, so pausing a stopped track does
        // nothing.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isStopped() {
        return !isPrepared;
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void dispose() {
        // Stops before release, which also leaves isStopped true.
        stop();
        mediaPlayer.release();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        synchronized (this) {
            // Playback reaching the end marks the track as stopped, so isStopped turns true.
            isPrepared = false;
        }
    }
}
