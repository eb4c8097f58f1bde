/*
 * Binds the settings screen by mapping ten slots. Slot 0 is the root ConstraintLayout. Slot 1 is a
 * RelativeLayout absent from sViewsWithIds and so found through its binding tag, and slots 2 to 9
 * are views found by id. The constructor passes seven of these to SettingBinding, with the four
 * option rows cast to RippleCornerTextView, then clears both tags and queues a first rebind. The
 * layout binds no variables, so executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;
import com.torvenix.joking.tool.prank.jokesapp.utils.customview.RippleCornerTextView;

public final class SettingsBinding extends SettingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 belongs to the tagged RelativeLayout.
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imBackRight, 5);
        sViewsWithIds.put(R.id.tvLanguageOptions, 6);
        sViewsWithIds.put(R.id.tvRateUs, 7);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 8);
        sViewsWithIds.put(R.id.tvShareApp, 9);
    }

    public long mDirtyFlags = -1L;

    public SettingsBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the highest id slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the rows from slots 6, 8, 7 and 9 in that order, so tvPrivacyPolicy
        // comes before tvRateUs there.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (ImageView) bindings[4], (View) bindings[2],
                (RippleCornerTextView) bindings[6], (RippleCornerTextView) bindings[8],
                (RippleCornerTextView) bindings[7], (RippleCornerTextView) bindings[9]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // Both the tagged RelativeLayout and the root lose the tags that mapBindings read.
        relativeLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
