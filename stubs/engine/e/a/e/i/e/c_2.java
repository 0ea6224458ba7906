// Stand-in for the game engine (see README).
package e.a.e.i.e;

/** The vertex attributes that sprites hand to their shader program. */
public class c_2 {
}
