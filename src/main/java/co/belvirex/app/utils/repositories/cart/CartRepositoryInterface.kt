/*
 * The cart type that use cases receive by injection; the cart repository object implements it.
 */
package co.belvirex.app.utils.repositories.cart

interface CartRepositoryInterface
