/*
 * Stacks two centered, center-cropped images in one RelativeLayout and wraps each in a horizontal
 * ClipDrawable clipped from opposite sides, so image levels decide how much of each shows. The
 * start image begins at level 0, fully hidden, and the end image at 10000, fully shown; ImageView
 * keeps these levels and applies them to drawables set later.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class DualClipLayout extends RelativeLayout {
    public int width;
    public ImageView startImage;
    public ImageView endImage;
    public int height;

    public DualClipLayout(Context context, int tag, int width, int height, int padding) {
        super(context);
        this.width = width;
        this.height = height;
        this.setTag(tag);
        this.setPadding(padding, padding, padding, padding);
        // A size of 0 falls back to WRAP_CONTENT
        int layoutWidth = this.width==0? LayoutParams.WRAP_CONTENT : this.width;
        int layoutHeight = this.height==0? LayoutParams.WRAP_CONTENT : this.height;
        // The layout's own params are LinearLayout params with weight 1, so it expects a
        // LinearLayout parent.
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
        // One params object is shared by both images, giving them identical size and position.
        LayoutParams params = new LayoutParams(layoutWidth, layoutHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.startImage = new ImageView(this.getContext());
        this.startImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.addView(this.startImage, params);
        this.endImage = new ImageView(this.getContext());
        this.endImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.addView(this.endImage, params);
        this.startImage.setImageLevel(0);
        this.endImage.setImageLevel(10000);
    }

    public final void setStartImage(Drawable originalStartImage) {
        if(originalStartImage.getConstantState() != null) {
            // A new drawable from the constant state is clipped so the caller's drawable keeps its
            // own level, and a drawable without constant state is ignored; Gravity.START keeps the
            // start side, so level 5000 shows its start half.
            ClipDrawable startImage = new ClipDrawable(originalStartImage.getConstantState().newDrawable(), Gravity.START, ClipDrawable.HORIZONTAL);
            this.startImage.setImageDrawable(startImage);
        }

    }

    public final void setEndImage(Drawable originalEndImage) {
        if(originalEndImage.getConstantState() != null) {
            ClipDrawable endImage = new ClipDrawable(originalEndImage.getConstantState().newDrawable(), Gravity.END, ClipDrawable.HORIZONTAL);
            this.endImage.setImageDrawable(endImage);
        }

    }
}
