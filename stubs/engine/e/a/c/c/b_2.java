// Stand-in for the game engine (see README).
package e.a.c.c;

/** A scene: the root entity that the engine updates and draws. */
public class b_2 extends e.a.c.a_2 {
    public b_2() {
        super(0, 0, 0, 0);
    }
}
