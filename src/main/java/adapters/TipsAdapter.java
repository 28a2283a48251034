package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.fridaynightfunkin.modroblx.R;

import data.GuideItem;

import f3.i_2;

import java.util.List;

/**
 * Rows of the tips list: a GuideItem shows its image, title and number; an AdMob native ad that
 * ActivityTips.insertAds put into the same list shows its headline under an "Ad" label.
 */
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * NativeAdsAdapter uses these same type values, layouts and binders.
     */
    public static final int TYPE_TIP = 0;
    public static final int TYPE_AD = 1;

    /** Told which tip was tapped; ad rows report nothing. */
    public interface Listener {
        void onTipClick(GuideItem item);
    }

    /**
     * This is a plain holder. The bind methods look up the child views by id on every bind.
     */
    public static class Row extends RecyclerView.ViewHolder {
        public Row(View view) {
            super(view);
        }
    }

    public Context context;
    /** The list itself, not a copy, so ads inserted later show after notifyDataSetChanged. */
    public List<Object> items;
    public Listener listener;

    public TipsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Passing false leaves the row unattached so RecyclerView can add it itself, while parent
     * still supplies the layout params.
     */
    public static Row inflate(ViewGroup parent, int layout) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    /** Fills a tips_row; an image name with no drawable (id 0) leaves the image empty. */
    public static void bindTip(Context context, View row, GuideItem item) {
        ((ImageView) row.findViewById(R.id.tip_image)).setImageResource(
                context.getResources().getIdentifier(item.image, "drawable", context.getPackageName()));
        ((TextView) row.findViewById(R.id.tip_title)).setText(item.title);
        ((TextView) row.findViewById(R.id.tip_number)).setText(item.number);
    }

    public static void bindAd(View row, String headline) {
        ((TextView) row.findViewById(R.id.ad_headline)).setText(headline);
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a GuideItem gets the ad layout. Only i_2 entries are bound, so any
        // other type shows an unfilled ad row.
        return this.items.get(position) instanceof GuideItem ? TYPE_TIP : TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflate(parent, viewType == TYPE_TIP ? R.layout.tips_row : R.layout.tips_ad_row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entry = this.items.get(position);
        if (entry instanceof GuideItem) {
            GuideItem item = (GuideItem) entry;
            bindTip(this.context, holder.itemView, item);
            // listener has no null check, so it must be set before a tip is tapped.
            holder.itemView.setOnClickListener(v -> this.listener.onTipClick(item));
        } else if (entry instanceof i_2) {
            bindAd(holder.itemView, ((i_2) entry).d());
            // This clears a click listener left on a holder that last showed a tip.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
