/*
 * Wires the category screen's seven id-bearing views into the base binding's fields once, at
 * construction, and afterwards keeps only a dirty flag. The public constructor has mapBindings
 * walk the inflated root and fill an eight-slot array, with the root in slot 0 and each view in
 * the slot that sViewsWithIds gives its id. The private constructor then casts those slots into
 * the superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenix.joking.tool.prank.jokesapp.R;

/** Binding of the category screen (activity_category_tool_detail); it evaluates no expressions. */
public final class ActivityCategoryToolDetailBindingImpl extends ActivityCategoryToolDetailBinding {

    /**
     * Maps each id to its slot. For example, R.id.imChooseSoundTool goes to slot 6, and the
     * private constructor passes that slot second to super as an ImageView. Every slot number must
     * stay below the 8 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imTool, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.imChooseSoundTool, 6);
        sViewsWithIds.put(R.id.nativeAds, 7);
    }

    /**
     * A nonzero value means bindings are pending. It starts with every bit set and drops to 0 only
     * in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityCategoryToolDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityCategoryToolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[3],
                (FrameLayout) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
        return true;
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
