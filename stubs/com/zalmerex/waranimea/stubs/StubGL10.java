package com.zalmerex.waranimea.stubs;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 renderer, which is not rebuilt here. Every GL call does
 * nothing (glGetError answers 0), except glGenTextures, which hands out fresh texture ids. The start
 * example and the tests pass it to the renderer callbacks in place of the render thread's GL.
 */
public class StubGL10 {

    public static GL10 create() {
        final int[] nextTextureId = {1};
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
                new Class<?>[]{GL10.class}, (proxy, method, args) -> {
                    if (method.getName().equals("glGenTextures")) {
                        int n = (Integer) args[0];
                        for (int i = 0; i < n; i++)
                            ((int[]) args[1])[(Integer) args[2] + i] = nextTextureId[0]++;
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                });
    }
}
