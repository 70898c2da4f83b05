package app.screens;

import android.content.Context;
import android.content.Intent;

import com.github.terrakok.cicerone.androidx.Creator;

import org.syrolio.box.presentation.screen.dvr.PlaybackActivity;

/** Cicerone creator of the archive player: the recording's URL and title (and the channel id) as extras. */
public final class PlaybackScreen implements Creator {
    public final String url;
    public final int itemId;
    public final String title;

    public PlaybackScreen(String url, int itemId, String title) {
        this.url = url;
        this.itemId = itemId;
        this.title = title;
    }

    @Override
    public final Object create(Object context) {
        return new Intent((Context) context, PlaybackActivity.class)
                .putExtra("URL_KEY", url)
                .putExtra("TITLE_KEY", title)
                .putExtra("ITEM_ID", itemId);
    }
}
