/*
 * Expandable top-level tree node for the BaseNode adapter, carrying a time value and an isHideData
 * flag that defaults to false.
 */
package com.lannonex.live.data.model.programme

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ProgrammeRootNode(var children: MutableList<BaseNode>? = null,
                        var time:Long? = null,
                        var isHideData:Boolean? = false) : BaseExpandNode(),
    Serializable{

    /**
     * Reads the current children field on each access, so reassigning children changes what this
     * node expands to.
     */
    override val childNode: MutableList<BaseNode>?
        get() = children
}
