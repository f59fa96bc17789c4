/*
 * Click handler for a video mashup lecture that brings back the landscape lecture title when the
 * saved orientation is landscape and the title bar background is gone, then shows the controller
 * when one exists.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
	
	final VideoMashupLectureFragment fragment;

	public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.wordpressEasyStepByS.user.lecture_orientation",
				Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
			if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
				fragment.showLandscapeLectureTitle();
			}
		}

		// A null controller skips this step without affecting the title logic above.
		if (fragment.controller != null) {
			fragment.controller.show();
		}
	}

}
