package app.scope;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.c_2;

import compat.CompatActivity;
import compat.DelegateInstallListener;

import component.ScopeOwner;

import app.holder.ServiceLocator;

import delegate.IncludedLayouts;

import functions.UnaryFunction;

import ids.ScopeIds;

import koin.Koin;

import metadata.PropertyInfo;

import reflect.ClassContainer;
import reflect.EmptyReceiver;
import reflect.PropertyHandle;
import reflect.ReflectionSupport;

import app.di.registry.ScopeRegistry;

import savedstate.CompatStateProvider;
import savedstate.StateRegistry;

import scope.Scope;

/**
 * Base activity that opens a scope in onCreate and keeps it in scopeDelegate; PROPERTIES lists the
 * single "scope" property.
 */
public abstract class ScopedActivity extends CompatActivity implements ScopeOwner {
    public static final PropertyInfo[] PROPERTIES;

    public final boolean scopeEnabled;

    public final IncludedLayouts scopeDelegate;

    static {
        ClassContainer container = ReflectionSupport.classReference(ScopedActivity.class);
        EmptyReceiver receiver = EmptyReceiver.INSTANCE;
        Class ownerClass = container.javaClass();
        PropertyHandle scopeProperty = new PropertyHandle(receiver, ownerClass, "scope", "getScope()Lorg/koin/core/scope/Scope;", 0);
        PROPERTIES = new PropertyInfo[]{scopeProperty};
    }

    public ScopedActivity() {
        super(0);
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextAvailableListener(new DelegateInstallListener(this));

        // Final and set to true here, so onCreate always goes on to resolve the scope.
        this.scopeEnabled = true;
        this.scopeDelegate = new IncludedLayouts(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.scopeEnabled == false) {
            return;
        }

        IncludedLayouts delegate = this.scopeDelegate;
        Lifecycle.State minimumState = Lifecycle.State.CREATED;
        LifecycleRegistry registry = lifecycleRegistry;

        // Resolve the scope lazily: reuse the one registered under this id or create it
        Scope scope = (Scope) delegate.scope;
        if (scope == null) {
            // Resolving fails with IllegalStateException unless the lifecycle has reached at least
            // CREATED.
            Lifecycle.State currentState = registry.c;
            ScopedActivity owner = (ScopedActivity) delegate.lifecycleOwner;
            if (currentState.compareTo(minimumState) < 0) {
                String message = "can't get Scope for " + owner + " - LifecycleOwner is not Active";
                throw new IllegalStateException(message.toString());
            }
            Koin koin = ServiceLocator.koin;
            // The global Koin instance must be set before any subclass is created, or onCreate
            // throws.
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            String scopeId = ScopeIds.scopeIdOf(this);
            ScopeRegistry scopeRegistry = koin.scopeRegistry;
            // A scope already registered under this activity's id is reused, so an activity with
            // the same id shares it instead of creating a second one.
            Scope existing = (Scope) scopeRegistry.scopes.get(scopeId);
            // The factory only runs when the registry has no scope for this id.
            delegate.scope = existing == null ? (Scope) ((UnaryFunction) delegate.scopeFactory).apply(koin) : existing;
            koin.logger.i("got scope: " + (Scope) delegate.scope + " for " + owner);
            scope = (Scope) delegate.scope;
        }
        // Logs through the logger of the Koin instance that owns the resolved scope.
        c_2 logger = scope.koin.logger;

        Scope openedScope = (Scope) delegate.scope;
        if (openedScope == null) {
            Lifecycle.State currentState = registry.c;
            ScopedActivity owner = (ScopedActivity) delegate.lifecycleOwner;
            if (currentState.compareTo(minimumState) < 0) {
                String message = "can't get Scope for " + owner + " - LifecycleOwner is not Active";
                throw new IllegalStateException(message.toString());
            }
            Koin koin = ServiceLocator.koin;
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            String scopeId = ScopeIds.scopeIdOf(this);
            ScopeRegistry scopeRegistry = koin.scopeRegistry;
            Scope existing = (Scope) scopeRegistry.scopes.get(scopeId);
            delegate.scope = existing == null ? (Scope) ((UnaryFunction) delegate.scopeFactory).apply(koin) : existing;
            koin.logger.i("got scope: " + (Scope) delegate.scope + " for " + owner);
            openedScope = (Scope) delegate.scope;
        }
        // Logs the scope held in the delegate after resolution, not a fresh lookup.
        logger.i("Open Activity Scope: " + openedScope);
    }
}
