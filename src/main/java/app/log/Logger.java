/*
 * Static helper that sends every message to Android's log under the one tag held in TAG.
 */
package app.log;

import android.util.Log;

public class Logger {
    public static final String TAG = "app";

    /**
     * Writes the message to Android's log at info level.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }
}
