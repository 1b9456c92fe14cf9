/*
 * Submits a programme to the repository as either an add or an update, and loads the
 * live-programme labels. Each request runs through launchFlow into its own LoadingLiveData, which
 * the UI reads through the getter methods.
 */
package com.lannonex.live.ui.programme.edit

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.live.data.enums.RoomLabelType
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class ProgramEditViewModel @Inject constructor(
    private val liveRepository: LiveRepository
):ApiViewModel(){

    fun getProgramLiveData() = programLiveData

    /**
     * The renamed getter keeps this property from clashing on the JVM with the explicit
     * getProgramLiveData() method, which has the same signature.
     */
    @get:JvmName("programLiveData")
    val programLiveData: LoadingLiveData<ProgrammeAddUpdateBean> = LoadingLiveData()

    fun createOrUpdate(createOrUpdate: Boolean, program: ProgrammeAddUpdateBean) {
        launchFlow(programLiveData) {
            // False sends an add request and true sends an update; both results are then replaced
            // with the submitted bean.
            if (!createOrUpdate) {
                liveRepository.addProgramme((program))
            } else {
                liveRepository.updateProgramme(program)
            }.map { program } // emit the submitted program once the request succeeds
        }
    }

    /**
     * Lazy, so the label LiveData is only created when getProgramLabelLiveData() is first called.
     */
    val programLabelLiveData = lazy { LoadingLiveData<ListData<RoomLabelBean>>() }

    fun getProgramLabelList() {
        launchFlow(getProgramLabelLiveData()) {
            liveRepository.getLabelList(RoomLabelType.LIVE_PROGRAM)
        }
    }

    fun getProgramLabelLiveData() = programLabelLiveData.value

}
