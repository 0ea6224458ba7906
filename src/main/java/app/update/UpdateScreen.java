/*
 * An activity that puts a blank DefaultUpdateView on screen at creation, then starts an UpdateTask
 * for the English app name with itself as the listener.
 */
package app.update;

import android.app.Activity;
import android.os.Bundle;

import com.ailot.animals_underwater_wallpaper.R;

/**
 * Shows an ad of this app from the index, or its default view when there is none.
 */
public class UpdateScreen extends Activity implements UpdateTask.UpdateListener {
    public UpdateView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefaultUpdateView defaultView = new DefaultUpdateView(this);
        // view and the content view are the same object, reached through the UpdateView interface.
        view = defaultView;
        setContentView(defaultView);
        new UpdateTask(getString(R.string.app_name_en), this).execute();
    }
}
