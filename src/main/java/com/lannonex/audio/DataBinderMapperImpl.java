/*
 * Maps this module's data-bound layouts to their binding classes for the data binding runtime. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number. The view's root tag must then match the expected string before the matching binding
 * class is built. LayoutTagMap holds the reverse mapping from tag to resource id for getLayoutId,
 * and BindingVariables names the variable ids for convertBrIdToString. collectDependencies lists
 * other modules' mappers. The tables must stay in step: adding a layout means adding a constant, a
 * lookup entry, a switch case and a tag entry.
 */
package com.lannonex.audio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import audio.binding.LabelPopwindowBindingImpl;
import audio.binding.AudioListFragmentBindingImpl;
import audio.binding.AudioListHeaderCommentNjInfoBindingImpl;
import audio.binding.AudioListHeaderCommentTotalInfoBindingImpl;
import audio.binding.AudioPlayerBinding;
import audio.binding.FollowWidgetBindingImpl;
import audio.binding.FragmentPlayerListBindingImpl;
import audio.binding.ActivityAudioCollectionBindingImpl;
import audio.binding.IndexActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder treats 0 as a layout this class does not handle.
     */
    private static final int LAYOUT_AUDIOCOLLECTIONACTIVITY = 1;
    private static final int LAYOUT_AUDIOFRAGMENTPLAYERLIST = 2;
    private static final int LAYOUT_AUDIOINDEXACTIVITY = 3;
    private static final int LAYOUT_AUDIOLABELPOPWINDOW = 4;
    private static final int LAYOUT_AUDIOLISTFRAGMENT = 5;
    private static final int LAYOUT_AUDIOLISTHEADERCOMMENTNJINFO = 6;
    private static final int LAYOUT_AUDIOLISTHEADERCOMMENTTOTALINFO = 7;
    private static final int LAYOUT_AUDIOPLAYERACTIVITY = 8;
    private static final int LAYOUT_AUDIOWIDGETFOLLOW = 9;
    /**
     * Keyed by R.layout id and valued with the LAYOUT_ constants; it is sized for the nine layouts
     * handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_collection_activity, LAYOUT_AUDIOCOLLECTIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_fragment_player_list, LAYOUT_AUDIOFRAGMENTPLAYERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_index_activity, LAYOUT_AUDIOINDEXACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_label_popwindow, LAYOUT_AUDIOLABELPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_list_fragment, LAYOUT_AUDIOLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_list_header_comment_nj_info, LAYOUT_AUDIOLISTHEADERCOMMENTNJINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_list_header_comment_total_info, LAYOUT_AUDIOLISTHEADERCOMMENTTOTALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player_activity, LAYOUT_AUDIOPLAYERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_widget_follow, LAYOUT_AUDIOWIDGETFOLLOW);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returned so that layouts belonging to those modules can be resolved through their own
        // mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lannonex.base.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids yield 0 and skip to the null return. For example,
        // R.layout.audio_index_activity yields 3, and with the tag "layout/audio_index_activity_0"
        // it builds IndexActivityBindingImpl.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every handled layout needs its root tag to choose the binding, so a missing tag
            // throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own tag, and a view tagged for another layout throws
            // IllegalArgumentException instead of being bound to the wrong class. All nine
            // constants have a case, so a positive lookup always either returns a binding or
            // throws.
            switch(localizedLayoutId) {
                case  LAYOUT_AUDIOCOLLECTIONACTIVITY: {
                    if("layout/audio_collection_activity_0".equals(tag)) {
                        return new ActivityAudioCollectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_collection_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOFRAGMENTPLAYERLIST: {
                    if("layout/audio_fragment_player_list_0".equals(tag)) {
                        return new FragmentPlayerListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_fragment_player_list is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOINDEXACTIVITY: {
                    if("layout/audio_index_activity_0".equals(tag)) {
                        return new IndexActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_index_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOLABELPOPWINDOW: {
                    if("layout/audio_label_popwindow_0".equals(tag)) {
                        return new LabelPopwindowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_label_popwindow is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOLISTFRAGMENT: {
                    if("layout/audio_list_fragment_0".equals(tag)) {
                        return new AudioListFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOLISTHEADERCOMMENTNJINFO: {
                    if("layout/audio_list_header_comment_nj_info_0".equals(tag)) {
                        return new AudioListHeaderCommentNjInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_list_header_comment_nj_info is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOLISTHEADERCOMMENTTOTALINFO: {
                    if("layout/audio_list_header_comment_total_info_0".equals(tag)) {
                        return new AudioListHeaderCommentTotalInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_list_header_comment_total_info is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOPLAYERACTIVITY: {
                    if("layout/audio_player_activity_0".equals(tag)) {
                        return new AudioPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_player_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOWIDGETFOLLOW: {
                    if("layout/audio_widget_follow_0".equals(tag)) {
                        return new FollowWidgetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_widget_follow is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so null is returned.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. After that check this method returns null for
        // every layout id, so bindings are created only by the single-view overload.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/audio_widget_follow_0" gives R.layout.audio_widget_follow.
        // HashMap.get returns null on a miss, so the null check keeps the unboxing from failing.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids not listed in BindingVariables, so any unknown id
        // gives null.
        return BindingVariables.variableNames.get(localId);
    }
    public static class BindingVariables {
        /**
         * Indexed by binding variable id; only ids 0 and 1 have names.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(2);
        static {
            variableNames.put(0, "_all");
            variableNames.put(1, "titleText");
        }
        private BindingVariables() {
        }
    }
    public static class LayoutTagMap {
        /**
         * Holds the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that
         * getDataBinder compares against. A spelling that differs between the two places makes a
         * layout resolvable here but rejected there.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);
        static {
            tagToLayoutId.put("layout/audio_collection_activity_0", R.layout.audio_collection_activity);
            tagToLayoutId.put("layout/audio_fragment_player_list_0", R.layout.audio_fragment_player_list);
            tagToLayoutId.put("layout/audio_index_activity_0", R.layout.audio_index_activity);
            tagToLayoutId.put("layout/audio_label_popwindow_0", R.layout.audio_label_popwindow);
            tagToLayoutId.put("layout/audio_list_fragment_0", R.layout.audio_list_fragment);
            tagToLayoutId.put("layout/audio_list_header_comment_nj_info_0", R.layout.audio_list_header_comment_nj_info);
            tagToLayoutId.put("layout/audio_list_header_comment_total_info_0", R.layout.audio_list_header_comment_total_info);
            tagToLayoutId.put("layout/audio_player_activity_0", R.layout.audio_player_activity);
            tagToLayoutId.put("layout/audio_widget_follow_0", R.layout.audio_widget_follow);
        }
        private LayoutTagMap() {
        }
    }
}
