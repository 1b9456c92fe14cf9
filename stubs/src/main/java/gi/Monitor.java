// Stand-in for AlphaPlayer's playback monitor (com.ss.ugc.android:alpha_player, served only outside
// the registries reached here; shrunk to gi.Monitor in the app). The app's controller takes none,
// so it has no members.
package gi;

public interface Monitor {
}
