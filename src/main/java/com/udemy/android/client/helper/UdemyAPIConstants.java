/*
 * Holds the API endpoint and a mutable bearer token that the request interceptor reads on every
 * call; while the token is null, no Authorization header is sent.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
	public static final String BASE_URL = "http://localhost:8089";
	public static String bearerToken;
}
