package svga

import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONException
import org.json.JSONObject

class SvgSpriteData {
    val imageKey: String?
    val matteKey: String?
    val frames: List<TopicAdapter>

    @Throws(JSONException::class)
    constructor(obj: JSONObject) {
        // optString yields an empty string, not null, when a key is missing.
        imageKey = obj.optString("imageKey")
        matteKey = obj.optString("matteKey")
        val localFrames = mutableListOf<TopicAdapter>()
        val jsonFrames = obj.optJSONArray("frames")
        if (jsonFrames != null) {
            for (i in 0..<jsonFrames.length()) {
                // Non-object entries are skipped, so frame positions can differ from the JSON
                // array indices.
                val item = jsonFrames.optJSONObject(i) ?: continue
                val frame = TopicAdapter(item)
                // A frame whose first item is a key frame takes the previous frame's items list by
                // reference. The first frame always keeps its own items.
                if (frame.items.isNotEmpty() && frame.items.first().isKeyFrame() && localFrames.isNotEmpty()) {
                    frame.items = localFrames.last().items
                }
                localFrames.add(frame)
            }
        }
        frames = localFrames.toList()
    }

    constructor(obj: SpriteEntity) {
        imageKey = obj.imageKey
        matteKey = obj.matteKey
        // Applies the same key-frame reuse as the JSON constructor. A null frame list gives an
        // empty list.
        frames = obj.frames?.mapTo(mutableListOf()) { it -> TopicAdapter(it) }?.apply {
            var lastFrame: TopicAdapter? = null
            forEach { frame ->
                if (frame.items.isNotEmpty()
                    && frame.items.first().isKeyFrame()
                    && lastFrame != null
                ) {
                    frame.items = lastFrame!!.items
                }
                lastFrame = frame
            }
        } ?: emptyList()
    }
}
