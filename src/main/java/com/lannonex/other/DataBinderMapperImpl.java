/*
 * Maps this module's layout resources to their data-binding classes for the androidx data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then matched against the one string expected
 * for that layout before the matching binding class is built. InnerLayoutIdLookup runs the other
 * way, from tag string to resource id, and InnerBrLookup turns binding variable ids into names.
 * The static tables are filled once when the class loads and are only read afterwards;
 * collectDependencies names three further mappers.
 */
package com.lannonex.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AboutActivityBindingImpl;
import app.binding.ActivityToReportBindingImpl;
import app.binding.WebActivityBindingImpl;
import app.binding.DialogRoomWebBindingImpl;
import app.binding.WebViewBinding;
import app.binding.FeedbackBindingImpl;
import app.binding.ImageSelectedBindingImpl;
import app.binding.WebFragmentBindingImpl;
import app.binding.SelectedAddImageBindingImpl;
import app.binding.SelectedImageItemBindingImpl;
import app.binding.LogUploadActivityBindingImpl;
import app.binding.MediaPreviewActivityBindingImpl;
import binding.MediaPreviewFragmentBindingImpl;
import app.binding.MediaPreviewSaveDialogBindingImpl;
import app.binding.RegionDialogBindingImpl;
import app.binding.SecurityActivityBindingImpl;
import app.binding.SettingActivityBindingImpl;
import app.binding.TitleRecyclerBinding;
import app.binding.NotifySettingBindingImpl;
import app.binding.UpgradeDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 20 with no gaps and no zero. Zero stays free because
   * SparseIntArray reports a missing key as 0, so a layout given 0 would never be reached.
   */
  private static final int LAYOUT_OTHERABOUTACTIVITY = 1;

  private static final int LAYOUT_OTHERACTIVITYTOREPORT = 2;

  private static final int LAYOUT_OTHERACTIVITYWEB = 3;

  private static final int LAYOUT_OTHERDIALOGROOMWEB = 4;

  private static final int LAYOUT_OTHERDIALOGWEB = 5;

  private static final int LAYOUT_OTHERFEEDBACKACTIVITY = 6;

  private static final int LAYOUT_OTHERFRAGMENTIMAGESELECTED = 7;

  private static final int LAYOUT_OTHERFRAGMENTWEB = 8;

  private static final int LAYOUT_OTHERITEMIMAGESELECTEDADD = 9;

  private static final int LAYOUT_OTHERITEMIMAGESELECTEDIMAGE = 10;

  private static final int LAYOUT_OTHERLOGUPLOADACTIVITY = 11;

  private static final int LAYOUT_OTHERMEDIAPREVIEWACTIVITY = 12;

  private static final int LAYOUT_OTHERMEDIAPREVIEWFRAGMENT = 13;

  private static final int LAYOUT_OTHERMEDIAPREVIEWSAVEDIALOG = 14;

  private static final int LAYOUT_OTHERREGIONDIALOG = 15;

  private static final int LAYOUT_OTHERSECURITYACTIVITY = 16;

  private static final int LAYOUT_OTHERSETTINGACTIVITY = 17;

  private static final int LAYOUT_OTHERSETTINGACTIVITYLANGUAGE = 18;

  private static final int LAYOUT_OTHERSETTINGACTIVITYNOTIFY = 19;

  /**
   * 20 is the highest local number, and the capacities of 20 given to both lookup tables match
   * this count of layouts.
   */
  private static final int LAYOUT_OTHERUPGRADEDIALOG = 20;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The field is public and
   * mutable, so a put from anywhere else would change which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout listed here needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A layout added here without a switch case is recognised but falls
    // through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_about_activity, LAYOUT_OTHERABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_activity_to_report, LAYOUT_OTHERACTIVITYTOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_activity_web, LAYOUT_OTHERACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_dialog_room_web, LAYOUT_OTHERDIALOGROOMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_dialog_web, LAYOUT_OTHERDIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_feedback_activity, LAYOUT_OTHERFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_image_selected, LAYOUT_OTHERFRAGMENTIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_web, LAYOUT_OTHERFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_item_image_selected_add, LAYOUT_OTHERITEMIMAGESELECTEDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_item_image_selected_image, LAYOUT_OTHERITEMIMAGESELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_log_upload_activity, LAYOUT_OTHERLOGUPLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_media_preview_activity, LAYOUT_OTHERMEDIAPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_media_preview_fragment, LAYOUT_OTHERMEDIAPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_media_preview_save_dialog, LAYOUT_OTHERMEDIAPREVIEWSAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_region_dialog, LAYOUT_OTHERREGIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_security_activity, LAYOUT_OTHERSECURITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_setting_activity, LAYOUT_OTHERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_setting_activity_language, LAYOUT_OTHERSETTINGACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_setting_activity_notify, LAYOUT_OTHERSETTINGACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_upgrade_dialog, LAYOUT_OTHERUPGRADEDIALOG);
  }

  /**
   * Builds a new list on each call holding the base adapters mapper, the com.chad.library mapper
   * and the com.lannonex.base mapper, in that order. The initial capacity of 3 matches the three
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of this module's
   * twenty layouts. For a known layout, a view without a tag raises RuntimeException. A tag other
   * than the expected "layout/<name>_0" string raises IllegalArgumentException, so the layout id
   * and the inflated view must agree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and the next check reads 0 as a layout this
    // mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views for other layouts are not required to
      // carry one here.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch so that no case has to handle it. The message
      // does not name the layout, unlike the per-case messages below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.other_region_dialog gives local number 15, and a tag equal to
      // "layout/other_region_dialog_0" then produces RegionDialogBindingImpl. A tag such as
      // "layout/other_region_dialog_1" reaches the exception instead. Each comparison calls equals
      // on the string literal, so a tag that is not a String also fails rather than throwing
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_OTHERABOUTACTIVITY: {
          if ("layout/other_about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // The message carries the layout name and the received tag, which shows when a view came
          // from a different layout than layoutId claims.
          throw new IllegalArgumentException("The tag for other_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERACTIVITYTOREPORT: {
          if ("layout/other_activity_to_report_0".equals(tag)) {
            return new ActivityToReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_activity_to_report is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERACTIVITYWEB: {
          if ("layout/other_activity_web_0".equals(tag)) {
            return new WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERDIALOGROOMWEB: {
          if ("layout/other_dialog_room_web_0".equals(tag)) {
            return new DialogRoomWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_dialog_room_web is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERDIALOGWEB: {
          if ("layout/other_dialog_web_0".equals(tag)) {
            // The layout other_dialog_web is paired with WebViewBinding, whose name does not
            // follow the layout name. Search by layout when renaming either side.
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for other_dialog_web is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERFEEDBACKACTIVITY: {
          if ("layout/other_feedback_activity_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERFRAGMENTIMAGESELECTED: {
          if ("layout/other_fragment_image_selected_0".equals(tag)) {
            return new ImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_fragment_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERFRAGMENTWEB: {
          if ("layout/other_fragment_web_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERITEMIMAGESELECTEDADD: {
          if ("layout/other_item_image_selected_add_0".equals(tag)) {
            return new SelectedAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_item_image_selected_add is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERITEMIMAGESELECTEDIMAGE: {
          if ("layout/other_item_image_selected_image_0".equals(tag)) {
            return new SelectedImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_item_image_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERLOGUPLOADACTIVITY: {
          if ("layout/other_log_upload_activity_0".equals(tag)) {
            return new LogUploadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_log_upload_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERMEDIAPREVIEWACTIVITY: {
          if ("layout/other_media_preview_activity_0".equals(tag)) {
            return new MediaPreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_media_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERMEDIAPREVIEWFRAGMENT: {
          if ("layout/other_media_preview_fragment_0".equals(tag)) {
            return new MediaPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_media_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERMEDIAPREVIEWSAVEDIALOG: {
          if ("layout/other_media_preview_save_dialog_0".equals(tag)) {
            return new MediaPreviewSaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_media_preview_save_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERREGIONDIALOG: {
          if ("layout/other_region_dialog_0".equals(tag)) {
            return new RegionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_region_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERSECURITYACTIVITY: {
          if ("layout/other_security_activity_0".equals(tag)) {
            return new SecurityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_security_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERSETTINGACTIVITY: {
          if ("layout/other_setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERSETTINGACTIVITYLANGUAGE: {
          if ("layout/other_setting_activity_language_0".equals(tag)) {
            // The layout other_setting_activity_language is paired with TitleRecyclerBinding,
            // again not named after the layout.
            return new TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for other_setting_activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERSETTINGACTIVITYNOTIFY: {
          if ("layout/other_setting_activity_notify_0".equals(tag)) {
            return new NotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_setting_activity_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERUPGRADEDIALOG: {
          if ("layout/other_upgrade_dialog_0".equals(tag)) {
            return new UpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_upgrade_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when a looked-up number
    // has no case in the switch.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for every layout id. For a
   * known layout it still requires views[0] to carry a tag and throws RuntimeException otherwise;
   * only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below never meets a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-absent lookup as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. For example,
   * "layout/other_about_activity_0" gives R.layout.other_about_activity, while null or any
   * unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before unboxing, since HashMap.get returns null for a missing
    // key and unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all" and 1 gives "titleText". Any other id gives
   * null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds binding variable names by id. The private constructor blocks instances, so the class is
   * used only through its static sKeys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "titleText");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its twenty keys are the same strings getDataBinder
   * compares tags against, and each value is also a key of INTERNAL_LAYOUT_ID_LOOKUP. Both tables
   * must be edited together to keep that match.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Resource ids here are written with the fully qualified com.lannonex.other.R, the same R
      // class used unqualified earlier because this file sits in that package.
      sKeys.put("layout/other_about_activity_0", com.lannonex.other.R.layout.other_about_activity);
      sKeys.put("layout/other_activity_to_report_0", com.lannonex.other.R.layout.other_activity_to_report);
      sKeys.put("layout/other_activity_web_0", com.lannonex.other.R.layout.other_activity_web);
      sKeys.put("layout/other_dialog_room_web_0", com.lannonex.other.R.layout.other_dialog_room_web);
      sKeys.put("layout/other_dialog_web_0", com.lannonex.other.R.layout.other_dialog_web);
      sKeys.put("layout/other_feedback_activity_0", com.lannonex.other.R.layout.other_feedback_activity);
      sKeys.put("layout/other_fragment_image_selected_0", com.lannonex.other.R.layout.other_fragment_image_selected);
      sKeys.put("layout/other_fragment_web_0", com.lannonex.other.R.layout.other_fragment_web);
      sKeys.put("layout/other_item_image_selected_add_0", com.lannonex.other.R.layout.other_item_image_selected_add);
      sKeys.put("layout/other_item_image_selected_image_0", com.lannonex.other.R.layout.other_item_image_selected_image);
      sKeys.put("layout/other_log_upload_activity_0", com.lannonex.other.R.layout.other_log_upload_activity);
      sKeys.put("layout/other_media_preview_activity_0", com.lannonex.other.R.layout.other_media_preview_activity);
      sKeys.put("layout/other_media_preview_fragment_0", com.lannonex.other.R.layout.other_media_preview_fragment);
      sKeys.put("layout/other_media_preview_save_dialog_0", com.lannonex.other.R.layout.other_media_preview_save_dialog);
      sKeys.put("layout/other_region_dialog_0", com.lannonex.other.R.layout.other_region_dialog);
      sKeys.put("layout/other_security_activity_0", com.lannonex.other.R.layout.other_security_activity);
      sKeys.put("layout/other_setting_activity_0", com.lannonex.other.R.layout.other_setting_activity);
      sKeys.put("layout/other_setting_activity_language_0", com.lannonex.other.R.layout.other_setting_activity_language);
      sKeys.put("layout/other_setting_activity_notify_0", com.lannonex.other.R.layout.other_setting_activity_notify);
      sKeys.put("layout/other_upgrade_dialog_0", com.lannonex.other.R.layout.other_upgrade_dialog);
    }

    private InnerLayoutIdLookup() {}
  }
}
