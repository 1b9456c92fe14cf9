package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.moment.ui.details.like.MomentDetailsLikeFragment;
import com.lannonex.moment.ui.index.follow.MomentFollowListFragment;
import com.lannonex.moment.ui.index.recommend.MomentRecommendListFragment;
import com.lannonex.moment.ui.list.MomentListFragment;
import com.lannonex.moment.ui.release.MomentReleaseActivity;
import com.lannonex.moment.ui.topic.member.TopicMemberActivity;
import com.lannonex.moment.ui.user.UserMomentListFragment;
import com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment;
import com.lannonex.moment.widget.dialog.operation.MomentTimeSortDialogFragment;

import java.util.Map;

/**
 * Routes of the group "moment", as ARouter's annotation processor writes them from the @Route
 * annotations of the moment screens in the build.
 */
public class ARouter$$Group$$moment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moment/release/dynamics/activity", RouteMeta.build(RouteType.ACTIVITY, MomentReleaseActivity.class, "/moment/release/dynamics/activity", "moment", null, -1, -2147483648));
    atlas.put("/moment/topic/member/activity", RouteMeta.build(RouteType.ACTIVITY, TopicMemberActivity.class, "/moment/topic/member/activity", "moment", null, -1, -2147483648));
    atlas.put("/moment/list/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentListFragment.class, "/moment/list/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/index/list/follow/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentFollowListFragment.class, "/moment/index/list/follow/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/index/list/recommend/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentRecommendListFragment.class, "/moment/index/list/recommend/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/activity/details/like", RouteMeta.build(RouteType.FRAGMENT, MomentDetailsLikeFragment.class, "/moment/activity/details/like", "moment", null, -1, -2147483648));
    atlas.put("/moment/sort/dialog/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentTimeSortDialogFragment.class, "/moment/sort/dialog/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/fragment/user/moment/list", RouteMeta.build(RouteType.FRAGMENT, UserMomentListFragment.class, "/moment/fragment/user/moment/list", "moment", null, -1, -2147483648));
    atlas.put("/moment/fragment/dialog/moment/operation", RouteMeta.build(RouteType.FRAGMENT, MomentOperationDialogFragment.class, "/moment/fragment/dialog/moment/operation", "moment", null, -1, -2147483648));
  }
}
