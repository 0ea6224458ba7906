package app.scene.bubble;

import java.util.ArrayList;

public class BubbleLayer {
    public SceneObject lastEntity;
    // Pool related stuff
    public ArrayList<SceneObject> spare;
    public ArrayList<ArrayList<SceneObject>> pools; // a set of pools for different entity types.
    public ArrayList<SceneObject> active; // a set of all active entities

    public BubbleLayer() {

        if (pools != null)
            releaseAll();

        pools = new ArrayList<ArrayList<SceneObject>>();

        // For each type, there is a pool
        // SO when initializing the layer: needs to know about entity types
        final int typeCount = 1;
        // There is one pool per entity type, and pool i holds objects whose layer is i + 1. With
        // typeCount 1, only layer 1 is accepted.
        for (int i = 0; i < typeCount; ++i) {
            ArrayList<SceneObject> poolType = new ArrayList<SceneObject>();
            pools.add(poolType);
        }

        // There is also a global set of all active entities
        active = new ArrayList<SceneObject>();

    } // BubbleLayer.BubbleLayer

    /**
     * Layer must lie between 1 and pools.size(). The object is hidden by recycle() before it
     * leaves the active list.
     */
    public void returnToPool(SceneObject obj) {
        obj.recycle();
        // remove from active pool
        active.remove(obj);
        // add to the corresponding pool
        pools.get(obj.layer - 1).add(obj);
    } // BubbleLayer.returnToPool

    /**
     * Afterwards the layer cannot be used: pools and active are null, so returnToPool throws
     * NullPointerException.
     */
    public void releaseAll() {
        for (int i = 0; i < pools.size(); ++i) {
            ArrayList<SceneObject> poolType = pools.get(i);
            for (int j = 0; j < poolType.size(); ++j) {
                SceneObject obj = poolType.get(j);
                obj.dispose();
            }
        }
        for (int i = 0; i < active.size(); ++i)
            active.get(i).dispose();

        lastEntity = null;
        spare = null;
        active = null;
        pools = null;
    } // BubbleLayer.releaseAll
}
