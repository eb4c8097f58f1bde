// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of a view inflated from layoutId, or null when the mapper knows no such layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
