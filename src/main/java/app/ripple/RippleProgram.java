/*
 * Wraps a shader pair that redraws a texture displaced by a circular wave centred on (mouseX,
 * mouseY). d binds attribute slots and caches each uniform location, a uploads the current field
 * values before each draw, and e undoes the attribute change that a makes. The public fields are
 * state shared with other code: BackgroundTicker advances time and fades koef to zero, which
 * flattens the wave.
 */
package app.ripple;

import android.opengl.GLES20;

import app.config.Settings;

import e.a.e.f.g;
import e.a.e.h.c_2;

public class RippleProgram extends g {
    /**
     * Each location stays -1 until d runs, and GL ignores uniform uploads to location -1.
     */
    public int matrixLocation = -1;
    public int koefLocation = -1;
    public int mouseLocation = -1;
    public int resolutionLocation = -1;
    public int textureLocation = -1;
    public int timeLocation = -1;
    public int amplitudeLocation = -1;
    public int speedLocation = -1;
    public int thicknessLocation = -1;

    public float amplitude = 50;
    public float speed = 35;
    public float thickness = 30;
    public int active = 0;

    public float koef = 0.0f;
    public float time = 0.1F;
    public float mouseX;
    public float mouseY;



    public RippleProgram(float amplitude, float speed, float thickness) {
        // The fragment shader samples at the screen position, not v_textureCoordinates, pushed
        // along the direction from mouse by koef*sin(distance/thickness - time*speed)/amplitude;
        // with koef 1 and amplitude 50 a pixel moves at most 0.02 of the screen, and koef 0 leaves
        // the image unchanged.
        super("uniform mat4 u_modelViewProjectionMatrix;\nattribute vec4 a_position;\nattribute vec2 a_textureCoordinates;\nvarying vec2 v_textureCoordinates;\nvoid main() {\n\tv_textureCoordinates = a_textureCoordinates;\n\tgl_Position = u_modelViewProjectionMatrix * a_position;\n}",
                "precision highp float;\nuniform sampler2D u_texture_0;\nvarying mediump vec2 v_textureCoordinates;\nuniform float time;\nuniform vec2 resolution;\nuniform vec2 mouse;\nuniform float koef;\nuniform float amplitude;\nuniform float speed;\nuniform float thickness;\nvoid main(void){\n\tvec2 cPos = gl_FragCoord.xy - mouse;\n\tfloat cLength = length(cPos);\n\tvec2 uv = gl_FragCoord.xy/resolution.xy+koef*(cPos/cLength)*sin(cLength/thickness-time*speed)/amplitude;\n\tvec3 col = texture2D(u_texture_0,uv).xyz;\n\tgl_FragColor = vec4(col,1.0);\n}"
        );

        this.amplitude = amplitude;
        this.speed = speed;
        this.thickness = thickness;
    }

    @Override
    public void a(c_2 context, e.a.e.i.e.c_2 meshInfo) {
        // Attribute array 1 is switched off for this draw and switched back on in e.
        GLES20.glDisableVertexAttribArray(1);
        super.a(context, meshInfo);
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, context.e(), 0);
        GLES20.glUniform1i(textureLocation, 0);
        GLES20.glUniform1f(timeLocation, time);
        GLES20.glUniform2f(resolutionLocation, Settings.screenWidth, Settings.screenHeight);
        GLES20.glUniform2f(mouseLocation, mouseX, mouseY);
        GLES20.glUniform1f(koefLocation, koef);
        GLES20.glUniform1f(amplitudeLocation, amplitude);
        GLES20.glUniform1f(speedLocation, speed);
        GLES20.glUniform1f(thicknessLocation, thickness);
    }

    @Override
    public void d(c_2 context) {
        // Attribute bindings take effect only at the next link of the program, so they are set
        // before super.d.
        GLES20.glBindAttribLocation(c, 0, "a_position");
        GLES20.glBindAttribLocation(c, 3, "a_textureCoordinates");
        super.d(context);
        matrixLocation = c("u_modelViewProjectionMatrix");
        textureLocation = c("u_texture_0");
        resolutionLocation = c("resolution");
        timeLocation = c("time");
        mouseLocation = c("mouse");
        koefLocation = c("koef");
        amplitudeLocation = c("amplitude");
        speedLocation = c("speed");
        thicknessLocation = c("thickness");
    }

    @Override
    public void e(c_2 context) {
        GLES20.glEnableVertexAttribArray(1);
    }
}
