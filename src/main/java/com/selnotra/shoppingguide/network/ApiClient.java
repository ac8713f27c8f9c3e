package com.selnotra.shoppingguide.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.model.CategoryBean;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.model.VersionBean;
import com.selnotra.shoppingguide.model.db.Ad_Popularize_Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's client of its server, whose base URL is the setting server_base_url. Each request runs
 * off the main thread; its answer, parsed into the models, or its failure comes back on the main
 * thread.
 */
public final class ApiClient {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Exception error);
    }

    /** Makes a model of one JSON object of an answer. */
    public interface Item<T> {
        T from(JSONObject json) throws JSONException;
    }

    private static final ExecutorService REQUESTS = Executors.newFixedThreadPool(4);

    private ApiClient() {
    }

    public static void categories(Context context, Callback<List<CategoryBean>> callback) {
        get(context, "api/categories", new Item<List<CategoryBean>>() {
            @Override
            public List<CategoryBean> from(JSONObject answer) throws JSONException {
                return items(answer.getJSONArray("data"), CategoryBean::new);
            }
        }, callback);
    }

    /**
     * Goods of a list (today, yesterday, category, nine or rush) with the given key, in the given
     * order (one of GoodsListOrderByView's).
     */
    public static void goods(Context context, String list, String key, String order,
                             Callback<List<GoodsNormalBean>> callback) {
        get(context, "api/goods?list=" + list + "&key=" + encode(key) + "&order=" + encode(order),
                new Item<List<GoodsNormalBean>>() {
                    @Override
                    public List<GoodsNormalBean> from(JSONObject answer) throws JSONException {
                        return items(answer.getJSONArray("data"), GoodsNormalBean::new);
                    }
                }, callback);
    }

    /** The banners of a place: news (today's new) or rush (rush buy). */
    public static <T> void banners(Context context, String place, final Item<T> banner, Callback<List<T>> callback) {
        get(context, "api/banners?place=" + encode(place), new Item<List<T>>() {
            @Override
            public List<T> from(JSONObject answer) throws JSONException {
                return items(answer.getJSONArray("data"), banner);
            }
        }, callback);
    }

    /** The float ad, or null when there is none. */
    public static void floatAd(Context context, Callback<Ad_Popularize_Data> callback) {
        get(context, "api/ad", new Item<Ad_Popularize_Data>() {
            @Override
            public Ad_Popularize_Data from(JSONObject answer) throws JSONException {
                return answer.isNull("data") ? null : new Ad_Popularize_Data(answer.getJSONObject("data"));
            }
        }, callback);
    }

    public static void latestVersion(Context context, Callback<VersionBean> callback) {
        get(context, "api/version", new Item<VersionBean>() {
            @Override
            public VersionBean from(JSONObject answer) throws JSONException {
                return new VersionBean(answer.getJSONObject("data"));
            }
        }, callback);
    }

    /** A link of the server's answers, which may be relative to the server, as a whole URL. */
    public static URL resolve(Context context, String link) throws IOException {
        return new URL(new URL(context.getString(R.string.server_base_url)), link);
    }

    /** Reads the whole body at the URL; a status other than 200 is a failure. Not on the main thread. */
    public static byte[] download(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** Runs the work off the main thread. */
    public static void runInBackground(Runnable work) {
        REQUESTS.execute(work);
    }

    private static <T> void get(Context context, String path, final Item<T> parser, final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Context app = context.getApplicationContext();
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = parser.from(new JSONObject(new String(download(resolve(app, path)), "UTF-8")));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    private static <T> List<T> items(JSONArray array, Item<T> item) throws JSONException {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(item.from(array.getJSONObject(i)));
        }
        return items;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
