/*
 * Binds the bottom bar layout, which has no variables and no observed fields. The public
 * constructor has mapBindings walk the inflated tree into a five-slot array. Slot 0 is the root
 * ConstraintLayout, passed up as the parent's rootLayout, and slots 1 to 4 hold the four views
 * listed in sViewsWithIds. After that the dirty-flag methods only schedule a rebind and clear it
 * again, with nothing to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;

public final class BottomBarBinding extends RootLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imHome, 1);
        sViewsWithIds.put(R.id.imNote, 2);
        sViewsWithIds.put(R.id.imBookmark, 3);
        sViewsWithIds.put(R.id.imMenu, 4);
    }

    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BottomBarBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings read to find the root, once that lookup is done.
        constraintLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this one bit is used. Setting it under the lock marks the whole layout dirty
            // before requestRebind schedules executeBindings.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
