/*
 * Static app-wide references; getEngine yields renderer.c only after initialized is set, and
 * postRunnable adds a Runnable to getEngine().h.b while holding h's lock.
 */
package app.config;

import android.content.Context;

/**
 * Provides quick access to the Engine and its sub-systems
 */
public class GameContext {

    public static Context appContext;
    public static e.a.b.d.i.b_2 statsTracker;
    public static e.a.b.b.a_2 assetCache;
    public static boolean initialized = false;
    public static e.a.f.d.a_2 renderer;

    public static e.a.b.a_2 getEngine() {
        // Callers must set initialized first; otherwise this throws.
        if (!GameContext.initialized) throw new NullPointerException();
        return renderer.c;
    }

    public static void postRunnable(Runnable r) {
        final e.a.b.c.e.a_2 q = getEngine().h;
        synchronized (q) {
            q.b.add(r);
        }
    }

}
