/*
 * Genders pairing a numeric code with a display string resource; fromValue maps codes back.
 */
package com.lannonex.base.data.enums.user

import androidx.annotation.StringRes
import com.lannonex.base.R
import java.io.Serializable

enum class Gender(val value: Int, @StringRes val text: Int) : Serializable {
    Male(1, R.string.base_male),
    Female(2, R.string.base_female),
    Unknown(0, R.string.base_unknown);

    companion object {

        fun fromValue(value: Int?): Gender {
            // Any code but 1 or 2, including null and 0, yields Unknown.
            return when (value) {
                Male.value -> Male
                Female.value -> Female
                else -> Unknown
            }
        }
    }
}
