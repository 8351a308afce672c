/*
 * Supplies twelve avatar buttons to a RecyclerView and tracks at most one selected position.
 * Position n shows drawable avatar_(n+1). Tapping a button updates selectedAvatarIndex and
 * refreshes the old and new rows, and onBindViewHolder then marks only the matching button as
 * selected. getSelectedResourceId turns the stored position back into a drawable id by name. The
 * drawable names, ITEMS_COUNT and the switch must therefore stay in step.
 */
package com.nornetec.presentation.profile.avatar.selection;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.nornetec.presentation.R;

public class AvatarSelectionAdapter extends RecyclerView.Adapter<AvatarSelectionAdapter.ViewHolder> {

    /**
     * This count sizes the items array and getItemCount. The switch in onBindViewHolder has cases
     * for exactly positions 0 to 11.
     */
    private final static byte ITEMS_COUNT = 12;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageButton imageButton;

        /**
         * Stores the bound position as a byte, which fits because there are only twelve items.
         */
        public byte id;
        public ViewHolder(View v) {
            super(v);

            imageButton = v.findViewById(R.id.avatar);
            imageButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // NO_POSITION is -1, so the "> emptyIndex" checks below mean "a real
                    // position".
                    final int emptyIndex = RecyclerView.NO_POSITION;
                    final int deselectIndex = selectedAvatarIndex;

                    // Tapping the selected button clears the selection; tapping any other button
                    // selects it. Example: with 3 selected, tapping 5 sets 5 and refreshes rows 3
                    // and 5. Tapping 5 again sets -1 and refreshes only row 5.
                    selectedAvatarIndex = v.isSelected() ? emptyIndex : getAdapterPosition();

                    // The old row is redrawn so its button loses the selected look.
                    if(deselectIndex > emptyIndex) {
                        notifyItemChanged(deselectIndex);
                    }
                    if(selectedAvatarIndex > emptyIndex) {
                        notifyItemChanged(selectedAvatarIndex);
                    }
                }
            });
        }
    }

    /**
     * Filled in the constructor with one Avatar for each position, ids 0 to 11.
     */
    private Avatar[] items = new Avatar[ITEMS_COUNT];

    private LayoutInflater mInflater;
    private Resources mResources;

    /**
     * -1 means no avatar is selected, which is the starting state.
     */
    private int selectedAvatarIndex = RecyclerView.NO_POSITION;

    /**
     * Creates a new adapter showing the selectable avatars.
     */
    public AvatarSelectionAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResources = context.getResources();

        // getItemCount returns ITEMS_COUNT, so this loop fills every slot of the array.
        for(short i=0; i < getItemCount(); i++) {
            items[i] = new Avatar(i);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.avatar_selection_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.id = (byte) position;

        // Maps position n to drawable avatar_(n+1). Any other position sets no image.
        switch (position) {
            case 0 :
                holder.imageButton.setImageResource(R.drawable.avatar_1);
                break;
            case 1 :
                holder.imageButton.setImageResource(R.drawable.avatar_2);
                break;
            case 2 :
                holder.imageButton.setImageResource(R.drawable.avatar_3);
                break;
            case 3 :
                holder.imageButton.setImageResource(R.drawable.avatar_4);
                break;
            case 4 :
                holder.imageButton.setImageResource(R.drawable.avatar_5);
                break;
            case 5 :
                holder.imageButton.setImageResource(R.drawable.avatar_6);
                break;
            case 6 :
                holder.imageButton.setImageResource(R.drawable.avatar_7);
                break;
            case 7 :
                holder.imageButton.setImageResource(R.drawable.avatar_8);
                break;
            case 8 :
                holder.imageButton.setImageResource(R.drawable.avatar_9);
                break;
            case 9 :
                holder.imageButton.setImageResource(R.drawable.avatar_10);
                break;
            case 10 :
                holder.imageButton.setImageResource(R.drawable.avatar_11);
                break;
            case 11 :
                holder.imageButton.setImageResource(R.drawable.avatar_12);
                break;
        }

        // The selected flag is set on every bind because holders are recycled. onClick later reads
        // this flag through isSelected.
        holder.imageButton.setSelected(position == selectedAvatarIndex);
    }

    public int getSelectedResourceId() {
        // Builds the resource name from the position, so index 0 becomes avatar_1, looked up as a
        // drawable in the app's resource package. getIdentifier returns 0 if no drawable has that
        // name.
        if(selectedAvatarIndex > RecyclerView.NO_POSITION) {
            return mResources.getIdentifier("avatar_"+(selectedAvatarIndex + 1), "drawable",
                    mResources.getResourcePackageName(R.id.save));
        }

        // -1 tells the activity that nothing is selected.
        return -1;
    }

    @Override
    public int getItemCount() {
        return ITEMS_COUNT;
    }
}
