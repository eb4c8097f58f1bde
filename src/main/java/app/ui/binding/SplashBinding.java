/*
 * Binds the splash layout through a four-slot mapBindings array. Slot 0 is the root
 * ConstraintLayout and slots 1 to 3 hold imgLaunch, animationView and tvContent. BaseLayoutBinding
 * keeps no views, so none of them is passed on. The binding only ties the root to itself and
 * tracks a rebind that never has anything to set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;

public final class SplashBinding extends BaseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLaunch, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    /**
     * -1L sets every bit, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public SplashBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to pick out the root.
        constraintLayout.setTag(null);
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
        // No field was registered, so there is never a change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
