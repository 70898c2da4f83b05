package app.fragment;

import androidx.fragment.app.w_2;

import internal.Intrinsics;

public final class FragmentException extends RuntimeException {
    public final w_2 fragment;

    public FragmentException(w_2 fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
