// Stand-in for a frame of an SVGA sprite (com.opensource.svgaplayer.proto.FrameEntity, generated
// from the SVGA player library's svga.proto; the library is served only by JitPack): the shapes
// the frame draws, null when the movie leaves them out.
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class FrameEntity {
    public final List<ShapeEntity> shapes;

    public FrameEntity(List<ShapeEntity> shapes) {
        this.shapes = shapes;
    }
}
