// Stand-in for the game engine (see README).
package e.a.e.g.j;

/** A texture region type; the app only declares a map of it. */
public class d_2 {
}
