/*
 * A plain class, built through its implicit no-argument constructor.
 */
package co.belvirex.app.utils.usecases.discounts

class ApplyDiscountUseCase
