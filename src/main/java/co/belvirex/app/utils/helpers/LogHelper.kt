/*
 * A singleton, created on first access; the selling-plan use case receives it by injection.
 */
package co.belvirex.app.utils.helpers

object LogHelper
