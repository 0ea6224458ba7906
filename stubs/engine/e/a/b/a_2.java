// Stand-in for the game engine (see README).
package e.a.b;

import java.util.ArrayList;
import java.util.List;

/** The engine: holds the camera, the scene and the managers, and updates and draws the scene. */
public class a_2 {
    /** The camera. */
    public final e.a.b.b.a_2 j;
    /** Runnables posted to run on the next update. */
    public final e.a.b.c.e.a_2 h = new e.a.b.c.e.a_2();
    /** Vertex attributes handed to each sprite. */
    public final e.a.e.i.e.c_2 l = new e.a.e.i.e.c_2();
    /** Texture manager. */
    public final e.a.e.g.e_2 m = new e.a.e.g.e_2();
    /** Shader program manager. */
    public final e.a.e.f.a_2 o = new e.a.e.f.a_2();
    /** Run on each update before the scene; the runnable queue comes first. */
    public final List<e.a.b.c.c_2> updateHandlers = new ArrayList<e.a.b.c.c_2>();
    public e.a.c.c.b_2 scene;

    public a_2(e.a.b.d.c_2 options) {
        j = options.camera;
        updateHandlers.add(h);
    }

    /** Advances by the seconds elapsed: the update handlers, then the scene and its entities. */
    public void onUpdate(float seconds) {
        for (int i = 0; i < updateHandlers.size(); i++) {
            updateHandlers.get(i).s(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }

    /** Draws the scene through the camera. */
    public void a(e.a.e.h.c_2 glState) {
        if (scene != null && scene.c) {
            scene.D(glState, j);
        }
    }
}
