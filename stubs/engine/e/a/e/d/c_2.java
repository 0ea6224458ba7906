// Stand-in for the game engine (see README).
package e.a.e.d;

/** A GL failure. */
public class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super(cause);
    }
}
