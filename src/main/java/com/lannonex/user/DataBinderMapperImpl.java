/*
 * Maps this module's layout resource ids to the ViewDataBinding classes that wrap them, for the
 * androidx data binding runtime. A lookup starts in getDataBinder. layoutCodes turns an R.layout
 * id into a local code from 1 to 49. The switch then checks that the root view's tag names the
 * same layout, and the matching binding class is built from the component and view. getLayoutId
 * runs the other way, from a root tag string back to its R.layout id through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variable ids through InnerBrLookup. All three tables are
 * static, filled once when their class loads, and the methods here only read them.
 */
package com.lannonex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import user.databinding.AccountCloseActivityBindingImpl;
import user.databinding.AccountCloseVerificationBindingImpl;
import user.databinding.AlbumItemBindingImpl;
import user.databinding.AlbumPreviewActivityBinding;
import user.databinding.AttentionListBinding;
import user.databinding.AudioDetailsBindingImpl;
import user.databinding.BindPhoneBinding;
import user.databinding.BindSuccessBinding;
import user.databinding.ChangeCoverBinding;
import user.databinding.ChatDisplayBinding;
import user.databinding.DecorationHeadwearFragmentBindingImpl;
import user.databinding.DetailsTitleBarBinding;
import user.databinding.EditTitleBarBindingImpl;
import user.databinding.FrameLayoutBindingImpl;
import user.databinding.GenderDialogBindingImpl;
import user.databinding.GiftListFragmentBindingImpl;
import user.databinding.GuideBubblePopwindowBindingImpl;
import user.databinding.ImageItemBindingImpl;
import user.databinding.ImproveInfoDialogBindingImpl;
import user.databinding.LabelCustomDialogBindingImpl;
import user.databinding.LoginOptionsBindingImpl;
import user.databinding.ModifyInfoPopupBindingImpl;
import user.databinding.MomentEditBinding;
import user.databinding.MomentFragmentBinding;
import user.databinding.NextStepBindingImpl;
import user.databinding.PhoneLoginBindingImpl;
import user.databinding.PhoneVerificationBindingImpl;
import user.databinding.PwdLoginBinding;
import user.databinding.RegisterBinding;
import user.databinding.TabPagerTitlebarBindingImpl;
import user.databinding.TitleBarContentBindingImpl;
import user.databinding.TitleBarLayoutBinding;
import user.databinding.TitlebarContentBindingImpl;
import user.databinding.UserAccountCloseSuccessBindingImpl;
import user.databinding.UserAlbumActivityBindingImpl;
import user.databinding.UserBackPackFragmentBindingImpl;
import user.databinding.UserBlackListActivityBindingImpl;
import user.databinding.UserDetailsBinding;
import user.databinding.UserDetailsFragmentTa2BindingImpl;
import user.databinding.UserDetailsHeaderBindingImpl;
import user.databinding.UserDetailsHeaderBindingImpl2;
import user.databinding.UserDetailsOperationDialogBindingImpl;
import user.databinding.UserLabelActivityBindingImpl;
import user.databinding.UserLoginActivityBindingImpl;
import user.databinding.UserLoginDialogHelpBindingImpl;
import user.databinding.UserProfileBindingImpl;
import user.databinding.UserTitleListBindingImpl;
import user.databinding.VerifyCodeLoginBinding;
import user.databinding.WalletTitleBarBinding;

