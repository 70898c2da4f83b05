package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The Koin module that the start loads under this name; its body is AppModules.deviceTypeScopeModule. */
public final class DomainModule {
    public static final Module module = ModuleDSLKt.module(false, AppModules.deviceTypeScopeModule);
}
