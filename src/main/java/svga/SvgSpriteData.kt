/*
 * Holds one sprite's image key, matte key and frame list, built from either JSON or a SpriteEntity
 * message. Both constructors convert each frame to SvgFrameData. When isKeyFrame() is true for a
 * frame's first shape, that frame's shapes are replaced with the previous frame's list, so
 * consecutive frames can share one list object.
 */
package svga

import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONException
import org.json.JSONObject

class SvgSpriteData {
    val imageKey: String?
    val matteKey: String?
    val frames: List<SvgFrameData>

    @Throws(JSONException::class)
    constructor(obj: JSONObject) {
        // optString returns an empty string rather than null for a missing key, so these keys are
        // non-null on the JSON path.
        imageKey = obj.optString("imageKey")
        matteKey = obj.optString("matteKey")
        val localFrames = mutableListOf<SvgFrameData>()
        val jsonFrames = obj.optJSONArray("frames")
        if (jsonFrames != null) {
            for (i in 0..<jsonFrames.length()) {
                // Entries that are not JSON objects are skipped, so a frame's index here can
                // differ from its index in the JSON array.
                val item = jsonFrames.optJSONObject(i) ?: continue
                val frame = SvgFrameData(item)
                // A frame whose first shape is a key frame takes the previous frame's shapes list by
                // reference. The first frame always keeps its own shapes.
                if (frame.shapes.isNotEmpty() && frame.shapes.first().isKeyFrame() && localFrames.isNotEmpty()) {
                    frame.shapes = localFrames.last().shapes
                }
                localFrames.add(frame)
            }
        }
        frames = localFrames.toList()
    }

    constructor(obj: SpriteEntity) {
        imageKey = obj.imageKey
        matteKey = obj.matteKey
        // A null frames field gives an empty list. Otherwise the same shape-sharing pass runs over
        // the mapped frames in order.
        frames = obj.frames?.mapTo(mutableListOf()) { SvgFrameData(it) }?.apply {
            var lastFrame: SvgFrameData? = null
            forEach { frame ->
                if (frame.shapes.isNotEmpty()
                    && frame.shapes.first().isKeyFrame()
                    && lastFrame != null
                ) {
                    frame.shapes = lastFrame!!.shapes
                }
                lastFrame = frame
            }
        } ?: emptyList()
    }
}
