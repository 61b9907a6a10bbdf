/*
 * A single app-wide instance, created when it is first accessed.
 */
package co.belvirex.app.utils.repositories.gatedlogin

object GatedLoginRepository
