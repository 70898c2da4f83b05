/*
 * Registry of Koin scopes that starts with a single root scope: the constructor creates it with
 * the "_" qualifier and id, records that qualifier, and maps the id "_" to the scope.
 */
package app.di.registry;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ScopeRegistry {
    public static final StringQualifier rootQualifier = new StringQualifier("_");
    public final Koin koin;
    public final HashSet qualifiers = new HashSet();
    public final Scope rootScope;
    public final ConcurrentHashMap scopesByName = new ConcurrentHashMap();

    public ScopeRegistry(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        // The true argument marks this Scope as Koin's root scope.
        Scope scope = new Scope(rootQualifier, "_", true, _koin);
        this.rootScope = scope;
        this.qualifiers.add(rootQualifier);
        this.scopesByName.put("_", scope);
    }
}
