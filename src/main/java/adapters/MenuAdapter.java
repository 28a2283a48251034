/*
 * Supplies a list with one row per menu label. getCount and getItem read the items array, and
 * getView inflates item_menu or reuses a recycled row. It sets the label and the row colour from
 * the same index and sends taps to the listener with that row's position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallerel.fridaynightfunkin.modroblx.R;

/** List rows for the menu's categories, each on its own colour. */
public class MenuAdapter extends BaseAdapter {

    /** Told which row was tapped, by position from 0. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final String[] items;
    /**
     * Read at the same index as items, so it needs at least as many entries as items.
     */
    public final int[] colors;
    public final Context context;
    public OnItemClickListener listener;

    /** The icons array is not shown; the menu passes null. */
    public MenuAdapter(String[] items, int[] icons, int[] colors, Context context) {
        this.items = items;
        this.colors = colors;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        ((TextView) row.findViewById(R.id.menu_text)).setText(items[position]);
        row.setBackgroundColor(colors[position]);
        // Set again on every bind, so a reused row reports its new position. The listener is read
        // at tap time, so it can be assigned after construction.
        row.setOnClickListener(v -> listener.onItemClick(position));
        return row;
    }
}
