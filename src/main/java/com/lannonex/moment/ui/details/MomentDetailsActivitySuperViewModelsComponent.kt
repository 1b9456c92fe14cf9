/*
 * Supplies one fixed IVmComponent, given at construction, to any caller expecting a producer.
 */
package com.lannonex.moment.ui.details

import com.lannonex.core.component.IVmComponent

class MomentDetailsActivitySuperViewModelsComponent(
    private val component: IVmComponent
) : () -> IVmComponent {
    override fun invoke() = component
}
