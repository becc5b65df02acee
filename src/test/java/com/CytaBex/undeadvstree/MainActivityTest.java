/*
 * Robolectric tests for MainActivity, the Android host of the game. Each test starts from an
 * activity that the field initializers build and set up. The tests check the layout and saved
 * preferences, level and coins kept across two activities and written and read off the main
 * thread, the banner and interstitial calls, the rating and share intents, and the static pause
 * flag that onPause sets.
 */
package com.CytaBex.undeadvstree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.CytaBex.screen.PlayScreen;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The shadow lets libGDX's GL 2.0 check pass and turns its pause into a no-op, so setup and pause
 * run without a GL thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MainActivityTest {
	static {
		// AndroidApplication loads libGDX's natives as it loads: there are none for the JVM
		GdxNativesLoader.disableNativesLoading = true;
	}

	static final String STORE = "play.google.com/store/apps/details?id=com.CytaBex.undeadvstree";

	/**
	 * JUnit creates a new instance for each test, so every test gets its own activity that setup()
	 * has already driven through create, start and resume.
	 */
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();

	@Test
	public void startBuildsTheGameUnderTheBanner() {
		RelativeLayout layout = (RelativeLayout) activity.gameView.getParent();
		assertNotNull(activity.mygame);
		assertSame(activity.mygame.request, activity);
		assertSame(activity.gameView, layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, banner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// The interstitial already reports loaded, so the activity has requested one during setup.
		assertTrue(activity.interstitial.isLoaded());
		// The activity must hold the very preferences object named "my preference", where level
		// and coins are stored.
		assertSame(activity.getSharedPreferences("my preference", Context.MODE_PRIVATE), activity.prefs);
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		assertTrue(screen.widthPixels > 300 && screen.heightPixels > 20);
	}

	@Test
	public void levelAndCoinsOutliveTheActivity() {
		// With nothing saved yet, the getters give 1 and 50.
		assertEquals(1, activity.getLevel());
		assertEquals(50, activity.getCoins());
		onRenderThread(new Runnable() {
			public void run() {
				activity.setLevel(4);
				activity.setCoins(230);
			}
		});
		// This runs any work the setters posted to the main looper before a second activity reads
		// the values.
		shadowOf(Looper.getMainLooper()).idle();
		// A fresh activity reading 4 and 230 shows the values live outside the first instance.
		final MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The array carries results out of the anonymous Runnable, which can only capture
		// effectively final locals.
		final int[] read = new int[2];
		// the game reads them from its render thread at once
		onRenderThread(new Runnable() {
			public void run() {
				read[0] = next.getLevel();
				read[1] = next.getCoins();
			}
		});
		assertEquals(4, read[0]);
		assertEquals(230, read[1]);
	}

	/**
	 * join makes the thread's writes visible to the caller once it returns; an interrupt fails the
	 * test.
	 */
	static void onRenderThread(Runnable calls) {
		Thread render = new Thread(calls);
		render.start();
		try {
			render.join();
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void adsShowAndHideTheBannerAndTheInterstitial() {
		activity.hideAdmob();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		activity.showAdmob();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());

		// A mock's isLoaded defaults to false, so the first showPopup must load a new ad and not
		// show one.
		InterstitialAd interstitial = mock(InterstitialAd.class);
		activity.interstitial = interstitial;
		activity.showPopup();
		verify(interstitial, never()).show();
		verify(interstitial).loadAd(any(AdRequest.class));
		// Once isLoaded returns true, the second showPopup must show the ad.
		when(interstitial.isLoaded()).thenReturn(true);
		activity.showPopup();
		verify(interstitial).show();
	}

	@Test
	public void ratingOpensTheMarket() {
		activity.savePause(true);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.CytaBex.undeadvstree", rate.getDataString());
	}

	@Test
	public void ratingFallsBackToTheWebStoreWithoutAMarket() {
		// With checkActivities on, an intent that nothing resolves cannot start, and only the http
		// store URL resolves here, so the market intent has to fall back to the web store.
		shadowOf(activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		activity.savePause(true);
		assertEquals("http://" + STORE, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void sharingOffersTheStoreLink() {
		activity.showShare();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share to get coins", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real ACTION_SEND intent as its extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void leavingTheForegroundPausesTheLawn() {
		// The flag is static and outlives each test, so it is reset before pause() drives onPause.
		PlayScreen.check_pausegame = false;
		controller.pause();
		assertTrue(PlayScreen.check_pausegame);
	}
}
