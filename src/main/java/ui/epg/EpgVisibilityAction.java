package ui.epg;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentPairBaseBinding;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.menu.ChannelListFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import screen.menu.StreamListFragment;

/**
 * One action class serving all three EpgFragment observers. Each branch expects a Boolean and
 * returns Unit.INSTANCE; EpgFragment.observeData must pass the matching kind.
 */
public final class EpgVisibilityAction extends Lambda implements Function1 {
    public final EpgFragment owner;
    public final int kind;

    public EpgVisibilityAction(EpgFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which observed value this action handles
        switch (kind) {
            case 0: {
                // epgVisible: the right container and the hint icon are always opposite, one
                // VISIBLE (0), the other GONE (8).
                Boolean visible = (Boolean) obj;
                View fragmentContainer = EpgFragment.getBinding(owner).epgFragmentContainer;
                Intrinsics.checkNotNullExpressionValue(fragmentContainer,  "epgFragmentContainer");
                Intrinsics.checkNotNull(visible);
                fragmentContainer.setVisibility(
                    visible.booleanValue() ? 0 : 8
                );

                View imageView = EpgFragment.getBinding(owner).epgHintImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "epgHintImageView");
                imageView.setVisibility(
                    !visible.booleanValue() ? 0 : 8
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean isOpen = (Boolean) obj;
                FragmentPairBaseBinding binding = EpgFragment.getBinding(this.owner);

                Fragment fragment = binding.fragmentContainerView.getFragment();
                Intrinsics.checkNotNull(isOpen);
                // Replaces the left pane only when it is not already the requested type, so
                // repeated emissions of the same value do nothing.
                if (isOpen.booleanValue() && !(fragment instanceof StreamListFragment)) {
                    FragmentManager fragmentManager2 = this.owner.getChildFragmentManager();

                    Intrinsics.checkNotNullExpressionValue(fragmentManager2,  "getChildFragmentManager(...)");
                    FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                    fragmentTransaction2.replace(R.id.fragmentContainerView, new StreamListFragment(), null);
                    fragmentTransaction2.commit();
                } else if (!isOpen.booleanValue() && !(fragment instanceof ChannelListFragment)) {
                    FragmentManager fragmentManager3 = this.owner.getChildFragmentManager();

                    Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getChildFragmentManager(...)");
                    FragmentTransaction fragmentTransaction3 = fragmentManager3.beginTransaction();
                    fragmentTransaction3.replace(R.id.fragmentContainerView, new ChannelListFragment(), null);
                    fragmentTransaction3.commit();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other branches, no null check precedes unboxing, so a null value
                // throws NullPointerException here.
                Boolean visible = (Boolean) obj;

                View fragmentContainer = EpgFragment.getBinding(this.owner).epgFragmentContainer;

                Intrinsics.checkNotNullExpressionValue(fragmentContainer, "epgFragmentContainer");
                // While the container is shown, a true hint changes nothing and a false hint swaps
                // it for the icon.
                if (fragmentContainer.getVisibility() ==  View.VISIBLE) {
                    if (!visible.booleanValue()) {
                        View imageView2 = EpgFragment.getBinding(this.owner).epgHintImageView;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "epgHintImageView");
                        imageView2.setVisibility(View.VISIBLE);

                        View fragmentContainer2 = EpgFragment.getBinding(this.owner).epgFragmentContainer;
                        Intrinsics.checkNotNullExpressionValue(fragmentContainer2, "epgFragmentContainer");
                        fragmentContainer2.setVisibility(View.GONE);
                    }
                } else {
                    View imageView3 = EpgFragment.getBinding(this.owner).epgHintImageView;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "epgHintImageView");
                    // Uses INVISIBLE (4), not GONE, so the hidden icon keeps its layout space; the
                    // divider instead is GONE (8) when the hint shows.
                    imageView3.setVisibility(visible.booleanValue() ? 0 : 4);

                    View epgView = EpgFragment.getBinding(this.owner).epgView;
                    Intrinsics.checkNotNullExpressionValue(epgView, "epgView");
                    epgView.setVisibility(!visible.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
