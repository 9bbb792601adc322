/*
 * Takes one value and returns nothing; DiRegistry.of uses it for registrations.
 */
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
