/*
 * Creates music and sound objects, each from a file path.
 */
package com.zalmerex.waranimea.framework;

public interface Audio {
    public Music newMusic(String filePath);
    public Sound newSound(String filePath);
}
