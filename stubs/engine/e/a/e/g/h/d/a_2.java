// Stand-in for the game engine (see README).
package e.a.e.g.h.d;

/** An atlas source's place on the atlas: x a, y b, width c, height d_4. */
public abstract class a_2 {
    public int a, b, c, d_4;

    public a_2(int x, int y, int width, int height) {
        a = x;
        b = y;
        c = width;
        d_4 = height;
    }
}
