/*
 * Runs under Robolectric with a plain Application, so resources from the base, live, wallet, user
 * and audio modules resolve through each module's own R class. Each layout check inflates a layout
 * with no parent and inspects the returned root and its descendants directly. The string check
 * formats a resource with an integer and only requires that argument to appear at the end of the
 * result.
 */
package com.lannonex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The layouts of several parts inflate with the root tag, ids and view types their binding
 * classes read, includes carrying the included layout's own tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneratedLayoutsTest {

    /**
     * Inflates with a null parent, so the returned view is the layout's own root rather than a
     * container, and the tag read from it is the root's tag.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void bindingLayoutsOfThePartsHoldTheBoundViews() {
        View edit = inflate(R.layout.base_dialog_edit_input);
        // The "_0" suffix is the tag form data binding writes on the root of a binding layout, and
        // a binding checks this tag when it binds the view.
        assertEquals("layout/base_dialog_edit_input_0", edit.getTag());
        assertTrue(edit.findViewById(R.id.et_content) instanceof EditText);
        // The included titlebar is found by an id from another module's R class, and its root
        // carries the included layout's tag, not the outer one.
        View titlebar = edit.findViewById(com.lannonex.fenbevo.R.id.layoutTitlebar);
        assertEquals("layout/base_include_edit_dialog_titlebar_0", titlebar.getTag());

        View details = inflate(com.lannonex.live.R.layout.live_room_details_dialog);
        assertEquals("layout/live_room_details_dialog_0", details.getTag());
        // Group is the ConstraintLayout helper that sets visibility on the views it references, so
        // the id has to resolve to that class and not to a plain View.
        assertTrue(details.findViewById(com.lannonex.live.R.id.groupVisitorRecord) instanceof Group);
        assertTrue(details.findViewById(com.lannonex.live.R.id.ivRoomBg) instanceof ImageView);

        View integral = inflate(com.lannonex.wallet.R.layout.wallet_fragment_integral);
        assertTrue(integral.findViewById(com.lannonex.wallet.R.id.iv_coin) instanceof ImageView);
        assertTrue(integral.findViewById(com.lannonex.wallet.R.id.tv_balance) instanceof TextView);

        View modify = inflate(com.lannonex.user.R.layout.user_details_modify_popwindow);
        assertTrue(modify.findViewById(com.lannonex.user.R.id.etComment) instanceof EditText);
    }

    @Test
    public void stringsTakeTheArgumentsTheCodePasses() {
        // Formats with one integer argument, and the formatted text is also the assertion message,
        // so a failure shows what came out.
        String total = RuntimeEnvironment.getApplication().getString(com.lannonex.audio.R.string.audio_total, 7);
        assertTrue(total, total.endsWith("7"));
    }
}
