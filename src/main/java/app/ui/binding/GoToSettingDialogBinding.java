/*
 * Binds the go-to-settings dialog. mapBindings fills five slots: slot 0 is the root FrameLayout,
 * kept as container, and slots 1 to 4 are the views whose ids sViewsWithIds lists. Slots 3 and 4
 * are cast to RippleCornerTextView for TwoButtonBinding, so a layout with another view type at
 * those ids throws ClassCastException during construction. The binding has no variables, so its
 * dirty flag only tracks whether the empty executeBindings has run since the last invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;
import com.torvenix.joking.tool.prank.jokesapp.utils.customview.RippleCornerTextView;

public final class GoToSettingDialogBinding extends TwoButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvGoToSetting, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public long mDirtyFlags = -1L;

    public final FrameLayout container;

    public GoToSettingDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private GoToSettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCancel gets slot 4 and tvGoToSetting slot 3; swap these casts and the fields swap
        // views.
        super(bindingComponent, root, (RippleCornerTextView) bindings[4], (RippleCornerTextView) bindings[3]);
        FrameLayout rootFrameLayout = (FrameLayout) bindings[0];
        this.container = rootFrameLayout;
        // Removes the binding tag from the root now that mapBindings has used it.
        this.container.setTag(null);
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
        // No variable is stored; any id, and a null object, still returns true.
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
