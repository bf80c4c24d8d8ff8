/*
 * Shows wallpaper images from the local database in a grid, all rows for "home" and favourite rows
 * for "favorite", and opens a full-screen pager over the same list with an animated grid-to-pager
 * transition when an item is tapped. The grid adapter and the pager adapter are given the same
 * photos list, and the bottom-bar actions index it by page. While the pager is open, the bottom
 * bar acts on the current page's image: it toggles and saves the favourite flag, shares the image
 * through a JPEG written to external storage, or sets it as wallpaper. Transition progress
 * reported to onPositionUpdate drives the visibility of the pager background, title, bottom bar
 * and host toolbar.
 */
package com.rallevio.priyaprakashwallpapers.fragment;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.texts.SpannableBuilder;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.commons.DepthPageTransformer;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.rallevio.priyaprakashwallpapers.AppController;
import com.rallevio.priyaprakashwallpapers.R;
import com.rallevio.priyaprakashwallpapers.activity.LauncherActivity;
import com.rallevio.priyaprakashwallpapers.adapter.LoadingAdapter;
import com.rallevio.priyaprakashwallpapers.adapter.PhotoListAdapter;
import com.rallevio.priyaprakashwallpapers.adapter.PhotoPagerAdapter;
import com.rallevio.priyaprakashwallpapers.dao.ImageModal;
import com.rallevio.priyaprakashwallpapers.dao.manager.DatabaseManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;

