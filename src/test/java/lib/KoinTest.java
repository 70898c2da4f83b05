/*
 * Checks three things around dependency injection. A type token built from a Kotlin class reports
 * the class's qualified name, yet it stays unequal to a text token holding the same string. The
 * mapping registry keeps the first definition under a key unless a later registration may replace
 * it. The log levels are declared in order from DEBUG to NONE.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.logging.LogLevel;
import app.registry.MappingRegistry;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import token.QueryValue;
import token.StringValue;

public class KoinTest {

    @Test
    public void typeTokenIsNamedAfterItsClassAndNeverEqualsATextToken() {
        // getOrCreateKotlinClass gives the KClass for String, whose qualified name the token then
        // reports as its value.
        QueryValue type = new QueryValue(Reflection.getOrCreateKotlinClass(String.class));
        assertEquals("java.lang.String", type.getValue());
        assertEquals("q:'java.lang.String'", type.toString());
        assertEquals(new StringValue("java.lang.String"), new StringValue(type.getValue()));
        // A type token and a text token with the same value compare unequal here, so the token's
        // kind takes part in equality.
        assertNotEquals(type, new StringValue(type.getValue()));
    }

    /**
     * Builds a singleton factory for type String under the "_root_" qualifier whose definition
     * yields the given value. Two such factories differ only in that value, so the test can tell
     * which one the registry holds.
     */
    private static InstanceFactory single(String value) {
        return new SingleInstanceFactory<>(new BeanDefinition<>(new StringQualifier("_root_"), Reflection.getOrCreateKotlinClass(String.class),
                null, (Function2<Scope, ParametersHolder, String>) (scope, parameters) -> value, Kind.Singleton, List.of()));
    }

    @Test
    public void mappingRegistryRefusesASecondDefinitionUnlessItMayReplaceIt() {
        MappingRegistry registry = new MappingRegistry(false);
        InstanceFactory first = single("a");
        InstanceFactory second = single("b");
        registry.register("java.lang.String::_root_", first, false);
        // With the replace flag false, a second registration under an existing key throws and
        // leaves the first factory mapped.
        assertThrows(DefinitionOverrideException.class, () -> registry.register("java.lang.String::_root_", second, false));
        assertSame(first, registry.mappings.get("java.lang.String::_root_"));
        // Passing true lets the second definition take over the same key.
        registry.register("java.lang.String::_root_", second, true);
        assertSame(second, registry.mappings.get("java.lang.String::_root_"));
    }

    @Test
    public void logLevelsRunFromDebugToNone() {
        // values() returns constants in declaration order, so this fixes that order.
        assertEquals(List.of(LogLevel.DEBUG, LogLevel.INFO, LogLevel.ERROR, LogLevel.NONE), List.of(LogLevel.values()));
    }
}
