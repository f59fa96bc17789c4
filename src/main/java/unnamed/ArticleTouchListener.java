/*
 * Touch handler for an article lecture: when a touch ends, the saved lecture orientation is
 * landscape and the title bar background is gone, it asks the fragment to show the landscape
 * lecture title.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {
	
	final ArticleLectureFragment fragment;

	public ArticleTouchListener(ArticleLectureFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP counts, so a tap triggers once rather than on every move event; an unset
		// orientation preference reads as portrait.
		if (event.getAction() == MotionEvent.ACTION_UP && fragment.getUserSharedPreferences().getInt(
				"com.udemy.android.sa.wordpressEasyStepByS.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
			if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
				fragment.showLandscapeLectureTitle();
			}
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}

}
