// Stand-in for AlphaPlayer's AlphaVideoViewType (com.ss.ugc.android:alpha_player, served only
// outside the registries reached here): which GL view draws the video.
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}
