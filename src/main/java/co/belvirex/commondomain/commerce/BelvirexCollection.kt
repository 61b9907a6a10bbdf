package co.belvirex.commondomain.commerce

/**
 * A collection of products in the store.
 */
class BelvirexCollection(val id: String)
