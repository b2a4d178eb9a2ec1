/*
 * Android entry point that starts the libGDX game and acts as its CBManager bridge, passing itself
 * to the game as the callback target. Score and level persistence go through PrefUtils, toasts are
 * built on the UI thread, and interstitial ads are loaded on demand and shown as soon as a load
 * finishes.
 */
package dallaren.taxi.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.JalneTorGame;

public class AndroidLauncher extends AndroidApplication implements CBManager{

	private static final String AD_UNIT_ID_INTERSTITIAL = "";
	private InterstitialAd interstitialAd;

		@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
			// Any completed load shows the ad at once, so a load started by showOrLoadInterstital
			// ends in the ad being displayed.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Display an interstitial ad
					interstitialAd.show();
				}

				@Override
				public void onAdClosed() {
				}

			});
		// Passes this activity so game code can call back into the platform through CBManager.
		initialize(new JalneTorGame(this), config);
	}

	@Override
	public void saveHighScore(int Score) {

		PrefUtils.saveHeighScore(Score,this);
	}

	@Override
	public int getHighScore() {
		return PrefUtils.getHeighScore(this);

	}

	@Override
	public void saveLevelNumber(int num) {

		PrefUtils.saveCurrentLevel(num,this);

	}

	@Override
	public int getLevelNumber() {

		return PrefUtils.getCurrentLevel(this);
	}

	@Override
	public void showToast(final String message, final boolean longDuration) {

		// Posted to the Android handler because views and toasts must be created on the UI thread,
		// not on the game's render thread.
		handler.post(new Runnable(){
			@Override
			public void run() {

				Toast tst = new Toast(getApplicationContext());
				LinearLayout toastLayout = new LinearLayout(getApplicationContext());
				// A custom layout replaces the standard toast look, with a solid background,
				// padding and centred 18sp text.
				toastLayout.setBackgroundColor(Color.parseColor("#FE6E6E"));
				toastLayout.setPadding(10, 10, 10, 10);
				TextView toastView = new TextView(getApplicationContext());
				toastView.setText(message);
				toastView.setTextSize(18);
				toastView.setGravity(Gravity.CENTER);
				toastLayout.addView(toastView);
				tst.setView(toastLayout);
				tst.setDuration((longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
				tst.show();

			}
		});


	}

	@Override
	public void showOrLoadInterstital()
	{

		try {
			runOnUiThread(new Runnable() {
				public void run() {
					// When no ad is ready, this call only starts a load, and the listener then
					// shows the ad once it arrives.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						loadInterstitialAd();
					}
				}
			});
		} catch (Exception e) {

		}
	}

	private void  loadInterstitialAd()
	{
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
	}

}
