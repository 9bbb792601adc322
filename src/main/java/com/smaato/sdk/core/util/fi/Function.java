/*
 * Maps one value to another; Objects and Maps take it.
 */
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
