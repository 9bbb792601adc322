/*
 * Produces a value on demand, taking no argument at all.
 */
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
