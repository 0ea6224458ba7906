// Stand-in for the game engine (see README).
package e.a.e.f;

import java.util.ArrayList;
import java.util.List;

/** Shader program manager: the programs loaded for the engine. */
public class a_2 {
    public final List<g> programs = new ArrayList<g>();

    /** Loads a program. */
    public void a(g program) {
        programs.add(program);
    }
}
