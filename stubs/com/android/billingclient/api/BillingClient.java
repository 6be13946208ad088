// Stand-in for Play Billing and the Play Store: it answers from the device; no purchase is ever made.
package com.android.billingclient.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class BillingClient {
	public interface BillingResponseCode {
		int OK = 0;
		int BILLING_UNAVAILABLE = 3;
	}
	final Context context;
	BillingClient(Context context) {
		this.context = context;
	}
	public static Builder newBuilder(Context context) {
		return new Builder(context);
	}
	/**
	 * Unlike Play Billing, which reports setup asynchronously, this stub calls the listener at
	 * once, returning OK only when the Play Store package is installed.
	 */
	public void startConnection(BillingClientStateListener listener) {
		int code = BillingResponseCode.OK;
		try {
			context.getPackageManager().getPackageInfo("com.android.vending", 0);
		} catch (PackageManager.NameNotFoundException e) {
			code = BillingResponseCode.BILLING_UNAVAILABLE;
		}
		listener.onBillingSetupFinished(new BillingResult(code));
	}
	public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
		// The country comes from the device locale, not from the Play account as in Play Billing.
		String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
		listener.onBillingConfigResponse(new BillingResult(BillingResponseCode.OK), new BillingConfig(country));
	}
	public void endConnection() {
	}
	public static class Builder {
		final Context context;
		Builder(Context context) {
			this.context = context;
		}
		public Builder enablePendingPurchases() {
			return this;
		}
		public Builder setListener(PurchasesUpdatedListener listener) {
			return this;
		}
		public BillingClient build() {
			return new BillingClient(context);
		}
	}
}
