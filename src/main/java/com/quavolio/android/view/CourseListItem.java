/*
 * Fills a course row from a CourseModel: setCourseModel keeps the model for getCourseModel and
 * writes the name, the progress and two pictures into the row's children through view binding.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.quavolio.android.R;
import com.quavolio.android.content.model.CourseModel;
import com.quavolio.android.databinding.UiCourseItemBinding;
import com.quavolio.modules.utils.ImageLoader;

/**
 * A row of the course list: the course's cover, icon, name and progress.
 */
public class CourseListItem extends FrameLayout {

    /**
     * Null until setCourseModel is first called, so getCourseModel returns null for a row that was
     * never filled.
     */
    private CourseModel mCourseModel;

    public CourseListItem(Context context) {
        super(context);
    }

    public CourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCourseModel(CourseModel courseModel) {
        mCourseModel = courseModel;
        // bind looks up children already inflated under this view and creates none, so the row's
        // layout must hold the bound ids; it runs again on every call.
        final UiCourseItemBinding binding = UiCourseItemBinding.bind(this);
        binding.textName.setText(courseModel.getName());
        binding.progress.setProgress(courseModel.getProgress());
        // The no-photo drawable is handed to the loader for both the cover and the icon.
        ImageLoader.INSTANCE.load(courseModel.getPicUrl(), binding.imageCover, R.drawable.ic_no_photo);
        ImageLoader.INSTANCE.load(courseModel.getIconUrl(), binding.imageIcon, R.drawable.ic_no_photo);
    }

    public CourseModel getCourseModel() {
        return mCourseModel;
    }
}
