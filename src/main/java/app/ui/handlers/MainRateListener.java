package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;

/** Rate icon of the main screen: opens the app's store page. */
public class MainRateListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other main-screen buttons, this one plays no click and shows no pressed
        // image.
        MainActivity.openStore(this.activity);
    }
}
