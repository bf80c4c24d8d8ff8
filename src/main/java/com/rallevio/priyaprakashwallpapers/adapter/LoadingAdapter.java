package com.rallevio.priyaprakashwallpapers.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Grid adapter that asks its callbacks for more items once a bound position comes within the
 * loading offset of the end.
 */
public abstract class LoadingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private int loadingOffset;
    private Callbacks callbacks;

    public void setLoadingOffset(int loadingOffset) {
        this.loadingOffset = loadingOffset;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindHolder(holder, position);
        if (callbacks != null && position >= getItemCount() - 1 - loadingOffset && callbacks.canLoadMore()) {
            callbacks.loadMore();
        }
    }

    protected abstract void onBindHolder(VH holder, int position);

    public interface Callbacks {
        boolean canLoadMore();

        void loadMore();
    }
}
