/*
 * A no-op Animator.AnimatorListener; it is abstract with no abstract members, so it is used
 * through subclasses that override only what they need.
 */
package listener.adapter

import android.animation.Animator

abstract class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
