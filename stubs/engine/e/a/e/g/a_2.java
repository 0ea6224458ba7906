// Stand-in for the game engine (see README).
package e.a.e.g;

/** A texture: its size and, once loaded to GL, its id d. */
public class a_2 {
    public int d;
    public final int h, i;

    public a_2(int width, int height) {
        h = width;
        i = height;
    }
}
