// A stand-in for the Heyzap SDK: fetch loads an ad at once, display uses it up.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

	private static boolean available;

	public static void fetch()
	{
		available = true;
	}

	public static boolean isAvailable()
	{
		return available;
	}

	public static void display(Activity activity)
	{
		available = false;
		// This stub logs instead of showing an ad as Heyzap does.
		Log.d("InterstitialAd", "display");
	}
}
