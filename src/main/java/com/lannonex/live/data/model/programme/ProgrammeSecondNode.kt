/*
 * Leaf tree node wrapping one ProgrammeData, with parentPosition defaulting to -1.
 */
package com.lannonex.live.data.model.programme

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ProgrammeSecondNode(
    var data: ProgrammeData? = null,
    var parentPosition: Int? = -1
): BaseNode(),Serializable{

    /**
     * Always null, so this node never has children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
