// Stand-in for AlphaPlayer's DataSource (com.ss.ugc.android:alpha_player, served only outside the
// registries reached here): the video the library's own prepare() takes. The app prepares its
// sources itself and hands none of these on, so it carries nothing.
package alpha.video;

public class DataSource {
}
