// Stand-in for the game engine (see README).
package e.a.b.c.e;

import java.util.ArrayList;
import java.util.List;

/** Runnables posted from other threads; each runs once, on the next update. Lock this to post. */
public class a_2 implements e.a.b.c.c_2 {
    public final List<Runnable> b = new ArrayList<Runnable>();

    @Override
    public void s(float seconds) {
        List<Runnable> due;
        synchronized (this) {
            due = new ArrayList<Runnable>(b);
            b.clear();
        }
        for (Runnable r : due) {
            r.run();
        }
    }
}
