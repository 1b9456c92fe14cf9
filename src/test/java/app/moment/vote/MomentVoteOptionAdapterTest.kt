/*
 * Drives MomentVoteOptionAdapter through a real RecyclerView under Robolectric. It checks which
 * parts of each option row are visible, and the bar values, for four cases: an open vote before
 * voting, an open vote after voting, a closed vote and a read-only vote. Votes are parsed from
 * JSON with Gson, so the model's field names are exercised too. Each vote has two options holding
 * 3 and 5 of 8 votes, and the chosen index decides which option's isVoted is true.
 */
package app.moment.vote

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentVote
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentVoteOptionAdapterTest {

    /**
     * With the default chosen of -1, neither option is marked as voted.
     */
    private fun vote(state: String, voted: Boolean, chosen: Int = -1) = Gson().fromJson(
        """{"momentId":"m1","state":"$state","isVoted":$voted,"totalVotedNumber":8,"voteEndTimestamp":-1,
           "optionList":[{"id":"a","content":"A","votedNumber":3,"isVoted":${chosen == 0}},
                         {"id":"b","content":"B","votedNumber":5,"isVoted":${chosen == 1}}]}""",
        MomentVote::class.java
    )

    private fun rows(vote: MomentVote, readOnly: Boolean = false): List<BaseViewHolder> {
        val adapter = MomentVoteOptionAdapter()
        // The adapter is attached to a RecyclerView with a layout manager, so onCreateViewHolder
        // has a parent. The rows are then created and bound by hand for every position instead of
        // being laid out.
        val recycler = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.bindVote(vote, readOnly)
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder
        }
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
     */
    private fun BaseViewHolder.shown(id: Int) = getView<View>(id).visibility == View.VISIBLE

    @Test
    fun anOpenVoteNotYetVotedOffersTheChoiceAndHidesTheResults() {
        rows(vote("DOING", voted = false)).forEach {
            assertEquals(true, it.shown(R.id.iv_vote_action))
            assertEquals(false, it.shown(R.id.pb_vote))
            assertEquals(false, it.shown(R.id.tv_vote_percent))
        }
    }

    @Test
    fun afterVotingTheChosenOptionFillsTheBarAndTheOthersTheSecondaryBar() {
        // Destructuring takes the rows in order: option a, which was chosen, then option b.
        val (chosen, other) = rows(vote("DOING", voted = true, chosen = 0))
        assertEquals(false, chosen.shown(R.id.iv_vote_action))
        assertEquals(true, chosen.shown(R.id.tv_vote_percent))
        // 3 of 8 votes and 5 of 8 votes, as whole percents
        assertEquals(37, chosen.getView<ProgressBar>(R.id.pb_vote).progress)
        // 3 × 100 / 8 = 37.5 and 5 × 100 / 8 = 62.5 appear as 37 and 62, so the fraction is
        // dropped, not rounded. Each bar holds only one of the two progress values.
        assertEquals(0, chosen.getView<ProgressBar>(R.id.pb_vote).secondaryProgress)
        assertEquals(0, other.getView<ProgressBar>(R.id.pb_vote).progress)
        assertEquals(62, other.getView<ProgressBar>(R.id.pb_vote).secondaryProgress)
    }

    @Test
    fun aClosedVoteShowsTheResultsWithoutAChoice() {
        // Closed and not voted: the results show but no choice is offered.
        rows(vote("CLOSE", voted = false)).forEach {
            assertEquals(false, it.shown(R.id.iv_vote_action))
            assertEquals(true, it.shown(R.id.pb_vote))
        }
    }

    @Test
    fun aReadOnlyVoteShowsNeitherChoiceNorResults() {
        // Even a closed, voted vote hides everything when read-only, so readOnly wins over both
        // the vote's state and its isVoted flag.
        rows(vote("CLOSE", voted = true, chosen = 1), readOnly = true).forEach {
            assertEquals(false, it.shown(R.id.iv_vote_action))
            assertEquals(false, it.shown(R.id.pb_vote))
            assertEquals(false, it.shown(R.id.tv_vote_percent))
        }
    }
}
