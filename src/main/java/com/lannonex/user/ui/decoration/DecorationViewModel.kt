/*
 * Sends the chosen decorations to the repository and publishes the outcome through decorationList,
 * which the activity observes to react to a save.
 */
package com.lannonex.user.ui.decoration

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.data.request.BackpackOrnament
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DecorationViewModel @Inject constructor(private val userRepository: UserRepository) : ApiViewModel() {

    val decorationList = LoadingLiveData<List<DecorationItem>>()

    fun saveDecorations(list: List<DecorationItem>) {
        // Each item becomes one ornament built from its childType and contentId, keeping the list
        // order.
        val ornaments = list.map { BackpackOrnament(it.childType, it.contentId) }
        // The repository call's result and loading state go to decorationList.
        launchFlow(decorationList) { userRepository.updateDecoration(ornaments) }
    }
}
