// Stand-in for the game engine (see README).
package e.a.e.g;

/** Texture options: the set of filters that the app picks one of by index; n is the default. */
public class f {
    public static final f f = new f(), g = new f(), h = new f(), i = new f(), j = new f(), k = new f(),
            l = new f(), m = new f(), n = new f();
}
