/*
 * Row object for one wallpaper: the database key, a drawable resource id for the image, its
 * display name and a favourite flag.
 */
package com.rallevio.priyaprakashwallpapers.dao;

public class ImageModal {

    /**
     * Null until the row is inserted; the DAO then writes the new row id here, and a non-null key
     * makes insertOrReplace overwrite that same row.
     */
    private Long key;

    private int imageId;
    private String imageName;

    private boolean favourite;

    public ImageModal(Long key, int imageId, String imageName, boolean favourite) {
        this.key = key;
        this.imageId = imageId;
        this.imageName = imageName;
        this.favourite = favourite;
    }

    public ImageModal() {
    }

    /**
     * New, unsaved entries start with no key and not marked as favourite.
     */
    public ImageModal(int imageId, String imageName) {
        this(null, imageId, imageName, false);
    }

    public Long getKey() {
        return this.key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public int getImageId() {
        return this.imageId;
    }

    public String getImageName() {
        return this.imageName;
    }

    public boolean isFavourite() {
        return this.favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
