// Stand-in for AlphaPlayer's player action (com.ss.ugc.android:alpha_player, served only outside the
// registries reached here; shrunk to gi.PlayerAction in the app). The app's controller acts on none,
// so it has no members.
package gi;

public interface PlayerAction {
}
