/*
 * Loads up to two images, a profile picture and a photo, as Bitmaps and hands them to a listener
 * as a list. Both paths send the user's credential in an Authorization header. One does blocking
 * HTTP on a new thread. The other goes through Glide and counts completed loads against the number
 * of URLs requested before calling back.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.WCApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {
    /**
     * The listener runs on the new background thread, not the main thread, so UI work in it must
     * be posted back.
     */
    public static void getBitmapFromURL(Context context, String profileUrl, String photoURL, OnBitmapListener listener) {
        new Thread(() -> {
            URL url = null;
            List<Bitmap> bitmapList = new ArrayList<>();
            try {
                // Profile is fetched before photo, so in the list the profile bitmap, when
                // requested, comes first.
                if (!Utility.isEmpty(profileUrl)) {
                    url = new URL(profileUrl);
                    HttpURLConnection connection = (HttpURLConnection) InstrumentInjector.urlconnection_wrapInstance(url.openConnection());
                    connection.setRequestProperty("Authorization", "Bearer " + SharePreferenceData.getResultData(WCApp.getContext(), "CUSTOMER_TOKEN"));
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, so the list can contain
                    // null entries.
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    bitmapList.add(myBitmap);
                }
                if (!Utility.isEmpty(photoURL)) {
                    url = new URL(photoURL);
                    HttpURLConnection connection = (HttpURLConnection) InstrumentInjector.urlconnection_wrapInstance(url.openConnection());
                    connection.setRequestProperty("Authorization", "Bearer " + SharePreferenceData.getResultData(WCApp.getContext(), "CUSTOMER_TOKEN"));
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    bitmapList.add(myBitmap);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
            listener.onGet(bitmapList);
        }).start();
    }

    /**
     * The callbacks share bitmapList. Order follows completion, not argument order, so the photo
     * can come before the profile.
     */
    public static void getBitmapFromURLWithGlide(Context context, String profileUrl, String photoURL, OnBitmapListener listener) {
        List<Bitmap> bitmapList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        // urlList exists only to count the expected results. With both URLs set it holds 2, and
        // the listener fires when the second bitmap arrives.
        if (Utility.isNotEmpty(profileUrl)) urlList.add(profileUrl);
        if (Utility.isNotEmpty(photoURL)) urlList.add(photoURL);
        if (Utility.isNotEmpty(profileUrl))
            onGetBitmapFromGlide(context, new GlideUrl(profileUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", Utility.getUserCredential(context))
                    .build()), bitmap -> {
                bitmapList.add(bitmap);
                // Failed loads add null, so the count still reaches the target and the listener
                // fires. If both URLs are empty no load starts and the listener is never called.
                if (bitmapList.size() == urlList.size()) {
                    listener.onGet(bitmapList);
                }
            });
        if (Utility.isNotEmpty(photoURL))
            onGetBitmapFromGlide(context, new GlideUrl(photoURL, new LazyHeaders.Builder()
                    .addHeader("Authorization", Utility.getUserCredential(context))
                    .build()), bitmap -> {
                bitmapList.add(bitmap);
                if (bitmapList.size() == urlList.size()) {
                    listener.onGet(bitmapList);
                }
            });

    }

    public static void onGetBitmapFromGlide(Context context, GlideUrl url, OnGlidGetBitmap onGlidGetBitmap) {
        // The load is tied to the given context's lifecycle through Glide.with. Glide delivers
        // target callbacks on the main thread.
        Glide.with(context).asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        onGlidGetBitmap.onGet(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Failure is reported as a null bitmap instead of being skipped, so
                        // counting callers still reach their total.
                        onGlidGetBitmap.onGet(null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    public interface OnBitmapListener {
        void onGet(List<Bitmap> bitmap);
    }

    public interface OnGlidGetBitmap {
        void onGet(Bitmap bitmap);
    }
}
