/*
 * Declares a request type with no properties, built by a no-argument constructor.
 */
package com.lannonex.wallet.data.request

class Features @JvmOverloads constructor(
                                         )
