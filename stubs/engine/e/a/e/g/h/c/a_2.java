// Stand-in for the game engine (see README).
package e.a.e.g.h.c;

/** A bitmap texture atlas that regions are made on. */
public class a_2 extends e.a.e.g.a_2 {
    public final e.a.e.g.e_2 manager;
    public final e.a.e.g.i.a_2 format;
    public final e.a.e.g.f options;

    public a_2(e.a.e.g.e_2 manager, int width, int height, e.a.e.g.i.a_2 format, e.a.e.g.f options) {
        super(width, height);
        this.manager = manager;
        this.format = format;
        this.options = options;
    }

    /** Loads the atlas through its manager. */
    public void j() {
        manager.a(this);
    }
}
