/*
 * Binds the permission screen. mapBindings returns seven slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 6 are the views whose ids sViewsWithIds lists. The views at
 * slots 6, 2 and 3 are cast to TextView for ThreeTextBinding, so another view type at those ids
 * throws ClassCastException while binding. invalidateAll in the constructor queues a rebind, and
 * since no variables or fields are bound, executeBindings only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;

public final class PermissionBinding extends ThreeTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPermission, 1);
        sViewsWithIds.put(R.id.tvGo, 2);
        sViewsWithIds.put(R.id.tvSkip, 3);
        sViewsWithIds.put(R.id.imPermission, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvCamera, 6);
    }

    public long mDirtyFlags = -1L;

    public PermissionBinding(View root, DataBindingComponent bindingComponent) {
        // The array size must exceed the largest slot in sViewsWithIds, here 6, because slot 0 is
        // reserved for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCamera gets slot 6, tvGo slot 2, tvSkip slot 3; this order, not the id
        // names, decides which view each field holds.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has located the views.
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
        // Always false: with 0 local fields given to ViewDataBinding, no observable field is
        // registered, so none can report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
