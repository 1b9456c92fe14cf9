/*
 * Supplies a new LocationHelper on each invoke rather than sharing one instance.
 */
package com.lannonex.moment.ui.details

import com.lannonex.base.support.helper.location.LocationHelper

object LocationHelperProvider : () -> LocationHelper {
    override fun invoke(): LocationHelper {
        return LocationHelper()
    }
}
