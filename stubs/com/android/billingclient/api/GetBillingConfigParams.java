// Stand-in for Play Billing.
package com.android.billingclient.api;

public class GetBillingConfigParams {
	public static Builder newBuilder() {
		return new Builder();
	}
	public static class Builder {
		public GetBillingConfigParams build() {
			return new GetBillingConfigParams();
		}
	}
}
