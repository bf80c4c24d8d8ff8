/*
 * Supplies full-screen ImageView pages to a ViewPager from a list of ImageModal rows. Pages exist
 * only after setActivated(true); until then and after setActivated(false), getCount gives 0, which
 * empties the pager while the list stays. Each holder tags its view with itself and records its
 * bound position, and getViewHolder uses both to find a shown page among the pager's children.
 */
package com.rallevio.priyaprakashwallpapers.adapter;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.rallevio.priyaprakashwallpapers.R;
import com.rallevio.priyaprakashwallpapers.dao.ImageModal;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen pages of the wallpapers; it has no pages while not activated.
 */
public class PhotoPagerAdapter extends RecyclePagerAdapter<PhotoPagerAdapter.ViewHolder> {
    private final ViewPager viewPager;
    private List<ImageModal> photos = Collections.emptyList();
    private boolean activated;

    public PhotoPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setPhotos(List<ImageModal> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setActivated(boolean activated) {
        // Notifies only on a real change, so repeated calls with the same value do not rebuild the
        // pages.
        if (this.activated != activated) {
            this.activated = activated;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return activated ? photos.size() : 0;
    }

    /** The photo of the position, or null when the pager has no page there. */
    public ImageModal getPhoto(int position) {
        // The bound is getCount, not the list size, so while deactivated every position gives
        // null.
        return position >= 0 && position < getCount() ? photos.get(position) : null;
    }

    /** The holder of the page shown for the position, or null. */
    public ViewHolder getViewHolder(int position) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            // Each page view carries its holder as its tag, set in the ViewHolder constructor
            // below.
            ViewHolder holder = (ViewHolder) viewPager.getChildAt(i).getTag();
            if (holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container) {
        return new ViewHolder(LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_photo_full, container, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getViewHolder matches on this stored position.
        holder.position = position;
        holder.image.setImageResource(photos.get(position).getImageId());
    }

    public static ImageView getImageView(RecyclePagerAdapter.ViewHolder holder) {
        return ((ViewHolder) holder).image;
    }

    static class ViewHolder extends RecyclePagerAdapter.ViewHolder {
        final ImageView image;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
            itemView.setTag(this);
        }
    }
}
