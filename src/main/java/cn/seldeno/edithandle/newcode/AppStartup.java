/*
 * Calls FilterPresets.getLookupFilters once at launch and drops the returned list.
 */
package cn.seldeno.edithandle.newcode;

import cn.seldeno.edithandle.newcode.filterpresets.FilterPresets;

public class AppStartup {
    public static void onLaunch() {
        FilterPresets.getLookupFilters();
    }
}
