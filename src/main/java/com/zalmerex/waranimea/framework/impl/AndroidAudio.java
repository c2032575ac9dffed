/*
 * Builds Music and Sound objects from asset paths and tracks which SoundPool samples have finished
 * loading. SoundPool loads in the background, so the listener adds each sample id that loaded with
 * status 0 to loadedSoundIds, and isLoaded, asked through AndroidSound, reads that set. The set is
 * read and written only while holding its own lock.
 */
package com.zalmerex.waranimea.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zalmerex.waranimea.framework.Audio;
import com.zalmerex.waranimea.framework.Music;
import com.zalmerex.waranimea.framework.Sound;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Sounds share one SoundPool; each music file gets its own MediaPlayer. Both read the asset
 * through its file descriptor.
 */
public class AndroidAudio implements Audio {
    final AssetManager assets;
    final SoundPool soundPool;
    final Set<Integer> loadedSoundIds = new HashSet<Integer>();

    public AndroidAudio(Activity activity) {
        // The hardware volume keys then change the music stream, the stream used for both sounds
        // and music.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        // Up to 20 streams can play at once.
        this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    synchronized (loadedSoundIds) {
                        loadedSoundIds.add(sampleId);
                    }
                }
            }
        });
    }

    @Override
    public Music newMusic(String filePath) {
        try {
            AssetFileDescriptor assetDescriptor = assets.openFd(filePath);
            Music music = new AndroidMusic(assetDescriptor);
            // The descriptor can be closed here because MediaPlayer has already taken its data
            // source from it.
            assetDescriptor.close();
            return music;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + filePath + "'", e);
        }
    }

    @Override
    public Sound newSound(String filePath) {
        try {
            AssetFileDescriptor assetDescriptor = assets.openFd(filePath);
            // Returns the sample id right away, before loading ends; the listener later marks it
            // loaded.
            int soundId = soundPool.load(assetDescriptor, 1);
            assetDescriptor.close();
            return new AndroidSound(this, soundId);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + filePath + "'", e);
        }
    }

    boolean isLoaded(int soundId) {
        synchronized (loadedSoundIds) {
            return loadedSoundIds.contains(soundId);
        }
    }
}
