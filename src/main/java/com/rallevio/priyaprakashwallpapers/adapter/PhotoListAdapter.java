/*
 * Turns a list of ImageModal rows into grid cells, each an ImageView showing its row's drawable,
 * and keeps LoadingAdapter's load-more check on every bind. The owner swaps the whole list through
 * setPhotos, which also records whether more can follow, and gets taps back as adapter positions
 * through OnPhotoClickListener.
 */
package com.rallevio.priyaprakashwallpapers.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallevio.priyaprakashwallpapers.R;
import com.rallevio.priyaprakashwallpapers.dao.ImageModal;

import java.util.Collections;
import java.util.List;

/**
 * Grid cells, each showing a wallpaper's image; a tap on a cell reports its position.
 */
public class PhotoListAdapter extends LoadingAdapter<PhotoListAdapter.ViewHolder> {
    private final OnPhotoClickListener listener;
    /**
     * Starts empty, so getItemCount gives 0 before the first setPhotos instead of failing on null.
     */
    private List<ImageModal> photos = Collections.emptyList();
    private boolean hasMore;

    public PhotoListAdapter(OnPhotoClickListener listener, RecyclerView recyclerView) {
        this.listener = listener;
    }

    public void setPhotos(List<ImageModal> photos, boolean hasMore) {
        this.photos = photos;
        this.hasMore = hasMore;
        // Rebinds every cell, since the new list may differ in both size and content.
        notifyDataSetChanged();
    }

    public boolean hasMoreItems() {
        return hasMore;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The position is read from the holder when the click happens rather than captured here,
        // because the holder is created before any position is bound to it.
        view.setOnClickListener(clicked -> listener.onPhotoClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(photos.get(position).getImageId());
    }

    public static ImageView getImageView(RecyclerView.ViewHolder holder) {
        return ((ViewHolder) holder).image;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // The root view of the cell layout must itself be an ImageView, or this cast fails.
            image = (ImageView) itemView;
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
