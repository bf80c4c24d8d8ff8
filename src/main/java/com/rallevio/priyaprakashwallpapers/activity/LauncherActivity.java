/*
 * Shows one screen at a time in the fragment container. On first creation it seeds the database
 * from the wallpapers array resource when the table is empty, then shows the home list. Toolbar
 * items swap in a ListFragment, told which list to show by its "name" argument, or AboutFragment.
 * Back goes first to a shown ListFragment.
 */
package com.rallevio.priyaprakashwallpapers.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.widget.Toolbar;

import com.rallevio.priyaprakashwallpapers.R;
import com.rallevio.priyaprakashwallpapers.dao.ImageModal;
import com.rallevio.priyaprakashwallpapers.dao.manager.DatabaseManager;
import com.rallevio.priyaprakashwallpapers.fragment.AboutFragment;
import com.rallevio.priyaprakashwallpapers.fragment.ListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: a toolbar whose menu switches between all wallpapers, the favourites and About.
 */
public class LauncherActivity extends FragmentActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_launcher);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        DatabaseManager database = DatabaseManager.getInstance(this);
        // Seeds only while the table is empty, so a later start keeps the existing rows and their
        // favourite flags instead of inserting the bundled set again.
        if (database.loadAll().isEmpty()) {
            database.insertAll(bundledWallpapers());
        }
        // On recreation the fragment manager restores the fragment that was shown, so adding home
        // here would replace it, for example sending a favourites list back to home after a
        // rotation.
        if (savedInstanceState == null) {
            showList("home");
        }
    }

    private List<ImageModal> bundledWallpapers() {
        TypedArray drawables = getResources().obtainTypedArray(R.array.wallpapers);
        List<ImageModal> wallpapers = new ArrayList<>();
        for (int i = 0; i < drawables.length(); i++) {
            int imageId = drawables.getResourceId(i, 0);
            // The stored name is the resource's entry name, so R.drawable.sunset is saved as
            // "sunset".
            wallpapers.add(new ImageModal(imageId, getResources().getResourceEntryName(imageId)));
        }
        // A TypedArray must be recycled after use; the ids were already copied into the models.
        drawables.recycle();
        return wallpapers;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returning true marks the click as handled for the three known items; any other id falls
     * through to false.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                showList("home");
                return true;
            case R.id.action_favorite:
                showList("favorite");
                return true;
            case R.id.action_about:
                show(new AboutFragment());
                return true;
        }
        return false;
    }

    private void showList(String name) {
        Bundle arguments = new Bundle();
        arguments.putString("name", name);
        ListFragment fragment = new ListFragment();
        fragment.setArguments(arguments);
        show(fragment);
    }

    /**
     * replace removes whatever fragment the container held, so only one screen is attached at a
     * time.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        android.app.Fragment shown = getFragmentManager().findFragmentById(R.id.fragment_container);
        // A true result from clearSelection means the list used up this Back, for example by
        // closing an opened wallpaper, so the activity stays open; otherwise Back goes on as
        // normal and finishes it.
        if (shown instanceof ListFragment && ((ListFragment) shown).clearSelection()) {
            return;
        }
        super.onBackPressed();
    }
}
