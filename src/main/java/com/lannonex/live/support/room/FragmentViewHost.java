package com.lannonex.live.support.room;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment getters a {@link RoomFragmentHost} hands out. Declared in Java so that a room
 * fragment's own (final) Fragment.getActivity, getContext and getFragmentManager implement them.
 */
public interface FragmentViewHost {

    @Nullable
    Activity getActivity();

    @Nullable
    Context getContext();

    /** showDialogFragment needs this fragment manager and shows nothing when it is null. */
    @Nullable
    FragmentManager getFragmentManager();
}
