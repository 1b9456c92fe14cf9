/*
 * Base for paged topic list view models; subclasses implement fetchPage and can filter by the
 * shared keyword.
 */
package com.lannonex.moment.ui.topic.square

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper

abstract class TopicListViewModel : ApiViewModel(), ListLoadHelper.DataSource2<MomentTopic> {
    var keyword: String? = null
}
