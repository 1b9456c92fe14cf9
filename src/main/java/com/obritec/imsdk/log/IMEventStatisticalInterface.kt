/*
 * Empty interface with a bare companion object, which extension functions can target.
 */
package com.obritec.imsdk.log

interface IMEventStatisticalInterface {
    companion object
}
