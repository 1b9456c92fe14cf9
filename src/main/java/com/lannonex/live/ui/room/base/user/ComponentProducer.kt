/*
 * Exposes a fixed component through a function that returns it unchanged.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.core.component.IVmComponent

class ComponentProducer(private val component: IVmComponent) : () -> IVmComponent {

    override fun invoke(): IVmComponent {
        return component
    }
}
