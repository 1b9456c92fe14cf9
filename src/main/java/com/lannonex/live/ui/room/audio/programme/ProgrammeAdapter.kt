/*
 * Renders one programme row of a vertical timeline. Connector lines above and below the row depend
 * on its position in the list. The content text combines an optional label chip with the programme
 * theme, followed by the time, the host's name and avatar, and a state button chosen from the
 * programme state. Every colour comes from the `theme` field, which is read on each bind.
 * `applyTheme` stores a new theme and rebinds all rows, so recolouring only happens through it or
 * through a normal rebind.
 */
package com.lannonex.live.ui.room.audio.programme

import app.recycler.BaseItemBinder
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomProgrammeState
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.ktx.getString2
import com.lannonex.widget.IconFontView
import com.lannonex.base.R as BaseR

class ProgrammeAdapter : BaseItemBinder<ProgrammeData>(R.layout.live_room_audio_widget_programme_item) {

    /**
     * A null theme takes the light branch everywhere, because every check compares only against
     * DARK.
     */
    var theme: RoomTheme? = null

    override fun convert(holder: BaseViewHolder, item: ProgrammeData) {
        // The upper connector uses setGone, which removes it from layout, while the lower one uses
        // setVisible, which keeps its space when hidden. With 3 rows, row 0 hides up and shows
        // down, row 2 shows up and hides down, and row 1 shows both. A single row hides both.
        if (data.size <= 1) {
            holder.setGone(R.id.v_time_line_up, true)
            holder.setVisible(R.id.v_time_line_down, false)
        } else if (holder.layoutPosition == 0) {
            holder.setGone(R.id.v_time_line_up, true)
            holder.setVisible(R.id.v_time_line_down, true)
        } else if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.v_time_line_up, false)
            holder.setVisible(R.id.v_time_line_down, false)
        } else {
            holder.setGone(R.id.v_time_line_up, false)
            holder.setVisible(R.id.v_time_line_down, true)
        }
        val vTimeLineUp = holder.getView<View>(R.id.v_time_line_up)
        val vTimeLineDown = holder.getView<View>(R.id.v_time_line_down)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvState = holder.getView<IconFontView>(R.id.tv_state)
        val tvMyProgramme = holder.getView<TextView>(R.id.tv_my_programme)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val vNJInfo = holder.getView<Group>(R.id.barrier_nj_info)

        // The label chip is added only when canShow is exactly true, so null counts as not shown.
        // Its text is the first i18n title, trimmed, or empty. Its colours are picked from the
        // theme.
        val builder = SpannableTextBuilder(tvContent)
        if (item.programLabel?.canShow == true) {
            builder.appendColoredText(
                text = item.programLabel?.titleI18n?.firstText?.toString().orEmpty().trim(),
                textColor = (if (theme == RoomTheme.DARK) BaseR.color.base_color_ffffff_80 else BaseR.color.base_color_000000_60).getColor(),
                textSize = 10.dp,
                backgroundColor = (if (theme == RoomTheme.DARK) BaseR.color.base_color_ffffff_10 else BaseR.color.base_color_000000_5).getColor(),
                marginRight = 4.dp,
                round = 4.dp
            )
        }
        // A null programme theme becomes an empty string, so the builder still finishes and
        // replaces the previous row's text.
        builder.appendStyledText(item.programTheme ?: "").show()
        tvTime.text = item.roomDateFormat()
        // Without user info the whole host group is hidden. With it, the name and avatar are set,
        // and the avatar falls back to the launcher icon if loading fails.
        if (item.userInfoDTO != null) {
            vNJInfo.visibility = View.VISIBLE
            holder.setText(R.id.tv_name, item.userInfoDTO?.nickname)
            ivAvatar.loadOssImage(item.userInfoDTO?.headImgFileUrl, true, errorImage = BaseR.mipmap.base_ic_launcher)
        } else {
            vNJInfo.visibility = View.GONE
        }
        // Each branch sets the visibility of both the state button and the my-programme label,
        // because rows are recycled and may still hold another row's state.
        when (item.programmeState(item)) {
            // Reserved shows a filled notice glyph from the icon font on a red rounded background,
            // with the same colours in both themes.
            RoomProgrammeState.RESERVED -> {
                tvState.text = getString2(BaseR.string.base_ic_notice_fill)
                tvState.background = BaseR.drawable.base_shape_e55245_25dp.getDrawable()
                tvState.setTextColor(BaseR.color.base_color_ffffff_90.getColor())
                tvState.textSize = 16f
                showStateHideMy(tvState, tvMyProgramme)
            }

            // Reservable shows an outlined glyph on a faint background and in a text colour that
            // both follow the theme.
            RoomProgrammeState.RESERVABLE -> {
                if (theme == RoomTheme.DARK) {
                    tvState.background = BaseR.drawable.base_shape_ffffff_a10_25.getDrawable()
                    tvState.setTextColor(BaseR.color.base_color_ffffff_40.getColor())
                } else {
                    tvState.background = BaseR.drawable.base_shape_000000_5_25dp.getDrawable()
                    tvState.setTextColor(BaseR.color.base_color_000000_20.getColor())
                }
                tvState.text = getString2(BaseR.string.base_ic_right_line)
                tvState.textSize = 16f
                showStateHideMy(tvState, tvMyProgramme)
            }
            // The user's own programme shows no state button, only the my-programme label.
            RoomProgrammeState.MY_PROGRAMME -> {
                tvState.visibility = View.GONE
                tvMyProgramme.visibility = View.VISIBLE
            }
            else -> {

            }
        }

        // The theme colours are applied after the state branch on every bind. This is why a rebind
        // from `applyTheme` is enough to recolour the time, connectors, name, content and label.
        if (theme == RoomTheme.DARK) {
            tvTime.setTextColor(BaseR.color.base_color_ffffff_60.getColor())
            vTimeLineUp.setBackgroundColor(BaseR.color.base_color_ffffff_10.getColor())
            vTimeLineDown.setBackgroundColor(BaseR.color.base_color_ffffff_10.getColor())
            tvMyProgramme.setTextColor(BaseR.color.base_color_ffffff_40.getColor())
            tvName.setTextColor(BaseR.color.base_color_ffffff_40.getColor())
            tvContent.setTextColor(BaseR.color.base_color_ffffff_90.getColor())
            tvMyProgramme.setTextColor(BaseR.color.base_color_ffffff_40.getColor())
        } else {
            tvTime.setTextColor(BaseR.color.base_color_000000_60.getColor())
            vTimeLineUp.setBackgroundColor(BaseR.color.base_color_000000_10.getColor())
            vTimeLineDown.setBackgroundColor(BaseR.color.base_color_000000_10.getColor())
            tvMyProgramme.setTextColor(BaseR.color.base_color_000000_40.getColor())
            tvName.setTextColor(BaseR.color.base_color_000000_40.getColor())
            tvContent.setTextColor(BaseR.color.base_color_000000_90.getColor())
            tvMyProgramme.setTextColor(BaseR.color.base_color_000000_40.getColor())
        }
    }

    /**
     * A full rebind is needed because the theme is a single adapter-wide field read inside
     * `convert`, not per-item data.
     */
    fun applyTheme(roomTheme: RoomTheme) {
        this.theme = roomTheme
        notifyDataSetChanged()
    }

    /**
     * Shared by both reservation states: the button is shown and the my-programme label is hidden.
     */
    fun showStateHideMy(tvState: IconFontView, tvMyProgramme: TextView) {
        tvState.visibility = View.VISIBLE
        tvMyProgramme.visibility = View.GONE
    }
}
