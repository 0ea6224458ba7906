// Stand-in for the game engine (see README).
package e.a.b.c;

/** Called on each update with the seconds elapsed. */
public interface c_2 {
    void s(float seconds);
}
