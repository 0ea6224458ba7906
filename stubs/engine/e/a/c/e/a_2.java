// Stand-in for the game engine (see README).
package e.a.c.e;

/** A sprite, as the app makes its bubbles. */
public class a_2 extends b_2 {
    public a_2(float x, float y, e.a.e.g.j.b_2 region, e.a.e.i.e.c_2 attributes) {
        super(x, y, region, attributes);
    }
}
