// A stand-in for the Heyzap SDK.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {

	public static void start(String publisherId, Activity activity)
	{
		// This stub only logs, whereas Heyzap initialises its SDK.
		Log.d("HeyzapAds", "start " + publisherId);
	}

	public interface OnIncentiveResultListener {
		void onComplete(String tag);
		void onIncomplete(String tag);
	}
}
