/*
 * Robolectric tests of the app's flows: lecture screens in landscape, the path from splash to
 * login to lecture, and device registration from the push broadcast. Because they talk to the
 * server at the base URL, await polls conditions while advancing the main looper. opens checks
 * which activity the application started next.
 */
package com.udemy.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;

import com.udemy.android.lecture.*;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	UdemyApplication app = UdemyApplication.getInstance();

	/**
	 * Tries up to 100 rounds, each a 50 ms real sleep plus one second of looper time. That is
	 * about 5 seconds real and 100 seconds virtual, after which the condition is asserted one last
	 * time.
	 */
	static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		}
		assertTrue(done.call());
	}

	void opens(Class<?> screen) throws Exception {
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		// getNextStartedActivity consumes the entry, so consecutive opens calls check successive
		// launches.
		assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void landscapeLectureTapShowsTitle() {
		// The first assertion in the loop expects the title bar to be hidden under the land
		// qualifier.
		RuntimeEnvironment.setQualifiers("land");
		for (String type : "article pdf video mashup".split(" ")) {
			LectureFragment lecture = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent(null,
					android.net.Uri.parse("wordpresseasy://lecture/" + type))).setup().get().getFragmentManager().getFragments().get(0);
			// Child 0 is the title bar and child 1 is the content from createContent.
			View content = ((ViewGroup) lecture.getView()).getChildAt(1);
			assertFalse(lecture.mLectureActionBarBg.isShown());
			// performClick returns false when a view has no click listener, so the article WebView
			// gets a touch-up event instead.
			if (!content.performClick()) {
				content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
			}
			assertTrue(lecture.mLectureActionBarBg.isShown());
			// Only video and mashup lectures have a controller, and it must be showing after the
			// tap.
			assertEquals(type.matches("video|mashup"), lecture instanceof VideoLectureFragment && ((VideoLectureFragment) lecture).controller.isShowing());
		}
	}

	@Test
	public void splash() throws Exception {
		Robolectric.setupActivity(SplashActivity.class);
		opens(LoginActivity.class);
		// Waits until "UserInfo" holds four entries before logging in.
		await(() -> app.getSharedPreferences("UserInfo", 0).getAll().size() == 4);
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.email.setText("a@example.com");
		login.password.setText("secret");
		((ViewGroup) login.email.getParent()).getChildAt(2).performClick();
		opens(SplashActivity.class);
		Robolectric.setupActivity(SplashActivity.class);
		// This launch has no data URI, yet the test expects LectureActivity once a user is known.
		opens(LectureActivity.class);
		assertNotNull(app.user);
	}

	@Test
	public void registrationBroadcastRegistersDevice() throws Exception {
		// The application's own toString serves as a unique registration id that the check below
		// looks for.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", app.toString()));
		// The \A delimiter reads the whole devices response, and the loop waits until that
		// response echoes the id together with the registration event.
		await(() -> new java.util.Scanner(new java.net.URL("http://localhost:8089/devices").openStream()).useDelimiter("\\A").next()
				.contains(app + "\", \"event\": \"registration"));
	}
}
