// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/** media3's PlayerView, which also takes the ExoPlayer 2 player. */
public class PlayerView extends androidx.media3.ui.PlayerView {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(Player player) {
        setPlayer(player instanceof ExoPlayer ? ((ExoPlayer) player).getMedia3Player() : null);
    }
}
