/*
 * Runnable that registers a device token: it builds device analytics parameters for the current
 * user, adds the token, saves the token in the UserInfo preferences, then hands the parameters and
 * event name to the application's device registration.
 */
package unnamed;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {
	
	final UdemyApplication application;
	final String deviceToken;
	final String eventName;

	public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String eventName) {
		super();
		this.application = application;
		this.deviceToken = deviceToken;
		this.eventName = eventName;
	}

	@Override
	public void run() {
		try {
            // A missing user or user id passes null as the id instead of throwing.
            final JSONObject parameters = AnalyticsHelper.getDeviceParameters(UdemyApplication.getUser(application) == null ||
                    UdemyApplication.getUser(application).getId() == null? null : UdemyApplication.getUser(application).getId().toString());
            parameters.put("deviceToken", deviceToken);

            // Store the device token now.
            application.getSharedPreferences("UserInfo", android.content.Context.MODE_PRIVATE)
                    .edit().putString("com.udemy.android.sa.wordpressEasyStepByS.device_token", deviceToken).commit();

            // The token is already committed to preferences before this call, so it stays saved
            // even if registration fails; any Throwable here or above is logged, not rethrown.
            UdemyApplication.registerDevice(application, eventName, parameters);
        } catch (Throwable e) {
            L.e(e);
        }
	}

}
