package com.shopify.buy3

/**
 * Stand-in for the Storefront model of Shopify's Mobile Buy SDK (com.shopify.mobilebuysdk:buy3),
 * which no registry here serves: only the product members this app reads.
 */
class Storefront {

    class Product(val priceRange: ProductPriceRange, val featuredImage: Image?)

    class ProductPriceRange(val minVariantPrice: MoneyV2)

    /** An amount of money: a decimal [amount] in the ISO 4217 [currencyCode]. */
    class MoneyV2(val amount: String, val currencyCode: String)

    class Image(val url: String)
}
