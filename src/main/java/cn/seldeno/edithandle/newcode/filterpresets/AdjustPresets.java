/*
 * Builds the list of manual adjustment sliders: eight FilterItem entries, each pairing an icon, a
 * label and a FilterType with a value range, a starting value and a step. Callers receive the
 * items in the order they are added here.
 */
package cn.seldeno.edithandle.newcode.filterpresets;

import com.analoglook.pinklightfilter.R;

import java.util.ArrayList;

import util.edithandle.filters.FilterItem;
import util.edithandle.filters.FilterType;

/**
 * Holds no state; FilterPresets extends it, so the adjustment list can also be reached through
 * that class.
 */
public class AdjustPresets {

    // Each step is a hundredth of the range between minValue and maxValue
    public static ArrayList<FilterItem> getAdjustFilters() {
        // A new list and new items are made on every call, so callers may change them without
        // affecting later calls.
        ArrayList<FilterItem> filters = new ArrayList<FilterItem>();
        FilterItem filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_contrast_light;
        filterItem.name = "Contrast";
        filterItem.filterType = FilterType.CONTRAST;
        filterItem.maxValue = 4.0f;
        filterItem.minValue = 0.0f;
        // With a step of 0.04, the default 1.0 lies 25 steps above the minimum 0.
        filterItem.defaultValue = 1.0f;
        filterItem.step = 0.04f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_exposure_light;
        filterItem.name = "Exposure";
        filterItem.filterType = FilterType.EXPOSURE;
        filterItem.maxValue = 10;
        filterItem.minValue = -10;
        // Exposure is centred: 0 is (0 - (-10)) / 0.2 = 50 steps above -10, the middle of the
        // 100-step range.
        filterItem.defaultValue = 0;
        filterItem.step = 0.2f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_saturation_light;
        filterItem.name = "Saturation";
        filterItem.filterType = FilterType.SATURATION;
        filterItem.maxValue = 2.0f;
        filterItem.minValue = 0.0f;
        filterItem.defaultValue = 1.0f;
        filterItem.step = 0.02f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_sharpness_light;
        filterItem.name = "Sharpness";
        filterItem.filterType = FilterType.SHARPEN;
        filterItem.maxValue = 4.0f;
        filterItem.minValue = -4.0f;
        // Sharpness also starts in the middle, since 0 is 4 / 0.08 = 50 steps above -4.
        filterItem.defaultValue = 0.0f;
        filterItem.step = 0.08f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_highlight_light;
        filterItem.name = "Brightness";
        filterItem.filterType = FilterType.BRIGHTNESS;
        filterItem.maxValue = 1.0f;
        filterItem.minValue = -1.0f;
        filterItem.defaultValue = 0.0f;
        filterItem.step = 0.02f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_hue_light;
        filterItem.name = "HUE";
        filterItem.filterType = FilterType.HUE;
        // HUE runs from 0 to 100 in whole steps and starts at the low end.
        filterItem.maxValue = 100.0f;
        filterItem.minValue = 0.0f;
        filterItem.defaultValue = 0.0f;
        filterItem.step = 1.0f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_level_light;
        filterItem.name = "Light";
        filterItem.filterType = FilterType.LEVEL_Light;
        filterItem.maxValue = 3.0f;
        filterItem.minValue = 0.0f;
        // Light starts at 1.0, which is 1.0 / 0.03, about 33.3 steps, so this default does not
        // fall on a whole step.
        filterItem.defaultValue = 1.0f;
        filterItem.step = 0.03f;
        filters.add(filterItem);

        filterItem = new FilterItem();
        filterItem.iconResId = R.drawable.adjust_vignettestrong_light;
        filterItem.name = "Dark";
        filterItem.filterType = FilterType.LEVEL_Dark;
        filterItem.maxValue = 80.0f;
        filterItem.minValue = 0.0f;
        filterItem.defaultValue = 0.0f;
        // Dark starts at its minimum, 0, and reaches 80 after 100 steps of 0.8.
        filterItem.step = 0.8f;
        filters.add(filterItem);

        return filters;
    }

}
