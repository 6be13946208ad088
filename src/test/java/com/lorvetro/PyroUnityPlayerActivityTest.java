/*
 * Robolectric tests that drive PyroUnityPlayerActivity through its lifecycle and record what it
 * passes on. The first test expects callbacks registered before setup to receive onCreate and
 * forwarded results, with a duplicate registration delivering once and an unregistered callback
 * nothing. The second expects the billing country to reach Unity empty without the Play Store
 * package, and filled once the package is installed.
 */
package com.lorvetro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PyroUnityPlayerActivityTest {
	/**
	 * Builds one string trace of the calls, so a single equality check covers both their order and
	 * their arguments.
	 */
	static class Recorder implements IPyroUnityPlayerActivityCallback {
		String calls = "";
		public void onCreate(Bundle savedInstanceState) {
			calls += "onCreate(" + savedInstanceState + ")";
		}
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			calls += "onActivityResult(" + requestCode + "," + resultCode + ")";
		}
	}

	ActivityController<PyroUnityPlayerActivity> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalmenia.abyss");
		return Robolectric.buildActivity(PyroUnityPlayerActivity.class, intent);
	}

	@Test
	public void launchNotifiesCallbacksAndHandsOnResults() {
		ActivityController<PyroUnityPlayerActivity> controller = launch();
		PyroUnityPlayerActivity activity = controller.get();
		Recorder kept = new Recorder();
		Recorder dropped = new Recorder();
		activity.registerCallback(kept);
		// The test expects the single onCreate trace below, so a second registration of the same
		// callback must not deliver twice.
		activity.registerCallback(kept);
		activity.registerCallback(dropped);
		activity.unregisterCallback(dropped);
		// Callbacks are registered before setup so they see onCreate, and its bundle is null
		// because nothing is restored.
		controller.setup();
		assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
		assertSame(activity, PyroUnityPlayerActivity.getInstance());
		assertEquals("onCreate(null)", kept.calls);

		Intent request = new Intent("pick");
		activity.startActivityForResult(request, 7);
		// -1 is Activity.RESULT_OK; the test expects request code 7 to be forwarded only to the
		// callback still registered.
		shadowOf(activity).receiveResult(request, -1, null);
		assertEquals("onCreate(null)onActivityResult(7,-1)", kept.calls);
		assertEquals("", dropped.calls);
	}

	@Test
	public void billingCountryReachesUnityOnlyWithPlayStore() {
		PyroUnityPlayerActivity activity = launch().setup().get();
		// With no Play Store package installed, the stub billing client reports billing
		// unavailable, and the Unity message is expected to carry an empty argument.
		activity.getBillingCountryCode("Shop", "OnCountry");
		assertEquals("Shop.OnCountry()", ShadowLog.getLogsForTag("Unity").get(0).msg);

		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(activity.getPackageManager()).installPackage(store);
		activity.getBillingCountryCode("Shop", "OnCountry");
		// US is the country of Robolectric's default en-US locale, which the stub reads.
		assertEquals("Shop.OnCountry(US)", ShadowLog.getLogsForTag("Unity").get(1).msg);
	}
}
