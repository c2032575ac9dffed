/*
 * Implements FileIO on Android storage: readAsset opens a packaged asset by path, while readFile
 * and writeFile open files in the app's private folder. Every call returns a new stream that the
 * caller has to close.
 */
package com.zalmerex.waranimea.framework.impl;

import android.content.Context;
import android.content.res.AssetManager;

import com.zalmerex.waranimea.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets come from the package; files live in the app's private files folder.
 */
public class AndroidFileIO implements FileIO {
    final Context context;
    final AssetManager assets;

    public AndroidFileIO(Context context) {
        this.context = context;
        this.assets = context.getAssets();
    }

    @Override
    public InputStream readAsset(String filePath) throws IOException {
        return assets.open(filePath);
    }

    @Override
    public InputStream readFile(String filePath) throws IOException {
        return context.openFileInput(filePath);
    }

    @Override
    public OutputStream writeFile(String filePath) throws IOException {
        // MODE_PRIVATE replaces any file of the same name rather than appending to it.
        return context.openFileOutput(filePath, Context.MODE_PRIVATE);
    }
}
