/*
 * Shows the five category names in a list and opens ActivityTips for the tapped one. MenuAdapter
 * gets the names, five colors and this activity, which receives its clicks through onItemClick.
 * The share and rate icons get handler objects. On each resume a consent request is made with a
 * ConsentUpdateListener, and continueLoading shows the banner for the configured ad network.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentInformation;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.UI.ImageViews;
import com.gallerel.fridaynightfunkin.modroblx.UI.Particles;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import adapters.MenuAdapter;

import app.ui.handlers.ShareAppListener;
import app.ui.handlers.MenuExitListener;
import app.ui.handlers.ConsentUpdateListener;

public class MenuActivity extends AppCompatActivity implements MenuAdapter.OnItemClickListener {

    public ImageViews shareButton;

    public ImageViews rateButton;
    public MyApplication app;
    public AlertDialog consentDialog;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Row i opens menu id i + 1, and ActivityTips titles ids "1" to "5" in this order. Reordering
     * the array changes which title and content a row opens.
     */
    public final String[] menuItems = {"Tips and tricks", "Characters", "Diamonds", "Weapons", "Vehicles"};

    public static void continueLoading(MenuActivity menuActivity) {
        menuActivity.app = (MyApplication) menuActivity.getApplicationContext();
        RelativeLayout relativeLayout = menuActivity.findViewById(R.id.adView);
        // Banner steps: loadUnityBanner only for unity, mix, mixfu or mixau in any letter case,
        // then showBanner with the adView container; a null adNetwork throws.
        if (menuActivity.app.adNetwork.equalsIgnoreCase("unity") || menuActivity.app.adNetwork.equalsIgnoreCase("mix") || menuActivity.app.adNetwork.equalsIgnoreCase("mixfu") || menuActivity.app.adNetwork.equalsIgnoreCase("mixau")) {
            menuActivity.app.loadUnityBanner(menuActivity);
        }
        menuActivity.app.showBanner(relativeLayout);
    }

    /** Opens the tips of the tapped category; categories are numbered from 1. */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, ActivityTips.class);
        // Position 0 sends "1" and position 4 sends "5".
        intent.putExtra("MENU_ID", String.valueOf(position + 1));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);
        // Five colors, one for each entry of menuItems.
        int[] colors = {Color.rgb(200, 106, 255), Color.rgb(251, 153, 104), Color.rgb(158, 194, 254), Color.rgb(230, 73, 171), Color.rgb(254, 119, 50)};
        ListView listView = findViewById(R.id.listview_menu);
        MenuAdapter menuAdapter = new MenuAdapter(this.menuItems, null, colors, this);
        menuAdapter.listener = this;
        listView.setAdapter(menuAdapter);
        // Adds an empty, selectable footer row below the items, with no data object.
        listView.addFooterView(new View(this), null, true);
        this.rateButton = findViewById(R.id.ic_rate);
        this.shareButton = findViewById(R.id.ic_share);
        Particles snowfallView = findViewById(R.id.particles);
        this.app = (MyApplication) getApplicationContext();
        this.shareButton.setOnClickListener(new ShareAppListener(this));
        this.rateButton.setOnClickListener(new MenuExitListener(this));
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException if app was never set, before the superclass teardown runs.
        Objects.requireNonNull(this.app);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ConsentInformation consentInformation = ConsentInformation.d(this);
        this.app = (MyApplication) getApplicationContext();
        // Runs on every resume, passing a one-element array holding an empty string and a
        // ConsentUpdateListener that holds this activity.
        consentInformation.i(new String[]{""}, new ConsentUpdateListener(this));
        super.onResume();
    }
}
