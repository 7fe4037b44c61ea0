/*
 * Turns connectivity callbacks into a stream: start pushes the current state and then registers a
 * callback for any network, onAvailable pushes true, onLost pushes a fresh reading, and stop
 * unregisters the callback.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.subjects.BehaviorSubject

/**
 * Follows the device's connectivity between start and stop: connectedState holds whether a network
 * is connected.
 */
class NetworkStateListener(private val connectivityManager: ConnectivityManager) {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, and it holds none before
     * start.
     */
    @JvmField
    val connectedState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectedState.onNext(true)
        }

        override fun onLost(network: Network) {
            // Losing one network need not mean losing all, so the active network is read again; if
            // another network is still up, this pushes true.
            connectedState.onNext(isConnected())
        }
    }

    /**
     * False when there is no active network.
     */
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun start() {
        connectedState.onNext(isConnected())
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    fun stop() {
        // connectedState is not completed here, so it keeps its last value after stop.
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
