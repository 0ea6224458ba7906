// Stand-in for the game engine (see README).
package e.a.e.g.j;

/** A texture region: the size a sprite made on it takes. */
public interface b_2 {
    float getWidth();

    float getHeight();
}
