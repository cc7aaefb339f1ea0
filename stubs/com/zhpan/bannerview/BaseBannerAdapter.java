// Stand-in for BannerViewPager's BaseBannerAdapter: inflates each page's layout, binds its data and reports page clicks.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();
    private BannerViewPager.OnPageClickListener pageClickListener;

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        pageClickListener = listener;
    }

    /** Reports a click on the page at adapterPosition; dropped without a listener or a position. */
    public void dispatchPageClick(View v, int adapterPosition) {
        if (pageClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            pageClickListener.onPageClick(v, adapterPosition);
        }
    }

    public int getListSize() {
        return mList.size();
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(viewType, itemView, parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchPageClick(v, holder.getBindingAdapterPosition());
            }
        });
        bindData(holder, mList.get(position), position, mList.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected int getViewType(int position) {
        return 0;
    }

    public BaseViewHolder<T> createViewHolder(int viewType, @NonNull View itemView, ViewGroup parent) {
        return new BaseViewHolder<>(itemView);
    }

    /** Binds one page; by default through {@link #bindData(BaseViewHolder, Object)}. */
    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        bindData(holder, data);
    }

    /** Binds one page when only its data matters; subclasses override this or the four-argument form. */
    protected void bindData(BaseViewHolder<T> holder, T data) {
    }

    public abstract int getLayoutId(int viewType);
}