public class ListFragment extends Fragment
        implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPositionAnimator.PositionUpdateListener,
        PhotoListAdapter.OnPhotoClickListener {

    @BindView(R.id.bottom_navigation_image)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.advanced_grid)
    RecyclerView recyclerViewGrid;

    @BindView(R.id.advanced_pager)
    ViewPager viewPager;

    @BindView(R.id.advanced_full_title)
    TextView pagerTitle;

    @BindView(R.id.advanced_full_background)
    View pagerBackground;

    @BindView(R.id.empty_background)
    LinearLayout emptyBackground;

    private PhotoListAdapter adapter;
    private PhotoPagerAdapter pagerAdapter;

    private ViewsTransitionAnimator<Integer> selectionTracker;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Actions look up this list with viewPager.getCurrentItem(), so they rely on pager page i
     * showing photos.get(i).
     */
    private List<ImageModal> photos;

    private LauncherActivity activity;

    private DatabaseManager database;

    /**
     * Either "home" (all rows) or "favorite" (favourite rows), read from the "name" argument.
     */
    private String listType;
    private final String tag = ListFragment.class.getSimpleName();

    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        ButterKnife.bind(this, view);

        assert container != null;
        activity = (LauncherActivity) container.getContext();
        database = DatabaseManager.getInstance(activity);
        // Defaults to "favorite" when the argument bundle has no "name" entry; getArguments() must
        // not be null.
        listType = getArguments().getString("name", "favorite");

        // Only these two values load a list, and photos must be non-null before updateEmptyState
        // and the adapters read it.
        if (listType.equals("home")) {
            photos = database.loadAll();
        }else if (listType.equals("favorite")) {
            photos = database.loadFavorites(true);
        }
        updateEmptyState();

        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Both adapters are built before setupSelection, whose trackers look up views through the
        // grid and the pager adapter.
        setupGrid();
        setupPager();
        setupSelection();

        // 1.5 s after the view is created, the application, which must be an AppController, is
        // asked to show an interstitial ad.
        new Handler().postDelayed(() -> {
            AppController appController = (AppController) activity.getApplication();
            appController.showInterstitialAd();
        }, 1500);

        return view;
    }

    public String getListType() {
        return listType;
    }

    /**
     * Only handles the empty case: hides the grid and shows the placeholder and the toolbar. A
     * non-empty list leaves visibilities as the layout set them.
     */
    private void updateEmptyState() {
        if (photos.isEmpty()) {
            recyclerViewGrid.setVisibility(View.INVISIBLE);
            emptyBackground.setVisibility(View.VISIBLE);
            activity.getToolbar().setVisibility(View.VISIBLE);
        }
    }

    private void setupGrid() {
        int columns = getResources().getInteger(R.integer.images_grid_columns);
        recyclerViewGrid.setHasFixedSize(true);
        recyclerViewGrid.setLayoutManager(new GridLayoutManager(activity, columns));

        // Setting grid adapter
        adapter = new PhotoListAdapter(this, recyclerViewGrid);
        adapter.setPhotos(photos, false);
        adapter.setLoadingOffset(15);
        adapter.setCallbacks(new LoadingAdapter.Callbacks() {

            @Override
            public boolean canLoadMore() {
                return adapter.hasMoreItems();
            }

            @Override
            public void loadMore() {

            }
        });
        recyclerViewGrid.setAdapter(adapter);
    }

    private void setupPager() {
        pagerAdapter = new PhotoPagerAdapter(viewPager);
        pagerAdapter.setPhotos(photos);

        // Updating views on pager page change
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePagerTitle(position);
            }
        };

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Setting the pager's page transformer
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void setupSelection() {
        // Maps a position to the grid's image view; findViewHolderForLayoutPosition returns null
        // for a position that is not laid out, such as one scrolled off screen, and that null is
        // passed on to the transition.
        SimpleTracker gridViewProvider = new SimpleTracker() {
            @Override
            public View getViewAt(int position) {
                RecyclerView.ViewHolder holder = recyclerViewGrid.findViewHolderForLayoutPosition(position);
                return holder == null ? null : PhotoListAdapter.getImageView(holder);
            }
        };

        SimpleTracker pagerViewProvider = new SimpleTracker() {
            @Override
            public View getViewAt(int position) {
                RecyclePagerAdapter.ViewHolder view = pagerAdapter.getViewHolder(position);
                return view == null ? null : PhotoPagerAdapter.getImageView(view);
            }
        };

        // Animating transitions between grid items and pager pages
        selectionTracker = GestureTransitions.from(recyclerViewGrid, gridViewProvider)
                .into(viewPager, pagerViewProvider);
        // This fragment receives the open/close position updates in onPositionUpdate.
        selectionTracker.addPositionUpdateListener(this);
    }

    /**
     * Runs on each page selection: a null photo clears the title, otherwise the image name plus a
     * newline is shown in the secondary text colour. The toolbar is hidden each time.
     */
    private void updatePagerTitle(int position) {
        ImageModal imageModal = pagerAdapter.getPhoto(position);

        if (imageModal == null) {
            pagerTitle.setText(null);
        } else {
            SpannableBuilder text = new SpannableBuilder(activity);
            text.append(imageModal.getImageName()).append("\n").createStyle()
                    .setColorResId(R.color.text_secondary_light).apply();
            pagerTitle.setText(text.build());
        }
        activity.getToolbar().setVisibility(View.INVISIBLE);
    }

    // Respond to grid items clicks
    @Override
    public void onPhotoClick(int position) {
        pagerAdapter.setActivated(true);
        // enter(position, true) animates from the grid cell at position to the pager;
        // onPageSelected is then called directly with the pager's current item to set the title
        // and hide the toolbar.
        selectionTracker.enter(position, true);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        // Half a second later the same interstitial ad request as in onCreateView is made, on
        // every grid click.
        handler.postDelayed(() -> {
            AppController appController = (AppController) activity.getApplication();
            appController.showInterstitialAd();
        }, 500);
    }

    @Override
    public void onPositionUpdate(float position, boolean isLeaving) {
        pagerBackground.setVisibility(position == 0f ? View.INVISIBLE : View.VISIBLE);
        pagerBackground.getBackground().setAlpha((int) (255 * position));
        pagerTitle.setVisibility(position == 1f ? View.VISIBLE : View.INVISIBLE);
        bottomNavigationView.setVisibility(position == 1f ? View.VISIBLE : View.INVISIBLE);
        // Pager has been fully closed
        if (isLeaving && position == 0f) {
            pagerAdapter.setActivated(false);
            activity.getToolbar().setVisibility(View.VISIBLE);
            activity.getToolbar().setBackgroundColor(getResources().getColor(R.color.black_semi_transparent));
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_add_favorite:
                toggleFavorite();
                break;
            case R.id.action_share:
                shareImage();
                break;
            case R.id.action_set_wallpaper:
                setAsWallpaper();
                break;
        }
        return false;
    }

    private void toggleFavorite() {
        // Acts on the image of the pager's current page; insert replaces the stored row by key, so
        // the flag change is persisted.
        ImageModal imageModal = photos.get(viewPager.getCurrentItem());
        imageModal.setFavourite(!imageModal.isFavourite());
        database.insert(imageModal);
        if (imageModal.isFavourite()) {
            Toast.makeText(activity, "Added to Favorites!!", Toast.LENGTH_SHORT).show();
        } else {
            if (listType.equals("favorite")) {
                clearSelection();
            }
            Toast.makeText(activity, "Removed from Favorites!!", Toast.LENGTH_SHORT).show();
        }
        // Replacing, detaching and reattaching this same fragment tears down and recreates its
        // view, so onCreateView runs again and reloads the favourite rows from the database; an
        // unfavourited image then leaves the grid.
        if (listType.equals("favorite")) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, this);
            ft.detach(this);
            ft.attach(this);
            ft.commit();
            updateEmptyState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.c.a.a.a.a.a.a();
    }

    private void setAsWallpaper() {
        // imageId is a drawable resource id, decoded at full size and handed to WallpaperManager.
        // An IOException is logged and reported in a toast, and the pager is closed either way.
        Bitmap wallpaperBitmap = BitmapFactory.decodeResource(getResources(),
                photos.get(viewPager.getCurrentItem()).getImageId());
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        try {
            manager.setBitmap(wallpaperBitmap);
            Toast.makeText(activity, getString(R.string.set_successfully),
                    Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Log.e(tag, "onSetWallpaper with IOException : ", ex);
            Toast.makeText(activity, getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
        clearSelection();
    }

    public void shareImage(){
        Bitmap bitmapImage = BitmapFactory.decodeResource(getResources(), photos.get(viewPager.getCurrentItem()).getImageId());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        assert bitmapImage != null;
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Timestamp.toString includes the time down to fractional seconds, with spaces and colons,
        // so shares made in different milliseconds write different files.
        String fileName = "pic" + new Timestamp(System.currentTimeMillis()).toString() + ".jpg";

        // A directory named after the app with a leading dot at the root of external storage;
        // mkdirs' result is not checked, so a failure surfaces below when createNewFile throws.
        File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/." + getResources().getString(R.string.app_name) + "/");
        if (!myDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            myDir.mkdirs();
        }
        File file = new File(myDir, fileName);
        try {
            // createNewFile returns false when the file already exists; that case is turned into
            // an IOException so it takes the same log-and-return path, and no share starts without
            // a fully written file.
            if (file.createNewFile()) {
                try (FileOutputStream fo = new FileOutputStream(file)) {
                    fo.write(bytes.toByteArray());
                }
            } else {
                throw new IOException();
            }
        } catch (IOException ex) {
            Log.e(tag, "onShare with IOException : ", ex);
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
        // The image is attached as a file: URI to the written JPEG, with share_text as the
        // accompanying text.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(share);

    }

    /**
     * Starts an animated close of the pager unless a close is already under way, and returns
     * whether it started one.
     */
    public boolean clearSelection() {
        if (!selectionTracker.isLeaving()) {
            selectionTracker.exit(true);
            return true;
        }
        return false;
    }
}
