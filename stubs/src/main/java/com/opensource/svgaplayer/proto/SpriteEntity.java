// Stand-in for a sprite of an SVGA movie (com.opensource.svgaplayer.proto.SpriteEntity, the message
// class the SVGA player library generates from its svga.proto; the library is served only by
// JitPack): the fields svga.SvgSpriteData reads, each null when the movie leaves it out.
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class SpriteEntity {
    public final String imageKey;
    public final String matteKey;
    public final List<FrameEntity> frames;

    public SpriteEntity(String imageKey, String matteKey, List<FrameEntity> frames) {
        this.imageKey = imageKey;
        this.matteKey = matteKey;
        this.frames = frames;
    }
}
