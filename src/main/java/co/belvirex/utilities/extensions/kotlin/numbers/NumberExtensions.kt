/*
 * A null receiver gives 0; any Int, negatives included, passes through unchanged.
 */
package co.belvirex.utilities.extensions.kotlin.numbers

fun Int?.orZero(): Int = this ?: 0
