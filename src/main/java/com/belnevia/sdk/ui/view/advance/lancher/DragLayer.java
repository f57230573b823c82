/*
 * Touch events go to the DragController only when one is set; without one the layer intercepts
 * nothing and handles touches as a plain FrameLayout.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.DragController;

/**
 * Top layer of the home screen: the floating drag picture is drawn on it, and while a drag runs it
 * takes the touch events and hands them to its DragController.
 */
public class DragLayer extends FrameLayout {
    private DragController dragController;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragController(DragController dragController) {
        this.dragController = dragController;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The controller decides when to take over the gesture; once this returns true, the
        // gesture's later events arrive at onTouchEvent.
        return dragController != null && dragController.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return dragController != null ? dragController.onTouchEvent(ev) : super.onTouchEvent(ev);
    }
}
