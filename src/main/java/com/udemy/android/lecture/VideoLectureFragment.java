/*
 * Lecture fragment showing a VideoView with a MediaController anchored to it. The controller is
 * kept in a public field, and clickListener is the hook a subclass overrides to change what a tap
 * does.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.*;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment {
	public MediaController controller;

	@Override
	View createContent() {
		VideoView video = new VideoView(getActivity());
		controller = new MediaController(getActivity());
		controller.setMediaPlayer(video);
		controller.setAnchorView(video);
		video.setOnClickListener(clickListener());
		return video;
	}

	/**
	 * Package-private so that VideoMashupLectureFragment can substitute its own listener.
	 */
	View.OnClickListener clickListener() {
		return new VideoClickListener(this);
	}
}
