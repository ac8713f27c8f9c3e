package com.selnotra.shoppingguide.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.adapter.holder.DdqBannerHolder;
import com.selnotra.shoppingguide.model.CategoryBean;
import com.selnotra.shoppingguide.model.DdqBannerBean;
import com.selnotra.shoppingguide.model.GoodsNormalBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ApiClientTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Keeps what comes back, and on which thread. */
    private static class Answer<T> implements ApiClient.Callback<T> {
        final AtomicReference<Object> result = new AtomicReference<>();
        boolean onMainThread;

        @Override
        public void onSuccess(T value) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result.set(value);
        }

        @Override
        public void onFailure(Exception error) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result.set(error);
        }
    }

    @Test
    public void aListComesBackParsedInTheOrderAsked() throws Exception {
        final Answer<List<GoodsNormalBean>> answer = new Answer<>();
        ApiClient.goods(context, "category", "1", "price", answer);
        waitUntil(() -> answer.result.get() != null);

        assertTrue(answer.onMainThread);
        @SuppressWarnings("unchecked")
        List<GoodsNormalBean> goods = (List<GoodsNormalBean>) answer.result.get();
        List<String> titles = new ArrayList<>();
        for (GoodsNormalBean item : goods) {
            titles.add(item.getTitle());
        }
        assertEquals(Arrays.asList("Silk scarf", "Cotton summer dress", "Linen shirt", "Denim jacket"), titles);
        GoodsNormalBean scarf = goods.get(0);
        assertEquals(29.9, scarf.getPrice(), 0.001);
        assertEquals("870", scarf.getSell_num());
        assertEquals(1, scarf.getIs_video());
        assertEquals("https://item.example.com/1002", scarf.getLink());
    }

    @Test
    public void aRequestToAStoppedServerComesBackAsAFailure() throws Exception {
        stopServer();
        final Answer<List<CategoryBean>> answer = new Answer<>();
        ApiClient.categories(context, answer);
        waitUntil(() -> answer.result.get() != null);

        assertTrue(answer.onMainThread);
        assertTrue(answer.result.get() instanceof Exception);
    }

    @Test
    public void aBannerHolderShowsThePictureTheServerMade() throws Exception {
        final Answer<List<DdqBannerBean>> answer = new Answer<>();
        ApiClient.banners(context, "rush", DdqBannerBean::new, answer);
        waitUntil(() -> answer.result.get() != null);
        @SuppressWarnings("unchecked")
        DdqBannerBean banner = ((List<DdqBannerBean>) answer.result.get()).get(0);

        DdqBannerHolder holder = new DdqBannerHolder();
        final ImageView picture = (ImageView) holder.a(context);
        holder.a(context, 0, banner);
        waitUntil(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
    }
}
