/*
 * Immutable pair holding a video's width and height as integers.
 */
package alpha.video

class VideoSize(
  val videoWidth: Int,
  val videoHeight: Int
)
