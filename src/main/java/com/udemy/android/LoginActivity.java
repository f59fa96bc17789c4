/*
 * Builds a login screen in code, sends the typed email and password to the API's auth call, and
 * serves as its own Retrofit callback. On success it stores the returned token and the email in
 * the "UserInfo" preferences and hands control back to SplashActivity, which decides where to go
 * next. On failure the screen stays open and shows a toast.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import java.util.Map;

import retrofit.*;
import retrofit.client.Response;

public class LoginActivity extends Activity implements Callback<Map<String, String>> {
	EditText email;
	EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(email = new EditText(this));
		layout.addView(password = new EditText(this));
		Button logIn = new Button(this);
		logIn.setText("Log in");
		// Map.of builds an immutable two-entry body; the request runs asynchronously and answers
		// through success or failure below.
		logIn.setOnClickListener(v -> UdemyApplication.getInstance().api.login(Map.of("email", email.getText().toString(),
				"password", password.getText().toString()), this));
		layout.addView(logIn);
		email.setHint("Email");
		password.setInputType(129); // a hidden password
		setContentView(layout);
	}

	@Override
	public void success(Map<String, String> result, Response response) {
		// commit writes synchronously, so the values are stored before SplashActivity starts.
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit()
				.putString("com.udemy.android.sa.wordpressEasyStepByS.user.bearer_token", result.get("token"))
				.putString("com.udemy.android.sa.wordpressEasyStepByS.user.logged_in_user_email", email.getText().toString()).commit();
		startActivity(new Intent(this, SplashActivity.class));
		// Finishing keeps the login screen off the back stack.
		finish();
	}

	@Override
	public void failure(RetrofitError error) {
		Object answer = error.getBody();
		// If the error body was parsed into a Map, its "message" entry is shown; a map without
		// that key shows the text "null" because of the string concatenation.
		Toast.makeText(this, answer instanceof Map ? "" + ((Map) answer).get("message") : error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
