/*
 * Checks the ad banner holder against the replacement server that AppTestBase starts. It asks
 * ApiClient for the float ad and runs the main looper until the callback fills the reference. It
 * then builds the holder's page, binds the ad at position 2, waits for the picture and taps it.
 */
package com.selnotra.shoppingguide.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.adapter.holder.AdBannerHolder;
import com.selnotra.shoppingguide.model.db.Ad_Popularize_Data;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ApiClientTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A holder that no screen places: it shows the server's picture and tells a tap's position. */
    @Test
    public void aBannerHolderShowsThePictureTheServerMadeAndTellsATap() throws Exception {
        // The AtomicReference lets the anonymous callback hand the value out to the waitUntil
        // check.
        final AtomicReference<Ad_Popularize_Data> ad = new AtomicReference<>();
        ApiClient.floatAd(context, new ApiClient.Callback<Ad_Popularize_Data>() {
            @Override
            public void onSuccess(Ad_Popularize_Data value) {
                ad.set(value);
            }

            @Override
            public void onFailure(Exception error) {
                // Turns a failed request into an AssertionError.
                throw new AssertionError(error);
            }
        });
        waitUntil(() -> ad.get() != null);

        AdBannerHolder holder = new AdBannerHolder();
        final List<Integer> taps = new ArrayList<>();
        holder.setListener(new AdBannerHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                taps.add(position);
            }
        });
        // Creates the page first so its picture view can be found before binding.
        View page = holder.a(context);
        final ImageView picture = (ImageView) page.findViewById(R.id.img_new_banner);
        // Binds the ad at position 2, and the tap below must report this same 2.
        holder.a(context, 2, ad.get());
        // The picture arrives from a background download, so the looper runs until the drawable is
        // set.
        waitUntil(() -> picture.getDrawable() != null);
        picture.performClick();
        assertEquals(List.of(2), taps);
    }
}
