package app.network2

import android.content.Context
import android.net.ConnectivityManager
import app.network.NetworkStateListener
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * @description: 网络状态注册
 */
val ConnectivityDefinition: Scope.(DefinitionParameters) -> NetworkStateListener = {
    NetworkStateListener(
        androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )
}
