/*
 * Wraps a Koin BeanDefinition in an instance factory and records it in the module under the given
 * mapping key, then returns the factory. The single variant keeps one instance once created. The
 * factory variant builds a new instance on every request.
 */
package app.definition;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Registers a Koin definition in a module under its index key, as Koin's single and factory do.
 */
public final class DefinitionFactory {

    public static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module, String mapping, boolean allowOverride) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.saveMapping(mapping, factory);
        return factory;
    }

    public static FactoryInstanceFactory registerFactory(BeanDefinition definition, Module module, String mapping, boolean allowOverride) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
        module.saveMapping(mapping, factory);
        return factory;
    }
}
