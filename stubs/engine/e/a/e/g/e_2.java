// Stand-in for the game engine (see README).
package e.a.e.g;

import java.util.ArrayList;
import java.util.List;

/** Texture manager: the textures loaded. */
public class e_2 {
    public final List<a_2> textures = new ArrayList<a_2>();

    /** Loads a texture. */
    public void a(a_2 texture) {
        textures.add(texture);
    }
}
