/*
 * Binds the language screen by running mapBindings over nine slots. Slot 0 is the root
 * ConstraintLayout. Slot 1 is a FrameLayout that sViewsWithIds does not list, so mapBindings fills
 * it from the view's binding tag; slots 2 to 8 come from ids. Every slot except 0 goes to
 * LanguageLayoutBinding in that parent's parameter order, which decides the field each view lands
 * in. The dirty-flag methods only queue and clear a rebind that evaluates nothing.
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

public final class LanguageBinding extends LanguageLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is taken by a tagged view that has no id entry.
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.tvTitleSetting, 3);
        sViewsWithIds.put(R.id.viewRoot, 4);
        sViewsWithIds.put(R.id.tvTitleSplash, 5);
        sViewsWithIds.put(R.id.imgChooseLang, 6);
        sViewsWithIds.put(R.id.rv_lang, 7);
        sViewsWithIds.put(R.id.rl_native, 8);
    }

    public long mDirtyFlags = -1L;

    public LanguageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[6], (FrameLayout) bindings[1],
                (RecyclerView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[4]);
        // Slot 1 was found through its tag, so that tag is cleared along with the root's.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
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
        // Returns true for any variableId, although nothing is assigned.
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
