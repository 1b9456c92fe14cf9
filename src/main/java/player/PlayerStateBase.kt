package player

/** The base of the app's player sources: a tagged source that holds nothing to let go of. */
open class PlayerStateBase : PlayerSource {

    override var tag: Any? = null

    /** Queue order: a source with a higher priority plays first. */
    var priority: Long = 0L
        private set

    fun setPriority(priority: Long) {
        this.priority = priority
    }
}
