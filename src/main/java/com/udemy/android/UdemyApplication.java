/*
 * Process-wide holder for the Retrofit ApiService, the logged-in user and a static instance.
 * onCreate builds the service against the base URL with the header interceptor. It then listens
 * for the registration broadcast and hands each registration id to a DeviceTokenRegistrar on a
 * fresh thread. Other classes reach it through getInstance or by casting getApplication.
 */
package com.udemy.android;

import android.app.Application;
import android.content.*;

import com.udemy.android.client.ApiService;
import com.udemy.android.client.helper.*;
import com.udemy.android.dao.model.User;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;
import unnamed.DeviceTokenRegistrar;

public class UdemyApplication extends Application {
	static UdemyApplication instance;
	public String mLoggedUserEmail;
	public User user;
	public ApiService api;

	/**
	 * Returns null until onCreate has run.
	 */
	public static UdemyApplication getInstance() {
		return instance;
	}

	public static User getUser(UdemyApplication app) {
		return app.user;
	}

	public static void registerDevice(UdemyApplication app, String eventName, JSONObject parameters) {
		// Because registerDevice returns a Response, Retrofit runs it synchronously on the calling
		// thread; the parameters are sent as the JSON text of the body.
		app.api.registerDevice(eventName, new TypedString(parameters.toString()));
	}

	public boolean isUfbApp() {
		return false;
	}

	public void addToSharedPref(String key, String value) {
		// Uses the same "UserInfo" file as login, the visit timer and lectures; commit blocks
		// until the value is written.
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).commit();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.BASE_URL)
				.setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(ApiService.class);
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Running the registrar on a new thread lets the receiver return at once instead
				// of blocking the main thread.
				new Thread(new DeviceTokenRegistrar(instance, intent.getStringExtra("registration_id"), "registration")).start();
			}
		}, new IntentFilter("com.google.android.c2dm.intent.REGISTRATION"), RECEIVER_EXPORTED);
	}
}
