package com.selnotra.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IndexActivityTest extends AppTestBase {

    @Test
    public void barSwitchesTabsAndOpensRushBuy() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.index_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.index_tab_today).isSelected());
        System.out.println("time " + System.currentTimeMillis() + " " + new java.util.Date());
        activity.findViewById(R.id.index_tab_nine).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.index_tab_personal).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.index_tab_ddq).performClick();
        assertEquals(DdqActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
