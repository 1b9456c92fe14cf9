/*
 * Singleton implementation of MomentCommentRepository, injected through its empty constructor.
 */
package app.moment.interactor

import app.facade.MomentCommentRepository
import com.lannonex.moment.data.MomentRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MomentInteractorImpl @Inject constructor() : MomentCommentRepository {
    /**
     * Delegates straight to MomentRepository's shared instance, passing the ids through unchanged.
     * getMomentComments goes to checkMomentStatus and getCommentReplies goes to
     * checkMomentCommentStatus.
     */
    override fun getMomentComments(momentId: String) = MomentRepository.getInstance().checkMomentStatus(momentId)

    override fun getCommentReplies(momentId: String, commentId: String) =  MomentRepository.getInstance().checkMomentCommentStatus(momentId,commentId)
}
