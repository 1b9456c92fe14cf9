/*
 * Gives typed access to the music play panel in live_music_dialog_play_panel: playback controls, a
 * seek bar, time and title texts, and an included volume layout exposed as its own binding.
 * Instances come from the static factories, which inflate the layout or bind an existing view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 * The fields are final, so each instance keeps the same views.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.live.R;

public abstract class MusicPlayPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout playPanel;
    /**
     * The included layout is held as a nested binding rather than a single view, so its inner
     * views are reached through this binding's own fields.
     */
    @NonNull
    public final LiveMusicIncludeAdajustVolumeBinding soundLayout;
    @NonNull
    public final FrameLayout parentFrame;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView playTypeIcon;
    @NonNull
    public final ImageView lastSongIcon;
    @NonNull
    public final ImageView musicListIcon;
    @NonNull
    public final ImageView nextSongIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView soundIcon;
    @NonNull
    public final AppCompatSeekBar progressSeekBar;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView musicNameText;
    @NonNull
    public final TextView noMusicText;
    @NonNull
    public final TextView totalTimeText;

    /**
     * Sixteen views arrive by position after the three base arguments. Six are ImageViews and five
     * are TextViews, so the compiler cannot catch two swapped arguments of the same type; such a
     * swap would, for example, wire the play icon to the next-song field.
     */
    public MusicPlayPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clPlayPanel, LiveMusicIncludeAdajustVolumeBinding clSound, FrameLayout flParent, ShapeableImageView ivAvatar, ImageView ivIvPlayType,
                                    ImageView ivLastSong, ImageView ivMusicList, ImageView ivNextSong, ImageView ivPlay, ImageView ivSound,
                                    AppCompatSeekBar progressBar, TextView tvArtist, TextView tvCurrentTime,
                                    TextView tvMusicName, TextView tvNoMusic, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playPanel = clPlayPanel;
        this.soundLayout = clSound;
        this.parentFrame = flParent;
        this.avatarImage = ivAvatar;
        this.playTypeIcon = ivIvPlayType;
        this.lastSongIcon = ivLastSong;
        this.musicListIcon = ivMusicList;
        this.nextSongIcon = ivNextSong;
        this.playIcon = ivPlay;
        this.soundIcon = ivSound;
        this.progressSeekBar = progressBar;
        this.artistText = tvArtist;
        this.currentTimeText = tvCurrentTime;
        this.musicNameText = tvMusicName;
        this.noMusicText = tvNoMusic;
        this.totalTimeText = tvTotalTime;
    }

    @NonNull
    @Deprecated
    public static MusicPlayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params apply and the
        // caller must add the root itself.
        return (MusicPlayPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_dialog_play_panel, null, false, component);
    }

    public static MusicPlayPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicPlayPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates no views; it builds the binding over the given view, which must come from
        // live_music_dialog_play_panel.
        return (MusicPlayPanelBinding)ViewDataBinding.bind(component, view, R.layout.live_music_dialog_play_panel);
    }

    @NonNull
    public static MusicPlayPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicPlayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MusicPlayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is not null, it supplies the layout params, and attachToRoot
        // decides whether the inflated view is also added to it.
        return (MusicPlayPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_dialog_play_panel, root, attachToRoot, component);
    }
}
