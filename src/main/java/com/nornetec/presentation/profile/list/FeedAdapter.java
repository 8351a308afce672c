/*
 * Backs a RecyclerView with a list of ProfileModel items. setProfiles replaces the whole list and
 * redraws it, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills
 * each row's avatar and name by position. A row's click calls the listener given at construction
 * with the holder's adapter position and the profile at that position.
 */
package com.nornetec.presentation.profile.list;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's profiles, each as its avatar over its name; a click reports the profile with its
 * position.
 */
class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    interface OnProfileClickListener {
        void onProfileClicked(int position, ProfileModel profile);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView avatar;
        final TextView name;

        ViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.avatar);
            name = v.findViewById(R.id.name);
            // The position is read when the click happens, not when the row is bound, so a holder
            // reused for another row reports the row it shows now.
            v.setOnClickListener(view -> mListener.onProfileClicked(getAdapterPosition(),
                    mProfiles.get(getAdapterPosition())));
        }
    }

    /**
     * The adapter owns this list and setProfiles copies the caller's items into it, so later
     * additions or removals on the caller's list show only after the next setProfiles.
     */
    private final List<ProfileModel> mProfiles = new ArrayList<>();
    private final OnProfileClickListener mListener;

    FeedAdapter(OnProfileClickListener listener) {
        mListener = listener;
    }

    void setProfiles(List<ProfileModel> profiles) {
        mProfiles.clear();
        mProfiles.addAll(profiles);
        // Every row is redrawn because no per-item changes are worked out.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feed_profile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProfileModel profile = mProfiles.get(position);
        // The avatar is loaded from a local file, turned into a file URI.
        holder.avatar.setImageURI(Uri.fromFile(profile.avatarFile));
        holder.name.setText(profile.name);
    }

    @Override
    public int getItemCount() {
        return mProfiles.size();
    }
}
