// Stand-in for a shape of an SVGA frame (com.opensource.svgaplayer.proto.ShapeEntity, generated
// from the SVGA player library's svga.proto; the library is served only by JitPack): only its type,
// where KEEP means the frame keeps the shapes of the frame before.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {

    public enum ShapeType { SHAPE, RECT, ELLIPSE, KEEP }

    public final ShapeType type;

    public ShapeEntity(ShapeType type) {
        this.type = type;
    }
}
