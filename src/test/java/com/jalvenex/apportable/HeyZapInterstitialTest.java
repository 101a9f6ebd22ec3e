package com.jalvenex.apportable;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeyZapInterstitialTest.NativeSide.class)
public class HeyZapInterstitialTest {
	@Implements(HeyZapInterstitial.class)
	public static class NativeSide {
		/**
		 * This counter is static, so it outlives a single test, and the reward tests zero it
		 * first.
		 */
		static int rewards;

		@Implementation
		protected void ad_heyZapCompletedAd()
		{
			rewards++;
		}
	}

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	HeyZapInterstitial bridge = new HeyZapInterstitial(activity);

	@Test
	public void completedVideosRewardOnceEachAndFetchTheNext()
	{
		NativeSide.rewards = 0;
		bridge.setAppId("game-42");
		assertTrue(ShadowLog.getLogsForTag("HeyzapAds").get(0).msg.contains("game-42"));
		assertTrue(bridge.isVideoAdReady());
		bridge.showIncentivisedAd();
		bridge.setupCallbacks();
		bridge.showIncentivisedAd();
		// Both shows are counted, so the second show found a video that was fetched after the
		// first.
		assertEquals(2, NativeSide.rewards);
		assertEquals("completed video ad...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unfinishedVideoEarnsNothingAndNoneLoadedOnlyFetches()
	{
		NativeSide.rewards = 0;
		bridge.setAppId("game-42");
		// A finishing activity makes the stub report the video as incomplete.
		activity.finish();
		bridge.showIncentivisedAd();
		assertEquals("did not complete video ad...", ShadowToast.getTextOfLatestToast());
		// No fetch follows an incomplete video, so the next show only fetches and the one after it
		// displays again.
		assertFalse(bridge.isVideoAdReady());
		bridge.showIncentivisedAd();
		assertTrue(bridge.isVideoAdReady());
		bridge.showIncentivisedAd();
		assertFalse(bridge.isVideoAdReady());
		assertEquals(0, NativeSide.rewards);
	}

	@Test
	public void interstitialShowsOnTheMainLooperAndLoadsTheNext()
	{
		bridge.loadAd();
		assertTrue(bridge.isReady());
		assertTrue(bridge.showAdAndLoadNextAd());
		// Nothing is logged until the main looper runs, because the display is posted rather than
		// called directly.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		ShadowLooper.idleMainLooper();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertTrue(bridge.isReady());
	}
}
