/*
 * Picks the splash screen's next step from saved login state. If a bearer token key is stored, it
 * loads the token and email into shared fields and starts the token task; otherwise it clears both
 * and opens either the pending deep link or the login screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashLoginRunnable implements Runnable {
	
	final SplashActivity activity;

	public SplashLoginRunnable(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
        // Does nothing when the activity is not visible, so no navigation starts from a hidden
        // splash screen.
        if (activity.isVisible()) {
            SharedPreferences sp = UdemyApplication.getInstance().getSharedPreferences("UserInfo",
                    Context.MODE_PRIVATE);

            // The presence of the key, not its content, selects the logged-in path, so a blank
            // stored token still goes to the token task.
            if (sp.contains("com.udemy.android.sa.wordpressEasyStepByS.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = sp.getString("com.udemy.android.sa.wordpressEasyStepByS.user.bearer_token", null);
                activity.application.mLoggedUserEmail = sp.getString("com.udemy.android.sa.wordpressEasyStepByS.user.logged_in_user_email", null);

                new SplashTokenTask(this, activity).execute();
            } else {
                // Clearing both fields keeps an earlier session's token and email out of a
                // logged-out start.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;

                // A deep link that does not need a logged in user can be opened directly
                if (activity.hasDeepLink && !sp.getBoolean("deeplink_needs_logged_in_user", false)
                        && !activity.application.isUfbApp()) {
                    SplashActivity.openDeepLink(activity);
                } else {
                	SplashActivity.openLogin(activity);
                }
            }
        }
	}

}
