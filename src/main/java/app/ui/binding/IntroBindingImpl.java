/*
 * Collects the intro screen's four id-bearing views into IntroBinding at construction and
 * afterwards only records whether a rebind is pending. mapBindings fills a five-slot array from
 * the root, with the root in slot 0 and the rest placed by sViewsWithIds. The private constructor
 * then casts the slots in IntroBinding's parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvenix.joking.tool.prank.jokesapp.R;

import indicator.DotsIndicator;

/**
 * Binding for the intro layout; it evaluates no expressions and only hands views to IntroBinding.
 */
public final class IntroBindingImpl extends IntroBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        // The layout id rl_native lands in slot 4 and becomes the FrameLayout field rlNative.
        sViewsWithIds.put(R.id.rl_native, 4);
    }

    public long mDirtyFlags = -1L;

    public IntroBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[1], (DotsIndicator) bindings[2], (TextView) bindings[3],
                (FrameLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
