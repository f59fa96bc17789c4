/*
 * Click handler for a PDF lecture that shows the landscape lecture title when the saved lecture
 * orientation is landscape and the title bar background is gone.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {
	
	final PDFLectureFragment fragment;

	public PdfClickListener(PDFLectureFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.wordpressEasyStepByS.user.lecture_orientation",
				Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
			// Only GONE triggers the call; VISIBLE or INVISIBLE leave the title as it is.
			if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
				fragment.showLandscapeLectureTitle();
			}
		}
	}

}
