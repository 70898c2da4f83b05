/*
 * Adapts a MenuFragment2 method to a three-argument Kotlin function. invoke unpacks the focused
 * view, the candidate view and the direction, then calls onFocusSearchListener on the bound
 * receiver.
 */
package menu;

import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2;

/** Reference to MenuFragment2.onFocusSearchListener(View, View, int), the menu's focus-search hook. */
public final class FocusSearchReference extends FunctionReferenceImpl implements Function3 {

    public FocusSearchReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object focused, Object next, Object direction) {
        // The receiver must be a MenuFragment2 and the arguments a View, a View and an Integer, or
        // the casts throw.
        return ((MenuFragment2) this.receiver).onFocusSearchListener((View) focused, (View) next, ((Integer) direction).intValue());
    }
}
