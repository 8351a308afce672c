/*
 * Shows a two-column grid of avatar images and returns the chosen one to the caller as a bitmap.
 * onCreate binds the views, installs the toolbar with an up button and attaches an
 * AvatarSelectionAdapter, which keeps the selection state. When save is tapped, the adapter's
 * selected drawable is decoded into a 200x200 thumbnail and put in the result intent under "data".
 * If nothing is selected, a dialog is shown and the activity stays open.
 */
package com.nornetec.presentation.profile.avatar.selection;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.commons.GridSpacingItemDecoration;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("UnusedDeclaration")
public class AvatarSelectionActivity extends BaseActivity {

    public static final String IMAGE_PATH = "RESULT_IMAGE_PATH";
    public static final String IMAGE_RES_ID = "RESULT_RES_ID";

    public static final int AVATAR_SELECTION_RESULT = 689;

    private AvatarSelectionAdapter mAdapter;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_selection);

        // Binding must come after setContentView so the @BindView fields resolve against the
        // inflated layout. Until then mToolbar and mRecyclerView are null.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        setTitle(R.string.avatar_selection);

        // getSupportActionBar() returns the toolbar here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Setup of the Recycler view
        mAdapter = new AvatarSelectionAdapter(getApplicationContext());
        mRecyclerView.setAdapter(mAdapter);
        // The span count of 2 must match the first argument of GridSpacingItemDecoration, so
        // change both together.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), true));
        mRecyclerView.setHasFixedSize(true);
    }

    @Override @SuppressWarnings("ConstantConditions")
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflates the menu that holds the save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.avatar_selection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // The adapter maps its selected position to a drawable id, or returns -1 when nothing
            // is selected.
            final int resourceId = mAdapter.getSelectedResourceId();

            // -1 means that nothing is selected.
            if (resourceId > -1) {
                final Intent data = new Intent();

                // The raw stream of the drawable gives the image file bytes. try-with-resources
                // closes the stream once decoding is done.
                try (InputStream inputStream = getResources().openRawResource(resourceId)) {
                    // Passes a bitmap scaled and cropped to 200x200, recycling the decoded source
                    // bitmap.
                    data.putExtra("data", ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream(inputStream), 200, 200, ThumbnailUtils.OPTIONS_RECYCLE_INPUT));
                } catch (IOException e) {
                    // After the dialog, execution still continues to setResult and finish below.
                    // The caller then receives RESULT_OK with an intent that has no "data" extra.
                    e.printStackTrace();

                    new AlertDialog.Builder(this)
                            .setTitle("Wops")
                            .setMessage("Unexpected error occurred.")
                            .setCancelable(true)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show();
                }

                // The thumbnail intent goes back with RESULT_OK, and the activity closes.
                setResult(RESULT_OK, data);
                finish();
            } else {
                // Without a selection the screen stays open and only this dialog appears.
                new AlertDialog.Builder(this)
                        .setTitle("Wops")
                        .setMessage("You need to select an avatar")
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.ok, null)
                        .create()
                        .show();
            }
        }

        // The superclass result is returned for every item, save included.
        return super.onOptionsItemSelected(item);
    }
}
