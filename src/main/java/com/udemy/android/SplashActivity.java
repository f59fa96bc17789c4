/*
 * Splash screen that decides where the app goes. onCreate records whether the launch intent
 * carried a data URI and starts a visit setup. Every onResume schedules a SplashLoginRunnable one
 * second later, and the static open methods move on to a lecture or to login, finishing the splash
 * either way.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.*;

import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashLoginRunnable;

public class SplashActivity extends Activity {
	public UdemyApplication application;
	public boolean hasDeepLink;
	/**
	 * True between onResume and onPause; isVisible exposes it to the delayed code.
	 */
	boolean visible;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (UdemyApplication) getApplication();
		hasDeepLink = getIntent().getData() != null;
		new SetupVisitJob(application).run();
	}

	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
		// Each resume posts a new delayed runnable, so pausing and resuming twice schedules two of
		// them.
		new Handler().postDelayed(new SplashLoginRunnable(this), 1000);
	}

	@Override
	protected void onPause() {
		visible = false;
		super.onPause();
	}

	public boolean isVisible() {
		return visible;
	}

	public static void openDeepLink(SplashActivity activity) {
		// The launch URI travels on as the intent data, which LectureActivity reads to pick the
		// lecture type.
		activity.startActivity(new Intent(null, activity.getIntent().getData(), activity, LectureActivity.class));
		activity.finish();
	}

	public static void openLogin(SplashActivity activity) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
