/*
 * Collects the fields of a moment to release. Every field starts null, and text pieces are
 * appended in order through addText.
 */
package com.lannonex.moment.data.model.request

import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.release.MomentImageData
import com.lannonex.moment.data.model.release.MomentTextData

class MomentReleaseRequest {
    var lat: Double? = null
    var lon: Double? = null
    var country: String? = null
    var imageList: List<MomentImageData>? = null
    var location: String? = null
    var locality: String? = null
    var text: ArrayList<MomentTextData>? = null
    var topicId: String? = null
    var momentVoteTopicOptionDTO: MomentVote? = null

    fun addText(textData: MomentTextData) {
        // The list is created on first use, so text stays null until the first piece is added.
        if (this.text == null) {
            this.text = ArrayList()
        }
        this.text?.add(textData)
    }
}
