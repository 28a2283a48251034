/*
 * Shows one category's list of guide items in a RecyclerView and mixes native ads into it from one
 * of two ad sources. onCreate reads MENU_ID, sets the title, binds the views and starts a
 * TipsAdTask with the menu id. loadRandomAds picks a source at random, and each loader binds an
 * adapter over the given list and switches from the searching layout to the list through
 * showState. A tap on an item goes through openTip, which passes the item number and the menu id
 * on to ActivityContent.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.e_2;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.UI.ImageViews;
import com.gallerel.fridaynightfunkin.modroblx.UI.Particles;

import app.ads.internal.ik2;
import app.ads.internal.kk2;
import app.ads.internal.lj2;
import app.ads.internal.mk2;
import app.ads.internal.n5_2;
import app.ads.internal.qj2;
import app.ads.internal.tm2;
import app.ads.internal.va;
import app.ads.internal.wm2;
import app.ads.internal.xk2;
import app.ads.internal.zj2;

import f3.i_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.ui.handlers.TipsRetryListener;
import app.ui.handlers.TipsCloseListener;
import app.ui.handlers.TipsAdTask;

import adapters.NativeAdsAdapter;
import adapters.TipsAdapter;

import data.GuideItem;

public class ActivityTips extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public TipsAdapter tipsAdapter;

    public LinearLayout searchingLayout;

    public LinearLayout failedLayout;

    public Button tryAgainButton;

    public TextView titleView;

    public Particles particles;

    /**
     * Set by loadAdmobNativeAds once the loader is built; both ad callbacks call its a() before
     * inserting ads into the list.
     */
    public e_2 adLoader;

    /**
     * Category id from the MENU_ID extra; MenuActivity sends position + 1, so "1" to "5". It is
     * passed on to TipsAdTask and to ActivityContent.
     */
    public String menuId;

    public NativeAdsManager nativeAdsManager;

    public NativeAdsAdapter nativeAdsAdapter;

    public MyApplication app;

    public RecyclerView recyclerView;

    /**
     * Holds the ads delivered during the current loadAdmobNativeAds run. Each run clears it
     * first.
     */
    public List<i_2> nativeAds = new ArrayList<>();

    public ImageViews backButton;

    /**
     * Binds a plain TipsAdapter over list first, so the items are bound even if no ad ever
     * arrives, then registers the two callbacks and sends the request. Each delivered ad is kept
     * in nativeAds and, when adLoader.a() returns false, spread through list by insertAds; a
     * failure binds the plain adapter again. itemCount is only passed on to setTipsAdapter.
     */
    public final void loadAdmobNativeAds(String adUnitId, List<Object> list, int itemCount) {
        // Clearing first keeps ads from an earlier run out of this run's insertAds.
        this.nativeAds.clear();
        setTipsAdapter(list, itemCount);
        Context applicationContext = getApplicationContext();
        c3.q_2.f(applicationContext, "context cannot be null");
        zj2 adClient = mk2.j.b;
        va adapterCreator = new va();
        kk2<xk2> loaderCall = new ik2(adClient, applicationContext, adUnitId, adapterCreator);
        xk2 loaderService = loaderCall.b(applicationContext, false);
        try {
            // Runs once per delivered ad. insertAds walks all of nativeAds, not only the newest
            // ad, and then shows the list.
            loaderService.n6(new n5_2(new i_2.a_2() {
                @Override
                public void f(i_2 ad) {
                    ActivityTips.this.nativeAds.add(ad);
                    ActivityTips.this.showState(false);
                    if (!ActivityTips.this.adLoader.a()) {
                        ActivityTips.insertAds(ActivityTips.this, list);
                    }
                }
            }));
        } catch (RemoteException e) {
        }
        try {
            // On failure the plain adapter is bound over list again and the list is shown; list
            // keeps any ads already inserted into it.
            loaderService.U5(new lj2(new c3.c_2() {
                @Override
                public void u(int errorCode) {
                    ActivityTips.this.setTipsAdapter(list, itemCount);
                    ActivityTips.this.showState(false);
                    if (!ActivityTips.this.adLoader.a()) {
                        ActivityTips.insertAds(ActivityTips.this, list);
                    }

                }
            }));
        } catch (RemoteException e) {
        }
        e_2 loader = null;
        try {
            loader = new e_2(applicationContext, loaderService.z1());
        } catch (RemoteException e) {
            // No loader, so no ad can come: the plain list bound above is shown as it is.
            showState(false);
            return;
        }
        this.adLoader = loader;
        wm2 requestBuilder = new wm2();
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        // The id goes into the builder before tm2 is built from it, so it is part of adRequest.
        requestBuilder.d.add(testDeviceId);
        tm2 adRequest = new tm2(requestBuilder);
        // Ads requested: 1 for a list of up to 3 items, otherwise half the size rounded down. A
        // list of 7 asks for 3, and a list of 3 asks for 1.
        int adCount = 1;
        int size = list.size();
        if (size > 3) {
            adCount = size / 2;
        }
        try {
            loader.b.Q5(qj2.a(loader.a, adRequest), adCount);
        } catch (RemoteException e) {
        }
    }

    /**
     * Asks NativeAdsManager for up to 5 ads. This method binds no adapter before a callback
     * arrives. On success setNativeAdapter binds a NativeAdsAdapter that is handed the manager
     * itself; on error the plain TipsAdapter is bound. Either way showState(false) then shows the
     * list.
     */
    public final void loadNativeAds(String adUnitId, List<Object> list, int itemCount) {
        this.nativeAdsManager = new NativeAdsManager(getApplicationContext(), adUnitId, 5);
        this.nativeAdsManager.loadAds();
        this.nativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdError(AdError adError) {
                ActivityTips.this.setTipsAdapter(list, itemCount);
                ActivityTips.this.showState(false);
            }

            @Override
            public void onAdsLoaded() {
                ActivityTips.this.setNativeAdapter(list, itemCount, ActivityTips.this.nativeAdsManager);
                ActivityTips.this.showState(false);
            }
        });
    }

    /**
     * Shows only the failed layout and gives the try-again button a TipsRetryListener that holds
     * this activity.
     */
    public static void showRetry(ActivityTips activity) {
        activity.setVisible(activity.recyclerView, false);
        activity.setVisible(activity.searchingLayout, false);
        activity.setVisible(activity.failedLayout, true);
        activity.tryAgainButton.setOnClickListener(new TipsRetryListener(activity));
    }

    // Spreads the loaded native ads evenly through the list, starting at index 1
    public static void insertAds(ActivityTips activity, List list) {
        try {
            if (activity.nativeAds.size() > 0) {
                // Gap between ads: items per ad. Each insert also takes one slot, so the next
                // index moves by gap + 1. With 10 items and 2 ads the gap is 5, so ads go to index
                // 1 and then 7. An index past the end, such as 1 in an empty list, throws
                // IndexOutOfBoundsException; the catch swallows it and skips the remaining ads and
                // the notify.
                int size = list.size() / activity.nativeAds.size();
                int i = 1;
                for (i_2 ad : activity.nativeAds) {
                    list.add(i, ad);
                    i += size + 1;
                }
                // Only tipsAdapter is notified, which is the adapter loadAdmobNativeAds bound over
                // this same list.
                activity.tipsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    // Picks one of the two ad networks at random
    public static void loadRandomAds(ActivityTips activity, String admobNativeId, String facebookNativeId, List list, int itemCount) {
        try {
            // nextInt(2) returns only 0 or 1. A 0 uses admobNativeId through loadAdmobNativeAds,
            // and a 1 uses facebookNativeId through loadNativeAds.
            int nextInt = new Random().nextInt(2);
            if (nextInt != 0) {
                if (nextInt == 1) {
                    activity.loadNativeAds(facebookNativeId, list, itemCount);
                }
            } else {
                activity.loadAdmobNativeAds(admobNativeId, list, itemCount);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces whatever adapter the RecyclerView had. itemCount is not used here, and taps from
     * the new adapter go to openTip.
     */
    public final void setNativeAdapter(List<Object> list, int itemCount, NativeAdsManager nativeAdsManager) {
        this.nativeAdsAdapter = new NativeAdsAdapter(getApplicationContext(), list, nativeAdsManager);
        this.recyclerView.setAdapter(this.nativeAdsAdapter);
        this.nativeAdsAdapter.listener = new NativeAdsAdapter.Listener() {
            @Override
            public void onTipClick(GuideItem item) {
                ActivityTips.this.openTip(item);
            }
        };
    }

    /**
     * Builds a new TipsAdapter on each call, so a second call rebinds the view and drops the
     * earlier adapter and its listener.
     */
    public final void setTipsAdapter(List<Object> list, int itemCount) {
        this.tipsAdapter = new TipsAdapter(getApplicationContext(), list);
        this.recyclerView.setAdapter(this.tipsAdapter);
        this.tipsAdapter.listener = new TipsAdapter.Listener() {
            @Override
            public void onTipClick(GuideItem item) {
                ActivityTips.this.openTip(item);
            }
        };
    }

    /**
     * Opens the tapped tip on the content screen: its number as CONTENT_ID, this menu as MENU_ID.
     */
    public final void openTip(GuideItem item) {
        Intent intent = new Intent(this, ActivityContent.class);
        intent.putExtra("CONTENT_ID", item.number);
        intent.putExtra("MENU_ID", this.menuId);
        startActivity(intent);
    }

    /**
     * GONE also frees the view's layout space.
     */
    public final void setVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * true shows only the searching layout, and false shows only the list. The failed layout is
     * hidden in both cases; of the shown code, only showRetry makes it visible.
     */
    public final void showState(boolean searching) {
        if (searching) {
            setVisible(this.recyclerView, false);
            setVisible(this.searchingLayout, true);
            setVisible(this.failedLayout, false);
            return;
        }
        setVisible(this.recyclerView, true);
        setVisible(this.searchingLayout, false);
        setVisible(this.failedLayout, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        this.menuId = getIntent().getStringExtra("MENU_ID");
        this.titleView = findViewById(R.id.list_title);
        // An id other than "1" to "5" leaves the title text from the layout. A null MENU_ID throws
        // at the switch, so the extra is required.
        switch (this.menuId) {
            case "1":
                this.titleView.setText("Tips");
                break;
            case "2":
                this.titleView.setText("Characters");
                break;
            case "3":
                this.titleView.setText("Diamonds");
                break;
            case "4":
                this.titleView.setText("Weapons");
                break;
            case "5":
                this.titleView.setText("Vehicles");
                break;
        }
        this.recyclerView = findViewById(R.id.recyclerviewTips);
        this.backButton = findViewById(R.id.ic_back);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not change its own size, so updates need no
        // full relayout.
        this.recyclerView.setHasFixedSize(true);
        this.searchingLayout = findViewById(R.id.searching);
        this.failedLayout = findViewById(R.id.failed);
        this.tryAgainButton = findViewById(R.id.tryAgain);
        this.particles = findViewById(R.id.particles);
        // The cast works only while MyApplication is the app's application class; otherwise it
        // throws ClassCastException.
        this.app = (MyApplication) getApplicationContext();
        // Every view and field the task may use through this activity is bound above this line.
        new TipsAdTask(this, getApplicationContext(), this.menuId, 1).execute(new String[0]);
        this.backButton.setOnClickListener(new TipsCloseListener(this));
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException if app was never set, before the superclass teardown runs.
        Objects.requireNonNull(this.app);
        super.onDestroy();

    }

    @Override
    public void onResume() {
        this.app = (MyApplication) getApplicationContext();
        RelativeLayout relativeLayout = findViewById(R.id.adView);
        if (this.app.adNetwork.equalsIgnoreCase("unity") || this.app.adNetwork.equalsIgnoreCase("mix") || this.app.adNetwork.equalsIgnoreCase("mixfu") || this.app.adNetwork.equalsIgnoreCase("mixau")) {
            this.app.loadUnityBanner(this);
        }
        this.app.showBanner(relativeLayout);
        super.onResume();
    }
}
