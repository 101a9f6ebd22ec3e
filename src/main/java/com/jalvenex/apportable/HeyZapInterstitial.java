/*
 * Wraps the Heyzap SDK's interstitial and incentivized video ads for one Activity. setAppId starts
 * the SDK and registers the reward listener, which reports completed videos to native code.
 * Interstitials must be fetched with loadAd before showAdAndLoadNextAd can display one.
 */
package com.jalvenex.apportable;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

public class HeyZapInterstitial {

	private static final String TAG = "HeyZapInterstitial";
	private String appId;
    private Activity appActivity;
	
	public HeyZapInterstitial(Activity activity) 
	{
		this.appActivity = activity;
		this.appId = null;
	}
	
	/**
	 * Prefetches one incentivized ad right after start; on completion the listener notifies native
	 * code and fetches the next one.
	 */
	public void setAppId(String appId) 
	{ 
		this.appId = appId; 
		Log.d("HEYZAP INIT ******", "init");
		HeyzapAds.start(appId, this.appActivity);
		
		IncentivizedAd.fetch();
		
		IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
			
			public void onComplete(String id)
			{
				ad_heyZapCompletedAd();
				IncentivizedAd.fetch();
			}

			public void onIncomplete(String id) {

				HeyZapInterstitial.this.logMessage("did not complete video ad...");
			}

		});
	}
	
	/**
	 * Same listener as in setAppId, plus a toast before the native completion call.
	 */
	protected void setupCallbacks()
	{
		
		IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
			
			public void onComplete(String id) {
				
				HeyZapInterstitial.this.logMessage("completed video ad...");
				ad_heyZapCompletedAd();
				IncentivizedAd.fetch();
			}

			public void onIncomplete(String id) {

				HeyZapInterstitial.this.logMessage("did not complete video ad...");
			}

		});
	}
	
	public void loadAd() 
	{
		InterstitialAd.fetch();
	}
	
	/**
	 * When nothing is available no ad is shown; the fetch only prepares a later call.
	 */
	public void showIncentivisedAd()
	{
		if(IncentivizedAd.isAvailable()) 
		{
			IncentivizedAd.display(this.appActivity);
		} 
		
		else 
		{
			IncentivizedAd.fetch();
		}
	}
	
	public boolean isReady()
	{
		return InterstitialAd.isAvailable();
	}
	
	public boolean isVideoAdReady()
	{
		return IncentivizedAd.isAvailable();
	}
	
	/**
	 * Display runs on the main looper, so true means only that the request was queued; with no ad
	 * available the runnable does nothing and fetches nothing.
	 */
	public boolean showAdAndLoadNextAd() 
	{
		new Handler(this.appActivity.getBaseContext().getMainLooper())
	    .post(new Runnable() 
	    {
	        public void run() 
	        {
	        	logMessage("starting ad...");
				if (InterstitialAd.isAvailable()) 
				{
					InterstitialAd.display(HeyZapInterstitial.this.appActivity);
					loadAd();
				}
	        }
	    });

		return true;
	}
	
	public void logMessage(String message) 
	{
		Toast.makeText(this.appActivity, message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Only ad_heyZapCompletedAd is called from this class.
	 */
	private native void ad_heyZapCompletedAd();
	private native void ad_isReady();
	private native void ad_isNOTReady();
}
