// Stand-in for the game engine (see README).
package e.a.b.b;

/** The camera: the size of the surface it shows. */
public class a_2 {
    public int h, i;

    public a_2(int surfaceWidth, int surfaceHeight) {
        h = surfaceWidth;
        i = surfaceHeight;
    }
}
