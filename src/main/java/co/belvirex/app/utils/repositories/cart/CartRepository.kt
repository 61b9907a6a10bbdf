/*
 * A single shared instance of the cart repository interface, created on first access.
 */
package co.belvirex.app.utils.repositories.cart

object CartRepository : CartRepositoryInterface
