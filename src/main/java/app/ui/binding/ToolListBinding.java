/*
 * Binds the tool list screen from a nine-slot mapBindings array. Slot 0 is the root
 * ConstraintLayout, slot 1 is a FrameLayout with no id entry that is found by its binding tag, and
 * slots 2 to 8 are views found by id. MainBinding receives six of these cast to the types it
 * declares. Then both tags are cleared and a first rebind is queued. No variables or fields are
 * bound, so executeBindings just clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenix.joking.tool.prank.jokesapp.R;

public final class ToolListBinding extends MainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.guideLine, 3);
        sViewsWithIds.put(R.id.viewHeader, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imMenu, 6);
        sViewsWithIds.put(R.id.imChooseSoundTool, 7);
        sViewsWithIds.put(R.id.rcListTool, 8);
    }

    public long mDirtyFlags = -1L;

    public ToolListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ToolListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewHeader from slot 4 is cast to ImageView, while shimmer from slot 2 stays a plain
        // View. The parent's parameter order, not slot order, sets which field gets which view.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[6], (RecyclerView) bindings[8],
                (View) bindings[2], (TextView) bindings[5], (ImageView) bindings[4]);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        // Clears the tags of both views that mapBindings found by tag: the slot-1 FrameLayout here
        // and the root just below.
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reset under the same lock that invalidateAll and hasPendingBindings take, so each of
        // them sees the flag's latest value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
