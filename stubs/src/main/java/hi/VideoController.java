// Stand-in for AlphaPlayer's player controller interface (com.ss.ugc.android:alpha_player, served
// only outside the registries reached here; shrunk to hi.VideoController in the app): what the alpha
// view and the app ask of the controller.
package hi;

import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import alpha.video.DataSource;
import gi.Monitor;
import gi.PlayerAction;

public interface VideoController {
    void setSurface(Surface surface);

    void attach(ViewGroup parentView);

    void detach(ViewGroup parentView);

    void prepare(DataSource dataSource);

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setVisibility(int visibility);

    View getView();

    String getTag();

    void addMonitor(Monitor monitor);

    void performAction(PlayerAction playerAction);
}
