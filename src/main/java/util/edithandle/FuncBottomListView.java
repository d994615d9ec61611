/*
 * Horizontally scrolling row of filter cells, each a 56 dp square icon over the item's name. A
 * locked item is drawn at 40% opacity but stays clickable, and the click handler decides what to
 * do with it. The scroll view's only child is the row, whose children are the cells in list order.
 */
package util.edithandle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import cn.common.util.DisplayUtil;

import java.util.List;
import java.util.function.Consumer;

import util.edithandle.filters.FilterItem;

/**
 * A horizontal list of filter items; a locked one is dimmed.
 */
public class FuncBottomListView extends HorizontalScrollView {
    private final LinearLayout row;
    private Consumer<FilterItem> listener;

    public FuncBottomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    /**
     * Each call appends cells after any already in the row.
     */
    public void setFilterItems(List<? extends FilterItem> items) {
        int size = DisplayUtil.dpToPx(getContext(), 56);
        for (final FilterItem item : items) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView icon = new ImageView(getContext());
            if (item.iconPath != null) {
                // The asset URI prefix is stripped because the asset manager opens paths relative
                // to the assets root.
                icon.setImageBitmap(FilterItem.asset(getContext(), item.iconPath.replace("file:///android_asset/", "")));
            } else {
                icon.setImageResource(item.iconResId);
            }
            cell.addView(icon, size, size);
            TextView name = new TextView(getContext());
            name.setText(item.name);
            cell.addView(name, size, LayoutParams.WRAP_CONTENT);
            cell.setAlpha(item.locked ? 0.4f : 1f);
            // The listener field is read at click time, so it may be set after the items.
            cell.setOnClickListener(v -> listener.accept(item));
            row.addView(cell);
        }
    }

    public void setOnItemClickListener(Consumer<FilterItem> listener) {
        this.listener = listener;
    }
}
