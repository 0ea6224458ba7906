/*
 * Static copy of user preferences, with defaults that hold until load runs. load replaces every
 * field from the keyed store in app.config.Settings and derives the particle size and speed ranges
 * from the chosen values.
 */
package app.settings;

public class Settings {

    public static void load() {
        orientation = app.config.Settings.getString("orientation_options");
        fillingMode = app.config.Settings.getString("filling_options");
        backgroundMode = app.config.Settings.getString("background_image_options");
        imageColor = app.config.Settings.getInt("image_color");
        imagePath = app.config.Settings.getString("image_path");
        particlesCount = app.config.Settings.getInt("particles_count");
        particlesEnabled = app.config.Settings.getBoolean("particles_enabled");
        particlesSize = app.config.Settings.getFloat("particles_size");
        // The size range is 0.2 either side of the chosen size, so 0.5 gives 0.3 to 0.7, and a
        // size under 0.2 gives a negative minimum.
        minParticlesSize = particlesSize - 0.2f;
        maxParticlesSize = particlesSize + 0.2f;
        particlesSpeed = app.config.Settings.getFloat("particles_speed");
        // The speed range is 0.3 either side, so 1.5 gives 1.2 to 1.8; it is computed in float and
        // stored as double.
        minParticlesSpeed = particlesSpeed - 0.3f;
        maxParticlesSpeed = particlesSpeed + 0.3f;
        particlesMoveDirection = app.config.Settings.getString("particles_move_direction");
        backgroundChanging = app.config.Settings.getBoolean("background_changing");
        showTime = app.config.Settings.getInt("show_time");
        particleTypes = app.config.Settings.getInt("particles_types");
        backgroundType = app.config.Settings.getInt("background_type");
    }

    //High settings
    public static boolean backgroundChanging = true;
    public static int showTime = 5;

    //Scene settings
    public static String orientation = "horizontal";
    public static String fillingMode = "crop";
    public static String backgroundMode = "background_standard";
    public static int imageColor = 0;
    public static String imagePath = "";

    //Particles
    public static int particleTypes = 1;
    public static int backgroundType = 1;
    public static int particlesCount = 20;
    public static boolean particlesEnabled = true;
    public static float particlesSize = 0.5f;
    public static float particlesSpeed = 1.5f;
    public static String particlesMoveDirection = "particle_move_up";
    /**
     * These ranges have no initialiser, so they stay 0 until load runs.
     */
    public static double minParticlesSpeed, maxParticlesSpeed;
    public static float minParticlesSize, maxParticlesSize;

}
