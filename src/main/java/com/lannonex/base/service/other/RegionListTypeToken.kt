/*
 * Carries the generic type List<RegionBean> so Gson can parse a region list.
 */
package com.lannonex.base.service.other

import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.model.common.RegionBean

class RegionListTypeToken : TypeToken<List<RegionBean>>()
