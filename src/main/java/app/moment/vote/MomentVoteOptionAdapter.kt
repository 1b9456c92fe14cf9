/*
 * Binds vote options to list rows, choosing for each row between a hidden-results layout, a
 * results layout and a plain voting layout. bindVote stores the vote-wide state in the three
 * fields and links each option to its parent vote, then hands the list over. convert reads that
 * state for every row, so bindVote must run before rows are drawn, or rows use stale flags and a
 * null parent.
 */
package app.moment.vote

import android.widget.ProgressBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentVote
import app.recycler.ListenerBaseAdapter

class MomentVoteOptionAdapter :
    ListenerBaseAdapter<MomentVote.VoteOptionItem, BaseViewHolder>(R.layout.moment_vote_view_option_list_item) {

    var voted = false
    var totalVotes = 0
    var readOnly = false

    override fun convert(holder: BaseViewHolder, item: MomentVote.VoteOptionItem) {
        // Branch order matters: readOnly wins even when the user has voted or the vote is closed.
        when {
            readOnly -> {
                holder.setGone(R.id.pb_vote, true)
                holder.setGone(R.id.tv_vote_percent, true)
                holder.setGone(R.id.iv_vote_action, readOnly)
            }
            // Results show once the user has voted or the parent vote is closed; parent is only
            // set in bindVote.
            voted || item.parent?.isCloseState == true -> {
                holder.setGone(R.id.pb_vote, false)
                holder.setGone(R.id.tv_vote_percent, false)
                holder.setGone(R.id.iv_vote_action, true)
                // Share of all votes, truncated. For example, 3 of 8 votes gives 37.5, which
                // becomes 37. A total of zero gives 0 instead of dividing by zero.
                val percent = if (totalVotes == 0) 0 else (item.votedNumber / totalVotes.toFloat() * 100).toInt()
                // The user's own choice fills the primary progress and every other option the
                // secondary progress, so the layout can style the two apart.
                if (item.isVoted) {
                    holder.getView<ProgressBar>(R.id.pb_vote).progress = percent
                    holder.getView<ProgressBar>(R.id.pb_vote).secondaryProgress = 0
                } else {
                    holder.getView<ProgressBar>(R.id.pb_vote).progress = 0
                    holder.getView<ProgressBar>(R.id.pb_vote).secondaryProgress = percent
                }
                // The label shows the server-supplied votedRate, which defaults to 0, next to the
                // raw vote count, not the percent computed above.
                holder.setText(
                    R.id.tv_vote_percent,
                    holder.itemView.context.getString(
                        R.string.moment_vote_option_percent,
                        "${(item.votedRate ?: 0)}%",
                        item.votedNumber
                    )
                )
            }
            else -> {
                // Not voted and still open: results stay hidden and the vote action shows, since
                // readOnly is false here.
                holder.setGone(R.id.pb_vote, true)
                holder.setGone(R.id.tv_vote_percent, true)
                holder.setGone(R.id.iv_vote_action, readOnly)
            }
        }
        holder.setText(R.id.tv_option_name, item.content)
    }

    fun bindVote(
        momentVote: MomentVote,
        readOnly: Boolean = false,
    ) {
        this.readOnly = readOnly
        voted = momentVote.isVoted
        totalVotes = momentVote.totalVotedNumber
        // Gives each option a back-reference to its vote so that convert can check isCloseState.
        momentVote.optionList?.forEach { it.parent = momentVote  }
        setList(momentVote.optionList)
    }
}
