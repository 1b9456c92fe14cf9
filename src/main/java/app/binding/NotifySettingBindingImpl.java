/*
 * Builds the notification settings binding by mapping the layout's views into a 23-slot array and
 * handing them to NotifySettingBinding's constructor. sViewsWithIds assigns each view ID its slot,
 * and the second constructor reads the slots back by number, so a change to one must be mirrored
 * in the other. No variables or observable fields are bound. invalidateAll sets a single dirty bit
 * and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public class NotifySettingBindingImpl extends NotifySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs fill slots 1 to 22 in layout order, and each menu item comes just before its switch.
        // Slot 0 is the root layout, which gives 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.cmi_new_message_setting, 2);
        sViewsWithIds.put(R.id.sw_new_message_setting, 3);
        sViewsWithIds.put(R.id.tv_notify_way, 4);
        sViewsWithIds.put(R.id.cmi_reminder_tone, 5);
        sViewsWithIds.put(R.id.sw_reminder_tone, 6);
        sViewsWithIds.put(R.id.cmi_shock, 7);
        sViewsWithIds.put(R.id.sw_shock, 8);
        sViewsWithIds.put(R.id.tv_notify_group, 9);
        sViewsWithIds.put(R.id.cmi_notification, 10);
        sViewsWithIds.put(R.id.sw_notification, 11);
        sViewsWithIds.put(R.id.cmi_official, 12);
        sViewsWithIds.put(R.id.sw_official, 13);
        sViewsWithIds.put(R.id.cmi_interactive, 14);
        sViewsWithIds.put(R.id.sw_interactive, 15);
        sViewsWithIds.put(R.id.cmi_say_hello, 16);
        sViewsWithIds.put(R.id.sw_say_hello, 17);
        sViewsWithIds.put(R.id.cmi_msg_list, 18);
        sViewsWithIds.put(R.id.sw_msg_list, 19);
        sViewsWithIds.put(R.id.cmi_check_in, 20);
        sViewsWithIds.put(R.id.sw_check_in, 21);
        sViewsWithIds.put(R.id.check_in_click, 22);
    }
    // dirty flags; all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NotifySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: 22 ID-mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public NotifySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, checkInClick comes first from slot 22 and cmiNewMessageSetting comes from slot
        // 2. Because many arguments share a type, a wrong slot number would still compile and
        // cast, silently swapping rows.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (com.lannonex.widget.SimpleMenuItem) bindings[20]
            , (com.lannonex.widget.SimpleMenuItem) bindings[14]
            , (com.lannonex.widget.SimpleMenuItem) bindings[18]
            , (com.lannonex.widget.SimpleMenuItem) bindings[2]
            , (com.lannonex.widget.SimpleMenuItem) bindings[10]
            , (com.lannonex.widget.SimpleMenuItem) bindings[12]
            , (com.lannonex.widget.SimpleMenuItem) bindings[5]
            , (com.lannonex.widget.SimpleMenuItem) bindings[16]
            , (com.lannonex.widget.SimpleMenuItem) bindings[7]
            , (com.lannonex.widget.SwitchButton) bindings[21]
            , (com.lannonex.widget.SwitchButton) bindings[15]
            , (com.lannonex.widget.SwitchButton) bindings[19]
            , (com.lannonex.widget.SwitchButton) bindings[3]
            , (com.lannonex.widget.SwitchButton) bindings[11]
            , (com.lannonex.widget.SwitchButton) bindings[13]
            , (com.lannonex.widget.SwitchButton) bindings[6]
            , (com.lannonex.widget.SwitchButton) bindings[17]
            , (com.lannonex.widget.SwitchButton) bindings[8]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the initial -1L, becomes 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

}
