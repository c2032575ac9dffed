package com.zalmerex.waranimea.framework;

import com.zalmerex.waranimea.framework.math.Circle;
import com.zalmerex.waranimea.framework.math.Vector2;

/**
 * position and circlebounds start at the same center but are separate objects, so updating one
 * leaves the other unchanged.
 */
public class GameObjectCircle {
    public final Vector2 position; //posição do centro

    public final Circle circlebounds; //bolinha que define a área geral do objeto

    public GameObjectCircle(float x, float y, float r){
        position = new Vector2(x, y);

        circlebounds = new Circle(x, y, r);
    }
}
