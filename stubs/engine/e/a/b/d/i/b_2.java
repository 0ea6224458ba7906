// Stand-in for the game engine (see README).
package e.a.b.d.i;

/** Frame statistics; the app only declares a field of this type. */
public class b_2 {
}
