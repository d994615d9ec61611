/*
 * Helpers shared by the camera and editor screens. One shows a short toast. One checks a filter
 * item's lock, toasting and returning true when it is locked. One writes a JPEG, toasting and
 * returning null when the file cannot be written.
 */
package cn.seldeno.edithandle.newcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.*;

import util.edithandle.filters.FilterItem;

public class BaseActivity extends Activity {
    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected boolean refused(FilterItem item) {
        if (item.locked) {
            toast(item.name + " is locked");
        }
        return item.locked;
    }

    /** The JPEG written in dir, or null after a toast. */
    protected File writeJpeg(Bitmap bitmap, File dir) {
        // The name comes from the current millisecond, so two writes in the same millisecond get
        // the same name and the later one replaces the earlier file.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 95 of 100; the try block closes the stream before the file is handed back.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file;
        } catch (IOException e) {
            toast("Cannot write " + file.getPath());
            return null;
        }
    }
}
