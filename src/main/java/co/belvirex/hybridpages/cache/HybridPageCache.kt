/*
 * Has no members or state; the hybrid pages module provides instances.
 */
package co.belvirex.hybridpages.cache

class HybridPageCache
