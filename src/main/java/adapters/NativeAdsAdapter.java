/*
 * Builds the whole row list once, in the constructor. It takes each unique ad the manager reports,
 * copies the tips in order, and slips the next ad after each AD_SPACING-th tip, but never after
 * the last tip. View types, layouts and binding come from TipsAdapter's static helpers, so both
 * adapters draw the same rows.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.gallerel.fridaynightfunkin.modroblx.R;

import data.GuideItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the tips list with the manager's Facebook native ads between them: one ad after every
 * AD_SPACING tips while ads remain. The ads go into rows, the given list is left as it is.
 */
public class NativeAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int AD_SPACING = 2;

    /** Told which tip was tapped; ad rows report nothing. */
    public interface Listener {
        void onTipClick(GuideItem item);
    }

    public Context context;
    public NativeAdsManager manager;
    public List<Object> rows = new ArrayList<>();
    public Listener listener;

    public NativeAdsAdapter(Context context, List<Object> items, NativeAdsManager manager) {
        this.context = context;
        this.manager = manager;
        List<NativeAd> ads = new ArrayList<>();
        // Ads are drawn only here, so the number of ad rows is fixed when the adapter is created.
        int count = manager.getUniqueNativeAdCount();
        for (int i = 0; i < count; i++) {
            ads.add(manager.nextNativeAd());
        }
        int next = 0;
        for (int i = 0; i < items.size(); i++) {
            this.rows.add(items.get(i));
            // With AD_SPACING 2 and five tips, ads go in after i=1 and i=3 while ads remain,
            // giving tip, tip, ad, tip, tip, ad, tip. With four tips only one ad goes in, because
            // at i=3 the value i+1 equals the size.
            if ((i + 1) % AD_SPACING == 0 && i + 1 < items.size() && next < ads.size()) {
                this.rows.add(ads.get(next++));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a GuideItem is treated as an ad.
        return this.rows.get(position) instanceof GuideItem ? TipsAdapter.TYPE_TIP : TipsAdapter.TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TipsAdapter.inflate(parent,
                viewType == TipsAdapter.TYPE_TIP ? R.layout.tips_row : R.layout.tips_ad_row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entry = this.rows.get(position);
        if (entry instanceof GuideItem) {
            GuideItem item = (GuideItem) entry;
            TipsAdapter.bindTip(this.context, holder.itemView, item);
            // The listener is read when the row is tapped, so it must be set before the first tap.
            holder.itemView.setOnClickListener(v -> this.listener.onTipClick(item));
        } else if (entry instanceof NativeAd) {
            TipsAdapter.bindAd(holder.itemView, ((NativeAd) entry).getAdHeadline());
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }
}
