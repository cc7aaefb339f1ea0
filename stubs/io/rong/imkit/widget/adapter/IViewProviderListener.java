// Stand-in for the Rong Cloud IM SDK's IViewProviderListener: told of clicks on the views a provider drew.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
