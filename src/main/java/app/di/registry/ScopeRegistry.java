package app.di.registry;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import p5.Intrinsics;

import token.b_2;

public final class ScopeRegistry {
    public static final b_2 rootQualifier = new b_2("_");
    public final h6.a_2 koin;
    public final HashSet qualifiers = new HashSet();
    public final s6.a_2 rootScope;
    public final ConcurrentHashMap scopesByName = new ConcurrentHashMap();

    /**
     * The root scope "_" is added to both the qualifier set and the name map, so both start out
     * holding it.
     */
    public ScopeRegistry(h6.a_2 _koin) {
        Intrinsics.f(_koin, "_koin");
        this.koin = _koin;
        s6.a_2 scope = new s6.a_2(rootQualifier, "_", true, _koin);
        this.rootScope = scope;
        this.qualifiers.add(rootQualifier);
        this.scopesByName.put("_", scope);
    }
}
