// Stand-in for the game engine (see README).
package e.a.e.d;

/** A framebuffer that is not complete. */
public class a_2 extends Exception {
    public a_2(int status) {
        super("Framebuffer status " + status);
    }
}
