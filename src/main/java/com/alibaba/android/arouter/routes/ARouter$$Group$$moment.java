/*
 * Registers the 16 routes of the "moment" group, six activities and ten fragments, in the map
 * ARouter passes to loadInto. ARouter$$Root$$moment ties the group key "moment" to this class, so
 * these routes enter the table together the first time any "/moment/" path is resolved. Each entry
 * pairs a path with a RouteMeta that carries the route type, the target class, the same path, the
 * group name, and the default priority and extra. Routes of FRAGMENT type are only instantiated on
 * navigation; routes of ACTIVITY type are started.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.moment.ui.comment.MomentCommentDetailsActivity;
import com.lannonex.moment.ui.details.MomentDetailsActivity;
import com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragment;
import com.lannonex.moment.ui.details.like.MomentDetailsLikeFragment;
import com.lannonex.moment.ui.index.MomentIndexFragment;
import com.lannonex.moment.ui.index.follow.MomentFollowListFragment;
import com.lannonex.moment.ui.index.recommend.MomentRecommendListFragment;
import com.lannonex.moment.ui.list.MomentListFragment;
import com.lannonex.moment.ui.release.MomentReleaseActivity;
import com.lannonex.moment.ui.topic.detail.TopicDetailActivity;
import com.lannonex.moment.ui.topic.member.TopicMemberActivity;
import com.lannonex.moment.ui.topic.square.PritaDexActivity;
import com.lannonex.moment.ui.topic.square.PritaDexDialogFragment;
import com.lannonex.moment.ui.user.UserMomentListFragment;
import com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment;
import com.lannonex.moment.widget.dialog.operation.MomentTimeSortDialogFragment;

import java.util.Map;

/**
 * Routes of the group "moment", as ARouter's annotation processor writes them from the @Route
 * annotations of the moment screens in the build.
 */
public class ARouter$$Group$$moment implements IRouteGroup {
  /**
   * Only writes to the given map; a key that is already present is overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: type, class, path, group, parameter-type map (null, none
    // recorded), priority -1 and extra Integer.MIN_VALUE, both the @Route defaults.
    atlas.put("/moment/release/dynamics/activity", RouteMeta.build(RouteType.ACTIVITY, MomentReleaseActivity.class, "/moment/release/dynamics/activity", "moment", null, -1, -2147483648));
    atlas.put("/moment/topic/member/activity", RouteMeta.build(RouteType.ACTIVITY, TopicMemberActivity.class, "/moment/topic/member/activity", "moment", null, -1, -2147483648));
    // General list fragment, separate from the follow and recommend list fragments under
    // "/moment/index/list/"; each path resolves to exactly one class.
    atlas.put("/moment/list/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentListFragment.class, "/moment/list/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/index/list/follow/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentFollowListFragment.class, "/moment/index/list/follow/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/index/list/recommend/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentRecommendListFragment.class, "/moment/index/list/recommend/fragment", "moment", null, -1, -2147483648));
    // Although the path contains "activity", the type is FRAGMENT. Navigation therefore returns a
    // MomentDetailsLikeFragment instance instead of starting an activity, and the wording of the
    // path has no effect on how the route is handled.
    atlas.put("/moment/activity/details/like", RouteMeta.build(RouteType.FRAGMENT, MomentDetailsLikeFragment.class, "/moment/activity/details/like", "moment", null, -1, -2147483648));
    atlas.put("/moment/sort/dialog/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentTimeSortDialogFragment.class, "/moment/sort/dialog/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/fragment/user/moment/list", RouteMeta.build(RouteType.FRAGMENT, UserMomentListFragment.class, "/moment/fragment/user/moment/list", "moment", null, -1, -2147483648));
    // This dialog fragment and the sort dialog above are created by navigation but not shown by
    // it.
    atlas.put("/moment/fragment/dialog/moment/operation", RouteMeta.build(RouteType.FRAGMENT, MomentOperationDialogFragment.class, "/moment/fragment/dialog/moment/operation", "moment", null, -1, -2147483648));
    atlas.put("/moment/topic/detail/activity", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/moment/topic/detail/activity", "moment", null, -1, -2147483648));
    // The picker dialog and the square activity on the next line are separate routes of different
    // types, so each needs its own path.
    atlas.put("/moment/topic/picker/dialog/fragment", RouteMeta.build(RouteType.FRAGMENT, PritaDexDialogFragment.class, "/moment/topic/picker/dialog/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/square/activity", RouteMeta.build(RouteType.ACTIVITY, PritaDexActivity.class, "/moment/square/activity", "moment", null, -1, -2147483648));
    atlas.put("/moment/index/fragment", RouteMeta.build(RouteType.FRAGMENT, MomentIndexFragment.class, "/moment/index/fragment", "moment", null, -1, -2147483648));
    atlas.put("/moment/details/activity", RouteMeta.build(RouteType.ACTIVITY, MomentDetailsActivity.class, "/moment/details/activity", "moment", null, -1, -2147483648));
    // Same pattern as the like route: an "activity" path that holds a fragment. It shares the
    // "/moment/activity/details/" prefix with the like route.
    atlas.put("/moment/activity/details/comment", RouteMeta.build(RouteType.FRAGMENT, MomentDetailsCommentFragment.class, "/moment/activity/details/comment", "moment", null, -1, -2147483648));
    // This route is distinct from "/moment/activity/details/comment" above: it is an ACTIVITY and
    // is reached only by this exact path.
    atlas.put("/moment/details/comment/details", RouteMeta.build(RouteType.ACTIVITY, MomentCommentDetailsActivity.class, "/moment/details/comment/details", "moment", null, -1, -2147483648));
  }
}
