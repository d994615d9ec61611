/*
 * Kinds an item can be; the base FilterItem.apply switches on them.
 */
package util.edithandle.filters;

public enum FilterType {
    FILTER_LOOKUP, BLEND_SHADOW, CONTRAST, EXPOSURE, SATURATION, BRIGHTNESS, HUE, SHARPEN, LEVEL_Light, LEVEL_Dark
}
