/*
 * Shows a full-screen dialog at the top of the screen where the user picks one classification and
 * one language label, then posts the pair on the EventBus. onInitialize reads the classify list,
 * preselect positions, module config id and title from the arguments. It then builds both adapters
 * and selects the starting classification, which asks the view model for that classification's
 * language labels. registerObservers runs after that and fills the language list from the view
 * model with an "all" entry added at the front. It also reloads the languages whenever the user
 * taps a classification.
 */
package com.lannonex.audio.ui.audio

import android.os.SystemClock
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.audio.R
import com.lannonex.audio.support.event.AudioFilterSureEvent
import com.lannonex.audio.ui.audio.adapter.AudioLanguageLabelAdapter
import com.lannonex.base.data.model.audio.AudioLanguageLabelBean
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import audio.binding.LabelPopwindowBinding
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/audio/filter/dialog/fragment")
class AudioLabelDialogFragment : Hilt_AudioLabelDialogFragment<LabelPopwindowBinding>() {

    /**
     * 标签列表
     */
    private var classifyAdapter: AudioLanguageLabelAdapter? = null
    private var languageAdapter: AudioLanguageLabelAdapter? = null

    private var classifyList: List<AudioLanguageLabelBean>? = null
    /**
     * Used as a position in classifyList, not matched against item ids; it reads as 0 when the
     * argument is missing.
     */
    private var classifyId : Int? = null
    private var moduleConfigId : String? = null
    /**
     * Used as a position in the language list after the "all" entry is added, so 0 selects "all".
     */
    private var languageId : Int? = null
    private var moduleConfigName :String? = null

    /**
     * Set by the first tap on a classification; from then on, each language result selects "all"
     * instead of the languageId position.
     */
    private var classifyUserSelected = false

    private val viewModel: AudioListViewModel by superViewModels()

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_dialog_fullscreen_no_anim
    }

    override fun getLayoutResId(): Int {
        return R.layout.audio_label_popwindow
    }

    override fun getWindowGravity(): Int {
        // Gravity.TOP
        return 48
    }

    override fun onInitialize() {
        super.onInitialize()
        // If the argument is missing or not a list, classifyList stays null and updateClassifyData
        // shows nothing and requests no languages.
        classifyList = arguments?.getSerializable("/key/audio/classify/list") as? List<AudioLanguageLabelBean>
        classifyId = arguments?.getInt("/key/audio/classify/id", 0)
        moduleConfigId = arguments?.getString("/key/audio/module/config/id")
        languageId = arguments?.getInt("/key/audio/language/id", 0)
        moduleConfigName = arguments?.getString("/key/audio/module/config/name")
        // initViews creates the adapters, so it must run before updateClassifyData, which works
        // only on non-null adapters.
        initViews()
        updateClassifyData()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        registerObservers()
    }

    private fun updateClassifyData(){
        classifyAdapter?.setSingleSelect(true)
        classifyList?.let { list ->
            classifyAdapter?.let { classifyAdapter ->
                val index = classifyId ?: 0
                // An out-of-range position still shows the list but preselects nothing and loads
                // no languages, e.g. classifyId 5 with three items.
                if (list.size > index){
                    classifyAdapter.selectItem(list[index])
                    // A missing config id or item id is sent as an empty string.
                    viewModel.loadAudioLanguageLabelList(moduleConfigId ?: "", list[index].id ?: "")
                }
                classifyAdapter.setData2(list)
            }
        }
    }

    private fun registerObservers() {
        // setSingleSelect is applied again on each tap so that selectPosition replaces the
        // previous choice.
        languageAdapter?.setItemClickListener { _, _, position ->
            languageAdapter?.setSingleSelect(true)
            languageAdapter?.selectPosition(position, Any())
        }

        classifyAdapter?.setItemClickListener { adapter, _, position ->
            classifyAdapter?.setSingleSelect(true)
            classifyAdapter?.selectPosition(position, Any())
            classifyUserSelected = true
            // The language list is not cleared here; it changes when the new result arrives.
            viewModel.loadAudioLanguageLabelList(moduleConfigId ?: "", adapter.getItems()[position].id ?: "")
        }

        viewModel.audioLanguageLabelLiveData.observe(this, {
            val bean = AudioLanguageLabelBean()
            bean.id = ""
            bean.setTitle(getString2(com.lannonex.base.R.string.base_all))
            // Putting "all" at the front shifts the loaded labels by one, so languageId 2 selects
            // the second loaded label.
            it.add(0,bean)
            languageAdapter?.setSingleSelect(true)
            val index = languageId ?: 0
            // Falls back to "all" when the position is out of range. For example, languageId 3
            // with two loaded labels gives a size of 3, so the preselect is skipped.
            if (index < it.size && !classifyUserSelected){
                languageAdapter?.selectItem(it[index])
            }else{
                languageAdapter?.selectItem(it[0])
            }
            languageAdapter?.setData2(it)
        },{
            showToast(it.message)
        })
    }

    private fun initViews() {
        classifyAdapter = AudioLanguageLabelAdapter()
        languageAdapter = AudioLanguageLabelAdapter()

        binding.rvLabel.adapter = classifyAdapter
        binding.rvLanguage.adapter = languageAdapter

        binding.titlebar.run {
            setTitle(moduleConfigName ?: "")

            // each listener ignores repeated clicks within 800 ms
            leftView.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View?) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                            lastClickTime = elapsedRealtime
                            // The back button closes the host activity, not just this dialog.
                            activity?.finish()
                        }
                    }
                })

        }

        binding.tvConfirm.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                        lastClickTime = elapsedRealtime
                        val selectClassifyList = classifyAdapter?.selectedList()
                        val selectLanguageList = languageAdapter?.selectedList()
                        // Nothing happens until both lists have a selection, e.g. a tap before the
                        // language labels have arrived is ignored.
                        if ((selectClassifyList?.size ?: 0) > 0 && (selectLanguageList?.size ?: 0) > 0){
                            // The dialog is dismissed first, then the chosen classification and
                            // language lists are posted as copies of the adapters' selections.
                            dismiss()
                            EventBus.getDefault().post(AudioFilterSureEvent(selectClassifyList?.toMutableList(), selectLanguageList?.toMutableList()))
                        }
                    }
                }
            }
        )

        binding.titlebar.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                        lastClickTime = elapsedRealtime
                        // A tap on the title bar closes the dialog without posting a result.
                        dismiss()
                    }
                }
            }
        )

        binding.tvReset.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    // Reset selects the first item in each list, which for languages is the "all"
                    // entry. It does not reload languages or post anything, and it notifies only
                    // row 0 of each adapter.
                    languageAdapter?.setSingleSelect(true)
                    languageAdapter?.let { adapter ->
                        adapter.getItems().firstOrNull()?.let { actionBean ->
                            adapter.selectItem(actionBean)
                        }
                    }
                    languageAdapter?.notifyItemChanged(0)

                    classifyAdapter?.setSingleSelect(true)
                    classifyAdapter?.let { adapter ->
                        adapter.getItems().firstOrNull()?.let { actionBean ->
                            adapter.selectItem(actionBean)
                        }
                    }
                    classifyAdapter?.notifyItemChanged(0)
                }
            }
        })

        // Moves the label panel on the y axis only, from 290 dp above its place down to where it
        // rests, over 500 ms.
        val animation = TranslateAnimation(
            binding.clLabel.x,
            binding.clLabel.x,
            -290.dp.toFloat(),
            0.dp.toFloat()
        )
        animation.duration = 500
        binding.clLabel.startAnimation(animation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the running slide animation along with the destroyed view.
        binding.clLabel.clearAnimation()
    }

}
