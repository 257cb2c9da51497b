/*
 * Stand-in for android.databinding.DataBinderMapper of the data binding runtime library: what
 * DataBindingUtil asks of the app's generated DataBinderMapperImpl.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);
}