/**
 * Each lookup answers only for the 49 layouts listed here. Any other R.layout id gets null from
 * getDataBinder, and any other tag gets 0 from getLayoutId, which leaves such ids to other
 * mappers, such as those returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sends an R.layout id to a small local code from 1 to 49, which is used as the switch label in
   * getDataBinder. The capacity 49 equals the number of puts below. SparseIntArray.get returns 0
   * for an absent key, and no code here is 0, so a result of 0 always means the layout is not
   * listed.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(49);

  static {
    // Codes run in the alphabetical order of the layout names, and that order carries no meaning
    // of its own. Each code must equal the case of the same number in getDataBinder, so adding a
    // layout means a put here, a case there and a tag entry in InnerLayoutIdLookup.
    layoutCodes.put(R.layout.user_account_close_activity, 1);
    layoutCodes.put(R.layout.user_account_close_activity_success, 2);
    layoutCodes.put(R.layout.user_account_close_activity_verification, 3);
    layoutCodes.put(R.layout.user_account_close_activity_warn, 4);
    layoutCodes.put(R.layout.user_activity_album_preview, 5);
    layoutCodes.put(R.layout.user_activity_attention_list, 6);
    layoutCodes.put(R.layout.user_album_activity, 7);
    layoutCodes.put(R.layout.user_album_activity_preview, 8);
    layoutCodes.put(R.layout.user_album_item, 9);
    layoutCodes.put(R.layout.user_album_item_add, 10);
    layoutCodes.put(R.layout.user_black_list_activity, 11);
    layoutCodes.put(R.layout.user_decoration_activity, 12);
    layoutCodes.put(R.layout.user_decoration_bubble_fragment, 13);
    layoutCodes.put(R.layout.user_decoration_headwear_fragment, 14);
    layoutCodes.put(R.layout.user_details_activity, 15);
    layoutCodes.put(R.layout.user_details_activity_bind_phone, 16);
    layoutCodes.put(R.layout.user_details_activity_modify_info, 17);
    layoutCodes.put(R.layout.user_details_audio_fragment, 18);
    layoutCodes.put(R.layout.user_details_change_cover, 19);
    layoutCodes.put(R.layout.user_details_fragment_album, 20);
    layoutCodes.put(R.layout.user_details_fragment_bind, 21);
    layoutCodes.put(R.layout.user_details_fragment_bind_success, 22);
    layoutCodes.put(R.layout.user_details_fragment_gift_list, 23);
    layoutCodes.put(R.layout.user_details_fragment_header, 24);
    layoutCodes.put(R.layout.user_details_fragment_me, 25);
    layoutCodes.put(R.layout.user_details_fragment_ta2, 26);
    layoutCodes.put(R.layout.user_details_guide_bubble_popwindow, 27);
    layoutCodes.put(R.layout.user_details_header, 28);
    layoutCodes.put(R.layout.user_details_layout_titlebar, 29);
    layoutCodes.put(R.layout.user_details_modify_dialog_gender, 30);
    layoutCodes.put(R.layout.user_details_modify_popwindow, 31);
    layoutCodes.put(R.layout.user_details_moment_fragment, 32);
    layoutCodes.put(R.layout.user_details_operation_dialog, 33);
    layoutCodes.put(R.layout.user_details_titlebar_me, 34);
    layoutCodes.put(R.layout.user_details_titlebar_ta, 35);
    layoutCodes.put(R.layout.user_dialog_improve_info, 36);
    layoutCodes.put(R.layout.user_index_back_pack_fragment, 37);
    layoutCodes.put(R.layout.user_index_back_pake_activity, 38);
    layoutCodes.put(R.layout.user_info_activity_forgot_password, 39);
    layoutCodes.put(R.layout.user_label_custom_dialog, 40);
    layoutCodes.put(R.layout.user_lable_activity, 41);
    layoutCodes.put(R.layout.user_login_activity, 42);
    layoutCodes.put(R.layout.user_login_activity_code, 43);
    layoutCodes.put(R.layout.user_login_activity_code_verification, 44);
    layoutCodes.put(R.layout.user_login_activity_pwd, 45);
    layoutCodes.put(R.layout.user_login_dialog_help, 46);
    layoutCodes.put(R.layout.user_login_help_activity, 47);
    layoutCodes.put(R.layout.user_login_layout_way, 48);
    // Code 49 is the highest, so a further layout would take 50 and need its own case 50 in
    // getDataBinder.
    layoutCodes.put(R.layout.user_login_phone_verification, 49);
  }

  /**
   * Builds a new list on each call holding three other mappers, in the order they are added. The
   * data binding runtime can then also search those mappers for layouts and variable ids that this
   * class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds that follow, so the list never has to grow. Each
    // mapper is a fresh instance created on this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. For example,
   * R.layout.user_album_item gives code 9, the tag must equal "layout/user_album_item_0", and a
   * new AlbumItemBindingImpl comes back. An unlisted layoutId gives code 0, and the method returns
   * null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local code. For example, R.layout.user_login_activity
    // gives 42 and selects case 42, while an id missing from layoutCodes gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag is read only after this check, so a view whose layout this mapper does not list is
    // never required to carry a tag here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag is an error rather than a miss. Within this
      // method, the tag is the only check that the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string using equals, so letter case and the
      // trailing suffix matter. Every case ends in a return or a throw, so nothing falls through.
      // For example, a tag of "layout/user_album_item_add_0" arriving under code 9 reaches that
      // case's throw rather than case 10.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/user_account_close_activity_0".equals(tag)) {
            return new AccountCloseActivityBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag that actually arrived. A tag
          // for a different layout here means the view was inflated from something other than what
          // layoutId claims.
          throw new IllegalArgumentException("The tag for user_account_close_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/user_account_close_activity_success_0".equals(tag)) {
            return new UserAccountCloseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_account_close_activity_success is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/user_account_close_activity_verification_0".equals(tag)) {
            return new AccountCloseVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_account_close_activity_verification is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/user_account_close_activity_warn_0".equals(tag)) {
            return new NextStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_account_close_activity_warn is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/user_activity_album_preview_0".equals(tag)) {
            return new MomentEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_album_preview is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/user_activity_attention_list_0".equals(tag)) {
            return new AttentionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_attention_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/user_album_activity_0".equals(tag)) {
            return new UserAlbumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_album_activity is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/user_album_activity_preview_0".equals(tag)) {
            return new AlbumPreviewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_album_activity_preview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/user_album_item_0".equals(tag)) {
            return new AlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_album_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/user_album_item_add_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_album_item_add is invalid. Received: " + tag);
        }
        // The binding class depends only on the code. The component is handed to each constructor
        // as given, and this method neither inspects nor checks it.
        case  11: {
          if ("layout/user_black_list_activity_0".equals(tag)) {
            return new UserBlackListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_black_list_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/user_decoration_activity_0".equals(tag)) {
            return new TabPagerTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_decoration_activity is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/user_decoration_bubble_fragment_0".equals(tag)) {
            return new ChatDisplayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_decoration_bubble_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/user_decoration_headwear_fragment_0".equals(tag)) {
            return new DecorationHeadwearFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_decoration_headwear_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/user_details_activity_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_activity is invalid. Received: " + tag);
        }
        // TitleBarContentBindingImpl here and TitlebarContentBindingImpl at code 38 are two
        // distinct imported classes whose names differ only in the case of one letter.
        case  16: {
          if ("layout/user_details_activity_bind_phone_0".equals(tag)) {
            return new TitleBarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_activity_bind_phone is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/user_details_activity_modify_info_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_activity_modify_info is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/user_details_audio_fragment_0".equals(tag)) {
            return new AudioDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_audio_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/user_details_change_cover_0".equals(tag)) {
            return new ChangeCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_change_cover is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/user_details_fragment_album_0".equals(tag)) {
            return new UserTitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_album is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/user_details_fragment_bind_0".equals(tag)) {
            return new BindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_bind is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/user_details_fragment_bind_success_0".equals(tag)) {
            return new BindSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_bind_success is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/user_details_fragment_gift_list_0".equals(tag)) {
            return new GiftListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_gift_list is invalid. Received: " + tag);
        }
        // The two header layouts build different classes: UserDetailsHeaderBindingImpl2 here for
        // user_details_fragment_header, and UserDetailsHeaderBindingImpl at code 28 for
        // user_details_header. A caller casting the result must use the class that matches the
        // layout.
        case  24: {
          if ("layout/user_details_fragment_header_0".equals(tag)) {
            return new UserDetailsHeaderBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_header is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/user_details_fragment_me_0".equals(tag)) {
            return new UserDetailsFragmentTa2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_me is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/user_details_fragment_ta2_0".equals(tag)) {
            return new UserDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_fragment_ta2 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/user_details_guide_bubble_popwindow_0".equals(tag)) {
            return new GuideBubblePopwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_guide_bubble_popwindow is invalid. Received: " + tag);
        }
        // This is the other header layout; see code 24 for the class it must not be confused with.
        case  28: {
          if ("layout/user_details_header_0".equals(tag)) {
            return new UserDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_header is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/user_details_layout_titlebar_0".equals(tag)) {
            return new EditTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_layout_titlebar is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/user_details_modify_dialog_gender_0".equals(tag)) {
            return new GenderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_modify_dialog_gender is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/user_details_modify_popwindow_0".equals(tag)) {
            return new ModifyInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_modify_popwindow is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/user_details_moment_fragment_0".equals(tag)) {
            return new MomentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_moment_fragment is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/user_details_operation_dialog_0".equals(tag)) {
            return new UserDetailsOperationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_operation_dialog is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/user_details_titlebar_me_0".equals(tag)) {
            return new WalletTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_titlebar_me is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/user_details_titlebar_ta_0".equals(tag)) {
            return new DetailsTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_details_titlebar_ta is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/user_dialog_improve_info_0".equals(tag)) {
            return new ImproveInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_improve_info is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/user_index_back_pack_fragment_0".equals(tag)) {
            return new UserBackPackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_index_back_pack_fragment is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/user_index_back_pake_activity_0".equals(tag)) {
            return new TitlebarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_index_back_pake_activity is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/user_info_activity_forgot_password_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_activity_forgot_password is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/user_label_custom_dialog_0".equals(tag)) {
            return new LabelCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_label_custom_dialog is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/user_lable_activity_0".equals(tag)) {
            return new UserLabelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_lable_activity is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/user_login_activity_0".equals(tag)) {
            return new UserLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_activity is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/user_login_activity_code_0".equals(tag)) {
            return new PhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_activity_code is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/user_login_activity_code_verification_0".equals(tag)) {
            return new VerifyCodeLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_activity_code_verification is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/user_login_activity_pwd_0".equals(tag)) {
            return new PwdLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_activity_pwd is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/user_login_dialog_help_0".equals(tag)) {
            return new UserLoginDialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_dialog_help is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/user_login_help_activity_0".equals(tag)) {
            return new TitleBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_help_activity is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/user_login_layout_way_0".equals(tag)) {
            return new LoginOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_layout_way is invalid. Received: " + tag);
        }
        // This is the last case. A code above 49, if one were added to layoutCodes without a case,
        // would leave the switch unmatched and return null after the tag's null check.
        case  49: {
          if ("layout/user_login_phone_verification_0".equals(tag)) {
            return new PhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_phone_verification is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutCodes has no entry for layoutId (code 0) or when the code has no case.
    // Every listed code returns or throws inside the switch.
    return null;
  }

  /**
   * Handles a layout whose root is several views. It returns null for a null or empty array and
   * for an unlisted layoutId. For a listed layoutId it only requires the first view to carry a
   * tag, then also returns null, because there is no switch here that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutCodes table as the single-view overload, so the same 49 layouts count as
    // listed here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here, so it never builds a
    // binding.
    return null;
  }

  /**
   * Names a binding variable id through InnerBrLookup. SparseArray.get gives null for a key it
   * lacks, so any localId other than 0 or 1 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverses the tag check in getDataBinder. A root tag such as "layout/user_login_activity_0"
   * maps back to R.layout.user_login_activity. Both null and unknown tags give 0, the same value
   * that marks an unlisted layout in layoutCodes.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is boxed, so reading it into an Integer first lets a missing tag show up as
    // null. Unboxing that null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the names of binding variable ids, read by convertBrIdToString and keyed by the id
   * number.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 2 equals the two entries put below, so the array does not grow while it is
     * filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is named "titleText"; convertBrIdToString returns exactly
      // these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "titleText");
    }

    /**
     * No instances can be made, so the table is reached only through the static field, which fills
     * when the class first loads.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the reverse table from root-view tag string to R.layout id, which getLayoutId reads. It
   * lists the same 49 layouts as layoutCodes.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings, so lookups are case-sensitive. A tag differing by one
     * character, such as a different trailing number, is not found and gives 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is the layout name wrapped as "layout/" plus the name plus "_0", the same string
      // the matching case in getDataBinder compares with. Keeping the two identical means a tag
      // accepted by getDataBinder is also resolved by getLayoutId.
      sKeys.put("layout/user_account_close_activity_0", R.layout.user_account_close_activity);
      sKeys.put("layout/user_account_close_activity_success_0", R.layout.user_account_close_activity_success);
      sKeys.put("layout/user_account_close_activity_verification_0", R.layout.user_account_close_activity_verification);
      sKeys.put("layout/user_account_close_activity_warn_0", R.layout.user_account_close_activity_warn);
      sKeys.put("layout/user_activity_album_preview_0", R.layout.user_activity_album_preview);
      sKeys.put("layout/user_activity_attention_list_0", R.layout.user_activity_attention_list);
      sKeys.put("layout/user_album_activity_0", R.layout.user_album_activity);
      sKeys.put("layout/user_album_activity_preview_0", R.layout.user_album_activity_preview);
      sKeys.put("layout/user_album_item_0", R.layout.user_album_item);
      sKeys.put("layout/user_album_item_add_0", R.layout.user_album_item_add);
      sKeys.put("layout/user_black_list_activity_0", R.layout.user_black_list_activity);
      sKeys.put("layout/user_decoration_activity_0", R.layout.user_decoration_activity);
      sKeys.put("layout/user_decoration_bubble_fragment_0", R.layout.user_decoration_bubble_fragment);
      sKeys.put("layout/user_decoration_headwear_fragment_0", R.layout.user_decoration_headwear_fragment);
      sKeys.put("layout/user_details_activity_0", R.layout.user_details_activity);
      sKeys.put("layout/user_details_activity_bind_phone_0", R.layout.user_details_activity_bind_phone);
      sKeys.put("layout/user_details_activity_modify_info_0", R.layout.user_details_activity_modify_info);
      sKeys.put("layout/user_details_audio_fragment_0", R.layout.user_details_audio_fragment);
      sKeys.put("layout/user_details_change_cover_0", R.layout.user_details_change_cover);
      sKeys.put("layout/user_details_fragment_album_0", R.layout.user_details_fragment_album);
      sKeys.put("layout/user_details_fragment_bind_0", R.layout.user_details_fragment_bind);
      sKeys.put("layout/user_details_fragment_bind_success_0", R.layout.user_details_fragment_bind_success);
      sKeys.put("layout/user_details_fragment_gift_list_0", R.layout.user_details_fragment_gift_list);
      sKeys.put("layout/user_details_fragment_header_0", R.layout.user_details_fragment_header);
      sKeys.put("layout/user_details_fragment_me_0", R.layout.user_details_fragment_me);
      sKeys.put("layout/user_details_fragment_ta2_0", R.layout.user_details_fragment_ta2);
      sKeys.put("layout/user_details_guide_bubble_popwindow_0", R.layout.user_details_guide_bubble_popwindow);
      sKeys.put("layout/user_details_header_0", R.layout.user_details_header);
      sKeys.put("layout/user_details_layout_titlebar_0", R.layout.user_details_layout_titlebar);
      sKeys.put("layout/user_details_modify_dialog_gender_0", R.layout.user_details_modify_dialog_gender);
      sKeys.put("layout/user_details_modify_popwindow_0", R.layout.user_details_modify_popwindow);
      sKeys.put("layout/user_details_moment_fragment_0", R.layout.user_details_moment_fragment);
      sKeys.put("layout/user_details_operation_dialog_0", R.layout.user_details_operation_dialog);
      sKeys.put("layout/user_details_titlebar_me_0", R.layout.user_details_titlebar_me);
      sKeys.put("layout/user_details_titlebar_ta_0", R.layout.user_details_titlebar_ta);
      sKeys.put("layout/user_dialog_improve_info_0", R.layout.user_dialog_improve_info);
      sKeys.put("layout/user_index_back_pack_fragment_0", R.layout.user_index_back_pack_fragment);
      sKeys.put("layout/user_index_back_pake_activity_0", R.layout.user_index_back_pake_activity);
      sKeys.put("layout/user_info_activity_forgot_password_0", R.layout.user_info_activity_forgot_password);
      sKeys.put("layout/user_label_custom_dialog_0", R.layout.user_label_custom_dialog);
      sKeys.put("layout/user_lable_activity_0", R.layout.user_lable_activity);
      sKeys.put("layout/user_login_activity_0", R.layout.user_login_activity);
      sKeys.put("layout/user_login_activity_code_0", R.layout.user_login_activity_code);
      sKeys.put("layout/user_login_activity_code_verification_0", R.layout.user_login_activity_code_verification);
      sKeys.put("layout/user_login_activity_pwd_0", R.layout.user_login_activity_pwd);
      sKeys.put("layout/user_login_dialog_help_0", R.layout.user_login_dialog_help);
      sKeys.put("layout/user_login_help_activity_0", R.layout.user_login_help_activity);
      sKeys.put("layout/user_login_layout_way_0", R.layout.user_login_layout_way);
      // This is the last of 49 entries and matches code 49 in layoutCodes and case 49 in
      // getDataBinder. A new layout needs an entry here as well.
      sKeys.put("layout/user_login_phone_verification_0", R.layout.user_login_phone_verification);
    }

    /**
     * No instances can be made, so the map is used only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
