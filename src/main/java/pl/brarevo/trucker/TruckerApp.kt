/*
 * Sets up app-wide libraries once per process when the Application is created: the Realm default
 * configuration, the shared context holder, Koin, the Toasty font and text size, Fresco, and the
 * activity lifecycle callbacks.
 */
package pl.brarevo.trucker

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import context.ContextHolder
import com.facebook.drawee.backends.pipeline.Fresco
import es.dmoss16.toasty.Toasty
import io.realm.Realm
import io.realm.RealmConfiguration
import lifecycle.ActivityCallbacks
import org.koin.core.context.startKoin
import app.startup.KoinInitializer

class TruckerApp: Application() {

    override fun onCreate() {
        super.onCreate()

        Realm.init(this)

        val realmBuilder = RealmConfiguration.Builder()
        // With deleteRealmIfMigrationNeeded, a schema that no longer matches the stored file makes
        // Realm delete the database instead of migrating it, so stored data is lost.
        realmBuilder.schemaVersion(2)
        realmBuilder.deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(realmBuilder.build())

        ContextHolder.initialize(this)

        //Koin Inject
        startKoin(appDeclaration = KoinInitializer(this))

        //Toasty
        ResourcesCompat.getFont(this, R.font.montserrat_medium)?.also { font ->
            Toasty.Config.getInstance()
                .setToastTypeface(font)
                .setTextSize(12)
                .apply()
        }

        //Fresco image pipeline
        Fresco.initialize(this)

        this.registerActivityLifecycleCallbacks(ActivityCallbacks())

    }
}
