/*
 * Starts a new visit on the server when none is known or the last one is old. run checks the
 * in-memory visit token and the "visit_refresh_timer" stamp in the "UserInfo" preferences, and
 * updateVisitRefreshTimer sets that stamp to the current clock.
 */
package com.udemy.android.job;

import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;

import unnamed.VisitCallback;

public class SetupVisitJob {
	public final UdemyApplication application;

	public SetupVisitJob(UdemyApplication application) {
		this.application = application;
	}

	public void run() {
		// 30 * 60 * 1000 is 1,800,000 ms. A stamp of 1,000,000 is reused at 2,799,999 and replaced
		// at 2,800,000. A missing stamp reads 0, so the first check always passes.
		if (UdemyAPIRequestInterceptor.visitToken == null || System.currentTimeMillis()
				- application.getSharedPreferences("UserInfo", 0).getLong("visit_refresh_timer", 0) >= 30 * 60 * 1000) {
			application.api.createVisit(new VisitCallback(this));
		}
	}

	public static void updateVisitRefreshTimer(UdemyApplication app) {
		app.getSharedPreferences("UserInfo", 0).edit().putLong("visit_refresh_timer", System.currentTimeMillis()).commit();
	}
}
