/*
 * Handles a tap on an archive entry in the picture list. It takes the entry's URL and title, pairs
 * them with the fragment's itemId in a PlaybackScreen, wraps that in a Cicerone ActivityScreen and
 * navigates to it through the view model's router.
 */
package app.pictures;

import app.screens.PlaybackScreen;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.auth2.DvrViewModel;

import model.Archive;

import com.github.terrakok.cicerone.androidx.ActivityScreen;

public final class OpenItemLambda extends Lambda implements Function1 {
    public final PictureListFragment fragment;

    public OpenItemLambda(PictureListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped from the adapter: a value that is not an Archive.Entry
        // throws ClassCastException, and null fails the not-null check.
        Archive.Entry item = (Archive.Entry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        PictureListFragment fragment = this.fragment;
        DvrViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        String url = item.getUrl();
        String title = item.getTitle();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        ActivityScreen request = ActivityScreen.Companion.invoke(null, null, new PlaybackScreen(url, fragment.itemId, title));
        viewModel.router.navigateTo(request);
        return Unit.INSTANCE;
    }
}
