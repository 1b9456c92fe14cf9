package player

/** The base of the app's player sources: a tagged source that holds nothing to let go of. */
open class PlayerStateBase : PlayerSource {

    override var tag: Any? = null
}
