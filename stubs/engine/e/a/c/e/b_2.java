// Stand-in for the game engine (see README).
package e.a.c.e;

/** A sprite: an entity the size of its texture region, drawn with its shader program R. */
public class b_2 extends e.a.c.a_2 {
    /** The default shader program of sprites. */
    public static final e.a.e.f.g V = new e.a.e.f.g(
            "uniform mat4 u_modelViewProjectionMatrix;\nattribute vec4 a_position;\nvoid main() {\n\tgl_Position = u_modelViewProjectionMatrix * a_position;\n}",
            "precision mediump float;\nvoid main() {\n\tgl_FragColor = vec4(1.0);\n}");

    public final e.a.e.g.j.b_2 region;
    public final e.a.e.i.e.c_2 attributes;
    public e.a.e.f.g R = V;

    public b_2(float x, float y, e.a.e.g.j.b_2 region, e.a.e.i.e.c_2 attributes) {
        super(x, y, region.getWidth(), region.getHeight());
        this.region = region;
        this.attributes = attributes;
    }

    /** Binds the shader program, which sets its uniforms, then unbinds it. */
    @Override
    protected void draw(e.a.e.h.c_2 glState) {
        R.a(glState, attributes);
        R.e(glState);
    }
}
