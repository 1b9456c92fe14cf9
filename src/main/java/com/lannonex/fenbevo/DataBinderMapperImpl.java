/*
 * Maps this module's layout resource ids and root-view tags to their data-binding classes. A
 * layout id is first turned into a private code from 1 to 27 by INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch then checks that the root view's tag names the same layout before building the matching
 * binding. InnerLayoutIdLookup runs the other way, from tag string to resource id, and
 * InnerBrLookup turns binding variable ids into names. collectDependencies lists the mappers of
 * other modules so their layouts can be resolved as well. The two layout tables and the switch
 * must list the same 27 layouts for lookups to agree.
 */
package com.lannonex.fenbevo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AppHomeRoomItemTitleBinding;
import app.binding2.AppSignInGiftPlayingDialogBinding;
import app.binding2.AudioColumnItemBindingImpl;
import app.binding2.AudioPagerBindingImpl;
import app.binding2.ContainerBinding;
import app.binding2.FrameLayoutBindingImpl;
import app.binding2.HomeAudioColumnBindingImpl;
import app.binding2.HomeBannerBindingImpl;
import app.binding2.HomeFragmentBindingImpl;
import app.binding2.HomeFragmentWithItemsBinding;
import app.binding2.HomeHeaderBindingImpl;
import app.binding2.HomeNjItemBindingImpl;
import app.binding2.ImageTypeItemBindingImpl;
import app.binding2.MainActivityBindingImpl;
import app.binding2.NewHomeFragmentBindingImpl;
import app.binding2.OfficialRoomFragmentBindingImpl;
import app.binding2.ProfileBindingImpl;
import app.binding2.RedPacketCoverBindingImpl;
import app.binding2.RoomPagerBindingImpl;
import app.binding2.SearchHistoryFragmentBinding;
import app.binding2.SearchListBindingImpl;
import app.binding2.SearchToolbarLayoutBindingImpl;
import app.binding2.SignInCalendarBindingImpl;
import app.binding2.SignInDialogFragmentBindingImpl;
import app.binding2.SplashActivityBindingImpl;
import app.binding2.UndefineBindingImpl;
import app.binding2.UserItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's. Each code must be unique and appear both in the lookup
   * table and in the switch.
   */
  private static final int LAYOUT_APPHOMEAUDIOCOLUMN = 1;

  private static final int LAYOUT_APPHOMEAUDIOCOLUMNITEM = 2;

  private static final int LAYOUT_APPHOMEAUDIOPAGER = 3;

  private static final int LAYOUT_APPHOMEBANNER = 4;

  private static final int LAYOUT_APPHOMEFRAGMENT = 5;

  private static final int LAYOUT_APPHOMEHEADER = 6;

  private static final int LAYOUT_APPHOMEITEM = 7;

  private static final int LAYOUT_APPHOMENJ = 8;

  private static final int LAYOUT_APPHOMENJITEM = 9;

  private static final int LAYOUT_APPHOMENJITEM2 = 10;

  private static final int LAYOUT_APPHOMEOFFICIALROOM = 11;

  private static final int LAYOUT_APPHOMEOFFICIALROOMFRAGMENT = 12;

  private static final int LAYOUT_APPHOMEROOMITEMTITLE = 13;

  private static final int LAYOUT_APPHOMEROOMPAGER = 14;

  private static final int LAYOUT_APPHOMETYPEITEM = 15;

  private static final int LAYOUT_APPHOMEUNDEFINE = 16;

  private static final int LAYOUT_APPMAINACTIVITY = 17;

  private static final int LAYOUT_APPMAINMENUFRAGMENT = 18;

  private static final int LAYOUT_APPNEWHOMEFRAGMENT = 19;

  private static final int LAYOUT_APPSEARCHACTIVITY = 20;

  private static final int LAYOUT_APPSEARCHFRAGMENT = 21;

  private static final int LAYOUT_APPSEARCHFRAGMENTRESULT = 22;

  private static final int LAYOUT_APPSEARCHTOOLBARLAYOUT = 23;

  private static final int LAYOUT_APPSIGNINDAILYGIFTVIEW = 24;

  private static final int LAYOUT_APPSIGNINDIALOGFRAGMENT = 25;

  private static final int LAYOUT_APPSIGNINGIFTPLAYINGDIALOG = 26;

  private static final int LAYOUT_APPSPLASHACTIVITY = 27;

  /**
   * Sized for the 27 entries filled in below; a layout left out here is never bound by this
   * mapper, even if it has a case in the switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are R.layout resource ids and values are the private codes; for example,
    // app_home_banner maps to 4, which selects the LAYOUT_APPHOMEBANNER case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_audio_column, LAYOUT_APPHOMEAUDIOCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_audio_column_item, LAYOUT_APPHOMEAUDIOCOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_audio_pager, LAYOUT_APPHOMEAUDIOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_banner, LAYOUT_APPHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_fragment, LAYOUT_APPHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_header, LAYOUT_APPHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_item, LAYOUT_APPHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_nj, LAYOUT_APPHOMENJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_nj_item, LAYOUT_APPHOMENJITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_nj_item2, LAYOUT_APPHOMENJITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_official_room, LAYOUT_APPHOMEOFFICIALROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_official_room_fragment, LAYOUT_APPHOMEOFFICIALROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_room_item_title, LAYOUT_APPHOMEROOMITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_room_pager, LAYOUT_APPHOMEROOMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_type_item, LAYOUT_APPHOMETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_undefine, LAYOUT_APPHOMEUNDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_main_activity, LAYOUT_APPMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_main_menu_fragment, LAYOUT_APPMAINMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_new_home_fragment, LAYOUT_APPNEWHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_search_activity, LAYOUT_APPSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_search_fragment, LAYOUT_APPSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_search_fragment_result, LAYOUT_APPSEARCHFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_search_toolbar_layout, LAYOUT_APPSEARCHTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_sign_in_daily_gift_view, LAYOUT_APPSIGNINDAILYGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_sign_in_dialog_fragment, LAYOUT_APPSIGNINDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_sign_in_gift_playing_dialog, LAYOUT_APPSIGNINGIFTPLAYINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_splash_activity, LAYOUT_APPSPLASHACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module, or any unknown id, the lookup gives 0, the guard fails and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; for a layout of this module it must equal
      // the one string its case accepts.
      final Object tag = view.getTag();
      // The tag is the only check that the view came from the requested layout, so a view without
      // one raises a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws, so a mismatched id and view
      // fail at once instead of yielding the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_APPHOMEAUDIOCOLUMN: {
          // Trace: layoutId R.layout.app_home_audio_column gives code 1, and only the tag
          // "layout/app_home_audio_column_0" builds HomeAudioColumnBindingImpl; any other tag
          // throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/app_home_audio_column_0".equals(tag)) {
            return new HomeAudioColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_audio_column is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEAUDIOCOLUMNITEM: {
          if ("layout/app_home_audio_column_item_0".equals(tag)) {
            return new AudioColumnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_audio_column_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEAUDIOPAGER: {
          if ("layout/app_home_audio_pager_0".equals(tag)) {
            return new AudioPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_audio_pager is invalid. Received: " + tag);
        }
        // A view tagged "layout/app_home_banner_0" but passed with the app_home_header id lands in
        // case 6 and throws there, since the tag must name the same layout as the id.
        case  LAYOUT_APPHOMEBANNER: {
          if ("layout/app_home_banner_0".equals(tag)) {
            return new HomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEFRAGMENT: {
          if ("layout/app_home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEHEADER: {
          if ("layout/app_home_header_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_header is invalid. Received: " + tag);
        }
        // The binding class is fixed per layout by this switch and need not echo the layout name:
        // app_home_item is bound with UserItemBinding.
        case  LAYOUT_APPHOMEITEM: {
          if ("layout/app_home_item_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMENJ: {
          if ("layout/app_home_nj_0".equals(tag)) {
            return new HomeFragmentWithItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_nj is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMENJITEM: {
          if ("layout/app_home_nj_item_0".equals(tag)) {
            return new HomeNjItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_nj_item is invalid. Received: " + tag);
        }
        // app_home_nj_item2 uses RedPacketCoverBindingImpl, a different class from the one in the
        // app_home_nj_item case above.
        case  LAYOUT_APPHOMENJITEM2: {
          if ("layout/app_home_nj_item2_0".equals(tag)) {
            return new RedPacketCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_nj_item2 is invalid. Received: " + tag);
        }
        // app_home_official_room builds FrameLayoutBindingImpl, distinct from
        // OfficialRoomFragmentBindingImpl used for the fragment layout in the next case.
        case  LAYOUT_APPHOMEOFFICIALROOM: {
          if ("layout/app_home_official_room_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_official_room is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEOFFICIALROOMFRAGMENT: {
          if ("layout/app_home_official_room_fragment_0".equals(tag)) {
            return new OfficialRoomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_official_room_fragment is invalid. Received: " + tag);
        }
        // Some cases construct classes without the Impl suffix, such as
        // AppHomeRoomItemTitleBinding here; each only needs a ViewDataBinding subclass with a
        // (component, view) constructor.
        case  LAYOUT_APPHOMEROOMITEMTITLE: {
          if ("layout/app_home_room_item_title_0".equals(tag)) {
            return new AppHomeRoomItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_room_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEROOMPAGER: {
          if ("layout/app_home_room_pager_0".equals(tag)) {
            return new RoomPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_room_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMETYPEITEM: {
          if ("layout/app_home_type_item_0".equals(tag)) {
            return new ImageTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEUNDEFINE: {
          if ("layout/app_home_undefine_0".equals(tag)) {
            return new UndefineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_undefine is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMAINACTIVITY: {
          if ("layout/app_main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_main_activity is invalid. Received: " + tag);
        }
        // As with app_home_item, the class comes only from this switch: app_main_menu_fragment
        // yields ProfileBindingImpl, and the search layouts below yield ContainerBinding,
        // SearchHistoryFragmentBinding and SearchListBindingImpl.
        case  LAYOUT_APPMAINMENUFRAGMENT: {
          if ("layout/app_main_menu_fragment_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_main_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNEWHOMEFRAGMENT: {
          if ("layout/app_new_home_fragment_0".equals(tag)) {
            return new NewHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_new_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHACTIVITY: {
          if ("layout/app_search_activity_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHFRAGMENT: {
          if ("layout/app_search_fragment_0".equals(tag)) {
            return new SearchHistoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHFRAGMENTRESULT: {
          if ("layout/app_search_fragment_result_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHTOOLBARLAYOUT: {
          if ("layout/app_search_toolbar_layout_0".equals(tag)) {
            return new SearchToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_toolbar_layout is invalid. Received: " + tag);
        }
        // app_sign_in_daily_gift_view is bound with SignInCalendarBindingImpl, so to find which
        // layout a binding class serves, search this switch rather than relying on the class name.
        case  LAYOUT_APPSIGNINDAILYGIFTVIEW: {
          if ("layout/app_sign_in_daily_gift_view_0".equals(tag)) {
            return new SignInCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_sign_in_daily_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSIGNINDIALOGFRAGMENT: {
          if ("layout/app_sign_in_dialog_fragment_0".equals(tag)) {
            return new SignInDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_sign_in_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSIGNINGIFTPLAYINGDIALOG: {
          if ("layout/app_sign_in_gift_playing_dialog_0".equals(tag)) {
            return new AppSignInGiftPlayingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_sign_in_gift_playing_dialog is invalid. Received: " + tag);
        }
        // Last of the 27 codes; adding a layout needs a new constant, entries in both lookup
        // tables and a case here.
        case  LAYOUT_APPSPLASHACTIVITY: {
          if ("layout/app_splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's codes; every known code either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids give 0 here as in the single-view method and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout has a case here, so even a tagged array
      // for a known layout ends at the final null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gives, so callers read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/app_splash_activity_0" gives R.layout.app_splash_activity, while
    // "layout/app_splash_activity_1" is not listed and gives 0; the Integer is unboxed only after
    // the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for a binding id: 0 gives "_all", 1 gives "titleText", and any
    // other id gives null because SparseArray.get defaults to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the eleven mappers added below; new mapper instances are built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Apart from the data-binding library's base adapters mapper, each entry is another module's
    // mapper, letting layouts and variable ids defined there be resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.audio.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    result.add(new com.lannonex.live.DataBinderMapperImpl());
    result.add(new com.lannonex.message.DataBinderMapperImpl());
    result.add(new com.lannonex.moment.DataBinderMapperImpl());
    result.add(new com.lannonex.other.DataBinderMapperImpl());
    result.add(new com.lannonex.sample.DataBinderMapperImpl());
    result.add(new com.lannonex.user.DataBinderMapperImpl());
    result.add(new com.lannonex.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id for this module; only ids 0 and 1 are listed.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data-binding "_all" entry, which stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "titleText");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by root tag: each tag is the layout name with a
   * "layout/" prefix and "_0" suffix, the same strings the getDataBinder switch compares.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys must match the switch tags exactly; a typo here makes getLayoutId return 0 for that
      // layout while getDataBinder still accepts it.
      sKeys.put("layout/app_home_audio_column_0", R.layout.app_home_audio_column);
      sKeys.put("layout/app_home_audio_column_item_0", R.layout.app_home_audio_column_item);
      sKeys.put("layout/app_home_audio_pager_0", R.layout.app_home_audio_pager);
      sKeys.put("layout/app_home_banner_0", R.layout.app_home_banner);
      sKeys.put("layout/app_home_fragment_0", R.layout.app_home_fragment);
      sKeys.put("layout/app_home_header_0", R.layout.app_home_header);
      sKeys.put("layout/app_home_item_0", R.layout.app_home_item);
      sKeys.put("layout/app_home_nj_0", R.layout.app_home_nj);
      sKeys.put("layout/app_home_nj_item_0", R.layout.app_home_nj_item);
      sKeys.put("layout/app_home_nj_item2_0", R.layout.app_home_nj_item2);
      sKeys.put("layout/app_home_official_room_0", R.layout.app_home_official_room);
      sKeys.put("layout/app_home_official_room_fragment_0", R.layout.app_home_official_room_fragment);
      sKeys.put("layout/app_home_room_item_title_0", R.layout.app_home_room_item_title);
      sKeys.put("layout/app_home_room_pager_0", R.layout.app_home_room_pager);
      sKeys.put("layout/app_home_type_item_0", R.layout.app_home_type_item);
      sKeys.put("layout/app_home_undefine_0", R.layout.app_home_undefine);
      sKeys.put("layout/app_main_activity_0", R.layout.app_main_activity);
      sKeys.put("layout/app_main_menu_fragment_0", R.layout.app_main_menu_fragment);
      sKeys.put("layout/app_new_home_fragment_0", R.layout.app_new_home_fragment);
      sKeys.put("layout/app_search_activity_0", R.layout.app_search_activity);
      sKeys.put("layout/app_search_fragment_0", R.layout.app_search_fragment);
      sKeys.put("layout/app_search_fragment_result_0", R.layout.app_search_fragment_result);
      sKeys.put("layout/app_search_toolbar_layout_0", R.layout.app_search_toolbar_layout);
      sKeys.put("layout/app_sign_in_daily_gift_view_0", R.layout.app_sign_in_daily_gift_view);
      sKeys.put("layout/app_sign_in_dialog_fragment_0", R.layout.app_sign_in_dialog_fragment);
      sKeys.put("layout/app_sign_in_gift_playing_dialog_0", R.layout.app_sign_in_gift_playing_dialog);
      sKeys.put("layout/app_splash_activity_0", R.layout.app_splash_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
