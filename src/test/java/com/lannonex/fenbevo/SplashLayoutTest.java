/*
 * Checks that the splash layout inflates with the expected root tag and that its skip and ad-group
 * ids resolve to a TextView and a ConstraintLayout Group.
 */
package com.lannonex.fenbevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashLayoutTest {

    @Test
    public void splashLayoutInflatesWithTheIdsOfTheFirstCommitsR() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.app_splash_activity, null);
        // A tag of this form is the one data binding puts on a binding layout's root, so the
        // layout must inflate as a data binding layout.
        assertEquals("layout/app_splash_activity_0", root.getTag());
        assertTrue(root.findViewById(R.id.tv_skip) instanceof TextView);
        assertTrue(root.findViewById(R.id.group_ad) instanceof Group);
    }
}
