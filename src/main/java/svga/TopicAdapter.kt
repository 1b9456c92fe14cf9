package svga

import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject

/**
 * One frame of a sprite: the shapes it draws, read from the movie's JSON or its proto. SvgSpriteData
 * hands a frame whose first shape is a key frame the shapes of the frame before.
 */
class TopicAdapter {
    var items: List<SvgShapeData>

    constructor(obj: JSONObject) {
        val shapes = obj.optJSONArray("shapes")
        items = if (shapes == null) emptyList() else (0..<shapes.length()).mapNotNull { shapes.optJSONObject(it)?.let(::SvgShapeData) }
    }

    constructor(obj: FrameEntity) {
        items = obj.shapes?.map { SvgShapeData(it) } ?: emptyList()
    }
}
