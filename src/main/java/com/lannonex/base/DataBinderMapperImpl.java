/*
 * Maps layout resource ids to data-binding classes for the base module's layouts. A root view's
 * tag must match the expected layout tag, or lookup throws; unknown layout ids return null. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1
 * to 26. That number selects a switch case, which checks the root view's tag string and constructs
 * one binding class. Two further tables answer reverse queries: a tag string to a layout id, and a
 * binding variable id to its name. collectDependencies names two other mappers for layouts outside
 * this table.
 */
package com.lannonex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AlbumPickerBinding;
import app.databinding.AvatarNicknameBindingImpl;
import app.databinding.CommentDetailsBindingImpl;
import app.databinding.DeleteItemBinding;
import app.databinding.CopyDeleteDialogBindingImpl;
import app.databinding.DebugBuildConfigEditBindingImpl;
import app.databinding.DebugEditInputBindingImpl;
import app.databinding.DebugToolBindingImpl;
import app.databinding.DialogButtonBindingImpl;
import app.databinding.EditDialogTitlebarBindingImpl;
import app.databinding.EditInputDialogBindingImpl;
import app.databinding.FragmentCommentBinding;
import app.databinding.FriendListBinding;
import app.databinding.GiftCountPopupBindingImpl;
import app.databinding.GiftDialogBodyBindingImpl;
import app.databinding.GiftRuleDialogBindingImpl;
import app.databinding.GiftSendBinding;
import app.databinding.IconContentBindingImpl;
import app.databinding.InputCommentDialogBindingImpl;
import app.databinding.LoadMoreViewBinding;
import app.databinding.NotificationPopupBindingImpl;
import app.databinding.ShareDialogBindingImpl;
import app.databinding.ShareToFriendBindingImpl;
import app.databinding.ShareTypeItemBindingImpl;
import app.databinding.SystemNoticeDialogBindingImpl;
import app.databinding.TimePickerDialogBinding;

