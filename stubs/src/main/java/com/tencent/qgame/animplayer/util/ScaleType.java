// Stand-in for VAP's ScaleType (io.github.tencent:vap is not served here at a version that
// resolves): how an animation is fitted to its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
