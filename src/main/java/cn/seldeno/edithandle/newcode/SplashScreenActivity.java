/*
 * Shows the launcher icon with rounded corners and initialises the banner and interstitial ad
 * managers. After one second it opens MainViewActivity and finishes itself. The delayed switch
 * runs on a Handler owned by the activity, and onDestroy clears that Handler so a splash that
 * closes early does not start the next screen.
 */
package cn.seldeno.edithandle.newcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import as.asd.adlibrary.AdSettings;
import as.asd.adlibrary.ban.BannerAdManager;
import as.asd.adlibrary.interstitial.InterstitialAdManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.common.util.DisplayUtil;

import com.analoglook.pinklightfilter.R;

public class SplashScreenActivity extends BaseActivity {
    @BindView(R.id.logoview)
    ImageView logoView;
    /**
     * Created on the main thread along with the activity, so the posted Runnable runs on the UI
     * thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        // bind must follow setContentView, because logoView is looked up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        final Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        int roundPix = DisplayUtil.dpToPx(this, 9.0f);
        logoView.setImageBitmap(util.bitmap.BitmapUtil.toRoundCorner(bitmap, roundPix));
        // Both managers are initialised even when ads are off; only the loading depends on the
        // ad-free check.
        BannerAdManager.getInstance().init(this);
        InterstitialAdManager.getInstance().init(this);
        // Ads are only preloaded when the app is not ad-free
        if (!AdSettings.isAdFree(this)) {
            BannerAdManager.getInstance().loadAd(this);
            InterstitialAdManager.getInstance().loadAd(this);
        }
        AppStartup.onLaunch();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashScreenActivity.this.startActivity(new Intent(SplashScreenActivity.this, MainViewActivity.class));
                SplashScreenActivity.this.finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable and message on this handler, including the
        // one-second launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
