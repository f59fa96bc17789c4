/*
 * Lecture fragment whose content area is a WebView, with an ArticleTouchListener attached to its
 * touch events.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
	@Override
	View createContent() {
		View article = new WebView(getActivity());
		article.setOnTouchListener(new ArticleTouchListener(this));
		return article;
	}
}
