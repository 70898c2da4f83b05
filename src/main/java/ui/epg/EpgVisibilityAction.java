/*
 * Reacts to one observed Boolean from the menu view model on behalf of an EpgFragment, with kind
 * choosing the reaction. Kind 0 shows the guide container and hides the hint icon, or the reverse.
 * Kind 1 swaps the child fragment between a StreamListFragment for true and a ChannelListFragment
 * for false. Any other kind applies a hint value. Every call reads the binding through
 * EpgFragment.getBinding, so it must run while a binding exists, and a null value fails a null
 * check or unboxing.
 */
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
                Boolean visible = (Boolean) obj;
                View fragmentContainer = EpgFragment.getBinding(owner).epgFragmentContainer;
                Intrinsics.checkNotNullExpressionValue(fragmentContainer,  "epgFragmentContainer");
                Intrinsics.checkNotNull(visible);
                // The container and the hint icon always end up in opposite states.
                fragmentContainer.setVisibility(
                    visible.booleanValue() ? View.VISIBLE : View.GONE
                );

                View hintIcon = EpgFragment.getBinding(owner).epgHintImageView;
                Intrinsics.checkNotNullExpressionValue(hintIcon, "epgHintImageView");
                hintIcon.setVisibility(
                    !visible.booleanValue() ? View.VISIBLE : View.GONE
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean isOpen = (Boolean) obj;
                FragmentPairBaseBinding binding = EpgFragment.getBinding(this.owner);

                Fragment fragment = binding.fragmentContainerView.getFragment();
                Intrinsics.checkNotNull(isOpen);
                // A fragment is replaced only when the wrong type is showing, so repeated true or
                // false values never recreate it.
                if (isOpen.booleanValue() && !(fragment instanceof StreamListFragment)) {
                    FragmentManager fragmentManager = this.owner.getChildFragmentManager();

                    Intrinsics.checkNotNullExpressionValue(fragmentManager,  "getChildFragmentManager(...)");
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainerView, new StreamListFragment(), null);
                    transaction.commit();
                } else if (!isOpen.booleanValue() && !(fragment instanceof ChannelListFragment)) {
                    FragmentManager fragmentManager = this.owner.getChildFragmentManager();

                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragmentContainerView, new ChannelListFragment(), null);
                    transaction.commit();
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean visible = (Boolean) obj;

                View fragmentContainer = EpgFragment.getBinding(this.owner).epgFragmentContainer;

                Intrinsics.checkNotNullExpressionValue(fragmentContainer, "epgFragmentContainer");
                // While the guide is showing, false hides it and brings back the hint icon, and
                // true leaves both unchanged.
                if (fragmentContainer.getVisibility() ==  View.VISIBLE) {
                    if (!visible.booleanValue()) {
                        View hintIcon = EpgFragment.getBinding(this.owner).epgHintImageView;
                        Intrinsics.checkNotNullExpressionValue(hintIcon, "epgHintImageView");
                        hintIcon.setVisibility(View.VISIBLE);

                        View fragmentContainer2 = EpgFragment.getBinding(this.owner).epgFragmentContainer;
                        Intrinsics.checkNotNullExpressionValue(fragmentContainer2, "epgFragmentContainer");
                        fragmentContainer2.setVisibility(View.GONE);
                    }
                } else {
                    // While the guide is hidden, true shows the icon and removes epgView. False
                    // makes the icon INVISIBLE, which keeps its layout space, and shows epgView.
                    View hintIcon = EpgFragment.getBinding(this.owner).epgHintImageView;
                    Intrinsics.checkNotNullExpressionValue(hintIcon, "epgHintImageView");
                    hintIcon.setVisibility(visible.booleanValue() ? View.VISIBLE : View.INVISIBLE);

                    View divider = EpgFragment.getBinding(this.owner).epgView;
                    Intrinsics.checkNotNullExpressionValue(divider, "epgView");
                    divider.setVisibility(!visible.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
