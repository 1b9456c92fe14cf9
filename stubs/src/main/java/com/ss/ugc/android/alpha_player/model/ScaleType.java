// Stand-in for AlphaPlayer's ScaleType (com.ss.ugc.android:alpha_player, served only outside the
// registries reached here): how the video is fitted to its view.
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
