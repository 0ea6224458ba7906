package d.b.a.a;

/**
 * Arithmetic that the build tool outlined out of the app's code.
 */
public class a_2 {
    /**
     * (a - b) * c + d: with a maximum, a minimum, a fraction in [0, 1) and the minimum again, a
     * value from the minimum up to just under the maximum.
     */
    public static float a(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
