/*
 * A single app-wide instance, created when it is first accessed.
 */
package co.belvirex.app.utils.datasources

object ProductsDataSource
