/*
 * Binds one tool item. mapBindings fills three slots: slot 0 is the root CardView, and slots 1 and
 * 2 are imSoundTool and viewImageTroll. Those two go to SoundItemBinding as an ImageView and a
 * plain View, while the CardView only has its binding tag cleared. The remaining methods keep a
 * dirty flag for a rebind that sets nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.R;

public final class ToolItemBinding extends SoundItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imSoundTool, 1);
        sViewsWithIds.put(R.id.viewImageTroll, 2);
    }

    public long mDirtyFlags = -1L;

    public ToolItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ToolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view other than an ImageView at imSoundTool fails this cast with ClassCastException
        // during construction.
        super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[2]);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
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
        // Returns true for any id without keeping the object.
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
