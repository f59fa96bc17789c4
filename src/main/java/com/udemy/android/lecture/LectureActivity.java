/*
 * Picks a lecture fragment from the last segment of the intent's data URI and places it in the
 * content view.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.os.Bundle;

public class LectureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the old fragment, so adding another would
		// stack a second one.
		if (savedInstanceState == null) {
			String type = getIntent().getData() == null ? "" : getIntent().getData().getLastPathSegment();
			// "pdf", "video" and "mashup" pick their own fragments; anything else, including a
			// missing URI, gives an article. A URI ending in /video yields VideoLectureFragment.
			getFragmentManager().beginTransaction().add(android.R.id.content, "pdf".equals(type) ? new PDFLectureFragment()
					: "video".equals(type) ? new VideoLectureFragment()
					: "mashup".equals(type) ? new VideoMashupLectureFragment() : new ArticleLectureFragment()).commit();
		}
	}
}
