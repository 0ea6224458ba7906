/*
 * Static helpers that draw uniform random floats in [minimum, maximum) and integers in [minimum,
 * maximum], both ends included.
 */
package app.math;

public class MathUtils {
    public static float randomFloat(float minimum, float maximum) {
        return (maximum - minimum) * (float) Math.random() + minimum;
    }

    public static int randomInt(int minimum, int maximum) {

        return (int) Math.floor(Math.random() * (maximum - minimum + 1)) + minimum;
    }
}
