/*
 * Keeps bubbles topped up to the configured count: fillBubbles takes bubbles from the layer's
 * first pool or makes new ones, resets each, and adds it to both the layer's active list and
 * activeBubbles while raising bubbleCount.
 */
package app.wallpaper;

import java.util.ArrayList;

import app.scene.bubble.Bubble;
import app.scene.bubble.BubbleLayer;
import app.scene.bubble.SceneHost;
import app.scene.bubble.SceneObject;

/**
 * The engine's scene: the bubbles, their layer and pool.
 */
public class GameScene extends e.a.c.c.b_2 implements SceneHost {
    public BubbleLayer bubbleLayer = new BubbleLayer();
    public int bubbleCount;
    public ArrayList<Bubble> activeBubbles = new ArrayList<Bubble>();

    /**
     * Adds bubbles until particlesCount are active, none while particles are off. Pooled bubbles
     * go first; each is placed at its start with reset().
     */
    public void fillBubbles() {
        // Both settings are read on every pass; if bubbleCount already reaches particlesCount,
        // nothing is added.
        while (app.settings.Settings.particlesEnabled
                && bubbleCount < app.settings.Settings.particlesCount) {
            ArrayList<SceneObject> pool = bubbleLayer.pools.get(0);
            Bubble bubble;
            if (pool.isEmpty()) {
                bubble = new Bubble(1, this);
                // Only a newly made bubble is attached, so refills from the pool do not add scene
                // children.
                attachChild((e.a.c.a_2) bubble.sprite);
            } else {
                // Taking from the end avoids shifting the other elements of the list.
                bubble = (Bubble) pool.remove(pool.size() - 1);
            }
            bubble.reset();
            bubbleLayer.active.add(bubble);
            activeBubbles.add(bubble);
            ++bubbleCount;
        }
    }
}
