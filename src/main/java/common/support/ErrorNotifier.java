package common.support;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Reflection metadata of a delegated property, as kotlinc writes it for Java-side delegates */
public final class ErrorNotifier {
    public static KProperty createProperty(Class<?> owner, String name, String signature, int flags) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
