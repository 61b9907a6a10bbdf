package co.belvirex.commonandroid

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the pair's live data for this owner's lifecycle, handing each value to the pair's function.
 */
fun <T> LifecycleOwner.setupObserver(observerPair: Pair<LiveData<T>, (T) -> Unit>) {
    // Values arrive only while the owner is started, and observing ends when the owner is
    // destroyed.
    observerPair.first.observe(this) { value -> observerPair.second(value) }
}
