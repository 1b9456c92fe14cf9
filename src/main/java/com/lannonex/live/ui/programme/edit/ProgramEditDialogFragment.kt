/*
 * Bottom-sheet dialog for creating or editing a programme entry: a title, an optional displayed
 * user id, start and end times up to seven days ahead, and one programme type label. The factory
 * methods set the arguments, and whether a ProgrammeData argument is present decides create or
 * edit mode. Edits go into _resultData, a working copy, while initialData() keeps returning the
 * untouched argument. On submit the form becomes a ProgrammeAddUpdateBean. That bean is either
 * sent through ProgramEditViewModel, whose programLiveData result notifies saveListener and closes
 * the dialog, or handed straight to saveListener. Type labels are requested from the view model
 * after initialization, and every field change recomputes whether submit is enabled.
 */
package com.lannonex.live.ui.programme.edit

import android.os.Bundle
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import app.date.DateUtils2
import app.locale.LocaleManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Calendar
import label.CommonLabelAdapter
import live.databinding.ProgrammeEditDialogBinding
import picker.DhmTimePickerConfig
import com.lannonex.base.R as BaseR

@AndroidEntryPoint
class ProgramEditDialogFragment : Hilt_ProgramEditDialogFragment<ProgrammeEditDialogBinding>() {

