// Stand-in for the game engine (see README).
package e.a.e.g.i;

/** Bitmap formats of an atlas. */
public enum a_2 {
    RGBA_8888
}
