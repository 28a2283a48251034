package com.gallerel.fridaynightfunkin.modroblx.Activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.UI.Particles;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.ContentAdLoadListener;
import app.ui.handlers.ContentDismissListener;
import app.ui.handlers.ContentLinkListener;
import app.ui.handlers.ContentNextListener;
import app.ui.handlers.ContentPreviousListener;
import app.ui.handlers.ContentRefreshListener;
import app.ui.handlers.GameLaunchListener;

import data.GuideItem;

/**
 * Shows tip CONTENT_ID of category MENU_ID one page at a time. Pages are numbered from 1; Previous
 * is hidden on the first page and Finish replaces Next on the last, which opens the launch dialog.
 */
public class ActivityContent extends AppCompatActivity {

    /**
     * This field is replaced by a new dialog on every showLaunchDialog call.
     */
    public AlertDialog launchDialog;

    /**
     * Next and Previous clicks since the last ad; the third click shows one and resets it.
     */
    public int clickCount = 0;

    /**
     * The page number is 1-based. When pages exist it stays between 1 and pageCount.
     */
    public int currentPage = 1;

    /**
     * A value of 0 means no pages were loaded or the load failed, and setLoading(false) then shows
     * the error view.
     */
    public int pageCount = 0;

    /**
     * Every entry must be a GuideItem page, because showPage casts without a check.
     */
    public List<Object> items = new ArrayList<>();

    public String contentId;

    public String menuId;

    public Button nextButton;

    public Button previousButton;

    public TextView nextText;

    public Button finishButton;

    public Button refreshButton;

    public Button linkButton;

    public TextView contentText;

    public ImageView contentImage;

    public ScrollView contentScroll;

    public LinearLayout navigationBar;

    public LinearLayout searchingLayout;

    public LinearLayout failedLayout;

    public Particles particles;

    public MyApplication app;

    /**
     * Keeps the loaded pages and shows the first; setLoading(false) then shows the error view for
     * a tip without pages.
     */
    public static void setItems(ActivityContent activity, List<Object> list) {
        activity.items = list;
        activity.pageCount = list.size();
        activity.currentPage = 1;
        // With no pages the buttons and current page are left alone; setLoading hides the
        // navigation bar anyway.
        if (activity.pageCount == 0) {
            return;
        }
        // For example, 3 pages show Next with Previous and Finish hidden, while 1 page shows only
        // Finish.
        boolean onePage = activity.pageCount == 1;
        setVisible(activity, activity.previousButton, false);
        setVisible(activity, activity.nextButton, !onePage);
        setVisible(activity, activity.finishButton, onePage);
        // This must run after the buttons are set, because showPage copies nextButton's visibility
        // to the "Next" label.
        activity.showPage(1);
    }

    /**
     * true shows only the loading view; false shows the page and the navigation bar, or the error
     * view when no page was loaded.
     */
    public static void setLoading(ActivityContent activity, boolean loading) {
        // hasPages comes from pageCount, so setItems or showError must run before
        // setLoading(false).
        boolean hasPages = activity.pageCount > 0;
        setVisible(activity, activity.searchingLayout, loading);
        setVisible(activity, activity.contentScroll, !loading && hasPages);
        setVisible(activity, activity.navigationBar, !loading && hasPages);
        setVisible(activity, activity.failedLayout, !loading && !hasPages);
    }

    /**
     * The tip's data could not be read: no pages, so only the error view shows.
     */
    public static void showError(ActivityContent activity) {
        // Only the count is cleared; items keeps whatever list it held.
        activity.pageCount = 0;
        setLoading(activity, false);
    }

