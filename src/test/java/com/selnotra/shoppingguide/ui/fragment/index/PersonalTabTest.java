/*
 * Checks the personal tab. start builds IndexActivity, clicks its personal bar tab and keeps the
 * third fragment as personal, whose views the tests then read directly. tap clicks a row and
 * returns the intent it started, taken from the activity's recorded queue. The tests cover the
 * version and cache-size texts, the reminder and the update check against the server's version,
 * clearing the cache, the share intent and the intent each row opens. restartServerWith changes
 * the server's version between the steps of a test.
 */
package com.selnotra.shoppingguide.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.ui.activity.BrowseGoodsListActivity;
import com.selnotra.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The personal tab as IndexActivity shows it. The app's version is 1.0.0; the replacement server's
 * latest is 1.1.0.
 */
public class PersonalTabTest extends AppTestBase {
    private IndexActivity activity;
    private IndexPersonalFragment personal;

    private void start() {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.findViewById(R.id.index_tab_personal).performClick();
        personal = (IndexPersonalFragment) activity.getSupportFragmentManager().getFragments().get(2);
    }

    private Intent tap(View row) {
        row.performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap returns only its
        // own row's intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsCacheSizeVersionAndTheReminderOfANewerVersion() throws Exception {
        start();
        assertEquals("1.0.0", personal.tvPersonalVersionName.getText().toString());
        // The size text ends in B whatever its unit, as in 0B or 3.0KB.
        assertTrue(personal.tvPersonalCacheSize.getText().toString().endsWith("B"));
        // The reminder depends on the server's reply, so it is waited for rather than read at
        // once.
        waitUntil(() -> personal.tvPersonalVersionNameRemind.isShown());
        assertEquals("New: 1.1.0", personal.tvPersonalVersionNameRemind.getText().toString());
        assertTrue(personal.tvPersonalVersionNameNotification.isShown());

        // With the server at 0.9.5, older than the app's 1.0.0, a fresh start must hide both the
        // reminder and the notification mark.
        restartServerWith("version\t1.1.0", "version\t0.9.5");
        start();
        // A non-empty reminder text shows that the check has finished, so its hidden state is not
        // read before the reply arrives.
        waitUntil(() -> personal.tvPersonalVersionNameRemind.getText().length() > 0);
        assertFalse(personal.tvPersonalVersionNameRemind.isShown());
        assertFalse(personal.tvPersonalVersionNameNotification.isShown());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws Exception {
        // A file of 3 × 1024 bytes in the cache directory should show as 3.0KB, since 3072 / 1024
        // = 3.0 with one decimal.
        try (FileOutputStream out = new FileOutputStream(new File(
                org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        start();
        assertEquals("3.0KB", personal.tvPersonalCacheSize.getText().toString());
        personal.linearPersonalClearCache.performClick();
        // After clearing, the size reads 0B.
        assertEquals("0B", personal.tvPersonalCacheSize.getText().toString());
    }

    @Test
    public void shareSendsTheAppsNameAndLink() {
        start();
        Intent share = tap(personal.linearPersonalShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Shopping Guide: https://download.example.com/shoppingguide.apk",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateOpensANewerVersionsLinkOrSaysItIsTheLatest() throws Exception {
        start();
        personal.linearPersonalUpdate.performClick();
        // The update check waits for the server, so the intent is peeked at without being removed,
        // then taken for the assertion.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://download.example.com/shoppingguide-1.1.0.apk",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Now the server reports 1.0.0, equal to the app's own version, so no link opens and a
        // toast appears instead.
        restartServerWith("version\t1.1.0", "version\t1.0.0");
        personal.linearPersonalUpdate.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());
        // The queue is empty because the only earlier intent was already taken above.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachPageCodeOpensItsScreenOrLink() {
        start();
        assertEquals(BrowseGoodsListActivity.class.getName(), tap(personal.linearPersonalFoot).getComponent().getClassName());
        assertEquals("https://help.example.com/suggestion", tap(personal.linearPersonalSuggestion).getDataString());
        assertEquals("https://help.example.com/service", tap(personal.linearPersonalService).getDataString());
        assertEquals("https://help.example.com/about", tap(personal.linearPersonalAboutUs).getDataString());
        assertEquals("https://trade.example.com/cart", tap(personal.linearToMycar).getDataString());
        assertEquals("https://trade.example.com/orders", tap(personal.linearToMyorder).getDataString());
        assertEquals("https://trade.example.com/logistics", tap(personal.linearToLogistics).getDataString());
        Intent afterSale = tap(personal.linearToAfterSale);
        // After-sale is checked for a view action as well as for its link.
        assertEquals(Intent.ACTION_VIEW, afterSale.getAction());
        assertEquals("https://trade.example.com/after-sale", afterSale.getDataString());
    }
}
