/*
 * Looks up the lighter screen's twenty id-bearing views once, at construction, and passes them to
 * LighterBinding; after that it only tracks whether a rebind is pending. The public constructor
 * has mapBindings scan the inflated root into a 21-slot array, with the root in slot 0 and each
 * view in the slot sViewsWithIds assigns. The private constructor casts slot n to the n-th view
 * parameter. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import anim.LighterView;
import com.airbnb.lottie.LottieAnimationView;
import com.torvenix.joking.tool.prank.jokesapp.R;

/**
 * Binds activity_detail_lighter: evaluates no expressions, only finds the views for LighterBinding.
 */
public final class LighterBindingImpl extends LighterBinding {
    /**
     * If an id's slot changes here, the cast list must change too. For example,
     * R.id.showCaseTrigger in slot 16 is the LottieAnimationView passed as showCaseTrigger.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.viewHeader, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imCamera, 6);
        sViewsWithIds.put(R.id.imFlashLighter, 7);
        sViewsWithIds.put(R.id.imVibrate, 8);
        sViewsWithIds.put(R.id.descriptionView, 9);
        sViewsWithIds.put(R.id.tvTouchShakePhone, 10);
        sViewsWithIds.put(R.id.lighterView, 11);
        sViewsWithIds.put(R.id.animationCandle, 12);
        sViewsWithIds.put(R.id.animationLighter, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.imTrigger, 15);
        sViewsWithIds.put(R.id.showCaseTrigger, 16);
        sViewsWithIds.put(R.id.seekbarSound, 17);
        sViewsWithIds.put(R.id.rcvSound, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.shimmer, 20);
    }

    private long mDirtyFlags = -1L;

    public LighterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 21 is one more than the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private LighterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that disagrees with the layout's real view class throws ClassCastException while
        // the binding is being built.
        super(bindingComponent, root, (PreviewView) bindings[1], (LinearLayout) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (LighterView) bindings[11], (LottieAnimationView) bindings[12], (LottieAnimationView) bindings[13], (LottieAnimationView) bindings[14], (ImageView) bindings[15], (LottieAnimationView) bindings[16], (SeekBar) bindings[17], (RecyclerView) bindings[18], (RelativeLayout) bindings[19], (FrameLayout) bindings[20]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 is the whole rebind, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
