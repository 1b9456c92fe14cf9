/*
 * Resolves layout resource ids of this module to data-binding objects for the androidx
 * data-binding runtime, and also answers the reverse lookups the runtime asks for. Static
 * initializers fill the layout table, the tag table and the variable-name table when the class
 * loads, so every method sees complete tables. A binding request takes a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local key. A switch on that key then checks the root view's
 * tag and constructs the matching binding class. getLayoutId goes the other way, from tag string
 * to resource id through TagLookup, while convertBrIdToString reads VariableNames and
 * collectDependencies hands back the other mappers the runtime should also consult.
 */
package com.lannonex.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import moment.databinding.TopicDetailBinding;
import moment.databinding.MomentDetailsActivityBindingImpl;
import moment.databinding.ReleaseDynamicsActivityBindingImpl;
import moment.databinding.TopicInfoSelectBindingImpl;
import moment.databinding.TimeSortDialogBindingImpl;
import moment.databinding.TopicModuleViewBindingImpl;
import moment.databinding.PritaDexBindingImpl;
import moment.databinding.TipsDialogBindingImpl;
import moment.databinding.EditOptionsDialogBindingImpl;
import moment.databinding.OperationItemsBindingImpl;
import moment.databinding.VoteDetailBindingImpl;
import moment.databinding.LottieBindingImpl;
import moment.databinding.TopicOperationDialogBindingImpl;
import moment.databinding.VoteViewOptionListItemBindingImpl;
import moment.databinding.FloatingWindowViewBindingImpl;
import moment.databinding.TopicDetailsRoomPanelBindingImpl;
import moment.databinding.MomentTabsBinding;
import moment.databinding.MomentTopicMemberActivityBindingImpl;
import moment.databinding.MomentFragmentIndexBindingImpl;
import moment.databinding.MomentUserDetailListHeaderViewBindingImpl;
import moment.databinding.MomentFragmentPritaDexListBindingImpl;
import moment.databinding.RecyclerBindingImpl;
import moment.databinding.FragmentUserMomentListBindingImpl;
import moment.databinding.TopicModuleItemBindingImpl;
import moment.databinding.LikeDetailsFragmentBindingImpl;
import moment.databinding.TopUserInfoBindingImpl;
import moment.databinding.RefreshRecyclerBindingImpl;
import moment.databinding.MomentViewTopicInfoBindingImpl;
import moment.databinding.MomentListItemPritaDexBindingImpl;
import moment.databinding.MomentViewTopicInfoReadMoreBindingImpl;
import moment.databinding.MomentOperationFragmentDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests only for the 31 layouts listed below. Any other id falls through to a
 * null or 0 result, so these layouts stay the only ones this mapper serves. A layout added here
 * needs four matching edits: a key constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case
 * in getDataBinder and a tag entry in TagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run densely from 1 to 31 and none is 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as "not a layout of this module". Each key must be unique
   * and have its own case in the switch, or a known layout would silently return null.
   */
  private static final int LAYOUT_MOMENTACTIVITYTOPICDETAIL = 1;

  private static final int LAYOUT_MOMENTACTIVITYTOPICSQUARE = 2;

  private static final int LAYOUT_MOMENTDETAILSACTIVITY = 3;

  private static final int LAYOUT_MOMENTFLOATINGRELEASEBUTTONVIEW = 4;

  private static final int LAYOUT_MOMENTFLOATINGWINDOWVIEW = 5;

  private static final int LAYOUT_MOMENTFRAGMENTDIALOGTOPICSQUARE = 6;

  private static final int LAYOUT_MOMENTFRAGMENTINDEX = 7;

  private static final int LAYOUT_MOMENTFRAGMENTTOPICSQUARELIST = 8;

  private static final int LAYOUT_MOMENTFRAGMENTUSERMOMENTLIST = 9;

  private static final int LAYOUT_MOMENTLIKEDETAILSFRAGMENT = 10;

  private static final int LAYOUT_MOMENTLISTFRAGMENT = 11;

  private static final int LAYOUT_MOMENTLISTITEMTOPICSQUARE = 12;

  private static final int LAYOUT_MOMENTOPERATIONFRAGMENTDIALOG = 13;

  private static final int LAYOUT_MOMENTRELEASEDYNAMICSACTIVITY = 14;

  private static final int LAYOUT_MOMENTTIMESORTDIALOGFRAGMENT = 15;

  private static final int LAYOUT_MOMENTTOPICCOLLECTGUIDEDIALOG = 16;

  private static final int LAYOUT_MOMENTTOPICCOLLECTIONOPERATIONDIALOGFRAGMENT = 17;

  private static final int LAYOUT_MOMENTTOPICDETAILSOPERATIONDIALOGFRAGMENT = 18;

  private static final int LAYOUT_MOMENTTOPICDETAILSROOMPANEL = 19;

  private static final int LAYOUT_MOMENTTOPICMEMBERACTIVITY = 20;

  private static final int LAYOUT_MOMENTUSERDETAILLISTHEADERVIEW = 21;

  private static final int LAYOUT_MOMENTVIEWITEMTOPICMODULE = 22;

  private static final int LAYOUT_MOMENTVIEWITEMTOPICMODULELIST = 23;

  private static final int LAYOUT_MOMENTVIEWTOPUSERINFO = 24;

  private static final int LAYOUT_MOMENTVIEWTOPICINFO = 25;

  private static final int LAYOUT_MOMENTVIEWTOPICINFOREADMORE = 26;

  private static final int LAYOUT_MOMENTVIEWTOPICINFOSELECT = 27;

  private static final int LAYOUT_MOMENTVIEWTOPICMODULE = 28;

  private static final int LAYOUT_MOMENTVOTESETTINGDIALOG = 29;

  private static final int LAYOUT_MOMENTVOTEVIEW = 30;

  private static final int LAYOUT_MOMENTVOTEVIEWOPTIONLISTITEM = 31;

  /**
   * Maps an R.layout id to one of the local keys above; the capacity of 31 equals the number of
   * entries put in the static block, so the table is sized to its contents from the start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once at class initialization, before any method can read the table; each put pairs a
    // layout resource with the key whose switch case builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_activity_topic_detail, LAYOUT_MOMENTACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_activity_topic_square, LAYOUT_MOMENTACTIVITYTOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_details_activity, LAYOUT_MOMENTDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_floating_release_button_view, LAYOUT_MOMENTFLOATINGRELEASEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_floating_window_view, LAYOUT_MOMENTFLOATINGWINDOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_fragment_dialog_topic_square, LAYOUT_MOMENTFRAGMENTDIALOGTOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_fragment_index, LAYOUT_MOMENTFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_fragment_topic_square_list, LAYOUT_MOMENTFRAGMENTTOPICSQUARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_fragment_user_moment_list, LAYOUT_MOMENTFRAGMENTUSERMOMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_like_details_fragment, LAYOUT_MOMENTLIKEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_list_fragment, LAYOUT_MOMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_list_item_topic_square, LAYOUT_MOMENTLISTITEMTOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_operation_fragment_dialog, LAYOUT_MOMENTOPERATIONFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_release_dynamics_activity, LAYOUT_MOMENTRELEASEDYNAMICSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_time_sort_dialog_fragment, LAYOUT_MOMENTTIMESORTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_topic_collect_guide_dialog, LAYOUT_MOMENTTOPICCOLLECTGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_topic_collection_operation_dialog_fragment, LAYOUT_MOMENTTOPICCOLLECTIONOPERATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_topic_details_operation_dialog_fragment, LAYOUT_MOMENTTOPICDETAILSOPERATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_topic_details_room_panel, LAYOUT_MOMENTTOPICDETAILSROOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_topic_member_activity, LAYOUT_MOMENTTOPICMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_user_detail_list_header_view, LAYOUT_MOMENTUSERDETAILLISTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_item_topic_module, LAYOUT_MOMENTVIEWITEMTOPICMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_item_topic_module_list, LAYOUT_MOMENTVIEWITEMTOPICMODULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_top_user_info, LAYOUT_MOMENTVIEWTOPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_topic_info, LAYOUT_MOMENTVIEWTOPICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_topic_info_read_more, LAYOUT_MOMENTVIEWTOPICINFOREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_topic_info_select, LAYOUT_MOMENTVIEWTOPICINFOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_view_topic_module, LAYOUT_MOMENTVIEWTOPICMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_vote_setting_dialog, LAYOUT_MOMENTVOTESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_vote_view, LAYOUT_MOMENTVOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_vote_view_option_list_item, LAYOUT_MOMENTVOTEVIEWOPTIONLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view: the resource id selects a case, and the
   * root's tag must equal the exact "layout/<name>_0" string for that layout, or the call throws
   * instead of binding a mismatched view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: R.layout.moment_vote_view gives key 30 (LAYOUT_MOMENTVOTEVIEW); an id not put in
    // the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id belongs to no layout here, so the tag checks are skipped and the
    // method returns null.
    if(localizedLayoutId > 0) {
      // view must be non-null, since getTag is called on it directly; a null view throws
      // NullPointerException here.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this is a hard failure
      // rather than a null result, which would read as "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; a root tagged for a different layout or a
      // different suffix reaches the throw that reports the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MOMENTACTIVITYTOPICDETAIL: {
          if ("layout/moment_activity_topic_detail_0".equals(tag)) {
            return new TopicDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_activity_topic_detail is invalid. Received: " + tag);
        }
        // The binding class for each layout is fixed by its case alone, not by any matching of
        // names: moment_activity_topic_square is built as PritaDexBindingImpl, and
        // moment_fragment_dialog_topic_square as MomentTabsBinding.
        case  LAYOUT_MOMENTACTIVITYTOPICSQUARE: {
          if ("layout/moment_activity_topic_square_0".equals(tag)) {
            return new PritaDexBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_activity_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTDETAILSACTIVITY: {
          if ("layout/moment_details_activity_0".equals(tag)) {
            return new MomentDetailsActivityBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTFLOATINGRELEASEBUTTONVIEW: {
          if ("layout/moment_floating_release_button_view_0".equals(tag)) {
            return new LottieBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_floating_release_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTFLOATINGWINDOWVIEW: {
          if ("layout/moment_floating_window_view_0".equals(tag)) {
            return new FloatingWindowViewBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_floating_window_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTFRAGMENTDIALOGTOPICSQUARE: {
          if ("layout/moment_fragment_dialog_topic_square_0".equals(tag)) {
            return new MomentTabsBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_fragment_dialog_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTFRAGMENTINDEX: {
          if ("layout/moment_fragment_index_0".equals(tag)) {
            return new MomentFragmentIndexBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTFRAGMENTTOPICSQUARELIST: {
          if ("layout/moment_fragment_topic_square_list_0".equals(tag)) {
            return new MomentFragmentPritaDexListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_fragment_topic_square_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTFRAGMENTUSERMOMENTLIST: {
          if ("layout/moment_fragment_user_moment_list_0".equals(tag)) {
            return new FragmentUserMomentListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_fragment_user_moment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTLIKEDETAILSFRAGMENT: {
          if ("layout/moment_like_details_fragment_0".equals(tag)) {
            return new LikeDetailsFragmentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_like_details_fragment is invalid. Received: " + tag);
        }
        // moment_list_fragment is built as RefreshRecyclerBindingImpl; changing the class here
        // changes the binding type every caller of this layout receives.
        case  LAYOUT_MOMENTLISTFRAGMENT: {
          if ("layout/moment_list_fragment_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTLISTITEMTOPICSQUARE: {
          if ("layout/moment_list_item_topic_square_0".equals(tag)) {
            return new MomentListItemPritaDexBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_list_item_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTOPERATIONFRAGMENTDIALOG: {
          if ("layout/moment_operation_fragment_dialog_0".equals(tag)) {
            return new MomentOperationFragmentDialogBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_operation_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTRELEASEDYNAMICSACTIVITY: {
          if ("layout/moment_release_dynamics_activity_0".equals(tag)) {
            return new ReleaseDynamicsActivityBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_release_dynamics_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTTIMESORTDIALOGFRAGMENT: {
          if ("layout/moment_time_sort_dialog_fragment_0".equals(tag)) {
            return new TimeSortDialogBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_time_sort_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTTOPICCOLLECTGUIDEDIALOG: {
          if ("layout/moment_topic_collect_guide_dialog_0".equals(tag)) {
            return new TipsDialogBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_topic_collect_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTTOPICCOLLECTIONOPERATIONDIALOGFRAGMENT: {
          if ("layout/moment_topic_collection_operation_dialog_fragment_0".equals(tag)) {
            return new OperationItemsBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_topic_collection_operation_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTTOPICDETAILSOPERATIONDIALOGFRAGMENT: {
          if ("layout/moment_topic_details_operation_dialog_fragment_0".equals(tag)) {
            return new TopicOperationDialogBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_topic_details_operation_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTTOPICDETAILSROOMPANEL: {
          if ("layout/moment_topic_details_room_panel_0".equals(tag)) {
            return new TopicDetailsRoomPanelBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_topic_details_room_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTTOPICMEMBERACTIVITY: {
          if ("layout/moment_topic_member_activity_0".equals(tag)) {
            return new MomentTopicMemberActivityBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_topic_member_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTUSERDETAILLISTHEADERVIEW: {
          if ("layout/moment_user_detail_list_header_view_0".equals(tag)) {
            return new MomentUserDetailListHeaderViewBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_user_detail_list_header_view is invalid. Received: " + tag);
        }
        // moment_view_item_topic_module is built as RecyclerBindingImpl, while the list variant in
        // the next case yields TopicModuleItemBindingImpl; the two must not be swapped.
        case  LAYOUT_MOMENTVIEWITEMTOPICMODULE: {
          if ("layout/moment_view_item_topic_module_0".equals(tag)) {
            return new RecyclerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_item_topic_module is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVIEWITEMTOPICMODULELIST: {
          if ("layout/moment_view_item_topic_module_list_0".equals(tag)) {
            return new TopicModuleItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_item_topic_module_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVIEWTOPUSERINFO: {
          if ("layout/moment_view_top_user_info_0".equals(tag)) {
            return new TopUserInfoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_top_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVIEWTOPICINFO: {
          if ("layout/moment_view_topic_info_0".equals(tag)) {
            return new MomentViewTopicInfoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_topic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVIEWTOPICINFOREADMORE: {
          if ("layout/moment_view_topic_info_read_more_0".equals(tag)) {
            return new MomentViewTopicInfoReadMoreBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_topic_info_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVIEWTOPICINFOSELECT: {
          if ("layout/moment_view_topic_info_select_0".equals(tag)) {
            return new TopicInfoSelectBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_topic_info_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVIEWTOPICMODULE: {
          if ("layout/moment_view_topic_module_0".equals(tag)) {
            return new TopicModuleViewBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_view_topic_module is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVOTESETTINGDIALOG: {
          if ("layout/moment_vote_setting_dialog_0".equals(tag)) {
            return new EditOptionsDialogBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_vote_setting_dialog is invalid. Received: " + tag);
        }
        // Traced: getDataBinder(mapper, view, R.layout.moment_vote_view) with tag
        // "layout/moment_vote_view_0" returns a new VoteDetailBindingImpl; with tag
        // "layout/moment_vote_view_1" it throws IllegalArgumentException.
        case  LAYOUT_MOMENTVOTEVIEW: {
          if ("layout/moment_vote_view_0".equals(tag)) {
            return new VoteDetailBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_vote_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOMENTVOTEVIEWOPTIONLISTITEM: {
          if ("layout/moment_vote_view_option_list_item_0".equals(tag)) {
            return new VoteViewOptionListItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for moment_vote_view_option_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every case inside the switch either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; views[0] is the only element it
   * inspects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this method returns null for every input, whether or not the layout is
    // known; it throws only when the first view of a known layout has no tag.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a root tag string back into its R.layout id, using
   * TagLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", matching the unknown-tag result below, so callers test one value
    // for both cases.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, such as "layout/moment_vote_view_1".
    // The ternary maps that to 0 before unboxing, which would otherwise throw
    // NullPointerException.
    Integer tmpVal = TagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from VariableNames; ids without an entry come back as
   * null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Example: 1 gives "titleText", 0 gives "_all", and 2 gives null.
    String tmpVal = VariableNames.variableNameById.get(id);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries this module's layouts rely on, so the data-binding
   * runtime can also ask them for layouts and variables that this class does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the three mappers added below; each call builds fresh instances rather than
    // reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, then the two library module mappers; the list
    // keeps this order for whoever walks it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout table behind getLayoutId, kept in a nested holder so it fills only when first
   * used.
   */
  public static class TagLookup {
    /**
     * Keyed by the same "layout/<name>_0" strings that the getDataBinder switch compares against;
     * 31 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(31);

    static {
      // Each key here must equal its case string in getDataBinder character for character, or
      // getLayoutId and getDataBinder would disagree about which tag belongs to a layout.
      layoutIdByTag.put("layout/moment_activity_topic_detail_0", R.layout.moment_activity_topic_detail);
      layoutIdByTag.put("layout/moment_activity_topic_square_0", R.layout.moment_activity_topic_square);
      layoutIdByTag.put("layout/moment_details_activity_0", R.layout.moment_details_activity);
      layoutIdByTag.put("layout/moment_floating_release_button_view_0", R.layout.moment_floating_release_button_view);
      layoutIdByTag.put("layout/moment_floating_window_view_0", R.layout.moment_floating_window_view);
      layoutIdByTag.put("layout/moment_fragment_dialog_topic_square_0", R.layout.moment_fragment_dialog_topic_square);
      layoutIdByTag.put("layout/moment_fragment_index_0", R.layout.moment_fragment_index);
      layoutIdByTag.put("layout/moment_fragment_topic_square_list_0", R.layout.moment_fragment_topic_square_list);
      layoutIdByTag.put("layout/moment_fragment_user_moment_list_0", R.layout.moment_fragment_user_moment_list);
      layoutIdByTag.put("layout/moment_like_details_fragment_0", R.layout.moment_like_details_fragment);
      layoutIdByTag.put("layout/moment_list_fragment_0", R.layout.moment_list_fragment);
      layoutIdByTag.put("layout/moment_list_item_topic_square_0", R.layout.moment_list_item_topic_square);
      layoutIdByTag.put("layout/moment_operation_fragment_dialog_0", R.layout.moment_operation_fragment_dialog);
      layoutIdByTag.put("layout/moment_release_dynamics_activity_0", R.layout.moment_release_dynamics_activity);
      layoutIdByTag.put("layout/moment_time_sort_dialog_fragment_0", R.layout.moment_time_sort_dialog_fragment);
      layoutIdByTag.put("layout/moment_topic_collect_guide_dialog_0", R.layout.moment_topic_collect_guide_dialog);
      layoutIdByTag.put("layout/moment_topic_collection_operation_dialog_fragment_0", R.layout.moment_topic_collection_operation_dialog_fragment);
      layoutIdByTag.put("layout/moment_topic_details_operation_dialog_fragment_0", R.layout.moment_topic_details_operation_dialog_fragment);
      layoutIdByTag.put("layout/moment_topic_details_room_panel_0", R.layout.moment_topic_details_room_panel);
      layoutIdByTag.put("layout/moment_topic_member_activity_0", R.layout.moment_topic_member_activity);
      layoutIdByTag.put("layout/moment_user_detail_list_header_view_0", R.layout.moment_user_detail_list_header_view);
      layoutIdByTag.put("layout/moment_view_item_topic_module_0", R.layout.moment_view_item_topic_module);
      layoutIdByTag.put("layout/moment_view_item_topic_module_list_0", R.layout.moment_view_item_topic_module_list);
      layoutIdByTag.put("layout/moment_view_top_user_info_0", R.layout.moment_view_top_user_info);
      layoutIdByTag.put("layout/moment_view_topic_info_0", R.layout.moment_view_topic_info);
      layoutIdByTag.put("layout/moment_view_topic_info_read_more_0", R.layout.moment_view_topic_info_read_more);
      layoutIdByTag.put("layout/moment_view_topic_info_select_0", R.layout.moment_view_topic_info_select);
      layoutIdByTag.put("layout/moment_view_topic_module_0", R.layout.moment_view_topic_module);
      layoutIdByTag.put("layout/moment_vote_setting_dialog_0", R.layout.moment_vote_setting_dialog);
      layoutIdByTag.put("layout/moment_vote_view_0", R.layout.moment_vote_view);
      layoutIdByTag.put("layout/moment_vote_view_option_list_item_0", R.layout.moment_vote_view_option_list_item);
    }

    /**
     * Private constructor: the class holds only the static table and is never meant to be
     * instantiated.
     */
    private TagLookup() {}
  }

  /**
   * Holds the names for binding variable ids, read by convertBrIdToString. The names must stay
   * paired with the ids given to the binding variables.
   */
  public static class VariableNames {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> variableNameById = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only ones given names; any other id has no name, so
      // convertBrIdToString returns null for it.
      variableNameById.put(0, "_all");
      variableNameById.put(1, "titleText");
    }

    /**
     * Private constructor keeps this a static-only holder, reached solely through
     * variableNameById.
     */
    private VariableNames() {}
  }
}