    /**
     * A hidden view is GONE, so it takes no space.
     */
    public static void setVisible(ActivityContent activity, View view, boolean visible) {
        // GONE frees the view's space, while INVISIBLE would keep it.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Draws the given page (1-based), with its link button only when the page is clickable.
     * Page values: text_size in sp ("18"), color "#RRGGBB", style "bold"/"italic"/"normal", gravity "center"/"left"/"right", image_link a drawable name ("" for none); ordered, left, isNative unused.
     */
    public void showPage(int page) {
        // page - 1 turns the 1-based page into a list index, so a page outside 1..pageCount
        // throws.
        GuideItem item = (GuideItem) this.items.get(page - 1);
        this.contentText.setText(item.text);
        // textSize must parse as a float, and the value is taken in sp, so "18" means 18sp.
        this.contentText.setTextSize(Float.parseFloat(item.textSize));
        // color must be a form Color.parseColor accepts, such as "#RRGGBB", or the call throws.
        this.contentText.setTextColor(Color.parseColor(item.color));
        // Any style other than bold or italic, in any letter case, is drawn normal.
        int style = Typeface.NORMAL;
        if (item.style.equalsIgnoreCase("bold")) {
            style = Typeface.BOLD;
        } else if (item.style.equalsIgnoreCase("italic")) {
            style = Typeface.ITALIC;
        }
        this.contentText.setTypeface(null, style);
        // Any gravity other than center or right, including "left", aligns left.
        int gravity = Gravity.LEFT;
        if (item.gravity.equalsIgnoreCase("center")) {
            gravity = Gravity.CENTER_HORIZONTAL;
        } else if (item.gravity.equalsIgnoreCase("right")) {
            gravity = Gravity.RIGHT;
        }
        this.contentText.setGravity(gravity);
        // getIdentifier answers 0 for an empty or unknown name, which hides the image.
        int imageId = getResources().getIdentifier(item.image, "drawable", getPackageName());
        // When no drawable is found, the previous page's image stays set but its view is hidden.
        if (imageId != 0) {
            this.contentImage.setImageResource(imageId);
        }
        setVisible(this, this.contentImage, imageId != 0);
        // The match is exact and case-sensitive, so "True" hides the link.
        boolean hasLink = item.clickable.equals("true");
        this.linkButton.setText(item.linkTitle);
        // The title and listener are set even when the button stays hidden.
        this.linkButton.setOnClickListener(new ContentLinkListener(this, item));
        setVisible(this, this.linkButton, hasLink);
        // The "Next" label follows the Next button, which the page listeners show and hide.
        setVisible(this, this.nextText, this.nextButton.getVisibility() == View.VISIBLE);
        // Each page opens scrolled to its top.
        this.contentScroll.scrollTo(0, 0);
    }

    public void showAd() {
        // The network is read at call time, so the current adNetwork decides which ad shows.
        this.app.showInterstitialForNetwork(this.app.adNetwork, this);
    }

    /**
     * The launch dialog: play starts the game client, close only dismisses the dialog.
     */
    public final void showLaunchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_launch, null);
        builder.setView(dialogView);
        // Back and outside taps can't close the dialog; only its buttons act.
        builder.setCancelable(false);
        this.launchDialog = builder.create();
        this.launchDialog.show();
        this.launchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.btn_play).setOnClickListener(new GameLaunchListener(this, getPackageManager()));
        dialogView.findViewById(R.id.btn_close).setOnClickListener(new ContentDismissListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_content);
        // A missing extra is null and is passed to ContentAdLoadListener as it is.
        this.contentId = getIntent().getStringExtra("CONTENT_ID");
        this.menuId = getIntent().getStringExtra("MENU_ID");
        this.nextButton = findViewById(R.id.btn_next);
        this.previousButton = findViewById(R.id.btn_previous);
        this.nextText = findViewById(R.id.next_text);
        this.finishButton = findViewById(R.id.btn_finish);
        this.refreshButton = findViewById(R.id.btn_refresh);
        this.linkButton = findViewById(R.id.content_link);
        this.contentText = findViewById(R.id.content_text);
        this.contentImage = findViewById(R.id.content_image);
        this.contentScroll = findViewById(R.id.content_scroll);
        this.navigationBar = findViewById(R.id.navigation);
        this.searchingLayout = findViewById(R.id.searching);
        this.failedLayout = findViewById(R.id.failed);
        this.particles = findViewById(R.id.particles);
        this.app = (MyApplication) getApplicationContext();
        this.nextButton.setOnClickListener(new ContentNextListener(this));
        // The label has its own listener, so tapping it advances the page just as the button does.
        this.nextText.setOnClickListener(new ContentNextListener(this));
        this.previousButton.setOnClickListener(new ContentPreviousListener(this));
        this.refreshButton.setOnClickListener(new ContentRefreshListener(this));
        this.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityContent.this.showLaunchDialog();
            }
        });
        new ContentAdLoadListener(this, getApplicationContext(), this.contentId, this.menuId, 1).execute();
    }

    @Override
    public void onResume() {
        // The application is fetched again on every resume before its ad network is read.
        this.app = (MyApplication) getApplicationContext();
        RelativeLayout relativeLayout = findViewById(R.id.adView);
        // As on the tips screen: the Unity banner only for these four networks, showBanner always.
        if (this.app.adNetwork.equalsIgnoreCase("unity") || this.app.adNetwork.equalsIgnoreCase("mix") || this.app.adNetwork.equalsIgnoreCase("mixfu") || this.app.adNetwork.equalsIgnoreCase("mixau")) {
            this.app.loadUnityBanner(this);
        }
        this.app.showBanner(relativeLayout);
        super.onResume();
    }
}
