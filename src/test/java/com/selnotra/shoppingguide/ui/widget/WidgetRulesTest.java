package com.selnotra.shoppingguide.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void orderViewKeepsOneSelectionAndTellsOnlyAChosenChange() {
        GoodsListOrderByView orderView = new GoodsListOrderByView(activity, null);
        final List<String> told = new ArrayList<>();
        orderView.setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(String order) {
                told.add(order);
            }
        });
        assertSelected(orderView, 0);
        orderView.getChildAt(2).performClick();
        orderView.getChildAt(2).performClick();
        assertSelected(orderView, 2);
        orderView.setOrder("sales");
        assertSelected(orderView, 1);
        assertEquals(Arrays.asList("price"), told);
    }

    @Test
    public void dragFloatViewFollowsADragAndLetsATapReachItsChild() {
        DragFloatView floatView = new DragFloatView(activity, null);
        final int[] taps = {0};
        View child = new View(activity);
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taps[0]++;
            }
        });
        floatView.addView(child, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(floatView, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();

        touch(floatView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(floatView, MotionEvent.ACTION_UP, 50, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, taps[0]);

        touch(floatView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(floatView, MotionEvent.ACTION_MOVE, 90, 130);
        touch(floatView, MotionEvent.ACTION_MOVE, 110, 170);
        touch(floatView, MotionEvent.ACTION_UP, 110, 170);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60f, floatView.getTranslationX(), 0.01f);
        assertEquals(120f, floatView.getTranslationY(), 0.01f);
        assertEquals(1, taps[0]);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void assertSelected(ViewGroup options, int selected) {
        for (int i = 0; i < options.getChildCount(); i++) {
            assertEquals("option " + i, i == selected, options.getChildAt(i).isSelected());
        }
        assertTrue(options.getChildCount() > selected);
    }
}
