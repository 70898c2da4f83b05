/*
 * Base activity that ties a Koin scope to the activity's lifecycle. The constructor builds a
 * LifecycleScopeDelegate on the global Koin context. Its factory creates a scope from this
 * activity's scope id and name. The static property reference for "scope" is passed to the
 * delegate's getValue from both onCreate, which opens and logs the scope, and getScope.
 */
package app.scope;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.LifecycleScopeDelegate;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;

public abstract class ScopedActivity extends AppCompatActivity implements AndroidScopeComponent {
    public static final KProperty[] PROPERTIES;

    public final boolean scopeEnabled;

    public final LifecycleScopeDelegate scopeDelegate;

    static {
        ClassBasedDeclarationContainer container = (ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(ScopedActivity.class);
        Object receiver = CallableReference.NO_RECEIVER;
        Class ownerClass = container.getJClass();
        // Describes the scope getter so the delegate can be called in Kotlin delegated-property
        // style. The name and signature match getScope.
        PropertyReference1Impl scopeProperty = new PropertyReference1Impl(receiver, ownerClass, "scope", "getScope()Lorg/koin/core/scope/Scope;", 0);
        PROPERTIES = new KProperty[]{scopeProperty};
    }

    public ScopedActivity() {
        // A layout id of 0 means no content view is set here.
        super(0);
        this.scopeEnabled = true;
        // GlobalContext.get() needs Koin to be started before this activity is constructed.
        this.scopeDelegate = new LifecycleScopeDelegate(this, GlobalContext.INSTANCE.get(), koin -> ((Koin) koin).createScope(KoinScopeComponentKt.getScopeId(this), KoinScopeComponentKt.getScopeName(this), this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.scopeEnabled == false) {
            return;
        }

        LifecycleScopeDelegate delegate = this.scopeDelegate;

        // Resolve the scope lazily: reuse the one registered under this id or create it
        Scope scope = delegate.getValue(this, PROPERTIES[0]);
        Logger logger = scope.getKoin().getLogger();

        Scope openedScope = delegate.getValue(this, PROPERTIES[0]);
        logger.debug("Open Activity Scope: " + openedScope);
    }

    @Override
    public Scope getScope() {
        return this.scopeDelegate.getValue(this, PROPERTIES[0]);
    }
}
