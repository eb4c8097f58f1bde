/*
 * Binds the rating dialog. mapBindings returns eight slots: slot 0 is the root FrameLayout and
 * slots 1 to 7 are the views whose ids sViewsWithIds lists. The constructor gives
 * RatingDialogBinding the root plus six slots, each cast to the widget type it expects: btnLater
 * as AppCompatButton, btnRate as RippleCornerTextView, imgIcon as ImageView, ratingBar as
 * ScaleRatingBar, and the two texts as TextView. Nothing is bound by expression, so the dirty-flag
 * methods only queue and finish an empty rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;
import com.torvenix.joking.tool.prank.jokesapp.utils.customview.RippleCornerTextView;
import com.torvenix.joking.tool.prank.jokesapp.utils.rate.ScaleRatingBar;

public final class RateDialogBinding extends RatingDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creenRating, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.btnRate, 6);
        sViewsWithIds.put(R.id.btnLater, 7);
    }

    public long mDirtyFlags = -1L;

    public RateDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 7, 6, 2, 5, 0, 4,
        // 3.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (RippleCornerTextView) bindings[6],
                (ImageView) bindings[2], (ScaleRatingBar) bindings[5], (FrameLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // The root FrameLayout also went to the parent above; this call only removes the marker
        // tag that mapBindings used to find it.
        frameLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flag is the whole rebind, since no expressions are bound; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
