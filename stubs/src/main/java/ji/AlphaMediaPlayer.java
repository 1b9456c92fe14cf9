// Stand-in for AlphaPlayer's media player interface (com.ss.ugc.android:alpha_player, served only
// outside the registries reached here; shrunk to ji.AlphaMediaPlayer in the app): the player that
// decodes the video whose frames the alpha view shows. Only the members the app calls.
package ji;

import android.view.Surface;

import alpha.video.VideoSize;

public interface AlphaMediaPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String desc);
    }

    interface OnFirstFrameListener {
        void onFirstFrame();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    void init() throws Exception;

    void setAudioEnabled(boolean enabled);

    void setLooping(boolean looping);

    void setDataSource(String path) throws Exception;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setSurface(Surface surface);

    VideoSize getVideoSize();

    String getTag();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnFirstFrameListener(OnFirstFrameListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
