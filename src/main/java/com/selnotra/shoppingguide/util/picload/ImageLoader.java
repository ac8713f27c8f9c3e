package com.selnotra.shoppingguide.util.picload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.util.log.StatLogger;

import java.io.IOException;

/**
 * Loads pictures: downloads off the main thread, sets the picture on the main thread.
 */
public class ImageLoader {

    /**
     * Shows the picture at url, which may be relative to the server, in imageView. A null context
     * takes the view's own. A view bound to another url meanwhile keeps that one.
     */
    public static void loadImage(Context context, final String url, final ImageView imageView) {
        final Context app = (context != null ? context : imageView.getContext()).getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        imageView.setTag(url);
        ApiClient.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = ApiClient.download(ApiClient.resolve(app, url));
                    final Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(picture);
                            }
                        }
                    });
                } catch (IOException e) {
                    StatLogger.logWithTag("ImageLoader", "no picture from " + url + ": " + e);
                }
            }
        });
    }
}
