package svga

import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject

/**
 * One frame of a sprite: the shapes it draws, read from the movie's JSON or its proto. SvgSpriteData
 * hands a frame whose first shape is a key frame the shapes of the frame before.
 */
class SvgFrameData {
    var shapes: List<SvgShapeData>

    constructor(obj: JSONObject) {
        val shapes = obj.optJSONArray("shapes")
        this.shapes = if (shapes == null) emptyList() else (0..<shapes.length()).mapNotNull { shapes.optJSONObject(it)?.let(::SvgShapeData) }
    }

    constructor(obj: FrameEntity) {
        shapes = obj.shapes?.map { SvgShapeData(it) } ?: emptyList()
    }
}
