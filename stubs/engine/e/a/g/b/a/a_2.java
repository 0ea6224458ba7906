// Stand-in for the game engine (see README).
package e.a.g.b.a;

/** A colour: red a, green b, blue c, alpha d_4. */
public class a_2 {
    public static final a_2 o = new a_2(0, 0, 0, 1);

    public final float a, b, c, d_4;

    public a_2(float red, float green, float blue, float alpha) {
        a = red;
        b = green;
        c = blue;
        d_4 = alpha;
    }
}
