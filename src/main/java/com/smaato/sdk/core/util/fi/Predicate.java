/*
 * Tests one value; Lists.any stops at the first true.
 */
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
