/*
 * Builds the lists of lookup-table colour filters and light-leak overlays offered in the editor,
 * and points each item at its image files in the app's assets. Lock state comes from
 * UnlockManager. Lookup filters read it once and then serve a cached list, while light-leak
 * filters read it on every call.
 */
package cn.seldeno.edithandle.newcode.filterpresets;

import cn.seldeno.edithandle.newcode.PicApplication;

import java.util.ArrayList;
import java.util.Locale;

import unlock.UnlockManager;
import util.edithandle.filters.FilterType;
import util.edithandle.filters.LightLeakFilterItem;
import util.edithandle.filters.LookupFilterItem;

public class FilterPresets extends AdjustPresets {
    /**
     * Filled on the first getLookupFilters call and returned unchanged after that.
     */
    private static ArrayList<LookupFilterItem> lookupFilters;

    private static LookupFilterItem createDefaultLookupFilter(int index) {
        return createLookupFilter(index, false);
    }

    private static LookupFilterItem createLookupFilter(int index, boolean isLocked) {
        String iconPath = String.format(Locale.US, "file:///android_asset/filtericon/icon_%d.jpeg", index);
        String lookupFilterPath = String.format(Locale.US, "lookupfilter/filter%d.jpg", index);
        LookupFilterItem filterItem = new LookupFilterItem();
        filterItem.iconPath = iconPath;
        filterItem.filterImagePath = lookupFilterPath;
        filterItem.name = String.valueOf(index);
        filterItem.filterType = FilterType.FILTER_LOOKUP;
        filterItem.locked = isLocked;
        return filterItem;
    }

    // The list is built once and cached
    public static ArrayList<LookupFilterItem> getLookupFilters() {
        // Because of this early return, the locked flags keep the value read on the first call for
        // as long as the class stays loaded, even if the unlock state changes later.
        if (lookupFilters != null) {
            return lookupFilters;
        }
        lookupFilters = new ArrayList<LookupFilterItem>();

        boolean isLocked = false;
        if (!UnlockManager.isFilterUnlocked(PicApplication.context)) {
            isLocked = true;
        }
        // Items 1 to 11, 13 and 14 are always unlocked, and items 15 to 20 and 22 to 24 take the
        // shared lock flag. That gives 22 entries, and indices 12 and 21 are not produced.
        for (int i = 1; i <= 11; i++) {
            lookupFilters.add(createDefaultLookupFilter(i));
        }

        for (int i = 13; i <= 14; i++) {
            lookupFilters.add(createDefaultLookupFilter(i));
        }
        for (int i = 15; i <= 20; i++) {
            lookupFilters.add(createLookupFilter(i, isLocked));
        }
        for (int i = 22; i <= 24; i++) {
            lookupFilters.add(createLookupFilter(i, isLocked));
        }
        return lookupFilters;
    }

    /**
     * Builds a fresh list on every call: 15 items that never set locked, followed by 14 that
     * follow isLightLeakUnlocked, 29 in all.
     */
    public static ArrayList<LightLeakFilterItem> getLightLeakFilters() {
        ArrayList<LightLeakFilterItem> lightleakfilters = new ArrayList<LightLeakFilterItem>();
        // locked is not assigned in this loop, so these items keep whatever value a new
        // LightLeakFilterItem starts with.
        for (int i = 1; i <= 15; i++) {
            LightLeakFilterItem filter = new LightLeakFilterItem();
            filter.filterImagePath = "lightleakfilter/leakfilter" + i + ".jpg";
            // The icon is the blend image itself, given as an asset URL, while filterImagePath is
            // the bare asset path.
            filter.iconPath = "file:///android_asset/lightleakfilter/leakfilter" + i + ".jpg";
            filter.name = "L" + i;
            filter.filterType = FilterType.BLEND_SHADOW;
            lightleakfilters.add(filter);
        }

        boolean isLocked = true;
        if (UnlockManager.isLightLeakUnlocked(PicApplication.context)) {
            isLocked = false;
        }
        for (int i = 16; i <= 29; i++) {
            LightLeakFilterItem filter = new LightLeakFilterItem();
            filter.filterImagePath = "lightleakfilter/leakfilter" + i + ".jpg";
            filter.iconPath = "file:///android_asset/lightleakfilter/leakfilter" + i + ".jpg";
            filter.name = "L" + i;
            filter.locked = isLocked;
            filter.filterType = FilterType.BLEND_SHADOW;
            lightleakfilters.add(filter);
        }
        return lightleakfilters;
    }
}
