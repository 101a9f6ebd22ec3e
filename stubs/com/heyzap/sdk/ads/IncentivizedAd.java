// A stand-in for the Heyzap SDK: fetch loads a video at once, display uses it up.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {

	private static boolean available;
	private static HeyzapAds.OnIncentiveResultListener listener;

	public static void fetch()
	{
		available = true;
	}

	public static boolean isAvailable()
	{
		return available;
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener resultListener)
	{
		listener = resultListener;
	}

	public static void display(Activity activity)
	{
		available = false;
		// The outcome follows isFinishing(), not the viewer as in Heyzap.
		if (activity.isFinishing()) listener.onIncomplete(null);
		else listener.onComplete(null);
	}
}
