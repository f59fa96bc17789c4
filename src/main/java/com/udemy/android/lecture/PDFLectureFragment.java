/*
 * Lecture fragment whose content is a plain View that hands clicks to a PdfClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {
	@Override
	View createContent() {
		View pdf = new View(getActivity());
		pdf.setOnClickListener(new PdfClickListener(this));
		return pdf;
	}
}
