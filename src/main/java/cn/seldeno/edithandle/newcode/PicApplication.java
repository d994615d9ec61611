/*
 * Keeps the application in a static field from its onCreate on, so code without a Context can
 * reach one; it is null before that.
 */
package cn.seldeno.edithandle.newcode;

import android.app.Application;
import android.content.Context;

public class PicApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
