/*
 * Node that wraps a group of recharge items. childNode is always null, so this node never has
 * expandable children.
 */
package com.lannonex.wallet.data.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 充值二级节点
 */
class RechargeSecondNode(val items: List<RechargeItem>) : BaseExpandNode() {
    var isNodeEnd: Boolean = false
    override val childNode: MutableList<BaseNode>? get() = null
}
