// Stand-in for the pet game engine the app hosts (not part of this project): a view that shows the pet's state it is
// handed and hands back the changed state when the player feeds, washes, puts to bed or buys a cap for the pet.
package com.nornetec.game;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PetGameView extends LinearLayout {

    /** Hygiene, hunger and sleeping run from 0 to 100; a cap costs CAP_PRICE coins. */
    public static final int CAP_PRICE = 10;

    public static class State {
        public int coins;
        public int age;
        public float hygiene;
        public float hunger;
        public float sleeping;
        public boolean sounds;
        public boolean[] caps = new boolean[4];
        public boolean[] clothes = new boolean[4];
        public int[] bestScores = new int[3];
        public boolean hasAlreadyPlayed;
    }

    public interface Listener {
        void onStateChanged(State state);
    }

    private final State mState;
    private final Listener mListener;
    private final TextView mText;

    public PetGameView(Context context, State state, Listener listener) {
        super(context);
        setOrientation(VERTICAL);
        mState = state;
        mListener = listener;
        mText = new TextView(context);
        addView(mText);
        addButton("Feed", () -> mState.hunger = 0);
        addButton("Wash", () -> mState.hygiene = 100);
        addButton("Put to bed", () -> mState.sleeping = 100);
        addButton("Buy a cap", () -> {
            for (int i = 0; i < mState.caps.length; i++) {
                if (!mState.caps[i] && mState.coins >= CAP_PRICE) {
                    mState.caps[i] = true;
                    mState.coins -= CAP_PRICE;
                    return;
                }
            }
        });
        // The first start hatches the pet.
        if (!mState.hasAlreadyPlayed) {
            mState.hasAlreadyPlayed = true;
            mListener.onStateChanged(mState);
        }
        show();
    }

    private void addButton(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            action.run();
            show();
            mListener.onStateChanged(mState);
        });
        addView(button);
    }

    private void show() {
        mText.setText("Coins: " + mState.coins + "\nAge: " + mState.age + "\nHygiene: " + Math.round(mState.hygiene)
                + "\nHunger: " + Math.round(mState.hunger) + "\nSleeping: " + Math.round(mState.sleeping)
                + "\nSounds: " + (mState.sounds ? "on" : "off") + "\nCaps bought: " + count(mState.caps)
                + "\nClothes bought: " + count(mState.clothes) + "\nBest scores: " + mState.bestScores[0] + ", "
                + mState.bestScores[1] + ", " + mState.bestScores[2] + "\nHatched: "
                + (mState.hasAlreadyPlayed ? "yes" : "no"));
    }

    private static int count(boolean[] bought) {
        int n = 0;
        for (boolean b : bought) {
            if (b) n++;
        }
        return n;
    }
}
