/*
 * Fetches the current user off the main thread and routes the splash screen. With no user it opens
 * login; otherwise it stores the user on the application and opens the deep-link lecture.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;

public class SplashTokenTask extends AsyncTask<Void, Void, User> {
	final SplashActivity activity;

	public SplashTokenTask(SplashLoginRunnable runnable, SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected User doInBackground(Void... params) {
		try {
			return activity.application.api.getMe();
		} catch (RuntimeException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(User user) {
		// onPostExecute runs on the main thread, so starting activities here is allowed.
		if (user == null) {
			SplashActivity.openLogin(activity);
		} else {
			activity.application.user = user;
			SplashActivity.openDeepLink(activity);
		}
	}
}
