/*
 * Resolves data binding classes for this module's layouts. A layout resource id is first turned
 * into a small index through layoutIds. getDataBinder then switches on that index, checks that the
 * root view's tag names the same layout, and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string to a layout resource id through LayoutTagMap, while
 * convertBrIdToString names binding variable ids through LocalIdNames. The tables are filled in
 * static initializers and must agree: each layout needs an index in layoutIds, a case in the
 * switch and a tag in LayoutTagMap spelled exactly alike.
 */
package com.lannonex.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.message.binding.ActivityChatOfficialBindingImpl;
import app.message.binding.ActivityChatSingleBindingImpl;
import app.message.binding.ActivityContactsBindingImpl;
import app.message.binding.ChatFragmentBindingImpl;
import app.message.binding.ChatInteractiveBindingImpl;
import app.message.binding.ContactsFragmentBindingImpl;
import app.message.binding.GiftDialogFrameBinding;
import app.message.binding.LayoutHeadRecordsBindingImpl;
import app.message.binding.ListStatusBinding;
import app.message.binding.MessageHomeBinding;
import app.message.binding.MessageIndexContentRootBinding;
import app.message.binding.MessageIndexFragmentRootBinding;
import app.message.binding.MessageListDialogBindingImpl;
import app.message.binding.OperationMoreDialogBindingImpl;
import app.message.binding.PopupConversationOperationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> index of the binding class created in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Indices run from 1 to 15 with no gaps. 0 stays unused because SparseIntArray.get returns 0
    // for a missing key, and getDataBinder treats 0 as an unknown layout.
    layoutIds.put(R.layout.message_activity_chat_official, 1);
    layoutIds.put(R.layout.message_activity_chat_single, 2);
    layoutIds.put(R.layout.message_activity_contacts, 3);
    layoutIds.put(R.layout.message_activity_stranger_message, 4);
    layoutIds.put(R.layout.message_dialog_fragment_message_list, 5);
    layoutIds.put(R.layout.message_dialog_fragment_opertion_more, 6);
    layoutIds.put(R.layout.message_fragment_chat, 7);
    layoutIds.put(R.layout.message_fragment_chat_interactive, 8);
    layoutIds.put(R.layout.message_fragment_contacts, 9);
    layoutIds.put(R.layout.message_fragment_home_list, 10);
    layoutIds.put(R.layout.message_gift_dialog, 11);
    layoutIds.put(R.layout.message_index_fragment, 12);
    layoutIds.put(R.layout.message_index_fragment_content, 13);
    layoutIds.put(R.layout.message_layout_head_records, 14);
    layoutIds.put(R.layout.message_popup_conversation_operation, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, with one mapper per dependent module; the capacity of 3
    // matches the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so an unknown id comes back as
    // null rather than throwing.
    return LocalIdNames.localIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localId) {
    // Here localId is a layout resource id, not a binding variable id. For example,
    // R.layout.message_fragment_chat maps to 7, while a layout missing from layoutIds yields 0.
    int localizedLayoutId = layoutIds.get(localId);
    // A result of 0 skips the tag check and the switch entirely and falls through to the final
    // return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so it is rejected with a
      // RuntimeException before the switch instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact tag "layout/<name>_0". For index 1, a view tagged
          // "layout/message_activity_chat_official_0" yields ActivityChatOfficialBindingImpl. Any
          // other tag, including the same name with another suffix, throws
          // IllegalArgumentException naming the tag received.
          if ("layout/message_activity_chat_official_0".equals(tag)) {
            return new ActivityChatOfficialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_chat_official is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/message_activity_chat_single_0".equals(tag)) {
            return new ActivityChatSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_chat_single is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/message_activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_contacts is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/message_activity_stranger_message_0".equals(tag)) {
            return new ListStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_stranger_message is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/message_dialog_fragment_message_list_0".equals(tag)) {
            return new MessageListDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_fragment_message_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/message_dialog_fragment_opertion_more_0".equals(tag)) {
            return new OperationMoreDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_fragment_opertion_more is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/message_fragment_chat_0".equals(tag)) {
            return new ChatFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_chat is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/message_fragment_chat_interactive_0".equals(tag)) {
            return new ChatInteractiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_chat_interactive is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/message_fragment_contacts_0".equals(tag)) {
            return new ContactsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_contacts is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/message_fragment_home_list_0".equals(tag)) {
            return new MessageHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_home_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/message_gift_dialog_0".equals(tag)) {
            return new GiftDialogFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_gift_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/message_index_fragment_0".equals(tag)) {
            return new MessageIndexFragmentRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_index_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/message_index_fragment_content_0".equals(tag)) {
            return new MessageIndexContentRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_index_fragment_content is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/message_layout_head_records_0".equals(tag)) {
            return new LayoutHeadRecordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_layout_head_records is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/message_popup_conversation_operation_0".equals(tag)) {
            return new PopupConversationOperationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_popup_conversation_operation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no index in layoutIds, since every known index either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int localId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(localId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag throws only when the layout is known
      // to layoutIds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both produce 0, the same value layoutIds uses to mean that a layout
    // has no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    // tmpVal is unboxed only after the null check; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {

    /**
     * Keys must match the tag strings tested in getDataBinder character for character, because
     * getLayoutId reverses that switch from tag to layout id. The capacity of 15 matches the
     * fifteen entries.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(15);

    static {
      layoutTagIds.put("layout/message_activity_chat_official_0", R.layout.message_activity_chat_official);
      layoutTagIds.put("layout/message_activity_chat_single_0", R.layout.message_activity_chat_single);
      layoutTagIds.put("layout/message_activity_contacts_0", R.layout.message_activity_contacts);
      layoutTagIds.put("layout/message_activity_stranger_message_0", R.layout.message_activity_stranger_message);
      layoutTagIds.put("layout/message_dialog_fragment_message_list_0", R.layout.message_dialog_fragment_message_list);
      layoutTagIds.put("layout/message_dialog_fragment_opertion_more_0", R.layout.message_dialog_fragment_opertion_more);
      layoutTagIds.put("layout/message_fragment_chat_0", R.layout.message_fragment_chat);
      layoutTagIds.put("layout/message_fragment_chat_interactive_0", R.layout.message_fragment_chat_interactive);
      layoutTagIds.put("layout/message_fragment_contacts_0", R.layout.message_fragment_contacts);
      layoutTagIds.put("layout/message_fragment_home_list_0", R.layout.message_fragment_home_list);
      layoutTagIds.put("layout/message_gift_dialog_0", R.layout.message_gift_dialog);
      layoutTagIds.put("layout/message_index_fragment_0", R.layout.message_index_fragment);
      layoutTagIds.put("layout/message_index_fragment_content_0", R.layout.message_index_fragment_content);
      layoutTagIds.put("layout/message_layout_head_records_0", R.layout.message_layout_head_records);
      layoutTagIds.put("layout/message_popup_conversation_operation_0", R.layout.message_popup_conversation_operation);
    }

    /**
     * Private, so the holder is reached only through its static map.
     */
    private LayoutTagMap() {
    }
  }

  public static class LocalIdNames {

    /**
     * Keys are binding variable ids, a numbering separate from the layout indices in layoutIds.
     * The capacity of 2 matches the two entries put below.
     */
    public static final SparseArray<String> localIdNames = new SparseArray<String>(2);

    static {
      localIdNames.put(0, "_all");
      localIdNames.put(1, "titleText");
    }

    private LocalIdNames() {
    }
  }
}
