/*
 * Registry mapping string keys to Koin instance factories. register stores the target under its
 * key. When redefinition is not allowed and the key already exists, it reports Koin's override
 * error instead of replacing the entry.
 */
package app.registry;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;

public final class MappingRegistry {

    public final HashMap mappings;
    public final HashSet keys;
    public final HashSet names;
    public final boolean strict;

    public MappingRegistry(boolean strict) {
        this.strict = strict;
        this.names = new HashSet();
        this.mappings = new HashMap();
        this.keys = new HashSet();
    }

    public final void register(String mapping, InstanceFactory target, boolean allowRedefinition) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        HashMap mappings = this.mappings;
        if (!allowRedefinition && mappings.containsKey(mapping)) {
            ModuleKt.overrideError(target, mapping);
            throw null;
        }
        // When allowRedefinition is true, put replaces any factory already stored under this key.
        mappings.put(mapping, target);
    }
}
