package app.scene.bubble;

import e.a.b.c.c_2;
import e.a.c.b_2;

public abstract class SceneObject implements c_2 {
    public b_2 sprite;
    public SceneHost scene;
    /**
     * One-based: BubbleLayer returns a recycled object to pool layer - 1, so a layer of 0 throws
     * there.
     */
    public int layer;

    public SceneObject(int layer, SceneHost scene) {
        this.scene = scene;
        this.layer = layer;
    }

    // Places the object at its start position, ready to move again
    public abstract void reset();
    public abstract void dispose();
    public abstract void recycle();
}
