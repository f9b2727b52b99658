/*
 * Declares an empty final class with no fields or methods.
 */
package com.gartenix.darkhell;

public final class R$mipmap {
}
