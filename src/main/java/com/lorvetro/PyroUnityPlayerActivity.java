/*
 * The Unity host activity passes its creation and activity-result events on to registered
 * callbacks, and looks up the billing country code for Unity. getBillingCountryCode builds a
 * one-off BillingClient, connects it and asks for the billing config. On success, and on each
 * failure it handles, it passes the code or an empty string to sendBackToUnity. sendBackToUnity
 * then delivers that string to a named method of a Unity object on the UI thread. The static
 * instance is assigned only after super.onCreate, so getInstance returns null before the first
 * creation gets that far.
 */
package com.lorvetro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.aukmkpx.oCQomFmf;
import com.google.firebase.MessagingUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import uk.lgl.MainActivity;

public class PyroUnityPlayerActivity extends MessagingUnityPlayerActivity {
	/**
	 * Holds the most recently created activity; each onCreate overwrites it and nothing here
	 * clears it.
	 */
	static PyroUnityPlayerActivity instance;
	public static PyroUnityPlayerActivity getInstance(){
		return instance;
	}
	/**
	 * A callback registered after onCreate has run misses that creation and only receives later
	 * onActivityResult events.
	 */
	ArrayList<IPyroUnityPlayerActivityCallback> m_callbacks = new ArrayList<IPyroUnityPlayerActivityCallback>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both calls run before super.onCreate and before instance is assigned.
		MainActivity.Start(this);
		oCQomFmf.DoSmth(this);

		super.onCreate(savedInstanceState);
		instance = this;

		// Callbacks hear of creation only after super.onCreate and the instance assignment.
		for (IPyroUnityPlayerActivityCallback e : m_callbacks) {
			e.onCreate(savedInstanceState);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (IPyroUnityPlayerActivityCallback e : m_callbacks) {
			e.onActivityResult(requestCode, resultCode, data);
		}
	}
	public void registerCallback(IPyroUnityPlayerActivityCallback _callback) {
		// The contains check keeps each callback in the list at most once, so it is notified once
		// per event.
		if (!m_callbacks.contains(_callback)) {
			m_callbacks.add(_callback);
		}
	}

	public void unregisterCallback(IPyroUnityPlayerActivityCallback _callback) {
		// Removing a callback that was never registered leaves the list unchanged.
		m_callbacks.remove(_callback);
	}
	public void getBillingCountryCode(final String callbackObjectName, final String callbackMethodName){
		// A new client is built on each call, and its purchases listener ignores updates because
		// only the config is read.
		final BillingClient bclient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
			}
		}).build();
		try{
			bclient.startConnection(new BillingClientStateListener() {
				@Override
				public void onBillingSetupFinished(BillingResult billingResult) {
					try {
						// A null result or a non-OK setup response takes the failure branch, which
						// sends an empty string.
						if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
							GetBillingConfigParams params = GetBillingConfigParams.newBuilder().build();
							bclient.getBillingConfigAsync(params, new BillingConfigResponseListener() {
								@Override
								public void onBillingConfigResponse(BillingResult configResult, BillingConfig billingConfig) {
									if (configResult.getResponseCode() == BillingClient.BillingResponseCode.OK && billingConfig != null) {
										String countryCode = billingConfig.getCountryCode();
										// The connection is closed as soon as the code is read,
										// since this client serves only this one lookup.
										bclient.endConnection();
										Log.d("SDKB", "Billing countryCode: " + countryCode);
										sendBackToUnity(callbackObjectName, callbackMethodName, countryCode);
									} else {
										Log.e("SDKB", "Billing getBillingConfigAsync fail");
										sendBackToUnity(callbackObjectName, callbackMethodName, "");
										bclient.endConnection();
									}
								}
							});
						} else {
							Log.e("SDKB", "Billing Connection fail");
							sendBackToUnity(callbackObjectName, callbackMethodName, "");
							bclient.endConnection();
						}
					}catch (Exception e){
						Log.e("SDKB","getBillingCountryCode exception2",e);
						sendBackToUnity(callbackObjectName, callbackMethodName, "");
						bclient.endConnection();
					}
				}

				// A disconnect sends nothing, so Unity gets no reply on this path.
				@Override
				public void onBillingServiceDisconnected() {
				}
			});
		}catch (Exception e){
			// Covers exceptions thrown synchronously by startConnection itself.
			Log.e("SDKB","getBillingCountryCode exception",e);
			sendBackToUnity(callbackObjectName, callbackMethodName, "");
			bclient.endConnection();
		}

	}
	public void sendBackToUnity(final  String callbackObjectName, final String callbackMethodName, final  String data) {
		Log.d("SDKB","sendBackToUnity:"+callbackObjectName+"."+callbackMethodName);
		// Callers on any thread, such as the billing listeners, have delivery posted to the UI
		// thread.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("SDKB","sendBackToUnityData:"+data);
				// Unity receives data as the single string argument of callbackMethodName on
				// callbackObjectName.
				UnityPlayer.UnitySendMessage(callbackObjectName, callbackMethodName, data);
			}
		});
	}


}
