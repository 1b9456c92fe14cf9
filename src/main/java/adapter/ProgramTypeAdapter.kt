package adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.room.HomeTypeBean

/**
 * The programme types of the home header (the PROGRAM_TYPE module): icon, name and audience of
 * each type.
 */
class ProgramTypeAdapter : ListenerBaseAdapter<HomeTypeBean, BaseViewHolder>(R.layout.app_home_type_item) {

    override fun convert(holder: BaseViewHolder, item: HomeTypeBean) {
        holder.getView<ImageView>(R.id.iv_icon).loadOssImage(item.iconUrl)
        holder.setText(R.id.tv_label, item.name)
        holder.setText(R.id.tvSubtitle, item.audienceNum.toString())
    }

    /** Shows [list] in [recyclerView], setting this adapter on it first when it has another. */
    fun bindTo(recyclerView: RecyclerView, list: List<HomeTypeBean>) {
        if (recyclerView.adapter !== this) {
            recyclerView.adapter = this
        }
        setList(list)
    }
}
