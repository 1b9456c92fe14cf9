/*
 * Titled top-level expandable node for the recharge list. Changes to children show up directly
 * through childNode.
 */
package com.lannonex.wallet.data.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 充值根节点（带标题）
 */
class RechargeRootNode(val title: String, var children: MutableList<BaseNode>?) :
    BaseExpandNode() {

    override val childNode: MutableList<BaseNode>? get() = children
}
