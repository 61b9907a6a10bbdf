/*
 * Returns the sequence unchanged, or an empty sequence when it is null.
 */
package co.belvirex.commonandroid.extensions.strings

fun CharSequence?.orBlank(): CharSequence = this ?: ""
