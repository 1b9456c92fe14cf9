/*
 * Fills ARouter's route map with the 17 paths of the "message" group: five activity routes and
 * twelve fragment routes. ARouter$$Root$$message maps "message" to this class, so this loadInto
 * runs when a "/message/" path is first resolved. Three chat kinds each have an activity route and
 * a fragment route whose paths differ only in an "activity" or "fragment" segment, for example
 * "/message/activity/chat/single" and "/message/fragment/chat/single". Every entry keeps the
 * default priority and extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.message.ui.chat.interactive.InteractiveChatActivity;
import com.lannonex.message.ui.chat.interactive.InteractiveChatFragment;
import com.lannonex.message.ui.chat.official.OfficialChatActivity;
import com.lannonex.message.ui.chat.official.OfficialChatFragment;
import com.lannonex.message.ui.chat.single.SingleChatActivity;
import com.lannonex.message.ui.chat.single.SingleChatFragment;
import com.lannonex.message.ui.gift.panel.ChatBackpackPanelFragment;
import com.lannonex.message.ui.gift.panel.ChatGiftPanelFragment;
import com.lannonex.message.ui.index.MessageIndexFragment;
import com.lannonex.message.ui.index.MessageListDialogFragment;
import com.lannonex.message.ui.index.contacts.ContactsActivity;
import com.lannonex.message.ui.index.contacts.ContactsListFragment;
import com.lannonex.message.ui.index.message.MessageHomeListFragment;
import com.lannonex.message.ui.index.message.MessageListFragment;
import com.lannonex.message.ui.index.message.MessageListHeaderFragment;
import com.lannonex.message.ui.stranger.StrangerMessageActivity;
import com.lannonex.message.widget.popup.OperationMoreBottomDialog;

import java.util.Map;

/**
 * Routes of the group "message", as ARouter's annotation processor writes them from the @Route
 * annotations of the message screens in the build.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Each put adds one path-to-RouteMeta entry; a later put with the same key would replace the
   * earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is used as the key and again as RouteMeta's path, with group "message", no
    // parameter-type map, priority -1 and extra Integer.MIN_VALUE, the @Route defaults.
    atlas.put("/message/index/fragment", RouteMeta.build(RouteType.FRAGMENT, MessageIndexFragment.class, "/message/index/fragment", "message", null, -1, -2147483648));
    // A dialog fragment registered as FRAGMENT: ARouter instantiates it on navigation but does not
    // show it.
    atlas.put("/message/index/dialog/fragment", RouteMeta.build(RouteType.FRAGMENT, MessageListDialogFragment.class, "/message/index/dialog/fragment", "message", null, -1, -2147483648));
    atlas.put("/message/activity/contacts", RouteMeta.build(RouteType.ACTIVITY, ContactsActivity.class, "/message/activity/contacts", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/message/header", RouteMeta.build(RouteType.FRAGMENT, MessageListHeaderFragment.class, "/message/fragment/message/header", "message", null, -1, -2147483648));
    // The key is matched character for character, so callers must use the segment "opertion"
    // exactly as written here.
    atlas.put("/message/fragment/dialog/opertion/more", RouteMeta.build(RouteType.FRAGMENT, OperationMoreBottomDialog.class, "/message/fragment/dialog/opertion/more", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/home/list", RouteMeta.build(RouteType.FRAGMENT, MessageHomeListFragment.class, "/message/fragment/home/list", "message", null, -1, -2147483648));
    atlas.put("/message/index/fragment/message/list", RouteMeta.build(RouteType.FRAGMENT, MessageListFragment.class, "/message/index/fragment/message/list", "message", null, -1, -2147483648));
    atlas.put("/message/stranger/activity/message", RouteMeta.build(RouteType.ACTIVITY, StrangerMessageActivity.class, "/message/stranger/activity/message", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/contacts/list", RouteMeta.build(RouteType.FRAGMENT, ContactsListFragment.class, "/message/fragment/contacts/list", "message", null, -1, -2147483648));
    // The official chat activity and its fragment twin below are independent entries; a caller
    // gets one or the other only by the path it passes.
    atlas.put("/message/activity/chat/official", RouteMeta.build(RouteType.ACTIVITY, OfficialChatActivity.class, "/message/activity/chat/official", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/chat/official", RouteMeta.build(RouteType.FRAGMENT, OfficialChatFragment.class, "/message/fragment/chat/official", "message", null, -1, -2147483648));
    atlas.put("/message/activity/chat/interactive", RouteMeta.build(RouteType.ACTIVITY, InteractiveChatActivity.class, "/message/activity/chat/interactive", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/chat/interactive", RouteMeta.build(RouteType.FRAGMENT, InteractiveChatFragment.class, "/message/fragment/chat/interactive", "message", null, -1, -2147483648));
    // These two gift panel routes sit under "/message/fragment/gift/panel/" and point to other
    // classes than the room panels of the "live_new" group.
    atlas.put("/message/fragment/gift/panel/gift", RouteMeta.build(RouteType.FRAGMENT, ChatGiftPanelFragment.class, "/message/fragment/gift/panel/gift", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/gift/panel/backpack", RouteMeta.build(RouteType.FRAGMENT, ChatBackpackPanelFragment.class, "/message/fragment/gift/panel/backpack", "message", null, -1, -2147483648));
    atlas.put("/message/fragment/chat/single", RouteMeta.build(RouteType.FRAGMENT, SingleChatFragment.class, "/message/fragment/chat/single", "message", null, -1, -2147483648));
    // Registered after its fragment twin. Insertion order does not affect lookup, which goes by
    // key alone.
    atlas.put("/message/activity/chat/single", RouteMeta.build(RouteType.ACTIVITY, SingleChatActivity.class, "/message/activity/chat/single", "message", null, -1, -2147483648));
  }
}
