/*
 * A FrameLayout that inflates a vote card with a title, participant count, time-state text and a
 * RecyclerView of options. Every constructor calls initView, which creates the binding and the
 * option adapter. bindVote then fills the texts and hands the vote to that adapter, and
 * formatCountdown turns the remaining milliseconds into a localized phrase. bindVote and
 * setItemClickListener depend on the lateinit fields that initView sets.
 */
package com.lannonex.moment.widget.vote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.locale.LocaleManager
import app.moment.vote.MomentVoteOptionAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.utils.ServerClock
import moment.databinding.MomentVoteViewBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

class MomentVoteView : FrameLayout {
    lateinit var binding: MomentVoteViewBinding
    lateinit var adapter: MomentVoteOptionAdapter
    var vote: MomentVote? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        binding = MomentVoteViewBinding.inflate(LayoutInflater.from(context), this, true)

        with(binding) {
            rvVote.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is turned off so that the option list does not take scroll gestures
            // for itself inside a scrolling parent.
            rvVote.isNestedScrollingEnabled = false
            adapter = MomentVoteOptionAdapter()
            rvVote.adapter = adapter
        }
    }

    /**
     * The time text is chosen in priority order: a closed vote wins over a vote with no day limit,
     * which wins over a countdown. isEnd goes to the adapter and also hides the join count and
     * time state.
     */
    fun bindVote(momentVote: MomentVote, isEnd: Boolean = false) {
        adapter.bindVote(momentVote, isEnd)

        with(binding) {
            tvTitle.text = momentVote.title
            binding.tvJoinCount.text =
                context.getString(
                    R.string.moment_join_count,
                    momentVote.totalVotedNumber
                )

            if (momentVote.isCloseState) {
                tvTimeState.text = context.getString(R.string.moment_vote_end)
            } else if (momentVote.isNoDayLimit) {
                tvTimeState.text = context.getString(R.string.moment_vote_time_no_limit)
            } else {
                // Remaining time until the vote ends; anything under a minute is shown as one minute
                val startMillis = momentVote.voteEndTimestamp - ServerClock.now()
                // For example, 30,000 ms left becomes 60,000 and shows as one minute. Negative
                // values pass through unchanged.
                val validMinMillis = if (startMillis in 0L until 60000L) 60000L else startMillis
                tvTimeState.text = formatCountdown(
                    validMinMillis
                )
            }

            tvJoinCount.visibility = if (isEnd) GONE else VISIBLE
            tvTimeState.visibility = if (isEnd) GONE else VISIBLE
        }
    }

    fun formatCountdown(timeMillis: Long): String {
        // 计算天数
        val days = TimeUnit.MILLISECONDS.toDays(timeMillis)
        // Hours come from what is left after whole days, and minutes from what is left after whole
        // hours. For example, 90,061,000 ms gives days 1, hours 1, minutes 1. Only the largest
        // nonzero unit is shown, so this prints as one day.
        val hours = TimeUnit.MILLISECONDS.toHours(timeMillis - days * 24 * 60 * 60 * 1000)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            timeMillis - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000
        )

        val targetLanguage = LocaleManager.getLocale()
        // Only exact equality with zh_CN or zh_TW selects the Chinese wording. Any other locale
        // falls to the English branch.
        if (targetLanguage == Locale.SIMPLIFIED_CHINESE || targetLanguage == Locale.TRADITIONAL_CHINESE) {
            var time = when {
                days >= 1 -> days.toString() + "天"
                days < 1 && hours >= 1 -> hours.toString() + "小时"
                days < 1 && hours < 1 && minutes > 0 -> minutes.toString() + context.getString(R.string.moment_vote_minute)

                else -> "1" + context.getString(R.string.moment_vote_minute)
            }

            time += context.getString(R.string.moment_vote_after_end)

            return time
        } else {
            var time = when {
                // With a day count, the text keeps a trailing space, as in "Expires in 1 day ". A
                // span of 2 h 30 min gives "Expires in 2 hours".
                days == 1L -> "1 day "
                days > 1 -> "$days days "
                else -> ""
            }

            time += if (days < 1) {
                when {
                    days < 1 && hours >= 1 -> if (hours == 1L) "1 hour" else hours.toString() + " hours"
                    days < 1 && hours < 1 && minutes > 0 -> {
                        if (minutes == 1L) "$minutes minute" else "$minutes minutes"
                    }

                    else -> "1 minute"
                }
            } else {
                ""
            }

            return "Expires in $time"
        }
    }

    /**
     * This replaces the adapter's option click listener; null clears it.
     */
    fun setItemClickListener(listener: OnItemClickListener?) {
        adapter.setOnItemClickListener(listener)
    }

}
