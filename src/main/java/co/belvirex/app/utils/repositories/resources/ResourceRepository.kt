/*
 * A singleton, created on first access; the gated-login dialog use case receives it by injection.
 */
package co.belvirex.app.utils.repositories.resources

object ResourceRepository
