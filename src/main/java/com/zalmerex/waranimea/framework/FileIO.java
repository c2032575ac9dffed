/*
 * Opens byte streams by path for reading bundled assets and for reading or writing files. Any of
 * the three may throw IOException.
 */
package com.zalmerex.waranimea.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
    public InputStream readAsset(String filePath) throws IOException;

    public InputStream readFile(String filePath) throws IOException;

    public OutputStream writeFile(String filePath) throws IOException;
}
