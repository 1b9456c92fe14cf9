/*
 * Shows a transparent loading dialog that the user cannot cancel while the view model loads the
 * audio source given in its arguments. It closes itself when loading succeeds or fails. create
 * stores the source in the arguments, and onInitialize dismisses at once when the source is
 * missing or invalid. onInitializeAfter observes the load state and then starts the load for a
 * valid source.
 */
package com.lannonex.audio.ui.player.playonly

import android.os.Bundle
import com.lannonex.audio.support.audio.model.AudioSourceState
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.core.vm.viewmodel.superViewModels
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError

@AndroidEntryPoint
class PlayOnlyLoadingDialogFragment : Hilt_PlayOnlyLoadingDialogFragment() {

    override fun getLayoutResId(): Int = BaseR.layout.base_dialog_loading

    override fun getTheme(): Int {
        return BaseR.style.base_dialog_transparent
    }

    private val viewModel: PlayOnlyLoadingViewModel by superViewModels()

    companion object {
        private const val REQ_PARAM_KEY = "/key/source"

        fun create(params: AudioSource): PlayOnlyLoadingDialogFragment {
            return PlayOnlyLoadingDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(REQ_PARAM_KEY, params)
                }
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        setCancelable(false)
        val audioSource = getAudioSource()
        if (audioSource == null || audioSource.isInvalid()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        viewModel.sourceStateLiveData.observe(this) {
            logI("sourceStateLiveData it:$it", save = true)
            when (it) {
                is AudioSourceState.Success -> {
                    dismissAllowingStateLoss()
                }

                is AudioSourceState.Failed -> {
                    // A failure closes the dialog first and then reports the throwable. Any other
                    // state keeps the dialog open.
                    dismissAllowingStateLoss()
                    reportError(it.throwable)
                }

                else -> {

                }
            }
        }
        getAudioSource()?.takeIf { !it.isInvalid() }?.let { viewModel.loadSource(it) }
    }

    private fun getAudioSource(): AudioSource? {
        // A missing argument or a value of another type gives null instead of throwing.
        return arguments?.getSerializable(REQ_PARAM_KEY) as? AudioSource
    }

}
