/*
 * Retrofit interface for the backend. Methods that take a Callback run asynchronously and report
 * back on the main thread. Methods that return a value block the caller, which is why getMe is
 * called from a background task.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.*;

import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.*;
import retrofit.mime.TypedOutput;

public interface ApiService {
	@POST("/visits")
	void createVisit(Callback<Visit> callback);

	@POST("/devices")
	Response registerDevice(@Query("event") String eventName, @Body TypedOutput parameters);

	@POST("/auth")
	void login(@Body Map<String, String> credentials, Callback<Map<String, String>> callback);

	@GET("/users/me")
	User getMe();
}
