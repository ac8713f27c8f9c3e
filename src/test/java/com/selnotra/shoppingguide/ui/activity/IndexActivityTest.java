/*
 * Checks IndexActivity's bottom bar and its back-key handling. The first test clicks each bar tab
 * and reads the main pager's current page or the next started intent. The second opens the today
 * tab's deploy pop and presses back twice through pressBack, which sends a key down then a key up,
 * as a real press does.
 */
package com.selnotra.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class IndexActivityTest extends AppTestBase {

    @Test
    public void barSwitchesTabsAndOpensRushBuy() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.index_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.index_tab_today).isSelected());
        activity.findViewById(R.id.index_tab_nine).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.index_tab_personal).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The rush-buy tab does not change the pager's page; it starts DdqActivity, which is seen
        // as the next recorded intent.
        activity.findViewById(R.id.index_tab_ddq).performClick();
        assertEquals(DdqActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDeployPopThenLeaves() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View pop = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(pop.isShown());

        pressBack(activity);
        // idleFor advances the main looper's clock by one second, so delayed work queued by the
        // first back press runs before the pop is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());

        // With the pop closed, the second back is no longer taken by it and finishes the activity.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
