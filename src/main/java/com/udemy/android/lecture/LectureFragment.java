/*
 * Base for lecture screens. It builds a vertical layout with a coloured title bar above content
 * that subclasses supply through createContent. It also records the current orientation in the
 * "UserInfo" preferences each time the view is made. showLandscapeLectureTitle makes the bar
 * visible again after it was hidden.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;

public abstract class LectureFragment extends Fragment {
	public View mLectureActionBarBg;

	public SharedPreferences getUserSharedPreferences() {
		return getActivity().getSharedPreferences("UserInfo", 0);
	}

	public void showLandscapeLectureTitle() {
		mLectureActionBarBg.setVisibility(View.VISIBLE);
	}

	abstract View createContent();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int orientation = getResources().getConfiguration().orientation;
		// The value is stored before the layout is built, so it reflects the configuration this
		// view was created for.
		getUserSharedPreferences().edit().putInt("com.udemy.android.sa.wordpressEasyStepByS.user.lecture_orientation", orientation).commit();
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		mLectureActionBarBg = new View(getActivity());
		mLectureActionBarBg.setBackgroundColor(0xFF444444);
		// With orientation value 2 the bar starts hidden; any other value shows it.
		mLectureActionBarBg.setVisibility(orientation == 2 ? View.GONE : View.VISIBLE);
		// A width of -1 fills the parent, and the bar is 96 pixels tall.
		layout.addView(mLectureActionBarBg, -1, 96);
		layout.addView(createContent(), -1, -1);
		return layout;
	}
}
