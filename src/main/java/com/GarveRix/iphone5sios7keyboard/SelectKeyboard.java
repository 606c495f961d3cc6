/*
 * Setup screen for the keyboard. Its buttons open the system input method settings, show the input
 * method picker, or open web pages for the privacy policy, more apps and rating. onCreate loads a
 * banner ad and, once, an interstitial ad that the more-apps and rate buttons show only if it has
 * finished loading. All view lookups and listeners are set in onCreate, so the button fields are
 * null until it runs.
 */
package com.GarveRix.iphone5sios7keyboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectKeyboard extends Activity {

	Button selectKeyboard;
	Button enable;
	Button more, rate;
	String moreApps= "https://play.google.com/store/apps/developer?id=Sample+Developer";
	/**
	 * Built from the package name, so the store details page is this app's own listing.
	 */
	String rateApp = "https://play.google.com/store/apps/details?id="+"com.GarveRix.iphone5sios7keyboard";
	/**
	 * Created and loaded once in onCreate, then shared by the more and rate listeners.
	 */
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);   
		Button privacy = findViewById(R.id.privacy);
		String htmlString="<u>Privacy Policy</u>";
		privacy.setText(Html.fromHtml(htmlString));
		privacy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v1) {
				Uri webpage = Uri.parse("https://privacy-policy.example/");
				Intent intent1 = new Intent(Intent.ACTION_VIEW,webpage);
				
				// Launching only when some activity can handle the intent avoids
				// ActivityNotFoundException on devices without a browser.
				if (intent1.resolveActivity(getPackageManager())!=null){
					startActivity(intent1);
				}
			}
		});
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
		    .build();
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.add_id));
		
		// A separate plain request, without the test device entries, is used for the interstitial.
		AdRequest adRequest1 = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest1);
		Typeface Cooljazz = Typeface.createFromAsset(getAssets(), "Cooljazz.ttf");
		selectKeyboard = findViewById(R.id.defaultkeynoard);
		enable = findViewById(R.id.enable);
		more=findViewById(R.id.more);
		rate=findViewById(R.id.rate);
		
		selectKeyboard.setTypeface(Cooljazz);
		privacy.setTypeface(Cooljazz);
		enable.setTypeface(Cooljazz);
		more.setTypeface(Cooljazz);
		rate.setTypeface(Cooljazz);
		enable.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
			}
		});
		
		selectKeyboard.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		        InputMethodManager mgr = (InputMethodManager) 
		            getSystemService(INPUT_METHOD_SERVICE);
		        if (mgr != null) {
		            // The null check guards against getSystemService returning null. The picker is
		            // where the user switches to this keyboard after enabling it.
		            mgr.showInputMethodPicker();
		        }			}
		});
		
		more.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(final View v) {
				// If the ad is not loaded yet, it is skipped and the browser opens at once.
				// Otherwise the ad and the page are both launched from the same tap.
				if (interstitial.isLoaded()) {
				    interstitial.show();
				  }		
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(moreApps));
				startActivity(intent);
			}
		}); 
		
		rate.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(final View v) {
				if (interstitial.isLoaded()) {
				    interstitial.show();
				  }	
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateApp));
				startActivity(intent);
			}
		});
		
		
	}
}