/**
 * The binding class chosen for a layout often has a name unlike the layout's, so read the switch
 * in getDataBinder for the real pairing. For example, base_double_item_dialog builds
 * AlbumPickerBinding and base_dialog_progress builds IconContentBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 26 with no gaps. 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not ours". A new layout needs a new
   * unused positive number here, an entry in the static block, a switch case and a LayoutTagLookup
   * entry.
   */
  private static final int LAYOUT_BASEACTIVITYCOMMENTDETAILS = 1;

  private static final int LAYOUT_BASECOPYDELETEDIALOG = 2;

  private static final int LAYOUT_BASEDEBUGDIALOGBUILDCONFIGEDIT = 3;

  private static final int LAYOUT_BASEDEBUGDIALOGEDITINPUT = 4;

  private static final int LAYOUT_BASEDEBUGDIALOGTOOL = 5;

  private static final int LAYOUT_BASEDIALOGEDITINPUT = 6;

  private static final int LAYOUT_BASEDIALOGINPUTCOMMENT = 7;

  private static final int LAYOUT_BASEDIALOGPROGRESS = 8;

  private static final int LAYOUT_BASEDIALOGSHARE = 9;

  private static final int LAYOUT_BASEDIALOGSYSTEMNOTICE = 10;

  private static final int LAYOUT_BASEDOUBLEITEMDIALOG = 11;

  private static final int LAYOUT_BASEFRAGMENTCOMMENT = 12;

  private static final int LAYOUT_BASEFRAGMENTSHAREFRIENDLIST = 13;

  private static final int LAYOUT_BASEFRAGMENTSHARETOFRIEND = 14;

  private static final int LAYOUT_BASEGIFTDIALOGBODY = 15;

  private static final int LAYOUT_BASEGIFTDIALOGPANELSTANDARD = 16;

  private static final int LAYOUT_BASEGIFTDIALOGPOPUPGIFTCOUNT = 17;

  private static final int LAYOUT_BASEGIFTRULEDIALOG = 18;

  private static final int LAYOUT_BASEINCLUDEDIALOGBUTTON = 19;

  private static final int LAYOUT_BASEINCLUDEEDITDIALOGTITLEBAR = 20;

  private static final int LAYOUT_BASEITEMSHAREFRIEND = 21;

  private static final int LAYOUT_BASEITEMSHARETYPE = 22;

  private static final int LAYOUT_BASENOTIFICATIONPOPUPSTANDARD = 23;

  private static final int LAYOUT_BASEPOPUPCOMMENTOPERATION = 24;

  private static final int LAYOUT_BASETIMEPICKERDIALOGDHM = 25;

  private static final int LAYOUT_BASEVIEWLOADMORE = 26;

  /**
   * The initial capacity of 26 matches the number of entries put in the static block below. Adding
   * layouts beyond that only makes the array grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The keys are R.layout resource ids from this module and the values are the local numbers
    // above. Every layout id not put here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_comment_details, LAYOUT_BASEACTIVITYCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_copy_delete_dialog, LAYOUT_BASECOPYDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_debug_dialog_build_config_edit, LAYOUT_BASEDEBUGDIALOGBUILDCONFIGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_debug_dialog_edit_input, LAYOUT_BASEDEBUGDIALOGEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_debug_dialog_tool, LAYOUT_BASEDEBUGDIALOGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_edit_input, LAYOUT_BASEDIALOGEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_input_comment, LAYOUT_BASEDIALOGINPUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_progress, LAYOUT_BASEDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share, LAYOUT_BASEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_system_notice, LAYOUT_BASEDIALOGSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_double_item_dialog, LAYOUT_BASEDOUBLEITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_comment, LAYOUT_BASEFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_share_friend_list, LAYOUT_BASEFRAGMENTSHAREFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_share_to_friend, LAYOUT_BASEFRAGMENTSHARETOFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_gift_dialog_body, LAYOUT_BASEGIFTDIALOGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_gift_dialog_panel_standard, LAYOUT_BASEGIFTDIALOGPANELSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_gift_dialog_popup_gift_count, LAYOUT_BASEGIFTDIALOGPOPUPGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_gift_rule_dialog, LAYOUT_BASEGIFTRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_include_dialog_button, LAYOUT_BASEINCLUDEDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_include_edit_dialog_titlebar, LAYOUT_BASEINCLUDEEDITDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_share_friend, LAYOUT_BASEITEMSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_share_type, LAYOUT_BASEITEMSHARETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_notification_popup_standard, LAYOUT_BASENOTIFICATIONPOPUPSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_popup_comment_operation, LAYOUT_BASEPOPUPCOMMENTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_time_picker_dialog_d_h_m, LAYOUT_BASETIMEPICKERDIALOGDHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_load_more, LAYOUT_BASEVIEWLOADMORE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. Each mapper here covers layouts or binding ids
    // that this table does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key yields 0. A layout from another module falls through to the final return null,
    // without touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs only for layouts this mapper owns. An untagged root view of an owned
      // layout fails with a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // with the tag it received. Trace: R.layout.base_dialog_progress maps to 8, which reaches
      // the LAYOUT_BASEDIALOGPROGRESS case. The tag must equal "layout/base_dialog_progress_0",
      // and the result is a new IconContentBindingImpl over the view.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYCOMMENTDETAILS: {
          if("layout/base_activity_comment_details_0".equals(tag)) {
            return new CommentDetailsBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id is owned but the view carries some other tag, for example a
          // view inflated from a different layout under this id. The caller gets an exception
          // rather than a mismatched binding.
          throw new IllegalArgumentException("The tag for base_activity_comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOPYDELETEDIALOG: {
          if("layout/base_copy_delete_dialog_0".equals(tag)) {
            return new CopyDeleteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_copy_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDEBUGDIALOGBUILDCONFIGEDIT: {
          if("layout/base_debug_dialog_build_config_edit_0".equals(tag)) {
            return new DebugBuildConfigEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_debug_dialog_build_config_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDEBUGDIALOGEDITINPUT: {
          if("layout/base_debug_dialog_edit_input_0".equals(tag)) {
            return new DebugEditInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_debug_dialog_edit_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDEBUGDIALOGTOOL: {
          if("layout/base_debug_dialog_tool_0".equals(tag)) {
            return new DebugToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_debug_dialog_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGEDITINPUT: {
          if("layout/base_dialog_edit_input_0".equals(tag)) {
            return new EditInputDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_edit_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGINPUTCOMMENT: {
          if("layout/base_dialog_input_comment_0".equals(tag)) {
            return new InputCommentDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_input_comment is invalid. Received: " + tag);
        }
        // The progress dialog layout is bound by IconContentBindingImpl, not by a class named
        // after the layout.
        case  LAYOUT_BASEDIALOGPROGRESS: {
          if("layout/base_dialog_progress_0".equals(tag)) {
            return new IconContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSHARE: {
          if("layout/base_dialog_share_0".equals(tag)) {
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSYSTEMNOTICE: {
          if("layout/base_dialog_system_notice_0".equals(tag)) {
            return new SystemNoticeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_system_notice is invalid. Received: " + tag);
        }
        // base_double_item_dialog is bound by AlbumPickerBinding, a class without the Impl suffix
        // that most cases here construct.
        case  LAYOUT_BASEDOUBLEITEMDIALOG: {
          if("layout/base_double_item_dialog_0".equals(tag)) {
            return new AlbumPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_double_item_dialog is invalid. Received: " + tag);
        }
        // The cases that construct FragmentCommentBinding, FriendListBinding, GiftSendBinding,
        // AlbumPickerBinding, DeleteItemBinding, TimePickerDialogBinding and LoadMoreViewBinding
        // pass the view straight to those classes, just as the Impl cases do.
        case  LAYOUT_BASEFRAGMENTCOMMENT: {
          if("layout/base_fragment_comment_0".equals(tag)) {
            return new FragmentCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTSHAREFRIENDLIST: {
          if("layout/base_fragment_share_friend_list_0".equals(tag)) {
            return new FriendListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_share_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTSHARETOFRIEND: {
          if("layout/base_fragment_share_to_friend_0".equals(tag)) {
            return new ShareToFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_share_to_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGIFTDIALOGBODY: {
          if("layout/base_gift_dialog_body_0".equals(tag)) {
            return new GiftDialogBodyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_gift_dialog_body is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGIFTDIALOGPANELSTANDARD: {
          if("layout/base_gift_dialog_panel_standard_0".equals(tag)) {
            return new GiftSendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_gift_dialog_panel_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGIFTDIALOGPOPUPGIFTCOUNT: {
          if("layout/base_gift_dialog_popup_gift_count_0".equals(tag)) {
            return new GiftCountPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_gift_dialog_popup_gift_count is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGIFTRULEDIALOG: {
          if("layout/base_gift_rule_dialog_0".equals(tag)) {
            return new GiftRuleDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_gift_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINCLUDEDIALOGBUTTON: {
          if("layout/base_include_dialog_button_0".equals(tag)) {
            return new DialogButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_include_dialog_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINCLUDEEDITDIALOGTITLEBAR: {
          if("layout/base_include_edit_dialog_titlebar_0".equals(tag)) {
            return new EditDialogTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_include_edit_dialog_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMSHAREFRIEND: {
          if("layout/base_item_share_friend_0".equals(tag)) {
            return new AvatarNicknameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_item_share_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMSHARETYPE: {
          if("layout/base_item_share_type_0".equals(tag)) {
            return new ShareTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_item_share_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BASENOTIFICATIONPOPUPSTANDARD: {
          if("layout/base_notification_popup_standard_0".equals(tag)) {
            return new NotificationPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_notification_popup_standard is invalid. Received: " + tag);
        }
        // base_popup_comment_operation is bound by DeleteItemBinding.
        case  LAYOUT_BASEPOPUPCOMMENTOPERATION: {
          if("layout/base_popup_comment_operation_0".equals(tag)) {
            return new DeleteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_popup_comment_operation is invalid. Received: " + tag);
        }
        // The d_h_m layout is bound by TimePickerDialogBinding. The tag repeats the layout name
        // exactly, underscores included.
        case  LAYOUT_BASETIMEPICKERDIALOGDHM: {
          if("layout/base_time_picker_dialog_d_h_m_0".equals(tag)) {
            return new TimePickerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_time_picker_dialog_d_h_m is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWLOADMORE: {
          if("layout/base_view_load_more_0".equals(tag)) {
            return new LoadMoreViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_view_load_more is invalid. Received: " + tag);
        }
      }
    }
    // Null for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP. Every owned id either returns a
    // binding or throws inside the switch, so only unknown ids reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an owned layout, only the first view's tag is checked, and a missing tag throws as in
    // the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends in null, whether or not the layout id is owned and the
    // tag is present.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, so callers cannot tell the two apart from the
    // result.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null test, so a missing key returns 0 instead of throwing.
    // Example: "layout/base_dialog_share_0" returns R.layout.base_dialog_share.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that is not in BrIdLookup, so any id other than 0 or
    // 1 gives null. For example, 1 returns "titleText".
    String tmpVal = BrIdLookup.nameById.get(id);
    return tmpVal;
  }

  // Layout tag to layout resource id.
  public static class LayoutTagLookup {
    /**
     * The reverse of the tag strings tested in getDataBinder. Each key must match its switch case
     * exactly, or a tag accepted there would map to 0 here. The capacity of 26 is the number of
     * entries put below.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(26);

    static {
      // The "_0" suffix is part of the key, so a tag string without it is not found.
      layoutIdByTag.put("layout/base_activity_comment_details_0", R.layout.base_activity_comment_details);
      layoutIdByTag.put("layout/base_copy_delete_dialog_0", R.layout.base_copy_delete_dialog);
      layoutIdByTag.put("layout/base_debug_dialog_build_config_edit_0", R.layout.base_debug_dialog_build_config_edit);
      layoutIdByTag.put("layout/base_debug_dialog_edit_input_0", R.layout.base_debug_dialog_edit_input);
      layoutIdByTag.put("layout/base_debug_dialog_tool_0", R.layout.base_debug_dialog_tool);
      layoutIdByTag.put("layout/base_dialog_edit_input_0", R.layout.base_dialog_edit_input);
      layoutIdByTag.put("layout/base_dialog_input_comment_0", R.layout.base_dialog_input_comment);
      layoutIdByTag.put("layout/base_dialog_progress_0", R.layout.base_dialog_progress);
      layoutIdByTag.put("layout/base_dialog_share_0", R.layout.base_dialog_share);
      layoutIdByTag.put("layout/base_dialog_system_notice_0", R.layout.base_dialog_system_notice);
      layoutIdByTag.put("layout/base_double_item_dialog_0", R.layout.base_double_item_dialog);
      layoutIdByTag.put("layout/base_fragment_comment_0", R.layout.base_fragment_comment);
      layoutIdByTag.put("layout/base_fragment_share_friend_list_0", R.layout.base_fragment_share_friend_list);
      layoutIdByTag.put("layout/base_fragment_share_to_friend_0", R.layout.base_fragment_share_to_friend);
      layoutIdByTag.put("layout/base_gift_dialog_body_0", R.layout.base_gift_dialog_body);
      layoutIdByTag.put("layout/base_gift_dialog_panel_standard_0", R.layout.base_gift_dialog_panel_standard);
      layoutIdByTag.put("layout/base_gift_dialog_popup_gift_count_0", R.layout.base_gift_dialog_popup_gift_count);
      layoutIdByTag.put("layout/base_gift_rule_dialog_0", R.layout.base_gift_rule_dialog);
      layoutIdByTag.put("layout/base_include_dialog_button_0", R.layout.base_include_dialog_button);
      layoutIdByTag.put("layout/base_include_edit_dialog_titlebar_0", R.layout.base_include_edit_dialog_titlebar);
      layoutIdByTag.put("layout/base_item_share_friend_0", R.layout.base_item_share_friend);
      layoutIdByTag.put("layout/base_item_share_type_0", R.layout.base_item_share_type);
      layoutIdByTag.put("layout/base_notification_popup_standard_0", R.layout.base_notification_popup_standard);
      layoutIdByTag.put("layout/base_popup_comment_operation_0", R.layout.base_popup_comment_operation);
      layoutIdByTag.put("layout/base_time_picker_dialog_d_h_m_0", R.layout.base_time_picker_dialog_d_h_m);
      layoutIdByTag.put("layout/base_view_load_more_0", R.layout.base_view_load_more);
    }

    /**
     * The private constructor leaves only the static table usable.
     */
    private LayoutTagLookup() {}
  }

  // Binding variable id to variable name.
  public static class BrIdLookup {
    /**
     * Capacity 2 matches the two ids put below. Id 0 is "_all" and id 1 is "titleText", the only
     * binding variable name this mapper can report.
     */
    public static final SparseArray<String> nameById = new SparseArray<>(2);

    static {
      // Ids are used as sparse keys, and the value is the name that convertBrIdToString returns
      // for them.
      nameById.put(0, "_all");
      nameById.put(1, "titleText");
    }

    /**
     * The private constructor makes the class a holder for nameById only.
     */
    private BrIdLookup() {}
  }
}
