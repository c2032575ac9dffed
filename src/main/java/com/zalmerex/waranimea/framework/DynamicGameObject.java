package com.zalmerex.waranimea.framework;

import com.zalmerex.waranimea.framework.math.Rectangle;
import com.zalmerex.waranimea.framework.math.Vector2;

/**
 * position is the centre; bounds start centred on it with the given size, and whoever moves the
 * object keeps them in step.
 */
public class DynamicGameObject {
    public final Vector2 position;
    public final Rectangle bounds;
    public final Vector2 velocity;

    public DynamicGameObject(float x, float y, float width, float height) {
        position = new Vector2(x, y);
        bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
        velocity = new Vector2();
    }
}
