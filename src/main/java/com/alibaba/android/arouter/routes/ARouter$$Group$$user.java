/*
 * Registers the 30 routes of the "user" group, 22 activities and 8 fragments, in the
 * path-to-RouteMeta map given to loadInto. All but two entries carry extra Integer.MIN_VALUE, the
 * @Route default. BindPhoneActivity and UpdatePasswordActivity carry extra 1, which ARouter copies
 * onto the Postcard so that interceptors can read it through getExtra(). Every key starts with
 * "/user/", matching the group argument, and each route has priority -1 and no parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.user.ui.account.close.CloseAccountActivity;
import com.lannonex.user.ui.account.close.CloseAccountSuccessActivity;
import com.lannonex.user.ui.account.close.CloseAccountVerificationActivity;
import com.lannonex.user.ui.account.close.CloseAccountWarnActivity;
import com.lannonex.user.ui.album.AlbumListActivity;
import com.lannonex.user.ui.album.AlbumPreviewActivity;
import com.lannonex.user.ui.attention.AttentionListActivity;
import com.lannonex.user.ui.black.BlackListActivity;
import com.lannonex.user.ui.cover.backdrop.ChangeBackdropActivity;
import com.lannonex.user.ui.decoration.DecorationActivity;
import com.lannonex.user.ui.details.UserDetailsActivity;
import com.lannonex.user.ui.details.me.MyDetailsFragment;
import com.lannonex.user.ui.details.panel.audio.UserAudioFragment;
import com.lannonex.user.ui.details.panel.gift.UserIndexGiftListFragment;
import com.lannonex.user.ui.info.improveinfo.ImproveInfoDialogFragment;
import com.lannonex.user.ui.info.modify.ModifyInfoFragmentDialog;
import com.lannonex.user.ui.info.modify.ModifyUserInfoActivity;
import com.lannonex.user.ui.info.password.ForgotPasswordActivity;
import com.lannonex.user.ui.info.password.UpdatePasswordActivity;
import com.lannonex.user.ui.label.MyLabelActivity;
import com.lannonex.user.ui.login.LoginActivity;
import com.lannonex.user.ui.login.LoginHelpActivity;
import com.lannonex.user.ui.login.SafetyVerificationActivity;
import com.lannonex.user.ui.login.code.LoginCodeActivity;
import com.lannonex.user.ui.login.code.VerificationCodeActivity;
import com.lannonex.user.ui.login.phone.BindPhoneActivity;
import com.lannonex.user.ui.login.phone.bind.BindNewPhoneFragment;
import com.lannonex.user.ui.login.phone.bind.BindPhoneFragment;
import com.lannonex.user.ui.login.phone.bind.BindSuccessFragment;
import com.lannonex.user.ui.login.pwd.LoginPwdActivity;

import java.util.Map;

/**
 * Routes of the group "user", as ARouter's annotation processor writes them from the @Route
 * annotations of the user screens in the build.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Only writes into the given map; each put adds a path or replaces the entry already under it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The login routes that follow are separate activities. Paths such as
    // "/user/login/activity/code" and "/user/login/activity/code/verification" share a prefix but
    // resolve independently, because lookup uses the whole key.
    atlas.put("/user/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login/activity", "user", null, -1, -2147483648));
    atlas.put("/user/activity/attention/list", RouteMeta.build(RouteType.ACTIVITY, AttentionListActivity.class, "/user/activity/attention/list", "user", null, -1, -2147483648));
    atlas.put("/user/label/activity", RouteMeta.build(RouteType.ACTIVITY, MyLabelActivity.class, "/user/label/activity", "user", null, -1, -2147483648));
    atlas.put("/user/album/activity/preview", RouteMeta.build(RouteType.ACTIVITY, AlbumPreviewActivity.class, "/user/album/activity/preview", "user", null, -1, -2147483648));
    atlas.put("/user/album/activity", RouteMeta.build(RouteType.ACTIVITY, AlbumListActivity.class, "/user/album/activity", "user", null, -1, -2147483648));
    // Four close-account activities are keyed under "/user/activity/close/account". The base path
    // maps to CloseAccountActivity, and the verification, warn and success screens each need their
    // own suffix.
    atlas.put("/user/activity/close/account/verification", RouteMeta.build(RouteType.ACTIVITY, CloseAccountVerificationActivity.class, "/user/activity/close/account/verification", "user", null, -1, -2147483648));
    atlas.put("/user/activity/close/account/warn", RouteMeta.build(RouteType.ACTIVITY, CloseAccountWarnActivity.class, "/user/activity/close/account/warn", "user", null, -1, -2147483648));
    atlas.put("/user/activity/close/account", RouteMeta.build(RouteType.ACTIVITY, CloseAccountActivity.class, "/user/activity/close/account", "user", null, -1, -2147483648));
    atlas.put("/user/activity/close/account/success", RouteMeta.build(RouteType.ACTIVITY, CloseAccountSuccessActivity.class, "/user/activity/close/account/success", "user", null, -1, -2147483648));
    atlas.put("/user/cover/change/activity", RouteMeta.build(RouteType.ACTIVITY, ChangeBackdropActivity.class, "/user/cover/change/activity", "user", null, -1, -2147483648));
    atlas.put("/user/decoration/activity", RouteMeta.build(RouteType.ACTIVITY, DecorationActivity.class, "/user/decoration/activity", "user", null, -1, -2147483648));
    // The path ends in phone verification and the class is SafetyVerificationActivity; the route
    // binds the two exactly as written.
    atlas.put("/user/login/activity/phone/verification", RouteMeta.build(RouteType.ACTIVITY, SafetyVerificationActivity.class, "/user/login/activity/phone/verification", "user", null, -1, -2147483648));
    atlas.put("/user/login/help/activity", RouteMeta.build(RouteType.ACTIVITY, LoginHelpActivity.class, "/user/login/help/activity", "user", null, -1, -2147483648));
    atlas.put("/user/login/activity/code", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class, "/user/login/activity/code", "user", null, -1, -2147483648));
    atlas.put("/user/login/activity/code/verification", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeActivity.class, "/user/login/activity/code/verification", "user", null, -1, -2147483648));
    atlas.put("/user/login/activity/pwd", RouteMeta.build(RouteType.ACTIVITY, LoginPwdActivity.class, "/user/login/activity/pwd", "user", null, -1, -2147483648));
    // Extra 1 instead of the default. This value reaches interceptors on every navigation to this
    // path, while the three bind fragments below keep the default, so a check on the extra applies
    // only to the activity.
    atlas.put("/user/details/activity/bind/phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/details/activity/bind/phone", "user", null, -1, 1));
    atlas.put("/user/fragment/bind/new/phone", RouteMeta.build(RouteType.FRAGMENT, BindNewPhoneFragment.class, "/user/fragment/bind/new/phone", "user", null, -1, -2147483648));
    // The two bind-phone fragments use different prefixes, "/user/details/fragment/" here and
    // "/user/fragment/" on the line above, so callers must copy each path verbatim.
    atlas.put("/user/details/fragment/bind/phone", RouteMeta.build(RouteType.FRAGMENT, BindPhoneFragment.class, "/user/details/fragment/bind/phone", "user", null, -1, -2147483648));
    atlas.put("/user/details/fragment/bind/success", RouteMeta.build(RouteType.FRAGMENT, BindSuccessFragment.class, "/user/details/fragment/bind/success", "user", null, -1, -2147483648));
    // This activity route is separate from the BlackListFragment route of the "live" group; the
    // two are different classes under different groups and paths.
    atlas.put("/user/blacklist/activity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/user/blacklist/activity", "user", null, -1, -2147483648));
    // The path holds a "register" segment, but the route belongs to group "user" like the rest. It
    // is FRAGMENT type, so navigation creates the dialog and the caller shows it.
    atlas.put("/user/register/fragment/dialog/improve_user_info", RouteMeta.build(RouteType.FRAGMENT, ImproveInfoDialogFragment.class, "/user/register/fragment/dialog/improve_user_info", "user", null, -1, -2147483648));
    atlas.put("/user/details/activity/modify/user/info", RouteMeta.build(RouteType.ACTIVITY, ModifyUserInfoActivity.class, "/user/details/activity/modify/user/info", "user", null, -1, -2147483648));
    // A FRAGMENT route next to the ModifyUserInfoActivity route above; each is reached by its own
    // path.
    atlas.put("/user/details/fragment/dialog/modify", RouteMeta.build(RouteType.FRAGMENT, ModifyInfoFragmentDialog.class, "/user/details/fragment/dialog/modify", "user", null, -1, -2147483648));
    atlas.put("/user/info/activity/forgot/password", RouteMeta.build(RouteType.ACTIVITY, ForgotPasswordActivity.class, "/user/info/activity/forgot/password", "user", null, -1, -2147483648));
    // Carries extra 1 like the bind-phone activity, while the forgot-password route just above
    // keeps the default. An interceptor keyed on this value therefore treats the two password
    // screens differently.
    atlas.put("/user/info/activity/update/password", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/user/info/activity/update/password", "user", null, -1, 1));
    // Base user-details path. The longer "/user/details/..." keys are separate entries, not
    // children resolved through this one.
    atlas.put("/user/details/activity", RouteMeta.build(RouteType.ACTIVITY, UserDetailsActivity.class, "/user/details/activity", "user", null, -1, -2147483648));
    atlas.put("/user/details/fragment/gift", RouteMeta.build(RouteType.FRAGMENT, UserIndexGiftListFragment.class, "/user/details/fragment/gift", "user", null, -1, -2147483648));
    atlas.put("/user/details/me/fragment", RouteMeta.build(RouteType.FRAGMENT, MyDetailsFragment.class, "/user/details/me/fragment", "user", null, -1, -2147483648));
    // Last of the eight fragment routes. As with the rest, navigation returns a new
    // UserAudioFragment without attaching it anywhere.
    atlas.put("/user/details/fragment/user/audio", RouteMeta.build(RouteType.FRAGMENT, UserAudioFragment.class, "/user/details/fragment/user/audio", "user", null, -1, -2147483648));
  }
}