    companion object Factory {
        /**
         * Create mode: there is no "data" argument, so isCreateMode() is true. There is also no
         * "isSubmit" key, so isSubmitMode() falls back to true and saving goes through the view
         * model.
         */
        fun newInstanceForRoom(roomId: String): ProgramEditDialogFragment {
            return ProgramEditDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                }
            }
        }

        /**
         * Edit mode. Passing isSubmit false makes submit hand the bean to saveListener without any
         * view model request.
         */
        fun newInstanceForEdit(programData: ProgrammeData, isSubmit: Boolean): ProgramEditDialogFragment {
            return ProgramEditDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", programData)
                    putSerializable("isSubmit", isSubmit)
                }
            }
        }
    }

    /**
     * Receives the original argument data (null in create mode) together with the bean that was
     * saved or built.
     */
    interface OnProgrammeSavedListener {
        fun onProgrammeSaved(programData: ProgrammeData?, bean: ProgrammeAddUpdateBean)
    }

    private val viewModel: ProgramEditViewModel by superViewModels()
    private var programTypeAdapter: CommonLabelAdapter? = null
    /**
     * Set by the host after creating the fragment and cleared in onDestroy.
     */
    var saveListener: OnProgrammeSavedListener? = null

    // Copy of the passed-in data made by a JSON round trip, or a new entry for the room
    private val _resultData: ProgrammeData by lazy {
        val data = initialData()
        val copy: ProgrammeData? = if (data != null) {
            try {
                GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(data), ProgrammeData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // The room id comes only from newInstanceForRoom. In edit mode the key is absent, so this
        // fallback gets a null roomId.
        copy ?: ProgrammeData().apply {
            roomId = arguments?.getString("roomId")
        }
    }

    override fun getTheme(): Int = BaseR.style.base_bottom_sheet_dialog

    override fun getLayoutResId(): Int =
        R.layout.live_programme_dialog_programme_edit

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    /**
     * Dropping the listener keeps a destroyed dialog from retaining or calling its host.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveListener = null
    }

    /**
     * Order matters: setupViews creates programTypeAdapter before initEvent attaches its item
     * click listener. fillForm's setText on the title then fires the TextWatcher, which copies the
     * title into _resultData.
     */
    override fun onInitialize() {
        super.onInitialize()
        setupViews()
        initEvent()
        fillForm(initialData())
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success it reports the original data with the returned bean and closes. Errors only
        // go to reportError and leave the dialog open for another try.
        observe(viewModel.programLiveData, {
            saveListener?.onProgrammeSaved(initialData(), it)
            dismissAllowingStateLoss()
        }, {
            reportError(it)
        })

        // Preselects the label whose id equals the original labelProgramId, so an edited entry
        // shows its previous type and submit can become enabled. In create mode nothing is
        // preselected.
        observe(viewModel.getProgramLabelLiveData(), {
            programTypeAdapter?.setList(it)
            it.forEachIndexed { index, label ->
                val labelProgramId = initialData()?.labelProgramId
                if (labelProgramId != null && label.id == labelProgramId) {
                    programTypeAdapter?.selectPosition(index)
                    updateSubmitEnabled()
                }
            }
        }, {
            reportError(it)
        })

        // Requested only after both observers are registered.
        viewModel.getProgramLabelList()
    }

    fun setupViews() {
        val layoutManager = FlexboxLayoutManager(binding.programTypeRecycler.context)
        // Keeps the type labels to at most two rows.
        layoutManager.maxLine = 2
        binding.programTypeRecycler.layoutManager = layoutManager
        programTypeAdapter = CommonLabelAdapter(
            BaseR.drawable.base_selector_label_bg_0d000000_e55245_8dp,
            BaseR.color.base_color_66000000,
            20.dp,
            8.dp,
            14,
            false,
            null,
            ScreenUtils.getScreenWidth(binding.programTypeRecycler.context) - 32.dp,
            0,
            BaseR.color.base_color_E5FFFFFF,
            8.dp,
            12.dp
        )
        if (isCreateMode()) {
            binding.titlebar.setTitle(R.string.live_programme_add_programme)
        } else {
            binding.titlebar.setTitle(R.string.live_programme_edit)
        }

        // Create mode shows the close text instead of the back arrow; both of them just dismiss.
        if (isCreateMode()) {
            binding.titlebar.leftView.visibility = View.GONE
            binding.tvClose.visibility = View.VISIBLE
        } else {
            binding.titlebar.leftView.visibility = View.VISIBLE
            binding.tvClose.visibility = View.GONE
        }

        binding.programTypeRecycler.adapter = programTypeAdapter

        // The red asterisks mark the fields updateSubmitEnabled requires: type, times and title.
        SpannableTextBuilder(binding.tvProgramTypeTitle)
            .appendStyledText("*", BaseR.color.base_color_e55245.getColor())
            .appendStyledText(getString2(R.string.live_programme_type_title))
            .show()
        SpannableTextBuilder(binding.tvProgramTime)
            .appendStyledText("*", BaseR.color.base_color_e55245.getColor())
            .appendStyledText(getString2(R.string.live_programme_select_start_time))
            .show()
        SpannableTextBuilder(binding.tvProgramTitle)
            .appendStyledText("*", BaseR.color.base_color_e55245.getColor())
            .appendStyledText(getString2(R.string.live_programme_title))
            .show()
    }

    fun initialData(): ProgrammeData? {
        return arguments?.getSerializable("data") as? ProgrammeData
    }

    /**
     * Mode depends only on whether a ProgrammeData argument exists, not on its id or contents.
     */
    fun isCreateMode(): Boolean = initialData() == null

    fun isSubmitMode():Boolean{
        // Missing arguments and a missing key both count as true.
        return arguments?.getBoolean("isSubmit",true)?:true
    }

    /**
     * Fills the form from the original data; a null date leaves its label empty because formatDate
     * returns null. Submit stays disabled at this point, since labels have not loaded and none is
     * selected.
     */
    fun fillForm(data: ProgrammeData?) {
        binding.etTitle.setText(data?.programTheme ?: "")
        binding.etNj.setText(data?.displayUserId ?: "")
        binding.tvStartTime.text = formatDate(data?.programStartDate)
        binding.tvEndTime.text = formatDate(data?.programEndDate)
        updateTitleCount(binding.etTitle.length())
        updateSubmitEnabled()
    }

    fun initEvent() {
        val titleInput = binding.etTitle
        titleInput.addTextChangedListener(object : TextWatcher {
            var ignore = false

            // Every edit writes the whole text into _resultData.programTheme, which
            // updateSubmitEnabled then checks through updateTitleCount.
            override fun afterTextChanged(editable: Editable?) {
                if (ignore) {
                    return
                }
                val length = editable?.length ?: 0
                _resultData.programTheme = binding.etTitle.text.toString()
                updateTitleCount(length)
                ignore = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Keeps the text from before the change as a view tag
                titleInput.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Each click listener ignores clicks within 800 ms of the last handled one
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    dismissAllowingStateLoss()
                }
            }
        })
        binding.titlebar.leftView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    dismissAllowingStateLoss()
                }
            }
        })
        binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // The pickers already keep the end after the start, so this guards the stored
                    // values, treating null as 0. Equal times pass this check.
                    if ((_resultData.programStartDate ?: 0L) > (_resultData.programEndDate ?: 0L)) {
                        showToast(getString2(R.string.live_programme_time_error_start))
                        return
                    }
                    // At least one label must be selected, but only the first selected label is
                    // sent as labelProgramId.
                    if (programTypeAdapter?.selectedList().isNullOrEmpty() ||
                        (programTypeAdapter?.selectedList()?.size ?: 0) <= 0
                    ) {
                        showToast(getString2(R.string.live_programme_tag_null_tips))
                        return
                    }
                    // displayUserId is read trimmed straight from its field, because it is never
                    // stored in _resultData. Every other value comes from the working copy.
                    val bean = ProgrammeAddUpdateBean(
                        id = _resultData.id,
                        roomId = _resultData.roomId,
                        programTheme = _resultData.programTheme,
                        programDate = _resultData.programDate,
                        programStartDate = _resultData.programStartDate,
                        programEndDate = _resultData.programEndDate,
                        displayUserId = binding.etNj.text.toString().trim(),
                        labelProgramId = programTypeAdapter?.selectedList()?.firstOrNull()?.id
                    )
                    // In submit mode createOrUpdate gets true as its first argument when editing,
                    // and the dialog closes later in the programLiveData observer. Otherwise the
                    // listener gets the bean and the dialog closes at once.
                    if (isSubmitMode()){
                        viewModel.createOrUpdate(!isCreateMode(), bean)
                    }else{
                        saveListener?.onProgrammeSaved(initialData(), bean)
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
        binding.tvStartTime.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    showTimePicker(startOrEnd = true)
                }
            }
        })
        binding.tvEndTime.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    showTimePicker(startOrEnd = false)
                }
            }
        })
        // Selecting a label refreshes the submit state.
        programTypeAdapter?.setItemClickListener { _, _, position ->
            programTypeAdapter?.selectPosition(position)
            updateSubmitEnabled()
        }
    }

    /**
     * Offers times from the start of today to the end of the seventh day after today, narrowed by
     * the other time already chosen. For example, with the end at 20:00 the latest start is 19:59,
     * and with the start at 18:00 the earliest end is 18:01.
     */
    fun showTimePicker(startOrEnd: Boolean) {
        val activity = getActivity() ?: return
        // These are vars because an existing start or end time replaces them with a fresh
        // Calendar.
        var minTime = DateUtils2.setStartOfDay(Calendar.getInstance())
        var maxTime = DateUtils2.setEndOfDay(Calendar.getInstance())
        maxTime.add(Calendar.DAY_OF_MONTH, 7)
        val titleRes: Int
        val defaultTime: Calendar?
        if (startOrEnd) {
            titleRes = BaseR.string.base_start_time
            defaultTime = _resultData.getStartTime() ?: _resultData.getEndTime()
            _resultData.getEndTime()?.let {
                // This is a fresh Calendar, so the minute adjustment below leaves
                // _resultData.getEndTime() unchanged.
                maxTime = Calendar.getInstance().apply {
                    timeInMillis = it.timeInMillis
                }
            }
            // With no end time set, the latest start becomes one minute before the end of the
            // seventh day.
            maxTime.add(Calendar.MINUTE, -1)
        } else {
            titleRes = BaseR.string.base_end_time
            defaultTime = _resultData.getEndTime() ?: _resultData.getStartTime()
            _resultData.getStartTime()?.let {
                minTime = Calendar.getInstance().apply {
                    timeInMillis = it.timeInMillis
                }
            }
            // With no start time set, the earliest end is 00:01 today.
            minTime.add(Calendar.MINUTE, 1)
        }
        val pickerConfig =
            DhmTimePickerConfig().apply {
                title = getString2(titleRes)
                dateFormat = SimpleDateFormat("MM/dd E",LocaleManager.getLocale())
                // Runs on the chosen time and returns whether it is accepted. Accepted values are
                // written into _resultData and shown right away.
                filter = { calendar ->
                    val value = calendar.timeInMillis
                    when {
                        startOrEnd -> {
                            val accepted = if (_resultData.programEndDate != null &&
                                value >= (_resultData.programEndDate ?: 0L)
                            ) {
                                showToast(R.string.live_programme_time_error_start)
                                false
                            } else {
                                _resultData.programStartDate = value
                                // programDate holds the start of the day containing the start
                                // time, and it is set only here.
                                _resultData.programDate = DateUtils2.getStartOfDayMillis(Date(value))
                                binding.tvStartTime.text = formatDate(calendar.timeInMillis)
                                updateSubmitEnabled()
                                true
                            }
                            // With no end time set, the start is always accepted, and the end
                            // picker opens next so both times are set in one flow.
                            if (_resultData.programEndDate == null) {
                                showTimePicker(false)
                            }
                            accepted
                        }

                        else -> {
                            // Rejects an end at or before the stored start.
                            if (_resultData.programStartDate != null &&
                                value <= (_resultData.programStartDate ?: 0L)
                            ) {
                                showToast(R.string.live_programme_time_error_end)
                                false
                            } else {
                                _resultData.programEndDate = value
                                binding.tvEndTime.text = formatDate(calendar.timeInMillis)
                                updateSubmitEnabled()
                                true
                            }
                        }
                    }
                }

                this.defaultTime = defaultTime
                this.startTime = minTime
                this.endTime = maxTime
            }
        val dialog = pickerConfig.createDialog(activity)
        dialog.show()
    }

    fun updateTitleCount(length: Int) {
        // Display only; for example, a 12-character title shows "12/60".
        binding.tvProgramTitleTips.text = "$length/60"
        updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        // Needs a non-empty title, both times set above 0 and a selected label. For example, a
        // title and both times with no label still gives false.
        val canSubmit =
            !_resultData.programTheme.isNullOrEmpty() &&
                    (_resultData.programStartDate ?: 0L) > 0L &&
                    (_resultData.programEndDate ?: 0L) > 0L && !programTypeAdapter?.selectedList().isNullOrEmpty()
        binding.tvSubmit.isEnabled = canSubmit
    }

    fun formatDate(time: Long?): String? {
        // A null time stays null, so callers clear their label instead of showing a placeholder.
        return time?.let { DateUtils2.formatMillis("MM/dd HH:mm", it) }
    }
}
