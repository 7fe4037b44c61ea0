package app.network2

import android.content.Context
import android.net.ConnectivityManager
import app.network.NetworkStateListener

/**
 * @description: 网络状态注册
 */
val ConnectivityDefinition: jf.a_2.(hf.a_2) -> NetworkStateListener = {
    NetworkStateListener(
        wd.e_2.a(this).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )
}
