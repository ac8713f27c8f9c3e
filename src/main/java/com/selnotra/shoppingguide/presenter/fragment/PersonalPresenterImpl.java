/*
 * Backs the personal tab. loadPersonalData shows the cache size and the installed version name,
 * then asks the server for the latest version and reveals the update hint only when that version
 * is newer. clearCache deletes the cache directory's contents through the same recursive walk that
 * measures it, then shows the size again. share, checkUpdate and the two page-code switches each
 * start an activity, and link pages open as ACTION_VIEW intents on URLs held in string resources.
 */
package com.selnotra.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.model.VersionBean;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.selnotra.shoppingguide.ui.activity.BrowseGoodsListActivity;
import com.selnotra.shoppingguide.ui.fragment.view.ItemViews;

import java.io.File;
import java.util.Locale;

/**
 * The personal tab: cache size, version and its update, share, and the pages it opens.
 */
public class PersonalPresenterImpl implements PersonalPresenter {
    private final ItemViews views;

    public PersonalPresenterImpl(ItemViews views) {
        this.views = views;
    }

    @Override
    public void loadPersonalData() {
        // The cache size is local, so it shows before the network answer arrives.
        showCacheSize();
        views.getPriceView().setText(versionName());
        ApiClient.latestVersion(views.getHostActivity(), new ApiClient.Callback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean latest) {
                if (views.getSubtitleView() == null) {
                    return; // the tab's views are gone meanwhile
                }
                // isNewer parses each dotted part as an int, so a name with a non-numeric part,
                // such as a suffix, throws NumberFormatException here.
                boolean newer = isNewer(latest.getName(), versionName());
                views.getSubtitleView().setText(views.getHostActivity().getString(R.string.version_new, latest.getName()));
                // The hint text is always set, but the subtitle and the original-price view show
                // only when the server's version is newer.
                views.getSubtitleView().setVisibility(newer ? View.VISIBLE : View.GONE);
                views.getOriginPriceView().setVisibility(newer ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Exception error) {
            }
        });
    }

    @Override
    public void clearCache() {
        // The returned size is not needed. The walk deletes each file, and each subdirectory after
        // its contents, since File.delete removes a directory only when it is empty.
        sizeOf(views.getHostActivity().getCacheDir(), true);
        // Measures again, so the text shows what the deletes left, which is 0B when everything
        // went.
        showCacheSize();
    }

    @Override
    public void share() {
        Activity activity = views.getHostActivity();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text,
                activity.getString(R.string.app_name), activity.getString(R.string.link_download)));
        activity.startActivity(share);
    }

    @Override
    public void checkUpdate() {
        final Activity activity = views.getHostActivity();
        ApiClient.latestVersion(activity, new ApiClient.Callback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean latest) {
                // Only a strictly newer version opens its link; an equal or older one shows the
                // latest-version toast.
                if (isNewer(latest.getName(), versionName())) {
                    open(latest.getLink());
                } else {
                    Toast.makeText(activity, R.string.version_latest, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception error) {
                Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void openPersonalPage(int pageCode) {
        // Code 20005 opens the browse list inside the app, and the others open links from string
        // resources; an unknown code does nothing.
        switch (pageCode) {
            case 20005:
                views.getHostActivity().startActivity(new Intent(views.getHostActivity(), BrowseGoodsListActivity.class));
                break;
            case 20006:
                openSetting(R.string.link_suggestion);
                break;
            case 20007:
                openSetting(R.string.link_service);
                break;
            case 20008:
                openSetting(R.string.link_about_us);
                break;
            default:
                break;
        }
    }

    @Override
    public void openTradePage(int pageCode) {
        // Each trade code opens a link from a string resource; an unknown code does nothing.
        switch (pageCode) {
            case 30001:
                openSetting(R.string.link_trade_cart);
                break;
            case 30002:
                openSetting(R.string.link_trade_orders);
                break;
            case 30003:
                openSetting(R.string.link_trade_logistics);
                break;
            case 30004:
                openSetting(R.string.link_trade_after_sale);
                break;
            default:
                break;
        }
    }

    /**
     * link is a string resource id, resolved to the URL to open.
     */
    private void openSetting(int link) {
        open(views.getHostActivity().getString(link));
    }

    private void open(String link) {
        views.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private String versionName() {
        Activity activity = views.getHostActivity();
        try {
            // Reads the app's own package, so NameNotFoundException is not expected and is
            // rethrown unchecked.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showCacheSize() {
        long bytes = sizeOf(views.getHostActivity().getCacheDir(), false);
        // For example, 1023 gives 1023B, 1536 gives 1.5KB and 3145728 gives 3.0MB; Locale.US keeps
        // the decimal point a dot.
        String size = bytes < 1024 ? bytes + "B"
                : bytes < 1024 * 1024 ? String.format(Locale.US, "%.1fKB", bytes / 1024.0)
                : String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024));
        views.getTitleView().setText(size);
    }

    /** The size of the files under dir, which are deleted when delete is true. */
    private static long sizeOf(File dir, boolean delete) {
        long bytes = 0;
        // listFiles returns null when dir is not a readable directory, and that case counts as
        // empty.
        File[] files = dir.listFiles();
        for (File file : files != null ? files : new File[0]) {
            // Lengths are added before any delete, and a directory adds its contents' sizes, not
            // its own entry's length.
            bytes += file.isDirectory() ? sizeOf(file, delete) : file.length();
            if (delete) {
                file.delete();
            }
        }
        return bytes;
    }

    /** Whether the dotted version latest is above current, part by part (1.10 is above 1.9). */
    static boolean isNewer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0. For 1.10 against 1.9, the first parts tie and 10 > 9
            // gives true; for 1.2 against 1.2.0, all parts tie and the result is false.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
