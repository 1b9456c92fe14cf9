package svga

import com.opensource.svgaplayer.proto.ShapeEntity
import org.json.JSONObject

/** A shape of a frame; only its type is read: "keep" marks a frame that keeps the shapes before it. */
class SvgShapeData {
    val type: String?

    constructor(obj: JSONObject) {
        type = obj.optString("type")
    }

    constructor(obj: ShapeEntity) {
        type = obj.type?.name?.lowercase()
    }

    fun isKeyFrame(): Boolean = type == "keep"
}
