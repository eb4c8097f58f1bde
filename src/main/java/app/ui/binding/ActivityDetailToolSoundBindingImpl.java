/*
 * Looks up the sound tool screen's twenty-one id-bearing views once, at construction, and hands
 * them to ActivityDetailToolSoundBinding; afterwards it tracks only whether a rebind is pending.
 * The public constructor runs mapBindings over the inflated root into a 22-slot array, with the
 * root in slot 0 and the rest placed as sViewsWithIds says. The private constructor casts each
 * slot to the type its base parameter expects. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.torvenix.joking.tool.prank.jokesapp.R;

/**
 * Binds activity_detail_tool_sound: evaluates no expressions, only finds the views for ActivityDetailToolSoundBinding.
 */
public final class ActivityDetailToolSoundBindingImpl extends ActivityDetailToolSoundBinding {
    /**
     * Slot numbers follow the base constructor's parameter order, so slot n becomes the n-th view
     * argument. For example, R.id.seekbarSound in slot 17 arrives as the SeekBar seekbarSound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameCamera, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.viewHeader, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imCamera, 6);
        sViewsWithIds.put(R.id.imFlash, 7);
        sViewsWithIds.put(R.id.imVibrate, 8);
        sViewsWithIds.put(R.id.imSwitch, 9);
        sViewsWithIds.put(R.id.thumbnail, 10);
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.descriptionView, 12);
        sViewsWithIds.put(R.id.imTool, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.tvTapHold, 15);
        sViewsWithIds.put(R.id.imPlay, 16);
        sViewsWithIds.put(R.id.seekbarSound, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.layoutBanner, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.shimmer, 21);
    }

    private long mDirtyFlags = -1L;

    public ActivityDetailToolSoundBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 22 is one more than the highest slot, 21, which leaves room for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityDetailToolSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1], (PreviewView) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (ImageView) bindings[13], (LottieAnimationView) bindings[14], (TextView) bindings[15], (ImageView) bindings[16], (SeekBar) bindings[17], (RecyclerView) bindings[18], (FrameLayout) bindings[19], (RelativeLayout) bindings[20], (FrameLayout) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
