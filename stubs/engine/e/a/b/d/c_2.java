// Stand-in for the game engine (see README).
package e.a.b.d;

/** Engine options: the camera the engine shows the scene through. */
public class c_2 {
    public final e.a.b.b.a_2 camera;

    public c_2(e.a.b.b.a_2 camera) {
        this.camera = camera;
    }
}
