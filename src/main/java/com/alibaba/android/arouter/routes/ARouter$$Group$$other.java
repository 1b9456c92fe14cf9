/*
 * Adds the 14 routes of the "other" group to ARouter's route map: ten activity routes and four
 * fragment routes, each keyed by a path that starts with "/other/". The web and media-preview
 * features each have both an activity route and a fragment route, told apart by an "activity" or
 * "fragment" segment. No route here sets a parameter-type map, a priority or an extra other than
 * the @Route defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.other.ui.about.AboutActivity;
import com.lannonex.other.ui.feedback.FeedbackActivity;
import com.lannonex.other.ui.feedback.log.LogUploadActivity;
import com.lannonex.other.ui.image.preview.MediaPreviewActivity;
import com.lannonex.other.ui.image.preview.MediaPreviewFragment;
import com.lannonex.other.ui.region.RegionSelectorDialogFragment;
import com.lannonex.other.ui.report.ReportActivity;
import com.lannonex.other.ui.security.PrivacySecurityActivity;
import com.lannonex.other.ui.setting.SettingActivity;
import com.lannonex.other.ui.setting.language.LanguageActivity;
import com.lannonex.other.ui.setting.message.MessageNotifyActivity;
import com.lannonex.other.ui.upgrade.AppUpgradeDialog;
import com.lannonex.other.ui.web.WebActivity;
import com.lannonex.other.ui.web.WebFragment;

import java.util.Map;

/**
 * Routes of the group "other", as ARouter's annotation processor writes them from the @Route
 * annotations of the other screens in the build.
 */
public class ARouter$$Group$$other implements IRouteGroup {
  /**
   * Every put uses the same path twice, once as the key and once inside RouteMeta; the two must
   * stay identical.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // WebActivity and the WebFragment below are two routes. Which one a caller gets depends only
    // on the path it passes.
    atlas.put("/other/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/other/activity/web", "other", null, -1, -2147483648));
    atlas.put("/other/fragment/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/other/fragment/web", "other", null, -1, -2147483648));
    atlas.put("/other/feedback/activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/other/feedback/activity", "other", null, -1, -2147483648));
    atlas.put("/other/log/upload/activity", RouteMeta.build(RouteType.ACTIVITY, LogUploadActivity.class, "/other/log/upload/activity", "other", null, -1, -2147483648));
    atlas.put("/other/setting/activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/other/setting/activity", "other", null, -1, -2147483648));
    // The notify and language settings sit under "/other/setting/activity/". Because keys are
    // matched whole, navigating to the parent path opens SettingActivity and never a child route.
    atlas.put("/other/setting/activity/notify", RouteMeta.build(RouteType.ACTIVITY, MessageNotifyActivity.class, "/other/setting/activity/notify", "other", null, -1, -2147483648));
    atlas.put("/other/setting/activity/language", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/other/setting/activity/language", "other", null, -1, -2147483648));
    atlas.put("/other/activity/to/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/other/activity/to/report", "other", null, -1, -2147483648));
    // Media preview follows the same split as web: an activity route here and a fragment route on
    // the next line.
    atlas.put("/other/activity/media/preview", RouteMeta.build(RouteType.ACTIVITY, MediaPreviewActivity.class, "/other/activity/media/preview", "other", null, -1, -2147483648));
    atlas.put("/other/fragment/media/preview", RouteMeta.build(RouteType.FRAGMENT, MediaPreviewFragment.class, "/other/fragment/media/preview", "other", null, -1, -2147483648));
    // AppUpgradeDialog, like the region selector below, is registered as FRAGMENT, so navigation
    // returns a new instance for the caller to show.
    atlas.put("/other/upgrade/dialog", RouteMeta.build(RouteType.FRAGMENT, AppUpgradeDialog.class, "/other/upgrade/dialog", "other", null, -1, -2147483648));
    atlas.put("/other/about/activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/other/about/activity", "other", null, -1, -2147483648));
    atlas.put("/other/region/dialog/fragment", RouteMeta.build(RouteType.FRAGMENT, RegionSelectorDialogFragment.class, "/other/region/dialog/fragment", "other", null, -1, -2147483648));
    // Last entry of the group. Because put overwrites, a path that was already present gets no
    // second entry.
    atlas.put("/other/security/activity", RouteMeta.build(RouteType.ACTIVITY, PrivacySecurityActivity.class, "/other/security/activity", "other", null, -1, -2147483648));
  }
}
