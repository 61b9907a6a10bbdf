/*
 * Marked for injection with no dependencies, so the injector can build it directly.
 */
package co.belvirex.commondomain.usecases

import javax.inject.Inject

class GetVersionSupportUseCase @Inject constructor()
