package app.pictures;

import screens.ProgressDialogFragment;

import app.function.Function1;

import core.Unit;

import internal.FunctionBase;
import internal.Intrinsics;

import app.auth2.DvrViewModel;

import model.Archive;

import requests.QueueRequest;
import requests.QueueRequests;

public final class OpenItemLambda extends FunctionBase implements Function1 {
    public final PictureListFragment fragment;

    public OpenItemLambda(PictureListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Archive.Entry item = (Archive.Entry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        PictureListFragment fragment = this.fragment;
        DvrViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        String url = item.getUrl();
        String title = item.getTitle();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        QueueRequest request = QueueRequests.create(new ProgressDialogFragment(url, fragment.itemId, title));
        viewModel.requests.post(request);
        return Unit.INSTANCE;
    }
}
