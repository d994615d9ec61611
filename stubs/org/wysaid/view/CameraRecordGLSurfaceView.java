/*
 * A plain dark grey view that opens no camera: each setter only stores its value in a public
 * field, and takeShot hands back a blank grey frame.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;

import java.util.function.Consumer;

/**
 * Stand-in for the camera library's GL preview: no camera, a plain view that keeps what it is told.
 */
public class CameraRecordGLSurfaceView extends View {
    public String filterConfig = "";
    public float filterIntensity;
    public boolean frontCamera;
    public String flashMode = "off";
    public boolean fitFullView;
    public boolean resumed;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setFlashLightMode(String mode) {
        flashMode = mode;
    }

    public void setFitFullView(boolean fit) {
        fitFullView = fit;
    }

    public void takeShot(Consumer<Bitmap> callback) {
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        callback.accept(frame);
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }
}
